// Stand-in for the house-ad network's device helper: the advertising id (none without Play
// services, unless the device's side sets one) answers later on the main looper.
package com.degoo.diguogameshow;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.cocos2d.diguo.template.Utils;

public class FGHelper {
    private static FGHelperDelegate sDelegate;
    private static String sGoogleAdId;

    public static void setDelegate(FGHelperDelegate delegate) {
        sDelegate = delegate;
    }

    public static FGHelperDelegate getDelegate() {
        return sDelegate;
    }

    public static void setGoogleAdId(String googleAdId) {
        sGoogleAdId = googleAdId;
    }

    public static void getGoogleAdId(Context context, final FGOnDeviceIdsRead callback) {
        final String googleAdId = sGoogleAdId;
        runOnUIThread(new Runnable() {
            @Override
            public void run() {
                callback.onGoogleAdIdRead(googleAdId);
            }
        });
    }

    public static void runOnUIThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static boolean getAppIsInstalled(String packageName) {
        try {
            Utils.getActivity().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
