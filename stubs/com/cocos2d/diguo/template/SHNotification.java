// Stand-in for the game's local notifications: asks the system whether notifications are on and
// logs whether the game's own may show.
package com.cocos2d.diguo.template;

import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

public class SHNotification {
    public static boolean isNotificationSysOn(Context context) {
        return context.getSystemService(NotificationManager.class).areNotificationsEnabled();
    }

    public static void switchNotification(boolean on) {
        Log.i("SHNotification", "switchNotification(" + on + ")");
    }
}
