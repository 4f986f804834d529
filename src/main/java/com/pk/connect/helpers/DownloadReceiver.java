/*
 * Receives DownloadManager broadcasts and passes each download id to the shared DownloadTracker,
 * which the no-argument constructor fetches once per receiver instance.
 */
package com.pk.connect.helpers;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class DownloadReceiver extends BroadcastReceiver {

    interface  DownloadListener {
        public void onDownloadComplete(long id);
    }

    private final DownloadListener listener;

    public DownloadReceiver() {
        this.listener = DownloadTracker.getInstance();
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        try {
            // A broadcast without a download id yields -1, which is still forwarded; any exception
            // is swallowed.
            long downloadId =
                    intent.getLongExtra(
                            DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            listener.onDownloadComplete(downloadId);
        }catch (Exception e){}
    }
}
