/*
 * A marker interface with no methods; selectCompany casts any implementer to
 * RequestCertificateActivity.
 */
package com.mivetor.app.view.actions.certificate;

public interface CompanySelectionListener {
}
