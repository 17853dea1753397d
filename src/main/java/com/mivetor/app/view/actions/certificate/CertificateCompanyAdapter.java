/*
 * Shows a list of CertificateData entries in a RecyclerView and keeps one of them selected. Rows
 * are inflated from the certificate_company_viewholder layout, and each row gets a
 * SwitchingCallbackAdapter built with this adapter. selectCompany sets the selected flag on
 * exactly one entry and redraws the list. When a listener is set, it also updates the request
 * screen so the chosen company name and the request button are shown. getSelectedName later reads
 * back the selected entry's cert signer for the request form.
 */
package com.mivetor.app.view.actions.certificate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.models.other.CertificateData;
import com.mivetor.app.presentation.ellazo.actions.ActionRunnable;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

import java.util.ArrayList;
import java.util.Iterator;


public final class CertificateCompanyAdapter extends RecyclerView.Adapter<CertificateCompanyViewholder> {
    /**
     * A raw list that callers fill from outside; every read casts the element to CertificateData,
     * so only CertificateData objects may be added.
     */
    public final ArrayList companies = new ArrayList();
    public final CompanySelectionListener listener;

    public CertificateCompanyAdapter(CompanySelectionListener companySelectionListener) {
        this.listener = companySelectionListener;
    }

    /**
     * The index i must be inside the bounds of companies, because after the loop it is read with
     * get(i) whenever a listener is set. Example: with three entries and i = 1, the flags become
     * false, true, false.
     */
    public static void selectCompany(CertificateCompanyAdapter certificateCompanyAdapter, int i) {
        int i2 = 0;
        while (i2 < certificateCompanyAdapter.companies.size()) {
            ((CertificateData) certificateCompanyAdapter.companies.get(i2)).setSelected(i2 == i);
            i2++;
        }
        // A full refresh, so every row redraws its flag, because both the old and the new
        // selection change.
        certificateCompanyAdapter.notifyDataSetChanged();
        CompanySelectionListener companySelectionListener = certificateCompanyAdapter.listener;
        if (companySelectionListener != null) {
            CertificateData certificateData = (CertificateData) certificateCompanyAdapter.companies.get(i);
            // The listener is cast to RequestCertificateActivity; it then hides the list and the
            // overlay and shows the chosen name and the request button.
            RequestCertificateActivity requestCertificateActivity = (RequestCertificateActivity) companySelectionListener;
            requestCertificateActivity.selectedCompanyName.setText(certificateData.getCompanyName());
            requestCertificateActivity.selectedCompanyName.setVisibility(View.VISIBLE);
            requestCertificateActivity.companyNamesRV.setVisibility(View.GONE);
            requestCertificateActivity.whiteOverlay.setVisibility(View.GONE);
            requestCertificateActivity.requestCertificate.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns the cert signer of the first selected entry. It returns null when nothing is
     * selected or the list is empty.
     */
    public final String getSelectedName() {
        Iterator it = this.companies.iterator();
        while (it.hasNext()) {
            CertificateData certificateData = (CertificateData) it.next();
            if (certificateData.isSelected()) {
                return certificateData.getCertSigner();
            }
        }
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.companies.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(CertificateCompanyViewholder certificateCompanyViewholder, int i) {
        certificateCompanyViewholder.bind((CertificateData) this.companies.get(i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final CertificateCompanyViewholder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CertificateCompanyViewholder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.certificate_company_viewholder, viewGroup, false), new SwitchingCallbackAdapter(29, this));
    }
}
