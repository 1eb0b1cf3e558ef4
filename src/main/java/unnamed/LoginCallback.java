/*
 * Login observer that, after the base class records the login, closes the countdown controller and
 * lets the presenter finish the activity with RESULT_OK.
 */
package unnamed;

public final class LoginCallback extends LoginSubscriber {
    private final LoginPresenter presenter;
    private final CountdownController controller;

    public LoginCallback(LoginPresenter presenter, LoadingDialog dialog, CountdownController controller) {
        super(null, dialog);
        this.presenter = presenter;
        this.controller = controller;
    }

    @Override
    protected void onLoggedIn() {
        controller.dismiss();
        presenter.onLoginSuccess();
    }
}
