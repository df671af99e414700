// Stand-in for the game's Adjust link tracking: fills the tracking URL and logs it; Adjust's
// servers are not here, so nothing is sent.
package com.unity.diguo;

import android.util.Log;

import com.cocos2d.diguo.template.Utils;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class UnityAdjust {
    private static String encode(String value) {
        return value == null ? "" : URLEncoder.encode(value, StandardCharsets.UTF_8);
    }

    public static void adjustTrackUrl(String template, String tracker, String packageName, String adgroup, String creative) {
        String url = template.replace("{tracker}", encode(tracker))
                .replace("{campaign_macro}", encode(packageName))
                .replace("{adgroup}", encode(adgroup))
                .replace("{creative}", encode(creative))
                .replace("{gaid}", encode(Utils.getPlayAdId()))
                .replaceAll("\\{\\w+\\}", "");
        Log.i("UnityAdjust", "adjustTrackUrl(" + url + ")");
    }
}
