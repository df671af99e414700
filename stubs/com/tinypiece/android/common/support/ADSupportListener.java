// Stand-in for the ad layer's listener: every event that the ad networks report to the app.
package com.tinypiece.android.common.support;

public interface ADSupportListener {
    void onBannerDidShow(String placement, String ecpmTag);
    void onBannerDidClick(String placement, String ecpmTag);
    void onBannerDidLoad(String placement, String ecpmTag);
    void onBbannerDidLoad(String placement, String ecpmTag);
    void onBbannerDidShow(String placement, String ecpmTag);
    void onBbannerDidClick(String placement, String ecpmTag);
    void onInterstitialDidLoad(String placement, String ecpmTag);
    void onInterstitialDidShow(String placement, String ecpmTag);
    void onInterstitialDidClick(String placement, String ecpmTag);
    void onInterstitialDidDismiss(String placement, String ecpmTag);
    void onVideoDidLoad(String placement, String ecpmTag);
    void onVideoDidClick(String placement, String ecpmTag);
    void onVideoDidShow(String placement, String ecpmTag);
    void onVideoDidClose(String placement, String ecpmTag);
    void onVideoDidComplete(String placement, String ecpmTag);
    void onVideoDidFailToPlay(String uniqId, String message);
    void onNativeDidShow(String placement, String ecpmTag);
    void onNativeDidLoad(String placement, String ecpmTag);
    void onNativeDidClick(String placement, String ecpmTag);
    void tapjoyContentIsReady();
    void addTapjoyCurrency(int tapPoints);
    void onAdMediationDidLaunch();
    void onExitDialogDidCancel();
    void onPauseDialogDidShow();
    void onPauseDialogDidClose();
}
