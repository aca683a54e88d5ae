package auth;

import kotlin.jvm.functions.Function0;

/** Listener of the one-key auth page's opening: any code but 1000 runs the fail callback. */
public final class OpenLoginAuthListener {
    private final Function0<?> fail;

    public OpenLoginAuthListener(Function0<?> fail) {
        this.fail = fail;
    }

    public void getOpenLoginAuthStatus(int code, String result) {
        // result is not read; only code 1000 avoids fail, and success runs nothing here.
        if (code != 1000) fail.invoke();
    }
}
