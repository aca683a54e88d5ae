package navigation;

import response.ErrorCodeHandler;

/** Opens the login screen; as the handler of the 1007/1010 answers (login needed) it does so. */
public interface LoginNavigator extends ErrorCodeHandler {
    void navigateToLogin();

    /**
     * Handling any error code on this type leads to navigateToLogin.
     */
    @Override
    default void handle() {
        navigateToLogin();
    }
}
