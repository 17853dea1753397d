/*
 * Presenter for multiple-choice actions. subscribe merges seven sources into one state through
 * StateCombiner and passes it to actionConsumer: the action (flat-mapped with its stats step), the
 * user study, rewards, pricing, a single rewards load, shared state and a cached answer-statistics
 * query keyed by course, chapter and action. Options are parsed from the placeholder answer when
 * the action loads. toggleOption and ChoiceUpdateConsumer keep the selected flags, the id sets and
 * selectedValues in step, and updateSelectionState derives completion from them. With pooling on,
 * completion is recorded only once the user has answered.
 */
package app.presenter.action;

import android.text.TextUtils;

import app.chapter.UserSearch;
import app.combine.StateCombiner;
import app.config.CachedQueries;
import app.config.ChapterActionQuery;
import app.config.RealmRepository;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import events2.Logger2;
import app.reactive.ValueHolder;
import app.download.DeviceInfoProvider;
import app.util.ActionErrorCode;
import app.util.ActivityRouter;
import app.util.StringUtils;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;

public final class MultipleChoicePresenter extends BaseActionPresenter<MultipleChoicePresenter.InternalView> {
  /**
   * Iterators see a snapshot, so loops in the consumers and the view do not throw if loadOptions
   * rebuilds the list while they run.
   */
  public final CopyOnWriteArrayList<OptionItem> options = new CopyOnWriteArrayList<>();
  /**
   * Stored answer parts, each ending with the separator; answer is their join.
   */
  public HashSet<String> selectedValues = new HashSet<>();
  /**
   * Ids the user has picked or unpicked. They outlive loadOptions, which reapplies selectedKeys to
   * the newly parsed options.
   */
  public final HashSet<String> selectedKeys = new HashSet<>();
  public final HashSet<String> deselectedKeys = new HashSet<>();

  public boolean hasAnswers = false;
  /**
   * Total responses from the latest stats, 0 when there are none.
   */
  public long totalResponses = 0L;
  public final HashMap<String, Long> answerCounts = new HashMap<>();

  public final ChoiceUpdateConsumer actionConsumer =
      new ChoiceUpdateConsumer(this, 0);
  public final ChoiceUpdateConsumer studyConsumer =
      new ChoiceUpdateConsumer(this, 1);
  public final ChoiceUpdateConsumer statsConsumer =
      new ChoiceUpdateConsumer(this, 2);

  public InternalView localView;

  @Inject
  public MultipleChoicePresenter(
      DeviceInfoProvider deviceInfoProvider,
      LocalStore dataStore,
      NotesRenderer notesRenderer,
      SessionStateManager sessionState,
      UserSearch courseRepo,
      RealmRepository realmObservableRepository,
      com.mivetor.app.repository.app.AnalyticsTracker anaTracker,
      io.reactivex.disposables.CompositeDisposable disposables,
      io.reactivex.Scheduler scheduler) {
    super(deviceInfoProvider, dataStore, notesRenderer, sessionState, courseRepo, anaTracker,
        realmObservableRepository, disposables, scheduler);
  }

  @Override
  public final void subscribe() {
    io.reactivex.Flowable actionAndStats =
        loadActionObservable().flatMap(
            new SwitchingCallbackAdapter(18, this));
    io.reactivex.Flowable<ValueHolder<UserStudy>> studyObservable = loadUserStudy();
    io.reactivex.Flowable rewards = loadRewards();
    io.reactivex.Flowable pricing = loadPricing();
    io.reactivex.Flowable rewardsSingle = loadRewardsSingle();
    io.reactivex.Flowable sharedState = loadSharedState();
    String courseKey = StringUtils.companyCourseKey(actionModel.getCompanyId(), actionModel.getCourseId());
    String chapterId = actionModel.getChapterId();
    String actionId = actionModel.getActionId();
    String[] keyParts = new String[3];
    keyParts[0] = courseKey;
    keyParts[1] = chapterId;
    // The key parts are course key, chapter id and action id; index 2 is filled before buildKey
    // reads the array.
    ChapterActionQuery query = new ChapterActionQuery(realmObservableRepository, courseKey, chapterId, actionId, 1);
    keyParts[2] = actionId;

    io.reactivex.Flowable actionDetails =
        io.reactivex.Flowable.combineLatest(
            actionAndStats,
            studyObservable,
            rewards,
            pricing,
            rewardsSingle,
            sharedState,
            CachedQueries.cache(query, realmObservableRepository.mcStatsCache, StringUtils.buildKey(keyParts), scheduler),
            new StateCombiner(18, this)
        );

    disposables.add(
        actionDetails.subscribeOn(app.config.RealmQueryScheduler.getInstance()).distinctUntilChanged().observeOn(scheduler)
            .subscribe(actionConsumer, errorHandler));

    setupSubscriptions();
  }

  public final void updateSelectionState() {
    // collectSelectedKeys returns option keys (the raw text plus separator), not option ids.
    HashSet<String> currentValues = collectSelectedKeys();
    hasReminder = actionModel.isCompletedByReminder();
    // The first clause implies the second, so this is true exactly when at least one option is
    // selected.
    boolean anyRemainSelected =
        currentValues.equals(selectedValues) && currentValues.size() > 0
            || currentValues.size() > 0;
    setCompleted(anyRemainSelected);
  }

  public final HashSet<String> collectSelectedKeys() {
    HashSet<String> chosenKeys = new HashSet<>();
    for (OptionItem item : options) {
      if (item.selected) chosenKeys.add(item.key);
    }
    return chosenKeys;
  }

  public final void toggleOption(OptionItem tile) {
    // Single choice: every option is cleared and its id dropped from both sets, then the tapped
    // option flips, so tapping the chosen one leaves nothing selected.
    if (actionModel.isSingleChoice()) {
      boolean wasPicked = tile.selected;
      for (OptionItem item : options) {
        item.selected = false;
        String itemId = item.id;
        selectedKeys.remove(itemId);
        deselectedKeys.remove(itemId);
      }
      tile.selected = !wasPicked && tile.selectable;
    } else {
      // An option whose raw text has no plus can never become selected.
      tile.selected = !tile.selected && tile.selectable;
    }

    // Non-selectable options leave both id sets untouched.
    if (tile.selectable) {
      if (tile.selected) {
        selectedKeys.add(tile.id);
        deselectedKeys.remove(tile.id);
      } else {
        selectedKeys.remove(tile.id);
        deselectedKeys.add(tile.id);
      }
    }
    updateSelectionState();
    localView.refreshOptions(options);
  }

  /**
   * Submission can never be skipped for this action type.
   */
  public final boolean canSkipSubmit() {
    return false;
  }

  @Override
  public final void attachView(BaseView v) {
    InternalView internalView = (InternalView) v;
    view = internalView;
    actionView = internalView;
    localView = internalView;
  }

  @Override
  public final void attachActivity(BaseActionActivity a) {
    InternalView internalView = (InternalView) a;
    view = internalView;
    actionView = internalView;
    localView = internalView;
  }

  @Override
  public final void markActionCompleted() {
    // With pooling off, completion goes straight to the base class. With pooling on, it goes there
    // only after the user has an answer.
    if (!actionModel.isMcPoolingEnabled() || hasAnswers) {
      super.markActionCompleted();
    }
  }

  // The load handler runs once the placeholder answer is on the model (CallbackDispatcher 15).
  @Override
  public final void onActionLoaded() {
    loadOptions();
  }

  public final void loadOptions() {
    options.clear();
    Logger2.log(String.format("Loaded action %s in choose presenter in course %s", actionModel.getActionId(),
        actionModel.getCourseId()));
    // Choices are split on the separator from the placeholder answer, and a null or empty
    // placeholder gives no options.
    String[] choices = !TextUtils.isEmpty(actionModel.getPlaceholderAnswer())
        ? actionModel.getPlaceholderAnswer().split(ActionErrorCode.SEPARATOR)
        : new String[0];
    for (String choice : choices) {
      OptionItem option = new OptionItem(choice);
      option.poolingEnabled = actionModel.isMcPoolingEnabled();
      options.add(option);
      // Ids picked earlier are restored. Deselections need no step, because new options start
      // unselected.
      if (selectedKeys.contains(option.id)) {
        option.selected = true;
      }
    }
  }

  public interface InternalView extends BaseActionView {
    void refreshOptions(CopyOnWriteArrayList<OptionItem> optionItems);

    void showResponseTotal(long totalUsers, boolean poolingEnabled);

    void showActionDetails(CopyOnWriteArrayList<OptionItem> options,
        String userAction,
        String contentUrl,
        String title,
        String description,
        List<String> notes,
        boolean studyLocked,
        boolean hasFeedback,
        boolean hasNewFeedback,
        String companyId,
        String courseId,
        String actionId);
  }

  public static final class OptionItem {
    public final String text;
    public final String extra;
    public final String key;
    public final boolean selectable;
    public final String id;

    public boolean selected;
    public long count;
    public long percent;

    public boolean showStats;
    public boolean locked;
    public boolean poolingEnabled;

    public OptionItem(String raw) {
      // The raw form is text|extra|id, and a plus anywhere marks the option selectable; pluses are
      // stripped before the split. Example: "+Red|r|7" gives text Red, extra r, id 7 and
      // selectable true. Its key keeps the plus: "+Red|r|7" followed by the separator.
      String[] tokens = raw.replaceAll("\\+", "").split("\\|");
      text = tokens[0];
      extra = tokens.length > 1 ? tokens[1] : null;
      id = tokens.length > 2 ? tokens[2] : null;
      key = new StringBuilder().append(raw).append(ActionErrorCode.SEPARATOR).toString();
      selectable = raw.contains("+");
      selected = false;
    }

    /**
     * Equality covers text, extra, key, id, percent and the display flags. The selected flag and
     * the count are left out.
     */
    @Override public final boolean equals(Object o) {
      OptionItem other = (OptionItem) o;
      return ActivityRouter.objectsEqual(text, other.text)
          && ActivityRouter.objectsEqual(extra, other.extra)
          && ActivityRouter.objectsEqual(key, other.key)
          && ActivityRouter.objectsEqual(id, other.id)
          && percent == other.percent
          && showStats == other.showStats
          && locked == other.locked
          && poolingEnabled == other.poolingEnabled
          && selectable == other.selectable;
    }

    /**
     * Hashes the same fields that equals compares, using 31 as the multiplier and folding the long
     * percent into an int.
     */
    @Override public final int hashCode() {
      int result = text != null ? text.hashCode() : 0;
      result = 31 * result + (extra != null ? extra.hashCode() : 0);
      result = 31 * result + (key != null ? key.hashCode() : 0);
      result = 31 * result + (id != null ? id.hashCode() : 0);
      result = 31 * result + (selectable ? 1 : 0);
      result = 31 * result + (showStats ? 1 : 0);
      result = 31 * result + (locked ? 1 : 0);
      result = 31 * result + (poolingEnabled ? 1 : 0);
      result = 31 * result + (int) (percent ^ (percent >>> 32));
      return result;
    }
  }
}
