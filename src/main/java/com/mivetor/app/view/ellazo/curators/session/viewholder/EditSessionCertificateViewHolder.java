/*
 * Shows one certificate row of the session settings, with its url as the title, and forwards taps
 * to a SessionSettingsCallback. The constructor attaches separate CertificateClickListener
 * instances, each given this holder, to the row with 0 and to the more icon with 1.
 */
package com.mivetor.app.view.ellazo.curators.session.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.ellazo.curators.session.SessionSettingsCallback;

import listener.CertificateClickListener;

import app.menu.CertificateItem;

public class EditSessionCertificateViewHolder extends BaseViewHolder {

	@BindView(R.id.certificateTitle)
	TextView title;
	@BindView(R.id.moreIcon)
	ImageView moreIcon;
	/**
	 * Replaced on every bindData call and null before the first.
	 */
	public CertificateItem item;

	public EditSessionCertificateViewHolder(View itemView, SessionSettingsCallback callback) {
		super(itemView);

		itemView.setOnClickListener(new CertificateClickListener(this, callback, 0));
		moreIcon.setOnClickListener(new CertificateClickListener(this, callback, 1));
	}

	@Override public final void bindData(Object data) {
		item = (CertificateItem) data;
		// An empty or null url clears the title, so a recycled row does not show the
		// previous item's text.
		if (!TextUtils.isEmpty(item.url)) {
			title.setText(item.url);
		} else {
			title.setText("");
		}
	}

}
