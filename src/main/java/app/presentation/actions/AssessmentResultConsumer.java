/*
 * A single consumer type serves several AssessmentPresenter streams. The id fixed at construction
 * picks the branch, and each branch casts the value to what its stream emits before updating
 * presenter state or the view. Ids 0 to 3 handle the action model, the stored study, timer ticks
 * and score progress. Id 4 reports success for a response body, and any other id shows the value
 * as an ApiException.
 */
package app.presentation.actions;

import android.text.TextUtils;

import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.viewmodels.ActionModel;

import app.feed.TimerManager;


import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import app.mentions.SessionPresenter;

import okhttp3.ResponseBody;

import app.util.ApiException;
import util.GroupUtils;
import util.TextConstants;

public final class AssessmentResultConsumer implements io.reactivex.functions.Consumer {
   public final int id;
   public final AssessmentPresenter presenter;

   public AssessmentResultConsumer(AssessmentPresenter presenter, int id) {
      this.id = id;
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      int id = this.id;
      int index = 0;
      AssessmentPresenter presenter = this.presenter;
      switch (id) {
         // Completion follows the same rule as toggleOption (any option selected), then the full
         // action is shown with the current answer list.
         case 0: {
            ActionModel model = (ActionModel) value;
            HashSet selected = presenter.collectSelected();
            presenter.hasReminder = presenter.actionModel.isCompletedByReminder();
            presenter.setCompleted(selected.size() > 0);
            presenter.assessmentView.showAction(presenter.answers, model.getUserAction(), model.getContentUrl(), model.getTitle(), model.getDescription(),
                  model.getNotes(), model.isHasFeedback(), model.isHasNewFeedback(), model.getCompanyId(),
                  model.getCourseId(), model.getActionId());
            return;
         }
         // Rebuilds selectedKeys from the stored answer. Each non-empty part is parsed as an
         // AnswerOption to get its key, and each shown option with that key is selected unless its
         // key is in uncheckedKeys. Example: if uncheckedKeys holds k1, an option with key k1
         // stays off even though the stored answer names it.
         case 1: {
            UserStudy study = (UserStudy) value;
            // A null study or an empty answer leaves selections and answer as they were.
            if (study != null && !TextUtils.isEmpty(study.getTrimmedAnswer())) {
               presenter.selectedKeys.clear();
               String[] parts = study.getTrimmedAnswer().split(TextConstants.SEPARATOR);
               int length = parts.length;
               for (; index < length; index++) {
                  String part = parts[index];
                  if (!TextUtils.isEmpty(part)) {
                     presenter.selectedKeys.add(new StringBuilder().append(part).append(TextConstants.SEPARATOR).toString());
                     for (AssessmentPresenter.AnswerOption option : (CopyOnWriteArrayList<AssessmentPresenter.AnswerOption>) presenter.answers) {
                        if (option.key.equals(new AssessmentPresenter.AnswerOption(part, presenter.firstLoad, presenter.readOnly).key)) {
                           HashSet unchecked = presenter.uncheckedKeys;
                           String key = option.key;
                           boolean selected = option.selected = !unchecked.contains(key);
                           HashSet checked = presenter.checkedKeys;
                           if (selected) {
                              checked.add(key);
                              unchecked.remove(key);
                              continue;
                           }
                           unchecked.add(key);
                           checked.remove(key);
                        }
                     }
                  }
               }
               // answer joins every non-empty stored part, including parts that matched no shown
               // option.
               presenter.answer = GroupUtils.join(presenter.selectedKeys);
            }
            return;
         }
         case 2: {
            TimerManager.Tick tick = (TimerManager.Tick) value;
            // Once true, firstLoad stays true, so options built later by loadAnswers start locked
            // as well.
            presenter.firstLoad = presenter.firstLoad || tick.remainingSeconds == 0L;
            // When the timer runs out, every answer gets locked
            if (tick.remainingSeconds == 0L) {
               CopyOnWriteArrayList answers = presenter.answers;
               Iterator iterator = answers.iterator();
               while (iterator.hasNext()) {
                  ((AssessmentPresenter.AnswerOption) iterator.next()).locked = true;
               }
               presenter.assessmentView.showAnswers(answers);
            }
            presenter.assessmentView.showProgress(tick.totalSeconds, tick.remainingSeconds);
            return;
         }
         case 3: {
            // Elapsed and total times plus the finished flag pass straight to showScore.
            SessionPresenter.ProgressUpdate update = (SessionPresenter.ProgressUpdate) value;
            AssessmentPresenter.AssessmentView view = presenter.assessmentView;
            boolean finished = update.finished;
            view.showScore(update.elapsedMillis, update.totalMillis, finished);
            return;
         }
         case 4: {
            ResponseBody body = (ResponseBody) value;
            presenter.assessmentView.showSuccess();
            return;
         }
         // Any id above 4 casts the value to ApiException, so other throwables fail the cast.
         default: {
            Throwable error = (Throwable) value;
            presenter.assessmentView.showError((ApiException) error);
            return;
         }
      }
   }
}
