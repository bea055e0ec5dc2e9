/*
 * Callbacks that VipPresenter uses to show the combos, to start paying with the order's pay
 * address and to report a confirmed VIP.
 */
package vip;

import com.belnorex.base.model.VipComboModel;

import java.util.List;

import app.base.BaseView;

public interface VipView extends BaseView {
    void showComboList(List<VipComboModel> modelList);

    /**
     * payType: what the order reply gives the pay channel (a pay page's address for the web way).
     */
    void pay(String payType);

    void onPaySuccess();
}
