package com.mivetor.app.presentation.ellazo.actions;

import account.LanguageCatalog;
import account.LoginPresenter;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Hands a profile screen's stored data to its view; the kind picks the screen:
 * 17 = change email (true when a sign-in provider forbids changing the email, which locks the form),
 * 18 = change language (the sorted language list).
 */
public final class ActionConsumer implements Consumer {
    public final int kind;
    public final Object presenter;

    public ActionConsumer(int kind, Object presenter) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        switch (kind) {
            case 17:
                if (((Boolean) value).booleanValue()) {
                    ((LoginPresenter) presenter).view.showForm();
                }
                return;
            case 18:
                ((LanguageCatalog) presenter).view.setLanguages((List<LanguageCatalog.Language>) value);
                return;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
