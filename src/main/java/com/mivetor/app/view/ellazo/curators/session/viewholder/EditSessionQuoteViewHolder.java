/*
 * Shows one quote row of the session settings: the text from item.url and an author line from
 * item.note, both set without links through LinkifyHtml. The author line gets a citation icon on
 * its start side and is hidden when note is null or empty. Four QuoteClickListener instances,
 * built with this holder and with 0 for author, 1 for text, 2 for the row and 3 for the more icon,
 * forward taps to the SessionSettingsCallback.
 */
package com.mivetor.app.view.ellazo.curators.session.viewholder;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.ellazo.curators.session.SessionSettingsCallback;

import androidx.core.content.ContextCompat;

import app.util.LinkifyHtml;
import app.util.ViewAnimations;

import app.menu.CertificateItem;

import listener.QuoteClickListener;

public class EditSessionQuoteViewHolder extends BaseViewHolder {

	@BindView(R.id.author)
	TextView author;
	@BindView(R.id.text)
	TextView text;
	@BindView(R.id.moreIcon)
	ImageView moreIcon;
	public static final int DEFAULT_INDEX = 0;
	public CertificateItem item;

	public EditSessionQuoteViewHolder(View itemView, SessionSettingsCallback callback) {
		super(itemView);

		author.setOnClickListener(new QuoteClickListener(this, callback, 0));
		text.setOnClickListener(new QuoteClickListener(this, callback, 1));
		itemView.setOnClickListener(new QuoteClickListener(this, callback, 2));
		moreIcon.setOnClickListener(new QuoteClickListener(this, callback, 3));
	}

	@Override public final void bindData(Object data) {
		item = (CertificateItem) data;
		LinkifyHtml.setTextWithoutLinks(text, item.url);
		LinkifyHtml.setTextWithoutLinks(author, item.note);

		Drawable authorIcon;
		// An empty or null note gets no icon, and the author view is hidden further down as well.
		if (TextUtils.isEmpty(item.note)) {
			authorIcon = null;
		} else {
			authorIcon = ContextCompat.getDrawable(context, R.drawable.citation_line_deep_gray);
		}

		// The icon goes on the start side: right when the layout is RTL and left when it is
		// LTR. Both slots are always rewritten, so a recycled row drops its old icon.
		author.setCompoundDrawablesWithIntrinsicBounds(
		ViewAnimations.isLayoutRtl(author) ? null : authorIcon,
		null,
		ViewAnimations.isLayoutRtl(author) ? authorIcon : null,
		null);

		// GONE rather than INVISIBLE, so an empty author line takes no space in the row.
		author.setVisibility(TextUtils.isEmpty(item.note) ? View.GONE : View.VISIBLE);
	}

}
