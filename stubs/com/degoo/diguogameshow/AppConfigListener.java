// Stand-in for the app-config listener.
package com.degoo.diguogameshow;

public interface AppConfigListener {
    void onCacheAppConfig(boolean isFirstRun);
}
