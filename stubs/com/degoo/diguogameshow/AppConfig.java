// Stand-in for the app-config server's answers: the server's side sets the config JSON, and a
// cache makes it the one that the app reads.
package com.degoo.diguogameshow;

import android.content.Context;

import org.json.JSONObject;

public class AppConfig {
    private static AppConfigListener sListener;
    private static JSONObject sServerConfig = new JSONObject();
    private static JSONObject sConfig = new JSONObject();

    public static void setListener(AppConfigListener listener) {
        sListener = listener;
    }

    static AppConfigListener getListener() {
        return sListener;
    }

    public static void setServerConfig(JSONObject config) {
        sServerConfig = config;
    }

    static void takeServerConfig() {
        sConfig = sServerConfig;
    }

    private static JSONObject gameFunctionSettings() {
        JSONObject settings = sConfig.optJSONObject("game_function_settings");
        return settings != null ? settings : new JSONObject();
    }

    public static boolean getGameFunctionSetting(Context context, String key, boolean defaultValue) {
        return getGameFunctionSettingBool(key, defaultValue);
    }

    public static float getGameFunctionSetting(Context context, String key, float defaultValue) {
        return getGameFunctionSettingFloat(key, defaultValue);
    }

    public static boolean getGameFunctionSettingBool(String key, boolean defaultValue) {
        return gameFunctionSettings().optBoolean(key, defaultValue);
    }

    public static float getGameFunctionSettingFloat(String key, float defaultValue) {
        return (float) gameFunctionSettings().optDouble(key, defaultValue);
    }

    public static String getGameFunctionSettingString(String key, String defaultValue) {
        return gameFunctionSettings().optString(key, defaultValue);
    }

    public static float getHBannerShowTime() {
        return (float) sConfig.optDouble("hbanner_show_time", 0);
    }

    public static boolean getIsLocalCBInterstititial() {
        return sConfig.optBoolean("is_local_cb_interstitial", false);
    }
}
