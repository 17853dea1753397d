/*
 * Renders ActionEvent entries as bottom-sheet rows. Each row is tinted with its entry's colour and
 * shows the entry's label and an optional icon. The owning fragment fills items directly and then
 * calls notifyDataSetChanged. A tap on a row goes to an OptionsClickListener built with this
 * adapter and that row's position.
 */
package com.mivetor.app.view.dialogs.camera;

import android.view.LayoutInflater;
import android.content.res.ColorStateList;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.views.other.DispatchingCallback;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;
import events.ActionEvent;

public final class OptionAdapter extends RecyclerView.Adapter<OptionViewHolder> {

    /**
     * Holds the DispatchingCallback passed to the constructor, typed as a CameraOptionListener.
     */
    public final CameraOptionsDialogFragment.CameraOptionListener listener;
    /**
     * Public and mutable, so whoever changes it must notify the adapter, as the fragment does.
     */
    public final ArrayList<ActionEvent> items = new ArrayList<>();

    public OptionAdapter(DispatchingCallback listener) {
        this.listener = listener;
    }

    @Override
    public final OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bottom_dialog_option, parent, false);
        return new OptionViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(OptionViewHolder viewHolder, final int position) {
        // One colour resource both tints the icon and colours the text.
        viewHolder.optionIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(viewHolder.itemView.getContext(), items.get(position).colorRes)));
        viewHolder.optionText.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), items.get(position).colorRes));
        // Labels are string resources parsed as HTML, so any markup in them is rendered instead of
        // shown as text.
        viewHolder.optionText.setText(Html.fromHtml(viewHolder.itemView.getContext().getString(items.get(position).labelRes)));
        // An iconRes of 0 hides the icon, and setImageResource(0) then leaves it empty.
        viewHolder.optionIcon.setVisibility(items.get(position).iconRes == 0 ? View.GONE : View.VISIBLE);
        viewHolder.optionIcon.setImageResource(items.get(position).iconRes);

        // The position is fixed when the row is bound, so a tap can point at the wrong entry if
        // items change and the row is not rebound.
        viewHolder.itemView.setOnClickListener(new OptionsClickListener(this, position, 5));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
