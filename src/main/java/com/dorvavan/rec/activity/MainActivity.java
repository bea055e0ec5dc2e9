/*
 * Home screen that shows a two-column grid of items, a left drawer opened by the settings icon,
 * and a VIP dialog when the launcher flagged a shortcut start. Back presses go through
 * handleBackPress: an open drawer is closed first; then a VIP dialog is shown if it has not been
 * shown yet and the switch allows it; otherwise two presses within two seconds finish every
 * activity in the stack.
 */
package com.dorvavan.rec.activity;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.base.ActivityStack;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dorvavan.rec.adapter.MainItemAdapter;
import com.dorvavan.rec.databinding.ActivityMainBinding;
import com.dorvavan.transstor.R;
import com.belnorex.base.common.activity.BaseActivity;
import com.belnorex.base.utils.AppUtil;
import com.belnorex.base.utils.ScreenUtil;
import com.belnorex.base.utils.SpacesItemDecoration;

import dialog.VipDialog;

import com.gyf.immersionbar.ImmersionBar;

@Route(path = "/app/main")
public class MainActivity extends BaseActivity<ActivityMainBinding> {


  /**
   * Time of the last back press that showed the exit toast; zero until the first such press.
   */
  public long lastBackPressTime = 0L;
  /**
   * Set true as soon as a slide starts and false on close, so a drawer dragged only partway also
   * counts as open for back handling.
   */
  public boolean drawerOpened = false;


  @Override
  public boolean isDefaultStatusBarEnabled() {
    return false;
  }

  @Override
  public boolean isHomePage() {
    return true;
  }

  @Override
  public void init() {
    ARouter.getInstance().inject(this);
    // The flag is cleared after use so that running init again does not reopen the dialog.
    if (LauncherActivity.fromShortcut) {
      VipDialog vipDialog = new VipDialog(this);
      vipDialog.showDialog(false);
      LauncherActivity.fromShortcut = false;
    }
    // The frame layout is padded below the now transparent status bar.
    immersionBar = ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont(), 0).titleBar(binding.frameLayout, true).transparentStatusBar();
    immersionBar.init();
    binding.setHandler(new SettingIconClickListener());
    binding.drawerLayout.addDrawerListener(new DrawerLayout.SimpleDrawerListener() {

      @Override
      public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        drawerOpened = false;
      }

      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {
        super.onDrawerSlide(drawerView, slideOffset);
        if (!drawerOpened) {
          drawerOpened = true;
        }

      }

    });
    binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    // Row and column gaps of 20dp are converted to pixels for this screen's density.
    binding.recyclerView.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dip2px(this, 20),
        ScreenUtil.dip2px(this, 20)));
    binding.recyclerView.setAdapter(new MainItemAdapter());
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_main;
  }

  public class SettingIconClickListener {

    public void handleClick(View view) {
      if (view.getId() == R.id.mSettingIv) {
        binding.drawerLayout.openDrawer(Gravity.LEFT);
      }
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The back key is consumed on press-down so the default handling does not finish this
    // activity.
    if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
      handleBackPress();
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  public final void handleBackPress() {
    // An open drawer is closed first.
    if (drawerOpened) {
      binding.drawerLayout.closeDrawer(Gravity.LEFT);
      return;
    }
    if (!VipDialog.hasShown && AppUtil.advertModel.getSwitchVo().isHasVip()) {
      new VipDialog(this).showDialog(true);
    } else {
      // E.g. presses at 10000 ms and 11500 ms have a gap of 1500, which is not over 2000, so the
      // second press exits; a gap of exactly 2000 also exits.
      if (System.currentTimeMillis() - lastBackPressTime > 2000L) {
        showToast("再点击一次退出应用程序");
        lastBackPressTime = System.currentTimeMillis();
      } else {
        ActivityStack.finishAll();
      }
    }
  }
}
