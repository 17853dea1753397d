/*
 * Shows a screen with a transparent status bar and, on its first creation only, submits one photo
 * picker request. Results go through a PhotoPickerCallback that wraps this activity. The request's
 * media type is copied from a builder onto a new PickerRequest instead of being built by it.
 */
package com.instabug.common.photopicker;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import contract.PickerOptions;

import app.control.Marker;

import app.photopicker.PhotoPickerCallback;

import result.AppRequestManager;
import result.PickerRequest;

import app.support.StatusBarHelper;

public final class PhotoPickerActivity extends ComponentActivity implements Marker {
    public static final int DEFAULT_VALUE = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the launcher is set up, so the status bar is changed even when no picker is
        // launched.
        StatusBarHelper.makeStatusBarTransparent(this);

        PickerOptions pickerOptions = new PickerOptions();
        AppRequestManager launcher = sd(new PhotoPickerCallback(this), pickerOptions);

        PickerOptions.MediaType mediaType = PickerOptions.MediaType.INSTANCE;
        PickerRequest.Builder builder = new PickerRequest.Builder();
        builder.mediaType = mediaType;
        PickerRequest pickerRequest = new PickerRequest();
        pickerRequest.mediaType = builder.mediaType;

        // The picker is launched only on the first onCreate, not on re-creation after a
        // configuration change.
        if (savedInstanceState == null) {
            launcher.submit(pickerRequest);
        }
    }
}
