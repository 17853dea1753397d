/*
 * Binds RequestCertificateActivity's layout views to its fields after the base action binding has
 * filled its own. unbind clears them again before it releases the base binding. Each lookup throws
 * IllegalStateException if a required view is missing or has another type.
 */
package com.mivetor.app.view.actions.certificate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.BaseActionActivity_ViewBinding;

public class RequestCertificateActivity_ViewBinding extends BaseActionActivity_ViewBinding {
  public RequestCertificateActivity target;

  public RequestCertificateActivity_ViewBinding(RequestCertificateActivity target, View source) {
    super(target, source);

    // The reference is kept so unbind can clear the same activity's fields.
    this.target = target;

    target.certificate_title = Utils.findRequiredViewAsType(source, R.id.certificate_title, "field 'certificate_title'", TextView.class);
    target.tv_desc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tv_desc'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", TextView.class);
    target.selectedCompanyName = Utils.findRequiredViewAsType(source, R.id.selectedCompanyName, "field 'selectedCompanyName'", TextView.class);
    target.companyNamesRV = Utils.findRequiredViewAsType(source, R.id.companyNamesRV, "field 'companyNamesRV'", RecyclerView.class);
    target.requestCertificate = Utils.findRequiredViewAsType(source, R.id.iv_request_certificate, "field 'requestCertificate'", ImageView.class);
    // whiteOverlay is declared as a plain View, so it is looked up without a type cast.
    target.whiteOverlay = Utils.findRequiredView(source, R.id.whiteOverlay, "field 'whiteOverlay'");
  }

  @Override
  public void unbind() {
    RequestCertificateActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.certificate_title = null;
    target.tv_desc = null;
    target.et_name = null;
    target.selectedCompanyName = null;
    target.companyNamesRV = null;
    target.requestCertificate = null;
    target.whiteOverlay = null;

    super.unbind();
  }
}
