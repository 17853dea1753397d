/*
 * Holds the actions API and the repositories used for assessments, and provides a call that
 * deletes a chapter's assessments. It also has two static checks: whether a chapter's time limit
 * has run out, and whether a whole list of chapters is finished. allChaptersComplete calls
 * isTimeLimitExpired for each chapter, so a timed-out chapter counts as done. The fields are
 * public because other tasks read them directly; for example, ChatSyncTask.map reads chapterStore.
 */
package app.dispatch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;
import android.text.TextUtils;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.repository.api.ActionsApi;

import app.adapters.CourseRepository;
import app.config.ContentRepository;
import app.config.RealmRepository;

import java.util.List;

import javax.inject.Inject;

import okhttp3.ResponseBody;

public final class AssessmentManager {
    /**
     * Immutable counts of total and answered assessments plus an enabled flag. The constructor
     * takes them in the order total, answered, enabled, which is not the order the fields are
     * declared in.
     */
    public static final class AssessmentCounts {
        public final int answered;
        public final boolean enabled;
        public final int total;

        public AssessmentCounts(int total, int answered, boolean enabled) {
            this.total = total;
            this.answered = answered;
            this.enabled = enabled;
        }
    }

    /**
     * Immutable bundle of a chapter, an action, a study and a subscription. The constructor stores
     * each value as given without checking for null.
     */
    public static final class ActionContext {
        public final Action action;
        public final Chapter chapter;
        public final UserStudy study;
        public final UserSubscriptionData subscription;

        public ActionContext(
            Chapter chapter,
            Action action,
            UserStudy study,
            UserSubscriptionData subscription
        ) {
            this.chapter = chapter;
            this.action = action;
            this.study = study;
            this.subscription = subscription;
        }
    }

    public final ActionsApi actionsApi;
    public final CourseRepository executor;
    // The timer's end-of-chapter mutation reads the same repository under this name.
    public final CourseRepository assessmentApi;
    public final RealmRepository chapterStore;
    public final ContentRepository userStore;

    @Inject
    public AssessmentManager(
        ActionsApi actionsApi,
        CourseRepository executor,
        RealmRepository chapterStore,
        ContentRepository userStore
    ) {
        this.actionsApi = actionsApi;
        this.executor = executor;
        // executor and assessmentApi always refer to the same CourseRepository instance.
        this.assessmentApi = executor;
        this.chapterStore = chapterStore;
        this.userStore = userStore;
    }

    /**
     * The request is subscribed on the io scheduler and its result is delivered on the Android
     * main thread, so callers can update views in their subscriber.
     */
    public final Observable<ResponseBody> deleteAssessments(String chapterId) {
        return actionsApi.deleteAssessments(chapterId)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns false for a null chapter or engagement, a time limit of zero or less, or a start
     * time of zero. The limit is compared with a difference of System.currentTimeMillis values, so
     * it is in milliseconds. For example, a limit of 60000 with a start 100000 ms ago gives 60000
     * - 100000 = -40000, which is at most 0, so the limit has expired.
     */
    public static boolean isTimeLimitExpired(Chapter chapter, UserEngagement userEngagement) {
        return chapter != null
            && chapter.getTimeLimit() > 0
            && (userEngagement != null && userEngagement.getStartTime() > 0)
            && (
            (chapter.getTimeLimit() - (System.currentTimeMillis() - userEngagement.getStartTime())) <= 0
        );
    }

    /**
     * True when the list is not empty and every chapter has either run out of time or has all its visible
     * assessments answered.
     */
    public static boolean allChaptersComplete(
        List<Chapter> chapters,
        List<UserStudy> studies,
        List<UserEngagement> userEngagements
    ) {
        // The engagement is found by matching chapterId. The loop does not break, so if several
        // engagements match, the last one wins.
        for (Chapter c : chapters) {
            boolean hasEngagement = false;
            UserEngagement userEngagement = null;
            for (UserEngagement u : userEngagements) {
                if (u.realmGet$chapterId().equals(c.realmGet$chapterId())) {
                    hasEngagement = true;
                    userEngagement = u;
                }
            }

            // A timed chapter that has not started, because it has no engagement or its start time
            // is 0, makes the whole result false at once.
            if (c.getTimeLimit() > 0 && (!hasEngagement || userEngagement.getStartTime() == 0)) {
                return false;
            }

            // A chapter whose time has expired is treated as complete whatever its answers are.
            if (isTimeLimitExpired(c, userEngagement)) {
                continue;
            }

            int totalAssessments = 0;
            int answeredAssessments = 0;
            for (Action action : c.getActions()) {
                // Only visible actions whose content type is exactly "assessment" are counted.
                if (!action.isInvisible() && action.getContentType().equals("assessment")) {
                    totalAssessments++;
                    // An action counts as answered once, at its first matching study with a
                    // non-empty answer.
                    for (UserStudy study : studies) {
                        if (study.realmGet$actionId().equals(action.realmGet$actionId())) {
                            if (!TextUtils.isEmpty(study.getTrimmedAnswer())) {
                                answeredAssessments++;
                                break;
                            }
                        }
                    }
                }
            }
            // A chapter with no actions, or a call with no studies at all, fails even when both
            // counts are zero. For example, a chapter with only non-assessment actions has 0 of 0
            // answered but still returns false if studies is empty.
            if (totalAssessments != answeredAssessments || c.getActions().size() <= 0 || studies.size() <= 0) {
                return false;
            }
        }
        // An empty chapter list skips the loop and gives false.
        return chapters.size() > 0;
    }

}
