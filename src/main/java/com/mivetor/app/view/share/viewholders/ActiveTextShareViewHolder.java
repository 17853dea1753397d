/*
 * Binds a text-only active share row. After the shared bind, it fills the description with a
 * formatted success message for word_puzzle items and with linkified color text for all others.
 * postText is hidden once at construction and is never shown again here.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.share.ShareListener;

import app.items.Item;
import app.util.LinkifyHtml;

public class ActiveTextShareViewHolder extends ActiveShareViewHolder {

    @BindView(R.id.activeShareDescription)
    TextView description;

    public ActiveTextShareViewHolder(View view, ShareListener listener) {
        super(view, listener);

        postText.setVisibility(View.GONE);
    }

    @Override
    public void bindItem(Object obj) {
        Item item = (Item) obj;
        bindBase(item);

        // For example, label word_puzzle with revision 3 gives the placeholder string formatted
        // with 3.
        if ("word_puzzle".equals(this.item.label))
            description.setText(context.getString(R.string.action_word_puzzle_success_placeholder, this.item.revision));
        else
            LinkifyHtml.setTextWithLinks(description, this.item.color);
    }
}
