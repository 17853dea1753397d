/*
 * Handles an emitted action for ChecklistPresenter in two steps chosen by caseIndex. Index 0
 * splits the placeholder answer string held in the presenter's actionModel into ChecklistItem
 * entries, refills the presenter's items list and shows the action with it. Any other index sets
 * the content URI and stores the action's placeholder answer string in actionModel. Index 0 reads
 * actionModel rather than the emitted action, so the other index has to run first for the list to
 * match the current emission.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.net.Uri;
import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;

import app.reactive.ValueHolder;
import app.util.StringUtils;
import app.util.ActionErrorCode;

import java.util.ArrayList;

public final class PlaceholderLoadConsumer implements io.reactivex.functions.Consumer {
      
      public final int caseIndex;
      
      public PlaceholderLoadConsumer(ChecklistPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }
    
      public final ChecklistPresenter presenter;
    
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
                    // Pooling is read once per emission and copied into the dirty flag of every
                    // item.
                    boolean pooling = holder.value.isMcPoolingEnabled();
                    ArrayList list = presenter.items;
                    // Cleared so that repeated emissions replace the items instead of piling them
                    // up.
                    list.clear();
                    String[] parts;
                    if (!TextUtils.isEmpty(presenter.actionModel.getPlaceholderAnswer())) {
                        // split uses SEPARATOR as a regular expression and drops trailing empty
                        // parts; a null or empty string yields no items.
                        parts = presenter.actionModel.getPlaceholderAnswer().split(ActionErrorCode.SEPARATOR);
                    } else {
                        parts = new String[0];
                    }

                    int length = parts.length;

                    // For "+Buy milk|Dairy|7" the plus is removed, so text is "Buy milk", detail
                    // "Dairy", id "7" and checked true; "Call" alone leaves detail and id null and
                    // checked false.
                    for (int index = 0; index < length; index++) {
                        String part = parts[index];
                        ChecklistPresenter.ChecklistItem holderItem = new ChecklistPresenter.ChecklistItem();
                        holderItem.checked = true;
                        // A part reads "text|detail|id"; a "+" anywhere marks it as checked.
                        String[] fields = part.replaceAll("\\+", "").split("\\|");
                        holderItem.text = fields[0];
                        holderItem.detail = fields.length > 1 ? fields[1] : null;
                        holderItem.id = fields.length > 2 ? fields[2] : null;
                        // note is built from the raw part, plus sign kept, followed by the
                        // separator.
                        holderItem.note = StringUtils.builderOf(part).append(ActionErrorCode.SEPARATOR).toString();
                        holderItem.checked = part.contains("+");
                        holderItem.dirty = pooling;
                        list.add(holderItem);
                    }
                    ChecklistPresenter.ChecklistView view = presenter.view;
                    Action action = holder.value;
                    String title = action.getTitle();
                    String description = action.getDescription();
                    String userAction = action.getUserAction();
                    action.getContentType();
                    // The company id comes from actionModel and the course and action ids from the
                    // stored action; the list passed is items itself.
                    view.showActionDetails(title, description, userAction, action.getContentUrl(), presenter.actionModel.getCompanyId(),
                            action.realmGet$courseId(), action.realmGet$actionId(), action.getInteractionTime(),
                            action.isSingleChoice(), action.isMcPoolingEnabled(), list);
                    return;
                }
            default:
                {
                    ValueHolder<Action> holder = (ValueHolder<Action>) o;
                    boolean empty = TextUtils.isEmpty(holder.value.getContentUrl());
                    Action action = holder.value;
                    // A null or empty URL gives a null URI.
                    presenter.setContentUri(!empty ? Uri.parse(action.getContentUrl()) : null);
                    presenter.actionModel.setPlaceholderAnswer(action.getPlaceholderAnswer());
                    return;
                }
        }
    }
}
