/*
 * Journey card whose body text is chosen by the entry's source. bind first fills the shared post
 * views through bindPost, which also stores the entry in post. It then makes the description
 * visible and sets its text from that stored entry. A "word_puzzle" entry gets a formatted success
 * string, and any other entry gets imageName resolved to a string and parsed as HTML.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.view.journey.JourneyCallbacks;

import app.view.entries.BaseEntry;

import app.text.HtmlTextUtils;

import app.util.StringUtils;

public final class PostDescriptionViewHolder extends PostViewHolder {
    @Override
    public final void bind(Object item) {
        // Must run first, because everything below reads post, which bindPost assigns.
        super.bindPost((BaseEntry) item);
        this.description.setVisibility(View.VISIBLE);
        // Falls back to an empty string, so a null imageName still resolves and parses without a
        // null argument.
        String resolved = "";
        if("word_puzzle".equals(post.website)){
            // Uses startTime as the format argument of the success string, and imageName is
            // ignored on this path.
            this.description.setText(context.getString(R.string.action_word_puzzle_success_placeholder,post.startTime));
        }else {
            if (post.imageName != null) {
                resolved = post.imageName;
            }
            this.description.setText(HtmlTextUtils.parseHtml(StringUtils.resolve(context, resolved)));
        }
    }

    public PostDescriptionViewHolder(View view, JourneyCallbacks callbacks){
        super(view,callbacks);
    }
}
