// Stand-in for the ad layer (ad services are not rebuilt): keeps what the app hands it, logs each
// call and answers from the formats that the ad network's side marks ready.
package com.tinypiece.android.common.support;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RelativeLayout;

import com.cocos2d.diguo.template.NativeHelper;
import com.degoo.diguogameshow.DiguoGameShow;
import com.degoo.diguogameshow.DiguoGameShowDelegate;
import com.ixnotia.admediation.common.DGAdUtils;

import java.util.HashSet;
import java.util.Set;

public class ADSupport {
    public static final String BANNER = "banner", INTERSTITIAL = "interstitial", REWARDED_INTERSTITIAL = "rewardedInterstitial",
            VIDEO = "video", NATIVE = "native", ADMOB_NATIVE = "admobNative", NATIVE_X = "nativeX", BBANNER = "bbanner",
            DIGUO_INTERSTITIAL = "diguoInterstitial", TAPJOY = "tapjoy", FULL_SCREEN_OPEN = "fullScreenOpen";

    public static class AdInfo {
        public String network;
        public double revenue;
    }

    private static final ADSupport sInstance = new ADSupport();
    private final Set<String> mReady = new HashSet<>();
    private ADSupportListener mADSupportListener;
    private AdSupportListenerEx mAdListener;
    private Handler mGameHandle;
    private RelativeLayout mBannerContentLayout;

    public static ADSupport getInstance(Activity activity) {
        DGAdUtils.setActivity(activity);
        return sInstance;
    }

    private static void log(String call, Object... args) {
        Log.i("ADSupport", call + "(" + TextUtils.join(", ", args) + ")");
    }

    private boolean show(String format, String call, Object... args) {
        log(call, args);
        return mReady.remove(format);
    }

    public void setReady(String format, boolean ready) {
        if (ready) mReady.add(format); else mReady.remove(format);
    }

    public ADSupportListener getADSupportListener() { return mADSupportListener; }
    public AdSupportListenerEx getAdListener() { return mAdListener; }
    public Handler getGameHandle() { return mGameHandle; }
    public RelativeLayout getBannerContentLayout() { return mBannerContentLayout; }

    public void setADSupportListener(ADSupportListener listener) { mADSupportListener = listener; }
    public void setAdListener(AdSupportListenerEx listener) { mAdListener = listener; }
    public void setGameHandle(Handler handler) { mGameHandle = handler; }
    public void setBannerContentLayout(RelativeLayout layout) { mBannerContentLayout = layout; }
    public void loadDiguoGameShow(DiguoGameShowDelegate delegate) { DiguoGameShow.setDelegate(delegate); }
    public void setRewardedVideoToken(String token) { log("setRewardedVideoToken", token); }
    public void setNativeAdRect(float x, float y, float width, float height, boolean physical) { log("setNativeAdRect", x, y, width, height, physical); }
    public void setAutoSpreadBanner(boolean autoSpread) { log("setAutoSpreadBanner", autoSpread); }
    public void setSuspend(boolean suspend) { log("setSuspend", suspend); }
    public void loadEcpm() { log("loadEcpm"); }

    public float showBanner(float hideTime, boolean forceAD, boolean happy, int delay, String placement, String ecpmTag) {
        return show(BANNER, "showBanner", hideTime, forceAD, happy, delay, placement, ecpmTag) ? hideTime : 0;
    }

    public void pauseADBanner() { log("pauseADBanner"); }
    public void resumeADBanner() { log("resumeADBanner"); }
    public boolean isGameInterstitialAdReady(String location) { return mReady.contains(INTERSTITIAL); }
    public boolean showGameInterstitialAd(String location, String configType) { return show(INTERSTITIAL, "showGameInterstitialAd", location, configType); }
    public boolean hasAdWithPlatforms(String location, long timeoutSec) { return mReady.contains(INTERSTITIAL); }
    public boolean showAdWithPlatforms(String location, String configType, long timeoutSec) { return show(INTERSTITIAL, "showAdWithPlatforms", location, configType, timeoutSec); }
    public boolean isGameRewardedInterstitialAdReady() { return mReady.contains(REWARDED_INTERSTITIAL); }
    public boolean showRewardedGameInterstitialAd() { return show(REWARDED_INTERSTITIAL, "showRewardedGameInterstitialAd"); }
    public boolean isRewardVideoReady() { return mReady.contains(VIDEO); }
    public boolean showRewardVideo() { return show(VIDEO, "showRewardVideo"); }
    public boolean hasNativeAd() { return mReady.contains(NATIVE); }
    public boolean hasAdmobNativeAd() { return mReady.contains(ADMOB_NATIVE); }
    public boolean showNativeAd(String ecpmTag, String nativeType) { return show(NATIVE, "showNativeAd", ecpmTag, nativeType); }
    public void hideNativeAd(boolean gotoLeft) { log("hideNativeAd", gotoLeft); }
    public void doPresentAnimation(NativeHelper.NativeAnimation anim, long durationMilliSeconds) { log("doPresentAnimation", anim, durationMilliSeconds); }
    public void pauseNativeAd() { log("pauseNativeAd"); }
    public void resumeNativeAd() { log("resumeNativeAd"); }
    public void resumeNativeAd(String placement) { log("resumeNativeAd", placement); }
    public boolean hasNativeAdX() { return mReady.contains(NATIVE_X); }
    public boolean showNativeAdX(String adType, String position, int delaySeconds) { return show(NATIVE_X, "showNativeAdX", adType, position, delaySeconds); }
    public boolean hasBbanner(String placement) { return mReady.contains(BBANNER); }
    public boolean showBbanner(String token, String placement, Rect showRect, boolean alignPhysicalPixels) { return show(BBANNER, "showBbanner", token, placement, showRect, alignPhysicalPixels); }
    public void hideBbanner(String placement, boolean isChangeImmediately) { log("hideBbanner", placement, isChangeImmediately); }
    public void pauseBbanner() { log("pauseBbanner"); }
    public void resumeBbanner() { log("resumeBbanner"); }
    public void resumeBbanner(String placement, String ecpmTag) { log("resumeBbanner", placement, ecpmTag); }
    public boolean hasDiguoInterstitial() { return mReady.contains(DIGUO_INTERSTITIAL); }
    public boolean showDiguoInterstitial(String adType) { return show(DIGUO_INTERSTITIAL, "showDiguoInterstitial", adType); }
    public boolean hasTapjoyRewards() { return mReady.contains(TAPJOY); }
    public boolean showTapjoyRewards() { return show(TAPJOY, "showTapjoyRewards"); }
    public void pauseExitDialog() { log("pauseExitDialog"); }
    public void resumeExitDialog() { log("resumeExitDialog"); }
    public boolean onBackPressed() { return mReady.contains(FULL_SCREEN_OPEN); }
    public void onStart() { log("onStart"); }
    public void onRestart() { log("onRestart"); }
    public void onResume() { log("onResume"); }
    public void onPause() { log("onPause"); }
    public void onStop() { log("onStop"); }
    public void onDestroy() { log("onDestroy"); }
    public void onNewIntent(Intent intent) { log("onNewIntent", intent); }
    public void onActivityResult(int requestCode, int resultCode, Intent data) { log("onActivityResult", requestCode, resultCode, data); }
}
