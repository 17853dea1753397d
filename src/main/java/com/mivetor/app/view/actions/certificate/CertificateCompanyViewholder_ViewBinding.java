/*
 * Binds the company row's single text view and clears it on unbind; a second unbind throws
 * IllegalStateException because target is already null.
 */
package com.mivetor.app.view.actions.certificate;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CertificateCompanyViewholder_ViewBinding implements Unbinder {
  public CertificateCompanyViewholder target;

  public CertificateCompanyViewholder_ViewBinding(CertificateCompanyViewholder target, View source) {
    this.target = target;

    // Throws IllegalStateException if the row layout has no TextView with this ID.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    CertificateCompanyViewholder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
