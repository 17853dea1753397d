/*
 * Fills BaseActivity's view fields from a root view and clears them again. The constructor looks
 * up each id under source, and any missing id leaves its field null. unbind nulls every field and
 * drops the activity reference, so a second call throws IllegalStateException.
 */
package com.mivetor.app.view.base;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.views.images.ImageViewTouch;

public class BaseActivity_ViewBinding implements Unbinder {
    public BaseActivity activity;

    public BaseActivity_ViewBinding(BaseActivity activity, View source) {
        this.activity = activity;

        // Fields of plain View type use findViewById, which returns null for a missing id, just as
        // the optional lookups below do.
        activity.layoutZoomedImageBackground = source.findViewById(R.id.layoutZoomedImageBackground);
        activity.layoutZoomedImage = Utils.findOptionalViewAsType(source, R.id.layoutZoomedImage, "field 'layoutZoomedImage'", RelativeLayout.class);
        activity.imageViewZoomedImage = Utils.findOptionalViewAsType(source, R.id.imageViewZoomedImage, "field 'imageViewZoomedImage'", ImageViewTouch.class);
        activity.overlayTabs = source.findViewById(R.id.overlayTabs);
        activity.mainLayout = source.findViewById(R.id.mainLayout);
        activity.mainScrollLayout = source.findViewById(R.id.mainScrollLayout);

        activity.queueStatus=Utils.findOptionalViewAsType(source,R.id.queueStatus,"field 'queueStatus'",TextView.class);
        activity.queryStatus=Utils.findOptionalViewAsType(source,R.id.queryStatus,"field 'queryStatus'",TextView.class);
    }

    @Override public void unbind() {
        BaseActivity activity  = this.activity;
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        activity.layoutZoomedImageBackground = null;
        activity.layoutZoomedImage = null;
        activity.imageViewZoomedImage = null;
        activity.overlayTabs = null;
        activity.mainLayout = null;
        activity.mainScrollLayout = null;
        activity.queueStatus=null;
        activity.queryStatus=null;
    }
}
