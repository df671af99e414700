// Stand-in for the house-ad network's app-link listener.
package com.degoo.diguogameshow;

public interface ExtensionListener {
    void openDownloadUrl(String packageName, String appName, String url);
}
