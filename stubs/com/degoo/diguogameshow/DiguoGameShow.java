// Stand-in for the house-ad network (an ad service, not rebuilt): holds the app's delegate, logs
// its calls and caches the app config that the config server's side set.
package com.degoo.diguogameshow;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.cocos2d.diguo.template.Utils;

public class DiguoGameShow {
    private static DiguoGameShowDelegate sDelegate;

    public static void setDelegate(DiguoGameShowDelegate delegate) {
        sDelegate = delegate;
    }

    public static DiguoGameShowDelegate getDelegate() {
        return sDelegate;
    }

    public static void start() { Log.i("DiguoGameShow", "start()"); }
    public static void cacheInterstitial() { Log.i("DiguoGameShow", "cacheInterstitial()"); }
    public static void onPause() { Log.i("DiguoGameShow", "onPause()"); }
    public static void onResume() { Log.i("DiguoGameShow", "onResume()"); }

    public static void cacheAppConfig() {
        Log.i("DiguoGameShow", "cacheAppConfig()");
        AppConfig.takeServerConfig();
        SharedPreferences preferences = Utils.getActivity().getSharedPreferences("DiguoGameShow", Context.MODE_PRIVATE);
        final boolean isFirstRun = !preferences.getBoolean("app_config_cached", false);
        preferences.edit().putBoolean("app_config_cached", true).apply();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                AppConfig.getListener().onCacheAppConfig(isFirstRun);
            }
        });
    }
}
