// Stand-in for Umeng analytics (not served here): logs the session's start and end.
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

/**
 * Only logs, unlike Umeng's, which records sessions.
 */
public class MobclickAgent {
    public static void onResume(Context context) {
        Log.i("MobclickAgent", "onResume(" + context + ")");
    }

    public static void onPause(Context context) {
        Log.i("MobclickAgent", "onPause(" + context + ")");
    }

    public static void onKillProcess(Context context) {
        Log.i("MobclickAgent", "onKillProcess(" + context + ")");
    }
}
