package com.pk.connect.utils;

/**
 * A loading marker the news screen makes before each picture load; it holds the progress and the
 * total it was made with and shows nothing by itself.
 */
public class LoadingIndicator {
    private final int progress;
    private final int total;

    public LoadingIndicator(int progress, int total) {
        this.progress = progress;
        this.total = total;
    }
}
