/*
 * Holds the radio button and three text views of one selectable group row as public fields that an
 * adapter can set directly; ProgramSelectGroupViewHolder_ViewBinding fills them.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;

public class ProgramSelectGroupViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.radioButton)
    public RadioButton radioButton;

    @BindView(R.id.groupName)
    public TextView groupName;

    @BindView(R.id.completion)
    public TextView completion;

    @BindView(R.id.activityIdentifier)
    public TextView activityIdentifier;

    public ProgramSelectGroupViewHolder(@NonNull View itemView) {
        super(itemView);
    }

}
