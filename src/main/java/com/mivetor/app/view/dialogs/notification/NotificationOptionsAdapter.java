/*
 * Shows notification options as bottom-dialog rows in the same way as the notes adapter. The
 * owning dialog fills items, each bind styles its row from the option's colour, text and icon
 * resources, and a click passes the adapter, the position and the number 8 to an
 * OptionsClickListener. callback holds the NotificationOptionsCallback built by the dialog.
 */
package com.mivetor.app.view.dialogs.notification;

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

import notificationoptions.NotificationOption;


public final class NotificationOptionsAdapter extends RecyclerView.Adapter {
    public final NotificationOptionsDialogFragment.NotificationOptionsCallback callback;
    /**
     * This is a raw list; each bind casts its entry to NotificationOption, so only those may be
     * added.
     */
    public final ArrayList items = new ArrayList();

    public NotificationOptionsAdapter(NotificationOptionsDialogFragment.NotificationOptionsCallback callback) {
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
        // colorRes tints the icon and the text alike. The text resource is parsed as HTML, and an
        // iconRes of 0 hides the icon.
        OptionViewHolder holder1 = (OptionViewHolder)holder;
        ((OptionViewHolder)holder).optionIcon.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(((OptionViewHolder)holder).itemView.getContext(), ((NotificationOption) items.get(position)).colorRes)));
        ((OptionViewHolder)holder).optionText.setTextColor(ContextCompat.getColor(((OptionViewHolder)holder).itemView.getContext(), ((NotificationOption) items.get(position)).colorRes));
        ((OptionViewHolder)holder).optionText.setText(Html.fromHtml(((OptionViewHolder)holder).itemView.getContext().getString(((NotificationOption) items.get(position)).textRes)));
        ((OptionViewHolder)holder).optionIcon.setVisibility(((NotificationOption) items.get(position)).iconRes == 0 ? View.GONE : View.VISIBLE);
        ((OptionViewHolder)holder).optionIcon.setImageResource(((NotificationOption) items.get(position)).iconRes);
        // The notes adapter passes 7 where this one passes 8. The position is fixed when the row
        // binds.
        holder1.itemView.setOnClickListener(new OptionsClickListener(this,position,8));
    }
}
