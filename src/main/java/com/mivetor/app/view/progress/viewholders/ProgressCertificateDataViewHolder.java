/*
 * Shows certificate eligibility for a course. bind prints the certificate threshold, then gets a
 * status from CertificateStatusUtils using the assessment and engagement counts and the
 * certificate fields. Status TYPE_NONE shows the request button, wired to an ActionClickListener
 * with the course item, and hides the error. Any other status hides the button and shows an
 * explanation when one applies.
 */
package com.mivetor.app.view.progress.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.progress.ProgressListener;

import app.item.CourseProgress;
import app.item.ViewTypeItem;
import app.util.CertificateStatusUtils;

public class ProgressCertificateDataViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE;

    public final ProgressListener progressCallbacks;

    @BindView(R.id.certificateScoreNeeded)
    TextView certificateScoreNeeded;

    @BindView(R.id.certificateError)
    TextView certificateError;

    @BindView(R.id.certificateRequest)
    TextView certificateRequest;

    static {
        DEFAULT_VALUE = 0;
    }

    public ProgressCertificateDataViewHolder(View itemView, ProgressListener callbacks) {
        super(itemView);
        this.progressCallbacks = callbacks;
    }

    @Override
    public final void bind(Object object) {
        CourseProgress item = (CourseProgress) (ViewTypeItem) object;
        certificateScoreNeeded.setText(context.getString(R.string.progress_certificate_available, item.certificateThreshold));

        CertificateStatusUtils.Status status = CertificateStatusUtils.getStatus(
                item.assessmentsCompleted,
                item.assessmentsRequired,
                item.engagementCompleted,
                item.engagementRequired,
                item.certificateId,
                item.hasCertificate,
                item.certificateIssued);

        // Returns early, so the error-text logic below runs only when no request is offered.
        if (status == CertificateStatusUtils.Status.TYPE_NONE) {
            certificateRequest.setVisibility(View.VISIBLE);
            certificateRequest.setOnClickListener(new ActionClickListener(this, 2, item));
            certificateError.setVisibility(View.GONE);
            return;
        }

        // The first two statuses carry an explanatory message; any other status shows none.
        String error = null;
        // Switches on the ordinal, so reordering the Status constants changes which message
        // appears.
        switch (status.ordinal()) {
            case 0:
                error = context.getString(R.string.session_certificate_assessments_not_completed);
                break;
            case 1:
                // Formats the completed and required engagement counts, for example 3 and 5, into
                // the message.
                error = context.getString(R.string.session_certificate_engagement, item.engagementCompleted, item.engagementRequired);
                break;
        }

        certificateRequest.setVisibility(View.GONE);
        // A null or empty error hides the view, so statuses without a message leave no blank line,
        // and setText with null clears any old text.
        certificateError.setVisibility(TextUtils.isEmpty(error) ? View.GONE : View.VISIBLE);
        certificateError.setText(error);
    }
}
