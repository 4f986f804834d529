package com.pk.connect.helpers;

import android.app.Activity;

import listeners.VideoPicker;

/** Builds the video picker a task screen hands to common.TaskHelper. */
public class VideoPickerBuilder {
    private Activity activity;

    public VideoPickerBuilder with(Activity activity) {
        this.activity = activity;
        return this;
    }

    public VideoPicker build() {
        return new VideoPicker() {
        };
    }
}
