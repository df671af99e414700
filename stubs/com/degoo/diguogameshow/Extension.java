// Stand-in for the house-ad network's extension: the network opens app links through the held listener.
package com.degoo.diguogameshow;

public class Extension {
    private static ExtensionListener sListener;

    public static void setListener(ExtensionListener listener) {
        sListener = listener;
    }

    public static ExtensionListener getListener() {
        return sListener;
    }
}
