/*
 * These tests drive the app's ad handling the way the game and the ad network would. The game side
 * calls the game handler. The network side marks formats ready on the ADSupport instance and calls
 * the listener the app registered with it. Each test starts from a launched activity, after the
 * main looper has run for one second and the log has been cleared, so the checks see only what the
 * test itself caused. Calls out to the ad library are read as messages logged under the
 * "ADSupport" tag. Calls back into the game are read under "UnityMessenger", and revenue analytics
 * under "UnitySta".
 */
package com.ixnotia.android.colorio;

import static com.tinypiece.android.common.support.ADSupport.*;
import static java.util.Arrays.asList;
import static java.util.Collections.frequency;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Looper;

import com.cocos2d.diguo.template.NativeHelper;
import com.degoo.diguogameshow.AppConfig;
import com.degoo.diguogameshow.DiguoGameShow;
import com.diguo.billing.UnityIap;
import com.huoyu.bpdaily.toutiao.R;
import com.tinypiece.android.common.support.ADSupport;
import com.tinypiece.android.common.support.ADSupportListener;
import com.tinypiece.android.common.support.AdSupportListenerEx;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.stream.Collectors;

/** The ads, with the ad network's side marking formats ready and firing the held listeners. */
public class AdsTest extends AppTestBase {
    /**
     * Listener that launch registered with ADSupport; tests call it directly to stand in for the
     * ad network's callbacks.
     */
    private ADSupportListener network;

    @Before
    public void launchAndSettle() {
        // UnityIap keeps the no-ads flag in static state, so it is reset before launch; a true
        // value set by the no-ads purchase test would otherwise carry into this launch.
        UnityIap.setIAPNoAD(false);
        launch();
        // Running the looper for a second lets launch's posted and delayed work finish. The clear
        // that follows drops those messages, including the banner show logged at launch, so each
        // assertion list starts empty.
        idle(1000);
        ShadowLog.clear();
        // Read only after launch, because the listener is registered during launch.
        network = ads.getADSupportListener();
    }

    @Test
    public void bannerShowsForTheConfiguredTimeAndReportsToTheGame() throws Exception {
        // The server value only takes effect once cacheAppConfig re-reads the config. After that,
        // showAD(true, false, 0) returns 30 and forwards it as showBanner(30.0, ...). The explicit
        // showBanner(5f, ...) call forwards 5.0 unchanged and returns 0.
        AppConfig.setServerConfig(new JSONObject().put("hbanner_show_time", 30));
        DiguoGameShow.cacheAppConfig();
        ads.setReady(BANNER, true);
        assertEquals(30f, game.showAD(true, false, 0), 0);
        assertEquals(0f, game.showBanner(5f, false, true, 1, "p", "t"), 0);
        activity.pauseADBanner();
        activity.resumeADBanner();
        // Each activity or handler call is forwarded at once and in call order; nothing is batched
        // or posted.
        assertEquals(asList("showBanner(30.0, true, false, 0, null, null)", "showBanner(5.0, false, true, 1, p, t)",
                "pauseADBanner()", "resumeADBanner()"), logs("ADSupport"));
        // Placement and tag strings from the network pass through to the game unchanged.
        network.onBannerDidShow("p", "t");
        network.onBannerDidClick("p", "t");
        assertEquals(asList("onBannerShown(p, t)", "onBannerClicked(p, t)"), logs("UnityMessenger"));
    }

    @Test
    public void interstitialsShowWhenReadyAndTheirEventsResumeTheBanners() {
        ads.setReady(INTERSTITIAL, true);
        assertTrue(game.isGameInterstitialAdReady("loc"));
        assertTrue(game.hasAdWithPlatforms("loc", 5));
        assertTrue(game.showGameInterstitialAd("loc", "cfg"));
        // With an interstitial ready, showAdWithPlatforms still returns false, yet the call is
        // forwarded, as the logged list below shows.
        assertFalse(game.showAdWithPlatforms("loc", "cfg", 5));
        ads.setReady(REWARDED_INTERSTITIAL, true);
        assertTrue(game.isGameRewardedInterstitialAdReady());
        assertTrue(game.showGameRewardedInterstitialAd());
        ads.setReady(DIGUO_INTERSTITIAL, true);
        assertTrue(game.hasDiguoInterstitial());
        game.showDiguoInterstitial("house");
        assertLogged("ADSupport", "showGameInterstitialAd(loc, cfg)", "showAdWithPlatforms(loc, cfg, 5)",
                "showRewardedGameInterstitialAd()", "showDiguoInterstitial(house)");

        // With this flag set, the first dismiss reports onInterstitialDismissed followed by
        // videoDismiss(2). The second dismiss reports only onInterstitialDismissed, so the first
        // dismiss consumes the flag.
        game.setWillShowRewardInterstitial(true);
        network.onInterstitialDidLoad("p", "t");
        network.onInterstitialDidShow("p", "t");
        network.onInterstitialDidClick("p", "t");
        network.onInterstitialDidDismiss("p", "t");
        network.onInterstitialDidDismiss("p", "t");
        assertEquals(asList("onInterstitialLoaded(p, t)", "onInterstitialShown(p, t)", "onInterstitialClicked(p, t)",
                "onInterstitialDismissed(p, t)", "videoDismiss(2)", "onInterstitialDismissed(p, t)"), logs("UnityMessenger"));
        // Across the five network events, each resume message appears exactly three times. Each
        // round resumes the banner, the native ad and the bottom banner together.
        for (String resume : asList("resumeADBanner()", "resumeNativeAd()", "resumeBbanner()")) {
            assertEquals(3, frequency(logs("ADSupport"), resume));
        }
    }

    @Test
    public void rewardedVideoShowsOnlyWhenReadyAndAWatchedOneGivesTheReward() {
        // While VIDEO is not ready, showRewardVideo forwards nothing.
        ads.setReady(VIDEO, false);
        game.showRewardVideo();
        assertFalse(logs("ADSupport").contains("showRewardVideo()"));
        ads.setReady(VIDEO, true);
        assertTrue(game.isRewardVideoReady());
        // The token is forwarded before the show call, in that order.
        game.setRewardVideoToken("tok");
        game.showRewardVideo();
        assertEquals(asList("setRewardedVideoToken(tok)", "showRewardVideo()"), logs("ADSupport"));
        network.onVideoDidShow("p", "t");
        // Show, then complete, then close ends in videoDismiss(1), the rewarded outcome.
        network.onVideoDidComplete("p", "t");
        network.onVideoDidClose("p", "t");
        assertEquals(asList("onRewardedVideoShown(p, t)", "onRewardedVideoCompleted(p, t)",
                "onRewardedVideoDismissed(p, t)", "videoDismiss(1)"), logs("UnityMessenger"));
    }

    @Test
    public void rewardIsGrantedOnlyBetweenShowAndCloseAndClearedAfter() {
        // Four closes give four results. A complete arriving before any show earns nothing, so the
        // first close reports 0. A proper show, complete, close reports 1. A second close straight
        // after reports 0, so the reward is cleared on close. A failure after complete cancels the
        // reward (0). The last interstitial dismiss adds no videoDismiss, although the flag was
        // set at the start.
        game.setWillShowRewardInterstitial(true);
        network.onVideoDidComplete("p", "t");
        network.onVideoDidShow("p", "t");
        network.onVideoDidClose("p", "t");
        network.onVideoDidShow("p", "t");
        network.onVideoDidComplete("p", "t");
        network.onVideoDidClose("p", "t");
        network.onVideoDidClose("p", "t");
        network.onVideoDidShow("p", "t");
        network.onVideoDidComplete("p", "t");
        network.onVideoDidFailToPlay("p", "error");
        network.onVideoDidClose("p", "t");
        network.onInterstitialDidDismiss("p", "t");
        assertEquals(asList("videoDismiss(0)", "videoDismiss(1)", "videoDismiss(0)", "videoDismiss(0)"),
                logs("UnityMessenger").stream().filter(message -> message.startsWith("videoDismiss")).collect(Collectors.toList()));
    }

    @Test
    public void nativeAdsPauseAndResumeTheOtherFormats() {
        ads.setReady(NATIVE, true);
        ads.setReady(ADMOB_NATIVE, true);
        ads.setReady(NATIVE_X, true);
        assertTrue(game.hasNativeAd() && game.hasAdMobNativeAd() && game.hasNativeAdX());
        game.setNativeAdRect(1, 2, 3, 4);
        // The flag is one-shot: setting it marks the activity, and the next showNativeAD clears it
        // again.
        game.setWillPausingAllAdsOnNativeShow();
        assertTrue(activity.mWillPausingAllAdsOnNativeShow);
        game.showNativeAD("big", "tag");
        assertFalse(activity.mWillPausingAllAdsOnNativeShow);
        game.showNativeAD("small", 5, 6, 7, 8, "tag2");
        game.hideNativeAD(true);
        game.doPresentAnimation(NativeHelper.NativeAnimation.FADE_IN, 300);
        game.pauseNativeAD();
        game.resumeNativeAD("p");
        game.showNativeAdX("x", "bottom", 2);
        // Each showNativeAD sets the rect with a trailing true, forwards the show, then pauses the
        // banner and bottom banner. hideNativeAD resumes those two. showNativeAdX pauses the
        // banner, native ad and bottom banner before it shows.
        assertEquals(asList("setNativeAdRect(1.0, 2.0, 3.0, 4.0, true)", "showNativeAd(tag, big)", "pauseADBanner()",
                "pauseBbanner()", "setNativeAdRect(5.0, 6.0, 7.0, 8.0, true)", "showNativeAd(tag2, small)", "pauseADBanner()",
                "pauseBbanner()", "hideNativeAd(true)", "resumeADBanner()", "resumeBbanner()", "doPresentAnimation(FADE_IN, 300)",
                "pauseNativeAd()", "resumeNativeAd(p)", "pauseADBanner()", "pauseNativeAd()", "pauseBbanner()",
                "showNativeAdX(x, bottom, 2)"), logs("ADSupport"));
        network.onNativeDidShow("p", "t");
        network.onNativeDidClick("p", "t");
        assertEquals(asList("onNativeAdShown(p, t)", "onNativeAdClicked(p, t)"), logs("UnityMessenger"));
    }

    @Test
    public void bottomBannerShowsHidesAndResumes() {
        ads.setReady(BBANNER, true);
        assertTrue(game.hasBbanner("pl"));
        Rect rect = new Rect(0, 0, 320, 50);
        game.showBbanner("tok", "pl", rect, true);
        game.hideBbanner("pl", false);
        game.resumeBbanner("pl", "t");
        // Rect's own toString is part of the expected message, so the rect is passed through as
        // given.
        assertEquals(asList("showBbanner(tok, pl, " + rect + ", true)", "hideBbanner(pl, false)", "resumeBbanner(pl, t)"), logs("ADSupport"));
        network.onBbannerDidShow("pl", "t");
        network.onBbannerDidClick("pl", "t");
        assertEquals(asList("onBbannerShown(pl, t)", "onBbannerClicked(pl, t)"), logs("UnityMessenger"));
    }

    @Test
    public void noAdsPurchaseHidesTheBottomBannerRememberedUntilAnImmediateHide() {
        // Without the no-ads flag, the purchase event forwards nothing, and the earlier show stays
        // the only message.
        game.showBbanner("tok", "pl", null, false);
        game.onIabPurchaseFinished("no_ads");
        assertEquals(singletonList("showBbanner(tok, pl, null, false)"), logs("ADSupport"));
        game.hideBbanner("pl", false);
        // With the flag on, the purchase forwards a showBanner and then hides the bottom banner.
        // The hide uses placement "pl", remembered from the show, with immediate set to true.
        UnityIap.setIAPNoAD(true);
        game.onIabPurchaseFinished("no_ads");
        assertTrue(logs("ADSupport").get(2).startsWith("showBanner("));
        assertEquals("hideBbanner(pl, true)", logs("ADSupport").get(3));
        // Mediation is switched to its no-ad default once.
        assertEquals(singletonList("setNoAdDefault()"), logs("DGAdMediationManager"));
        game.onIabPurchaseFinished("no_ads");
        // A further purchase does not hide again, so the immediate hide clears the remembered
        // placement.
        assertEquals(1, frequency(logs("ADSupport"), "hideBbanner(pl, true)"));
    }

    @Test
    public void exitConfirmationQuitsOnOkOnly() {
        game.showExitConfirmDlg();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Title is the app name and message the exit text; Cancel only closes the dialog, while OK
        // sends onAppQuit to the game.
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.dlg_exit_title), shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // idle(0) runs work the click posted to the main looper without advancing the clock.
        idle(0);
        assertFalse(dialog.isShowing());
        assertTrue(logs("UnityMessenger").isEmpty());
        game.showExitConfirmDlg();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(0);
        assertEquals(singletonList("onAppQuit()"), logs("UnityMessenger"));
    }

    @Test
    public void backPressGoesToTheAdLayerFirst() {
        // While a full-screen ad is open, the ad layer takes the back press and nothing is queued
        // on the main looper. Once it is closed, the activity posts work of its own.
        ads.setReady(FULL_SCREEN_OPEN, true);
        activity.onBackPressed();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        ads.setReady(FULL_SCREEN_OPEN, false);
        activity.onBackPressed();
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void adLayerDialogsPauseAndResumeEveryFormat() {
        // The pause dialog pauses all three formats and then the exit dialog.
        network.onPauseDialogDidShow();
        assertEquals(asList("pauseADBanner()", "pauseNativeAd()", "pauseBbanner()", "pauseExitDialog()"), logs("ADSupport"));
        // Cleared so the second list holds only the close and cancel effects.
        ShadowLog.clear();
        network.onPauseDialogDidClose();
        network.onExitDialogDidCancel();
        // Closing resumes the formats and the exit dialog. Cancelling exit resumes the formats
        // again, and one onNativeXDismissed reaches the game.
        assertEquals(asList("resumeADBanner()", "resumeNativeAd()", "resumeBbanner()", "resumeExitDialog()",
                "resumeADBanner()", "resumeNativeAd()", "resumeBbanner()"), logs("ADSupport"));
        assertEquals(singletonList("onNativeXDismissed()"), logs("UnityMessenger"));
    }

    @Test
    public void adRevenueEventsReachTheAnalytics() {
        ADSupport.AdInfo info = new ADSupport.AdInfo();
        info.network = "net";
        info.revenue = 0.02;
        AdSupportListenerEx revenue = ads.getAdListener();
        revenue.onAdImpression("pl", info);
        revenue.onAdRewarded("pl", info);
        revenue.onAdDidClick("pl", info);
        revenue.onAdDidDismiss("pl", info);
        // Each message carries network, revenue and placement. An impression logs two messages,
        // the impression event and a revenue-paid event; the other callbacks log one each.
        assertEquals(asList("onAdImpressionEvent(net, 0.02, pl)", "onRevenuePaid(net, 0.02, pl)", "onAdRewarded(net, 0.02, pl)",
                "onAdDidClick(net, 0.02, pl)", "onAdDidDismiss(net, 0.02, pl)"), logs("UnitySta"));
    }

    @Test
    public void tapjoyRewardsShowAndReportToTheGame() {
        ads.setReady(TAPJOY, true);
        assertTrue(game.hasTapjoyRewards());
        game.showTapjoyRewards();
        assertEquals(singletonList("showTapjoyRewards()"), logs("ADSupport"));
        // Tapjoy callbacks pass straight through to the game, the currency amount unchanged.
        network.tapjoyContentIsReady();
        network.addTapjoyCurrency(5);
        assertEquals(asList("tapjoyContentIsReady()", "addTapjoyCurrency(5)"), logs("UnityMessenger"));
    }
}
