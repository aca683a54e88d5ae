package androidx.constraintlayout.core.state;

import kotlin.jvm.functions.Function0;

/** Listener of the one-key auth page's opening (obfuscated): any code but 1000 runs the fail callback. */
public final class d_2 {
    private final Function0<?> fail;

    public d_2(Function0<?> fail) {
        this.fail = fail;
    }

    public void getOpenLoginAuthStatus(int code, String result) {
        if (code != 1000) fail.invoke();
    }
}
