// Stand-in for the ad mediation manager (ad services are not rebuilt): logs the settings it is handed.
package com.ixnotia.admediation;

import android.util.Log;

public class DGAdMediationManager {
    private static final DGAdMediationManager sInstance = new DGAdMediationManager();

    public static DGAdMediationManager getInstance() {
        return sInstance;
    }

    public void enableToastDebug(boolean enable) {
        Log.i("DGAdMediationManager", "enableToastDebug(" + enable + ")");
    }

    public void setNoAdDefault() {
        Log.i("DGAdMediationManager", "setNoAdDefault()");
    }
}
