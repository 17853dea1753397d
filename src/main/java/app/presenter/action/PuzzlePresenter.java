/*
 * Runs a timed letter puzzle. subscribe joins the study record, the action and rewards into one
 * value for actionLoadedConsumer. It also pairs the two flag subjects, fed by PuzzleStateConsumer,
 * into results that mode 3 shows. Guessed letters are kept in answerLetters; saveAnswer joins them
 * and queues an AnswerTask carrying the seconds used out of 60. isAnswerComplete checks that every
 * non-space letter of the placeholder answer has been guessed. secondsLeft is written by the timer
 * consumer and read by saveAnswer.
 */
package app.presenter.action;

import android.text.TextUtils;
import android.util.Pair;

import com.mivetor.app.models.queue.AnswerTask;
import com.mivetor.app.presentation.base.BaseView;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.actions.BaseActionActivity;

import app.adapters.ResultMapper;
import app.chapter.UserSearch;
import app.config.RealmRepository;
import app.dispatch.ObservableUtils;
import app.forms.LocalStore;
import app.forms.NotesRenderer;
import app.combine.StateCombiner;
import app.download.DeviceInfoProvider;
import app.util.ScreenMetrics;
import com.mivetor.app.repository.app.AnalyticsTracker;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;

import javax.inject.Inject;

public final class PuzzlePresenter extends BaseActionPresenter<PuzzlePresenter.PuzzleView> {

    public interface PuzzleView extends BaseActionView {

        void hideKeyboard();

        void showLetterGrid(Pair<Integer,Integer> columns, String answer);

        void showLoading();

        void hideLoading();

        void showPuzzle(String content, String title, long seconds, boolean retriesBlocked, String companyId, String courseId, String id, String hint, int lives);

        void updateTimer(int color, long secs);

        void showTimeUp();

        void clearAnswer();

        void showCompleted();

        // The answer rows, built revealed once the answer is complete.
        void populateAnswerRows(boolean isComplete);

        void showResult(boolean complete, boolean s);

        void setAnswerEnabled(boolean enabled);

        void showAnswerError(String answer);

        void showHint(String shown);

    }

    public PuzzleView view;

    /**
     * While true, the action-loaded consumer ignores new action emissions.
     */
    public boolean finished = false;
    /**
     * Reset to false each time the action-loaded consumer handles an action.
     */
    public boolean retryPending = false;

    public final LinkedHashSet<String> hintsShown = new LinkedHashSet<>();
    /**
     * Guessed letters in insertion order. As a set it holds a repeated letter only once, so the
     * joined answer contains each letter at most once.
     */
    public final LinkedHashSet<String> answerLetters = new LinkedHashSet<>();

    public final ScreenMetrics layoutMetrics = new ScreenMetrics();
    /**
     * Carries whether the action has no hints; it is paired with answerChangedSubject in
     * subscribe.
     */
    public final io.reactivex.subjects.PublishSubject<Boolean> hintsEmptySubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Carries whether the current answer is empty, as published by the action-loaded consumer.
     */
    public final io.reactivex.subjects.PublishSubject<Boolean> answerChangedSubject = io.reactivex.subjects.PublishSubject.create();
    public final io.reactivex.disposables.CompositeDisposable subscriptions = new io.reactivex.disposables.CompositeDisposable();

    /**
     * Copied from the action each time it loads.
     */
    public int lives;
    // Set when the first guess starts the countdown, cleared when the puzzle completes.
    public boolean isTimerStarted;
    // Word/letter positions already revealed.
    public final java.util.Set<android.util.Pair<Integer, Integer>> revealedPositions = new java.util.HashSet<>();
    /**
     * Remaining seconds out of 60, set by the timer consumer. It is 0 until the first tick, so
     * saveAnswer called before then reports 60 seconds used.
     */
    public int secondsLeft;

    @Inject
    public PuzzlePresenter(DeviceInfoProvider deviceProvider, LocalStore localStore, NotesRenderer notesRenderer,
                           SessionStateManager sessionStateManager, UserSearch userSearch, AnalyticsTracker analytics,
                           RealmRepository realm, io.reactivex.disposables.CompositeDisposable disposables, io.reactivex.Scheduler scheduler) {
        super(deviceProvider, localStore, notesRenderer, sessionStateManager, userSearch, analytics, realm, disposables, scheduler);
    }

    public final boolean allowsNavigation() {
        return false;
    }

    /**
     * Mode 0 handles each loaded action; mode 1 turns elapsed seconds, given as a Long, into
     * remaining time and a timer colour.
     */
    public final PuzzleStateConsumer actionLoadedConsumer = new PuzzleStateConsumer(this, 0);
    public final PuzzleStateConsumer timerConsumer = new PuzzleStateConsumer(this, 1);

    @Override
    public final void subscribe() {
        // combineLatest waits until study, action and rewards have each emitted. StateCombiner
        // mode 20 then builds the value that mode 0 casts to ActionModel.
        disposables.add(
                io.reactivex.Flowable.combineLatest(
                                loadUserStudy(),
                                loadActionObservable().map(new SwitchingCallbackAdapter(19, this)),
                                loadRewards(),
                                new StateCombiner(20, this)).subscribeOn(app.config.RealmQueryScheduler.getInstance()).distinctUntilChanged().observeOn(scheduler)
                        .subscribe(actionLoadedConsumer, errorHandler));
        // distinctUntilChanged on each subject suppresses repeated flags, so a result is shown
        // only when the answer's or the hints' emptiness changes. ResultMapper mode 26 combines
        // the two flags, and mode 3 reads the result as a Pair of Booleans.
        disposables.add(
                ObservableUtils.applyScheduler(scheduler, io.reactivex.Observable.combineLatest(
                        answerChangedSubject.distinctUntilChanged(),
                        hintsEmptySubject.distinctUntilChanged(),
                        new ResultMapper(26)))
                        .subscribe(new PuzzleStateConsumer(this, 3), errorHandler));
    }

    /**
     * Mode 2 copies a study record's answer, sharing, retry and timing state into the presenter.
     */
    public final PuzzleStateConsumer studyConsumer = new PuzzleStateConsumer(this, 2);
    /**
     * Builds one list of upper-cased letters per word of the placeholder answer; for example,
     * words "ab" and "c" give [[A, B], [C]]. The result is empty when the placeholder answer is
     * null or empty.
     */
    public final ArrayList<ArrayList<String>> splitWordsIntoLetters() {

        ArrayList<ArrayList<String>> words = new ArrayList<>();

        for (String word : splitSentence()) {
            words.add(splitIntoLetters(word));
        }

        return words;
    }

    /**
     * The whole string is upper-cased before splitting, so "Ab c" yields [A, B, " ", C]; spaces
     * are kept as entries.
     */
    public static ArrayList<String> splitIntoLetters(String str) {

        char[] letters = str.toUpperCase().toCharArray();
        ArrayList<String> letterList = new ArrayList<>();

        for(char c: letters) {
            letterList.add(String.valueOf(c));
        }

        return letterList;
    }

    public final ArrayList<String> splitSentence() {

        // Null or empty placeholder answers return here, so layoutMetrics is never given one.
        if (TextUtils.isEmpty(actionModel.getPlaceholderAnswer())) {
            return new ArrayList<>();
        }

        return layoutMetrics.splitSentence(actionModel.getPlaceholderAnswer());
    }

    /**
     * Compares letter sets, ignoring order, repeats and case. For example, answer "tca" completes
     * placeholder "Cat" because {T, C, A} contains {C, A, T}. A null or empty answer is never
     * complete.
     */
    public final boolean isAnswerComplete() {

        if (TextUtils.isEmpty(answer)) {
            return false;
        }

        HashSet<String> answerSet = new HashSet<>();

        for(char c: answer.toCharArray()) {
            answerSet.add(String.valueOf(c).toUpperCase());
        }

        HashSet<String> placeholderSet = new HashSet<>();

        for(char c: actionModel.getPlaceholderAnswer().toCharArray()) {

            // ignore spaces
            if (c == ' ') {
                continue;
            }

            placeholderSet.add(String.valueOf(c).toUpperCase());
        }

        return answerSet.containsAll(placeholderSet);
    }

    public final void saveAnswer(boolean showAnswerState) {

        // Letters are joined in insertion order with no separator, so {C, A, T} gives "CAT".
        String updatedAnswer = TextUtils.join("", answerLetters);

        // Check if the answer has changed
        if (updatedAnswer != null && updatedAnswer.equals(answer)) {
            return;
        }

        // Changing the answer first withdraws it from the group if it had been shared.
        if (sharedToGroup) {
            unshareFromGroup();
        }

        answer = updatedAnswer != null ? updatedAnswer : "";

        long timestamp = System.currentTimeMillis();
        String companyId = actionModel.getCompanyId();
        String courseId = actionModel.getCourseId();
        String chapterId = actionModel.getChapterId();
        String actionId = actionModel.getActionId();
        String contentType = actionModel.getContentType();
        // Time used assumes a 60-second puzzle; for example, secondsLeft 45 sends 15.
        int secondsUsed = 60 - secondsLeft;

        AnswerTask task = new AnswerTask(
                timestamp,
                companyId,
                courseId,
                chapterId,
                actionId,
                contentType,
                updatedAnswer,
                showAnswerState,
                secondsUsed);

        // answer is updated before queuing, so a repeat call with the same letters returns early
        // and queues nothing.
        taskInteractor.enqueueTask(task);
    }

    @Override
    public final void attachActivity(BaseActionActivity activity) {
        this.view = (PuzzleView) activity;
        this.actionView = (PuzzleView) activity;
        super.view = (PuzzleView) activity;
    }

    @Override
    public final void attachView(BaseView view) {
        this.view = (PuzzleView) view;
        this.actionView = (PuzzleView) view;
        super.view = (PuzzleView) view;
    }

    @Override
    public final void saveCompletion() {

        // When retries are blocked, the view shows completion and the base completion is not
        // saved.
        if (actionModel.isRetriesBlocked()) {
            view.showCompleted();
            return;
        }

        super.saveCompletion();
    }
}
