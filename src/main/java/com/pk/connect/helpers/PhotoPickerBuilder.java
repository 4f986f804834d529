package com.pk.connect.helpers;

import android.app.Activity;

import listeners.PhotoPicker;

/** Builds the photo picker a task screen hands to common.TaskHelper. */
public class PhotoPickerBuilder {
    private Activity activity;

    public PhotoPickerBuilder with(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PhotoPicker build() {
        return new PhotoPicker() {
        };
    }
}
