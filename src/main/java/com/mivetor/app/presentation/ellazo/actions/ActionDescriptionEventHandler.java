/*
 * Turns each action loaded for the description form into presenter and view updates. One Consumer
 * class covers three callbacks, and the branch code given at construction picks which one runs.
 * ActionDescriptionPresenter wires branches 1 and 2 as doOnNext steps and branch 0 as the
 * subscriber. So for every emitted action, the content URI and the description subject are updated
 * before the view is filled.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.net.Uri;
import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;

import app.reactive.ValueHolder;

import io.reactivex.functions.Consumer;

public final class ActionDescriptionEventHandler implements Consumer {

    public final ActionDescriptionPresenter presenter;
    /**
     * 0 fills the view, 1 sets the content URI, and any other value feeds descriptionSubject.
     */
    public final int branch;


    public ActionDescriptionEventHandler(final ActionDescriptionPresenter presenter, final int branch) {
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
                action.getDescription();
                String placeholderAnswer = action.getPlaceholderAnswer();
                // Uses the first hint, or an empty string when the action has no hints, so get(0)
                // is never called on an empty list.
                String hint = !action.getHints().isEmpty() ? action.getHints().get(0) : "";
                String userAction = action.getUserAction();
                action.getContentType();
                presenter.view.showDescription(title, placeholderAnswer, hint, userAction,
                        action.getContentUrl(), presenter.actionModel.getCompanyId(), action.realmGet$courseId(),
                        action.realmGet$actionId(), action.getInteractionTime());
                break;
            case 1:
                ValueHolder<Action> action1 = (ValueHolder<Action>) param;
                // A null or empty URL sets the content URI to null instead of parsing it.
                presenter.setContentUri(TextUtils.isEmpty(action1.value.getContentUrl()) ? null : Uri.parse(action1.value.getContentUrl()));
                break;
            default:
                ValueHolder<Action> action2 = (ValueHolder<Action>) param;

                String placeholder = "";
                if (!action2.value.getHints().isEmpty()) {
                    placeholder = action2.value.getHints().get(0);
                }

                presenter.descriptionSubject.onNext(placeholder);
                break;
        }
    }
}
