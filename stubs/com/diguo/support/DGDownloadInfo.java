// Stand-in for a download request: the APK's URL, app name and package.
package com.diguo.support;

public class DGDownloadInfo {
    final String url, appName, packageName;

    public DGDownloadInfo(String url, String appName, String packageName) {
        this.url = url;
        this.appName = appName;
        this.packageName = packageName;
    }
}
