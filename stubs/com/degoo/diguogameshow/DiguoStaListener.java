// Stand-in for the statistics listener.
package com.degoo.diguogameshow;

public interface DiguoStaListener {
    void onNetworkInfo(String network);
}
