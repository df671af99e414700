// Stand-in for the maker's tracking (not published): logs the exit event.
package com.diguo.sdk;

import android.util.Log;

public class TrackingUtils {
    public static void exitApp() {
        Log.i("TrackingUtils", "exitApp()");
    }
}
