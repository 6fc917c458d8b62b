/*
 * Splash screen: it runs full screen, and on the first run it dims the window and shows a privacy
 * dialog before loading a splash ad. Agreeing stores "0" under "name" in a private preferences
 * file and calls showAd, while refusing closes the app. The ad SDK's listener callbacks decide
 * when to leave: a dismissed ad goes through next(), guarded by canJump against leaving while
 * paused, and a failed ad waits until at least 2000 ms have passed since the fetch began. Leaving
 * starts SFirssdfshensdfgsd unless need_start_demo_list was false, then finishes.
 */
package valnera.chengbang123;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

/**
 * 闪屏页的实现
 */
public class SplashActivity extends Activity implements SplashADListener {
  /**
   * When false, every exit path only finishes this screen without opening the next one.
   */
  private boolean needStartDemoList = true;
  private ViewGroup container;
  private TextView skipView;

  private static final String SKIP_TEXT = "点击跳过%d";
  /**
   * Handshake between onResume, onPause and next(): true only while the activity is in the
   * foreground or after one ad dismissal that arrived while it was not.
   */
  public boolean canJump = false;
  private SplashAD splashAd;
    /**
     * 1： 需要显示隐私权限声明    0:已显示
     */
  private int dialogShown = 1 ;
  /**
   * Minimum total splash time in ms on the no-ad path, counted from fetchSplashAdTime.
   */
  private int minSplashTimeWhenNoAd = 2000 ;
  private long fetchSplashAdTime = 0; // 记录拉取广告的时间

  /**
   * Bound to the main looper; it carries only the delayed exit from onNoAD and is cleared in
   * onDestroy.
   */
  private Handler handler = new Handler(Looper.getMainLooper());


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);// 设置全屏
    hideNavigationBar(); // 隐藏底部 返回，home按钮
    container = this.findViewById(R.id.splash_container); //广告容器
    skipView = findViewById(R.id.skip_view); //广告提示容器

    boolean needLogo = getIntent().getBooleanExtra("need_logo", true);
    needStartDemoList = getIntent().getBooleanExtra("need_start_demo_list", true);
    if (!needLogo) { // logo图标隐藏
      this.findViewById(R.id.app_logo).setVisibility(View.GONE);
    }
    SharedPreferences preferences = getSharedPreferences("SamSarah", Context.MODE_PRIVATE);
    // A stored value that is not a number makes parseInt throw; only 1 (the default) shows the
    // dialog, and saveDialogState writes 0.
    dialogShown = Integer.parseInt(preferences.getString("name", "1"));

    if (dialogShown == 1) { // 1： 需要显示隐私权限声明    0:已显示
      initPopupWindow(); // 遮罩层
      showDialog(); // 弹出隐私声明框
    } else {  // 获取广告
      showAd();
    }
  }
  public void showAd(){  //获取广告
    findViewById(R.id.app_logo).setVisibility(View.GONE);
    SharedPreferences preferences = getSharedPreferences("SamSarah",Context.MODE_PRIVATE);
    dialogShown = Integer.parseInt(preferences.getString("name", "1"));

    // The check runs only from Android 6.0, which is where runtime permissions apply.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      checkAndRequestPermission(); // 权限检查
    }
    // A fetch delay of 0 is passed, and this activity is the listener, so the callbacks below
    // drive the exit.
    fetchSplashAd(this, container, skipView, getString(R.string.ad_app_id), getPosId(), this, 0);
  };

  /**
   * 保存同意隐私声明的状态到本地
   */
  public void saveDialogState()
  {
    SharedPreferences preferences = getSharedPreferences("SamSarah",Context.MODE_PRIVATE);
    SharedPreferences.Editor edit = preferences.edit();
    edit.putString("name", "0");
    // commit writes synchronously, so the value is stored before showAd reads it again.
    edit.commit();
  }

  /**
   * 弹窗逻辑
   */
  private void showDialog() { //弹窗对话框加载布局视图，并添加到自定义dialog参数里面
    View view = getLayoutInflater().inflate(R.layout.yinsidialog_layout,null);
    // Because the dialog is not cancelable, only its two buttons close it; cancelling finishes
    // without saving, so the dialog returns on the next launch.
    this.dialog = new LeaveMyDialog(this, 0, 0, view, R.style.MyUsualDialog, new LeaveMyDialog.LeaveMyDialogListener() {
      @Override
      public void onClick(View view) {
        switch ( view.getId() )
        {
          case R.id.textView_canel:  //点击--→ 退出APP
            dialog.cancel();
            SplashActivity.this.finish();
            break;
          case R.id.textview_ok:
            dialog.cancel(); //点击--→ 同意协议
            closePopupWindow();
            saveDialogState();
            showAd();
            break;
        }
      }
    });
    dialog.setCancelable(false);
    dialog.show();
  }
  LeaveMyDialog dialog;// 自定义对话框
  protected void initPopupWindow() {
    WindowManager.LayoutParams params = this.getWindow().getAttributes();
    // Makes the window 60% opaque behind the privacy dialog; closePopupWindow sets alpha back to
    // 1.0.
    params.alpha = 0.6F;
    this.getWindow().setAttributes(params);
    this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
  }

  private void closePopupWindow() {
    WindowManager.LayoutParams params = this.getWindow().getAttributes();
    params.alpha = 1.0F;
    this.getWindow().setAttributes(params);
  }

  private void hideNavigationBar(){
    int uiFlags = getWindow().getDecorView().getSystemUiVisibility(); // hide nav bar
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      // XOR flips each flag, so a flag is set only if it was not already set.
      uiFlags ^= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION ;
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      uiFlags ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY ;
    }
    getWindow().getDecorView().setSystemUiVisibility(uiFlags);
  }
  private String getPosId() {
    getIntent().getStringExtra("pos_id");
    return "0";
  }
  /**
   * 开屏页禁止用户对返回键和 home 键的使用
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returns true for Back, consuming the key, so the splash cannot be left with it.
    if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_HOME) {
      return true;
    }
    return super.onKeyDown(keyCode, event);
  }

  private void checkAndRequestPermission() {
    List<String> lackedPermission = new ArrayList<String>();
    if (lackedPermission.size() != 0) {
      // 请求所缺少的权限
      String[] requestPermissions = new String[lackedPermission.size()];
      lackedPermission.toArray(requestPermissions);
      requestPermissions(requestPermissions, 1024);
    }
  }

  private void checkAndRequestPhoneStatePermission() {
    List<String> lackedPermission = new ArrayList<String>();
    if (!(checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED)) {
      lackedPermission.add(Manifest.permission.READ_PHONE_STATE);
    }

    if (lackedPermission.size() != 0) {
      // 请求所缺少的权限
      String[] requestPermissions = new String[lackedPermission.size()];
      lackedPermission.toArray(requestPermissions);
      requestPermissions(requestPermissions, 2048);
    }
  }

  private boolean allPermissionsGranted(int[] grantResults) {
    // Returns true when no result is PERMISSION_DENIED, including for an empty array.
    for (int result : grantResults) {
      if (result == PackageManager.PERMISSION_DENIED) {
        return false;
      }
    }
    return true;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] strings, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, strings, grantResults);
    if (requestCode == 1024) {
      allPermissionsGranted(grantResults);
    }
  }
  private void fetchSplashAd(Activity activity, ViewGroup adContainer, View skipContainer,
                             String appId, String posId, SplashADListener adListener, int fetchDelay) {
    // The start time is recorded before the fetch so that onNoAD can work out how long the splash
    // has been shown.
    fetchSplashAdTime = System.currentTimeMillis();
    splashAd = new SplashAD(activity, skipContainer, appId, posId, adListener, fetchDelay);
    splashAd.fetchAndShowIn(adContainer);
  }
  @Override
  public void onADPresent() {
    Log.i("AD_DEMO", "SplashADPresent");
  }

  @Override
  public void onADClicked() {
    Log.i("AD_DEMO", "SplashADClicked clickUrl: " + (splashAd.getExt() != null ? splashAd.getExt().get("clickUrl") : ""));
  }

  @Override
  public void onADTick(long millisUntilFinished) {
    Log.i("AD_DEMO", "SplashADTick " + millisUntilFinished + "ms");
    // Rounds the remaining seconds: 3400 ms shows 3, 3600 ms shows 4.
    skipView.setText(String.format(SKIP_TEXT, Math.round(millisUntilFinished / 1000f)));
  }

  @Override
  public void onADExposure() {
    Log.i("AD_DEMO", "SplashADExposure");
  }

  @Override
  public void onADDismissed() {
    Log.i("AD_DEMO", "SplashADDismissed");
    // Leaves only if canJump is already true; otherwise next() arms it for onResume.
    next();
  }

  @Override
  public void onNoAD(AdError adError) {
    Log.i(
        "AD_DEMO",
        String.format("LoadSplashADFail, eCode=%d, errorMsg=%s", adError.getErrorCode(),
            adError.getErrorMsg()));
    // If the ad fails 500 ms after the fetch the exit waits 1500 ms more; after 2500 ms it runs at
    // once, with a delay of 0.
    long alreadyDelayMills = System.currentTimeMillis() - fetchSplashAdTime;//计算已经加载的时间
    long shouldDelayMills = alreadyDelayMills > minSplashTimeWhenNoAd ? 0 : minSplashTimeWhenNoAd
        - alreadyDelayMills;//计算还需要延时的时间
    handler.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (needStartDemoList) {
          Intent intent = new Intent(SplashActivity.this, SFirssdfshensdfgsd.class);
          startActivity(intent);
        }
        SplashActivity.this.finish();
      }

    }, shouldDelayMills);
  }

  @Override
  public void onADLoaded(long expireTimestamp) {

  }

  private void next() {
    // Example: dismissed while resumed leaves immediately; dismissed while paused only sets
    // canJump true, so the next onResume calls next() and leaves then.
    if (canJump) {
      if (needStartDemoList) {
        Intent intent = new Intent(SplashActivity.this, SFirssdfshensdfgsd.class);
        this.startActivity(intent);
      }
      this.finish();
    } else {
      canJump = true;
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Cleared so that a dismissal arriving while in the background does not navigate away.
    this.canJump = false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Leaves now if a dismissal armed canJump while paused; otherwise only marks the activity as
    // foreground.
    if (this.canJump) {
      next();
    }
    this.canJump = true;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Drops the pending exit Runnable from onNoAD so it cannot start an activity after this one is
    // destroyed.
    handler.removeCallbacksAndMessages(null);
  }
}
