/*
 * Draws one selectable filter chip from a ProgramFilter. The icon, the title state and the
 * layout's fill style all follow isSelected.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.ProgramFilter;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.misc.ThemedLinearLayout;
import com.mivetor.app.view.misc.FillType;

import androidx.core.content.ContextCompat;

public class ProgramFilterViewHolder extends BaseViewHolder<ProgramFilter> {
    @BindView(R.id.text) TextView option;
    @BindView(R.id.image) ImageView image;
    @BindView(R.id.parentLayout) ThemedLinearLayout parentLayout;

    public ProgramFilterViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(ProgramFilter data) {
        // An iconRes of 0 hides the image and clears its drawable; a positive one shows borderRes
        // when selected and iconRes otherwise.
        image.setVisibility(data.iconRes > 0 ? View.VISIBLE : View.GONE);
        image.setImageDrawable(data.iconRes > 0 ? ContextCompat.getDrawable(context, data.isSelected ? data.borderRes : data.iconRes) : null);

        option.setText(data.titleRes);
        option.setSelected(data.isSelected);

        parentLayout.setSelected(data.isSelected);
        // A selected chip is filled with the background, while the rest only get a border.
        parentLayout.setFillType(data.isSelected ? FillType.BACKGROUND : FillType.BORDER);
    }
}
