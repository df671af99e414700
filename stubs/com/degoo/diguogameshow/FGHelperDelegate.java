// Stand-in for the device helper's delegate: country, Adjust id and the game thread.
package com.degoo.diguogameshow;

public interface FGHelperDelegate {
    void onIP(String ip, String countryCode, boolean saveToFile);

    String getAdjustId();

    void runOnGameThread(Runnable runnable);
}
