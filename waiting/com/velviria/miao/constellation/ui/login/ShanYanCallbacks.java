package com.velviria.miao.constellation.ui.login;

import function.Func0;
import function.Func1;

/**
 * 功能介绍：闪验授权的结果返回
 */
public final class ShanYanCallbacks {
    /**
     * Holds the three outcomes of the auth page. onSuccess takes a value; fail and close take
     * none.
     */
    public final Func1 onSuccess;
    public final Func0 onFail;
    public final Func0 onClose;

    public ShanYanCallbacks(Func1 onSuccess, Func0 onFail, Func0 onClose) {
        this.onSuccess = onSuccess;
        this.onFail = onFail;
        this.onClose = onClose;
    }
}
