/*
 * Handles an emitted action for SimpleActionPresenter, with caseIndex choosing the step. Index 0
 * pushes the action's title, description, user action, content URL, ids and interaction time to
 * the typed view. Any other index turns the content URL into the presenter's content URI.
 * SimpleActionPresenter runs index 1 as a side step and index 0 as the subscriber, so the URI is
 * set before the view is filled for each emission.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.net.Uri;
import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;

import app.reactive.ValueHolder;

public final class ActionSaveConsumer implements io.reactivex.functions.Consumer {
      
      public final int caseIndex;
      
      public ActionSaveConsumer(SimpleActionPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }
    
      public final SimpleActionPresenter presenter;
    
      @Override
      public final void accept(Object o) {
        accept0(o);
    }
    
      private void accept0(Object o)
    {
        switch(this.caseIndex) {
            case 0:
                {
                    ValueHolder<Action> holder = (ValueHolder<Action>) o;
                    SimpleActionPresenter.SimpleActionView view = presenter.view;
                    String title = holder.value.getTitle();
                    Action action = holder.value;
                    String description = action.getDescription();
                    String userAction = action.getUserAction();
                    action.getContentType();
                    // The company id comes from the presenter's actionModel, while the course and
                    // action ids come from the stored action.
                    view.showActionDetails(title, description, userAction, action.getContentUrl(), presenter.actionModel.getCompanyId(),
                            action.realmGet$courseId(), action.realmGet$actionId(), action.getInteractionTime());
                    return;
                }
            default:
                {
                    ValueHolder<Action> holder = (ValueHolder<Action>) o;
                    // TextUtils.isEmpty covers both null and empty, so either one clears the
                    // content URI to null instead of being parsed.
                    presenter.setContentUri(!TextUtils.isEmpty(holder.value.getContentUrl()) ? Uri.parse(holder.value.getContentUrl()) : null);
                    return;
                }
        }

    }
}
