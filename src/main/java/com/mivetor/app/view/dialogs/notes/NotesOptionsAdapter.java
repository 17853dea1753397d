/*
 * Shows note options as rows of a bottom dialog. The owning dialog fills items and calls
 * notifyDataSetChanged, and each bind styles its row from the option at that position. A click
 * gives the adapter, the row position and the number 7 to an OptionsClickListener, and callback is
 * kept as given to the constructor.
 */
package com.mivetor.app.view.dialogs.notes;

import android.view.LayoutInflater;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.mivetor.app.R;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.dialogs.camera.OptionViewHolder;

import java.util.ArrayList;

import noteoptions.NotesOption;
import noteoptions.NotesOptionsData;


public final class NotesOptionsAdapter extends RecyclerView.Adapter {
    public final NotesOptionsDialogFragment.NotesOptionsCallback callback;
    /**
     * This is a raw list that must hold only NotesOption values, because every bind casts the
     * entry at its position.
     */
    public final ArrayList items = new ArrayList();

    public NotesOptionsAdapter(NotesOptionsData callback) {
        this.callback = callback;
    }
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_dialog_option, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // colorRes colours both the icon tint and the text. The textRes string goes through
        // Html.fromHtml, so markup in the resource shows as styled text, and an iconRes of 0 hides
        // the icon.
        OptionViewHolder holder1 = (OptionViewHolder)holder;
        ((OptionViewHolder)holder).optionIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(((OptionViewHolder)holder).itemView.getContext(), ((NotesOption) items.get(position)).colorRes)));
        ((OptionViewHolder)holder).optionText.setTextColor(ContextCompat.getColor(((OptionViewHolder)holder).itemView.getContext(), ((NotesOption) items.get(position)).colorRes));
        ((OptionViewHolder)holder).optionText.setText(Html.fromHtml(((OptionViewHolder)holder).itemView.getContext().getString(((NotesOption) items.get(position)).textRes)));
        ((OptionViewHolder)holder).optionIcon.setVisibility(((NotesOption) items.get(position)).iconRes == 0 ? View.GONE : View.VISIBLE);
        ((OptionViewHolder)holder).optionIcon.setImageResource(((NotesOption) items.get(position)).iconRes);
        // The listener keeps the position it had when the row was bound.
        holder1.itemView.setOnClickListener(new OptionsClickListener(this,position,7));
    }
}
