/*
 * Sends the account-cancel request and reports its outcome to SettingView.
 */
package setting;

import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWork;
import com.belnorex.base.network.net.NetWorkApi;
import com.belnorex.base.network.net.NetWorkRequest;

import java.util.HashMap;

import app.base.BasePresenter;

public class SettingPresenter extends BasePresenter<SettingView> {

    /**
     * Cancels the account on the backend.
     */
    public void cancelAccount() {
        // The endpoint used is the API's logout call; a reply of any shape counts as success,
        // because onNext ignores its value.
        NetWorkRequest.execute(NetWorkRequest.convert(NetWork.create(NetWorkApi.class).logout(new HashMap<>())),
                new BaseObserver<Object>(view) {
                    @Override
                    public void onNext(Object o) {
                        view.onCancelAccountSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's error handling runs before the view's
                        // onCancelAccountFail.
                        super.onError(e);
                        view.onCancelAccountFail();
                    }
                }, lifecycleSubject);
    }
}
