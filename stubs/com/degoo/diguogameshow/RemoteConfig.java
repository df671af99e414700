// Stand-in for the update-config server's answers: the server's side sets the update info, and
// start answers from it later on the main looper.
package com.degoo.diguogameshow;

import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.cocos2d.diguo.template.Utils;

public class RemoteConfig {
    private static RemoteConfigListener sListener;
    private static boolean sShow, sMandatory;
    private static String sLatestUrl = "", sLatestVersion = "";

    public static void setListener(RemoteConfigListener listener) {
        sListener = listener;
    }

    public static void setUpdateInfo(boolean show, boolean mandatory, String latestUrl, String latestVersion) {
        sShow = show;
        sMandatory = mandatory;
        sLatestUrl = latestUrl;
        sLatestVersion = latestVersion;
    }

    public static void start() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sListener.onStart(true);
            }
        });
    }

    public static boolean isShow() { return sShow; }
    public static boolean isMandatory() { return sMandatory; }
    public static String getLastestUrl() { return sLatestUrl; }
    public static String getLastestVersion() { return sLatestVersion; }

    private static int part(String[] parts, int i) {
        return i < parts.length ? Integer.parseInt("0" + parts[i].replaceAll("\\D", "")) : 0;
    }

    public static boolean needUpdate() {
        String installed;
        try {
            installed = Utils.getActivity().getPackageManager().getPackageInfo(Utils.getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        String[] latest = String.valueOf(sLatestVersion).split("\\."), current = installed.split("\\.");
        for (int i = 0; i < Math.max(latest.length, current.length); i++) {
            if (part(latest, i) != part(current, i)) return part(latest, i) > part(current, i);
        }
        return false;
    }
}
