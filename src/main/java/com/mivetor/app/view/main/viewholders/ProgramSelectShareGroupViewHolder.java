/*
 * A two-view row, a radio button and a group name, exposed as public fields for the adapter;
 * ProgramSelectShareGroupViewHolder_ViewBinding fills them.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;

public class ProgramSelectShareGroupViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.radioButton)
    public RadioButton radioButton;

    @BindView(R.id.groupName)
    public TextView groupName;

    public ProgramSelectShareGroupViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
