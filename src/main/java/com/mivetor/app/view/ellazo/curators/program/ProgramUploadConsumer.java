/*
 * Consumer for the program upload presenter, bound to one template type and chosen by type. Type 0
 * receives the subscription's Disposable and shows the loading state for that template type. Any
 * other type takes an uploaded program id and records an analytics event chosen by the template
 * type's ordinal.
 */
package com.mivetor.app.view.ellazo.curators.program;

import util.StringUtils;

import com.mivetor.app.repository.app.AnalyticsTracker;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class ProgramUploadConsumer implements Consumer {
    public final int type;
    public final ProgramTemplateType uploadType;
    public final ProgramUploadPresenter presenter;

    public ProgramUploadConsumer(ProgramUploadPresenter programUploadPresenter, ProgramTemplateType realmSchema, int type) {
        this.type = type;
        this.presenter = programUploadPresenter;
        this.uploadType = realmSchema;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        ProgramTemplateType realmSchema = this.uploadType;
        ProgramUploadPresenter programUploadPresenter = this.presenter;
        switch (type) {
            case 0:
                Disposable disposable = (Disposable) obj;
                programUploadPresenter.programView.showLoadingForType(realmSchema);
                return;
            default:
                String str2 = (String) obj;
                programUploadPresenter.getClass();
                // A null program id is recorded as an empty string.
                String programId = StringUtils.orEmpty(str2);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("programId", programId);
                // Ordinal 2 records Scorm Uploaded and ordinal 3 records PPTX Uploaded, each with
                // the program id; any other ordinal records nothing. The checks depend on the
                // enum's declaration order, so reordering the template types changes which event
                // fires.
                int ordinal = realmSchema.ordinal();
                AnalyticsTracker analyticsTracker = programUploadPresenter.analytics;
                if (ordinal != 2) {
                    if (ordinal == 3) {
                        analyticsTracker.trackWithProperties("PPTX Uploaded", hashMap);
                        return;
                    }
                    return;
                }
                analyticsTracker.trackWithProperties("Scorm Uploaded", hashMap);
                return;
        }
    }
}
