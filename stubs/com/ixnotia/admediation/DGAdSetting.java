// Stand-in for the mediation's settings: logs the debug switch.
package com.ixnotia.admediation;

import android.util.Log;

public class DGAdSetting {
    public static void setDebug(boolean debug) {
        Log.i("DGAdSetting", "setDebug(" + debug + ")");
    }
}
