// Stand-in for real-name verification (a sign-in service, not rebuilt): logs its calls.
package com.diguo.sdk;

import android.app.Activity;
import android.util.Log;

public class RealNameUtils {
    private static final RealNameUtils sInstance = new RealNameUtils();

    public static RealNameUtils getInstance() {
        return sInstance;
    }

    public void init(Activity activity) {
        Log.i("RealNameUtils", "init(" + activity + ")");
    }

    public void exitGame() {
        Log.i("RealNameUtils", "exitGame()");
    }
}
