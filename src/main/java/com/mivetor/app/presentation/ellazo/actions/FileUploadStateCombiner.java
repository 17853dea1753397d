/*
 * Serves two roles for FileUploadPresenter. As the combineLatest function, it compares the form's
 * alternate URL, full-size flag and audio URL with the stored action, writes only the differing
 * values into the presenter's draftBuilder, and returns whether saving is possible. As an Action,
 * it hides the loading indicator when an upload ends.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;

import app.course.CourseDraft;
import app.reactive.ValueHolder;
import app.util.ActivityRouter;

import io.reactivex.functions.Function5;

public final class FileUploadStateCombiner implements io.reactivex.functions.Action, Function5 {

    public final FileUploadPresenter presenter;

    public FileUploadStateCombiner(final FileUploadPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object apply(Object param01, Object param02, Object param03, Object param04, Object param05) {
        final Action action = (Action) param01;
        final Boolean changed = (Boolean) param02;

        // Arrives third, matching observeState's order; for contentUrlAlt null and empty count
        // alike, so a stored null against a typed "" writes nothing.
        final ValueHolder<String> urlHolder = (ValueHolder<String>) param03;
        final Boolean enabledHolder = (Boolean) param04;
        final ValueHolder<String> audioHolder = (ValueHolder<String>) param05;

        // Only values that differ from the stored action go into the draft
        presenter.draftBuilder.contentUrlAlt = com.apollographql.apollo.api.Input.fromNullable(
                TextUtils.isEmpty(action.getContentUrlAlt()) && TextUtils.isEmpty(urlHolder.value)
                        || java.util.Objects.equals(action.getContentUrlAlt(), urlHolder.value) ? null : urlHolder.value);
        // A null full-size flag would throw NullPointerException when unboxed.
        presenter.draftBuilder.contentUrlOrgEnabled = com.apollographql.apollo.api.Input.fromNullable(
                action.isContentUrlOrgEnabled() == enabledHolder.booleanValue() ? null : enabledHolder);
        // For example, stored audio "a" with typed "b" writes "b", while a stored null against a
        // typed "" writes null.
        presenter.draftBuilder.audioUrl = com.apollographql.apollo.api.Input.fromNullable(
                (!TextUtils.isEmpty(action.getAudioUrl()) || !TextUtils.isEmpty(audioHolder.value))
                        && !java.util.Objects.equals(action.getAudioUrl(), audioHolder.value) ? audioHolder.value : null);


        CourseDraft draft = presenter.draftBuilder.build();
        // Any non-null draft field makes the form savable even when changed is false; draftBuilder
        // is presenter state, so each emission overwrites these three fields.
        boolean savable = changed || (draft.contentUrlAlt.value != null || draft.contentUrlOrgEnabled.value != null || draft.audioUrl.value != null);

        return savable;
    }

    @Override
    public final void run() {
        presenter.view.hideLoading();
    }
}
