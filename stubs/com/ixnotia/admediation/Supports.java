// Stand-in for the mediation's platform support: logs the confirm-platform rate.
package com.ixnotia.admediation;

import android.util.Log;

public class Supports {
    public static void setConfirmPlatform(float rate) {
        Log.i("Supports", "setConfirmPlatform(" + rate + ")");
    }
}
