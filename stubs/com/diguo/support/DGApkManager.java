// Stand-in for the APK download manager: downloads through Android's DownloadManager and keeps a
// record of each download, with its time, across launches; the app's own update stays until it expires.
package com.diguo.support;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;

import com.degoo.diguogameshow.FGHelper;

import java.io.File;

public class DGApkManager {
    private final Context mContext;
    private final SharedPreferences mRecords;

    private DGApkManager(Context context) {
        mContext = context;
        mRecords = context.getSharedPreferences("DGApkManager", Context.MODE_PRIVATE);
    }

    public static DGApkManager getInstance(Context context) {
        return new DGApkManager(context);
    }

    private File apkFile(String packageName) {
        return new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), packageName + ".apk");
    }

    private void remove(String packageName) {
        mRecords.edit().remove(packageName).apply();
        apkFile(packageName).delete();
    }

    public void addDownload(DGDownloadInfo info, boolean notify) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(info.url))
                .setTitle(info.appName)
                .setDestinationUri(Uri.fromFile(apkFile(info.packageName)));
        mContext.getSystemService(DownloadManager.class).enqueue(request);
        mRecords.edit().putLong(info.packageName, System.currentTimeMillis()).apply();
    }

    public void removeByExpires(long expiresMs) {
        for (String packageName : mRecords.getAll().keySet()) {
            if (System.currentTimeMillis() - mRecords.getLong(packageName, 0) > expiresMs) remove(packageName);
        }
    }

    public void removePackage() {
        for (String packageName : mRecords.getAll().keySet()) {
            if (!packageName.equals(mContext.getPackageName()) && FGHelper.getAppIsInstalled(packageName)) remove(packageName);
        }
    }
}
