package com.pk.connect.helpers;

public class DownloadTracker implements DownloadReceiver.DownloadListener{

    private static DownloadTracker instance;

    /**
     * The one tracker, created on first use, so the receiver the manifest registers has it.
     */
    static DownloadTracker getInstance(){
        if (instance == null) instance = new DownloadTracker();
        return  instance;
    }

    @Override
    public void onDownloadComplete(long id) {

    }
}
