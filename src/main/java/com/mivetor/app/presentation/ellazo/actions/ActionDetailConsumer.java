/*
 * One RxJava consumer serves two steps of EditActionPresenter's action loading, chosen by the kind
 * fixed at construction. Kind 0 turns the loaded action's content URL into the presenter's content
 * URI, and any other kind pushes the action's fields to the presenter's view. Both branches read
 * the Action out of a ValueHolder and act only on the presenter passed in.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.net.Uri;
import android.text.TextUtils;

import app.reactive.ValueHolder;

import com.mivetor.app.models.realm.Action;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class ActionDetailConsumer implements Consumer {
    /**
     * Selects the branch in accept: 0 sets the content URI, and any other value shows the details.
     */
    public final int kind;
    public final EditActionPresenter presenter;

    public ActionDetailConsumer(EditActionPresenter editActionPresenter, int i) {
        this.kind = i;
        this.presenter = editActionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        EditActionPresenter editActionPresenter = this.presenter;
        switch (this.kind) {
            case 0:
                ValueHolder valueHolder = (ValueHolder) obj;
                // The Kotlin null checks throw at once if the presenter or the holder is null,
                // before any field is read.
                Intrinsics.checkNotNullParameter(editActionPresenter, "this$0");
                Intrinsics.checkNotNullParameter(valueHolder, "actionRxOptional");
                Action action = (Action) valueHolder.value;
                // TextUtils.isEmpty is true for null as well as empty text, so such a URL sets the
                // URI to null and Uri.parse is only called on a non-empty URL.
                editActionPresenter.setContentUri(!TextUtils.isEmpty(action.getContentUrl()) ? Uri.parse(action.getContentUrl()) : null);
                return;
            default:
                ValueHolder valueHolder2 = (ValueHolder) obj;
                Intrinsics.checkNotNullParameter(editActionPresenter, "this$0");
                Intrinsics.checkNotNullParameter(valueHolder2, "action");
                EditActionPresenter.EditActionView editActionView = editActionPresenter.view;
                // With no view attached, the loaded action is dropped without any other effect.
                if (editActionView != null) {
                    Action action2 = (Action) valueHolder2.value;
                    String title = action2.getTitle();
                    Intrinsics.checkNotNullExpressionValue(title, "action.get().title");
                    String description = action2.getDescription();
                    String userAction = action2.getUserAction();
                    Intrinsics.checkNotNullExpressionValue(userAction, "action.get().userAction");
                    action2.getContentType();
                    String contentUrl = action2.getContentUrl();
                    // The company id comes from the presenter's actionModel rather than from the
                    // action; the texts and the other ids come from the action.
                    String companyId = editActionPresenter.actionModel.getCompanyId();
                    Intrinsics.checkNotNullExpressionValue(companyId, "actionModel.companyId");
                    String courseId = action2.realmGet$courseId();
                    Intrinsics.checkNotNullExpressionValue(courseId, "action.get().courseId");
                    String actionId = action2.realmGet$actionId();
                    Intrinsics.checkNotNullExpressionValue(actionId, "action.get().actionId");
                    // Description and content URL are passed unchecked and may be null, while
                    // title, user action and the ids were checked non-null above.
                    editActionView.showActionDetails(title, description, userAction, contentUrl, companyId, courseId, actionId, action2.getInteractionTime());
                    return;
                }
                return;
        }
    }
}
