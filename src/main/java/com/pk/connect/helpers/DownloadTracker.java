package com.pk.connect.helpers;

public class DownloadTracker implements DownloadReceiver.DownloadListener{

    private static DownloadTracker instance;

    /**
     * Creates nothing. It returns null until instance is assigned.
     */
    static DownloadTracker getInstance(){
        return  instance;
    }

    @Override
    public void onDownloadComplete(long id) {

    }
}
