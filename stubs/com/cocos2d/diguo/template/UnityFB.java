// Stand-in for Facebook sign-in (not rebuilt): logs what it is handed.
package com.cocos2d.diguo.template;

import android.content.Intent;
import android.util.Log;

public class UnityFB {
    private static final UnityFB sInstance = new UnityFB();

    public static UnityFB getInstance() {
        return sInstance;
    }

    public void onCreate() {
        Log.i("UnityFB", "onCreate()");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("UnityFB", "onActivityResult(" + requestCode + ", " + resultCode + ", " + data + ")");
    }
}
