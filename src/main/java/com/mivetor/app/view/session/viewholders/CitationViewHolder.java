/*
 * Shows a session quote row: the quote text and its author without links, a divider at the
 * author's start side when an author is present, and the author hidden otherwise. Taps on the row,
 * the author and the quote each get their own listener.
 */
package com.mivetor.app.view.session.viewholders;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.session.SessionActionListener;

import content.Block;
import app.session4.CitationClickListener;
import app.util.LinkifyHtml;
import app.util.ViewAnimations;

public class CitationViewHolder extends BaseSessionActionViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    @BindView(R.id.author) TextView author;
    @BindView(R.id.text) TextView text;

    public CitationViewHolder(View view, SessionActionListener listener) {
        super(view, listener);

        // These listeners are separate from the row-wide ActionClickListener set by the base
        // constructor; author and quote taps pass 0 and 1 respectively.
        author.setOnClickListener(new CitationClickListener(this, listener, 0));
        text.setOnClickListener(new CitationClickListener(this, listener, 1));
    }

    @Override public final void bind(Block item) {
        super.bindAction(item);

        LinkifyHtml.setTextWithoutLinks(text, this.item.detail);
        LinkifyHtml.setTextWithoutLinks(author, this.item.text);


        Drawable line = TextUtils.isEmpty(this.item.text) ? null : androidx.core.content.ContextCompat.getDrawable(context, R.drawable.citation_line_deep_gray);
        // The divider sits on the left in left-to-right layouts and on the right in right-to-left
        // ones.
        author.setCompoundDrawablesWithIntrinsicBounds(ViewAnimations.isLayoutRtl(author) ? null : line, null, ViewAnimations.isLayoutRtl(author) ? line : null, null);

        // An empty or null author text hides the author view entirely.
        author.setVisibility(TextUtils.isEmpty(this.item.text) ? View.GONE : View.VISIBLE);
    }
}
