/*
 * Renders ProfileAction entries as bottom-sheet rows, reusing the camera dialog's row holder and
 * row layout. Each row gets its colour, HTML label and optional icon from its entry. The fragment
 * fills items and then notifies the adapter. A tap goes to an OptionsClickListener that holds this
 * adapter and the row position.
 */
package com.mivetor.app.view.dialogs.chat;

import android.view.LayoutInflater;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.dialogs.camera.OptionViewHolder;
import com.mivetor.app.view.views.other.DispatchingCallback;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import app.chat2.ProfileAction;

public final class ChatOptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {

    /**
     * Holds the DispatchingCallback from the constructor, typed as a ChatOptionListener.
     */
    public final ChatOptionsDialogFragment.ChatOptionListener listener;
    /**
     * Public and mutable, so any change to it must be followed by a notify call.
     */
    public final ArrayList<ProfileAction> items = new ArrayList<>();

    public ChatOptionAdapter(DispatchingCallback listener) {
        this.listener = listener;
    }

    @Override
    public final OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_dialog_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(OptionViewHolder viewHolder, final int position) {
        // The entry's colour resource is used for both the icon tint and the text colour.
        viewHolder.optionIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(viewHolder.itemView.getContext(), items.get(position).colorRes)));
        viewHolder.optionText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), items.get(position).colorRes));
        viewHolder.optionText.setText(Html.fromHtml(viewHolder.itemView.getContext().getString(items.get(position).labelRes)));
        // An iconRes of 0 hides the icon instead of showing an empty image slot.
        viewHolder.optionIcon.setVisibility(items.get(position).iconRes == 0 ? View.GONE : View.VISIBLE);
        viewHolder.optionIcon.setImageResource(items.get(position).iconRes);

        // A new listener is made on each bind with the bound position, so it follows rebinding and
        // not later edits to the list.
        viewHolder.itemView.setOnClickListener(new OptionsClickListener(this, position, 6));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

}
