/*
 * Runs one of two crop-screen actions on its activity when posted or called as a Runnable. Action
 * 0 saves the cropped image. Any other value deletes the source image file, if there is a URI, and
 * closes the screen with a slide-out.
 */
package com.mivetor.app.view.misc;

import android.net.Uri;

import app.util.FileUtils;

public final class CropCallback implements Runnable {
    public final int action;
    public final CropActivity cropActivity;

    public CropCallback(CropActivity cropActivity, int action) {
        this.action = action;
        this.cropActivity = cropActivity;
    }

    @Override
    public final void run() {
        int action = this.action;
        CropActivity cropActivity = this.cropActivity;
        switch (action) {
            case 0:
                cropActivity.saveCroppedImage();
                break;
            // A null imageUri skips the delete but still closes the screen.
            default: {
                Uri sourceUri = cropActivity.imageUri;
                if (sourceUri != null) {
                    FileUtils.deleteFile(sourceUri.getPath());
                }
                cropActivity.finishWithSlideOut();
                break;
            }
        }
    }
}
