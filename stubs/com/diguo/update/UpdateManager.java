// Stand-in for the update dialog: names the new version and downloads it through DGApkManager.
package com.diguo.update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.diguo.support.DGApkManager;
import com.diguo.support.DGDownloadInfo;

public class UpdateManager {
    private final Context mContext;
    private final String mUrl, mVersion;
    private final boolean mMandatory;

    private UpdateManager(Context context, String url, String version, boolean mandatory) {
        mContext = context;
        mUrl = url;
        mVersion = version;
        mMandatory = mandatory;
    }

    public static UpdateManager getInstance(Context context, String url, String version, boolean mandatory, int delay) {
        return new UpdateManager(context, url, version, mandatory);
    }

    public void start() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                .setMessage("Version " + mVersion + " is available.")
                .setCancelable(!mMandatory)
                .setPositiveButton("Update", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String appName = mContext.getApplicationInfo().loadLabel(mContext.getPackageManager()).toString();
                        DGApkManager.getInstance(mContext).addDownload(new DGDownloadInfo(mUrl, appName, mContext.getPackageName()), true);
                    }
                });
        if (!mMandatory) builder.setNegativeButton("Later", null);
        builder.show();
    }
}
