/*
 * hideLoading and onLogoutSuccess are the drawer's own callbacks; a failed cancellation has an
 * empty default, so it adds nothing to the base observer's handling.
 */
package setting;

/**
 * The settings drawer's side of SettingPresenter: there a cancelled account is a logout.
 */
public interface SettingContract extends SettingView {
    void hideLoading();

    void onLogoutSuccess();

    @Override
    default void onCancelAccountSuccess() {
        onLogoutSuccess();
    }

    @Override
    default void onCancelAccountFail() {
    }
}
