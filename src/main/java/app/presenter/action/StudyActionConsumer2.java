/*
 * Consumer whose type code selects which part of an ActionPresenter it updates. It reads and
 * writes the presenter's actionView, actionModel, studyViewModel, answer, sharedToGroup, completed
 * and hasReminder. Code 0 shows progress, code 1 shows a String message, code 2 copies the
 * reminder time into actionModel, code 3 builds a fresh StudyViewModel from a pair of UserStudy
 * and Task, and any other code renders an ActionModel. The default branch reads studyViewModel and
 * hasReminder data written by codes 3 and 2, so it shows whatever those last produced.
 */
package app.presenter.action;

import android.text.TextUtils;
import android.util.Pair;

import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserStudyReminder;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.StudyViewModel;

import java.util.List;

import app.util.GroupUtils;
import app.reactive.ValueHolder;

public final class StudyActionConsumer2 implements io.reactivex.functions.Consumer {
    public final int type;
    public final ActionPresenter presenter;

    public StudyActionConsumer2(ActionPresenter actionPresenter, int type) {
        this.type = type;
        this.presenter = actionPresenter;
    }

    @Override
    public final void accept(Object obj) {
        boolean completedByReminder;
        int type = this.type;
        ActionPresenter actionPresenter = this.presenter;
        switch (type) {
            case 0:
                ActionPresenter.ActionView actionView = (ActionPresenter.ActionView) actionPresenter.actionView;
                // The view may be absent, and then the call is dropped without effect.
                if (actionView != null) {
                    actionView.showProgress();
                    return;
                }
                return;
            case 1:
                String str = (String) obj;
                ActionPresenter.ActionView actionView2 = (ActionPresenter.ActionView) actionPresenter.actionView;
                if (actionView2 != null) {
                    actionView2.showMessage(str);
                    return;
                }
                return;
            case 2:
                ValueHolder valueHolder = (ValueHolder) obj;
                ActionModel actionModel = actionPresenter.actionModel;
                long currentTimeMillis = System.currentTimeMillis();
                UserStudy userStudy = (UserStudy) valueHolder.value;
                // Without a user study or a reminder, the reminder time stays 0.
                long reminderAt = 0L;
                UserStudyReminder reminder;
                long reminderTime;
                if (userStudy != null && (reminder = userStudy.getReminder()) != null) {
                    reminderTime = reminder.getAt();
                } else {
                    reminderTime = 0L;
                }
                // completedByReminder is true only while the reminder is still in the future. With
                // now at 1000, a reminder at 5000 gives true, while a reminder at 500 or no
                // reminder (0) gives false.
                if (currentTimeMillis < reminderTime) {
                    completedByReminder = true;
                } else {
                    completedByReminder = false;
                }
                actionModel.setCompletedByReminder(completedByReminder);
                ActionModel actionModel2 = actionPresenter.actionModel;
                if (userStudy != null) {
                    UserStudyReminder reminder2 = userStudy.getReminder();
                    if (reminder2 != null) {
                        reminderAt = reminder2.getAt();
                    }
                }
                // The raw reminder time, or 0, is stored so the model keeps it alongside the flag.
                actionModel2.setReminder(reminderAt);
                return;
            case 3:
                Pair pair = (Pair) obj;
                // A new StudyViewModel replaces the old one on every call, including when the pair
                // is null.
                StudyViewModel studyViewModel = new StudyViewModel();
                actionPresenter.studyViewModel = studyViewModel;
                String str2 = null;
                if (pair != null) {
                    Object first = pair.first;
                    UserStudy userStudy2;
                    if (first != null) {
                        userStudy2 = (UserStudy) first;
                    } else {
                        // A missing study is replaced by a new UserStudy, so the isShared and
                        // subscription-id calls below have an object to work on.
                        userStudy2 = new UserStudy();
                    }
                    Task task = (Task) pair.second;
                    if (task != null) {
                        str2 = task.getFileUri();
                    }
                    // The task's file URI is preferred. The trimmed text answer is used when there
                    // is no task or its file URI is empty.
                    if (TextUtils.isEmpty(str2)) {
                        str2 = userStudy2.getTrimmedAnswer();
                    }
                    StudyViewModel studyViewModel2 = actionPresenter.studyViewModel;
                    if (studyViewModel2 != null) {
                        studyViewModel2.setAnswer(str2);
                    }
                    actionPresenter.answer = str2;
                    actionPresenter.sharedToGroup = userStudy2.isShared();
                    StudyViewModel studyViewModel3 = actionPresenter.studyViewModel;
                    if (studyViewModel3 != null) {
                        // The download id is built from a fixed prefix, the study's subscription
                        // id and its action id.
                        studyViewModel3.setDownloadAnswerId(GroupUtils.buildKey("download-study-answer", userStudy2.getSubscriptionId(), userStudy2.realmGet$actionId()));
                    }
                } else {
                    // Without a pair, the answer, the share flag and the download id are all
                    // cleared.
                    actionPresenter.answer = null;
                    actionPresenter.sharedToGroup = false;
                    studyViewModel.setAnswer(null);
                    StudyViewModel studyViewModel4 = actionPresenter.studyViewModel;
                    if (studyViewModel4 != null) {
                        studyViewModel4.setDownloadAnswerId(null);
                    }
                }
                // An action counts as completed when any answer text or file URI exists. For
                // example, a file URI "x" gives true, while both values empty gives false.
                actionPresenter.completed = !TextUtils.isEmpty(actionPresenter.answer);
                return;
            default:
                ActionModel actionModel3 = (ActionModel) obj;
                // Copies the flag that code 2 computed into the presenter.
                actionPresenter.hasReminder = actionModel3.isCompletedByReminder();
                ActionPresenter.ActionView actionView3 = (ActionPresenter.ActionView) actionPresenter.actionView;
                if (actionView3 != null) {
                    StudyViewModel studyViewModel5 = actionPresenter.studyViewModel;
                    String description = actionModel3.getDescription();
                    List<String> notes = actionModel3.getNotes();
                    // Content is shown only when a view is attached, but updateView below runs in
                    // either case.
                    actionView3.showContent(actionModel3, studyViewModel5, description, notes, actionModel3.isStudyLocked());
                }
                actionPresenter.updateView();
                return;
        }
    }
}
