/*
 * Consumer whose type code selects how an emitted item reaches the certificate view of a
 * CertificatePresenter2. Code 0 expects certificate data, logs its name and shows its title, name,
 * URL and validity. Every other code expects a CertificateUrlResponse and shows its URL together
 * with the presenter's current actionModel.
 */
package app.presenter.action;

import com.mivetor.app.models.api.CertificateUrlResponse;

import events2.Logger2;

public final class CertificateCallback implements io.reactivex.functions.Consumer {
    public final int type;
    public final CertificatePresenter2 presenter;

    public CertificateCallback(CertificatePresenter2 certificatePresenter, int type) {
        this.type = type;
        this.presenter = certificatePresenter;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        CertificatePresenter2 certificatePresenter = this.presenter;
        switch (type) {
            case 0:
                CertificatePresenter2.CertificateData2 certificateData = (CertificatePresenter2.CertificateData2) obj;
                Logger2.debug(String.format("Loaded certificate %s", certificateData.name));
                // certificateView is read at call time, so it must have been set by one of the
                // presenter's attach methods.
                certificatePresenter.certificateView.showCertificate(certificateData.title,
                        certificateData.name,
                        certificateData.url,
                        certificateData.valid);
                return;
            default:
                // Any code other than 0 takes this branch, and an item of another type throws
                // ClassCastException.
                CertificateUrlResponse certificateUrlResponse = (CertificateUrlResponse) obj;
                certificatePresenter.certificateView.showCertificateUrl(certificatePresenter.actionModel, certificateUrlResponse.getUrl());
                return;
        }
    }
}
