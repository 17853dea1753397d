/*
 * Handles an emitted action for PlaceholderAnswersPresenter in two steps chosen by caseIndex.
 * Index 0, run as a doOnNext side step, sets the content URI and copies the action's placeholder
 * answer string into the shared actionModel. The other index, run as the subscriber, splits that
 * string into PlaceholderAnswer entries, refills the presenter's answers list and shows the action
 * with it. The order matters: the list is built from actionModel rather than from the emitted
 * action, so it sees what index 0 has just stored.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.net.Uri;
import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;

import app.reactive.ValueHolder;
import app.util.StringUtils;
import app.util.ActionErrorCode;

import java.util.ArrayList;

public final class PlaceholderAnswerConsumer implements io.reactivex.functions.Consumer {
      
      public final int caseIndex;
      
      public PlaceholderAnswerConsumer(PlaceholderAnswersPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }
    
      public final PlaceholderAnswersPresenter presenter;
    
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
                    // A null or empty URL gives a null URI.
                    boolean empty = TextUtils.isEmpty(holder.value.getContentUrl());
                    Action action = holder.value;
                    presenter.setContentUri(!empty ? Uri.parse(action.getContentUrl()) : null);
                    presenter.actionModel.setPlaceholderAnswer(action.getPlaceholderAnswer());
                    return;
                }
            default:
                {
                    ValueHolder<Action> holder = (ValueHolder<Action>) o;
                    ArrayList list = presenter.answers;
                    // Cleared first so that a repeated emission replaces the entries instead of
                    // appending duplicates; allAnswersFilled checks this same list.
                    list.clear();
                    String[] parts;
                    if (!TextUtils.isEmpty(presenter.actionModel.getPlaceholderAnswer())) {
                        // split treats SEPARATOR as a regular expression and drops trailing empty
                        // parts; a null or empty answer string gives no entries at all.
                        parts = presenter.actionModel.getPlaceholderAnswer().split(ActionErrorCode.SEPARATOR);
                    } else {
                        parts = new String[0];
                    }

                    int length = parts.length;

                    // For the part "+Paris|Capital" the plus is stripped and the fields are
                    // "Paris" and "Capital", so value is "Paris", label "Capital", hint null and
                    // highlighted true. A part such as "Rome" yields only a value, and an empty
                    // part gives an empty value.
                    for (int index = 0; index < length; index++) {
                        String part = parts[index];
                        PlaceholderAnswersPresenter.PlaceholderAnswer answer = new PlaceholderAnswersPresenter.PlaceholderAnswer(0);
                        answer.highlighted = true;
                        // A part reads "value|label|hint"; a "+" anywhere marks it as highlighted.
                        String[] fields = part.replaceAll("\\+", "").split("\\|");
                        answer.value = fields[0];
                        answer.label = fields.length > 1 ? fields[1] : null;
                        answer.hint = fields.length > 2 ? fields[2] : null;
                        // display keeps the raw part, plus sign included, with the separator
                        // appended after it.
                        answer.display = StringUtils.builderOf(part).append(ActionErrorCode.SEPARATOR).toString();
                        answer.highlighted = part.contains("+");
                        list.add(answer);
                    }
                    PlaceholderAnswersPresenter.PlaceholderView view = presenter.view;
                    String title = holder.value.getTitle();
                    Action action = holder.value;
                    String description = action.getDescription();
                    String userAction = action.getUserAction();
                    action.getContentType();
                    // The list handed to the view is the presenter's answers list itself, not a
                    // copy.
                    view.showPlaceholderAction(title, description, userAction, action.getContentUrl(), presenter.actionModel.getCompanyId(),
                            action.realmGet$courseId(), action.realmGet$actionId(), action.getInteractionTime(),
                            action.isSingleChoice(), action.isMcPoolingEnabled(), list);
                    return;
                }
        }

    }
}
