/*
 * Callbacks that SettingPresenter uses to report account cancellation.
 */
package setting;

import app.base.BaseView;

public interface SettingView extends BaseView {
    void onCancelAccountSuccess();

    void onCancelAccountFail();
}
