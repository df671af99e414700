/*
 * These tests check what launching the activity does, given the state left in static test doubles.
 * They check which views the activity adds, which SDK calls it logs, and which delayed tasks run
 * at which time after onCreate. The @Before resets that static state because it outlives a single
 * test. This covers the test switches, ad id, attribution, server config, update info and the
 * manifest metadata bundle. Several tests call launch more than once without clearing the log, so
 * later checks see the messages of every launch.
 */
package com.ixnotia.android.colorio;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAttribution;
import com.cocos2d.diguo.template.DDJni;
import com.cocos2d.diguo.template.UnityShare;
import com.cocos2d.diguo.template.Utils;
import com.degoo.diguogameshow.AppConfig;
import com.degoo.diguogameshow.DiguoGameShow;
import com.degoo.diguogameshow.FGHelper;
import com.degoo.diguogameshow.RemoteConfig;
import com.huoyu.bpdaily.toutiao.R;
import com.ixnotia.admediation.DGAdRemoteConfig;
import com.ixnotia.admediation.common.DGAdUtils;
import com.unity.diguo.UnityGame;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;

public class LaunchTest extends AppTestBase {
    @Before
    public void resetServerSides() throws Exception {
        // Two switches: the empty-named one controls the test-data button, "ad" the mediation
        // debug set-up.
        DDJni.setTestOn("", false);
        DDJni.setTestOn("ad", false);
        FGHelper.setGoogleAdId(null);
        Adjust.setAttribution(null);
        AppConfig.setServerConfig(new JSONObject());
        RemoteConfig.setUpdateInfo(false, false, "", "");
        // A fresh bundle drops any flags an earlier test set through setMetaData.
        RuntimeEnvironment.getApplication().getApplicationInfo().metaData = new Bundle();
    }

    private static void setMetaData(String key) {
        // Relies on the bundle the @Before installed being non-null.
        RuntimeEnvironment.getApplication().getApplicationInfo().metaData.putBoolean(key, true);
    }

    private ViewGroup overlay() {
        // The overlay is the second child of the content frame.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void launchBuildsTheOverlayAndHandsTheAppToTheSdks() {
        AdjustAttribution attribution = new AdjustAttribution();
        attribution.trackerName = "tracker";
        attribution.network = "network";
        attribution.campaign = "campaign";
        Adjust.setAttribution(attribution);
        // Both are nulled so the later non-null checks prove launch sets them again.
        UnityShare.sUnityShareCallback = null;
        DiguoGameShow.setDelegate(null);
        launch();

        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        ViewGroup overlay = overlay();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, overlay.getLayoutParams().height);
        assertEquals(2, overlay.getChildCount());
        View banner = overlay.getChildAt(0);
        // Pixels per dp. The banner is 320x50 dp, converted and truncated by the int cast.
        float dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, activity.getResources().getDisplayMetrics());
        assertEquals((int) (320 * dp), banner.getLayoutParams().width);
        assertEquals((int) (50 * dp), banner.getLayoutParams().height);
        assertTrue(overlay.getChildAt(1) instanceof RelativeLayout);
        assertEquals(Collections.singletonList("setBannerSize(Point(360, 56))"), logs("DGAdBannerView"));

        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        assertEquals(activity.getString(R.string.default_notification_channel_name),
                notifications.getNotificationChannel(activity.getString(R.string.default_notification_channel_id)).getName());

        assertSame(activity.mHandler, ads.getGameHandle());
        assertSame(banner, ads.getBannerContentLayout());
        assertNotNull(ads.getADSupportListener());
        assertNotNull(ads.getAdListener());
        assertNotNull(DiguoGameShow.getDelegate());
        assertTrue(logs("DGAdUtils").contains("setCountryCode(CN)"));
        assertTrue(logs("ADSupport").get(0).startsWith("showBanner("));
        assertNotNull(UnityShare.sUnityShareCallback);
        // The third TA message reports the attribution fields plus the country code set at launch.
        assertEquals("trackAttribution(tracker, network, campaign, {\"country_code\":\"CN\"})", logs("TA").get(2));
    }

    @Test
    public void advertisingIdAnswerStartsTheGameShow() {
        // Once the ad id is known, the game show starts and caches the app config. It also caches
        // the interstitial, because both metadata flags and the server flag are set, and the
        // banner auto-spread is turned on.
        FGHelper.setGoogleAdId("play-ad-id");
        setMetaData("com.diguo.dcb.banner.on");
        setMetaData("com.diguo.dcb.interstitial.on");
        AppConfig.setServerConfig(new JSONObject(Collections.singletonMap("is_local_cb_interstitial", true)));
        launch();

        assertEquals("play-ad-id", Utils.getPlayAdId());
        assertTrue(logs("DiguoGameShow").containsAll(Arrays.asList("start()", "cacheAppConfig()", "cacheInterstitial()")));
        assertTrue(logs("ADSupport").contains("setAutoSpreadBanner(true)"));
    }

    @Test
    public void houseInterstitialNeedsBothTheConfigFlagAndTheMetaData() {
        // Metadata alone and config alone each leave the house interstitial uncached.
        setMetaData("com.diguo.dcb.interstitial.on");
        launch();
        assertFalse(logs("DiguoGameShow").contains("cacheInterstitial()"));
        assertFalse(logs("ADSupport").contains("setAutoSpreadBanner(true)"));

        RuntimeEnvironment.getApplication().getApplicationInfo().metaData = new Bundle();
        AppConfig.setServerConfig(new JSONObject(Collections.singletonMap("is_local_cb_interstitial", true)));
        launch();
        // The log was not cleared between launches, so this check covers both launches.
        assertFalse(logs("DiguoGameShow").contains("cacheInterstitial()"));
    }

    private static JSONObject gameFunctionSettings(String json) throws Exception {
        return new JSONObject().put("game_function_settings", new JSONObject(json));
    }

    @Test
    public void appConfigCacheRunsTheSetUp100msLater() throws Exception {
        launch();
        idle(1000);
        // Without the ad switch, launch logs nothing under DGAdSetting.
        assertTrue(logs("DGAdSetting").isEmpty());
        ShadowLog.clear();
        AppConfig.setServerConfig(gameFunctionSettings("{tp_sdk_collect_info_on: true, TouTiaoSDKRate: 0.5}"));
        DiguoGameShow.cacheAppConfig();
        // cacheAppConfig posts its set-up 100 ms ahead: at 99 ms RealNameUtils is still silent,
        // and at 100 ms it has one message. The set-up stores the collect-info flag in the ad
        // prefs, forwards TouTiaoSDKRate as setConfirmPlatform(0.5) and shows the banner with time
        // 0.0.
        idle(99);
        assertTrue(logs("RealNameUtils").isEmpty());
        idle(1);
        assertEquals(1, logs("RealNameUtils").size());
        assertTrue(DGAdUtils.getSharedPreferences().getBoolean("tp_sdk_collect_info_on", false));
        assertEquals(Collections.singletonList("setConfirmPlatform(0.5)"), logs("Supports"));
        assertEquals(Collections.singletonList("showBanner(0.0, false, false, 0, null, null)"), logs("ADSupport"));
    }

    @Test
    public void adSetUpRunsOnceAndReadsSettingsThroughFloat() throws Exception {
        // count 3.9 reads as int 3, truncated, and as 3.9f exactly, so the double getter returns a
        // float-precision value. A missing key returns the default given.
        AppConfig.setServerConfig(gameFunctionSettings("{count: 3.9, on: true, name: 'x'}"));
        DDJni.setTestOn("ad", true);
        launch();
        idle(1000);
        DGAdRemoteConfig.Listener settings = DGAdRemoteConfig.getInstance().getListener();
        assertEquals(3, settings.getIntForKey("count", 0));
        assertEquals(3.9f, settings.getDoubleForKey("count", 0), 0);
        assertEquals(7, settings.getIntForKey("missing", 7));
        assertTrue(settings.getBoolForKey("on", false));
        assertEquals("x", settings.getStringForKey("name", null));
        // The ad switch turns on the mediation debug flags, once each.
        assertEquals(Collections.singletonList("setDebug(true)"), logs("DGAdSetting"));
        assertEquals(Collections.singletonList("enableToastDebug(true)"), logs("DGAdMediationManager"));

        // A second cacheAppConfig runs the set-up again (RealNameUtils reaches 2), but loadEcpm
        // stays at one, so that part runs only once.
        DiguoGameShow.cacheAppConfig();
        idle(100);
        assertEquals(2, logs("RealNameUtils").size());
        assertEquals(1, Collections.frequency(logs("ADSupport"), "loadEcpm()"));
    }

    @Test
    public void firstGameEventRemovesTheLoadingCoverAndLevelsReachTheToolKit() {
        launch();
        UnityGame.getListener().onGameEvent("ready");
        // The first game event removes the loading cover 100 ms later, taking the overlay from 2
        // children to 1. Later events remove nothing more.
        idle(99);
        assertEquals(2, overlay().getChildCount());
        idle(1);
        assertEquals(1, overlay().getChildCount());
        UnityGame.getListener().onGameEvent("again");
        idle(100);
        assertEquals(1, overlay().getChildCount());

        UnityGame.getListener().onGameLevelDidChange(3);
        UnityGame.getListener().onUserLevelDidChange(5);
        assertEquals(Arrays.asList("onGameLevelDidChange(3)", "onUserLevelDidChange(5)"), logs("ToolKitHelper"));
    }

    private AlertDialog openTestDialog(String ecpm, String ltv) {
        // The test-data button is the third overlay child, present only while the empty-named test
        // switch is on. Its text must match the literal exactly.
        Button button = (Button) overlay().getChildAt(2);
        assertEquals("测试数据", button.getText().toString());
        button.performClick();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(R.id.ecpm_editText)).setText(ecpm);
        ((EditText) dialog.findViewById(R.id.ltv_editText)).setText(ltv);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dismissal is posted, so the looper must run before isShowing turns false.
        idle(0);
        assertFalse(dialog.isShowing());
        return dialog;
    }

    @Test
    public void testDataDialogSetsTheTestValues() {
        DDJni.setTestOn("", true);
        launch();
        openTestDialog("12.5", "3");
        // subList skips the first UnitySta message, the launch's country code. LTV "3" is logged
        // as a float, 3.0.
        assertEquals(Arrays.asList("setTestEcpm(12.5)", "setTestLtv(3.0)"), logs("UnitySta").subList(1, 3));
    }

    @Test
    public void testDataDialogLeavesEmptyFieldsAndDropsNonNumbers() {
        DDJni.setTestOn("", true);
        launch();
        // An empty ECPM field sets nothing, yet LTV 2 is still set. The "abc" dialog logs nothing
        // at all, not even the valid LTV 4.
        openTestDialog("", "2");
        openTestDialog("abc", "4");
        assertEquals(Arrays.asList("setCountryCode(CN)", "setTestLtv(2.0)"), logs("UnitySta"));

        // Relaunching with the switch off leaves the overlay at two children, with no button.
        DDJni.setTestOn("", false);
        launch();
        assertEquals(2, overlay().getChildCount());
    }

    private AlertDialog updateDialog(boolean show, boolean mandatory, String url, String version) {
        RemoteConfig.setUpdateInfo(show, mandatory, url, version);
        launch();
        // The update check runs 8000 ms after launch: no dialog at 7999 ms, and the dialog comes
        // at 8000.
        idleSinceLaunch(7999);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        idleSinceLaunch(8000);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void updateCheckAt8sPurgesOldApksAndOpensTheUpdateDialog() {
        long now = System.currentTimeMillis();
        // The entries are stamped 49 hours and 1 hour ago. Only the 1-hour entry survives the
        // check, so stale APK records are purged then.
        RuntimeEnvironment.getApplication().getSharedPreferences("DGApkManager", Context.MODE_PRIVATE).edit()
                .putLong("old.app", now - 49 * 3600 * 1000L).putLong("new.app", now - 3600 * 1000L).commit();
        AlertDialog dialog = updateDialog(true, false, "https://example.invalid/app.apk", "1.1");
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getMessage().toString().contains("1.1"));
        assertEquals(Collections.singleton("new.app"),
                activity.getSharedPreferences("DGApkManager", Context.MODE_PRIVATE).getAll().keySet());
    }

    @Test
    public void updateDialogOpensOnlyForANeededShownOrMandatoryUpdateWithUrlAndVersion() {
        // No dialog for version 1.0, none when the update is neither shown nor mandatory, and none
        // with an empty URL. Mandatory with version 2.0 opens a dialog that cannot be cancelled,
        // even with show false.
        assertNull(updateDialog(true, false, "https://example.invalid/app.apk", "1.0"));
        assertNull(updateDialog(false, false, "https://example.invalid/app.apk", "2.0"));
        assertNull(updateDialog(true, false, "", "2.0"));
        AlertDialog mandatory = updateDialog(false, true, "https://example.invalid/app.apk", "2.0");
        assertTrue(mandatory.isShowing());
        assertFalse(shadowOf(mandatory).isCancelable());
    }

    @Test
    public void realNameInitRunsAt3sOnlyWhenPrivacyPolicyIsTap() {
        // Launch itself logs one RealNameUtils message. With the flag, a second one comes at
        // exactly 3000 ms. Without it, the next launch adds only its own message, bringing the
        // total to 3.
        setMetaData("PrivacyPolicy_IS_TAP");
        launch();
        idleSinceLaunch(2999);
        assertEquals(1, logs("RealNameUtils").size());
        idleSinceLaunch(3000);
        assertEquals(2, logs("RealNameUtils").size());

        RuntimeEnvironment.getApplication().getApplicationInfo().metaData = new Bundle();
        launch();
        idle(3000);
        assertEquals(3, logs("RealNameUtils").size());
    }
}
