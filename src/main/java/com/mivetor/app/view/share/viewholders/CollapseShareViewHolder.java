/*
 * Binds the full-width toggle row that shows or hides an answer, based on a ToggleItem's status.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import app.items.ToggleItem;

public class CollapseShareViewHolder extends BaseViewHolder {

    public static final int DEFAULT_INDEX = 0;
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.collapseText)
    public TextView collapseText;

    @BindView(R.id.collapseImage)
    public ImageView collapseImage;

    public ToggleItem model;

    public CollapseShareViewHolder(View view) {
        super(view);
    }

    @Override
    public void bindItem(Object object) {
        // The row's object must be a ToggleItem, or the cast throws.
        model = (ToggleItem) object;

        // When status is true, the row shows the view-answer text with the arrow at 0 degrees.
        // When it is false, it shows hide-answer with the arrow turned 180. This replaces the text
        // set when the adapter created the row.
        collapseText.setText(context.getString(this.model.status ? R.string.tap_here_to_view_answer : R.string.tap_here_to_hide_answer));
        collapseImage.setRotation(model.status ? 0 : 180);
    }
}
