/*
 * Passive share card with a text description. bind fills the common parts through bindCommon and
 * then sets the description, and taps on the description reuse the title's click action.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.TextView;

import app.items.Item;
import app.items.RecordItem;
import app.text.HtmlTextUtils;
import app.util.StringUtils;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.share.ShareListener;

public class PassiveTextShareViewHolder extends PassiveShareViewHolder {

    @BindView(R.id.journeyTeamDescription)
    TextView description;


    @Override
    public final void bind(Object data) {
        Item listItem = (Item) data;
        super.bindCommon(listItem);

        item = (RecordItem) listItem;

        // "word_puzzle" items show a fixed success string with item.revision as its argument.
        // Other items show item.color, with null treated as an empty string, resolved through
        // StringUtils and parsed as HTML.
        if ("word_puzzle".equals(item.label)) {
            description.setText(context.getString(R.string.action_word_puzzle_success_placeholder, item.revision));
        } else {
            description.setText(HtmlTextUtils.parseHtml(StringUtils.resolveText(context, item.color != null ? item.color : "")));
        }
    }

    public PassiveTextShareViewHolder(View view, ShareListener listener) {
        super(view, listener);
        description.setOnClickListener(titleClickListener);
    }
}
