/*
 * Shows one chapter row in the session editor list and sends its taps to the hosting screen.
 * bindData stores the ContentItem in item and paints the row from it: the session number from
 * code, the title, a lock icon when pinned, and a blue highlighted look with a bottom line when
 * expanded, gray otherwise. onClick reads that same item, so bindData must run before any tap. The
 * host must be an EditSessionActivity, since both branches cast it to one.
 */
package com.mivetor.app.view.ellazo.curators.session.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.ellazo.curators.session.EditChapterListener;
import com.mivetor.app.view.ellazo.curators.session.EditSessionActivity;
import com.mivetor.app.view.misc.FillType;
import com.mivetor.app.view.misc.ThemedTextView;

import app.menu.ContentItem;

public class EditChapterViewHolder extends BaseViewHolder implements View.OnClickListener {

	/**
	 * Receives chapter actions. onClick casts it to EditSessionActivity, so a listener of another
	 * type throws ClassCastException on the first tap.
	 */
	public final EditChapterListener host;
	@BindView(R.id.programsDrawerSession)
	ThemedTextView session;
	@BindView(R.id.programsDrawerSessionTitle)
	ThemedTextView sessionTitle;
	@BindView(R.id.moreIcon)
	ImageView moreIcon;
	@BindView(R.id.sessionLocked)
	ImageView sessionLocked;
	@BindView(R.id.bottomActiveLine)
	ImageView bottomActiveIndicator;
	/**
	 * Set by bindData and null until the first bind, when a tap would throw NullPointerException.
	 */
	public ContentItem item;

	public EditChapterViewHolder(View itemView, EditChapterListener listener) {
		super(itemView);
		host = listener;
		// The row and the more icon share this listener, and onClick tells them apart by view id.
		itemView.setOnClickListener(this);
		moreIcon.setOnClickListener(this);
		itemView.setOnClickListener(this);
	}

	@Override public final void onClick(View v) {
		int id = v.getId();
		EditChapterListener host = this.host;
		// Only the more icon opens the chapter menu. Any other click, including on the row itself,
		// opens that chapter, keyed by item.body.
		if (id == R.id.moreIcon) {
			ContentItem item = this.item;
			int position = item.position;

			((EditSessionActivity) host)
			.showChapterMenu(position, item.title, item.body, item.author, item.source);

		} else {

			((EditSessionActivity) host).switchChapter(item.body);
		}
	}

	@Override public final void bindData(Object data) {
		item = (ContentItem) data;
		// The session_number string is formatted with item.code as its single argument.
		session.setText(context.getString(R.string.session_number, new Object[] { item.code }));
		sessionTitle.setText(this.item.title);
		sessionLocked.setVisibility(this.item.pinned ? View.VISIBLE : View.GONE);
		// Every visibility, fill and color is set for both states, so a recycled holder does not
		// keep the previous item's look.
		bottomActiveIndicator.setVisibility(this.item.expanded ? View.VISIBLE : View.GONE);
		session.setFillType(this.item.expanded ? FillType.TEXT : FillType.NONE);
		session.setDefaultTextColor(this.item.expanded ? R.color.listen_blue : R.color.med_gray);
		sessionTitle.setFillType(this.item.expanded ? FillType.TEXT : FillType.NONE);
		sessionTitle.setDefaultTextColor(this.item.expanded ? R.color.listen_blue : R.color.med_gray);
	}

}
