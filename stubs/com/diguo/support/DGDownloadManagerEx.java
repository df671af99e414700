// Stand-in for the download notifications' settings: logs the small icon.
package com.diguo.support;

import android.util.Log;

public class DGDownloadManagerEx {
    public static void setSmallIcon(int icon) {
        Log.i("DGDownloadManagerEx", "setSmallIcon(" + icon + ")");
    }
}
