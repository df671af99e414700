// Stand-in for the advertising-id callback.
package com.degoo.diguogameshow;

public interface FGOnDeviceIdsRead {
    void onGoogleAdIdRead(String googleAdId);
}
