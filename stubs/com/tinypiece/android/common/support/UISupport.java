// Stand-in for the ad layer's UI helper: hides the system bars over the main view.
package com.tinypiece.android.common.support;

import android.view.View;
import android.view.ViewGroup;

public class UISupport {
    private static final UISupport sInstance = new UISupport();
    private ViewGroup mMainView;

    public static UISupport getInstance() {
        return sInstance;
    }

    public void setMainView(ViewGroup mainView) {
        mMainView = mainView;
    }

    public void hideSystemUI() {
        mMainView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
