/*
 * Pairs a company name and a certificate signer, both fixed at construction, with a selected flag
 * that stays changeable.
 */
package com.mivetor.app.models.other;

public class CertificateData {
    private final String companyName;
    private final String certSigner;
    private boolean selected;

    public final String getCertSigner() {
        return this.certSigner;
    }

    public final String getCompanyName() {
        return this.companyName;
    }

    public final boolean isSelected() {
        return this.selected;
    }

    /**
     * The only mutator; the name and signer stay as passed to the constructor.
     */
    public final void setSelected(boolean selected) {
        this.selected = selected;
    }

    public CertificateData(String companyName, String certSigner, boolean selected) {
        this.companyName = companyName;
        this.certSigner = certSigner;
        this.selected = selected;
    }
}
