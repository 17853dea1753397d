/*
 * Does the same two jobs as ActionDetailConsumer, for ActionEditPresenter, but with the kinds
 * swapped: kind 0 shows the action's details on the view and any other kind sets the content URI.
 * ActionEditPresenter.load runs the URI step in doOnNext and the details step as the subscriber,
 * so the URI is set before the view is filled.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.net.Uri;
import android.text.TextUtils;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.Action;

import io.reactivex.functions.Consumer;

public final class ActionEditConsumer implements Consumer {
    public final int kind;
    public final ActionEditPresenter presenter;

    public ActionEditConsumer(ActionEditPresenter actionEditPresenter, int i) {
        this.kind = i;
        this.presenter = actionEditPresenter;
    }

    @Override
    public final void accept(Object obj) {
        ActionEditPresenter actionEditPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) obj;
                // The view is read without a null check, so attachView must have run before an
                // action arrives.
                ActionEditPresenter.ActionEditView actionEditView = actionEditPresenter.view;
                String title = ((Action) valueHolder.value).getTitle();
                Action action = (Action) valueHolder.value;
                String description = action.getDescription();
                String userAction = action.getUserAction();
                action.getContentType();
                actionEditView.showActionDetails(title, description, userAction, action.getContentUrl(), actionEditPresenter.actionModel.getCompanyId(), action.realmGet$courseId(), action.realmGet$actionId(), action.getInteractionTime());
                return;
            default:
                ValueHolder valueHolder2 = (ValueHolder) obj;
                actionEditPresenter.getClass();
                // A null or empty content URL gives a null URI; otherwise the URL is parsed.
                actionEditPresenter.setContentUri(!TextUtils.isEmpty(((Action) valueHolder2.value).getContentUrl()) ? Uri.parse(((Action) valueHolder2.value).getContentUrl()) : null);
                return;
        }
    }
}
