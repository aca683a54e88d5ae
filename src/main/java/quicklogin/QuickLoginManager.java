package quicklogin;

import android.content.Context;

import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.velviria.miao.constellation.ui.login.ShanYanInitCallback;

import app.login.LoginAuthManager;
import app.login.OneKeyLoginManager;
import app.support.SpStore;
import app.tracker.LoginCallbackImpl;
import app.tracker.LoginStateTracker;
import auth.AuthHelper;

/** ShanYan's one-key login entry (also named SdkManager and AuthManager): init, and closing the auth page. */
public final class QuickLoginManager {
    /**
     * Eagerly built singleton. Both methods act on shared singletons, so one instance serves every
     * caller.
     */
    private static final QuickLoginManager instance = new QuickLoginManager();

    public static QuickLoginManager getInstance() {
        return instance;
    }

    /** Sets up the one-key flow of app/login for appId (it also stands for the carrier app id and key) and reports 1022 (ready). */
    public void init(Context context, String appId, ShanYanInitCallback listener) {
        LoginAuthManager auth = LoginAuthManager.getInstance();
        auth.context = context;
        auth.authHelper = GenAuthnHelper.getInstance(context);
        auth.publicKey = appId;
        auth.callback = new LoginCallbackImpl();
        LoginStateTracker.getInstance().context = context;
        OneKeyLoginManager.getInstance().context = context;
        OneKeyLoginManager.getInstance().publicKey = appId;
        // The same appId goes under all three keys, so a reader of any key sees one value.
        SpStore.putString(context, "appId", appId);
        SpStore.putString(context, "cmccAppid", appId);
        SpStore.putString(context, "cmccAppkey", appId);
        // Any state above 0 counts as initialised for SupportUtil.isEnabled.
        AuthHelper.getInstance().state = 1;
        // Called synchronously, after every field above is set.
        listener.onInitResult(1022, "初始化成功");
    }

    /** Closes the auth page; the flow may then be started again. */
    public void finishAuthPage() {
        // Re-allowed before the page closes, so a following start is not refused.
        app.core.Config.authAllowed.set(true);
        OneKeyLoginManager.getInstance().closeAuthActivity();
    }
}
