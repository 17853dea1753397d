/*
 * Presenter for the session edit screen. It holds a SessionView set by attach and wires
 * chapter-repository, account, upsell and state-manager streams to that view through
 * PresenterCallback handlers and inline consumers; every subscription here sends its errors to
 * errorHandler. bindEvents subscribes the long-lived streams into disposables and then calls
 * bindSession. bindSession rebuilds the session streams in its own composite and combines them
 * with three BehaviorSubjects to decide whether the screen is editable. attach has to run before
 * the bind methods and handleDeeplink, because they read view. The nested classes are value
 * holders for what the screen shows.
 */
package app.curator;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.mivetor.app.models.viewmodels.EditViewModel;
import com.mivetor.app.presentation.ellazo.actions.ActionPresenter;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.ellazo.curators.base.BaseEditView;
import com.mivetor.app.view.ellazo.curators.session.SessionCallableTask;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import app.adapters.MultiFunctionAdapter;
import app.functions.PairCombiner;
import app.forms.AccountSwitcher;

import app.chapter.SwitchFetchCallable;
import app.chapter.ChapterBundle;
import app.chapter.ChapterRepository;
import app.chapter.TaskCallable;
import app.chapter.SubscriptionEvent;
import app.chapter.UpsellModeInteractor;

import app.config.ContentRepository;

import app.course.ContentUtils;
import app.course.CourseDayUpdate;

import app.reactive.ValueHolder;

import app.flow.FlowableTransforms;

import app.menu.LabelledEntry;
import app.menu.MenuSection;

import app.presenter.BaseEditPresenter;

import repository.ProgramRepository;



import app.course.edit.RewardMapper;

import app.course.enroll.RxFunctions;

import app.dispatch.ObservableUtils;



import app.di2.UploadManager;

import app.util.StringUtils;

import app.view.dialog.ThemedDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import io.reactivex.functions.Consumer;

import io.reactivex.Observable;
import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.CompositeDisposable;

public final class SessionPresenter extends BaseEditPresenter<SessionPresenter.SessionView> {

    public final ChapterRepository chapterRepository;
    public final AccountSwitcher accountSwitcher;
    public final UpsellModeInteractor upsellInteractor;
    public final SessionStateManager sessionStateManager;
    public final ContentRepository contentRepository;
    public final AnalyticsTracker analyticsTracker;
    public final UploadManager uploadManager;

    /**
     * The three option names, in menu order, that a new-session menu can offer.
     */
    public final ArrayList clipboardActions = new ArrayList<>(
            Arrays.asList("NEW_CHAPTER", "PASTE_CHAPTER", "REMOVE_CLIPBOARD"));
    public final CourseDayUpdate.Builder updateBuilder = new CourseDayUpdate.Builder();
    /**
     * Each PresenterCallback is built with this presenter and a number, and the subscribe calls
     * below pass these fields as value or error consumers. errorHandler, with number 2, is the
     * error consumer for every subscription in this class.
     */
    public final PresenterCallback errorHandler = new PresenterCallback(this, 2);
    public final PresenterCallback refreshHandler = new PresenterCallback(this, 9);
    public final PresenterCallback chapterHandler = new PresenterCallback(this, 10);
    public final PresenterCallback sessionHandler = new PresenterCallback(this, 11);
    public final PresenterCallback completeHandler = new PresenterCallback(this, 12);
    public final PresenterCallback editHandler = new PresenterCallback(this, 13);
    public final PresenterCallback shareHandler = new PresenterCallback(this, 14);
    public final RxFunctions createMapper = new RxFunctions(29);
    public final PresenterCallback deleteHandler = new PresenterCallback(this, 15);
    public final PresenterCallback savedConsumer = new PresenterCallback(this, 16);
    public final PresenterCallback clipboardHandler = new PresenterCallback(this, 3);
    public final PresenterCallback pasteHandler = new PresenterCallback(this, 4);
    public final RxFunctions filterFunction = new RxFunctions(27);
    public final PresenterCallback upsellHandler = new PresenterCallback(this, 5);
    public final PresenterCallback openHandler = new PresenterCallback(this, 6);
    /**
     * Receives the SubscriptionEvent values subscribed in observeClipboard. It compares the exact
     * runtime class, so only an event whose class is exactly Changed takes the first branch.
     */
    public final Consumer clipboardChangeListener = new Consumer() {
        @Override
        public final void accept(Object value) throws Exception {
            SubscriptionEvent event = (SubscriptionEvent) value;
            Class eventClass = event.getClass();
            SessionPresenter presenter = SessionPresenter.this;
            if (eventClass == SubscriptionEvent.Changed.class) {
                // The plan's billing manager is known: the user is it (upgrade) or is told whom to ask.
                SubscriptionEvent.Changed result = (SubscriptionEvent.Changed) event;
                // Boolean.TRUE.equals treats a null isMe like false, so in that case the event's
                // email is passed to showChapter.
                if (Boolean.TRUE.equals(result.isMe)) {
                    presenter.view.showUpgradePlan();
                } else {
                    presenter.view.showChapter(result.email);
                }
            } else {
                // Every event whose class is not exactly Changed lands here.
                presenter.view.showAdminNoEmail();
            }
        }
    };
    public final PresenterCallback removeHandler = new PresenterCallback(this, 7);
    public final RxFunctions toIdFunction = new RxFunctions(28);
    public final Consumer deeplinkListener = new Consumer() {
        @Override
        public final void accept(Object value) throws Exception {
            // Expects a Pair of two Strings. The first is passed whole and is also split by
            // StringUtils into group and program ids; the second goes into DeeplinkData unchanged,
            // alongside the fixed values 1 and null.
            Pair pair = (Pair) value;
            String first = (String) pair.first;
            SessionPresenter.this.view.openDeeplink(new DeeplinkData(1, first, StringUtils.getGroupId(first),
                    StringUtils.getProgramId((String) pair.first), (String) pair.second, null));
        }
    };
    public final PresenterCallback uriHandler = new PresenterCallback(this, 8);
    public final Consumer premiumListener = new Consumer() {
        @Override
        public final void accept(Object value) throws Exception {
            // Forwards the state manager's upsell stream, subscribed in bindEvents, to whether
            // saving is enabled.
            Boolean visible = (Boolean) value;
            SessionPresenter.this.view.setSaveEnabled(visible);
        }
    };
    /**
     * These three subjects feed bindSession's combineLatest, and hasChangedSubject is fed by
     * onUriSelected. A BehaviorSubject replays its latest value, so a value pushed before
     * bindSession subscribes is not lost. Each subject must emit once before the combined stream
     * produces anything.
     */
    public final io.reactivex.subjects.BehaviorSubject<String> groupIdSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<ValueHolder<String>> groupsSubject = io.reactivex.subjects.BehaviorSubject.create();
    public final io.reactivex.subjects.BehaviorSubject<Boolean> hasChangedSubject = io.reactivex.subjects.BehaviorSubject.create();
    /**
     * Owned by bindSession, which clears it on each call so a rebind drops the previous session
     * subscriptions. It is itself added to disposables, so disposing that composite also ends
     * these.
     */
    public final CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Receives each result of bindSession's combined stream and sets whether the screen is
     * editable.
     */
    public final Consumer upsellListener = new Consumer() {
        @Override
        public final void accept(Object value) throws Exception {
            Boolean enabled = (Boolean) value;
            SessionPresenter.this.view.setEditable(enabled);
        }
    };
    /**
     * Set by attach and null until then.
     */
    public SessionPresenter.SessionView view;
    /**
     * The latest Uri passed to onUriSelected.
     */
    public Uri selectedUri;
    /**
     * The baseline that onUriSelected compares against. This class never assigns it.
     */
    public Uri lastUri;
    /**
     * Read by trackExit, which skips tracking while it is null, and by trackUpsellClick.
     */
    public String groupId = null;
    public String sessionId = null;
    // The program's title as the session stream last gave it (the share screen shows it).
    public String programName;
    public final ProgramRepository programRepository;
    public final course.CourseRepository courseRepository;
    // Results of the edit screen's writes: a delete, move, switch or paste of an action rebinds
    // the session so the lists show the change.
    public final PresenterCallback actionDeletedConsumer = new PresenterCallback(this, 15);
    /**
     * All four of these consumers share callback number 15, the same callback
     * chapterCreatedConsumer uses after setChapter, so each of these results takes the same path.
     */
    public final PresenterCallback chapterMovedConsumer = new PresenterCallback(this, 15);
    public final PresenterCallback chapterSelectedConsumer = new PresenterCallback(this, 15);
    public final PresenterCallback sessionItemConsumer = new PresenterCallback(this, 15);
    // A created session (its id) or a pasted one (the original and the new id) is opened.
    public final Consumer<Object> chapterCreatedConsumer = new Consumer<Object>() {
        @Override
        public final void accept(Object value) throws Exception {
            // A Pair's second element or a bare String is taken as the id. Any other input fails
            // the String cast.
            String chapterId = value instanceof Pair ? (String) ((Pair) value).second : (String) value;
            SessionPresenter presenter = SessionPresenter.this;
            // The setChapter subscription joins disposables, so it ends together with the
            // presenter's other subscriptions.
            presenter.disposables.add(presenter.accountSwitcher.setChapter(chapterId)
                    .subscribe(new PresenterCallback(presenter, 15), presenter.errorHandler));
        }
    };
    // A created action is opened in its editor.
    public final Consumer<String> actionCreatedConsumer = new Consumer<String>() {
        @Override
        public final void accept(String actionId) throws Exception {
            SessionPresenter.this.view.openAction(actionId);
        }
    };
    // A copy kept in the app's clipboard has nothing more to show than the end of the work.
    public final Consumer<Object> chapterCopiedConsumer = new Consumer<Object>() {
        @Override
        public final void accept(Object copied) throws Exception {
            SessionPresenter.this.view.hideProgress();
        }
    };
    /**
     * The same instance as chapterCopiedConsumer, so both kinds of copy only hide the progress
     * indicator.
     */
    public final Consumer<Object> actionCopiedConsumer = chapterCopiedConsumer;
    public final Consumer<Object> clipboardConsumer = new Consumer<Object>() {
        @Override
        public final void accept(Object cleared) throws Exception {
            SessionPresenter.this.view.clearClipboard();
        }
    };
    // The new-session menu (new, paste, clear clipboard) as its option names.
    public final Consumer<ArrayList<String>> newSessionConsumer = new Consumer<ArrayList<String>>() {
        @Override
        public final void accept(ArrayList<String> names) throws Exception {
            SessionPresenter.this.view.showCreateChapter(names);
        }
    };

    /**
     * The injected CompositeDisposable becomes disposables, which every bind and load method adds
     * to, so whoever supplies it decides when those subscriptions end. disposables, scheduler and
     * baseView are assigned here and in attach but declared outside this class, in the superclass.
     */
    @Inject
    public SessionPresenter(
            ChapterRepository chapterRepository,
            AccountSwitcher accountSwitcher,
            UpsellModeInteractor upsellModeInteractor,
            UploadManager uploadManager,
            ContentRepository contentRepository,
            AnalyticsTracker analyticsTracker,
            SessionStateManager sessionStateManager,
            CompositeDisposable disposable,
            Scheduler scheduler) {
        this.chapterRepository = chapterRepository;
        this.accountSwitcher = accountSwitcher;
        this.upsellInteractor = upsellModeInteractor;
        this.uploadManager = uploadManager;
        this.contentRepository = contentRepository;
        this.analyticsTracker = analyticsTracker;
        this.disposables = disposable;
        this.sessionStateManager = sessionStateManager;
        this.scheduler = scheduler;
        // These two repositories are built here from the injected content repository, account
        // switcher and the chapter repository's dispatcher.
        this.programRepository = new ProgramRepository(contentRepository, accountSwitcher, chapterRepository.dispatcher);
        this.courseRepository = new course.CourseRepository(accountSwitcher);
    }

    @Override
    public final void attach(BaseEditView attachedView) {
        // The cast fails if a view that is not a SessionView is attached. The same object is
        // stored twice: as baseView for the superclass and as view with its session type.
        SessionPresenter.SessionView sessionView = (SessionPresenter.SessionView) attachedView;
        this.baseView = sessionView;
        this.view = sessionView;
    }

    /**
     * Subscribes two streams. The first loads the kind-1 chapter bundle for the view's request
     * params, drops consecutive duplicates, filters, runs callback 18 on each item and delivers to
     * completeHandler. The second loads the same bundle with freshly read params, maps it with
     * RewardMapper 29, and combines it with the three subjects through callback 4, sending the
     * result to upsellListener. Calling it again replaces these subscriptions rather than adding
     * more.
     */
    public final void bindSession() {
        CompositeDisposable disposable = this.subscriptions;
        // Clearing first disposes the previous bind's subscriptions. Without this step, each call
        // would leave another live copy running.
        disposable.clear();
        HashMap params = this.view.getRequestParams();
        ChapterRepository repository = this.chapterRepository;
        // defer calls ChapterBundle at each subscription, so each subscribe starts a new load.
        Flowable groups = Flowable.defer(new ChapterBundle(1, repository, this.scheduler, params)).distinctUntilChanged()
                .filter(new MultiFunctionAdapter(1)).doOnNext(new PresenterCallback(this, 18));
        Flowable scheduledGroups = FlowableTransforms.applySchedulers(groups, 7, this.scheduler);
        disposable.add(scheduledGroups.subscribe(this.completeHandler, this.errorHandler));
        // The params are read from the view again, so the second stream uses whatever the view
        // returns at this point.
        HashMap requestParams = this.view.getRequestParams();
        Flowable source = Flowable.defer(new ChapterBundle(1, repository, this.scheduler, requestParams));
        // Turned into an Observable so it can be combined with the subjects, which are
        // Observables.
        Observable mapped = io.reactivex.Observable.fromPublisher(source).filter(new MultiFunctionAdapter(1)).map(new RewardMapper(29));
        PresenterCallback combiner = new PresenterCallback(this, 4);
        // combineLatest emits only after all four sources have emitted, then again on each new
        // value from any of them. For example, a new changed flag is combined with the last
        // bundle, group id and groups.
        Observable combined = Observable.combineLatest(mapped, this.groupIdSubject, this.groupsSubject,
                this.hasChangedSubject, combiner);
        disposable.add(ObservableUtils.applySchedulers(this.scheduler, combined).subscribe(this.upsellListener, this.errorHandler));
        // Nesting the composite in disposables lets one dispose of disposables also end the
        // session streams.
        this.disposables.add(disposable);
    }

    /**
     * Subscribes the long-lived streams into disposables and ends with bindSession. These
     * subscriptions are not cleared first, so calling this twice leaves two sets of them live;
     * only bindSession's own set is replaced.
     */
    public final void bindEvents() {
        CompositeDisposable disposable = this.disposables;
        HashMap params = this.view.getRequestParams();
        ChapterRepository repository = this.chapterRepository;
        Flowable chapters = Flowable.defer(new ChapterBundle(0, repository, this.scheduler, params));
        disposable.add(FlowableTransforms.applySchedulers(chapters, 7, this.scheduler).subscribe(this.chapterHandler, this.errorHandler));
        // The account switcher's subscription stream goes to callback 0.
        this.disposables.add(this.accountSwitcher.observeSubscriptions(this.scheduler).subscribe(new PresenterCallback(this, 0), this.errorHandler));
        // Two TaskCallable streams over the same repository, kinds 2 and 1, feed sessionHandler
        // and refreshHandler respectively.
        this.disposables.add(FlowableTransforms.applySchedulers(Flowable.defer(new TaskCallable(repository, this.scheduler, 2)), 7,
                this.scheduler).subscribe(this.sessionHandler, this.errorHandler));
        this.disposables.add(FlowableTransforms.applySchedulers(Flowable.defer(new TaskCallable(repository, this.scheduler, 1)), 7,
                this.scheduler).subscribe(this.refreshHandler, this.errorHandler));
        SessionStateManager stateManager = this.sessionStateManager;
        Flowable firstState = Flowable.defer(new SessionCallableTask(stateManager, this.scheduler, 0));
        // PairCombiner 29 joins the two state-manager streams. uriHandler gets a value only after
        // both have emitted, then on each change of either.
        Flowable combinedState = Flowable.combineLatest(firstState, Flowable.defer(new SessionCallableTask(stateManager, this.scheduler, 1)),
                new PairCombiner(29));
        this.disposables.add(FlowableTransforms.applySchedulers(combinedState, 7, this.scheduler)
                .subscribe(this.uriHandler, this.errorHandler));
        this.disposables.add(FlowableTransforms.applySchedulers(stateManager.observeUpsell(), 7, this.scheduler)
                .subscribe(this.premiumListener, this.errorHandler));
        this.bindSession();
    }

    public final void loadDeeplink() {
        CompositeDisposable disposable = this.disposables;
        // Each call adds one more subscription. SwitchFetchCallable of kind 0 supplies the items
        // that deeplinkListener reads as Pairs.
        Observable deeplinks = Observable.defer(new SwitchFetchCallable(this.chapterRepository, 0));
        disposable.add(ObservableUtils.applySchedulers(this.scheduler, deeplinks).subscribe(this.deeplinkListener, this.errorHandler));
    }

    public final void observeClipboard() {
        CompositeDisposable disposable = this.disposables;
        // toFlowable with LATEST keeps only the newest event when the consumer falls behind.
        Flowable<SubscriptionEvent> events = this.upsellInteractor.fetchUpsell().toFlowable(BackpressureStrategy.LATEST);
        // observeOn the Android main thread comes last, so the listener, which touches the view,
        // runs on the main thread whatever the helper set before it.
        disposable.add(FlowableTransforms.applySchedulers(events, 7, this.scheduler).subscribeOn(this.scheduler)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this.clipboardChangeListener, this.errorHandler));
    }

    /**
     * Acts only on deeplink type 3 and ignores other types. When a chapter id is present, the
     * chapter is switched through a subscription. openAction is called right away without waiting
     * for that switch, and it is also called when there is no chapter id.
     */
    public final void handleDeeplink(DeeplinkData data) {
        String actionId = data.getActionId();
        if (data.getDeeplinkType() == 3) {
            if (!TextUtils.isEmpty(data.getChapterId())) {
                // RxFunctions 26 receives the switch result, and errors go to errorHandler.
                this.disposables.add(this.accountSwitcher.setChapter(data.getChapterId())
                        .subscribe(new RxFunctions(26), this.errorHandler));
            }

            this.view.openAction(actionId);
        }

    }

    public final void trackExit(String button) {
        // Nothing is sent while groupId is null.
        if (this.groupId != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("groupId", StringUtils.getGroupId(this.groupId));
            // ContentUtils.putEncodedEntry writes the programId and button entries, working from
            // groupId and the button name.
            ContentUtils.putEncodedEntry(this.groupId, map, "programId", "button", button);
            map.put("onScreen", "edit_session");
            this.analyticsTracker.trackWithProperties("Button Clicked", map);
        }

    }

    /**
     * Sent whatever groupId holds; both ids are derived from it by StringUtils, and the screen
     * name is create_action.
     */
    public final void trackUpsellClick(String button) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button", button);
        map.put("onScreen", "create_action");
        map.put("groupId", StringUtils.getGroupId(this.groupId));
        map.put("programId", StringUtils.getProgramId(this.groupId));
        this.analyticsTracker.trackWithProperties("Upsell Navigation Clicked", map);
    }

    /**
     * The comparison uses Uri.equals, so an equal but distinct Uri counts as no change. Note
     * that lastUri is not updated here.
     */
    public final void onUriSelected(Uri uri) {
        // Every call records the pick before comparing.
        this.selectedUri = uri;
        Uri previous = this.lastUri;
        ActionPresenter.ChangeType change;
        // For example: the same Uri, or null when lastUri is null, gives NO_CHANGE; null after a
        // Uri gives REMOVED; any other non-null Uri gives ADDED, even when it replaces a different
        // Uri.
        if (Objects.equals(uri, previous)) {
            change = ActionPresenter.ChangeType.NO_CHANGE;
        } else if (uri == null) {
            change = ActionPresenter.ChangeType.REMOVED;
        } else {
            change = ActionPresenter.ChangeType.ADDED;
        }

        // Only a boolean reaches the subject, so REMOVED and ADDED look the same to bindSession's
        // combined stream.
        this.hasChangedSubject.onNext(change != ActionPresenter.ChangeType.NO_CHANGE);
    }

    /**
     * A named list of labelled entries. It stores the list reference it is given without copying
     * it.
     */
    public static final class ChapterGroup {
        public final String name;
        public final List<LabelledEntry> entries;

        public ChapterGroup(String name, List<LabelledEntry> entries) {
            this.name = name;
            this.entries = entries;
        }
    }

    /**
     * Immutable data for one action row. The constructor's parameter order differs from the field
     * order: title is fifth, subtitle second and path seventh, so positional callers must follow
     * the constructor.
     */
    public static final class ActionData {
        public final String id;
        public final String title;
        public final String description;
        public final String url;
        public final String path;
        public final String imageUrl;
        public final String source;
        public final String tag;
        public final String deeplink;
        public final String owner;
        public final String category;
        public final String label;
        public final String extra;
        public final String subtitle;
        public final int position;
        public final String type;
        public final boolean isFirst;
        public final boolean isLast;

        public ActionData(
                String id,
                String subtitle,
                String description,
                String url,
                String title,
                String imageUrl,
                String path,
                int position,
                String tag,
                String deeplink,
                String source,
                String category,
                String label,
                String extra,
                String owner,
                String type,
                boolean isFirst,
                boolean isLast) {
            this.id = id;
            this.subtitle = subtitle;
            this.description = description;
            this.url = url;
            this.title = title;
            this.imageUrl = imageUrl;
            this.path = path;
            this.position = position;
            this.tag = tag;
            this.deeplink = deeplink;
            this.source = source;
            this.category = category;
            this.label = label;
            this.owner = owner;
            this.type = type;
            this.extra = extra;
            this.isFirst = isFirst;
            this.isLast = isLast;
        }

        /**
         * Requires the exact class. It compares position, then the Strings null-safely with
         * Objects.equals, then both flags, ending with deeplink. subtitle and type are not
         * compared, so rows that differ only in those two are equal.
         */
        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other != null) {
                Class otherClass = other.getClass();
                if (ActionData.class == otherClass) {
                    ActionData data = (ActionData) other;
                    if (this.position != data.position) {
                        return false;
                    }
                    if (!Objects.equals(this.title, data.title)) {
                        return false;
                    }
                    if (!Objects.equals(this.id, data.id)) {
                        return false;
                    }
                    if (!Objects.equals(this.description, data.description)) {
                        return false;
                    }
                    if (!Objects.equals(this.url, data.url)) {
                        return false;
                    }
                    if (!Objects.equals(this.imageUrl, data.imageUrl)) {
                        return false;
                    }
                    if (!Objects.equals(this.path, data.path)) {
                        return false;
                    }
                    if (!Objects.equals(this.tag, data.tag)) {
                        return false;
                    }
                    if (!Objects.equals(this.category, data.category)) {
                        return false;
                    }
                    if (!Objects.equals(this.label, data.label)) {
                        return false;
                    }
                    if (!Objects.equals(this.owner, data.owner)) {
                        return false;
                    }
                    if (!Objects.equals(this.extra, data.extra)) {
                        return false;
                    }
                    if (!Objects.equals(this.source, data.source)) {
                        return false;
                    }
                    if (this.isFirst != data.isFirst) {
                        return false;
                    }
                    if (this.isLast != data.isLast) {
                        return false;
                    }
                    return Objects.equals(this.deeplink, data.deeplink);
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // Folds in the same fields equals compares, with multiplier 31 and 0 for null, so
            // equal rows hash alike. subtitle and type are left out here as well, and int overflow
            // simply wraps.
            int result = (this.title != null ? this.title.hashCode() : 0) * 31;
            result = (result + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31;
            result = ((result + (this.path != null ? this.path.hashCode() : 0)) * 31 + this.position) * 31;
            result = (result + (this.tag != null ? this.tag.hashCode() : 0)) * 31;
            result = (result + (this.deeplink != null ? this.deeplink.hashCode() : 0)) * 31;
            result = (result + (this.category != null ? this.category.hashCode() : 0)) * 31;
            result = (result + (this.label != null ? this.label.hashCode() : 0)) * 31;
            result = (result + (this.extra != null ? this.extra.hashCode() : 0)) * 31;
            result = (result + (this.owner != null ? this.owner.hashCode() : 0)) * 31;
            result = (result + (this.id != null ? this.id.hashCode() : 0)) * 31;
            result = (result + (this.description != null ? this.description.hashCode() : 0)) * 31;
            result = (result + (this.url != null ? this.url.hashCode() : 0)) * 31;
            return ((result + (this.source != null ? this.source.hashCode() : 0)) * 31 + (this.isFirst ? 1 : 0)) * 31
                    + (this.isLast ? 1 : 0);
        }
    }

    /**
     * Flags and texts for a session's options menu, kept as a plain holder without equals or
     * hashCode.
     */
    public static final class SessionOptions {
        public final boolean canEdit;
        public final boolean canShare;
        public final boolean canDelete;
        public final boolean canDuplicate;
        public final String title;
        public final String subtitle;
        public final boolean isPremium;
        public final boolean isLocked;

        public SessionOptions(
                boolean canEdit,
                boolean canShare,
                boolean canDelete,
                boolean canDuplicate,
                String title,
                String subtitle,
                boolean isPremium,
                boolean isLocked) {
            this.canEdit = canEdit;
            this.canShare = canShare;
            this.canDelete = canDelete;
            this.canDuplicate = canDuplicate;
            this.title = title;
            this.subtitle = subtitle;
            this.isPremium = isPremium;
            this.isLocked = isLocked;
        }
    }

    /**
     * The screen side of this presenter. Besides these methods, the presenter calls
     * getRequestParams, which SessionView inherits from BaseEditView, to parameterise its chapter
     * loads.
     */
    public interface SessionView extends BaseEditView {
        void showSessionDetails(
                String title, String description, String subtitle, String session);

        void openAction(String actionId);

        void openPreview(String courseKey, String chapterId);

        void showNotice(String message);

        void close();

        void setSaveEnabled(boolean enabled);

        void showLoading();

        void hideLoading();

        void showProgress();

        void hideProgress();

        void showError(Throwable throwable, ThemedDialog.DialogStyle style);

        void showMessage(String description, String title);

        void openDeeplink(DeeplinkData deeplinkData);

        /**
         * clipboardChangeListener passes a Changed event's email here.
         */
        void showChapter(String chapterId);

        // What the edit session screen shows and does when the presenter asks.
        void setEditable(boolean isEditable);

        void setPublishVisible(boolean isVisible, boolean publishable);

        void openPublish(String groupId);

        void closeDrawer();

        void openProgramSettings(String groupId);

        void showChapterOptions(String order, String name, String sessionId, String groupId, String companyId, ArrayList<String> menuItems);

        void showCreateChapter(ArrayList<String> menuItems);

        void showCreateActionType(boolean assessmentMode, boolean assessmentCreate, boolean mapsMode,
                boolean duplicateAction, String certificateChapterId, String certificateActionId, boolean puzzleEnabled,
                boolean certificateCreate);

        void openTextEditor(EditViewModel model);

        void showNoMedia();

        void showFile(File file, boolean hasAiImage, boolean uploadLaunched);

        void showMediaUrl(String path);

        void showFileTooBigError();

        /**
         * Lists of entries and sections are handed over as given.
         */
        void setChapters(List<LabelledEntry> chapters);

        void selectChapter(String chapterId);

        void setSessionItems(List<MenuSection> sessions);

        void showSession(SessionDetails details);

        void setProgressTitle(String title);

        void showDeleteSession(String title, String sessionId, String courseId);

        void showAdminNoEmail();

        void showUpgradePlan();

        void copyToClipboard(String text);

        void clearClipboard();

        void selectItem(String referenceId);

        void createNewSession();

        void showActionOptions(String actionId, String courseId, String companyId, String title, ArrayList<String> menuItems);
    }

    /** A session as the edit screen shows it: its texts, greeting and media. */
    public static final class SessionDetails {
        public final String title;
        public final int number;
        public final String greetings;
        public final boolean hideGreetings;
        public final String description;
        public final String uploadedFileName;
        public final String imageUrl;
        public final String imageFileName;
        public final String videoUrl;
        public final String videoFileName;
        /**
         * Both values are stored exactly as passed in, in plain public fields.
         */
        public final String authUserId;
        public final String authToken;

        public SessionDetails(String title, int number, String greetings, boolean hideGreetings, String description,
                String uploadedFileName, String imageUrl, String imageFileName, String videoUrl, String videoFileName,
                String authUserId, String authToken) {
            this.title = title;
            this.number = number;
            this.greetings = greetings;
            this.hideGreetings = hideGreetings;
            this.description = description;
            this.uploadedFileName = uploadedFileName;
            this.imageUrl = imageUrl;
            this.imageFileName = imageFileName;
            this.videoUrl = videoUrl;
            this.videoFileName = videoFileName;
            this.authUserId = authUserId;
            this.authToken = authToken;
        }
    }
}
