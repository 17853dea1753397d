/*
 * Consumers that feed an ActionUploadPresenter. Kind 1 builds a new studyViewModel from a study
 * and upload task pair, then sets the presenter's answer, marked and hasAnswer fields. Kind 0
 * shows the action with whatever studyViewModel is current, which is null until kind 1 has run.
 * The remaining kind sets the action model's reminder time and completed-by-reminder flag.
 */
package app.presenter.action;

import android.text.TextUtils;
import android.util.Pair;

import app.reactive.ValueHolder;
import app.util.StringUtils;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.StudyViewModel;

public final class StudyActionConsumer implements io.reactivex.functions.Consumer {
  // Selects the callback: 0 = action loaded, 1 = study and task loaded, other = reminder state.
  public final int kind;
  public final ActionUploadPresenter presenter;

  public StudyActionConsumer(ActionUploadPresenter p, int kind) {
    this.kind = kind;
    this.presenter = p;
  }

  @Override public final void accept(Object value) {
    boolean completedByReminder = false;
    switch (kind) {
      case 0: {
        ActionModel action = (ActionModel) value;
        // Reminder state written by the reminder kind is copied onto the presenter before the view
        // update.
        presenter.hasReminder = action.isCompletedByReminder();
        presenter.localView
            .showAction(action, presenter.studyViewModel, action.getDescription(), action.getNotes(),
                action.isStudyLocked());
        presenter.updateView();
        return;
      }
      case 1: {
        Pair pair = (Pair) value;
        StudyViewModel model = presenter.studyViewModel = new StudyViewModel();
        String localUrl = null;
        if (pair != null) {
          Object first = pair.first;
          UserStudy study;
          // A missing study is replaced by an empty UserStudy, so the getters below still run.
          if (first != null) {
            study = (UserStudy) first;
          } else {
            study = new UserStudy();
          }
          Task task = (Task) pair.second;
          String answer;
          // Answer order is the task's uploaded URL, then its local URL, then the study's stored
          // answer. For example, a task with only a local path gives that path.
          if (task != null) {
            if (!TextUtils.isEmpty(task.getUploadedUrl())) {
              answer = task.getUploadedUrl();
            } else {
              answer = task.getLocalUrl();
            }
          } else {
            answer = null;
          }
          if (task != null) {
            localUrl = task.getLocalUrl();
          }
          if (TextUtils.isEmpty(answer)) {
            answer = study.getAnswer();
          }
          presenter.studyViewModel.setAnswer(answer);
          // The thumbnail falls back to the task's local URL when the study has none.
          presenter.studyViewModel
              .setThumbnail(!TextUtils.isEmpty(study.getThumbnail()) ? study.getThumbnail() : localUrl);
          presenter.answer = answer;
          presenter.studyMarked = study.isMarked();
          presenter.studyViewModel.setDownloadAnswerId(
              StringUtils.buildKey("download-study-answer", study.getCourseId(), study.realmGet$actionId()));
          presenter.studyViewModel.setDownloadThumbnailId(
              StringUtils.buildKey("download-study-thumbnail", study.getCourseId(), study.realmGet$actionId()));
        } else {
          // A null pair resets every answer field, so hasAnswer ends up false.
          presenter.answer = null;
          presenter.studyMarked = false;
          model.setThumbnail(null);
          presenter.studyViewModel.setAnswer(null);
          presenter.studyViewModel.setDownloadThumbnailId(null);
          presenter.studyViewModel.setDownloadAnswerId(null);
        }
        presenter.hasAnswer = !TextUtils.isEmpty(presenter.answer);
        return;
      }
      default: {
        ValueHolder holder = (ValueHolder) value;
        ActionModel action = presenter.actionModel;
        Object first = holder.value;
        if (first != null) {
          UserStudy study = (UserStudy) first;
          // The action counts as completed by reminder only while the reminder time is still in
          // the future.
          if (study.getReminder() != null && System.currentTimeMillis() < study.getReminder().getRemindAt()) {
            completedByReminder = true;
          }
        }
        action.setCompletedByReminder(completedByReminder);
        ActionModel current = presenter.actionModel;
        UserStudy study;
        long reminder;
        // The reminder time is 0 when there is no study or the study has no reminder.
        if (first != null && (study = (UserStudy) first).getReminder() != null) {
          reminder = study.getReminder().getRemindAt();
        } else {
          reminder = 0L;
        }
        current.setReminder(reminder);
        return;
      }
    }
  }
}
