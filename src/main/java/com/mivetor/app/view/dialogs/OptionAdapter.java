/*
 * Draws a list of OptionType values as bottom-sheet rows. Each row takes its text, its text and
 * icon tint, and its icon from the option's resource ids. A row's click goes to an
 * OptionsClickListener built from this adapter and the row position. The callback given at
 * construction is stored on the adapter that each of those listeners receives.
 */
package com.mivetor.app.view.dialogs;

import android.view.LayoutInflater;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;


import com.mivetor.app.R;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.dialogs.camera.OptionViewHolder;

import java.util.ArrayList;

public final class OptionAdapter extends RecyclerView.Adapter {
    public final OptionsDialogFragment.OptionSelectionListener callback;
    /**
     * Raw list of OptionType; OptionsDialogFragment clears it, refills it and then notifies.
     */
    public final ArrayList items = new ArrayList();

    public OptionAdapter(OptionsDialogFragment.OptionSelectionListener putParcelable) {
        this.callback = putParcelable;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * The title string is parsed as HTML, so markup in it is rendered rather than shown as text.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ((OptionViewHolder) viewHolder).optionIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(((OptionViewHolder) viewHolder).itemView.getContext(), ((OptionType) items.get(i)).colorRes)));
        ((OptionViewHolder) viewHolder).optionText.setTextColor(ContextCompat.getColor(((OptionViewHolder) viewHolder).itemView.getContext(), ((OptionType) items.get(i)).colorRes));
        ((OptionViewHolder) viewHolder).optionText.setText(Html.fromHtml(((OptionViewHolder) viewHolder).itemView.getContext().getString(((OptionType) items.get(i)).titleRes)));
        ((OptionViewHolder) viewHolder).optionIcon.setVisibility(((OptionType) items.get(i)).iconRes == 0 ? View.GONE : View.VISIBLE);
        ((OptionViewHolder) viewHolder).optionIcon.setImageResource(((OptionType) items.get(i)).iconRes);
        ((OptionViewHolder) viewHolder).itemView.setOnClickListener(new OptionsClickListener(this, i, 4));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new OptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bottom_dialog_option, viewGroup, false));
    }
}
