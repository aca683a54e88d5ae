/*
 * Holds the success, failure and close callbacks of the one-key login page as one object that the
 * auth helper keeps.
 */
package com.velviria.miao.constellation.ui.login;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * 功能介绍：闪验授权的结果返回
 */
public final class ShanYanCallbacks {
    public final Function1 onSuccess;
    public final Function0 onFail;
    public final Function0 onClose;

    public ShanYanCallbacks(Function1 onSuccess, Function0 onFail, Function0 onClose) {
        this.onSuccess = onSuccess;
        this.onFail = onFail;
        this.onClose = onClose;
    }
}
