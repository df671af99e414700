// Stand-in for the house-ad network's statistics: holds the listener for network info.
package com.degoo.diguogameshow;

public class DiguoSta {
    private static DiguoStaListener sListener;

    public static void setListener(DiguoStaListener listener) {
        sListener = listener;
    }
}
