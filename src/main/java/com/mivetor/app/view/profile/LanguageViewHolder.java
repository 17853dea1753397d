package com.mivetor.app.view.profile;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;

/**
 * One language row: a check box with the language's name. Checking it reports the row's position
 * to the dispatcher, which saves that language.
 */
public final class LanguageViewHolder extends RecyclerView.ViewHolder implements CompoundButton.OnCheckedChangeListener {
    public final CheckBox checkbox;
    public final ActionDispatcher listener;

    public LanguageViewHolder(View itemView, ActionDispatcher listener) {
        super(itemView);
        this.checkbox = itemView.findViewById(R.id.checkbox);
        this.listener = listener;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int position = getAdapterPosition();
        if (isChecked && position != RecyclerView.NO_POSITION) {
            listener.onItemSelected(position);
        }
    }
}
