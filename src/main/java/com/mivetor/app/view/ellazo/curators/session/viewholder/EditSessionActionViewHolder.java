/*
 * Shows one action row of the session settings and forwards taps to a SessionSettingsCallback. The
 * constructor gives the row and its more icon separate ActionClickListener instances, built with
 * this holder and with 0 for the row and 1 for the icon. bindData keeps the CertificateItem in
 * item and fills the views from it: the action label from date via LocaleUtils, the title from
 * url, a duration from version, colors from type, and three reward labels from checked, selected
 * and active.
 */
package com.mivetor.app.view.ellazo.curators.session.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.ellazo.curators.session.SessionSettingsCallback;

import androidx.core.content.ContextCompat;

import java.util.Locale;

import app.util.LocaleUtils;
import app.util.ViewAnimations;

import app.menu.CertificateItem;

import listener.ActionClickListener;

public class EditSessionActionViewHolder extends BaseViewHolder {

	@BindView(R.id.initialSessionItemAction)
	TextView action;
	@BindView(R.id.initialSessionItemTitle)
	TextView title;
	@BindView(R.id.initialSessionItemTime)
	TextView time;
	@BindView(R.id.inAppReward)
	TextView inAppReward;
	@BindView(R.id.emailReward)
	TextView emailReward;
	@BindView(R.id.ratingReward)
	TextView ratingReward;
	@BindView(R.id.moreIcon)
	ImageView moreIcon;
	/**
	 * Replaced on each bindData call and null before the first.
	 */
	public CertificateItem item;

	public EditSessionActionViewHolder(View itemView, SessionSettingsCallback callback) {
		super(itemView);

		itemView.setOnClickListener(new ActionClickListener(this, callback, 0));
		moreIcon.setOnClickListener(new ActionClickListener(this, callback, 1));
	}

	@Override public final void bindData(Object data) {
		item = (CertificateItem) data;
		action.setText(LocaleUtils.lookupUserAction(context, this.item.date));
		TextView actionView = action;
		Context itemContext = context;
		// The action label and the time text share the color chosen from item.type.
		actionView.setTextColor(ContextCompat.getColor(itemContext, ViewAnimations.actionColorRes(this.item.type)));
		title.setText(item.url);
		// Example: a version of 5 gives "5 " followed by the minutes plural for quantity 5.
		// Locale.US keeps the number in ASCII digits.
		time.setText(
		String.format(Locale.US, "%1$d %2$s", new Object[] {
		this.item.version,
		context.getResources().getQuantityString(R.plurals.minutes, item.version)
		}));
		time.setTextColor(
		ContextCompat.getColor(context, ViewAnimations.actionColorRes(item.type)));
		// Each reward label is shown only when its flag is true and removed from layout otherwise,
		// so a rebind resets it.
		inAppReward.setVisibility(item.checked ? View.VISIBLE : View.GONE);
		emailReward.setVisibility(item.selected ? View.VISIBLE : View.GONE);
		ratingReward.setVisibility(item.active ? View.VISIBLE : View.GONE);
	}
}
