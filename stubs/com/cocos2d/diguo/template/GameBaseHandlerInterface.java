// Stand-in for the game template's handler interface: what the engine side calls on the activity.
package com.cocos2d.diguo.template;

import android.graphics.Rect;

public interface GameBaseHandlerInterface {
    void saveAssetsFileToSD(String fileName);
    void loadHandlerPostMethod(Runnable loadRunnable);
    void setIsPlayingMiniGame(boolean isPlayingMiniGame);
    float showAD(boolean forceAD, boolean happy, int delay);
    float showBanner(float hideTime, boolean forceAD, boolean happy, int delay, String placement, String ecpmTag);
    void loadAD();
    boolean showGameInterstitialAd(String location, String configType);
    boolean isGameInterstitialAdReady(String location);
    boolean showAdWithPlatforms(String location, String configType, long timeoutSec);
    boolean hasAdWithPlatforms(String location, long timeoutSec);
    boolean showGameRewardedInterstitialAd();
    boolean isGameRewardedInterstitialAdReady();
    boolean isRewardVideoReady();
    void showRewardVideo();
    void setRewardVideoToken(String token);
    void setWillShowRewardInterstitial(boolean will);
    void pauseMCAdStickee();
    void resumeMCAdStickee();
    void setWillPausingAllAdsOnNativeShow();
    boolean hasNativeAd();
    boolean hasAdMobNativeAd();
    void setNativeAdRect(float x, float y, float width, float height);
    void showNativeAD(String nativeType, String ecpmTag);
    void showNativeAD(String nativeType, float x, float y, float width, float height, String ecpmTag);
    void hideNativeAD(boolean gotoLeft);
    void doPresentAnimation(NativeHelper.NativeAnimation anim, long durationMilliSeconds);
    void pauseNativeAD();
    void resumeNativeAD(String placement);
    void startGAIScreenForApp(String category);
    boolean hasTapjoyRewards();
    void showTapjoyRewards();
    void loadEcpm();
    void onIabPurchaseFinished(String productId);
    boolean hasBbanner(String placement);
    void showBbanner(String token, String placement, Rect showRect, boolean alignPhysicalPixels);
    void hideBbanner(String placement, boolean isChangeImmediately);
    void resumeBbanner(String placement, String ecpmTag);
    void showExitConfirmDlg();
    void initSdk();
    boolean hasDiguoInterstitial();
    void showDiguoInterstitial(String adType);
    boolean hasNativeAdX();
    void showNativeAdX(String adType, String position, int delaySeconds);
}
