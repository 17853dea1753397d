/*
 * Handles FileUploadPresenter's callbacks, and the branch code picks the work. Branch 0 shows the
 * loaded action's fields, including the full-size flag, alternate URL and audio URL. Branch 1 sets
 * the content URI, and branch 2 shows loading when an upload is subscribed. Any other branch
 * passes the upload stream's emitted value to showError.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.net.Uri;
import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;

import app.reactive.ValueHolder;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class FileUploadEventHandler implements Consumer {

    public final FileUploadPresenter presenter;
    public final int branch;


    public FileUploadEventHandler(final FileUploadPresenter presenter, final int branch) {
        this.branch = branch;
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object param) {
        switch (branch) {
            case 0:
                ValueHolder<Action> action0 = (ValueHolder<Action>) param;
                String title = action0.value.getTitle();
                Action action = action0.value;
                String description = action.getDescription();
                String userAction = action.getUserAction();
                action.getContentType();
                presenter.view.showActionDetails(title, description, userAction,
                        action.getContentUrl(), action.isContentUrlOrgEnabled(),
                        action.getContentUrlAlt(), action.getAudioUrl(), presenter.actionModel.getCompanyId(),
                        action.realmGet$courseId(), action.realmGet$actionId(), action.getInteractionTime());
                break;
            case 1:
                ValueHolder<Action> action1 = (ValueHolder<Action>) param;
                // A null or empty URL gives a null URI.
                presenter.setContentUri(TextUtils.isEmpty(action1.value.getContentUrl()) ? null : Uri.parse(action1.value.getContentUrl()));
                break;
            case 2:
                Disposable disp = (Disposable) param;
                presenter.view.showLoading();
                break;
            default:
                // Items reaching this branch must be Strings, otherwise the cast throws
                // ClassCastException.
                String message = (String) param;
                presenter.view.showError(message);
                break;
        }
    }
}
