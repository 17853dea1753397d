// Stand-in for the SDK's snackbar builder of the feature-request screens (the SDK is served by no registry):
// puts a SnackbarLayout at the bottom of a RelativeLayout; its callback shows and removes it.
package com.instabug.featuresrequest.ui.custom;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class SnackbarBuilder {
    public final RelativeLayout parent;
    public final Context context;
    public final SnackbarLayout snackbar;
    public int length;
    public final SnackbarManager.Callback callback = new SnackbarManager.Callback() {
        @Override
        public void show() {
            if (snackbar.getParent() == null) {
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                parent.addView(snackbar, params);
            }
        }

        @Override
        public void dismiss(int event) {
            parent.removeView(snackbar);
        }
    };

    public SnackbarBuilder(RelativeLayout parent) {
        this.parent = parent;
        this.context = parent.getContext();
        this.snackbar = new SnackbarLayout(context);
    }

    public void dismiss() {
        callback.dismiss(0);
    }

    public Drawable scaleDrawable(Drawable drawable, int size) {
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, size, size);
        drawable.draw(canvas);
        BitmapDrawable scaled = new BitmapDrawable(context.getResources(), bitmap);
        scaled.setBounds(0, 0, size, size);
        return scaled;
    }
}
