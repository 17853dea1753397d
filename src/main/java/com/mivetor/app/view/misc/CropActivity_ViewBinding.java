/*
 * Looks up each CropActivity view field by id in the source view and checks its type, after the
 * base class has bound its own fields. unbind reverses this: it nulls the same fields and then
 * lets the base class clear its bindings. The constructor and unbind must list the same fields, or
 * a field would either keep its view after unbind or never be set.
 */
package com.mivetor.app.view.misc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.mivetor.app.view.misc.HorizontalProgressWheelView;
import com.mivetor.app.view.views.images.CustomPreviewImage;
import com.mivetor.app.view.views.images.crop.CropView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

/**
 * Binds the views of CropActivity on top of the base activity's bindings.
 */
public class CropActivity_ViewBinding extends com.mivetor.app.view.base.BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind; unbind uses null here to detect a repeat call.
     */
    public CropActivity target;

    public CropActivity_ViewBinding(CropActivity target, View source) {
        // The base bindings are made first, so the base fields are set before any crop field.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws IllegalStateException when the id is missing from source
        // or the view is not of the given class. The quoted field name only appears in that error
        // message.
        target.imageView = Utils.findRequiredViewAsType(source, R.id.image, "field 'imageView'", CropView.class);
        target.wheelView = Utils.findRequiredViewAsType(source, R.id.wheelView, "field 'wheelView'", HorizontalProgressWheelView.class);
        target.backIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'backIcon'", ImageView.class);
        target.previewImage = Utils.findRequiredViewAsType(source, R.id.preview_image, "field 'previewImage'", CustomPreviewImage.class);
        target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", ConstraintLayout.class);
        target.uploadImage = Utils.findRequiredViewAsType(source, R.id.uploadImage, "field 'uploadImage'", TextView.class);
        // The field name and the id differ here (editButton against R.id.editImage), so search for
        // the id when changing the layout.
        target.editButton = Utils.findRequiredViewAsType(source, R.id.editImage, "field 'editButton'", TextView.class);
        target.crop = Utils.findRequiredViewAsType(source, R.id.crop, "field 'crop'", TextView.class);
        target.rotate = Utils.findRequiredViewAsType(source, R.id.rotate, "field 'rotate'", TextView.class);
        target.resetRotate = Utils.findRequiredViewAsType(source, R.id.resetRotate, "field 'resetRotate'", TextView.class);
        target.undo = Utils.findRequiredViewAsType(source, R.id.undo, "field 'undo'", TextView.class);
        target.redo = Utils.findRequiredViewAsType(source, R.id.redo, "field 'redo'", TextView.class);
        target.squareFormat = Utils.findRequiredViewAsType(source, R.id.square_format, "field 'squareFormat'", LinearLayout.class);
        target.squareImage = Utils.findRequiredViewAsType(source, R.id.square_image, "field 'squareImage'", ImageView.class);
        target.squareText = Utils.findRequiredViewAsType(source, R.id.square_text, "field 'squareText'", TextView.class);
        target.rectangleFormat = Utils.findRequiredViewAsType(source, R.id.rectangle_format, "field 'rectangleFormat'", LinearLayout.class);
        target.rectangleImage = Utils.findRequiredViewAsType(source, R.id.rectangle_image, "field 'rectangleImage'", ImageView.class);
        target.rectangleText = Utils.findRequiredViewAsType(source, R.id.rectangle_text, "field 'rectangleText'", TextView.class);
        // cropIndicator and rotateIndicator are typed as plain View, so any kind of view with
        // these ids passes the check.
        target.cropIndicator = Utils.findRequiredViewAsType(source, R.id.crop_indicator, "field 'cropIndicator'", View.class);
        target.rotateIndicator = Utils.findRequiredViewAsType(source, R.id.rotate_indicator, "field 'rotateIndicator'", View.class);
        target.cropFormatContainer = Utils.findRequiredViewAsType(source, R.id.crop_format_container, "field 'cropFormatContainer'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        CropActivity target = this.target;
        // A second unbind finds target already null and throws, instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageView = null;
        target.wheelView = null;
        target.backIcon = null;
        target.previewImage = null;
        target.bottomBar = null;
        target.uploadImage = null;
        target.editButton = null;
        target.crop = null;
        target.rotate = null;
        target.resetRotate = null;
        target.undo = null;
        target.redo = null;
        target.squareFormat = null;
        target.squareImage = null;
        target.squareText = null;
        target.rectangleFormat = null;
        target.rectangleImage = null;
        target.rectangleText = null;
        target.cropIndicator = null;
        target.rotateIndicator = null;
        target.cropFormatContainer = null;

        // The base class's bindings are cleared last, after all the crop fields.
        super.unbind();
    }
}
