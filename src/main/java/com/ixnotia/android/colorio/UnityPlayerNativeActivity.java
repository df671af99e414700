/*
 * Hosts the game in a Cocos2dx activity and connects it to ad mediation, analytics, in-app
 * purchase, sharing, notification and self-update services. onCreate sets up the window, then lays
 * an overlay over the content root: a banner container, plus a loading view that is removed on the
 * first game event. It then registers listeners and passes the banner layout and callbacks to the
 * ADSupport singleton. Most later methods simply forward to that singleton. Ad events come back
 * through mADSupportListener and dgGameDelegate. These relay them to the game through
 * UnityMessenger and pause or resume the other ad surfaces. Shared fields link separate callbacks:
 * the rewarded-video completion flag, the reward-interstitial flag and the last Bbanner placement.
 */
package com.ixnotia.android.colorio;

import android.app.AlertDialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.cocos2d.diguo.template.DDJni;
import com.cocos2d.diguo.template.GameBaseHandlerInterface;
import com.cocos2d.diguo.template.NativeHelper;
import com.cocos2d.diguo.template.PubShareService;
import com.cocos2d.diguo.template.SHNotification;
import com.cocos2d.diguo.template.UnityFB;
import com.cocos2d.diguo.template.UnityShare;
import com.cocos2d.diguo.template.UnityShareCallback;
import com.cocos2d.diguo.template.Utils;
import com.degoo.diguogameshow.AppConfig;
import com.degoo.diguogameshow.AppConfigListener;
import com.degoo.diguogameshow.DiguoGameShow;
import com.degoo.diguogameshow.DiguoGameShowDelegate;
import com.degoo.diguogameshow.DiguoSta;
import com.degoo.diguogameshow.DiguoStaListener;
import com.degoo.diguogameshow.Extension;
import com.degoo.diguogameshow.ExtensionListener;
import com.degoo.diguogameshow.FGAppItem;
import com.degoo.diguogameshow.FGHelper;
import com.degoo.diguogameshow.FGHelperDelegate;
import com.degoo.diguogameshow.FGOnDeviceIdsRead;
import com.degoo.diguogameshow.RemoteConfig;
import com.degoo.diguogameshow.RemoteConfigListener;
import com.diguo.billing.UnityIap;
import com.diguo.sdk.RealNameUtils;
import com.diguo.sdk.TA;
import com.diguo.sdk.TrackingUtils;
import com.diguo.support.DGApkManager;
import com.diguo.support.DGDownloadInfo;
import com.diguo.support.DGDownloadManagerEx;
import com.diguo.update.UpdateManager;
import com.engin.UnityMessenger;
import com.ixnotia.admediation.DGAdBannerView;
import com.ixnotia.admediation.DGAdMediationManager;
import com.ixnotia.admediation.DGAdRemoteConfig;
import com.ixnotia.admediation.DGAdSetting;
import com.ixnotia.admediation.Supports;
import com.ixnotia.admediation.common.DGAdDips;
import com.ixnotia.admediation.common.DGAdUtils;
import com.ixnotia.android.ToolKitHelper;
import com.huoyu.bpdaily.toutiao.R;
import com.tinypiece.android.common.support.ADSupport;
import com.tinypiece.android.common.support.ADSupportListener;
import com.tinypiece.android.common.support.AdSupportListenerEx;
import com.tinypiece.android.common.support.UISupport;
import com.umeng.analytics.MobclickAgent;
import com.unity.diguo.UnityAdjust;
import com.unity.diguo.UnityGame;
import com.unity.diguo.UnitySta;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the game-handler, statistics-listener and FG-helper interfaces, so those services all
 * call back into this single activity instance.
 */
public class UnityPlayerNativeActivity extends Cocos2dxActivity implements GameBaseHandlerInterface, DiguoStaListener, FGHelperDelegate {
    private static final boolean AD_VIDEO_LOADING_OFF = true;
    /**
     * Built during construction on the main thread with the no-argument constructor, so it posts
     * to the main looper. loadHandlerPostMethod uses it, and it is also handed to ADSupport as the
     * game handle.
     */
    public Handler mHandler = new Handler();
    /**
     * One-shot switch. setWillPausingAllAdsOnNativeShow sets it. The next showNativeAD call
     * consumes it by also pausing the stickee, then clears it.
     */
    protected boolean mWillPausingAllAdsOnNativeShow = false;
    /**
     * True while a rewarded interstitial is pending. When an interstitial later closes, through
     * either ADSupport or the game-show delegate, the flag is cleared and videoDismiss(2) is sent
     * once. The game can then tell that close apart from a plain rewarded video (1 or 0).
     */
    protected boolean willShowRewardInterstitial = false;
    protected String mVideoToken = null;
    /**
     * Makes loadEcpm run its setup only once, even if the app-config callback that calls it runs
     * more than once.
     */
    private boolean mInitedSdk = false;
    private static final boolean EVENT_LOAD_REWAREDVIDEO = true;
    private static final boolean EVENT_LOAD_INTERSTITIAL = true;
    private static final boolean EVENT_LOAD_BANNER = false;
    private static final boolean EVENT_LOAD_NATIVE = false;
    private static final boolean EVENT_LOAD_BBANNER = false;
    public boolean isProductionEnvironment = true;

    /**
     * Full-size overlay added as the last child of the content root. It holds the banner container
     * and the loading view, and the test button when the test switch is on.
     */
    private RelativeLayout adParentLayout;
    /**
     * Loading screen that covers the overlay until the first game event removes it.
     */
    private RelativeLayout loadView;
    private View mSplashView;
    /**
     * Placement of the last Bbanner passed to showBbanner, kept so a no-ads purchase can hide it.
     * Only an immediate hide resets it to null.
     */
    private String mBbannerPlacement = null;
    /**
     * Read from manifest metadata in onCreate. When true, real-name initialisation is also
     * scheduled 3 seconds after creation.
     */
    private boolean isTap;

    private String TAG = "UnityPlayerNativeActivity";
    
    /**
     * Created on first use by getBannerADLayout and returned unchanged on every later call.
     */
    private RelativeLayout mADContentLayout = null;

    /**
     * Set by onVideoDidComplete. It is reset on show, on failure to play and after close, so
     * onVideoDidClose can tell whether the current video reached its end.
     */
    private boolean mRewardedCompletedSuccess = false;

    /**
     * Lazily builds the banner container, then returns the same instance on every call. onCreate
     * adds it to adParentLayout and also registers it with ADSupport as the banner parent, so both
     * must refer to this one object.
     */
    private RelativeLayout getBannerADLayout() {
        if (mADContentLayout == null) {
            mADContentLayout = new RelativeLayout(this);
            // These are pixel values converted from 320 x 50 dp, the standard banner size. On a 3.0
            // density screen that is 960 x 150 px.
            int widthInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 320, getResources().getDisplayMetrics());
            int heightInPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources().getDisplayMetrics());
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(widthInPx, heightInPx);
            mADContentLayout.setLayoutParams(layoutParams);
        }
        return  mADContentLayout;
    }
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // From API 28 the window may draw into the display cutout along the short edges; older
        // versions keep the default cutout handling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        //隐藏虚拟按键
        this.setEnableVirtualButton(false);
        super.onCreate(savedInstanceState);
        // Turns off multi-touch on the game surface. The null check skips this when the base class
        // has no surface.
        if (getGLSurfaceView() != null) {
            getGLSurfaceView().setMultipleTouchEnabled(false);
        }
        // Banner size follows the screen width in dips at a 6.4 to 1 ratio. For a 360-dip-wide
        // screen the height is 360 / 6.4 = 56.25, truncated to 56, giving 360 x 56.
        int screenWidthDips = DGAdDips.screenWidthAsIntDips(this);
        DGAdBannerView.setBannerSize(new Point(screenWidthDips, (int) (screenWidthDips / 6.4)));
        
        // Static registrations that later callbacks reach through. The statistics listener is this
        // activity, so onNetworkInfo below receives its events.
        Utils.setActivity(this);
        DiguoSta.setListener(this);

        // The same content root is given to UISupport as its main view and receives adParentLayout
        // as a new last child. That puts the overlay on top of the views added by super.onCreate.
        ViewGroup contentView = findViewById(android.R.id.content);
        UISupport.getInstance().setMainView(contentView);

        ViewGroup.LayoutParams rlParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        adParentLayout = new RelativeLayout(this);
        adParentLayout.setLayoutParams(rlParams);
        contentView.addView(adParentLayout);



        // The banner container is added before the loading view, so the loading view is drawn over
        // the banner until it is removed.
        RelativeLayout bannerADLayout = getBannerADLayout();
        adParentLayout.addView(bannerADLayout);

        // Inflated with no parent, so layout parameters from the XML root are not applied. The
        // shared MATCH_PARENT parameters are set explicitly instead.
        loadView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.load_view, null, false);
        loadView.setLayoutParams(rlParams);
        adParentLayout.addView(loadView);

        // Debug-only entry point to testDialog, shown only when DDJni.isTestOn("") reports true.
        if (DDJni.isTestOn("")) {
            Button testButton = new Button(this);
            FrameLayout.LayoutParams btnParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            btnParams.gravity = Gravity.END | Gravity.BOTTOM;
            btnParams.rightMargin = 15;
            btnParams.bottomMargin = 500;
            testButton.setLayoutParams(btnParams);
            testButton.setText("测试数据");
            testButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    testDialog();
                }
            });
            adParentLayout.addView(testButton);
        }

        // Any game event schedules removal of the loading view 100 ms later. After the first
        // removal the view is no longer a child, so later removeView calls change nothing. The
        // null checks cover callbacks that arrive before the fields are set.
        UnityGame.setListener(new UnityGame.Listener() {
            @Override
            public void onGameEvent(String event) {
                DGAdUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        if (adParentLayout != null && loadView != null) {
                            adParentLayout.removeView(loadView);
                        }
                    }
                }, 100);
            }

            @Override
            public void onGameLevelDidChange(int level) {
                // Level changes go straight to ToolKitHelper with the same number.
                ToolKitHelper.onGameLevelDidChange(level);
            }

            @Override
            public void onUserLevelDidChange(int level) {
                ToolKitHelper.onUserLevelDidChange(level);
            }
        });

        PubShareService.getInstance().setGameHandler(this);
        UnityFB.getInstance().onCreate();

        // Notification channels exist only from API 26. Creating a channel whose id already exists
        // updates its name rather than adding a second channel, so running this on every launch is
        // harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create channel to show notifications.
            String channelId = getString(R.string.default_notification_channel_id);
            String channelName = getString(R.string.default_notification_channel_name);
            NotificationManager notificationManager = getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH));
        }

        // ADSupport receives the handler, banner parent and both listeners before
        // loadDiguoGameShow. Any callback raised from that load therefore already has a listener
        // to reach.
        ADSupport.getInstance(this).setGameHandle(mHandler);
        ADSupport.getInstance(this).setBannerContentLayout(bannerADLayout);
        ADSupport.getInstance(this).setADSupportListener(mADSupportListener);
        ADSupport.getInstance(this).setAdListener(new AdSupportListenerEx() {
            @Override
            public void onAdImpression(String placement, ADSupport.AdInfo info) {
                UnitySta.onAdImpressionEvent(info, placement);
                UnitySta.onRevenuePaid(info,placement);
            }

            @Override
            public void onAdRewarded(String placement, ADSupport.AdInfo info) {
                UnitySta.onAdRewarded(info, placement);
            }

            @Override
            public void onAdDidClick(String placement, ADSupport.AdInfo info) {
                UnitySta.onAdDidClick(info, placement);
            }

            @Override
            public void onAdDidDismiss(String placement, ADSupport.AdInfo info) {
                UnitySta.onAdDidDismiss(info, placement);
            }
        });

        // dgGameDelegate is a field initialised with the instance, so it is already non-null when
        // passed here.
        ADSupport.getInstance(this).loadDiguoGameShow(dgGameDelegate);



        FGHelper.setDelegate(this);
        // Runs when the advertising id lookup returns. The id is stored only when non-null, and
        // the game-show service is started and its app config cached either way. Banner
        // auto-spread depends on one manifest flag. Caching a local interstitial needs both the
        // AppConfig setting and a second manifest flag.
        FGHelper.getGoogleAdId(this, new FGOnDeviceIdsRead() {
            @Override
            public void onGoogleAdIdRead(String googleAdId) {
                if (googleAdId != null)
                    Utils.setPlayAdId(googleAdId);
                DiguoGameShow.start();
                DiguoGameShow.cacheAppConfig();
                if (DGAdUtils.getMetaDataBoolean(UnityPlayerNativeActivity.this, "com.diguo.dcb.banner.on")) {
                    ADSupport.getInstance(UnityPlayerNativeActivity.this).setAutoSpreadBanner(true);
                }
                DGAdUtils.getMetaDataBoolean(UnityPlayerNativeActivity.this, "com.diguo.dcb.more.on");
                if (AppConfig.getIsLocalCBInterstititial() && DGAdUtils.getMetaDataBoolean(UnityPlayerNativeActivity.this, "com.diguo.dcb.interstitial.on")) {
                    DiguoGameShow.cacheInterstitial();
                }
            }
        });

        // Seeds the country code as CN at startup. onIP pushes it to the ad utilities, statistics
        // and analytics super properties, then turns on auto tracking.
        onIP("", "CN", true);

        // First banner request. The same call is repeated after the app config is cached.
        showAD(false, false, 0);

        // Static callback shared by UnityShare. Share results go to the game unchanged.
        UnityShare.sUnityShareCallback = new UnityShareCallback() {
            public void onUnityShareResult(boolean isSuccess) {
                UnityMessenger.onUnityShareResult(isSuccess);
            }
        };


        // getAttribution can return null when no attribution is known yet, so tracking runs only
        // for a non-null result.
        AdjustAttribution attribution = Adjust.getAttribution();
        if (attribution != null) {
            TA.trackAttribution(attribution);
        }

        initSplashMinWindowData();

        // The self-update check runs 8 seconds after creation. Any exception it throws is
        // swallowed so startup is unaffected.
        DGAdUtils.runOnUIThread(new Runnable() {
            @Override
            public void run() {
                try {
                    updateApk();
                } catch (Exception e) {

                }
            }
        }, 8000);

        // Each time the app config is cached, a task runs on the UI thread 100 ms later. It
        // initialises real-name checks and copies the collect-info switch (default false) into
        // shared preferences. It passes the TouTiaoSDKRate setting (default 0) to Supports, starts
        // the one-time ECPM load and requests the banner again.
        AppConfig.setListener(new AppConfigListener() {
            public void onCacheAppConfig(boolean isFirstRun) {
                /*
                    处理实名认证回调
                 */
                DGAdUtils.runOnUIThread(new Runnable() {
                    @Override
                    public void run() {
                        
                        RealNameUtils.getInstance().init(UnityPlayerNativeActivity.this);
                        boolean enable = AppConfig.getGameFunctionSetting(UnityPlayerNativeActivity.this, "tp_sdk_collect_info_on", false);
                        DGAdUtils.getSharedPreferences().edit().putBoolean("tp_sdk_collect_info_on", enable).apply();
                        Supports.setConfirmPlatform(AppConfig.getGameFunctionSetting(DGAdUtils.getActivity(), "TouTiaoSDKRate", 0f));
                        loadEcpm();
                        showAD(false, false, 0);
                        
                    }
                }, 100);

            }
        });

        // Download links for an installed package launch that app directly. Otherwise a toast is
        // shown only when system notifications are off. The small icon is then set before the APK
        // download is queued.
        Extension.setListener(new ExtensionListener() {
            public void openDownloadUrl(String packageName, String appName, String url) {

                if (FGHelper.getAppIsInstalled(packageName)) {
                    Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(packageName);
                    startActivity(launchIntentForPackage);
                } else {
                    if (SHNotification.isNotificationSysOn(UnityPlayerNativeActivity.this)) {

                    } else {
                        Toast.makeText(UnityPlayerNativeActivity.this, "开始下载" + appName + "!", Toast.LENGTH_SHORT).show();
                    }
                    DGDownloadManagerEx.setSmallIcon(R.mipmap.app_icon);
                    DGApkManager.getInstance(UnityPlayerNativeActivity.this).addDownload(new DGDownloadInfo(url, appName, packageName), true);
                }
            }
        });

        // The manifest flag defaults to false. When set, real-name init runs 3 seconds after
        // creation, separately from the app-config path, and exceptions from it are ignored.
        isTap = DGAdUtils.getMetaDataBoolean(this, "PrivacyPolicy_IS_TAP", false);
        if (isTap) {
            DGAdUtils.runOnUIThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        RealNameUtils.getInstance().init(UnityPlayerNativeActivity.this);
                    } catch (Exception ignored) {

                    }
                }
            }, 3000);

        }
    }



    /**
     * Debug dialog with two fields. On OK, each non-empty field is parsed as a double and set as
     * the test ECPM or LTV. The ECPM field is parsed first, and a bad number stops the rest. For
     * example, "1.5" and "x" set ECPM to 1.5 and leave LTV unchanged, while "x" and "2" set
     * neither. Both buttons dismiss the dialog.
     */
    private void testDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View v = View.inflate(this, R.layout.test_layout, null);
        builder.setView(v).create();
        EditText ecpmEdit = v.findViewById(R.id.ecpm_editText);
        EditText ltvEdit = v.findViewById(R.id.ltv_editText);

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    if (!TextUtils.equals(ecpmEdit.getText().toString(), "")) {
                        UnitySta.setTestEcpm(Double.parseDouble(ecpmEdit.getText().toString()));
                    }
                    if (!TextUtils.equals(ltvEdit.getText().toString(), "")) {
                        UnitySta.setTestLtv(Double.parseDouble(ltvEdit.getText().toString()));
                    }
                } catch (NumberFormatException e) {
                }

                dialog.dismiss();
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        builder.show();
    }

    /**
     * First drops download records older than 48 hours (1000 * 60 * 60 * 48 = 172,800,000 ms),
     * then registers the listener and starts the remote config. An update starts only when all of
     * these hold: the callback reports the default cache, an update is needed, it is to be shown
     * or mandatory, and both URL and version are non-empty.
     */
    private void updateApk() {
        DGApkManager.getInstance(this).removeByExpires(1000 * 60 * 60 * 48);
        RemoteConfig.setListener(new RemoteConfigListener() {
            @Override
            public void onStart(boolean isDefaultCache) {
                if (isDefaultCache) {
                    boolean isShow = RemoteConfig.isShow();
                    boolean needUpdate = RemoteConfig.needUpdate();
                    Log.e("UnityPlayerActivity", "isShow" + isShow);
                    Log.e("UnityPlayerActivity", "needUpdate" + needUpdate);
                    if (needUpdate) {
                        boolean mandatory = RemoteConfig.isMandatory();
                        Log.e("UnityPlayerActivity", "mandatory" + mandatory);
                        if (isShow || mandatory) {
                            String url = RemoteConfig.getLastestUrl();
                            String version = RemoteConfig.getLastestVersion();
                            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(version)) {
                                UpdateManager.getInstance(UnityPlayerNativeActivity.this, url, version, mandatory, 150).start();
                            }
                        }

                    }
                }
            }
        });
        RemoteConfig.start();
    }

    @Override
    public void saveAssetsFileToSD(String fileName) {

    }

    public void setADLayoutUp(boolean topLayout) {
    
    }

    /**
     * Hidden system bars are restored on start, resume, focus gain and after ads close, since each
     * of those paths calls this.
     */
    public void hideSystemUI() {
        UISupport.getInstance().hideSystemUI();
    }

    /**
     * Posts to the main-thread handler rather than running inline; onBackPressed uses this to
     * defer _onBackPressed.
     */
    @Override
    public void loadHandlerPostMethod(Runnable loadRunnable) {
        mHandler.post(loadRunnable);
    }

    @Override
    public void setIsPlayingMiniGame(boolean isPlayingMiniGame) {
        
    }
    
    @Override
    public float showAD(final boolean forceAD, final boolean happy, final int delay) {
        return showBanner(AppConfig.getHBannerShowTime(), forceAD, happy, delay, null, null);
    }
    
    @Override
    public float showBanner(final float hideTime, final boolean forceAD, final boolean happy, final int delay, String placement, String ecpmTag) {
        return ADSupport.getInstance(this).showBanner(hideTime, forceAD, happy, delay, placement, ecpmTag);
    }

    @Override
    public void loadAD() {

    }

    public void pauseADBanner() {
        ADSupport.getInstance(this).pauseADBanner();
    }

    public void resumeADBanner() {
        ADSupport.getInstance(this).resumeADBanner();
    }


    /**
     * Calls onWindowFocusChanged(true) directly, so the system bars are hidden even before real
     * focus arrives. hideSystemUI then runs once more before ADSupport starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        onWindowFocusChanged(true);
        UnityIap.getInstance().onStart();
        hideSystemUI();
        ADSupport.getInstance(this).onStart();
    }

    /**
     * Stores the new intent so later getIntent calls return it, then lets ADSupport handle it.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        setIntent(intent);
        ADSupport.getInstance(this).onNewIntent(intent);
    }

    /**
     * Tracking, real-name, analytics and ads are shut down first, then the base class. Finally the
     * whole process is terminated, so no static state carries over to a later launch.
     */
    @Override
    protected void onDestroy() {
        TrackingUtils.exitApp();
        RealNameUtils.getInstance().exitGame();
        MobclickAgent.onKillProcess(this);
        ADSupport.getInstance(this).onDestroy();
        super.onDestroy();
        Cocos2dxHelper.terminateProcess();
    }

    /**
     * Marks the app paused and both notifies and suspends ADSupport. Notifications are switched on
     * here and off again in onResume, so they follow whether the game is in the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        Utils.setAppPaused(true);
        MobclickAgent.onPause(this);
        ADSupport.getInstance(this).onPause();
        ADSupport.getInstance(this).setSuspend(true);
        DiguoGameShow.onPause();
        UnityIap.getInstance().onPause();

        SHNotification.switchNotification(true);


    }

    /**
     * Mirrors onPause. Note that ADSupport's suspend flag is set on pause, but only
     * ADSupport.onResume is called here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Utils.setAppPaused(false);
        DGApkManager.getInstance(this).removePackage();

        MobclickAgent.onResume(this);
        hideSystemUI();
        ADSupport.getInstance(this).onResume();
        DiguoGameShow.onResume();
        UnityIap.getInstance().onResume();

        SHNotification.switchNotification(false);
    }

    @Override
    protected void onStop() {
        super.onStop();
        UnityIap.getInstance().onStop();
        ADSupport.getInstance(this).onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * Has no body, so a back press not consumed by ADSupport ends here with no effect.
     */
    public void _onBackPressed() {

    }


    /**
     * ADSupport is asked first and consumes the press when it returns true. Otherwise
     * _onBackPressed is posted to the handler. super.onBackPressed is never called, so back never
     * finishes the activity through this method.
     */
    @Override
    public void onBackPressed() {
        if (ADSupport.getInstance(this).onBackPressed()) {
            return;
        }
        loadHandlerPostMethod(new Runnable() {
            public void run() {
                _onBackPressed();
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        ADSupport.getInstance(this).onRestart();
    }

    /**
     * Re-hides the system bars each time the window regains focus, for example after a dialog
     * closes.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            hideSystemUI();
        }
    }

    /**
     * The sharing SDK sees the result before the base class, and ADSupport sees it after.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UnityFB.getInstance().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        ADSupport.getInstance(this).onActivityResult(requestCode, resultCode, data);
    }

    public int getPlatform() {
        // Fixed platform code passed to the game; isAmazon and isAndroid below are likewise
        // constants.
        return 2;
    }

    public boolean isAmazon() {
        return false;
    }

    public boolean isAndroid() {
        return true;
    }

    /**
     * Relays ADSupport events to the game through UnityMessenger and keeps the other ad surfaces
     * in step. Interstitial click and dismiss resume the banner, native and Bbanner ads. The pause
     * dialog pauses every surface and its close resumes them. Load callbacks for banner, Bbanner
     * and native have no body.
     */
    private ADSupportListener mADSupportListener = new ADSupportListener() {
        public void onBannerDidShow(final String placement, final String ecpmTag) {
            UnityMessenger.onBannerShown(placement, ecpmTag);
        }

        public void onBannerDidClick(final String placement, final String ecpmTag) {
            UnityMessenger.onBannerClicked(placement, ecpmTag);
        }

        public void onBannerDidLoad(final String placement, final String ecpmTag) {
            
        }

        public void onBbannerDidLoad(final String placement, final String ecpmTag) {
            
        }

        public void onBbannerDidShow(final String placement, final String ecpmTag) {
            UnityMessenger.onBbannerShown(placement, ecpmTag);
        }

        public void onBbannerDidClick(final String placement, final String ecpmTag) {
            UnityMessenger.onBbannerClicked(placement, ecpmTag);
        }

        public void onInterstitialDidLoad(final String placement, final String ecpmTag) {
            UnityMessenger.onInterstitialLoaded(placement, ecpmTag);
        }

        public void onInterstitialDidShow(final String placement, final String ecpmTag) {
            UnityMessenger.onInterstitialShown(placement, ecpmTag);
        }

        // Resumes the same surfaces as a dismiss and re-hides the system bars before notifying the
        // game.
        public void onInterstitialDidClick(final String placement, final String ecpmTag) {
            
            resumeADBanner();
            resumeNativeAD();
            resumeBbanner();

            hideSystemUI();
            UnityMessenger.onInterstitialClicked(placement, ecpmTag);
        }

        public void onInterstitialDidDismiss(final String placement, final String ecpmTag) {
            
            resumeADBanner();
            resumeNativeAD();
            resumeBbanner();
            
            hideSystemUI();
            UnityMessenger.onInterstitialDismissed(placement, ecpmTag);
            // Reports videoDismiss(2) once for a pending rewarded interstitial and clears the
            // flag, so a later plain interstitial does not repeat it.
            if (willShowRewardInterstitial) {
                setWillShowRewardInterstitial(false);
                UnityMessenger.videoDismiss(2);
            }
        }

        public void onVideoDidLoad(final String placement, final String ecpmTag) {
            UnityMessenger.onRewardedVideoLoaded(placement, ecpmTag);
        }

        public void onVideoDidClick(final String placement, final String ecpmTag) {
            UnityMessenger.onRewardedVideoClicked(placement, ecpmTag);
        }

        @Override
        public void onVideoDidShow(final String placement, final String ecpmTag) {
            // Reset at show so a completion left from an earlier video cannot turn this one into a
            // success.
            mRewardedCompletedSuccess = false;
            UnityMessenger.onRewardedVideoShown(placement, ecpmTag);
        }

        // Reports videoDismiss(1) when onVideoDidComplete ran since the last show, otherwise 0.
        // Show, complete, close gives 1; show, close gives 0. Both flags are cleared, so a
        // following interstitial close does not also send 2.
        @Override
        public void onVideoDidClose(final String placement, final String ecpmTag) {
            
            hideSystemUI();
            setWillShowRewardInterstitial(false);
            UnityMessenger.onRewardedVideoDismissed(placement, ecpmTag);
            if (mRewardedCompletedSuccess)
                UnityMessenger.videoDismiss(1);
            else
                UnityMessenger.videoDismiss(0);
            mRewardedCompletedSuccess = false;
        }

        @Override
        public void onVideoDidComplete(final String placement, final String ecpmTag) {
            mRewardedCompletedSuccess = true;
            UnityMessenger.onRewardedVideoCompleted(placement, ecpmTag);
        }

        @Override
        public void onVideoDidFailToPlay(String uniqId, String message) {
            // A playback failure clears the completion flag but sends nothing to the game.
            mRewardedCompletedSuccess = false;
            
        }

        @Override
        public void onNativeDidShow(final String placement, final String ecpmTag) {
            UnityMessenger.onNativeAdShown(placement, ecpmTag);
        }

        @Override
        public void onNativeDidLoad(final String placement, final String ecpmTag) {
            
        }

        @Override
        public void onNativeDidClick(final String placement, final String ecpmTag) {
            UnityMessenger.onNativeAdClicked(placement, ecpmTag);
        }
        
        public void tapjoyContentIsReady() {
            UnityMessenger.tapjoyContentIsReady();
        }
        
        public void addTapjoyCurrency(int tapPoints) {
            UnityMessenger.addTapjoyCurrency(tapPoints);
        }

        @Override
        public void onAdMediationDidLaunch() {
          
        }

        // Resumes the banner, native, Bbanner and stickee ads when the exit dialog is cancelled.
        @Override
        public void onExitDialogDidCancel() {
            
            resumeADBanner();
            resumeNativeAD();
            resumeBbanner();
            resumeMCAdStickee();
        }

        // Pauses every surface, including the exit dialog. onPauseDialogDidClose resumes each in
        // the same order, then reports the NativeX dismissal with an empty placement.
        @Override
        public void onPauseDialogDidShow() {
            
            
            pauseADBanner();
            pauseNativeAD();
            pauseBbanner();
            pauseMCAdStickee();
            pauseExitDialog();
        }

        @Override
        public void onPauseDialogDidClose() {
            
            resumeADBanner();
            resumeNativeAD();
            resumeBbanner();
            resumeMCAdStickee();
            resumeExitDialog();

            UnityMessenger.onNativeXDismissed("");
        }
    };


    @Override
    public void onNetworkInfo(String network) {

    }

    /**
     * Receives events from the game-show service. When the item has an adjust_tracker, display and
     * click of interstitials and banners fire an attribution URL, with the tracker, package name,
     * ad type and creative. Other events are posted to the UI thread before reaching
     * UnityMessenger. Callbacks with empty bodies are ignored.
     */
    private DiguoGameShowDelegate dgGameDelegate = new DiguoGameShowDelegate() {

        @Override
        public void didCacheAlertData() {
        }

        @Override
        public void didDisplayAlert(String placement) {

        }

        @Override
        public void didClickAlert(String placement) {

        }

        @Override
        public void didDisplayInterstitial(String placement, FGAppItem appItem) {
            UnityMessenger.interstitialDidShow(placement);

            // Tracking fires only for a non-null item with a non-empty tracker. Display uses the
            // impression template and click uses the click template, with "interstitial" as the
            // type.
            if (appItem != null) {
                if (appItem.adjust_tracker != null && !appItem.adjust_tracker.isEmpty()) {
                    UnityAdjust.adjustTrackUrl("https://view.adjust.com/impression/{tracker}?campaign={campaign_macro}&adgroup={adgroup}&creative={creative}&idfa={idfa}&idfv={idfv}&gps_adid={gaid}&android_id={andid}&fire_adid={fireadid}",
                            appItem.adjust_tracker, getPackageName(), "interstitial", appItem.adjust_creative);
                }
            }
        }

        @Override
        public void didClickInterstitial(String placement, FGAppItem appItem) {
            UnityMessenger.interstitialDidClick(placement);

            if (appItem != null) {
                if (appItem.adjust_tracker != null && !appItem.adjust_tracker.isEmpty()) {
                    UnityAdjust.adjustTrackUrl("https://app.adjust.com/{tracker}?campaign={campaign_macro}&adgroup={adgroup}&creative={creative}&idfa={idfa}&idfv={idfv}&gps_adid={gaid}&android_id={andid}&fire_adid={fireadid}",
                            appItem.adjust_tracker, getPackageName(), "interstitial", appItem.adjust_creative);
                }
            }
        }

        @Override
        public void didCloseInterstitial() {
            // Runs on the UI thread. Like onInterstitialDidDismiss, it reports videoDismiss(2)
            // once for a pending rewarded interstitial.
            runOnUiThread(new Runnable() {
                public void run() {
                    UnityMessenger.interstitialDidClose("");
                    if (willShowRewardInterstitial) {
                        setWillShowRewardInterstitial(false);
                        UnityMessenger.videoDismiss(2);
                    }
                }
            });
        }

        // Always lets the service show its interstitial; shouldDisplayMore below likewise always
        // returns true.
        @Override
        public boolean shouldDisplayInterstitial() {
            return true;
        }

        @Override
        public void didDisplayStartInterstitial(final String token) {
            runOnUiThread(new Runnable() {
                public void run() {
                    UnityMessenger.startInterstitialDidShow(token);
                }
            });
        }

        @Override
        public void didClickStartInterstitial(final String token) {
            runOnUiThread(new Runnable() {
                public void run() {
                    UnityMessenger.startInterstitialDidClick(token);
                }
            });
        }

        @Override
        public void didDisplayStickee(final String token) {
            runOnUiThread(new Runnable() {
                public void run() {
                    UnityMessenger.stickeeDidShow(token);
                }
            });
        }

        @Override
        public void didClickStickee(final String token) {
            runOnUiThread(new Runnable() {
                public void run() {
                    UnityMessenger.stickeeDidClick(token);
                }
            });
        }

        @Override
        public void didDisplayNative(String placement) {

        }

        @Override
        public void didClickNative(String placement) {

        }

        @Override
        public void didHideNative(String placement) {

        }

        @Override
        public void didDisplayBanner(String placement, FGAppItem appItem) {
            // Same tracking rule as the interstitial callbacks, but with "banner" as the ad type.
            if (appItem != null) {
                if (appItem.adjust_tracker != null && !appItem.adjust_tracker.isEmpty()) {
                    UnityAdjust.adjustTrackUrl("https://view.adjust.com/impression/{tracker}?campaign={campaign_macro}&adgroup={adgroup}&creative={creative}&idfa={idfa}&idfv={idfv}&gps_adid={gaid}&android_id={andid}&fire_adid={fireadid}",
                            appItem.adjust_tracker, getPackageName(), "banner", appItem.adjust_creative);
                }
            }
        }

        @Override
        public void didClickBanner(String placement, FGAppItem appItem) {
            if (appItem != null) {
                if (appItem.adjust_tracker != null && !appItem.adjust_tracker.isEmpty()) {
                    UnityAdjust.adjustTrackUrl("https://app.adjust.com/{tracker}?campaign={campaign_macro}&adgroup={adgroup}&creative={creative}&idfa={idfa}&idfv={idfv}&gps_adid={gaid}&android_id={andid}&fire_adid={fireadid}",
                            appItem.adjust_tracker, getPackageName(), "banner", appItem.adjust_creative);
                }
            }
        }

        @Override
        public void didHideBanner(String placement) {

        }

        @Override
        public void didDisplayMore(final String path) {
            runOnUiThread(new Runnable() {
                public void run() {
                    UnityMessenger.moreDidShow(path);
                }
            });
        }

        @Override
        public void didClickMore(String placement) {

        }

        @Override
        public void didRefreshMore(final long num, final long size) {
            // Count and size stay as longs and are passed to the game on the UI thread.
            runOnUiThread(new Runnable() {
                public void run() {
                    UnityMessenger.moreDidRefresh(num, size);
                }
            });
        }

        @Override
        public boolean shouldDisplayMore() {
            return true;
        }

        @Override
        public void didReciveError(String type, String msg, String error) {

        }

    };

    @Override
    public boolean showGameInterstitialAd(String location, String configType) {
        // Logs the config type, then returns ADSupport's show result for the location.
        Log.e("GlobalApplication", "placement=" + configType);
        return ADSupport.getInstance(this).showGameInterstitialAd(location, configType);
    }

    @Override
    public boolean isGameInterstitialAdReady(String location) {
        return ADSupport.getInstance(this).isGameInterstitialAdReady(location);
    }

    @Override
    public boolean showAdWithPlatforms(String location, String configType, long timeoutSec) {
        
        // Location, config type and timeout in seconds are passed through to ADSupport unchanged;
        // so is the result.
        return ADSupport.getInstance(this).showAdWithPlatforms(location, configType, timeoutSec);
    }

    @Override
    public boolean hasAdWithPlatforms(String location, long timeoutSec) {
        
        return ADSupport.getInstance(this).hasAdWithPlatforms(location, timeoutSec);
    }

    @Override
    public boolean showGameRewardedInterstitialAd() {
        return ADSupport.getInstance(this).showRewardedGameInterstitialAd();
    }

    @Override
    public boolean isGameRewardedInterstitialAdReady() {
        return ADSupport.getInstance(this).isGameRewardedInterstitialAdReady();
    }

    @Override
    public boolean isRewardVideoReady() {
        
        return ADSupport.getInstance(this).isRewardVideoReady();
    }

    @Override
    public void showRewardVideo() {
        
        // Checks readiness first, so a call with no loaded video does nothing and reports nothing
        // to the game.
        if (ADSupport.getInstance(this).isRewardVideoReady())
            ADSupport.getInstance(this).showRewardVideo();
    }

    @Override
    public void setRewardVideoToken(String token) {
        // The token is kept in this activity and also handed to ADSupport for the rewarded video.
        this.mVideoToken = token;
        ADSupport.getInstance(this).setRewardedVideoToken(token);
    }

    @Override
    public void setWillShowRewardInterstitial(boolean will) {
        willShowRewardInterstitial = will;
    }






    @Override
    public void pauseMCAdStickee() {

    }

    @Override
    public void resumeMCAdStickee() {

    }


    @Override
    public void setWillPausingAllAdsOnNativeShow() {
        // Affects only the next showNativeAD, which clears it.
        mWillPausingAllAdsOnNativeShow = true;
    }

    @Override
    public boolean hasNativeAd() {
        return ADSupport.getInstance(this).hasNativeAd();
    }

    @Override
    public boolean hasAdMobNativeAd() {
        return ADSupport.getInstance(this).hasAdmobNativeAd();
    }

    @Override
    public void setNativeAdRect(final float x,
                                final float y, 
                                final float width, 
                                final float height) {
        ADSupport.getInstance(this).setNativeAdRect(x, y, width, height, true);
    }

    @Override
    public void showNativeAD(String nativeType, String ecpmTag) {

        // Showing a native ad pauses the banner and Bbanner. If setWillPausingAllAdsOnNativeShow
        // was called since the last show, the stickee is paused too and the flag is cleared, so
        // the request covers a single show.
        ADSupport.getInstance(this).showNativeAd(ecpmTag, nativeType);
        pauseADBanner();
        pauseBbanner();
        if (mWillPausingAllAdsOnNativeShow) {
            pauseMCAdStickee();
            mWillPausingAllAdsOnNativeShow = false;
        }
    }

    @Override
    public void showNativeAD(String nativeType, float x, float y, float width, float height, String ecpmTag) {
        // Same as the other overload, but first sets the rect, with the same trailing true as
        // setNativeAdRect.
        ADSupport.getInstance(this).setNativeAdRect(x, y, width, height, true);
        ADSupport.getInstance(this).showNativeAd(ecpmTag, nativeType);
        
        pauseADBanner();
        pauseBbanner();
        if (mWillPausingAllAdsOnNativeShow) {
            pauseMCAdStickee();
            mWillPausingAllAdsOnNativeShow = false;
        }
    }

    @Override
    public void hideNativeAD(boolean gotoLeft) {
        // Hiding resumes the banner, Bbanner and stickee, even when the show did not pause the
        // stickee.
        ADSupport.getInstance(this).hideNativeAd(gotoLeft);
        
        resumeADBanner();
        resumeBbanner();
        resumeMCAdStickee();
    }

    @Override
    public void doPresentAnimation(NativeHelper.NativeAnimation anim, long durationMilliSeconds) {
        ADSupport.getInstance(this).doPresentAnimation(anim, durationMilliSeconds);
    }

    @Override
    public void pauseNativeAD() {
        ADSupport.getInstance(this).pauseNativeAd();
    }

    public void resumeNativeAD() {
        ADSupport.getInstance(this).resumeNativeAd();
    }
    
    @Override
    public void resumeNativeAD(String placement) {
        ADSupport.getInstance(this).resumeNativeAd(placement);
    }

    public void pauseExitDialog() {
        ADSupport.getInstance(this).pauseExitDialog();
    }
    public void resumeExitDialog() {
        ADSupport.getInstance(this).resumeExitDialog();
    }

    @Override
    public void startGAIScreenForApp(final String category) {
        
    }

    public void showChartboost(String location) {

    }

    @Override
    public boolean hasTapjoyRewards() {
        return ADSupport.getInstance(UnityPlayerNativeActivity.this).hasTapjoyRewards();
    }

    @Override
    public void showTapjoyRewards() {
        ADSupport.getInstance(UnityPlayerNativeActivity.this).showTapjoyRewards();
    }

    @Override
    public void loadEcpm() {
        // Setup runs on the first call only. It routes DGAdRemoteConfig lookups to AppConfig
        // game-function settings. When the "ad" test switch is on, it turns on ad debug output and
        // toasts. It then starts ADSupport's ECPM load.
        if (mInitedSdk) return;
        mInitedSdk = true;

        DGAdRemoteConfig.getInstance().setListener(new DGAdRemoteConfig.Listener() {
            @Override
            public boolean getBoolForKey(String key, boolean defaultValue) {
                return AppConfig.getGameFunctionSettingBool(key, defaultValue);
            }

            @Override
            public int getIntForKey(String key, int defaultValue) {
                // Integers are read through floats and truncated toward zero: a stored 3.9 yields
                // 3, and -2.7 yields -2.
                return (int) AppConfig.getGameFunctionSettingFloat(key, defaultValue);
            }

            @Override
            public double getDoubleForKey(String key, double defaultValue) {
                // The default is narrowed to float and the result widened back, so a default of
                // 0.1 returns about 0.10000000149.
                return AppConfig.getGameFunctionSettingFloat(key, (float) defaultValue);
            }

            @Override
            public String getStringForKey(String key, String defaultValue) {
                return AppConfig.getGameFunctionSettingString(key, defaultValue);
            }
        });
        /*
         *   console 打印adv组件的信息
         */
        if (DDJni.isTestOn("ad")) {
            DGAdSetting.setDebug(true);
            DGAdMediationManager.getInstance().enableToastDebug(true);
        }
        ADSupport.getInstance(UnityPlayerNativeActivity.this).loadEcpm();
    }

    @Override
    public void onIabPurchaseFinished(String productId) {
        // Acts only when a no-ads purchase applies. The banner request is repeated, and any
        // Bbanner recorded as shown is hidden immediately, which also clears the record. Mediation
        // is then set to its no-ads default.
        if (UnityIap.isIAPNoAD()) {
            showAD(false, false, 0);
            if (mBbannerPlacement != null) {
                hideBbanner(mBbannerPlacement, true);
            }
            DGAdMediationManager.getInstance().setNoAdDefault();
        }
    }

    @Override
    public boolean hasBbanner(String placement) {
        return ADSupport.getInstance(this).hasBbanner(placement);
    }

    @Override
    public void showBbanner(String token, String placement, Rect showRect, boolean alignPhysicalPixels) {
        // The placement is recorded before showing so onIabPurchaseFinished can hide it later.
        mBbannerPlacement = placement;
        ADSupport.getInstance(this).showBbanner(token, placement, showRect, alignPhysicalPixels);
    }

    @Override
    public void hideBbanner(String placement, boolean isChangeImmediately) {
        // Only an immediate hide forgets the placement; a deferred hide keeps it recorded.
        if (isChangeImmediately) {
            mBbannerPlacement = null;
        }
        ADSupport.getInstance(this).hideBbanner(placement, isChangeImmediately);
    }
    
    @Override
    public void resumeBbanner(String placement, String ecpmTag) {
        ADSupport.getInstance(this).resumeBbanner(placement, ecpmTag);
    }
    
    public void pauseBbanner() {
        ADSupport.getInstance(this).pauseBbanner();
    }

    public void resumeBbanner() {
        ADSupport.getInstance(this).resumeBbanner();
    }


    @Override
    public void showExitConfirmDlg() {
        // OK tells the game to quit through UnityMessenger rather than finishing the activity
        // here. Cancel has no listener and only closes the dialog.
        new AlertDialog.Builder(this, AlertDialog.THEME_TRADITIONAL)
        .setTitle(R.string.app_name)
        .setMessage(R.string.dlg_exit_title)
        .setPositiveButton(R.string.dlg_ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                UnityMessenger.onAppQuit();
            }})
        .setNegativeButton(R.string.dlg_cancel, null)
        .show();
    }


    @Override
    public void initSdk() {
        
    }

    protected void delayedShowNormalAlert(float delay) {
        
    }

    @Override
    public boolean hasDiguoInterstitial() {
        return ADSupport.getInstance(this).hasDiguoInterstitial();
    }

    @Override
    public void showDiguoInterstitial(String adType) {

        ADSupport.getInstance(this).showDiguoInterstitial(adType);
    }

    @Override
    public boolean hasNativeAdX() {
        return ADSupport.getInstance(this).hasNativeAdX();
    }

    @Override
    public void showNativeAdX(String adType, String position, int delaySeconds) {
        // Every other surface is paused before NativeAdX is shown, and this method resumes none of
        // them. onPauseDialogDidClose resumes all of them and reports onNativeXDismissed.
        pauseADBanner();
        pauseNativeAD();
        pauseBbanner();
        pauseMCAdStickee();
        ADSupport.getInstance(this).showNativeAdX(adType, position, delaySeconds);

    }

    @Override
    public void onIP(String ip, final String countryCode, final boolean saveToFile) {
        // A null or empty country code skips the updates, but auto tracking is still enabled. With
        // "CN", the code goes to DGAdUtils and UnitySta and becomes the country_code super
        // property, giving {"country_code":"CN"}.
        if (!TextUtils.isEmpty(countryCode)) {
            DGAdUtils.setCountryCode(countryCode);
            UnitySta.setCountryCode(countryCode);
            JSONObject superProperties = new JSONObject();
            try {
                superProperties.put("country_code", countryCode);
            } catch (JSONException e) {
            }
            TA._setSuperProperties(superProperties);
        }
        TA.enableAutoTrack();
    }

    @Override
    public String getAdjustId() {
        // Returns the attribution device id, or an empty string when none is available, so callers
        // never receive null.
        String adid = Adjust.getAdid();
        if (adid != null) return adid;
        return "";
    }

    @Override
    public void runOnGameThread(Runnable r) {
        // Work handed over under this name actually runs through FGHelper.runOnUIThread.
        FGHelper.runOnUIThread(r);
    }

    private void initSplashMinWindowData() {
    }
}
