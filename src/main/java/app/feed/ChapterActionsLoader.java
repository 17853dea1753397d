/*
 * Callable whose variant picks one of two jobs over four untyped slots. Variant 0 treats the slots
 * as a CourseListMapper, a scheduler and two BehaviorSubjects, and returns a combined stream of
 * user, subscription and download state. Any other variant treats them as a ManualReviewPresenter,
 * chapter and action holders and a UserStudy, and returns the review rows for one action. The
 * slots must hold the types the chosen branch casts to, or call throws ClassCastException.
 */
package app.feed;

import android.text.TextUtils;

import app.presentation.explore.CallbackDispatcher;
import app.config.RealmQueryHelper;
import app.config.RealmRepository;
import app.course.enroll.ManualReviewPresenter;
import app.course.enroll.RxFunctions;
import app.reactive.ValueHolder;
import timeline.RankedItem;
import timeline.SectionItem;
import timeline.ReviewItem;
import timeline.VariantItem;
import app.util.ActionErrorCode;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.DownloadProgramState;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserStudy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

public final class ChapterActionsLoader implements Callable {
    public final int variant;
    public final Object owner;
    public final Object source;
    public final Object input;
    public final Object extra;

    public ChapterActionsLoader(Object owner, Object source, Object input, Object extra, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.source = source;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final Object call() {
        // kind starts at 2, the multiple-choice layout. Only "qa", "photo" and unknown content
        // types overwrite it.
        int kind = 2;
        int variant = this.variant;
        switch (variant) {
            case 0: {
                CourseListMapper repository = (CourseListMapper) owner;
                Scheduler scheduler = (Scheduler) source;
                io.reactivex.subjects.BehaviorSubject firstSubject = (io.reactivex.subjects.BehaviorSubject) input;
                io.reactivex.subjects.BehaviorSubject secondSubject = (io.reactivex.subjects.BehaviorSubject) extra;
                RealmRepository realmRepository = repository.dataSource;
                Flowable<User> currentUser = realmRepository.observeCurrentUser(scheduler);
                Flowable subscriptions = RealmQueryHelper.cacheQueryWithOrder(new CallbackDispatcher(2, realmRepository, true), realmRepository.userSubscriptionCache, "", null, null, scheduler);
                io.reactivex.Flowable sourceData = repository.gateway.observeSubscriptions(scheduler);
                Flowable<io.realm.RealmResults<DownloadProgramState>> downloadStates = repository.cache.observeState(scheduler);
                io.reactivex.BackpressureStrategy strategy = io.reactivex.BackpressureStrategy.LATEST;
                // combineLatest emits nothing until all six sources have emitted once, then emits
                // on every change. RxFunctions(23) merges the six latest values, and
                // SubscriptionFlowMapper receives both subjects. LATEST keeps only the newest
                // subject value when downstream lags, and distinctUntilChanged stops a repeated
                // equal value in the second subject from retriggering the combine.
                return Flowable.combineLatest(currentUser, subscriptions, sourceData, downloadStates,
                        firstSubject.toFlowable(strategy).subscribeOn(scheduler).observeOn(scheduler),
                        secondSubject.toFlowable(strategy).distinctUntilChanged().subscribeOn(scheduler).observeOn(scheduler),
                        new RxFunctions(23)).flatMap(new SubscriptionFlowMapper(repository, secondSubject, firstSubject, 0)).subscribeOn(scheduler);
            }
            default: {
                ManualReviewPresenter presenter = (ManualReviewPresenter) owner;
                ValueHolder chapterHolder = (ValueHolder) source;
                ValueHolder actionHolder = (ValueHolder) input;
                UserStudy study = (UserStudy) extra;
                // getClass() acts as a null check: a null presenter throws NullPointerException
                // here, before any row is built.
                presenter.getClass();
                ArrayList items = new ArrayList<>();
                String chapterTitle = ((Chapter) chapterHolder.value).getTitle();
                int chapterOrder = ((Chapter) chapterHolder.value).getOrder();
                // The first row is always the chapter header, built from its title and order.
                items.add(new RankedItem(chapterTitle, chapterOrder));
                Action action = (Action) actionHolder.value;
                String contentType = action.getContentType();
                // A null content type throws NullPointerException here, ahead of the string
                // switch.
                contentType.getClass();
                switch (contentType) {
                    case "qa":
                        kind = 0;
                        break;
                    case "photo":
                        kind = 1;
                        break;
                    case "multiple_choice":
                        break;
                    default:
                        kind = -1;
                        break;
                }
                SectionItem entry;
                switch (kind) {
                    case 0: {
                        // qa and photo differ only in the second VariantItem argument: 1 here, 0
                        // for photo.
                        entry = new VariantItem(action.getOrder(), 1, action.getTitle(), study.getTrimmedAnswer(), action.realmGet$actionId());
                        break;
                    }
                    case 1: {
                        entry = new VariantItem(action.getOrder(), 0, action.getTitle(), study.getTrimmedAnswer(), action.realmGet$actionId());
                        break;
                    }
                    case 2: {
                        // An empty or null trimmed answer gives no choices. Otherwise every "+" is
                        // removed, and the rest is split on ActionErrorCode.SEPARATOR into one
                        // piece per chosen option.
                        List answers = TextUtils.isEmpty(study.getTrimmedAnswer()) ? new ArrayList<>()
                                : Arrays.asList(study.getTrimmedAnswer().replaceAll("\\+", "").split(ActionErrorCode.SEPARATOR));
                        ArrayList lines = new ArrayList<>();
                        Iterator iterator = answers.iterator();
                        // Each choice is listed by the text before its "|".
                        while (iterator.hasNext()) {
                            // For example, the piece "Blue|b2" becomes "- Blue". A piece with no
                            // "|", such as "Red", is kept whole as "- Red".
                            lines.add("- " + ((String) iterator.next()).split("\\|")[0]);
                        }
                        // The rows are joined with the same separator they were split on, so one
                        // ReviewItem carries every chosen option.
                        entry = new ReviewItem(action.getTitle(), TextUtils.join(ActionErrorCode.SEPARATOR, lines), action.getOrder(), action.realmGet$actionId());
                        break;
                    }
                    default:
                        entry = null;
                        break;
                }
                // For an unrecognised content type the entry is null and is still added, so the
                // list holds the header followed by null.
                items.add(entry);
                return items;
            }
        }
    }
}
