/*
 * VIP purchase page: it lists plans in a three-column grid and pay methods in a two-column grid,
 * then creates an order through VipPresenter for the selected pair once the member terms are
 * accepted. vipType, read from the intent at the start of init, decides whether the close button
 * shows and where a successful payment and the back actions lead. Payment results arrive as
 * PayResultEvent over EventBus, which useEventBus turns on. The back key and the back icon both go
 * through handleBackAction.
 */
package com.belnorex.login_vip_module.activity;

import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.base.ActivityStack;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.belnorex.base.common.BaseApplication;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.VipComboModel;
import com.belnorex.base.utils.AntiShakeUtils;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.belnorex.base.utils.GridSpacingDecoration;
import com.belnorex.base.utils.ScreenUtil;
import com.belnorex.base.utils.SpacesItemDecoration;
import com.belnorex.base.utils.SystemUtil;
import com.belnorex.login_vip_module.R;
import com.belnorex.login_vip_module.adapter.PayWayAdapter;
import com.belnorex.login_vip_module.adapter.VipComboAdapter;
import com.belnorex.login_vip_module.databinding.ActivityVipBinding;

import org.greenrobot.eventbus.Subscribe;

import type.VipGuideType;

import event.PayResultEvent;

import vip.VipPresenter;
import vip.VipView;

import pay.PayManager;

import popup.PrivacyDialog;
import dialog.VipDialog;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

@Route(path = "/login_vip/vip")
public class VipActivity extends BaseMvpActivity<ActivityVipBinding, VipView, VipPresenter>
        implements VipView {
    //是否需要强制勾选协议
    public boolean agreeRequired = false;
    /**
     * Holds a VipGuideType value and is set by ARouter.inject at the start of init, so it must not
     * be read before then.
     */
    @Autowired(name = "router_param_vip_type")
    public int vipType;
    public VipComboAdapter comboAdapter;
    public PayWayAdapter payWayAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public View getTitleBarView() {
        return binding.titleBar;
    }

    @Override
    public boolean isDefaultStatusBarEnabled() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public VipPresenter createPresenter() {
        return new VipPresenter();
    }

    /**
     * Finishes every activity tracked by ActivityStack, then opens main.
     */
    public final void navigateToMain() {
        ActivityStack.finishAll();
        ARouter.getInstance().build("/app/main").navigation();
    }

    @Override
    public void onPaySuccess() {
        showMessage(getString(R.string.payment_successful));
        // A guide-mode success opens main and still reaches the else branch below, which updates
        // the pay button text; unlock mode closes this page; other types stay and refresh the
        // button.
        if (vipType == VipGuideType.guide.getValue()) {
            navigateToMain();
        }
        if (vipType == VipGuideType.unlock.getValue()) {
            finish();
        } else {
            binding.payView.setText(AppUtil.getVipBtText());
        }
    }

    @Override
    public void pay(String payType) {
        // Passes both the given payType and the adapter's current selection to PayManager.
        PayManager.getInstance().pay(this, payType, payWayAdapter.getSelectedPayType());
    }

    @Subscribe
    public void onPayResultCallback(PayResultEvent event) {
        //0：成功，-1：失败，-2：取消
        switch (event.getResultCode()) {
            case 0:
                showMessage(getString(R.string.payment_successful));
                presenter.refreshVipInfo();
                break;
            case -2:
                showMessage(getString(R.string.payment_canceled));
                showMessage(getString(R.string.failed_to_activate_membership));
                break;
            case -1:
                showMessage(getString(R.string.payment_failed));
                showMessage(getString(R.string.failed_to_activate_membership));
                break;
        }
    }

    @Override
    public void init() {
        // Must run first, because vipType is used right below to decide the close button.
        ARouter.getInstance().inject(this);
        binding.setViewModel(new PayClickHandler());
        // Close is hidden only in guide mode with vipPageState 1; the back key and back icon still
        // work there through handleBackAction.
        binding.closeView.setVisibility(vipType == VipGuideType.guide.getValue()
                && AppUtil.config().getConfigVo().getVipPageState() == 1 ? View.GONE : View.VISIBLE);
        presenter.loadCombos();
        binding.comboRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The 15dp gap between plan items is converted to pixels.
        binding.comboRecyclerView.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dip2px(this, 15.0F), 0));
        comboAdapter = new VipComboAdapter();
        binding.comboRecyclerView.setAdapter(comboAdapter);
        binding.payWayRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.payWayRecyclerView.addItemDecoration(new GridSpacingDecoration(this, 2, 10, 50));
        payWayAdapter = new PayWayAdapter();
        binding.payWayRecyclerView.setAdapter(payWayAdapter);
        binding.payView.setText(AppUtil.getVipBtText());

        //获取渠道号
        String channel = SystemUtil.getAppMetaData(BaseApplication.getContext());
        //匹配需要强制弹出协议弹框的渠道号：华为和OPPO
        agreeRequired = channel.equals("huawei") || channel.equals("oppo");
        // agreeRequired ends true whatever the channel, so commit always checks the terms box.
        agreeRequired = true;//所有渠道都强制弹协议提示
        CharSequence richText = ContentParse.getRichText(this,
                "我已阅读并同意[jump=8 ext=0 colorType=0]《会员服务协议》[/jump]本应用不提倡未成年支付，用户须确认自己具有完全民事行为能力，或已年满18周岁。",
                false, R.color.appColor);
        binding.termsView.setText(richText);
        binding.termsView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void showComboList(List<VipComboModel> modelList) {
        // Replaces the adapter's data with the loaded plans.
        comboAdapter.setNewData(modelList);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back press (ACTION_DOWN) is taken here; returning true stops the default
        // handling of the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            handleBackAction();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void handleBackAction() {
        // The retention dialog comes first, only while VipDialog.hasShown is false and the advert
        // switch allows it. After that, guide mode with vipPageState 1 closes every activity
        // without opening main, other guide cases go to main, and all other types just close this
        // page.
        if (!VipDialog.hasShown && AppUtil.advertModel.getSwitchVo().isHasVip()) {
            new VipDialog(this).showDialog(true);
        } else if (vipType == VipGuideType.guide.getValue()) {
            if (AppUtil.config().getConfigVo().getVipPageState() == 1) {
                ActivityStack.finishAll();
            } else navigateToMain();
        } else finish();
    }

    public class PayClickHandler {
        public void onClick(View view) {
            if (AntiShakeUtils.isInvalidClick(view)) return;
            if (view.getId() == R.id.commit) {
                // With the box unchecked the PrivacyDialog opens instead of an order, and
                // refreshCombo is passed to it as the callback.
                if (agreeRequired && !binding.termsCheckBox.isChecked()) {
                    //弹出协议弹框
                    new PrivacyDialog(VipActivity.this, () -> refreshCombo()).show();
                } else {
                    // The order uses the selected pay type and the item id of the selected plan.
                    presenter.createOrder(payWayAdapter.getSelectedPayType(),
                            comboAdapter.getSelectedCombo().getItemId());
                }
            } else if (view.getId() == R.id.mBackIv) {
                // The back icon takes the same path as the hardware back key.
                VipActivity.this.handleBackAction();
            }
        }

        private void refreshCombo() {
            // The box is ticked before the order is placed, so later commits skip the dialog.
            binding.termsCheckBox.setChecked(true);
            presenter.createOrder(payWayAdapter.getSelectedPayType(),
                    comboAdapter.getSelectedCombo().getItemId());
        }
    }
}
