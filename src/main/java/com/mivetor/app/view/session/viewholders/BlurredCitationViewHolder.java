/*
 * Shows a session quote row like the plain citation row but with the quote and author drawn
 * blurred. Both texts are set without links, the author gets a start-side divider when present,
 * and each TextView's paint receives a blur mask.
 */
package com.mivetor.app.view.session.viewholders;

import android.graphics.BlurMaskFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.session.SessionActionListener;

import content.Block;
import app.util.LinkifyHtml;
import app.util.ViewAnimations;

public class BlurredCitationViewHolder extends BaseSessionActionViewHolder {
    @BindView(R.id.author) TextView author;
    @BindView(R.id.text) TextView text;

    public BlurredCitationViewHolder(View itemView, SessionActionListener listener) {
        super(itemView, listener);
    }

    @Override public final void bind(Block item) {
        super.bindAction(item);

        LinkifyHtml.setTextWithoutLinks(text, this.item.detail);
        LinkifyHtml.setTextWithoutLinks(author, this.item.text);

        Paint paint = text.getPaint();
        // Blur mask filters are not drawn on a hardware-accelerated canvas, so each blurred view
        // is switched to a software layer first.
        text.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));


        Drawable line = TextUtils.isEmpty(this.item.text) ? null : androidx.core.content.ContextCompat.getDrawable(context, R.drawable.citation_line_deep_gray);
        // The divider goes on the left in left-to-right layouts and on the right in right-to-left
        // ones; with empty author text both sides get null.
        author.setCompoundDrawablesWithIntrinsicBounds(ViewAnimations.isLayoutRtl(author) ? null : line, null, ViewAnimations.isLayoutRtl(author) ? line : null, null);

        Paint paint2 = author.getPaint();
        author.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        paint2.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));

        // An empty or null author text hides the author view entirely.
        author.setVisibility(TextUtils.isEmpty(this.item.text) ? View.GONE : View.VISIBLE);
    }
}
