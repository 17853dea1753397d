/*
 * Routes several presenter callbacks through one class, with caseIndex, fixed at construction,
 * picking the branch that each of the four functional interfaces runs. The six-argument apply
 * compares edited form values with the stored Action. It writes only the differing ones into the
 * presenter's shared draftBuilder and reports whether a save is needed. The one-argument apply
 * submits a built draft or queries content, accept drives the attached view, and run hides
 * loading. Every branch goes through presenter.attachedView or the presenter's repositories, so
 * the presenter must already have a view attached when these fire.
 */
package com.mivetor.app.presentation.ellazo.actions;

import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;

import com.apollographql.apollo.api.Input;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function6;
import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.models.viewmodels.RewardViewModel;

import app.course.CourseDraft;
import app.view.dialog.ThemedDialog;
import app.reactive.ValueHolder;
import app.text.HtmlTextUtils;
import app.util.ActivityRouter;

import java.util.List;

public final class ActionDispatcher implements Function6, io.reactivex.functions.Action, Consumer, Function {

      /**
       * Selects the branch in accept, both apply methods and run; an index not listed in a switch
       * falls to that switch's default branch.
       */
      public final int caseIndex;

      public ActionDispatcher(ActionPresenter presenter, int caseIndex) {
        this.caseIndex = caseIndex;
        this.presenter = presenter;
    }

      public final ActionPresenter presenter;

      // Records only the fields that differ from the stored action and reports whether anything changed.
      @Override
      public Object apply(Object actionObject, Object userActionObject, Object titleObject, Object descriptionObject, Object changedObject, Object interactionTimeObject) {
        Action action = (Action) actionObject;
        String userAction = (String) userActionObject;
        String title = (String) titleObject;
        ValueHolder<String> description = (ValueHolder<String>) descriptionObject;
        Boolean changed = (Boolean) changedObject;
        Double interactionTime = (Double) interactionTimeObject;
        ActionPresenter presenter = this.presenter;
        // Each field overwrites its own slot in the presenter's single draftBuilder, so the draft
        // reflects only the latest call; a null value inside an Input marks that field as
        // unchanged.
        CourseDraft.CourseDraftBuilder builder = presenter.draftBuilder;
        // objectsEqual decides each field: stored title "Intro" with edited "Intro" leaves null,
        // while edited "Intro 2" is recorded.
        String newUserAction = ActivityRouter.objectsEqual(action.getUserAction(), userAction) ? null : userAction;
        builder.userAction = Input.fromNullable(newUserAction);
        CourseDraft.CourseDraftBuilder titleBuilder = presenter.draftBuilder;
        String newTitle = ActivityRouter.objectsEqual(action.getTitle(), title) ? null : title;
        titleBuilder.title = Input.fromNullable(newTitle);
        CourseDraft.CourseDraftBuilder descriptionBuilder = presenter.draftBuilder;
        // Description counts as unchanged either when the stored and edited text both come out
        // empty from parseHtmlTrimmed, even if the raw markup differs, or when the raw strings are
        // equal.
        String newDescription = TextUtils.isEmpty(HtmlTextUtils.parseHtmlTrimmed(action.getDescription())) && TextUtils.isEmpty(HtmlTextUtils.parseHtmlTrimmed(description.value))
                || ActivityRouter.objectsEqual(action.getDescription(), description.value) ? null : description.value;
        descriptionBuilder.description = Input.fromNullable(newDescription);
        CourseDraft.CourseDraftBuilder timeBuilder = presenter.draftBuilder;
        // Compares the stored int with the truncated double: a stored 30 with an edited 30.0 or
        // 30.9 leaves null, while 31.0 records 31.0.
        Double newInteractionTime = action.getInteractionTime() == interactionTime.intValue() ? null : interactionTime;
        timeBuilder.interactionTime = Input.fromNullable(newInteractionTime);
        // The draft is built only to read back the four values; the result is also true when the
        // external changed flag is set, even with no field differences.
        CourseDraft draft = presenter.draftBuilder.build();
        return draft.title.value != null || draft.description.value != null || draft.userAction.value != null || draft.interactionTime.value != null
                || changed;
    }

      /**
       * Case 0 shows an error in the edit dialog style, case 1 summarizes reward channels, cases 2
       * to 5 show loading, and any other index shows the emitted EditViewModel.
       */
      @Override
      public void accept(Object o) {
        int caseIndex = this.caseIndex;
        ActionPresenter presenter = this.presenter;
        switch (caseIndex) {
            case 0:
                {
                    Throwable error = (Throwable) o;
                    presenter.attachedView.showException(error, ThemedDialog.DialogStyle.EDIT_DIALOG);
                    return;
                }
            case 1:
                {
                    List list = (List) o;
                    boolean inApp = false;
                    boolean rating = false;
                    boolean email = false;
                    // Unrecognised channel strings are skipped, and a repeat only sets its flag
                    // again, so a list with "email" twice and "sms" once yields false, false,
                    // true; an empty list reports all three as false.
                    for (RewardViewModel model : (List<RewardViewModel>) list) {
                        String channel = model.getChannel();
                        switch (channel) {
                            case "rating":
                                rating = true;
                                continue;
                            case "email":
                                email = true;
                                continue;
                            case "inapp":
                                inApp = true;
                                continue;
                            default:
                                continue;
                        }
                    }
                    presenter.attachedView.showRewardChannels(inApp, rating, email);
                    return;
                }
            case 2:
                presenter.attachedView.showLoading();
                return;
            case 3:
                presenter.attachedView.showLoading();
                return;
            case 4:
                presenter.attachedView.showLoading();
                return;
            case 5:
                presenter.attachedView.showLoading();
                return;
            default:
                {
                    EditViewModel model = (EditViewModel) o;
                    presenter.attachedView.showEditModel(model);
                    return;
                }
        }
    }

      /**
       * Cases 0 and 1 behave alike: the emitted string becomes the draft's contentUrl, the rest of
       * the draft keeps whatever the six-argument apply last wrote, and the result is the
       * repository's submit for the current action, chapter and course. Other indices query
       * content with the wrapped string.
       */
      @Override
      public Object apply(Object o) {
        int caseIndex = this.caseIndex;
        ActionPresenter presenter = this.presenter;
        switch (caseIndex) {
            case 0:
                {
                    String contentUrl = (String) o;
                    // Set before build so that the submitted draft carries the URL together with
                    // the earlier field changes.
                    presenter.draftBuilder.contentUrl = Input.fromNullable(contentUrl);
                    CourseDraft draft = presenter.draftBuilder.build();
                    String actionId = presenter.actionModel.getActionId();
                    String chapterId = presenter.actionModel.getChapterId();
                    String courseId = presenter.actionModel.getCourseId();
                    return presenter.courseRepository.submitChapterResponse(draft, actionId, chapterId, courseId);
                }
            case 1:
                {
                    String contentUrl = (String) o;
                    presenter.draftBuilder.contentUrl = Input.fromNullable(contentUrl);
                    CourseDraft draft = presenter.draftBuilder.build();
                    String actionId = presenter.actionModel.getActionId();
                    String chapterId = presenter.actionModel.getChapterId();
                    String courseId = presenter.actionModel.getCourseId();
                    return presenter.courseRepository.submitChapterResponse(draft, actionId, chapterId, courseId);
                }
            default:
                {
                    ValueHolder<String> holder = (ValueHolder<String>) o;
                    return presenter.contentRepository.query(holder.value);
                }
        }
    }

      /**
       * Every index, the default included, hides loading; this is the counterpart of the
       * showLoading branches in accept.
       */
      @Override
      public void run() {
        int caseIndex = this.caseIndex;
        ActionPresenter presenter = this.presenter;
        switch (caseIndex) {
            case 1:
                presenter.attachedView.hideLoading();
                return;
            case 2:
                presenter.attachedView.hideLoading();
                return;
            case 3:
                presenter.attachedView.hideLoading();
                return;
            default:
                presenter.attachedView.hideLoading();
                return;
        }
    }
}
