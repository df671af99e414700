// Stand-in for the mediation's utilities: the main looper, the manifest's meta-data and the
// activity that the ad layer bound.
package com.ixnotia.admediation.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class DGAdUtils {
    private static Activity sActivity;

    public static void setActivity(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static SharedPreferences getSharedPreferences() {
        return sActivity.getSharedPreferences("DGAdUtils", Context.MODE_PRIVATE);
    }

    public static void runOnUIThread(Runnable runnable, long delayMs) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMs);
    }

    public static boolean getMetaDataBoolean(Context context, String key) {
        return getMetaDataBoolean(context, key, false);
    }

    public static boolean getMetaDataBoolean(Context context, String key, boolean defaultValue) {
        Bundle metaData = context.getApplicationInfo().metaData;
        return metaData == null ? defaultValue : metaData.getBoolean(key, defaultValue);
    }

    public static void setCountryCode(String countryCode) {
        Log.i("DGAdUtils", "setCountryCode(" + countryCode + ")");
    }
}
