// Stand-in for the game's analytics: logs each event and value that it is handed.
package com.unity.diguo;

import android.util.Log;

import com.tinypiece.android.common.support.ADSupport;

public class UnitySta {
    private static void track(String event, ADSupport.AdInfo info, String placement) {
        Log.i("UnitySta", event + "(" + info.network + ", " + info.revenue + ", " + placement + ")");
    }

    public static void onAdImpressionEvent(ADSupport.AdInfo info, String placement) { track("onAdImpressionEvent", info, placement); }
    public static void onRevenuePaid(ADSupport.AdInfo info, String placement) { track("onRevenuePaid", info, placement); }
    public static void onAdRewarded(ADSupport.AdInfo info, String placement) { track("onAdRewarded", info, placement); }
    public static void onAdDidClick(ADSupport.AdInfo info, String placement) { track("onAdDidClick", info, placement); }
    public static void onAdDidDismiss(ADSupport.AdInfo info, String placement) { track("onAdDidDismiss", info, placement); }

    public static void setCountryCode(String countryCode) {
        Log.i("UnitySta", "setCountryCode(" + countryCode + ")");
    }

    public static void setTestEcpm(double ecpm) {
        Log.i("UnitySta", "setTestEcpm(" + ecpm + ")");
    }

    public static void setTestLtv(double ltv) {
        Log.i("UnitySta", "setTestLtv(" + ltv + ")");
    }
}
