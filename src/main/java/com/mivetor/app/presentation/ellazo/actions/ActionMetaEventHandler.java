/*
 * Applies each action loaded for the meta form, and the branch code picks the effect. Branch 0
 * shows the title, user action, content URL and interaction time in the view, and any other branch
 * sets the presenter's content URI. ActionMetaPresenter runs branch 1 as a doOnNext step, ahead of
 * branch 0 as the subscriber.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.net.Uri;
import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;

import app.reactive.ValueHolder;

import io.reactivex.functions.Consumer;

public final class ActionMetaEventHandler implements Consumer {

    public final ActionMetaPresenter presenter;
    public final int branch;


    public ActionMetaEventHandler(final ActionMetaPresenter presenter, final int branch) {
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
                String userAction = action.getUserAction();
                action.getContentType();
                String contentUrl = action.getContentUrl();
                action.realmGet$courseId();
                action.realmGet$actionId();
                presenter.view.showSummary(title, userAction, contentUrl, action.getInteractionTime());
                break;
            default:
                ValueHolder<Action> action1 = (ValueHolder<Action>) param;
                // A null or empty URL sets a null URI rather than parsing it.
                presenter.setContentUri(TextUtils.isEmpty(action1.value.getContentUrl()) ? null : Uri.parse(action1.value.getContentUrl()));
                break;
        }
    }
}
