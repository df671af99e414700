// Stand-in for the mediation's remote settings: the mediation reads them through the held listener.
package com.ixnotia.admediation;

public class DGAdRemoteConfig {
    public interface Listener {
        boolean getBoolForKey(String key, boolean defaultValue);

        int getIntForKey(String key, int defaultValue);

        double getDoubleForKey(String key, double defaultValue);

        String getStringForKey(String key, String defaultValue);
    }

    private static final DGAdRemoteConfig sInstance = new DGAdRemoteConfig();
    private Listener mListener;

    public static DGAdRemoteConfig getInstance() {
        return sInstance;
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    public Listener getListener() {
        return mListener;
    }
}
