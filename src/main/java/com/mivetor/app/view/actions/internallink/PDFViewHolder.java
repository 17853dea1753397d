/*
 * A row holder for one rendered PDF page; PdfPageAdapter fills its zoomable image once Butter
 * Knife has bound it.
 */
package com.mivetor.app.view.actions.internallink;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.views.images.ImageViewTouch;

public class PDFViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.image)
    ImageViewTouch image;

    public PDFViewHolder(View view) {
        super(view);
    }
}
