/*
 * Shows a row whose single title view takes the label of a ContentLinkItem, which is kept in the
 * public lastText field.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import content.items.ContentItem;
import content.items.ContentLinkItem;

public class LastTextViewHolder extends BaseViewHolder
{
    public static final int DEFAULT_VALUE = 0;

    public static final int VIEW_TYPE = 0;
    @BindView(R.id.title) TextView text;
    public ContentLinkItem lastText;

    public LastTextViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Object item) {
        // Any item other than a ContentLinkItem makes the cast throw ClassCastException before the
        // text changes.
        lastText = ((ContentLinkItem)(ContentItem)item);
        text.setText(lastText.label);
    }
}
