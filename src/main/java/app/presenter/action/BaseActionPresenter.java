/*
 * Shared logic for presenting one action of a course. It keeps the completed, shared and reminder
 * flags and turns them into one of three view states in updateView. Each user change (answers,
 * shares, unshares, completions) is recorded as a task queued on taskInteractor, and shares and
 * completion also send an analytics event. The load methods build repository streams keyed by the
 * company-course key and by the chapter and action ids from actionModel, so actionModel must be
 * set before any of them, or setupSubscriptions, is called. Subclasses add their own subscribe and
 * call setupSubscriptions to attach the shared feedback and answer streams.
 */
package app.presenter.action;

import android.text.TextUtils;
import android.text.format.DateUtils;

import com.mivetor.app.models.queue.AnswerTask;
import com.mivetor.app.models.queue.ShareTask;
import com.mivetor.app.models.queue.ViewedTask;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.models.viewmodels.RewardViewModel;
import com.mivetor.app.presentation.base.BasePresenter;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.dialogs.OptionType;

import app.adapters.ResultMapper;
import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.dispatch.LambdaDispatcher;
import app.feed.MappingFunction;
import app.forms.LocalStore;
import app.forms.AnrFeatures;
import app.forms.NotesRenderer;
import app.download.DeviceInfoProvider;
import app.reactive.ValueHolder;
import app.tasks.SwitchCallable;
import app.util.StringUtils;

import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.flowable.FlowableDistinctUntilChanged;
import io.reactivex.internal.operators.flowable.FlowableDoOnEach;
import io.reactivex.internal.operators.flowable.FlowableMap;

import java.util.HashMap;
import java.util.List;

public abstract class BaseActionPresenter<V extends BaseActionView> extends BasePresenter<V> {
    public final DeviceInfoProvider taskInteractor;
    public final AnalyticsTracker manager;
    public ActionModel actionModel;
    public BaseActionView actionView;
    public final RealmRepository realmObservableRepository;
    public final LocalStore augmentInteractor;
    public final UserSearch ellazoEditInteractor;
    public final NotesRenderer notesInteractor;
    /**
     * completed, sharedToGroup and hasReminder together decide which state updateView draws;
     * answer is the last saved text, or the empty string once null has been saved.
     */
    public boolean completed = false;
    public boolean sharedToGroup = false;
    public String answer = null;
    public boolean hasReminder = false;
    public long lastUpdateTime;
    public final SessionStateManager pricingInteractor;
    /**
     * Shared handlers: type 1 merges a loaded action, 2 shows errors and 3 shows the answer text.
     */
    public final ActionLoadHandler loadActionHandler = new ActionLoadHandler(this, 1);
    public final ActionLoadHandler errorHandler = new ActionLoadHandler(this, 2);
    public final ActionLoadHandler titleHandler = new ActionLoadHandler(this, 3);
    // The reward refresh only needs to run; its results are stored by the stream itself.
    public final Consumer noOpConsumer = io.reactivex.internal.functions.Functions.emptyConsumer();
    /**
     * Expects Boolean values; anything else fails the cast inside accept.
     */
    public final Consumer shareResultHandler = new Consumer() {
        @Override
        public final void accept(Object obj) throws Exception {
            BaseActionPresenter.this.actionView.setShared(((Boolean) obj).booleanValue());
        }
    };

    public void onActionLoaded() {
    }

    public BaseActionPresenter(DeviceInfoProvider eventBoxInteractor, LocalStore localStore, NotesRenderer notesRenderer, SessionStateManager sessionStateManager, UserSearch userSearch, AnalyticsTracker analyticsTracker, RealmRepository realmRepository, CompositeDisposable compositeDisposable, Scheduler scheduler) {
        this.taskInteractor = eventBoxInteractor;
        this.pricingInteractor = sessionStateManager;
        this.augmentInteractor = localStore;
        this.notesInteractor = notesRenderer;
        this.ellazoEditInteractor = userSearch;
        this.manager = analyticsTracker;
        this.disposables = compositeDisposable;
        this.realmObservableRepository = realmRepository;
        this.scheduler = scheduler;
    }

    public void attachActivity(BaseActionActivity baseActionActivity) {
        this.view = (V) baseActionActivity;
        this.actionView = baseActionActivity;
    }

    public final void setCompleted(boolean z) {
        this.completed = z;
        updateView();
    }

    /**
     * Needs an attached actionView and a set actionModel. A completed action wins over a reminder,
     * and a reminder wins over the pending state; only the pending state enables submitting.
     */
    public final void updateView() {
        if (this.completed) {
            this.actionView.clearReminder();
            this.actionView.setSubmitEnabled(false);
            this.actionView.setCompletedState(true, this.sharedToGroup);
            this.actionView.setReminderVisible(false);
            this.actionView.showCompletedState();
        } else if (this.hasReminder) {
            this.actionModel.getActionId();
            this.actionView.showReminderStart();
            this.actionView.clearReminder();
            this.actionView.setSubmitEnabled(false);
            this.actionView.setCompletedState(false, false);
            this.actionView.setReminderVisible(true);
            long reminder = this.actionModel.getReminder();
            // Example: a reminder 90 minutes ahead gives d = 1.5 hours and floor 1, so the text is
            // " in \n2 hours", using the ceiling. A reminder 30 minutes ahead gives d = 0.5 and a
            // minute-resolution relative span, lowercased after a line break. A reminder already
            // past also has a floor below 1 and takes the relative span.
            double currentTimeMillis = (double) (reminder - System.currentTimeMillis());
            double d = (((currentTimeMillis / 1000.0d) / 60.0d) / 60.0d);
            int ceil = (int) Math.ceil(d);
            String str;
            // Less than an hour left: relative time span, otherwise whole hours
            if (((int) Math.floor(d)) < 1) {
                StringBuilder sb = new StringBuilder();
                sb.append("\n");
                sb.append(String.valueOf(DateUtils.getRelativeTimeSpanString(reminder, System.currentTimeMillis(), 60000L)).toLowerCase());
                str = sb.toString();
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(" in \n");
                sb2.append(ceil);
                sb2.append(" hours");
                str = sb2.toString();
            }
            this.actionView.setReminderText(str);
        } else {
            this.actionView.showPendingState();
            this.actionView.setSubmitEnabled(true);
            this.actionView.setCompletedState(false, false);
            this.actionView.setReminderVisible(false);
        }
    }

    public final void openShareDialog() {
        this.actionView.showShareDialog(StringUtils.buildKey(this.actionModel.getCompanyId(), this.actionModel.getCourseId()), this.actionModel.getChapterId(), this.actionModel.getActionId());
    }

    /**
     * With the wall disabled it only informs the view and changes nothing. saveAnswer runs while
     * sharedToGroup still holds its old value, so re-sharing with a changed answer first withdraws
     * the old share, and only then is the new share flagged.
     */
    public final void shareToGroup(String str, String str2, Integer num) {
        if (this.actionModel.isWallDisabled()) {
            this.actionView.showShareDisabled();
            return;
        }
        this.actionView.showSharingProgress();
        saveAnswer(str, false);
        trackEvent("Action Shared To Group");
        this.sharedToGroup = true;
        updateView();
        // Example: an empty answer, one starting with http, or any answer of a type other than
        // photo is sent unchanged; a photo answer held as a local path is sent as "#uploading".
        DeviceInfoProvider eventBoxInteractor = this.taskInteractor;
        // A local photo that is not uploaded yet is shared as a placeholder
        ShareTask shareTask = new ShareTask(System.currentTimeMillis(), this.actionModel.getCompanyId(), this.actionModel.getCourseId(), this.actionModel.getChapterId(), this.actionModel.getActionId(), this.actionModel.getTitle(), this.actionModel.getContentType(), str2, (TextUtils.isEmpty(this.answer) || this.answer.startsWith("http") || !"photo".equals(this.actionModel.getContentType())) ? this.answer : "#uploading", num, true);
        eventBoxInteractor.enqueueTask(shareTask);
    }

    /**
     * The analytics keys rename the ids: the company id goes under groupId, the chapter id under
     * sessionId and the course id under programId.
     */
    public final void trackEvent(String str) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("actionId", this.actionModel.getActionId());
        hashMap.put("groupId", this.actionModel.getCompanyId());
        hashMap.put("sessionId", this.actionModel.getChapterId());
        hashMap.put("programId", this.actionModel.getCourseId());
        this.manager.trackWithProperties(str, hashMap);
    }

    /**
     * The unshare task carries the current answer and false as its last argument, where
     * shareToGroup passes true, so callers that change answer must unshare first.
     */
    public final void unshareFromGroup() {
        this.sharedToGroup = false;
        updateView();
        trackEvent("Action Unshared From Group");
        DeviceInfoProvider eventBoxInteractor = this.taskInteractor;
        eventBoxInteractor.enqueueTask(new ShareTask(System.currentTimeMillis(), this.actionModel.getCompanyId(), this.actionModel.getCourseId(), this.actionModel.getChapterId(), this.actionModel.getActionId(), this.actionModel.getTitle(), this.actionModel.getContentType(), null, this.answer, null, false));
    }

    @Override
    public final boolean showNextReward(List<RewardViewModel> list, boolean z) {
        this.actionView.showCompletedState();
        if (!super.showNextReward(list, z)) {
            this.actionView.showRewardsFor(this.actionModel.getActionId());
        }
        return false;
    }

    @Override
    public final void refreshRewards(boolean z) {
        super.refreshRewards(z);
    }

    /**
     * Queues an AnswerTask only when the text is null, differs from the saved answer, or z forces
     * it. Example: with answer "abc", saveAnswer("abc", false) does nothing, while
     * saveAnswer(null, false) always queues, storing "" locally but sending null in the task. A
     * current share is withdrawn first because unshareFromGroup sends the old answer.
     */
    public final void saveAnswer(String str, boolean z) {
        if ((str == null || !str.equals(this.answer)) || z) {
            if (this.sharedToGroup) {
                unshareFromGroup();
            }
            this.answer = str == null ? "" : str;
            DeviceInfoProvider eventBoxInteractor = this.taskInteractor;
            eventBoxInteractor.enqueueTask(new AnswerTask(System.currentTimeMillis(), this.actionModel.getCompanyId(), this.actionModel.getCourseId(), this.actionModel.getChapterId(), this.actionModel.getActionId(), this.actionModel.getContentType(), str, null, null));
        }
    }

    public boolean isCompletionEnabled() {
        // true ^ x equals !x, so completion is enabled for every presenter except
        // ActionUploadPresenter instances; ActionPresenter overrides this with false.
        return true ^ (this instanceof ActionUploadPresenter);
    }

    public void attachView(BaseView baseView) {
        attachActivity((BaseActionActivity) baseView);
    }

    /**
     * Acts only when completed is already true, so callers set it through setCompleted(true)
     * first; the event uses the same key renaming as trackEvent.
     */
    public void markActionCompleted() {
        if (this.completed) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("actionId", this.actionModel.getActionId());
            hashMap.put("groupId", this.actionModel.getCompanyId());
            hashMap.put("sessionId", this.actionModel.getChapterId());
            hashMap.put("programId", this.actionModel.getCourseId());
            this.manager.trackWithProperties("Action Completed", hashMap);
            saveCompletion();
        }
    }

    public void saveCompletion() {
        // Rewards are treated as deferred only while a reminder exists and the action is not yet
        // completed.
        // The completion itself goes out as a viewed task (type 2), which also marks the study completed.
        this.taskInteractor.enqueueTask(new ViewedTask(this.actionModel.getCompanyId(), this.actionModel.getCourseId(), this.actionModel.getChapterId(), System.currentTimeMillis(), this.actionModel.getActionId()));
        // When reached from markActionCompleted, completed is true, so the last argument to
        // fetchRewards is false there.
        fetchRewards(this.actionModel.getChapterId(), this.actionModel.getActionId(), this.hasReminder && !this.completed);
    }

    public final Flowable<ValueHolder<Action>> loadActionObservable() {
        return this.realmObservableRepository.observeAction(this.actionModel.getChapterId(), this.actionModel.getActionId(), this.scheduler);
    }

    /**
     * Reads through notesInteractor's own repository rather than realmObservableRepository, then
     * maps with AnrFeatures and with a dispatcher bound to the chapter and action ids.
     */
    public final Flowable loadRewards() {
        String buildKey = StringUtils.buildKey(this.actionModel.getCompanyId(), this.actionModel.getCourseId());
        String chapterId = this.actionModel.getChapterId();
        String actionId = this.actionModel.getActionId();
        Scheduler scheduler = this.scheduler;
        NotesRenderer notesRenderer = this.notesInteractor;
        return notesRenderer.repository.observeMcStats(scheduler, buildKey).map(new AnrFeatures(1)).map(new LambdaDispatcher(7, notesRenderer, chapterId, actionId));
    }

    /**
     * Unlike loadActionObservable, this stream is also scoped by the company-course key; both
     * observe on the presenter's scheduler.
     */
    public final Flowable<ValueHolder<UserStudy>> loadUserStudy() {
        return this.realmObservableRepository.observeUserStudyByAction(StringUtils.buildKey(this.actionModel.getCompanyId(), this.actionModel.getCourseId()), this.actionModel.getChapterId(), this.actionModel.getActionId(), this.scheduler);
    }

    /**
     * An active share always offers unshare, even if the wall has been disabled since.
     */
    public final OptionType getShareMenuType() {
        return this.sharedToGroup ? OptionType.MENU_UNSHARE : this.actionModel.isWallDisabled() ? OptionType.MENU_SHARE_DISABLED : OptionType.MENU_SHARE;
    }

    /**
     * Each mapped value is a Boolean that ActionLoadHandler type 4 stores as the model's feedback
     * flag; the subscriber in setupSubscriptions ignores it.
     */
    public final Flowable loadRewardsSingle() {
        return loadUserStudy().map(new MappingFunction(16)).doOnNext(new ActionLoadHandler(this, 4));
    }

    /**
     * Values of this stream reach setFeedbackVisible through ActionLoadHandler type 5 in
     * setupSubscriptions.
     */
    public final Flowable loadSharedState() {
        return loadUserStudy().map(new MappingFunction(19));
    }

    public final Flowable loadPricing() {
        String buildKey = StringUtils.buildKey(this.actionModel.getCompanyId(), this.actionModel.getCourseId());
        return this.realmObservableRepository.observeMcStats(this.scheduler, buildKey).map(new MappingFunction(18));
    }

    public void subscribe() {
    }

    /**
     * Adds three subscriptions, each deferred through SwitchCallable with the scheduler and
     * failing into errorHandler. The first sends shared state to feedback visibility, the second
     * keeps the feedback flag running only for its side effect, and the third sends the answer
     * text to showAnswer. That answer text comes from the stats stream, filtered, switched to the
     * latest inner stream and passed on only when it changes. Because it reads actionModel, it
     * must run after the model is set, and calling it twice doubles every subscription.
     */
    public final void setupSubscriptions() {
        CompositeDisposable compositeDisposable = this.disposables;
        Flowable sharedState = loadSharedState();
        Scheduler scheduler = this.scheduler;
        Flowable flowable = Flowable.defer(new SwitchCallable(sharedState, 7, scheduler));
        ActionLoadHandler feedbackVisibilityHandler = new ActionLoadHandler(this, 5);
        ActionLoadHandler actionLoadHandler = this.errorHandler;
        compositeDisposable.add(flowable.subscribe(feedbackVisibilityHandler, actionLoadHandler));
        CompositeDisposable compositeDisposable2 = this.disposables;
        Flowable loadRewardsSingle = loadRewardsSingle();
        Scheduler scheduler2 = this.scheduler;
        compositeDisposable2.add(Flowable.fromPublisher(Flowable.defer(new SwitchCallable(loadRewardsSingle, 7, scheduler2))).subscribe(this.noOpConsumer, actionLoadHandler));
        CompositeDisposable compositeDisposable3 = this.disposables;
        String buildKey = StringUtils.buildKey(this.actionModel.getCompanyId(), this.actionModel.getCourseId());
        Scheduler scheduler3 = this.scheduler;
        Flowable answers = this.realmObservableRepository.observeMcStats(scheduler3, buildKey).filter(new ResultMapper(24)).switchMap(new MappingFunction(17)).distinctUntilChanged();
        Scheduler scheduler4 = this.scheduler;
        compositeDisposable3.add(Flowable.fromPublisher(Flowable.defer(new SwitchCallable(answers, 7, scheduler4))).subscribe(this.titleHandler, actionLoadHandler));
    }
}
