// Stand-in for the update-config listener.
package com.degoo.diguogameshow;

public interface RemoteConfigListener {
    void onStart(boolean isDefaultCache);
}
