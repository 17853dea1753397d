/*
 * Handles three clicks on the certificate request screen; the action code given to the constructor
 * picks which one. Code 0 builds an ActionRequestForm from the typed name, the selected signer and
 * the ids in the presenter's action model. It sends the form through the studies certificate API
 * on an IO thread and passes the single result or the error to the presenter's handlers on the
 * main thread. Code 1 shows the message saying the name may not be changed. Any other code opens
 * the company list again.
 */
package com.mivetor.app.view.actions.certificate;

import android.text.TextUtils;
import android.view.View;

import com.mivetor.app.R;
import com.mivetor.app.models.api.ActionRequestForm;

import app.dispatch.ProgressStore;

import app.presenter.action.CertificatePresenter2;

public final class RequestCertificateClickListener implements View.OnClickListener {
    /**
     * 0 submits the request, 1 warns about changing the name, and any other value opens the
     * company picker again.
     */
    public final int action;
    public final RequestCertificateActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        RequestCertificateActivity requestCertificateActivity = this.activity;
        switch (i) {
            case 0:
                CertificateCompanyAdapter certificateCompanyAdapter = (CertificateCompanyAdapter) requestCertificateActivity.companyNamesRV.getAdapter();
                CertificatePresenter2 requestCertificatePresenter = requestCertificateActivity.presenter;
                // Uses an empty signer when the list has no adapter or nothing is selected; in
                // that case getSelectedName returns null, and TextUtils.isEmpty treats null as
                // empty.
                String selectedName = (certificateCompanyAdapter == null || TextUtils.isEmpty(certificateCompanyAdapter.getSelectedName())) ? "" : certificateCompanyAdapter.getSelectedName();
                String obj = requestCertificateActivity.et_name.getText().toString();
                io.reactivex.disposables.CompositeDisposable compositeDisposable = requestCertificatePresenter.disposables;
                String companyId = requestCertificatePresenter.actionModel.getCompanyId();
                String courseId = requestCertificatePresenter.actionModel.getCourseId();
                String chapterId = requestCertificatePresenter.actionModel.getChapterId();
                String actionId = requestCertificatePresenter.actionModel.getActionId();
                ProgressStore progressStore = requestCertificatePresenter.certificateRepository;
                ActionRequestForm actionRequestForm = new ActionRequestForm();
                actionRequestForm.setUserFullName(obj);
                actionRequestForm.setCertSigner(selectedName);
                actionRequestForm.setCompanyId(companyId);
                actionRequestForm.setCourseId(courseId);
                actionRequestForm.setChapterId(chapterId);
                actionRequestForm.setActionId(actionId);
                // Adding the subscription to the presenter's CompositeDisposable lets it be
                // disposed together with the others. singleOrError turns the stream into a Single
                // that fails if it emits no item or more than one.
                compositeDisposable.add(progressStore.cache.api.studiesCertificate(actionRequestForm).subscribeOn(io.reactivex.schedulers.Schedulers.io()).singleOrError().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(requestCertificatePresenter.certificateUrlHandler, requestCertificatePresenter.errorHandler));
                return;
            case 1:
                int i2 = RequestCertificateActivity.REQUEST_CODE;
                requestCertificateActivity.showMessage(requestCertificateActivity.getString(R.string.forbidden_name_change));
                return;
            default:
                // Undoes what selectCompany does: shows the list and the overlay and hides the
                // request button. INVISIBLE still keeps the chosen name's space in the layout.
                requestCertificateActivity.companyNamesRV.setVisibility(View.VISIBLE);
                requestCertificateActivity.selectedCompanyName.setVisibility(View.INVISIBLE);
                requestCertificateActivity.whiteOverlay.setVisibility(View.VISIBLE);
                requestCertificateActivity.requestCertificate.setVisibility(View.GONE);
                return;
        }
    }

    public RequestCertificateClickListener(RequestCertificateActivity requestCertificateActivity, int i) {
        this.action = i;
        this.activity = requestCertificateActivity;
    }
}
