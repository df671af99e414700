// Stand-in for the toolkit's level tracking: logs the game and user levels.
package com.ixnotia.android;

import android.util.Log;

public class ToolKitHelper {
    public static void onGameLevelDidChange(int level) {
        Log.i("ToolKitHelper", "onGameLevelDidChange(" + level + ")");
    }

    public static void onUserLevelDidChange(int level) {
        Log.i("ToolKitHelper", "onUserLevelDidChange(" + level + ")");
    }
}
