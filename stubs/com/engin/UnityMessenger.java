// Stand-in for the messages to the Unity game: each logs the message that the game would receive.
package com.engin;

import android.text.TextUtils;
import android.util.Log;

public class UnityMessenger {
    private static void send(String message, Object... args) {
        Log.i("UnityMessenger", message + "(" + TextUtils.join(", ", args) + ")");
    }

    public static void onUnityShareResult(boolean isSuccess) { send("onUnityShareResult", isSuccess); }
    public static void onAppQuit() { send("onAppQuit"); }
    public static void videoDismiss(int code) { send("videoDismiss", code); }
    public static void onBannerShown(String placement, String ecpmTag) { send("onBannerShown", placement, ecpmTag); }
    public static void onBannerClicked(String placement, String ecpmTag) { send("onBannerClicked", placement, ecpmTag); }
    public static void onBbannerShown(String placement, String ecpmTag) { send("onBbannerShown", placement, ecpmTag); }
    public static void onBbannerClicked(String placement, String ecpmTag) { send("onBbannerClicked", placement, ecpmTag); }
    public static void onInterstitialLoaded(String placement, String ecpmTag) { send("onInterstitialLoaded", placement, ecpmTag); }
    public static void onInterstitialShown(String placement, String ecpmTag) { send("onInterstitialShown", placement, ecpmTag); }
    public static void onInterstitialClicked(String placement, String ecpmTag) { send("onInterstitialClicked", placement, ecpmTag); }
    public static void onInterstitialDismissed(String placement, String ecpmTag) { send("onInterstitialDismissed", placement, ecpmTag); }
    public static void onRewardedVideoLoaded(String placement, String ecpmTag) { send("onRewardedVideoLoaded", placement, ecpmTag); }
    public static void onRewardedVideoClicked(String placement, String ecpmTag) { send("onRewardedVideoClicked", placement, ecpmTag); }
    public static void onRewardedVideoShown(String placement, String ecpmTag) { send("onRewardedVideoShown", placement, ecpmTag); }
    public static void onRewardedVideoCompleted(String placement, String ecpmTag) { send("onRewardedVideoCompleted", placement, ecpmTag); }
    public static void onRewardedVideoDismissed(String placement, String ecpmTag) { send("onRewardedVideoDismissed", placement, ecpmTag); }
    public static void onNativeAdShown(String placement, String ecpmTag) { send("onNativeAdShown", placement, ecpmTag); }
    public static void onNativeAdClicked(String placement, String ecpmTag) { send("onNativeAdClicked", placement, ecpmTag); }
    public static void onNativeXDismissed(String placement) { send("onNativeXDismissed", placement); }
    public static void tapjoyContentIsReady() { send("tapjoyContentIsReady"); }
    public static void addTapjoyCurrency(int tapPoints) { send("addTapjoyCurrency", tapPoints); }
    public static void interstitialDidShow(String placement) { send("interstitialDidShow", placement); }
    public static void interstitialDidClick(String placement) { send("interstitialDidClick", placement); }
    public static void interstitialDidClose(String placement) { send("interstitialDidClose", placement); }
    public static void startInterstitialDidShow(String token) { send("startInterstitialDidShow", token); }
    public static void startInterstitialDidClick(String token) { send("startInterstitialDidClick", token); }
    public static void stickeeDidShow(String token) { send("stickeeDidShow", token); }
    public static void stickeeDidClick(String token) { send("stickeeDidClick", token); }
    public static void moreDidShow(String path) { send("moreDidShow", path); }
    public static void moreDidRefresh(long num, long size) { send("moreDidRefresh", num, size); }
}
