// Stand-in for the mediation's banner view: logs the banner size that it is handed.
package com.ixnotia.admediation;

import android.graphics.Point;
import android.util.Log;

public class DGAdBannerView {
    public static void setBannerSize(Point size) {
        Log.i("DGAdBannerView", "setBannerSize(" + size + ")");
    }
}
