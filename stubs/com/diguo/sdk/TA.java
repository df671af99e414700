// Stand-in for the maker's analytics (not published): keeps the super properties and logs events.
package com.diguo.sdk;

import android.util.Log;

import com.adjust.sdk.AdjustAttribution;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public class TA {
    private static final JSONObject sSuperProperties = new JSONObject();

    public static void _setSuperProperties(JSONObject properties) {
        try {
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                sSuperProperties.put(key, properties.get(key));
            }
        } catch (JSONException ignored) {
        }
        Log.i("TA", "_setSuperProperties(" + sSuperProperties + ")");
    }

    public static void enableAutoTrack() {
        Log.i("TA", "enableAutoTrack()");
    }

    public static void trackAttribution(AdjustAttribution attribution) {
        Log.i("TA", "trackAttribution(" + attribution.trackerName + ", " + attribution.network + ", "
                + attribution.campaign + ", " + sSuperProperties + ")");
    }
}
