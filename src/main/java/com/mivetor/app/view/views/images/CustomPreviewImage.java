/*
 * An image view that loads its picture from a URI through Glide and can return an editable copy of
 * the shown bitmap.
 */
package com.mivetor.app.view.views.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;

public class CustomPreviewImage extends AppCompatImageView {
    public CustomPreviewImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Bitmap getFullSizeBitmap() {
        // Requires the current drawable to be a BitmapDrawable; the copy is a mutable ARGB_8888
        // bitmap, so editing it leaves the displayed image unchanged.
        return ((BitmapDrawable) getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, true);
    }

    public void setUri(Uri uri) {
        // Glide loads asynchronously, so the image may not be shown yet when this call returns.
        Glide.with(getContext()).load(uri).into(this);
    }
}
