/*
 * Renders the settings screen as a custom FrameLayout: it inflates its layout, fills a
 * RecyclerView with a SettingAdapter and turns each item click into a dialog, an activity start or
 * an ARouter navigation chosen by list position. It is the view side of SettingContract and holds
 * a SettingPresenter whose view field points back at it, so presenter callbacks such as
 * onLogoutSuccess and showMessage land here. The exit and cancel-account rows both open a
 * ConfirmDialog. Confirming exit calls logout at once, while confirming cancellation asks the
 * presenter and logs out only when onLogoutSuccess arrives.
 */
package com.belnorex.module_mine.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dialog.ConfirmDialog;
import dialog.LoadingDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ToastCommon;
import com.belnorex.module_mine.R;
import com.belnorex.module_mine.activity.FeedbackActivity;
import com.belnorex.module_mine.adapter.SettingAdapter;
import com.yy.permission_module.activity.PermissionsActivity;

import app.base.ActivityStack;

import com.alibaba.android.arouter.launcher.ARouter;

import type.VipGuideType;

import setting.SettingPresenter;
import setting.SettingContract;

import info.InfoDialog;

public class SettingView extends FrameLayout implements SettingContract {
    /**
     * Created in initView, which every constructor reaches through the three-argument one, so it
     * is set once construction finishes.
     */
    public SettingPresenter presenter;
    /**
     * Created lazily by the first showLoading and reused after that; it stays null until then,
     * which is why showNullItemError checks it.
     */
    public LoadingDialog loadingDialog;

    public SettingView(@NonNull Context context) {
        this(context, null);
    }

    public SettingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Takes a View only so it fits OnClickListener as a method reference; the view is ignored and
     * the VIP route is opened with the normal guide type value.
     */
    public static void openVipLogin(View view) {
        ARouter.getInstance().build("/login_vip/vip")
                .withInt("router_param_vip_type", VipGuideType.normal.getValue())
                .navigation();
    }

    public SettingView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public final void initView() {
        presenter = new SettingPresenter();
        presenter.view = this;
        LayoutInflater.from(getContext()).inflate(R.layout.view_setting, this);
        findViewById(R.id.mVipIv).setOnClickListener(SettingView::openVipLogin);

        RecyclerView recyclerView = findViewById(R.id.mRv);
        BaseQuickAdapter adapter = new SettingAdapter();
        adapter.setOnItemClickListener(this::onMenuItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // The filing text is set only when the config supplies it; otherwise mFillTv keeps what
        // the layout gives it.
        if (AppUtil.config().getConfigVo().getFilingsContent() != null) {
            ((TextView) findViewById(R.id.mFillTv)).setText(String.format("APP备案号：%s", AppUtil.config().getConfigVo().getFilingsContent()));
        }
    }

    /**
     * Actions are chosen only by adapter position i, so reordering SettingAdapter's items changes
     * which action each row runs.
     */
    private void onMenuItemClick(BaseQuickAdapter adapter, View view, int i) {
        switch (i) {
            case 0:
                final InfoDialog infoDialog = new InfoDialog(getContext());
                infoDialog.show();
                break;
            case 1:
                getContext().startActivity(new Intent(getContext(), FeedbackActivity.class));
                break;
            case 5:
            case 6:
            case 7:
                // Positions 5 to 7 pass the position itself as jumpType, so position 6 sends
                // jumpType 6.
                ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", i).navigation();
                break;
            case 8:
                PermissionsActivity.start(getContext());
                break;
            case 9:
            case 10:
                // Position 9 takes the exit path and 10 the cancellation path; the flag picks the
                // dialog text and the confirm action.
                boolean isExit = i == 9;
                showLogoutDialog(isExit);
                break;
            case 2:
            case 3:
                // Positions 2 and 3 are shifted by one: position 2 sends jumpType 3 and position 3
                // sends jumpType 4, so these values never overlap those sent by 5 to 7.
                ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", i + 1).navigation();
                break;
            case 4:
                ARouter.getInstance().build("/app/hadCollectInfo").navigation();
                break;
        }
    }

    /**
     * Overwrites the stored login with a new LoginModel, finishes the activities ActivityStack
     * tracks, then opens the login route with this view's context. The exit confirmation and
     * onLogoutSuccess both use it.
     */
    public final void logout() {
        AppUtil.saveLoginResponse(new LoginModel());
        ActivityStack.finishAll();
        ARouter.getInstance().build("/login_vip/login").navigation(getContext());
    }

    public final void showLogoutDialog(boolean isExit) {

        String title = isExit ? "退出登录" : "注销账号";
        String content = isExit ? "您确定要退出当前账号吗？" : "注销账号后，您账号所有数据都会被注销，您确定要注销吗？";
        final ConfirmDialog dialog = new ConfirmDialog(getContext(), title, content, isExit ? "退出" : "注销", "取消");

        dialog.setBtnClickListener(cancel -> onLogoutConfirm(dialog, isExit, cancel));
        dialog.show();
    }

    // cancel is true when the dialog's cancel button was pressed
    private void onLogoutConfirm(ConfirmDialog dialog, boolean isExit, boolean cancel) {
        // Only the cancel branch dismisses the dialog here; the confirm branches hand off to
        // logout or to the presenter.
        if (cancel) {
            dialog.dismiss();
        } else {
            if (isExit) {
                logout();
            } else {
                // Logout does not happen here; it follows later in onLogoutSuccess once the
                // presenter reports success.
                presenter.cancelAccount();
            }
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getContext());
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showResult(String result) {

    }

    @Override
    public void onLogoutSuccess() {
        ToastCommon.showMyToast(getContext(), "注销成功");
        logout();
    }

    @Override
    public void showNullItemError() {
        // Guards the case where no showLoading call has created the dialog yet.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastCommon.showMyToast(getContext(), msg);
    }
}
