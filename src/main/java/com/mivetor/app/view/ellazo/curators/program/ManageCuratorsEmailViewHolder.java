package com.mivetor.app.view.ellazo.curators.program;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.base.BaseViewHolder;

import app.model.StaticRow;

/**
 * An email row of the curators list: the curator's address and subtitle, and a remove button
 * that asks the screen to confirm the removal.
 */
public final class ManageCuratorsEmailViewHolder extends BaseViewHolder<StaticRow> {
    public static final int DEFAULT_POSITION = 0;
    public final ProgramMarker listener;
    public final TextView curatorEmail;
    public final TextView curatorSubtitle;
    public final ImageView removeCurator;

    public ManageCuratorsEmailViewHolder(View view, ProgramMarker programMarker) {
        super(view);
        this.listener = programMarker;
        this.curatorEmail = view.findViewById(R.id.curatorEmail);
        this.curatorSubtitle = view.findViewById(R.id.curatorSubtitle);
        this.removeCurator = view.findViewById(R.id.removeCurator);
    }

    @Override
    public final void bindItem(StaticRow row) {
        CuratorEmailItem item = (CuratorEmailItem) row;
        curatorEmail.setText(item.name);
        curatorSubtitle.setText(item.getSubtitle());
        // enabled marks the signed-in user's own row (MappingFunction 0): the others can be removed.
        removeCurator.setVisibility(item.enabled ? View.GONE : View.VISIBLE);
        removeCurator.setOnClickListener(new ActionClickListener(this, 13, item));
    }
}
