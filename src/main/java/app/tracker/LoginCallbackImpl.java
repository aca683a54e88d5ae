/*
 * Implements AuthResultCallback and holds only a reference to the shared LoginStateTracker.
 */
package app.tracker;

import app.login.LoginAuthManager;

public final class LoginCallbackImpl implements LoginAuthManager.AuthResultCallback {
    public LoginStateTracker tracker = LoginStateTracker.getInstance();
}
