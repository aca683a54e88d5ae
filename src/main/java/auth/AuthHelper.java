package auth;

import com.velviria.miao.constellation.ui.login.ShanYanCallbacks;

import authsdk.LoginUiConfig;

/** The one-key login's state: page configs, its listeners, and the init state (1 once initialised). */
public final class AuthHelper {
    /**
     * Eager singleton, built when the class loads, so getInstance never returns null.
     */
    private static final AuthHelper instance = new AuthHelper();
    public LoginUiConfig portraitConfig, landscapeConfig, extraConfig;
    public boolean started;
    public OpenLoginAuthListener openListener;
    public ShanYanCallbacks actionCallbacks;
    public int state;

    public static AuthHelper getInstance() {
        return instance;
    }
}
