/*
 * Sets a workspace header row's title to the id of its Row, which bind expects to be an
 * IdListItem.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import app.model.IdListItem;
import app.model.Row;

public class SearchWorkspaceHeaderViewHolder extends BaseViewHolder<Row> {
    @BindView(R.id.title) TextView title;

    public SearchWorkspaceHeaderViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Row workspaceHeader) {
        // The cast throws ClassCastException for any Row that is not an IdListItem.
        title.setText(((IdListItem)workspaceHeader).id);
    }
}
