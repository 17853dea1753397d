/*
 * Handles an emitted action for MediaActionPresenter, with caseIndex choosing the step. Index 0
 * passes the action's text fields, alternate and thumbnail URLs, ids and interaction time to the
 * media view. Other indices set the presenter's content URI from the content URL.
 * MediaActionPresenter attaches index 1 through doOnNext and subscribes with index 0, so each
 * emission updates the URI before the view is shown.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.net.Uri;
import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;

import app.reactive.ValueHolder;

public final class ActionShareConsumer implements io.reactivex.functions.Consumer {

      public final int caseIndex;

      public ActionShareConsumer(MediaActionPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

      public final MediaActionPresenter presenter;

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
                    MediaActionPresenter.MediaActionView view = presenter.view;
                    String title = holder.value.getTitle();
                    Action action = holder.value;
                    String description = action.getDescription();
                    String userAction = action.getUserAction();
                    action.getContentUrl();
                    // The view gets the alternate URL, not the main content URL; hasThumbnail is
                    // true for any non-null thumbnail, so even "" yields true.
                    view.showMediaAction(title, description, userAction, action.getContentUrlAlt(), action.getContentUrlThumbnail(),
                            presenter.actionModel.getCompanyId(), action.realmGet$courseId(), action.realmGet$chapterId(),
                            action.getInteractionTime(), action.getContentUrlThumbnail() != null);
                    return;
                }
            default:
                {
                    ValueHolder<Action> holder = (ValueHolder<Action>) o;
                    // A null or empty URL becomes a null URI.
                    presenter.setContentUri(!TextUtils.isEmpty(holder.value.getContentUrl()) ? Uri.parse(holder.value.getContentUrl()) : null);
                    return;
                }
        }
    }
}
