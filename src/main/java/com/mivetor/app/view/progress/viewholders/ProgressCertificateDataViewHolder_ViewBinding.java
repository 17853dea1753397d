/*
 * ButterKnife binding for the certificate row: it resolves the threshold text, error text and
 * request button by id into the holder and clears them on unbind.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgressCertificateDataViewHolder_ViewBinding implements Unbinder {
    public ProgressCertificateDataViewHolder target;

    /**
     * Reads the child views at once, so it must run on the already inflated row view.
     */
    public ProgressCertificateDataViewHolder_ViewBinding(ProgressCertificateDataViewHolder target, View view) {
        this.target = target;

        // Each lookup throws if an id is missing or the view has another type.
        target.certificateScoreNeeded = Utils.findRequiredViewAsType(view, R.id.certificateScoreNeeded, "field 'certificateScoreNeeded'", TextView.class);
        target.certificateError = Utils.findRequiredViewAsType(view, R.id.certificateError, "field 'certificateError'", TextView.class);
        target.certificateRequest = Utils.findRequiredViewAsType(view, R.id.certificateRequest, "field 'certificateRequest'", TextView.class);
    }

    @Override
    public final void unbind() {
        ProgressCertificateDataViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target first turns a repeated unbind into an IllegalStateException.
        this.target = null;

        target.certificateScoreNeeded = null;
        target.certificateError = null;
        target.certificateRequest = null;
    }
}
