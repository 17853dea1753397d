/*
 * Drives the main screen: it turns a clicked push deeplink into navigation, keeps the toolbar
 * header, progress, download state and drawer rows subscribed, stores which session was viewed,
 * and sends click analytics. A deeplink enters through setDeeplink, which checks the subscription
 * and chapter availability and hands the zipped result to deeplinkResultHandler. handleDeeplink
 * dispatches on the deeplink type, confirmCompanySwitch may stop it to switch programs or show a
 * dialog, and finishDeeplink runs the chosen navigation Runnable and calls reset. The deeplink and
 * companyIdCourseId fields are shared by these steps and by the DeeplinkCallback, DeeplinkTask and
 * DeeplinkNavigation runnables. attachView must run before handleDeeplink or subscribeToUpdates,
 * which read mainView.
 */
package com.mivetor.app.presentation.main;

import android.text.TextUtils;

import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.repository.app.ConnectionState;
import com.mivetor.app.repository.app.PreferencesStore;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import adapters.FilterFunctions;

import app.download.CourseCacheStore;

import androidx.core.util.Pair;

import app.config.RealmRepository;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.course.ContentUtils;

import app.dispatch.ObservableUtils;
import app.dispatch.ResponseHandler;
import app.dispatch.StateObserver;
import app.dispatch.SubscriptionChanger;
import app.dispatch.ValueMapper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.course.enroll.RxFunctions;

import app.feed.ChapterTimestampUpdater;
import app.feed.NotificationMapper3;

import app.tasks.SwitchCallable;
import io.reactivex.flowables.ConnectableFlowable;

import app.forms.AccountSwitcher;

import io.reactivex.functions.Consumer;


import app.mapper.OnNextForwarder;

import app.members.companymembers.MultiActionFunction;


import io.reactivex.subjects.BehaviorSubject;

import app.apollo.retry.SyncFunction;
import app.apollo.retry.SyncUseCase;



import io.reactivex.internal.observers.LambdaObserver;

import app.util.ChannelNames;
import util.StringUtils;

import java.util.HashMap;

import javax.inject.Inject;

public final class MainPresenter2 extends BasePresenter<MainView> {
  public final StateObserver authRepository;
  public final ConnectionState appRepository;
  public final NotificationMapper3 progressRepository;
  public final SyncUseCase chapterRepository;
  /**
   * Holds the selected program. It is read for the program's key (getClientName) and its
   * subscription and chapter streams, and written by markChapterViewed and openChapter.
   */
  public final AccountSwitcher sessionStore;
  /**
   * Its userRepository serves updateDeeplinkState's user stream and setDeeplink's course and stats
   * streams; subscribeToUpdates also hands it to the drawer-row callable.
   */
  public final ChapterTimestampUpdater useCases;
  /**
   * Checks the current subscription for setDeeplink, and switches it in DeeplinkCallback 4.
   */
  public final SubscriptionChanger companyRepository;
  public final PreferencesStore userStore;
  public final RealmRepository courseDataSource;
  public final CourseCacheStore eventTracker;
  public final SessionStateManager sessionManager;
  public final AnalyticsTracker analytics;
  public final CompositeDisposable disposables2 = new CompositeDisposable();
  /**
   * Assigned on each setDeeplink; the previous one is disposed first.
   */
  public Disposable deeplinkSubscription = null;
  /**
   * Set by updateDeeplinkState and disposed by statusConsumer once a status has been shown; it is
   * not added to disposables.
   */
  public Disposable refreshSubscription = null;
  /** The right drawer's rows (subscribeToUpdates). */
  public Disposable sessionRowsSubscription = null;
  /** The header, progress, company and download-state streams (subscribeToUpdates). */
  private Disposable updatesSubscription = null;
  /**
   * The deeplink being handled, or null when there is none. It is set by setDeeplink and cleared
   * by reset, so handleChapter, confirmCompanySwitch and finishDeeplink need it set when they run.
   */
  public DeeplinkData deeplink;
  /** The current subscription key (companyId_courseId), set from the session store stream. */
  public String companyIdCourseId;
  /**
   * Cleared together with deeplink in reset.
   */
  public DeeplinkState pendingState;
  /**
   * The chapter stream started by DeeplinkCallback 4 after a program switch.
   */
  public io.reactivex.internal.subscribers.LambdaSubscriber chapterSubscription = null;
  /**
   * A BehaviorSubject, so a late subscriber first receives the latest chapter request.
   */
  public final BehaviorSubject<ChapterTimestampUpdater.DeeplinkRequest> chapterUpdates = BehaviorSubject.create();
  /**
   * Error consumer for loadSession, updateDeeplinkState, subscribeToUpdates and the chapter stream
   * of DeeplinkCallback 4. setDeeplink and handleDeeplink's chat fetch use errorHandler instead.
   */
  public final ProgramsStreamHandler failureHandler = new ProgramsStreamHandler(this, 2);
  public MainView mainView;
  public boolean isHandled;
  public final ProgramsStreamHandler dismissHandler = new ProgramsStreamHandler(this, 6);
  public final ProgramsStreamHandler retryHandler = new ProgramsStreamHandler(this, 7);
  public final ProgramsStreamHandler refreshHandler = new ProgramsStreamHandler(this, 8);
  /**
   * Receives loadSession's values.
   */
  public final ProgramsStreamHandler courseHandler = new ProgramsStreamHandler(this, 9);
  /**
   * Receives the header stream (ProgramsSourceCallable 1) from subscribeToUpdates and
   * loadCourseHeader.
   */
  public final ProgramsStreamHandler successHandler = new ProgramsStreamHandler(this, 10);
  /**
   * Receives the progress stream (ProgramsSourceCallable 2) from subscribeToUpdates and
   * loadProgress.
   */
  public final ProgramsStreamHandler stepHandler = new ProgramsStreamHandler(this, 11);
  /**
   * Receives setDeeplink's zipped subscription and chapter-availability result.
   */
  public final ProgramsStreamHandler deeplinkResultHandler = new ProgramsStreamHandler(this, 12);
  /**
   * Shows the first status pair and then disposes refreshSubscription, so each updateDeeplinkState
   * call shows one status at most. The second read of the field is the same subscription that was
   * just checked.
   */
  public final Consumer<Pair<Boolean, String>> statusConsumer = new Consumer<Pair<Boolean, String>>() {

    @Override
    public final void accept(Pair<Boolean, String> it) throws Exception {
      MainPresenter2.this.mainView.showUserStatus(it);
      Disposable liveUserStatusSubscription = MainPresenter2.this.refreshSubscription;
      if (liveUserStatusSubscription != null && !liveUserStatusSubscription.isDisposed()) {
        liveUserStatusSubscription = MainPresenter2.this.refreshSubscription;
        liveUserStatusSubscription.dispose();
      }
    }
  };
  /**
   * Receives the download-state stream (ProgramsSourceCallable 3) from subscribeToUpdates.
   */
  public final ProgramsStreamHandler closeHandler = new ProgramsStreamHandler(this, 13);
  public final ProgramsStreamHandler cancelHandler = new ProgramsStreamHandler(this, 14);
  /**
   * Receives the chapter stream that DeeplinkCallback 4 subscribes after a switch.
   */
  public final ProgramsStreamHandler chapterHandler = new ProgramsStreamHandler(this, 3);
  public final OnNextForwarder chapterSource = new OnNextForwarder(this.chapterUpdates, 4);
  public final Consumer<Boolean> dialogConsumer = new Consumer<Boolean>() {

    @Override
    public final void accept(Boolean bookmarked) throws Exception {
      MainPresenter2.this.mainView.setBookmarked(bookmarked);
    }
  };
  public final ProgramsStreamHandler courseSource = new ProgramsStreamHandler(this, 4);
  /**
   * Receives the session store's subscription stream from subscribeToUpdates.
   */
  public final ProgramsStreamHandler companyHandler = new ProgramsStreamHandler(this, 5);

  /**
   * disposables and scheduler belong to the base presenter and are filled here from the injected
   * values. Most streams below add their subscriptions to those disposables and are built with
   * that scheduler.
   */
  @Inject
  public MainPresenter2(StateObserver authRepository, ConnectionState appRepository, NotificationMapper3 progressRepository, SyncUseCase chapterRepository, AccountSwitcher sessionStore, ChapterTimestampUpdater useCases, SubscriptionChanger companyRepository, PreferencesStore userStore, RealmRepository courseDataSource, CourseCacheStore eventTracker, SessionStateManager sessionManager, AnalyticsTracker analytics, CompositeDisposable disposables, Scheduler scheduler) {
    this.authRepository = authRepository;
    this.appRepository = appRepository;
    this.progressRepository = progressRepository;
    this.chapterRepository = chapterRepository;
    this.sessionStore = sessionStore;
    this.useCases = useCases;
    this.companyRepository = companyRepository;
    this.userStore = userStore;
    this.courseDataSource = courseDataSource;
    this.eventTracker = eventTracker;
    this.sessionManager = sessionManager;
    this.analytics = analytics;
    this.disposables = disposables;
    this.scheduler = scheduler;
  }

  /**
   * The same object is kept both as the base view and as the typed mainView. A view that is not a
   * MainView fails the cast with a ClassCastException.
   */
  public final void attachView(BaseView view) {
    this.view = (this.mainView = (MainView) view);
  }

  /**
   * The key is companyIdCourseId as this presenter holds it, which stays null until it is set.
   * openChapter reads the key from the session store instead.
   */
  public final void markChapterViewed(String chapterId) {
    // Both subscriptions join the shared disposables so they end with the presenter.
    // The program's last session first, then the chapter: a program sync (ContentSyncTask kind 1) sets the chapter to the
    // last session it reads, which would put the old session back over a chapter stored first.
    CompositeDisposable compositeDisposable = this.disposables;
    compositeDisposable.add(this.sessionStore.preferences.markViewed(this.companyIdCourseId, chapterId).concatWith(this.sessionStore.setChapter(chapterId)).subscribe());
  }

  /**
   * A session opened from another screen (the sessions list): marked as markChapterViewed marks it, and once it is
   * stored the view is told (stored), as its session page read the stored chapter when it was built.
   */
  public final void openChapter(String chapterId, io.reactivex.functions.Consumer<String> stored) {
    // Keyed by the stored program: the screen may not have read its program yet. The last session first, then the
    // chapter, as markChapterViewed stores them.
    this.disposables.add(this.sessionStore.preferences.markViewed(this.sessionStore.getClientName(), chapterId).ignoreElements()
        .andThen(this.sessionStore.setChapter(chapterId)).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(done -> stored.accept(chapterId)));
  }

  /**
   * ProgramsSourceCallable 0 runs when the flowable is subscribed. replay makes it a
   * ConnectableFlowable, which is handed to SwitchCallable 7 with the scheduler. Values go to
   * courseHandler and errors go to failureHandler. reset calls this after clearing the deeplink.
   */
  public final void loadSession() {
    CompositeDisposable compositeDisposable = this.disposables;
    ConnectableFlowable source = Flowable.fromCallable(new ProgramsSourceCallable(this, 0)).replay();
    Scheduler scheduler = this.scheduler;
    compositeDisposable.add(Flowable.defer(new SwitchCallable(source, 7, scheduler)).subscribe(this.courseHandler, this.failureHandler));
  }

  /**
   * Each value of the user stream starts a SyncFunction with isSilent, and switchMap drops the
   * previous sync's output once a new user value arrives. The resulting status pair goes to
   * statusConsumer.
   */
  public final void updateDeeplinkState(boolean isSilent) {
    Scheduler scheduler = this.scheduler;
    ChapterTimestampUpdater updater = this.useCases;
    ConnectableFlowable source = updater.userRepository.observe(scheduler).switchMap(new SyncFunction(1, updater, scheduler, isSilent)).replay();
    this.refreshSubscription = Flowable.defer(new SwitchCallable(source, 7, this.scheduler)).subscribe(this.statusConsumer, this.failureHandler);
  }

  /**
   * Ends the current deeplink and loads the session again. It is called by finishDeeplink, by
   * handleDeeplink for type 10 and for unknown types, and by the switch dialog's cancel
   * (DeeplinkCallback 5).
   */
  public final void reset() {
    deeplink = null;
    pendingState = null;
    loadSession();
  }

  /**
   * Marks the deeplink's chapter viewed only when it has a chapter id and b is false.
   * handleDeeplink passes isAutoOpen, so an auto-opened chapter is left unmarked here. For
   * example, chapter "c1" with b false calls markChapterViewed("c1"), while an empty id or b true
   * does nothing.
   */
  public final void handleChapter(boolean b) {
    if (!TextUtils.isEmpty(deeplink.getChapterId())) {
      if (!b) {
        this.markChapterViewed(deeplink.getChapterId());
      }
    }
  }

  // returns true when the deeplink is not handled further here: either it was rejected or a company switch is pending
  public final boolean confirmCompanySwitch(boolean isAllowed) {
    // companyIdCourseId is filled lazily from the session store and then kept.
    if (isAllowed) {
      if (companyIdCourseId == null) {
        companyIdCourseId = sessionStore.getClientName();
      }
      // A null key, or one equal to the deeplink target, needs no switch and falls through to
      // false.
      if (companyIdCourseId != null && !companyIdCourseId.equals(deeplink.getCompanyIdCourseId())) {
        // Example: the current key is "a_b" and the deeplink key is "c_d", so a switch is needed.
        // The first time, if the deeplink asks for a dialog, a type-1 dialog offers the switch
        // (callback 4), a cancel that resets (callback 5) and a dismiss that marks it dismissed
        // (callback 6). Without that flag, or once the dialog was shown, the switch runs at once
        // unless a dialog is still showing.
        final DeeplinkCallback runnable = new DeeplinkCallback(this, 4);
        if (!deeplink.isDialogShown() && deeplink.isShowDialog()) {
          deeplink.setDialogShown();
          mainView.showDialog(1, deeplink.getMessage(), runnable, new DeeplinkCallback(this, 5), new DeeplinkCallback(this, 6));
        } else if (!deeplink.isShowingDialog()) {
          runnable.run();
        }
        // True makes handleDeeplink return before finishDeeplink, so the deeplink is kept rather
        // than reset.
        return true;
      }
    } else {
      // With no permission the view shows not found and handleDeeplink stops, again leaving the
      // deeplink set.
      mainView.showNotFound();
      return true;
    }
    return false;
  }

  /**
   * A deeplink opened from a closed app, or one whose dialog was already shown, either gets its
   * message as a type-0 dialog (when no dialog was shown and the message is non-empty) or runs the
   * runnable directly. Any other deeplink shows the content first and then runs it. A null
   * runnable is allowed.
   */
  public final void finishDeeplink(final Runnable runnable) {
    if (this.deeplink.isFromClosed() || this.deeplink.isDialogShown()) {
      if (!this.deeplink.isDialogShown() && !TextUtils.isEmpty(this.deeplink.getMessage())) {
        this.mainView.showDialog(0, this.deeplink.getMessage(), runnable, null, new DeeplinkCallback(this, 3));
      } else if (runnable != null) {
        runnable.run();
      }
    } else {
      this.mainView.showContent();
      if (runnable != null) {
        runnable.run();
      }
    }
    // reset runs right after showDialog returns, so a runnable fired later by the dialog sees
    // deeplink cleared. That is why DeeplinkTask and DeeplinkNavigation carry their own copies of
    // the ids.
    this.reset();
  }

  /**
   * Does nothing without a deeplink. state must be non-null for every type except 4, 10, 11 and
   * unknown types, which never read it.
   */
  public final void handleDeeplink(DeeplinkState state) {
    if (this.deeplink == null) {
      return;
    }
    this.mainView.resetViews();
    boolean fromClosed = this.deeplink.isFromClosed();
    RxFunctions resultHandler = this.resultHandler;
    // Activity notifications are fetched only for a deeplink that was not opened from a closed
    // app.
    if (!fromClosed) {
      this.disposables.add(this.progressRepository.fetchActivityNotifications().subscribe(resultHandler, this.failureHandler));
    }
    // The ids are read here so that the runnables built below keep them after reset clears
    // deeplink.
    String companyId = this.deeplink.getCompanyId();
    String courseId = this.deeplink.getCourseId();
    String chapterId = this.deeplink.getChapterId();
    String actionId = this.deeplink.getActionId();
    String userId = this.deeplink.getUserId();
    int deeplinkType = this.deeplink.getDeeplinkType();
    Runnable runnable;
    // Type 17 is handled outside the switch, like type 3 but with DeeplinkNavigation 1.
    if (deeplinkType != 17) {
      switch (deeplinkType) {
        // Type 1 marks the chapter and finishes with no navigation. With isAutoOpen it returns
        // without finishing, so the deeplink stays set; types 3, 6 and 17 do the same.
        case 1: {
          this.mainView.showPreparing();
          if (!this.confirmCompanySwitch(state.isAllowed)) {
            boolean isAutoOpen = state.isAutoOpen;
            this.handleChapter(isAutoOpen);
            if (!isAutoOpen) {
              this.finishDeeplink(null);
              return;
            }
          }
          return;
        }
        // Type 2 closes the screen before the switch check, so the screen is closed even when the
        // check stops the deeplink.
        case 2: {
          this.mainView.closeScreen();
          if (!this.confirmCompanySwitch(state.isAllowed)) {
            runnable = new DeeplinkTask(this, companyId, courseId, chapterId, actionId, userId, 1);
            break;
          }
          return;
        }
        case 3: {
          this.mainView.showPreparing();
          if (!this.confirmCompanySwitch(state.isAllowed)) {
            boolean isAutoOpen = state.isAutoOpen;
            this.handleChapter(isAutoOpen);
            if (!isAutoOpen) {
              runnable = new DeeplinkNavigation(this, actionId, 0);
              break;
            }
          }
          return;
        }
        // Type 4 has no switch check. It builds the private channel name from this user's id and
        // the deeplink's user, fetches the channel's data, and then opens the private screen.
        case 4: {
          String chatUserId = this.deeplink.getUserId();
          CompositeDisposable compositeDisposable = this.disposables;
          String channelName = ChannelNames.privateChannelName(this.userStore.getUserId(), chatUserId);
          compositeDisposable.add(this.chapterRepository.fetchData(channelName).subscribe(resultHandler, this.errorHandler));
          runnable = new DeeplinkTask(this, companyId, courseId, chapterId, actionId, userId, 2);
          break;
        }
        case 5: {
          if (!this.confirmCompanySwitch(state.isAllowed)) {
            runnable = new DeeplinkTask(this, companyId, courseId, chapterId, actionId, userId, 4);
            break;
          }
          return;
        }
        case 6: {
          if (!this.confirmCompanySwitch(state.isAllowed)) {
            boolean isAutoOpen = state.isAutoOpen;
            this.handleChapter(isAutoOpen);
            if (!isAutoOpen) {
              runnable = new DeeplinkTask(this, companyId, courseId, chapterId, actionId, userId, 3);
              break;
            }
          }
          return;
        }
        case 7: {
          if (!this.confirmCompanySwitch(state.isAllowed)) {
            runnable = new DeeplinkTask(this, companyId, courseId, null, null, null, 0);
            break;
          }
          return;
        }
        case 8: {
          if (!this.confirmCompanySwitch(state.isAllowed)) {
            runnable = new DeeplinkCallback(this, 1);
            break;
          }
          return;
        }
        case 9: {
          if (!this.confirmCompanySwitch(state.isAllowed)) {
            runnable = new DeeplinkTask(this, companyId, courseId, chapterId, actionId, userId, 5);
            break;
          }
          return;
        }
        // Type 10 closes the screen and resets without finishDeeplink, so no message dialog is
        // shown.
        case 10: {
          this.mainView.closeScreen();
          this.reset();
          return;
        }
        // Type 11 has no switch check; the locked-course notice is shown through finishDeeplink.
        case 11: {
          runnable = new DeeplinkCallback(this, 2);
          break;
        }
        case 12: {
          if (!this.confirmCompanySwitch(state.isAllowed)) {
            runnable = new DeeplinkCallback(this, 0);
            break;
          }
          return;
        }
        // Type 13 closes the screen only once no switch is pending, and then opens the course.
        case 13: {
          if (!this.confirmCompanySwitch(state.isAllowed)) {
            this.mainView.closeScreen();
            runnable = new DeeplinkTask(this, companyId, courseId, chapterId, actionId, userId, 0);
            break;
          }
          return;
        }
        // Unknown types only reset.
        default: {
          this.reset();
          return;
        }
      }
    } else {
      if (this.confirmCompanySwitch(state.isAllowed)) {
        return;
      }
      boolean isAutoOpen = state.isAutoOpen;
      this.handleChapter(isAutoOpen);
      if (isAutoOpen) {
        return;
      }
      runnable = new DeeplinkNavigation(this, actionId, 1);
    }
    // Every case that breaks out of the switch, and type 17, reaches this call with its runnable.
    this.finishDeeplink(runnable);
  }

  /**
   * A null deeplink only clears the field and leaves deeplinkSubscription as it is.
   */
  public final void setDeeplink(DeeplinkData deeplinkData) {
    this.deeplink = deeplinkData;
    if (deeplinkData != null) {
      String string = deeplinkData.getMessageId();
      // The click is tracked before any check, so it is counted even when the deeplink is later
      // rejected.
      this.analytics.trackPushEvent("Push Clicked", string);
      String companyIdCourseId = deeplinkData.getCompanyIdCourseId();
      SubscriptionChanger subscriptionChanger = this.companyRepository;
      Observable subscribed;
      // With a target key, the current course's subscription state is checked. Errors are resumed
      // through ResponseHandler 0, and the value passes ResponseHandler 1 and FilterFunctions 26
      // before ValueMapper compares it with the target key.
      if (!TextUtils.isEmpty(companyIdCourseId)) {
        String string2 = subscriptionChanger.courseRepository.getCurrentCourse();
        subscribed = subscriptionChanger.dataStore.isSubscribed(string2).onErrorResumeNext(new ResponseHandler(subscriptionChanger, 0)).flatMap(new ResponseHandler(subscriptionChanger, 1)).filter(new FilterFunctions(26)).flatMap(new ValueMapper(companyIdCourseId, 0));
      } else {
        // A deeplink without a target key counts as subscribed.
        subscribed = Observable.just(Boolean.TRUE);
      }
      String string3 = deeplinkData.getCompanyIdCourseId();
      String string4 = deeplinkData.getChapterId();
      Scheduler scheduler = this.scheduler;
      ChapterTimestampUpdater updater = this.useCases;
      Flowable chapterAvailable;
      // Chapter availability needs both the target key and a chapter id. It zips the course stream
      // observed by the chapter id with the stats stream of the key through RxFunctions 14;
      // otherwise it is FALSE.
      if (!TextUtils.isEmpty(string3) && !TextUtils.isEmpty(string4)) {
        RealmRepository userRepository = updater.userRepository;
        Flowable combined = Flowable.zip(userRepository.observeCourse(scheduler, string4), userRepository.observeMcStats(scheduler, string3), new RxFunctions(14));
        chapterAvailable = Flowable.defer(new SwitchCallable(combined, 7, scheduler));
      } else {
        chapterAvailable = Flowable.just(Boolean.FALSE);
      }
      // Observable.zip pairs the n-th items of both sides, so when either side is a single just
      // value, at most one result reaches deeplinkResultHandler.
      Observable zipped = Observable.zip(subscribed, chapterAvailable.toObservable(), new MultiActionFunction(4));
      if (this.deeplinkSubscription != null) {
        this.disposables.remove(this.deeplinkSubscription); // disposes it
      }
      // Only one deeplink check runs at a time. The new subscription is kept both here, so the
      // next call can remove it, and in disposables.
      this.deeplinkSubscription = ObservableUtils.observeWith(this.scheduler, zipped).subscribe(this.deeplinkResultHandler, this.errorHandler);
      this.disposables.add(this.deeplinkSubscription);
    }
  }

  public final void subscribeToUpdates() {
    // Each call replaces the whole group: removing the old composite disposes every stream in it
    // before the new ones start.
    if (this.updatesSubscription != null) {
      this.disposables.remove(this.updatesSubscription); // disposes it
    }
    CompositeDisposable compositeDisposable = new CompositeDisposable();
    this.updatesSubscription = compositeDisposable;
    this.disposables.add(compositeDisposable);
    // Toolbar header: ProgramsSourceCallable 1 through SwitchCallable 7, delivered to
    // successHandler.
    Flowable from = Flowable.defer(new ProgramsSourceCallable(this, 1));
    compositeDisposable.add(
        Flowable.defer(new SwitchCallable(from, 7, this.scheduler)).subscribe(this.successHandler, this.failureHandler));

    // Toolbar progress: ProgramsSourceCallable 2 through SwitchCallable 7, delivered to
    // stepHandler.
    Flowable source = Flowable.defer(new ProgramsSourceCallable(this, 2));
    compositeDisposable.add(
        Flowable.defer(new SwitchCallable(source, 7, this.scheduler)).subscribe(this.stepHandler, this.failureHandler));

    // The selected program's key (companyHandler, read by the download switch) and its download state as the
    // progress panel's text (ProgramsSourceCallable 3, shown by closeHandler).
    compositeDisposable.add(this.sessionStore.observeSubscriptions(this.scheduler).subscribe(this.companyHandler, this.failureHandler));
    compositeDisposable.add(Flowable.defer(new SwitchCallable(Flowable.defer(new ProgramsSourceCallable(this, 3)), 7, this.scheduler))
        .subscribe(this.closeHandler, this.failureHandler));
    // The program's sessions as the right drawer's rows (MultiTaskCallable 3, which follows the selected chapter and
    // program with switchMaps), shown by the handler's branch past the numbered cases (showCourseList). Subscribed
    // again on each resume, so the previous one is ended first.
    if (this.sessionRowsSubscription != null) {
      this.disposables.remove(this.sessionRowsSubscription); // disposes it
    }
    // mainView must already be attached, as its request params feed the row callable.
    this.sessionRowsSubscription = Flowable.defer(new SwitchCallable(Flowable.defer(new app.feed.MultiTaskCallable(3, this.useCases, this.scheduler,
        this.mainView.getRequestParams())), 7, this.scheduler)).subscribe(new ProgramsStreamHandler(this, 15), this.failureHandler);
    this.disposables.add(this.sessionRowsSubscription);
  }

  /** Fills the toolbar header again: the course stream of the selected subscription (ProgramsSourceCallable 1). */
  public final void loadCourseHeader() {
    // This subscription is added to disposables rather than the updates group, so the next
    // subscribeToUpdates does not end it.
    this.disposables.add(Flowable.defer(new SwitchCallable(Flowable.defer(new ProgramsSourceCallable(this, 1)), 7, this.scheduler))
        .subscribe(this.successHandler, this.failureHandler));
  }

  /** Fills the toolbar progress again: the progress stream of the selected subscription (ProgramsSourceCallable 2). */
  public final void loadProgress() {
    // Like loadCourseHeader, this subscription lives in disposables and outlives the next
    // subscribeToUpdates.
    this.disposables.add(Flowable.defer(new SwitchCallable(Flowable.defer(new ProgramsSourceCallable(this, 2)), 7, this.scheduler))
        .subscribe(this.stepHandler, this.failureHandler));
  }

  /** The group tab was opened (analytics only). */
  public final void trackGroupOpened() {
    // Nothing is sent until companyIdCourseId is set. The group id comes from
    // StringUtils.toGroupId of that key, and putEncodedEntry receives the key with the "programId"
    // and "button" names and the "group_tab" value.
    if (this.companyIdCourseId != null) {
      HashMap<String, Object> hashMap = new HashMap<>();
      hashMap.put("groupId", StringUtils.toGroupId(this.companyIdCourseId));
      ContentUtils.putEncodedEntry(this.companyIdCourseId, hashMap, "programId", "button", "group_tab");
      hashMap.put("onScreen", "session");
      this.analytics.trackWithProperties("Button Clicked", hashMap);
    }
  }

  /**
   * Sends the same "Button Clicked" event as trackGroupOpened, differing only in the button value
   * "edit_chapter_icon".
   */
  public final void trackEditChapterClick() {
    if (this.companyIdCourseId != null) {
      HashMap<String, Object> hashMap = new HashMap<>();
      // Analytics are sent only once companyIdCourseId has been resolved.
      String string2 = StringUtils.toGroupId(this.companyIdCourseId);
      hashMap.put("groupId", string2);
      ContentUtils.putEncodedEntry(this.companyIdCourseId, hashMap, "programId", "button", "edit_chapter_icon");
      hashMap.put("onScreen", "session");
      this.analytics.trackWithProperties("Button Clicked", hashMap);
    }
  }

  /**
   * The outcome of a deeplink check as handleDeeplink reads it. isAllowed false shows not found
   * and stops; isAutoOpen true leaves the chapter unmarked and stops types 1, 3, 6 and 17 before
   * finishDeeplink.
   */
  public static final class DeeplinkState {
    public final boolean isAllowed;
    public final boolean isAutoOpen;

    public DeeplinkState(boolean isAllowed, boolean isAutoOpen) {
      this.isAllowed = isAllowed;
      this.isAutoOpen = isAutoOpen;
    }
  }

  /**
   * The chapter reference passed to MainView.showChapterInfo.
   */
  public static final class CourseRef {
    public final String companyId;
    public final String courseId;
    public final int position;

    /**
     * The arguments come in the order company id, position, course id, which differs from the
     * field order.
     */
    public CourseRef(String companyId, int position, String courseId) {
      this.companyId = companyId;
      this.courseId = courseId;
      this.position = position;
    }
  }
}
