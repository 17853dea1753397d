/*
 * Implements each RxJava callback interface the session presenter's streams use in one class, with
 * kind picking the branch in every method. The accept method pushes errors, items, chapter
 * headers, review status, timer progress and completion state to the view, and stores chapter and
 * program ids and flags on the presenter. The single-argument apply maps a held id to a stream;
 * the two-argument apply pairs program and chapter ids while tracking, reloading or marking the
 * chapter seen. Values one callback stores, such as chapterId, nextChapterAvailable and
 * wallDisabled, are read by others, for example kinds 17, 20 and 24.
 */
package sessionpresenter;

import android.util.Pair;

import app.course.enroll.ManualReviewState;
import app.feed.TimerManager;
import app.forms.AnrFeatures;
import app.reactive.ValueHolder;
import app.util.ApiException;
import app.util.StringUtils;
import app.view.dialog.ThemedDialog;
import com.mivetor.app.models.queue.ChapterSeenTask;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserSubscriptionData;
import content.Block;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * The session presenter's stream callbacks; the kind picks what each one does with what its
 * stream emits.
 */
public final class PresenterCallback implements Consumer, Function, BiFunction, Predicate, Action {
    public final SessionPresenter presenter;
    /**
     * Chooses the branch in each callback method. A number that accept does not list falls to its
     * default branch, which hides loading.
     */
    public final int kind;
    /**
     * The note text only kind 24 uses; the two-argument constructor leaves it null.
     */
    public final String note;

    public PresenterCallback(SessionPresenter presenter, int kind) {
        this(presenter, kind, null);
    }

    public PresenterCallback(SessionPresenter presenter, int kind, String note) {
        this.presenter = presenter;
        this.kind = kind;
        this.note = note;
    }

    @Override
    public void accept(Object obj) {
        SessionPresenter presenter = this.presenter;
        // The view is read once and checked for null by each branch that uses it; branches that
        // store presenter state do so even when there is no view.
        SessionPresenter.SessionView view = presenter.view;
        switch (kind) {
            case 5:
                if (view != null) {
                    Throwable error = (Throwable) obj;
                    // API failures go to the API error display; any other throwable opens a
                    // regular dialog.
                    if (error instanceof ApiException) {
                        view.showError((ApiException) error);
                    } else {
                        view.showException(error, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                    }
                }
                return;
            case 6:
                if (view != null) {
                    view.showItems((List<Block>) obj);
                }
                return;
            case 7: {
                Chapter chapter = (Chapter) ((ValueHolder) obj).value;
                SessionPresenter.SessionInfo session = presenter.session;
                // The chapter id is stored before the view is checked, so the progress filter, the
                // note tag and the next-chapter check see it even without a view.
                session.chapterId = chapter.getChapterId();
                if (view != null) {
                    view.showHeader(chapter.getTitle(), chapter.getOrder(), chapter.getTitle());
                    view.prepareChatIntent(session.companyId, session.courseId, session.chapterId);
                }
                return;
            }
            case 8: {
                // a later session exists when a chapter of the program comes after the open one
                List<Chapter> chapters = (List<Chapter>) obj;
                // The open chapter's order is found first, then any chapter with a higher order
                // marks a later one. For orders 1, 2 and 3 with 2 open, next is true; with 3 open,
                // it is false. An open chapter not in the list leaves order at -1, and next stays
                // false.
                int order = -1;
                for (Chapter chapter : chapters) {
                    if (chapter.getChapterId() != null && chapter.getChapterId().equals(presenter.session.chapterId)) {
                        order = chapter.getOrder();
                    }
                }
                boolean next = false;
                for (Chapter chapter : chapters) {
                    if (order >= 0 && chapter.getOrder() > order) {
                        next = true;
                    }
                }
                presenter.nextChapterAvailable = next;
                return;
            }
            case 9:
                presenter.sessionDescription = (String) obj;
                return;
            case 10:
            case 19: {
                // Kind 19 receives a held subscription; an empty holder changes nothing, not even
                // the status shown.
                if (kind == 19 && ((ValueHolder) obj).value == null) {
                    return;
                }
                ManualReviewState state = kind == 10 ? (ManualReviewState) obj
                        : (ManualReviewState) new AnrFeatures(26).apply(obj);
                if (kind == 19) {
                    UserSubscriptionData data = (UserSubscriptionData) ((ValueHolder) obj).value;
                    // Stored for kind 20, which passes it to the session details.
                    presenter.wallDisabled = data.isWallDisabledOrFalse();
                }
                if (view != null) {
                    // NONE hides the status line, and any other review state is shown.
                    if (state == ManualReviewState.NONE) {
                        view.hideStatus();
                    } else {
                        view.showStatus(state);
                    }
                }
                return;
            }
            case 11:
                // Only a false value dismisses the dialog; true leaves it in place.
                if (view != null && !((Boolean) obj)) {
                    view.dismissDialog();
                }
                return;
            case 12:
                presenter.session.chapterId = (String) ((ValueHolder) obj).value;
                return;
            case 13:
            case 18: {
                Object value = ((ValueHolder) obj).value;
                // The holder may carry subscription data or the id text itself. A null id leaves
                // the stored company and course ids unchanged.
                String companyCourseId = value instanceof UserSubscriptionData
                        ? ((UserSubscriptionData) value).getSubscriptionId() : (String) value;
                if (companyCourseId == null) {
                    return;
                }
                presenter.session.companyId = StringUtils.getCompanyId(companyCourseId);
                presenter.session.courseId = StringUtils.getCourseId(companyCourseId);
                // The open chapter's chat, built before the program was known (case 7), now names it.
                if (view != null && presenter.session.chapterId != null) {
                    view.prepareChatIntent(presenter.session.companyId, presenter.session.courseId, presenter.session.chapterId);
                }
                return;
            }
            case 14:
                if (view != null) {
                    view.openAssessmentEvaluation();
                }
                return;
            case 15: {
                String companyCourseId = (String) ((ValueHolder) obj).value;
                // The held company-course id is passed to reload, which ignores null.
                reload(companyCourseId);
                return;
            }
            case 16:
                if (view != null) {
                    view.showLoading();
                }
                return;
            case 17: {
                TimerManager.Tick tick = (TimerManager.Tick) obj;
                String chapterId = presenter.session.chapterId;
                // Progress is shown when no chapter is open, when the tick has no key, or when its
                // key contains the open chapter's id; ticks for other chapters are dropped.
                if (view != null && (chapterId == null || tick.key == null || tick.key.contains(chapterId))) {
                    view.updateProgress(tick.totalSeconds, tick.remainingSeconds);
                }
                return;
            }
            case 20:
                if (view != null) {
                    if ((Boolean) obj) {
                        // Both flags come from earlier callbacks: nextChapterAvailable from kind 8
                        // and wallDisabled from kind 19.
                        view.showSessionDetails(presenter.nextChapterAvailable, presenter.wallDisabled);
                    } else {
                        view.dismissSessionCompletedDialog();
                    }
                }
                return;
            case 24: {
                // the session's note is appended to the program's notes as a chapter note tag
                SessionPresenter.SessionInfo session = presenter.session;
                // The parts are joined with colons. Chapter "c1" and note "hi" give
                // "{{chapter:notes:c1:hi}}", where the note part is whatever StringUtils.escape
                // returns.
                String tag = android.text.TextUtils.join(":", new String[]{"{{chapter", "notes", session.chapterId,
                        String.format("%s%s", StringUtils.escape(note), "}}")});
                // The queued text is the emitted value followed by the tag, stamped with the
                // current wall-clock millis.
                presenter.accountStore.enqueueTask(new com.mivetor.app.models.queue.NotesTask(session.companyId,
                        session.courseId, System.currentTimeMillis(), obj + tag));
                return;
            }
            case 21:
                if (view != null) {
                    view.openAdjacentAction((String) obj, false);
                }
                return;
            default:
                // 0: an action event arrived, 22: assessments started, 23: quiz tasks reloaded
                if (view != null) {
                    view.hideLoading();
                }
        }
    }

    /** Fetches the program's progress again; the stored copy then updates the streams. */
    public void reload(String companyCourseId) {
        // A null id returns without a request.
        if (companyCourseId == null) {
            return;
        }
        SessionPresenter presenter = this.presenter;
        // The request runs on the io scheduler and its result arrives on the Android main thread,
        // handled by the presenter's success and error consumers. The subscription is kept in the
        // presenter's disposables.
        presenter.disposables.add(presenter.apiRepository.updateCourseSubscription(StringUtils.getCompanyId(companyCourseId),
                StringUtils.getCourseId(companyCourseId), true)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(presenter.successConsumer, presenter.errorConsumer));
    }

    @Override
    public Object apply(Object obj) {
        SessionPresenter presenter = this.presenter;
        switch (kind) {
            case 1:
                // Each held id becomes the subscription stream; LATEST keeps only the newest item
                // when the consumer falls behind.
                return presenter.contentRepository.observeUserSubscription((String) ((ValueHolder) obj).value)
                        .toFlowable(BackpressureStrategy.LATEST);
            case 2:
                return presenter.reviewUseCase.reviewRepository.observeState().toFlowable(BackpressureStrategy.LATEST);
            default:
                // Any other kind wraps the value in a one-item Flowable unchanged.
                return Flowable.just(obj);
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        // Both inputs are held strings, and either may be null; each branch returns the same pair.
        String companyCourseId = (String) ((ValueHolder) first).value;
        String chapterId = (String) ((ValueHolder) second).value;
        if (kind == 25) {
            // the session's description was expanded
            if (presenter.analytics != null) {
                presenter.analytics.trackEvent("Session Description Expanded", StringUtils.firstId(companyCourseId),
                        StringUtils.secondId(companyCourseId), chapterId);
            }
            return new Pair<>(companyCourseId, chapterId);
        }
        if (kind == 4) {
            // pull to refresh: the program's progress is fetched again
            reload(companyCourseId);
            return new Pair<>(companyCourseId, chapterId);
        }
        // the open session is marked seen
        if (companyCourseId != null && chapterId != null) {
            presenter.accountStore.enqueueTask(new ChapterSeenTask(StringUtils.firstId(companyCourseId),
                    StringUtils.secondId(companyCourseId), chapterId));
        }
        return new Pair<>(companyCourseId, chapterId);
    }

    @Override
    public boolean test(Object obj) {
        // Lets items through only while the presenter has a view.
        return presenter.view != null;
    }

    @Override
    public void run() {
        // Hides loading when the stream completes, if a view is still there.
        if (presenter.view != null) {
            presenter.view.hideLoading();
        }
    }
}
