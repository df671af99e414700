// Stand-in for billing (not rebuilt): logs the lifecycle and answers unpaid; only a test's own
// call may set the no-ads purchase.
package com.diguo.billing;

import android.util.Log;

public class UnityIap {
    private static final UnityIap sInstance = new UnityIap();
    private static boolean sNoAD;

    public static UnityIap getInstance() {
        return sInstance;
    }

    public static boolean isIAPNoAD() {
        return sNoAD;
    }

    public static void setIAPNoAD(boolean noAD) {
        sNoAD = noAD;
    }

    public void onStart() { Log.i("UnityIap", "onStart()"); }
    public void onPause() { Log.i("UnityIap", "onPause()"); }
    public void onResume() { Log.i("UnityIap", "onResume()"); }
    public void onStop() { Log.i("UnityIap", "onStop()"); }
}
