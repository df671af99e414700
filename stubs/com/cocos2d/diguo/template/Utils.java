// Stand-in for the game template's utilities: keeps the activity, pause state and play ad id.
package com.cocos2d.diguo.template;

import android.app.Activity;
import android.util.Log;

public class Utils {
    private static Activity sActivity;
    private static String sPlayAdId;

    public static void setActivity(Activity activity) {
        sActivity = activity;
    }

    public static Activity getActivity() {
        return sActivity;
    }

    public static void setAppPaused(boolean paused) {
        Log.i("Utils", "setAppPaused(" + paused + ")");
    }

    public static void setPlayAdId(String playAdId) {
        sPlayAdId = playAdId;
    }

    public static String getPlayAdId() {
        return sPlayAdId;
    }
}
