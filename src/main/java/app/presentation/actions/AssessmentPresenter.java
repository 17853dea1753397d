/*
 * Runs an answer-choice assessment. Options come from the action's placeholder answer, selections
 * are kept as key sets, and updates go to an AssessmentView. subscribe wires three streams into
 * AssessmentResultConsumer instances: the user's stored study for the action, course-filtered
 * timer ticks, and a deferred completion source; errors go to the inherited errorHandler. A stored
 * study only marks options already in answers, so loadAnswers fills that list first. toggleOption
 * changes one selection and recomputes whether the action counts as completed.
 */
package app.presentation.actions;

import app.presenter.action.BaseActionPresenter;
import app.presenter.action.BaseActionView;

import android.text.TextUtils;

import app.chapter.UserSearch;

import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.assessments.AssessmentResultsEvents;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import app.config.RealmRepository;

import app.download.DeviceInfoProvider;

import app.dispatch.AssessmentManager;
import app.dispatch.ObservableUtils;

import app.feed.TimerManager;
import app.feed.UserIdentifier;

import app.forms.LocalStore;
import app.forms.NotesRenderer;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

import events2.Logger2;

import app.tasks.SwitchCallable;

import app.util.ActivityRouter;
import app.util.ApiException;
import util.GroupUtils;
import util.TextConstants;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class AssessmentPresenter extends BaseActionPresenter<AssessmentPresenter.AssessmentView> {
   public AssessmentView assessmentView;
   /**
    * Copy-on-write, so code iterating the list, such as collectSelected or the view, works on a
    * snapshot even if loadAnswers clears and refills it meanwhile.
    */
   public final CopyOnWriteArrayList answers = new CopyOnWriteArrayList<>();
   /**
    * Parts of the stored study answer, each with TextConstants.SEPARATOR appended; the study
    * handler joins them into answer.
    */
   public HashSet selectedKeys = new HashSet<>();
   /**
    * Keys the user turned on; they outlive loadAnswers, so rebuilt options with these keys come
    * back selected.
    */
   public final HashSet checkedKeys = new HashSet<>();
   /**
    * Keys the user turned off; a stored answer naming one of them leaves that option unselected.
    */
   public final HashSet uncheckedKeys = new HashSet<>();
   /**
    * Passed to every new AnswerOption as its locked flag; it becomes true once a tick reports zero
    * seconds left.
    */
   public boolean firstLoad = false;
   /**
    * Passed to every new AnswerOption as its multiChoice flag.
    */
   public boolean readOnly = false;
   public boolean dirty = false;
   public int shuffleOffset = 0;
   public boolean shuffled = false;
   /**
    * The id picks AssessmentResultConsumer's branch: 0 shows the action, 1 applies a stored study,
    * 2 handles timer ticks and 3 shows score progress.
    */
   public final AssessmentResultConsumer actionHandler = new AssessmentResultConsumer(this, 0);
   // The stored answers of the assessment replace the ones held here.
   public final java.util.function.Consumer<Object> answerHandler = holder -> {
      Object stored = ((app.reactive.ValueHolder) holder).value;
      answers.clear();
      // A null value leaves answers empty.
      if (stored != null) {
         answers.addAll((java.util.Collection) stored);
      }
   };
   public final AssessmentResultConsumer studyHandler = new AssessmentResultConsumer(this, 1);
   public final AssessmentResultConsumer progressHandler = new AssessmentResultConsumer(this, 2);
   public final AssessmentResultConsumer completionHandler = new AssessmentResultConsumer(this, 3);
   public final AssessmentManager repository;
   public final PreferencesStore localStore;

   /**
    * The LocalStore argument goes to the base presenter; the PreferencesStore becomes this class's
    * localStore, which loadAnswers reads the user id from.
    */
   @Inject
   public AssessmentPresenter(DeviceInfoProvider deviceInfoProvider, LocalStore localStore, RealmRepository realmRepository, NotesRenderer notesRenderer, SessionStateManager sessionStateManager, AssessmentManager repository,
         UserSearch userSearch, PreferencesStore store, AnalyticsTracker analyticsTracker, io.reactivex.disposables.CompositeDisposable disposables, Scheduler scheduler) {
      super(deviceInfoProvider, localStore, notesRenderer, sessionStateManager, userSearch, analyticsTracker, realmRepository, disposables, scheduler);
      this.repository = repository;
      this.localStore = store;
   }

   @Override
   public final void subscribe() {
      io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
      // GroupUtils.key combines company and course ids into the key used by both the study query
      // and the tick filter.
      String key = GroupUtils.key(actionModel.getCompanyId(), actionModel.getCourseId());
      String chapterId = actionModel.getChapterId();
      String actionId = actionModel.getActionId();
      Scheduler scheduler = this.scheduler;
      // switchMap drops the previous inner stream when a new study arrives, so only the latest
      // study's mapping reaches actionHandler.
      io.reactivex.Flowable studies = realmObservableRepository.observeUserStudyByAction(key, chapterId, actionId, scheduler).switchMap(new SwitchingCallbackAdapter(27, this));
      // The query runs on the Realm query scheduler, consecutive equal values are dropped, and
      // results arrive on the presenter's scheduler.
      disposables.add(studies.subscribeOn(app.config.RealmQueryScheduler.getInstance()).distinctUntilChanged().observeOn(this.scheduler).subscribe(actionHandler, errorHandler));
      String progressKey = GroupUtils.key(actionModel.getCompanyId(), actionModel.getCourseId());
      String progressChapterId = actionModel.getChapterId();
      // Ticks from the shared progress subject pass through a UserIdentifier filter built from
      // this course key and chapter.
      Observable<TimerManager.Tick> ticks = AssessmentResultsEvents.progressSubject.filter(new UserIdentifier(progressKey, 1, progressChapterId));
      Observable scheduledTicks = ObservableUtils.applySchedulers(this.scheduler, ticks);
      this.disposables.add(scheduledTicks.subscribe(progressHandler, errorHandler));
      // defer builds the completion source at subscription time; consecutive equal updates are
      // dropped before completionHandler.
      this.disposables.add(io.reactivex.Flowable.defer(new SwitchCallable(this, 4, this.scheduler)).subscribeOn(app.config.RealmQueryScheduler.getInstance()).distinctUntilChanged().observeOn(this.scheduler).subscribe(completionHandler, errorHandler));
   }

   /**
    * Returns the fullKey of each selected option; with nothing selected the set is empty, which
    * the callers treat as not completed.
    */
   public final HashSet collectSelected() {
      HashSet selected = new HashSet<>();
      for (AnswerOption option : (CopyOnWriteArrayList<AnswerOption>) answers) {
         if (option.selected) {
            selected.add(option.fullKey);
         }
      }
      return selected;
   }

   /**
    * Flips one option. In single-choice mode all options are first cleared and their keys dropped
    * from both sets. Example: with A selected, tapping B leaves only B selected and checkedKeys =
    * {B}; tapping A again deselects it and uncheckedKeys = {A}. The action counts as completed
    * when any option ends selected.
    */
   public final void toggleOption(AnswerOption option) {
      boolean singleChoice = actionModel.isSingleChoice();
      CopyOnWriteArrayList list = answers;
      HashSet unchecked = uncheckedKeys;
      HashSet checked = checkedKeys;
      boolean selected;
      if (singleChoice) {
         // Read before the loop clears it; otherwise the flip below would always select.
         selected = option.selected;
         for (AnswerOption other : (CopyOnWriteArrayList<AnswerOption>) list) {
            other.selected = false;
            String otherKey = other.key;
            checked.remove(otherKey);
            unchecked.remove(otherKey);
         }
      } else {
         selected = option.selected;
      }
      option.selected = !selected;
      boolean nowSelected = option.selected;
      String key = option.key;
      if (nowSelected) {
         checked.add(key);
         unchecked.remove(key);
      } else {
         checked.remove(key);
         unchecked.add(key);
      }
      HashSet selectedSet = collectSelected();
      this.hasReminder = actionModel.isCompletedByReminder();
      setCompleted(selectedSet.size() > 0);
      assessmentView.showAnswers(list);
   }

   public final boolean supportsShare() {
      return false;
   }

   /**
    * Both binding paths set the same three view fields; anything that is not an AssessmentView
    * fails the cast.
    */
   public final void bindView(BaseView baseView) {
      AssessmentView attached = (AssessmentView) baseView;
      view = attached;
      actionView = attached;
      assessmentView = attached;
   }

   @Override
   public final void attachActivity(BaseActionActivity activity) {
      AssessmentView attached = (AssessmentView) activity;
      view = attached;
      actionView = attached;
      assessmentView = attached;
   }

   /**
    * Rebuilds answers from the placeholder answer split on TextConstants.SEPARATOR, with an empty
    * placeholder giving no options. When shuffled is set, the order comes from a step walk;
    * otherwise it comes from a fixed rotation by shuffleOffset.
    */
   public final void loadAnswers() {
      CopyOnWriteArrayList list = answers;
      list.clear();
      Object[] args = new Object[2];
      String actionId = actionModel.getActionId();
      int index = 0;
      args[0] = actionId;
      args[1] = actionModel.getCourseId();
      Logger2.log(String.format("Loaded action %s in assessment presenter in course %s", args));
      List options;
      if (shuffled) {
         String[] parts;
         if (!TextUtils.isEmpty(actionModel.getPlaceholderAnswer())) {
            parts = actionModel.getPlaceholderAnswer().split(TextConstants.SEPARATOR);
         } else {
            parts = new String[0];
         }
         int offset = shuffleOffset;
         String userId = localStore.getUserId();
         // The shuffle step depends on the sum of the user id's characters
         if (!TextUtils.isEmpty(userId)) {
            char[] chars = userId.toCharArray();
            int length = chars.length;
            int sum = 0;
            for (; index < length; index++) {
               sum += chars[index];
            }
            // index is reused to hold the character sum; with an empty user id it stays 0, so the
            // step is just shuffleOffset.
            index = sum;
         }
         int step = offset + index;
         ArrayList shuffledOptions = new ArrayList<>();
         options = shuffledOptions;
         int length = parts.length;
         List order;
         // An empty placeholder gives zero parts and an empty order.
         if (length != 0) {
            // Walk the positions by the step, skipping ones already taken, until every position is used
            int position = step % length;
            ArrayList positions = new ArrayList<>();
            outer: while (true) {
               positions.add(Integer.valueOf(position));
               if (positions.size() != length) {
                  position += step;
                  while (true) {
                     position %= length;
                     if (!positions.contains(position)) {
                        continue outer;
                     }
                     position++;
                  }
               }
               order = positions;
               break;
            }
         } else {
            order = new ArrayList<>();
         }
         for (Integer position : (List<Integer>) order) {
            shuffledOptions.add(parts[position.intValue()]);
         }
      } else if (!TextUtils.isEmpty(actionModel.getPlaceholderAnswer())) {
         String[] parts = actionModel.getPlaceholderAnswer().split(TextConstants.SEPARATOR);
         String[] rotated = new String[parts.length];
         // Part i moves to (shuffleOffset + i) mod n; parts [a, b, c] with offset 1 become [c, a,
         // b].
         for (; index < parts.length; index++) {
            rotated[(shuffleOffset + index) % parts.length] = parts[index];
         }
         options = Arrays.asList(rotated);
      } else {
         options = new ArrayList<>();
      }
      // Selection is restored by the parsed key, so an option whose key is in checkedKeys starts
      // selected.
      for (String value : (List<String>) options) {
         AnswerOption option = new AnswerOption(value, firstLoad, readOnly);
         list.add(option);
         if (checkedKeys.contains(option.key)) {
            option.selected = true;
         }
      }
   }

   public interface AssessmentView extends BaseActionView {
      void showError(ApiException error);

      void showSuccess();

      void showProgress(long totalSeconds, long remainingSeconds);

      void showAction(CopyOnWriteArrayList<AnswerOption> answers, String userAction, String contentUrl, String title, String description, List<String> notes, boolean hasFeedback, boolean hasNewFeedback,
            String companyId, String courseId, String actionId);

      void showAnswers(CopyOnWriteArrayList<AnswerOption> answers);

      void showScore(long elapsedMillis, long totalMillis, boolean finished);
   }

   public static final class AnswerOption {
      public final String name;
      public final String subtitle;
      public final String key;
      public final String fullKey;
      public boolean selected;
      public boolean locked;
      public final boolean multiChoice;
      public final boolean required;

      // The value has the form "name|subtitle|key"; a "+" anywhere marks the option as required
      public AnswerOption(String value, boolean locked, boolean multiChoice) {
         // Plus signs are stripped before splitting, so "Yes|Sure|y+" gives name Yes, subtitle
         // Sure and key y; missing parts leave subtitle or key null.
         String[] parts = value.replaceAll("\\+", "").split("\\|");
         name = parts[0];
         subtitle = parts.length > 1 ? parts[1] : null;
         key = parts.length > 2 ? parts[2] : null;
         // fullKey keeps the unstripped value, plus sign included, and appends the separator;
         // collectSelected returns these.
         fullKey = new StringBuilder().append(value).append(TextConstants.SEPARATOR).toString();
         selected = false;
         this.locked = locked;
         this.multiChoice = multiChoice;
         required = value.contains("+");
      }

      /**
       * Two options are equal when name, subtitle, key, fullKey and all three flags match; strings
       * are compared through ActivityRouter.objectsEqual.
       */
      @Override
      public final boolean equals(Object other) {
         AnswerOption option = (AnswerOption) other;
         String otherName = option.name;
         if (!ActivityRouter.objectsEqual(name, otherName)) {
            return false;
         }
         if (!ActivityRouter.objectsEqual(subtitle, option.subtitle)) {
            return false;
         }
         if (!ActivityRouter.objectsEqual(key, option.key)) {
            return false;
         }
         if (locked != option.locked) {
            return false;
         }
         if (multiChoice != option.multiChoice) {
            return false;
         }
         if (required != option.required) {
            return false;
         }
         return ActivityRouter.objectsEqual(fullKey, option.fullKey);
      }

      /**
       * Built from the same fields as equals, so equal options hash alike. Null strings count as 0
       * and each flag as 1 or 0. They are folded with multiplier 31 in the order name, fullKey,
       * subtitle, key, locked, multiChoice, required.
       */
      @Override
      public final int hashCode() {
         String name = this.name;
         int nameHash = (name != null ? name.hashCode() : 0) * 31;
         String fullKey = this.fullKey;
         int fullKeyHash = (nameHash + (fullKey != null ? fullKey.hashCode() : 0)) * 31;
         String subtitle = this.subtitle;
         int subtitleHash = (fullKeyHash + (subtitle != null ? subtitle.hashCode() : 0)) * 31;
         String key = this.key;
         return (((subtitleHash + (key != null ? key.hashCode() : 0)) * 31 + (locked ? 1 : 0)) * 31 + (multiChoice ? 1 : 0)) * 31 + (required ? 1 : 0);
      }
   }
}
