/*
 * These tests cover the callbacks the app hands to the house-ad extension, the device helper, the
 * game show, sharing and the activity lifecycle. They check each one through logged messages,
 * started activities, download requests, toasts, or the order in which posted work runs on the
 * main looper. Each test begins after launch, a one-second settle and a cleared log, with
 * FGHelper's delegate kept as the device side.
 */
package com.ixnotia.android.colorio;

import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;

import com.adjust.sdk.Adjust;
import com.cocos2d.diguo.template.UnityShare;
import com.cocos2d.diguo.template.Utils;
import com.degoo.diguogameshow.DiguoGameShow;
import com.degoo.diguogameshow.DiguoGameShowDelegate;
import com.degoo.diguogameshow.Extension;
import com.degoo.diguogameshow.FGAppItem;
import com.degoo.diguogameshow.FGHelper;
import com.degoo.diguogameshow.FGHelperDelegate;
import com.huoyu.bpdaily.toutiao.R;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** What the engine, house-ad network, device and analytics sides reach. */
public class ServicesTest extends AppTestBase {
    /**
     * The delegate launch gave to FGHelper, called as the device side would.
     */
    private FGHelperDelegate device;

    @Before
    public void launchAndSettle() {
        launch();
        idle(1000);
        ShadowLog.clear();
        device = FGHelper.getDelegate();
    }

    @Test
    public void houseAdLinkLaunchesAnInstalledAppAndDownloadsAnother() {
        // Registering a launcher filter makes the package count as installed.
        ComponentName main = new ComponentName("com.other.game", "com.other.game.Main");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, launcher);
        // For an installed package, the link starts its launcher activity and queues no download.
        Extension.getListener().openDownloadUrl("com.other.game", "Other", "https://example.invalid/other.apk");
        assertEquals(main, shadowOf(activity).getNextStartedActivity().getComponent());
        DownloadManager downloads = activity.getSystemService(DownloadManager.class);
        assertEquals(0, shadowOf(downloads).getRequestCount());

        // An unknown package queues one download whose notification uses the app icon, with no
        // toast while notifications are enabled.
        Extension.getListener().openDownloadUrl("com.new.game", "New", "https://example.invalid/new.apk");
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(singletonList("setSmallIcon(" + R.mipmap.app_icon + ")"), logs("DGDownloadManagerEx"));
        assertNull(ShadowToast.getLatestToast());
        // With notifications disabled, a toast naming the app is shown instead.
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        Extension.getListener().openDownloadUrl("com.new.game", "New", "https://example.invalid/new.apk");
        assertEquals("开始下载New!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void countryCodeReachesTheAnalyticsUnlessEmpty() {
        // A country code goes to the ad utils, the revenue analytics and TA's super properties. An
        // empty code skips all three, but auto-tracking is still enabled.
        device.onIP("127.0.0.1", "US", false);
        assertEquals(singletonList("setCountryCode(US)"), logs("DGAdUtils"));
        assertEquals(singletonList("setCountryCode(US)"), logs("UnitySta"));
        assertEquals(asList("_setSuperProperties({\"country_code\":\"US\"})", "enableAutoTrack()"), logs("TA"));
        ShadowLog.clear();
        device.onIP("127.0.0.1", "", false);
        assertTrue(logs("DGAdUtils").isEmpty() && logs("UnitySta").isEmpty());
        assertEquals(singletonList("enableAutoTrack()"), logs("TA"));
    }

    @Test
    public void adjustIdIsEmptyWhenAdjustHasNone() {
        // A null Adjust id comes back as an empty string.
        Adjust.setAdid(null);
        assertEquals("", device.getAdjustId());
        Adjust.setAdid("adid");
        assertEquals("adid", device.getAdjustId());
    }

    @Test
    public void houseAdEventsReachTheGameOnTheUiThread() throws Exception {
        DiguoGameShowDelegate houseAds = DiguoGameShow.getDelegate();
        game.setWillShowRewardInterstitial(true);
        // The callbacks fire on another thread. Nothing reaches the game until the main looper
        // runs, and then everything arrives in order. The close is followed by videoDismiss(2)
        // because the reward-interstitial flag was set.
        Thread network = new Thread(() -> {
            houseAds.didDisplayStartInterstitial("s");
            houseAds.didClickStartInterstitial("s");
            houseAds.didDisplayStickee("k");
            houseAds.didClickStickee("k");
            houseAds.didDisplayMore("path");
            houseAds.didRefreshMore(3, 4);
            houseAds.didCloseInterstitial();
        });
        network.start();
        network.join();
        assertTrue(logs("UnityMessenger").isEmpty());
        idle(0);
        assertEquals(asList("startInterstitialDidShow(s)", "startInterstitialDidClick(s)", "stickeeDidShow(k)", "stickeeDidClick(k)",
                "moreDidShow(path)", "moreDidRefresh(3, 4)", "interstitialDidClose()", "videoDismiss(2)"), logs("UnityMessenger"));
    }

    @Test
    public void houseAdImpressionsAndClicksWithATrackerGoToAdjust() {
        DiguoGameShowDelegate houseAds = DiguoGameShow.getDelegate();
        // The space in the play ad id appears as "+" in the tracking query.
        Utils.setPlayAdId("g id");
        FGAppItem item = new FGAppItem();
        item.adjust_tracker = "trk";
        item.adjust_creative = "cr";
        // Only items with a non-empty tracker reach Adjust. The impression goes to the impression
        // host with adgroup=interstitial, and the click to the click host with adgroup=banner.
        // Interstitial events reach the game even for a null item, while banner events do not.
        houseAds.didDisplayInterstitial("pl", item);
        houseAds.didClickBanner("pl", item);
        item.adjust_tracker = "";
        houseAds.didDisplayBanner("pl", item);
        houseAds.didClickInterstitial("pl", null);
        String query = "?campaign=com.huoyu.bpdaily.toutiao&adgroup=%s&creative=cr&idfa=&idfv=&gps_adid=g+id&android_id=&fire_adid=)";
        assertEquals(asList("adjustTrackUrl(https://view.adjust.com/impression/trk" + String.format(query, "interstitial"),
                "adjustTrackUrl(https://app.adjust.com/trk" + String.format(query, "banner")), logs("UnityAdjust"));
        assertEquals(asList("interstitialDidShow(pl)", "interstitialDidClick(pl)"), logs("UnityMessenger"));
    }

    @Test
    public void shareResultReachesTheGame() {
        UnityShare.sUnityShareCallback.onUnityShareResult(true);
        assertEquals(singletonList("onUnityShareResult(true)"), logs("UnityMessenger"));
    }

    @Test
    public void lifecycleReachesTheSdksAndDestroyEndsTheProcess() {
        // Pausing reports to analytics, ads, notifications, billing, the game show and Utils.
        // Resuming reverses the notification switch and the paused flag.
        controller.pause();
        assertEquals(singletonList("onPause(" + activity + ")"), logs("MobclickAgent"));
        assertLogged("ADSupport", "onPause()", "setSuspend(true)");
        assertLogged("SHNotification", "switchNotification(true)");
        assertLogged("UnityIap", "onPause()");
        assertLogged("DiguoGameShow", "onPause()");
        assertLogged("Utils", "setAppPaused(true)");
        controller.resume();
        assertLogged("SHNotification", "switchNotification(true)", "switchNotification(false)");
        assertLogged("ADSupport", "onResume()");
        assertLogged("Utils", "setAppPaused(false)");
        controller.pause().stop().restart();
        assertLogged("UnityIap", "onStop()", "onStart()");
        assertLogged("ADSupport", "onStop()", "onRestart()", "onStart()");
        Intent intent = new Intent("next");
        // newIntent replaces the activity's intent and forwards it to ADSupport.
        controller.newIntent(intent);
        assertSame(intent, activity.getIntent());
        assertLogged("ADSupport", "onNewIntent(" + intent + ")");
        activity.onActivityResult(1, 2, null);
        assertLogged("UnityFB", "onActivityResult(1, 2, null)");
        assertLogged("ADSupport", "onActivityResult(1, 2, null)");
        // Destroying tells tracking, real-name and analytics that the app is exiting, then kills
        // the process.
        controller.pause().stop().destroy();
        assertLogged("TrackingUtils", "exitApp()");
        assertLogged("RealNameUtils", "exitGame()");
        assertLogged("MobclickAgent", "onKillProcess(" + activity + ")");
        assertLogged("ADSupport", "onDestroy()");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void gameThreadHelpersPostToTheMainThread() {
        List<String> ran = new ArrayList<>();
        // Both helpers post rather than run inline; idle(0) then runs them in the order posted.
        device.runOnGameThread(() -> ran.add("game thread"));
        game.loadHandlerPostMethod(() -> ran.add("handler"));
        assertTrue(ran.isEmpty());
        idle(0);
        assertEquals(asList("game thread", "handler"), ran);
        assertEquals(2, activity.getPlatform());
        assertTrue(activity.isAndroid());
        assertFalse(activity.isAmazon());
    }
}
