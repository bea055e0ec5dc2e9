/*
 * Settings screen whose click handler opens agreement pages by jumpType, opens the permissions
 * screen, or shows a confirm dialog for logging out or deleting the account. Logging out clears
 * the stored login locally, while deletion goes through the presenter and, on success, clears the
 * login and posts a LoginSuccessEvent on EventBus.
 */
package com.dorvavan.rec.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvavan.rec.databinding.ActivtiySettingBinding;
import com.dorvavan.transstor.R;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ContentParse;
import com.yy.permission_module.activity.PermissionsActivity;

import dialog.ConfirmDialog;

import event.LoginSuccessEvent;

import setting.SettingPresenter;
import setting.SettingView;

import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/mine/setting_activity")
public class SettingActivity extends BaseMvpActivity<ActivtiySettingBinding, SettingView, SettingPresenter> implements SettingView {

  @Override
  public int getLayoutId() {
    return R.layout.activtiy_setting;
  }

  @Override
  public boolean isStatusBarDarkFont() {
    return true;
  }

  @Override
  public boolean isDefaultStatusBarEnabled() {
    return false;
  }

  @Override
  public void init() {
    super.init();
    binding.setHandler(new ClickHandler());
    // The top layout is pushed down by the status bar height so it starts below the status bar.
    int height = ImmersionBar.getStatusBarHeight(this);
    // 设置顶部外边距
    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.topLayout.getLayoutParams();
    lp.topMargin = height;
    binding.topLayout.setLayoutParams(lp);

  }

  /**
   * isExit true means log out and false means delete the account; the flag picks the title, the
   * message and the confirm label.
   */
  public final void showLogoutDialog(final boolean isExit) {
    ConfirmDialog cd = new ConfirmDialog(this, isExit ? "退出登录" : "注销账号", isExit ? "您确定要退出当前账号吗？" : "注销账号后，您账号所有数据都会被注销，您确定要注销吗？", isExit ? "退出" : "注销",
        "取消");
    cd.setBtnClickListener(new ConfirmDialog.OnBtnClickListener() {
      @Override
      public void onClick(boolean isCancel) {
        // Cancel does nothing; confirm either clears the login locally or asks the presenter to
        // delete the account, whose result arrives in onCancelAccountSuccess or
        // onCancelAccountFail.
        if (!isCancel) {
          if (isExit) {
            AppUtil.saveLoginResponse(new LoginModel());
          } else {
            presenter.cancelAccount();
          }
        }
      }
    });
    cd.show();

  }

  @Override
  public SettingPresenter createPresenter() {
    return new SettingPresenter();
  }

  @Override
  public void onCancelAccountSuccess() {
    Toast.makeText(this, "注销成功", Toast.LENGTH_SHORT).show();
    AppUtil.saveLoginResponse(new LoginModel());
    // LoginSuccessEvent is posted after the login has already been replaced with an empty model,
    // so subscribers see the logged-out state.
    EventBus.getDefault().post(new LoginSuccessEvent());
  }

  @Override
  public void onCancelAccountFail() {

  }

  public class ClickHandler {

    public void handleClick(View view) {
      // Each terms entry opens ProtocolActivity with its own jumpType; logout and exit share the
      // confirm dialog with opposite flags, and unknown ids are ignored.
      switch (view.getId()) {
        case R.id.termsUser:
          ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.USER_PACT.getType()).navigation();
          break;
        case R.id.termsSdk:
          ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.THREED_SDK_MANIFEST.getType()).navigation();
          break;
        case R.id.termsPrivacy:
          ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.PRO_PACT.getType()).navigation();
          break;
        case R.id.termsManifest:
          ARouter.getInstance().build("/app/protocol_activity").withInt("jumpType", ContentParse.JumpEnum.USER_INFO_MANIFEST.getType()).navigation();
          break;
        case R.id.logout:
          showLogoutDialog(false);
          break;
        case R.id.back:
          finish();
          break;
        case R.id.permission:
          PermissionsActivity.start(SettingActivity.this);
          break;
        case R.id.exit:
          showLogoutDialog(true);
          break;
        default:
          break;
      }
    }
  }
}
