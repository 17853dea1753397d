/*
 * Applies each action loaded for the text form according to the branch code. Branch 0 sets the
 * presenter's content URI. Any other branch shows the title, description, user action, URL, the
 * company, course and action ids, and the interaction time. ActionTextPresenter2 runs branch 0 as
 * a doOnNext step and branch 1 as the subscriber.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.net.Uri;
import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;

import app.reactive.ValueHolder;

import io.reactivex.functions.Consumer;

public final class ActionTextEventHandler implements Consumer {

    public final ActionTextPresenter2 presenter;
    public final int branch;

    public ActionTextEventHandler(ActionTextPresenter2 presenter, final int branch) {
        this.branch = branch;
        this.presenter = presenter;
    }

    @Override
    public final void accept(final Object param) {
        switch (branch) {
            case 0:
                ValueHolder<Action> action1 = (ValueHolder<Action>) param;
                // A null or empty URL yields a null URI instead of a parsed one.
                presenter.setContentUri(TextUtils.isEmpty(action1.value.getContentUrl()) ? null : Uri.parse(action1.value.getContentUrl()));
                break;
            default:
                ValueHolder<Action> action0 = (ValueHolder<Action>) param;
                String title = action0.value.getTitle();
                Action action = action0.value;
                String description = action.getDescription();
                String userAction = action.getUserAction();
                action.getContentType();
                presenter.view.showInfo(title, description, userAction,
                        action.getContentUrl(), presenter.actionModel.getCompanyId(), action.realmGet$courseId(),
                        action.realmGet$actionId(), action.getInteractionTime());
                break;
        }
    }
}
