/*
 * Butter Knife binding that finds the image view of a PDFViewHolder and clears it on unbind.
 * Binding throws if the layout has no view with that id of type ImageViewTouch, and a second
 * unbind throws IllegalStateException.
 */
package com.mivetor.app.view.actions.internallink;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.views.images.ImageViewTouch;

public class PDFViewHolder_ViewBinding implements Unbinder {
    public PDFViewHolder target;

    public PDFViewHolder_ViewBinding(PDFViewHolder pDFViewHolder, View view) {
        this.target = pDFViewHolder;
        pDFViewHolder.image = (ImageViewTouch) Utils.findRequiredViewAsType(view, R.id.image, "field 'image'", ImageViewTouch.class);
    }

    @Override // butterknife.Unbinder
    public final void unbind() {
        PDFViewHolder pDFViewHolder = this.target;
        if (pDFViewHolder != null) {
            this.target = null;
            pDFViewHolder.image = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
