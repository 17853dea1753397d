/*
 * String consumer for the program upload presenter, chosen by type. Type 0 shows the string in a
 * snackbar. Any other type treats the string as a new program id and sends a Course Created event
 * with that id and the current template's title.
 */
package com.mivetor.app.view.ellazo.curators.program;

import util.StringUtils;

import io.reactivex.functions.Consumer;

import java.util.HashMap;

public final class ProgramCreatedConsumer implements Consumer {
    public final int type;
    public final ProgramUploadPresenter presenter;

    public ProgramCreatedConsumer(ProgramUploadPresenter programUploadPresenter, int type) {
        this.type = type;
        this.presenter = programUploadPresenter;
    }

    @Override
    public final void accept(Object obj) {
        int type = this.type;
        ProgramUploadPresenter programUploadPresenter = this.presenter;
        switch (type) {
            case 0:
                programUploadPresenter.programView.showSnackbar((String) obj);
                return;
            default:
                String str = (String) obj;
                programUploadPresenter.getClass();
                // A null id is sent as an empty string, and the title is read from the template at
                // the moment of the call.
                String programId = StringUtils.orEmpty(str);
                String title = programUploadPresenter.template.title;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("programId", programId);
                hashMap.put("title", title);
                programUploadPresenter.analytics.trackWithProperties("Course Created", hashMap);
                return;
        }
    }
}
