/*
 * Shows one company in the certificate company list and reports taps on it as a selection.
 * bindItem draws the row from its CertificateData, and onClick hands the row's position to
 * CertificateCompanyAdapter.selectCompany through the adapter reference given at construction.
 */
package com.mivetor.app.view.actions.certificate;

import android.os.Build;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.models.other.CertificateData;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.base.BaseViewHolder;

public class CertificateCompanyViewholder extends BaseViewHolder<CertificateData> implements View.OnClickListener {
	@BindView(R.id.text) public TextView text;

	public final SwitchingCallbackAdapter adapter;

	public CertificateCompanyViewholder(View parent, SwitchingCallbackAdapter adapter) {
		super(parent);
		ButterKnife.bind(this, parent);
		this.adapter = adapter;
		parent.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// NO_POSITION means the row is no longer bound to an item, so the tap is ignored. The
		// adapter's target is cast to CertificateCompanyAdapter, and any other type would throw
		// ClassCastException.
		if (adapter != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
			CertificateCompanyAdapter.selectCompany((CertificateCompanyAdapter) adapter.target, getAdapterPosition());
		}
	}

	@Override
	public void bindItem(CertificateData companyData) {
		text.setText(companyData.getCompanyName());
		int imageRes = companyData.isSelected() ? R.drawable.certificate_button_selected : R.drawable.certificate_button_unselected;
		itemView.setBackgroundResource(imageRes);
		boolean selected = companyData.isSelected();
		// setTextAppearance(int) needs API 23; older versions need the overload that takes a
		// Context. A selected row gets the regular style and an unselected row the medium style.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			text.setTextAppearance(selected ? R.style.Body1Regular : R.style.Body1Medium);
		} else {
			text.setTextAppearance(context, selected ? R.style.Body1Regular : R.style.Body1Medium);
		}
	}
}
