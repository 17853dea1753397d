/*
 * Drives the curator edit screen: it loads stored curator state from the chapter repository, shows
 * it, and keeps the view's editability in step with whether the user's edits differ from that
 * state. bindStreams sends loaded state to the view through an ActionDispatcher of kind 1. It then
 * joins the stored state with the latest values in nine BehaviorSubjects through two nested
 * combineLatest calls, whose dispatchers fill the shared request and settings builders. The
 * resulting flag drives setEditable, and errors open an edit dialog. The view must be attached
 * before any bound stream emits, since the callbacks reach it through the view field.
 */
package app.curator;

import app.adapters.SuccessConsumer;
import app.chapter.ChapterRepository;
import app.chapter.TaskCallable;
import app.chapter.SubscriptionEvent;
import app.chapter.UpsellModeInteractor;
import app.config.RealmQueryScheduler;
import app.course.AssessmentMode;
import app.course.CourseDayUpdate;
import app.dispatch.ObservableUtils;
import app.flow.FlowableTransforms;
import app.forms.AccountSwitcher;
import app.forms.TransformFunction;
import app.presenter.BaseEditPresenter;
import app.reactive.ValueHolder;
import app.view.dialog.ThemedDialog;

import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;

import javax.inject.Inject;

import java.util.Objects;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

public final class CuratorPresenter extends BaseEditPresenter<CuratorPresenter.CuratorView> {

  public final AnalyticsTracker appRepository;
  public final AccountSwitcher useCase;
  public final UpsellModeInteractor fetcher;
  public final ChapterRepository repository;
  /**
   * Refilled by the kind 0 combiner on every emission; it is shared, so only the latest inputs
   * survive in it.
   */
  public final CourseDayUpdate.Builder requestBuilder = new CourseDayUpdate.Builder();
  /**
   * Filled by the settings combiner and read by the kind 0 combiner, which wraps its build result
   * into the request.
   */
  public final AssessmentMode.Builder settingsBuilder = new AssessmentMode.Builder();
  public final ActionDispatcher changeFilter = new ActionDispatcher(this, 0);

  /**
   * Each subject feeds one combiner argument in bindStreams; combineLatest emits only after every
   * source has a value, so the view must push into each subject before any flag appears.
   */
  public final io.reactivex.subjects.BehaviorSubject<Boolean> dirtySubject = io.reactivex.subjects.BehaviorSubject.create();
  /**
   * Holds a ValueHolder so an absent value can be pushed; the kind 0 combiner counts an empty
   * holder as a change.
   */
  public final io.reactivex.subjects.BehaviorSubject<ValueHolder<Integer>> pageSubject = io.reactivex.subjects.BehaviorSubject.create();
  /**
   * Q, R and S set enabled, randomized and choicesRandomized, and are compared with isLocked,
   * isHidden and isLandscape.
   */
  public final io.reactivex.subjects.BehaviorSubject<Boolean> boolSubjectQ = io.reactivex.subjects.BehaviorSubject.create();
  public final io.reactivex.subjects.BehaviorSubject<Boolean> boolSubjectR = io.reactivex.subjects.BehaviorSubject.create();
  public final io.reactivex.subjects.BehaviorSubject<Boolean> boolSubjectS = io.reactivex.subjects.BehaviorSubject.create();
  /**
   * Sent as timeLimit and compared with startTime.
   */
  public final io.reactivex.subjects.BehaviorSubject<Long> longSubject = io.reactivex.subjects.BehaviorSubject.create();
  /**
   * Compared with pageCount and sent as limit only when positive and different.
   */
  public final io.reactivex.subjects.BehaviorSubject<Integer> intSubject = io.reactivex.subjects.BehaviorSubject.create();
  /**
   * V is the cover sent as morningPush, and W is the author sent as morningEmail.
   */
  public final io.reactivex.subjects.BehaviorSubject<String> stringSubjectV = io.reactivex.subjects.BehaviorSubject.create();
  public final io.reactivex.subjects.BehaviorSubject<String> stringSubjectW = io.reactivex.subjects.BehaviorSubject.create();
  /**
   * Holds only the current binding; bindStreams clears it first and then adds it to the base
   * subscriptions.
   */
  public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  /**
   * The form becomes editable exactly when the combiners report some edited value that differs
   * from the stored state.
   */
  public final io.reactivex.functions.Consumer showSubscriber = new io.reactivex.functions.Consumer() {
    public final void accept(Object obj) throws Exception {
      Boolean changeVisibilty = (Boolean) obj;
      CuratorPresenter.this.view.setEditable(changeVisibilty);
    }
  };

  /**
   * Kind 1 shows loaded state, kind 2 shows errors in the edit dialog and kind 3 stores and shows
   * a span.
   */
  public final ActionDispatcher updateAction = new ActionDispatcher(this, 1);
  public final ActionDispatcher errorAction = new ActionDispatcher(this, 2);
  public final ActionDispatcher spanAction = new ActionDispatcher(this, 3);
  public final SuccessConsumer loader = new SuccessConsumer(0);
  /**
   * A Changed event shows success only when isMe is TRUE; a null or false isMe shows the event's
   * email instead, and any other event shows loading.
   */
  public final io.reactivex.functions.Consumer resultSubscriber = new io.reactivex.functions.Consumer() {
    public final void accept(Object obj) throws Exception {
      SubscriptionEvent subscriptionEvent = (SubscriptionEvent) obj;
      boolean changes = subscriptionEvent instanceof SubscriptionEvent.Changed;
      CuratorPresenter localPresenter = CuratorPresenter.this;
      if (changes) {
        SubscriptionEvent.Changed changoStatus = (SubscriptionEvent.Changed) subscriptionEvent;
        boolean value = Boolean.TRUE.equals(changoStatus.isMe);
        if (value)
          localPresenter.view.showSuccess();
        else
          localPresenter.view.showMessage(changoStatus.email);
      } else {
        localPresenter.view.showLoading();
      }
    }
  };

  /**
   * Last span received through spanAction.
   */
  public Span span;
  /**
   * Same object as attachedView, kept with the CuratorView type for direct calls.
   */
  public CuratorView view;

  /**
   * subscriptions and scheduler are fields of the base presenter, and bindStreams needs both.
   */
  @Inject
  public CuratorPresenter(AccountSwitcher useCase, ChapterRepository repository, UpsellModeInteractor fetcher, AnalyticsTracker appRepository, io.reactivex.disposables.CompositeDisposable compositeDisposable, Scheduler scheduler) {
    this.useCase = useCase;
    this.repository = repository;
    this.fetcher = fetcher;
    this.subscriptions = compositeDisposable;
    this.appRepository = appRepository;
    this.scheduler = scheduler;
  }

  /**
   * Sets attachedView for the base presenter and view for the typed calls here; this must happen
   * before any bound stream emits.
   */
  @Override
  public final void attachView(BaseEditView baseEditView) {
    this.attachedView = (CuratorPresenter.CuratorView) baseEditView;
    this.view = (CuratorPresenter.CuratorView) baseEditView;
  }

  /**
   * Can run more than once, since the kind 0 consumer calls it, so the previous binding is cleared
   * first; clear disposes the old subscriptions but keeps the composite usable.
   */
  public final void bindStreams() {
    io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
    disposables.clear();
    Scheduler scheduler = this.scheduler;
    ChapterRepository repository = this.repository;
    repository.getClass();
    // defer builds a new source from the TaskCallable at each subscription, so each of the three
    // sources here makes its own repository call.
    io.reactivex.Flowable chapterSource = io.reactivex.Flowable.defer(new TaskCallable(repository, scheduler, 0));
    scheduler = this.scheduler;
    RealmQueryScheduler realmQueryScheduler = RealmQueryScheduler.instance;
    io.reactivex.functions.BiPredicate emptyAction = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
    io.reactivex.Flowable chapterFlow = FlowableTransforms.applySchedulers(chapterSource, 7, scheduler);
    ActionDispatcher updateAction = this.updateAction;
    ActionDispatcher errorAction = this.errorAction;
    // Loaded state goes to updateAction, which skips an empty holder; failures go to errorAction.
    disposables.add(chapterFlow.subscribe(updateAction, errorAction));
    Scheduler scheduler2 = this.scheduler;
    io.reactivex.Flowable courseSource = io.reactivex.Flowable.defer(new TaskCallable(repository, scheduler2, 0));
    // Must emit CuratorState values, because the kind 0 combiner casts its first argument to that
    // type.
    io.reactivex.Observable courseState = io.reactivex.Observable.fromPublisher(courseSource).filter(new TransformFunction(12)).map(new TransformFunction(12));
    io.reactivex.subjects.BehaviorSubject<Boolean> dirtySubject = this.dirtySubject;
    io.reactivex.subjects.BehaviorSubject<ValueHolder<Integer>> pageSubject = this.pageSubject;
    io.reactivex.subjects.BehaviorSubject<String> stringSubjectV = this.stringSubjectV;
    io.reactivex.subjects.BehaviorSubject<String> stringSubjectW = this.stringSubjectW;
    scheduler2 = this.scheduler;
    io.reactivex.Flowable settingsSource = io.reactivex.Flowable.defer(new TaskCallable(repository, scheduler2, 0));
    // the inner stream tells whether the assessment settings changed, the outer one whether anything changed
    io.reactivex.Observable audioMode = io.reactivex.Observable.combineLatest(io.reactivex.Observable.fromPublisher(settingsSource).filter(new TransformFunction(13)).map(new TransformFunction(13)), boolSubjectQ, boolSubjectR, boolSubjectS, longSubject, intSubject, new ActionDispatcher(this, 1));
    // Order matches the kind 0 casts: stored state, favorite flag, page holder, cover, author,
    // then the settings flag.
    io.reactivex.Observable courseDayUpdate = io.reactivex.Observable.combineLatest(courseState, dirtySubject, pageSubject, stringSubjectV, stringSubjectW, audioMode, new ActionDispatcher(this, 0));
    // The flag reaches showSubscriber to set editability; an error from any source reaches
    // errorAction.
    disposables.add(ObservableUtils.applySchedulers(this.scheduler, courseDayUpdate).subscribe(this.showSubscriber, errorAction));
    io.reactivex.disposables.CompositeDisposable assessmentMode = this.subscriptions;
    // This ties the current binding to the base presenter's subscriptions.
    assessmentMode.add(disposables);
  }

  /**
   * Immutable snapshot of a stored curator; the combiners compare user edits against it.
   */
  public static final class CuratorState {
    public final boolean isFavorite;
    public final boolean isPublic;
    public final boolean isArchived;
    public final boolean isDraft;
    public final boolean isLocked;
    public final boolean isHidden;
    public final boolean isSaved;
    public final boolean isSynced;
    public final boolean isLandscape;
    public final int count;
    public final int pageCount;
    public final long lastModified;
    public final long startTime;
    public final String author;
    public final String name;
    public final String url;
    public final String path;
    public final String cover;

    /**
     * Parameter order differs from field order: isDraft comes second and author comes before
     * cover, so positional calls must follow this signature.
     */
    public CuratorState(boolean isFavorite, boolean isDraft, boolean isPublic, boolean isArchived, long lastModify, String name, int count, String author, String cover, boolean isLocked, boolean isHidden, int pageCount, boolean isLandscape, long startTime, boolean isSaved, boolean isSynced, String url, String path) {
      this.isFavorite = isFavorite;
      this.isPublic = isPublic;
      this.isArchived = isArchived;
      this.isDraft = isDraft;
      this.lastModified = lastModify;
      this.name = name;
      this.count = count;
      this.author = author;
      this.cover = cover;
      this.isLocked = isLocked;
      this.isHidden = isHidden;
      this.pageCount = pageCount;
      this.isLandscape = isLandscape;
      this.startTime = startTime;
      this.isSaved = isSaved;
      this.isSynced = isSynced;
      this.url = url;
      this.path = path;
    }

    /**
     * Compares every field except isPublic, isArchived and isDraft, so two states that differ only
     * in those three are equal.
     */
    public final boolean equals(Object obj) {
      boolean pro = true;
      if (this == obj)
        return pro;
      if (obj != null) {
        Class cls = obj.getClass();
        if (CuratorState.class == cls) {
          boolean same = isFavorite;
          CuratorState status = (CuratorState) obj;
          if (same != status.isFavorite)
            return false;
          if (lastModified != status.lastModified)
            return false;
          String mine = name;
          String theirs = status.name;
          same = Objects.equals(mine, theirs);
          if (!same)
            return false;
          if (count != status.count)
            return false;
          if (isSaved != status.isSaved)
            return false;
          if (isSynced != status.isSynced)
            return false;
          if (isLocked != status.isLocked)
            return false;
          if (isHidden != status.isHidden)
            return false;
          if (pageCount != status.pageCount)
            return false;
          if (isLandscape != status.isLandscape)
            return false;
          if (startTime != status.startTime)
            return false;
          mine = url;
          theirs = status.url;
          same = Objects.equals(mine, theirs);
          if (!same)
            return false;
          mine = path;
          theirs = status.path;
          same = Objects.equals(mine, theirs);
          if (!same)
            return false;
          mine = author;
          theirs = status.author;
          same = Objects.equals(mine, theirs);
          if (!same)
            return false;
          mine = cover;
          theirs = status.cover;
          boolean pls = Objects.equals(mine, theirs);
          if (!pls)
            return false;
          return pro;
        }
      }

      return false;
    }

    /**
     * Uses only fields that equals also compares, so equal states always hash alike; a null string
     * adds 0, and the long sum with lastModified is cut to int before the next multiply.
     */
    public final int hashCode() {
      String text = author;
      int hasters = 0;
      if (text != null)
        hasters = text.hashCode();
      int hashCode = (int) ((hasters * 31 + count) * 31 + lastModified) * 31;
      text = name;
      hasters = 0;
      if (text != null)
        hasters = text.hashCode();
      hashCode = (hashCode + hasters) * 31;
      text = cover;
      hasters = 0;
      if (text != null)
        hasters = text.hashCode();
      hashCode = (hashCode + hasters) * 31;
      text = url;
      hasters = 0;
      if (text != null)
        hasters = text.hashCode();
      hashCode = (hashCode + hasters) * 31;
      text = path;
      hasters = 0;
      if (text != null)
        hasters = text.hashCode();
      hashCode = (hashCode + hasters) * 31;
      boolean favor = isFavorite;
      return ((((hashCode + (favor ? 1 : 0)) * 31 + (favor ? 1 : 0)) * 31 + (isLocked ? 1 : 0)) * 31 + (isSaved ? 1 : 0)) * 31 + (isSynced ? 1 : 0);
    }
  }

  /**
   * Callbacks the presenter and its dispatchers call on the screen.
   */
  public interface CuratorView extends BaseEditView {
    void setEditable(boolean editable);

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);

    void showLoading();

    void showSuccess();

    void showMessage(String message);

    void showProgress();

    void hideProgress();

    void showException(Throwable throwable, ThemedDialog.DialogStyle style);

    /**
     * Cover comes before author here, the reverse of the CuratorState constructor.
     */
    void showSettings(boolean isFavorite, boolean isPublic, boolean isArchived, boolean isDraft, long lastModify, String name, int count, String cover, String author, boolean isLocked, boolean isHidden, int pageCount, boolean isLandscape, long startTime, boolean isSaved, boolean isSynced);

    /**
     * Takes total first, while the Span constructor takes start first.
     */
    void showSpan(long total, long start, long end);

    void setCount(int count);

    void showDate(long date);
  }

  /**
   * A range with a total; equals and hashCode use all three fields.
   */
  public static final class Span {
    public final long end;
    public final long start;
    public final long total;

    /**
     * Parameter order is start, total, end, unlike the field order.
     */
    public Span(long start, long total, long end) {
      this.start = start;
      this.end = end;
      this.total = total;
    }

    public final boolean equals(Object other) {
      boolean pro = true;
      if (this == other)
        return pro;
      if (other != null) {
        Class otherClass = other.getClass();
        if (Span.class == otherClass) {
          Span span = (Span) other;
          if (start != span.start)
            return false;
          if (total != span.total)
            return false;
          if (end != span.end)
            return false;
          return pro;
        }
      }

      return false;
    }

    public final int hashCode() {
      // Each long is folded into an int by XORing its high half into its low half, as
      // Long.hashCode does, then the parts are combined with 31.
      int result = (int) (start ^ start >>> 32);
      long value = total;

      result = (31 * result + (int) (value ^ value >>> 32)) * 31;
      value = end;
      return result + (int) (value ^ value >>> 32);
    }
  }
}
