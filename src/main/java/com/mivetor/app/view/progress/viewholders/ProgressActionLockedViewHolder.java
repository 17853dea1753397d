/*
 * Adds a blur overlay to the action row for locked items: bind runs the parent binding, then shows
 * the blur only when the item is locked and sets its radius and tint on every call.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.progress.ProgressListener;
import com.mivetor.app.view.views.other.RealtimeBlurView;

import androidx.core.content.ContextCompat;
import app.item.ProgressActionItem;
import app.item.ViewTypeItem;

public class ProgressActionLockedViewHolder extends ProgressActionViewHolder {
    @BindView(R.id.testBlur)
    RealtimeBlurView blurView;

    @Override
    public final void bind(ViewTypeItem viewTypeItem) {
        // Stores actionItem for the parent's click handler, so skipping this call would make taps
        // use a stale or null item.
        super.bind(viewTypeItem);
        ProgressActionItem actionItem = (ProgressActionItem) viewTypeItem;
        blurView.setVisibility(actionItem.locked ? View.VISIBLE : View.GONE);
        blurView.setBlurRadius(10.0F);
        blurView.setOverlayColor(ContextCompat.getColor(context, R.color.white_5));
    }

    public ProgressActionLockedViewHolder(View itemView, ProgressListener callbacks) {
        super(itemView, callbacks);
    }
}
