/*
 * Binds CertificateActivity's layout views to its fields and releases them again, using
 * ButterKnife's Utils helpers. The constructor lets the base action binding fill its own fields
 * first, then looks up each of this activity's required views by ID. unbind clears this class's
 * fields before the base class releases its own.
 */
package com.mivetor.app.view.actions.certificate;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.actions.BaseActionActivity_ViewBinding;

public class CertificateActivity_ViewBinding extends BaseActionActivity_ViewBinding {
  public CertificateActivity target;

  /**
   * Each lookup throws IllegalStateException when the view is missing or has another type; the
   * quoted field name goes into that message.
   */
  public CertificateActivity_ViewBinding(CertificateActivity target, View source) {
    super(target, source);

    // The reference is kept so unbind can clear the same activity's fields later.
    this.target = target;

    target.certificate_title = Utils.findRequiredViewAsType(source, R.id.certificate_title, "field 'certificate_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.tv_desc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tv_desc1'", TextView.class);
    target.tv_descr2 = Utils.findRequiredViewAsType(source, R.id.tv_descr2, "field 'tv_descr2'", HtmlTextView.class);
    target.certificateUrlTextView = Utils.findRequiredViewAsType(source, R.id.certificateUrl, "field 'certificateUrlTextView'", HtmlTextView.class);
    target.requestCertificateTitle = Utils.findRequiredViewAsType(source, R.id.request_certificate_title, "field 'requestCertificateTitle'", HtmlTextView.class);
    target.requestCertificateSubtitle = Utils.findRequiredViewAsType(source, R.id.request_certificate_subtitle, "field 'requestCertificateSubtitle'", HtmlTextView.class);
    target.iv_view_certificate = Utils.findRequiredViewAsType(source, R.id.iv_view_certificate, "field 'iv_view_certificate'", ImageView.class);
    target.iv_view_certificate_linkedin = Utils.findRequiredViewAsType(source, R.id.iv_view_certificate_linkedin, "field 'iv_view_certificate_linkedin'", ImageView.class);
    target.requestCertificateParent = Utils.findRequiredViewAsType(source, R.id.request_certificate_parent, "field 'requestCertificateParent'", LinearLayout.class);
    target.downloadCertificate = Utils.findRequiredViewAsType(source, R.id.downloadCertificate, "field 'downloadCertificate'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificateActivity target = this.target;
    // A second unbind fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, which lets the check above catch any repeated call.
    this.target = null;

    target.certificate_title = null;
    target.tv_desc = null;
    target.tv_desc1 = null;
    target.tv_descr2 = null;
    target.certificateUrlTextView = null;
    target.requestCertificateTitle = null;
    target.requestCertificateSubtitle = null;
    target.iv_view_certificate = null;
    target.iv_view_certificate_linkedin = null;
    target.requestCertificateParent = null;
    target.downloadCertificate = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
