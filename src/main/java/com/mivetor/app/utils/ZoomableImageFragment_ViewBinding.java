/*
 * Binds the zoom fragment's toolbar, close button, image view and loading panel from its inflated
 * layout, and nulls them again on unbind. Utils.findRequiredViewAsType throws when a required id
 * is missing or holds the wrong view type, naming the field in its message.
 */
package com.mivetor.app.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.views.images.ImageViewTouch;

public class ZoomableImageFragment_ViewBinding implements Unbinder {

    public ZoomableImageFragment fragment;

    public ZoomableImageFragment_ViewBinding(ZoomableImageFragment fragment, View source) {
        this.fragment = fragment;
        fragment.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        fragment.closeDialog = Utils.findRequiredViewAsType(source, R.id.closeDialog, "field 'closeDialog'", ImageView.class);
        fragment.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageViewTouch.class);
        fragment.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        ZoomableImageFragment fragment = this.fragment;
        // A second unbind throws, because the first one cleared the fragment reference.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the reference first marks the binding as released before the fields are
            // nulled.
            this.fragment = null;
            fragment.toolbar = null;
            fragment.closeDialog = null;
            fragment.imageView = null;
            fragment.loadingProgress = null;
        }
    }
}
