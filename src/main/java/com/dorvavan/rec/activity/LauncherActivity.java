/*
 * Drives app startup: on first run it shows an agreement dialog and goes on only if the user
 * agrees, then makes sure a server base URL is known and asks the presenter for remote config. On
 * config success it may register a dynamic launcher shortcut on a background thread. It then
 * filters the config's pay and login types to supported values and saves it. A stored login
 * triggers an automatic login through the presenter. With no stored login, a failed login or an
 * invalid login, it routes to the login screen, and a successful login routes home; either route
 * goes through an advert launch page when the remote switch asks for it, and the activity finishes
 * after routing.
 */
package com.dorvavan.rec.activity;

import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.text.TextUtils;

import agreement.AgreementDialog;

import app.base.AppConfig;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvavan.rec.databinding.ActivityLauncherBinding;
import com.dorvavan.transstor.R;
import com.belnorex.base.common.activity.BaseMvpActivity;
import com.belnorex.base.model.AdvertModel;
import com.belnorex.base.model.ConfigResponse;
import com.belnorex.base.model.LoginModel;
import com.belnorex.base.utils.AppUtil;

import enums.ADPlaceEnum;
import enums.LoginType;
import enums.PayWayEnum;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import launcher.LauncherPresenter;
import launcher.LauncherView;

public class LauncherActivity extends BaseMvpActivity<ActivityLauncherBinding, LauncherView, LauncherPresenter> implements LauncherView {

  // 是否从桌面快捷方式启动
  public static boolean fromShortcut;

  @Override
  public int getLayoutId() {
    return R.layout.activity_launcher;
  }

  @Override
  public LauncherPresenter createPresenter() {
    return new LauncherPresenter();
  }

  @Override
  public void init() {
    super.init();
    // Defaults to false for an ordinary launch, so a value left over from an earlier shortcut
    // launch is overwritten on every start.
    fromShortcut = getIntent().getBooleanExtra("router_param_is_click_short_cut", false);
    if (AppUtil.isFirst()) {
      new AgreementDialog(this, new AgreementDialog.Callback() {
        @Override
        public void onDisagree() {
          finish();
        }

        @Override
        public void onAgree() {
          AppUtil.setFirst(false);
          retryRequestConfig();
        }
      }).show();
    } else {
      retryRequestConfig();
    }
  }

  /**
   * With no cached base URL the presenter fetches one first and onBaseUrlSuccess then calls
   * requestConfig; otherwise config is requested directly.
   */
  public final void retryRequestConfig() {
    if (TextUtils.isEmpty(AppConfig.baseUrl)) {
      presenter.fetchBaseUrl(presenter.getBaseUrlSource());
    } else {
      presenter.requestConfig();
    }
    AppUtil.getAndroidId();
  }

  @Override
  public void onConfigFail() {
    showToast(getString(R.string.init_fail));
  }

  @Override
  public void onConfigSuccess(ConfigResponse response) {
    final AdvertModel.ResourceVoBean.UninstallVoBean uninstallVo = AppUtil.advertModel.getResourceVo().getUninstallVo();
    // Dynamic shortcuts need API 25 (N_MR1), and one is built only when the remote switch enables
    // it and an uninstall resource is present.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1 && AppUtil.advertModel.getSwitchVo().isHasUninstall() && uninstallVo != null) {
      // Bitmap decoding and the ShortcutManager call run on the io scheduler; onNext and onError
      // both call dispatchConfig back on the main thread, so a shortcut failure does not stop
      // startup.
      Observable.<ShortcutInfo>create(emitter -> {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.translate_shot_cut, null);
        ShortcutInfo shortcut = new ShortcutInfo.Builder(LauncherActivity.this, "shot_cut")
            .setShortLabel(uninstallVo.getContent())
            .setLongLabel(uninstallVo.getContent())
            .setIcon(Icon.createWithBitmap(bitmap))
            .setIntent(new Intent().setAction(Intent.ACTION_MAIN).setClass(LauncherActivity.this, LauncherActivity.class)
                .putExtra("router_param_is_click_short_cut", true)).build();
        if (shortcut != null) {
          ShortcutManager shortcutManager = getSystemService(ShortcutManager.class);
          List<ShortcutInfo> shortcutInfoList = new ArrayList<>();
          shortcutInfoList.add(shortcut);
          shortcutManager.setDynamicShortcuts(shortcutInfoList);
        }
        emitter.onNext(shortcut);
        emitter.onComplete();
      }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ShortcutInfo>() {
        public Disposable disposable;

        @Override
        public void onSubscribe(Disposable d) {
          disposable = d;
        }

        @Override
        public void onNext(ShortcutInfo value) {
          dispatchConfig(response);
        }

        @Override
        public void onError(Throwable e) {
          dispatchConfig(response);
        }

        @Override
        public void onComplete() {
          // The subscription is released only on completion, after onNext has already dispatched
          // the config.
          disposable.dispose();
        }
      });
    } else {
      dispatchConfig(response);
    }
  }

  public final void dispatchConfig(ConfigResponse response) {
    ConfigResponse.ConfigVoBean configVo = response.getConfigVo();
    // A null configVo leaves the launcher on screen with no navigation.
    if (configVo != null) {
      // 筛选出来可支持的
      List<ConfigResponse.ConfigVoBean.PayWayModel> localPayTypeModels = new ArrayList<>();
      // Keeps server order but drops any type that is not Alipay, WeChat or bank, e.g. a list of
      // those three plus one other type becomes just the three.
      for (ConfigResponse.ConfigVoBean.PayWayModel payWayModel : configVo.getPayTypeModels()) {
        if (payWayModel.getPayType() == PayWayEnum.aliPay.getType()
            || payWayModel.getPayType() == PayWayEnum.wechat.getType()
            || payWayModel.getPayType() == PayWayEnum.bank.getType()) {
          localPayTypeModels.add(payWayModel);
        }
      }
      configVo.setPayTypeModels(localPayTypeModels);
      List<Integer> loginTypeModels = new ArrayList<>();
      for (int loginType : configVo.getLoginTypes()) {
        if (loginType == LoginType.phone.getType() || loginType == LoginType.qq.getType() || loginType == LoginType.wechat.getType()) {
          loginTypeModels.add(loginType);
        }
      }
      configVo.setLoginTypes(loginTypeModels);
      // The config is saved only after filtering, so what is stored holds only the supported pay
      // and login types.
      AppUtil.saveConfigResponse(response);
      if (AppUtil.isLogin()) {
        presenter.autoLogin();
      } else {
        navigateToLogin();
      }
    }
  }

  public final void navigateToLogin() {
    if (AppUtil.advertModel.getSwitchVo().isHasLaunchPage()) {
      ARouter.getInstance().build("/advert/launcher").withInt("router_param_ad_launcher_intent", ADPlaceEnum.login.getType()).navigation();
    } else {
      ARouter.getInstance().build("/login_vip/login").navigation();
    }
    // Finishing removes the launcher so pressing back on the next screen does not return here.
    finish();
  }

  @Override
  public void onLoginFail(String errMsg) {
    showToast(errMsg);
    // Replaces the stored login with an empty LoginModel before sending the user to the login
    // screen.
    AppUtil.saveLoginResponse(new LoginModel());
    navigateToLogin();
    finish();
  }

  @Override
  public void onLoginSuccess(LoginModel loginModel) {
    AppUtil.saveLoginResponse(loginModel);
    navigateToHome();
  }

  public final void navigateToHome() {
    if (AppUtil.advertModel.getSwitchVo().isHasLaunchPage()) {
      ARouter.getInstance().build("/advert/launcher").withInt("router_param_ad_launcher_intent", ADPlaceEnum.home.getType()).navigation();
    } else {
      ARouter.getInstance().build("/app/main").navigation();
    }
    finish();
  }

  @Override
  public void onBaseUrlSuccess(String url) {
    // Caches the fetched URL in the shared AppConfig so a later retryRequestConfig skips the
    // fetch, then continues to the config request.
    AppConfig.baseUrl = url;
    presenter.requestConfig();

  }

  @Override
  public boolean isFullScreen() {
    return true;
  }

  @Override
  public void onLoginInvalid() {
    navigateToLogin();
  }
}
