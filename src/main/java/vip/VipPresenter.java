/*
 * Runs the VIP purchase flow for VipView: loadCombos fills the list, createOrder asks the backend
 * for an order and passes its pay address to the view, and refreshVipInfo reloads the user after
 * paying to see whether VIP is now on. None of the observers override onError, so failures are
 * left to BaseObserver's default handling.
 */
package vip;

import com.belnorex.base.model.LoginModel;
import com.belnorex.base.model.UserDetailResponse;
import com.belnorex.base.model.VipComboResultModel;
import com.belnorex.base.network.net.BaseObserver;
import com.belnorex.base.network.net.NetWork;
import com.belnorex.base.network.net.NetWorkApi;
import com.belnorex.base.network.net.NetWorkRequest;
import com.belnorex.base.utils.AppUtil;

import java.util.HashMap;
import java.util.Map;

import app.base.BasePresenter;

public class VipPresenter extends BasePresenter<VipView> {

    public void loadCombos() {
        NetWorkRequest.execute(NetWorkRequest.convert(NetWork.create(NetWorkApi.class).vipItem(new HashMap<>())),
                new BaseObserver<VipComboResultModel>(view) {
                    @Override
                    public void onNext(VipComboResultModel model) {
                        view.showComboList(model.getList());
                    }
                }, lifecycleSubject);
    }

    /**
     * Orders the combo; the reply's pay address goes to the view's pay.
     */
    public void createOrder(int payType, long itemId) {
        Map<String, String> params = new HashMap<>();
        // Both ids are sent as decimal text; for example, payType 3 and itemId 12 go out as "3"
        // and "12".
        params.put("payType", String.valueOf(payType));
        params.put("itemId", String.valueOf(itemId));
        NetWorkRequest.execute(NetWorkRequest.convert(NetWork.create(NetWorkApi.class).payOrder(params)),
                new BaseObserver<Object>(view) {
                    @Override
                    public void onNext(Object order) {
                        // The reply is read as a map and its payUrl entry is passed on;
                        // String.valueOf turns a missing entry into the text "null".
                        view.pay(String.valueOf(((Map<?, ?>) order).get("payUrl")));
                    }
                }, lifecycleSubject);
    }

    /**
     * Reloads the user; once the backend has the user as VIP, the saved login follows and the view
     * is told the payment succeeded.
     */
    public void refreshVipInfo() {
        NetWorkRequest.execute(NetWorkRequest.convert(NetWork.create(NetWorkApi.class).refreshUser(new HashMap<>())),
                new BaseObserver<UserDetailResponse>(view) {
                    @Override
                    public void onNext(UserDetailResponse detail) {
                        // Only the user part of the saved login is replaced, so the token stays.
                        // The login is saved before isVip is called, because isVip reads the saved
                        // login.
                        LoginModel login = AppUtil.getLoginResponse();
                        login.setUserVo(detail.getUserVo());
                        AppUtil.saveLoginResponse(login);
                        if (AppUtil.isVip()) {
                            view.onPaySuccess();
                        } else {
                            view.showMessage("会员尚未开通，请稍后刷新");
                        }
                    }
                }, lifecycleSubject);
    }
}
