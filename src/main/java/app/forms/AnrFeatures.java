/*
 * Gathers many small RxJava callbacks in one class, with the kind field choosing the branch each
 * interface method runs. The one-argument apply unwraps or reshapes single values, such as
 * ValueHolder contents, user feature flags, bundle counts and a subscription's manual review
 * state. The two-argument apply pairs or merges two inputs, the five-argument apply derives a
 * boolean from reward view models and two text holders, and the seven-argument apply builds
 * session options. test mostly checks that a ValueHolder holds a value, and invoke forwards a
 * decoder-initialized event to an ExoPlayer AnalyticsListener. Each method reads kind on its own,
 * so one kind can select unrelated branches in different methods.
 */
package app.forms;

import android.text.TextUtils;
import android.util.Pair;

import com.mivetor.app.models.api.AuthTokenResponseBody;
import com.mivetor.app.models.api.FeatureData;
import com.mivetor.app.models.notifications.ActivityNotification;
import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.user.ClientData;
import com.mivetor.app.models.viewmodels.RewardViewModel;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.home.HomePagerAdapter;

import io.realm.RealmResults;

import java.util.Arrays;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import app.course.ContentSource;
import app.course.EndorsementStatus;
import app.course.enroll.ManualReviewState;
import app.course.enroll.RxFunctions;
import app.curator.SessionPresenter;
import app.dispatch.ItemExtractor;
import app.dispatch.ItemPredicate;
import app.apollo.retry.SyncPredicate;
import app.feed.SearchStreamFactory;
import app.feed.SessionHolder;
import x7.HomeMenuItem;
import app.model.DividerRow;
import app.util.ActivityRouter;
import app.util.DateFormatter;
import app.util.StringUtils;
import app.reactive.ValueHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function5;
import io.reactivex.functions.Function7;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import com.google.android.exoplayer2.util.ListenerSet;
import io.reactivex.Flowable;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class AnrFeatures implements Function, ListenerSet.Event, Predicate, Function5, BiFunction, Function7, Function3 {
    /**
     * Branch selector read by every method. A value with no explicit case in a method falls to
     * that method's default, so kind 30 maps RealmResults in the one-argument apply and checks a
     * ValueHolder for a value in test.
     */
    public final int kind;

    /**
     * Used for callback kinds. The decoder fields stay null and zero here, and only invoke reads
     * them.
     */
    public AnrFeatures(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 3:
                return new Pair((Boolean) obj, (Boolean) obj2);
            // Kinds 4, 9 and 11 keep only StringUtils.secondPart of the first holder's string,
            // while 7, 10 and 14 pair both strings whole. A holder whose value is not a String
            // fails with ClassCastException.
            case 4:
                ValueHolder valueHolder = (ValueHolder) obj;
                ValueHolder valueHolder2 = (ValueHolder) obj2;
                return new Pair(StringUtils.secondPart((String) valueHolder.value), (String) valueHolder2.value);
            case 7:
                ValueHolder valueHolder3 = (ValueHolder) obj;
                ValueHolder valueHolder4 = (ValueHolder) obj2;
                return new Pair((String) valueHolder3.value, (String) valueHolder4.value);
            case 9:
                ValueHolder valueHolder5 = (ValueHolder) obj;
                ValueHolder valueHolder6 = (ValueHolder) obj2;
                return new Pair(StringUtils.secondPart((String) valueHolder5.value), (String) valueHolder6.value);
            case 10:
                ValueHolder valueHolder7 = (ValueHolder) obj;
                ValueHolder valueHolder8 = (ValueHolder) obj2;
                return new Pair((String) valueHolder7.value, (String) valueHolder8.value);
            case 11:
                ValueHolder valueHolder9 = (ValueHolder) obj;
                ValueHolder valueHolder10 = (ValueHolder) obj2;
                return new Pair(StringUtils.secondPart((String) valueHolder9.value), (String) valueHolder10.value);
            case 14:
                ValueHolder valueHolder11 = (ValueHolder) obj;
                ValueHolder valueHolder12 = (ValueHolder) obj2;
                return new Pair((String) valueHolder11.value, (String) valueHolder12.value);
            case 18:
                ValueHolder valueHolder13 = (ValueHolder) obj;
                return (List) obj2;
            case 20:
                DividerRow dividerRow = (DividerRow) obj;
                List list = (List) obj2;
                // Builds a new list with the divider first: divider D and list [a, b] give [D, a,
                // b], and an empty list gives [D]. The input list itself is not modified.
                return (List) Stream.concat(Stream.of(dividerRow), list.stream()).collect(Collectors.toList());
            default:
                return new Pair((String) obj, (String) obj2);
        }
    }

    @Override
    public final Object apply(Object obj) {
        boolean z = true;
        boolean z2 = false;
        switch (this.kind) {
            case 0:
                // The ValueHolder itself is never null, so a missing chapter id still produces an
                // object.
                return new ValueHolder(((ClientData) obj).realmGet$chapterId());
            case 1:
                ValueHolder valueHolder = (ValueHolder) obj;
                Pattern pattern = NotesRenderer.PLACEHOLDER_PATTERN;
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) valueHolder.value;
                // TextUtils.isEmpty treats null and zero-length notes alike, so missing data and
                // blank notes both give an empty string rather than null.
                if (userSubscriptionData == null || TextUtils.isEmpty(userSubscriptionData.getNotes())) {
                    return "";
                }
                return userSubscriptionData.getNotes();
            case 2:
                Object[] objArr = (Object[]) obj;
                ArrayList arrayList = new ArrayList();
                int length = objArr.length;
                for (int i = 0; i < length; i++) {
                    arrayList.add(objArr[i]);
                }
                return arrayList;
            case 3:
                // True only if the user's feature collection contains this exact flag string; kind
                // 11 repeats the same check.
                return Boolean.valueOf(((User) obj).getFeatures().contains("show_explore_tab"));
            case 4:
                // Assumes the holder carries bundle data, so a null value throws
                // NullPointerException here, unlike kind 5.
                return ((ExploreBundlesData) ((ValueHolder) obj).value).getBundles();
            case 5:
                Object obj2 = ((ValueHolder) obj).value;
                // Null-tolerant count: a holder with three bundles gives 3, and an empty holder
                // gives 0.
                if (obj2 != null) {
                    return Integer.valueOf(((ExploreBundlesData) obj2).getBundles().size());
                }
                return 0;
            case 6:
                User user = (User) obj;
                // Recent items are copied into a new ArrayList, so the search terms hold their own
                // list, while subscriptions and search options are passed on as returned.
                return new SearchStreamFactory.SearchTerms(user.getSubscriptions(), new ArrayList(user.getRecentItems()), user.getSearchOptions());
            case 7:
                // Reads the first item only, so an empty items list throws
                // IndexOutOfBoundsException.
                return ((FeatureData) obj).items.get(0).publishedOn.toString();
            case 8:
                User user2 = (User) obj;
                int size = user2.getSubscriptions().size();
                int size2 = user2.getArchivedSubscriptions().size();
                // Active subscriptions win. 0 active and 0 archived gives EMPTY, 0 active and 2
                // archived gives ONLY_ARCHIVED, and any active count above zero gives NON_EMPTY
                // whatever the archive holds.
                if (size == 0) {
                    if (size2 == 0) {
                        return SessionHolder.ArchiveState.EMPTY;
                    }
                    return SessionHolder.ArchiveState.ONLY_ARCHIVED;
                }
                return SessionHolder.ArchiveState.NON_EMPTY;
            case 9:
                // Keeps the tabs that SyncPredicate kind 3, built with the incoming flag, accepts,
                // in the enum's declaration order.
                return (List) Arrays.stream(HomePagerAdapter.HomeTab.values()).filter(new SyncPredicate(3, (Boolean) obj)).collect(Collectors.toList());
            case 10:
                return ((ActivityNotification) obj).realmGet$seen();
            case 11:
                return Boolean.valueOf(((User) obj).getFeatures().contains("show_explore_tab"));
            case 12:
                User user3 = (User) obj;
                HomeMenuItem[] values = HomeMenuItem.values();
                int bufferSize = io.reactivex.Flowable.bufferSize();
                io.reactivex.functions.BiPredicate action = io.reactivex.internal.functions.ObjectHelper.equalsPredicate();
                if (values == null) {
                    throw new NullPointerException("items is null");
                }
                // empty, single-item or array source depending on the number of menu items
                io.reactivex.Flowable mapped = (values.length == 0 ? io.reactivex.Flowable.empty() : values.length == 1 ? io.reactivex.Flowable.just(values[0]) : io.reactivex.Flowable.fromArray(values)).filter(new RxFunctions(8));
                // Menu items pass RxFunctions(8), are collected into one list, are filtered again
                // by kind 16 of this class and are finally mapped together with the user. This
                // branch returns a Flowable rather than a plain value.
                return (mapped).toList().toFlowable().map(new AnrFeatures(16)).map(new SwitchingCallbackAdapter(6, user3));
            case 13:
                return (String) ((ValueHolder) obj).value;
            case 14:
                return (String) ((ValueHolder) obj).value;
            case 15:
                return (UserSubscriptionData) ((ValueHolder) obj).value;
            case 16:
                return (List) ((List) obj).stream().filter(new ItemPredicate(8)).collect(Collectors.toList());
            case 17:
                return (UserSubscriptionData) ((ValueHolder) obj).value;
            case 18:
                // Converts the stored course type through ContentSource.fromValue. The holder must
                // carry subscription data, or this throws.
                return ContentSource.fromValue(((UserSubscriptionData) ((ValueHolder) obj).value).getCourseType());
            case 19:
                ValueHolder valueHolder2 = (ValueHolder) obj;
                // Uses the androidx Pair, not the android.util.Pair built elsewhere in this class,
                // to hold the deadline-passed flag and the due date.
                return new androidx.core.util.Pair<>(((UserSubscriptionData) valueHolder2.value).isDeadlinePassed(), ((UserSubscriptionData) valueHolder2.value).getDueDate());
            case 20:
                return (UserSubscriptionData) ((ValueHolder) obj).value;
            case 21:
                return (UserSubscriptionData) ((ValueHolder) obj).value;
            case 22:
                return ((User) obj).getLastUpdated();
            case 23:
                return (List) obj;
            case 24:
                return ((AuthTokenResponseBody) obj).getToken();
            case 25:
                // The cast truncates toward zero: 3.9 becomes 3 and -2.7 becomes -2.
                return Long.valueOf((long) ((Double) obj).doubleValue());
            case 26:
                UserSubscriptionData userSubscriptionData2 = (UserSubscriptionData) ((ValueHolder) obj).value;
                ManualReviewState manualReviewState = ManualReviewState.NONE;
                if (!userSubscriptionData2.isManualReviewsEnabled()) {
                    return manualReviewState;
                }
                // Review states are checked in a fixed order: rejected, then submitted, endorsed
                // and assessed, then the completion fallback.
                if (userSubscriptionData2.getProgressReviewState() == EndorsementStatus.ENDORSMENTREJECTED) {
                    return ManualReviewState.ENDORSEMENT_FAILED;
                }
                if (userSubscriptionData2.getProgressReviewState() == EndorsementStatus.SUBMITTED) {
                    // A submitted review waits for review directly when endorsement is skipped,
                    // and otherwise waits for endorsement.
                    if (userSubscriptionData2.isManualReviewsSkipEndorsment()) {
                        return ManualReviewState.WAITING_REVIEW_SKIP_ENDORSMENT;
                    }
                    return ManualReviewState.WAITING_ENDORSEMENT;
                } else if (userSubscriptionData2.getProgressReviewState() == EndorsementStatus.ENDORSED) {
                    return ManualReviewState.WAITING_REVIEW;
                } else {
                    if (userSubscriptionData2.getProgressReviewState() == EndorsementStatus.ASSESSED) {
                        // A null assessment result counts as not passed, so ASSESSED with no
                        // result gives ASSESSMENT_FAILED.
                        if (userSubscriptionData2.getAssessmentPassed() != null) {
                            z2 = userSubscriptionData2.getAssessmentPassed().booleanValue();
                        }
                        if (!z2) {
                            z = false;
                        }
                        if (z) {
                            return ManualReviewState.ASSESSMENT_PASSED;
                        }
                        return ManualReviewState.ASSESSMENT_FAILED;
                    }
                    // PROGRAM_COMPLETED needs a positive action count, the completed flag and at
                    // least one completed action. For example, 5 actions marked completed but with
                    // 0 completed actions stays NONE.
                    return (userSubscriptionData2.getNumOfActions().intValue() <= 0 || !userSubscriptionData2.isCompleted() || userSubscriptionData2.getNumOfCompletedActions().intValue() <= 0) ? manualReviewState : ManualReviewState.PROGRAM_COMPLETED;
                }
            case 27:
                return (String) ((ValueHolder) obj).value;
            case 28:
                return (String) ((ValueHolder) obj).value;
            default:
                return (List) ((RealmResults) obj).stream().map(new ItemExtractor(16)).collect(Collectors.toList());
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The inputs are the reward list, two text holders compared against a reward's title and
        // text, the expected show-multiple-times flag and an override flag.
        List<RewardViewModel> list = (List) obj;
        ValueHolder valueHolder = (ValueHolder) obj2;
        ValueHolder valueHolder2 = (ValueHolder) obj3;
        Boolean bool = (Boolean) obj4;
        Boolean bool2 = (Boolean) obj5;
        boolean z = true;
        // only the first in-app reward decides the result
        for (RewardViewModel rewardViewModel : list) {
            if (rewardViewModel.getChannel().equals("inapp")) {
                // The in-app reward yields false when either text is empty, or when title, text
                // and the multiple-times flag all match and the override is false. For example,
                // title T, text X and multiple true against holders T and X with flags true and
                // false give false. The same inputs with the override true give true.
                if (TextUtils.isEmpty((CharSequence) valueHolder.value) || TextUtils.isEmpty((CharSequence) valueHolder2.value) || (ActivityRouter.objectsEqual(rewardViewModel.getTitle(), valueHolder.value) && ActivityRouter.objectsEqual(rewardViewModel.getText(), valueHolder2.value) && rewardViewModel.isShowMultipleTimes() == bool.booleanValue() && !bool2)) {
                    z = false;
                }
                return Boolean.valueOf(z);
            }
        }
        // With no in-app reward, the result depends only on both texts being non-empty.
        if (TextUtils.isEmpty((CharSequence) valueHolder.value) || TextUtils.isEmpty((CharSequence) valueHolder2.value)) {
            z = false;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        // The fourth argument becomes a presence flag for its holder's value, and the fifth pair
        // is split into its two strings.
        return new SessionPresenter.SessionOptions((Boolean) obj, (Boolean) obj2, (Boolean) obj3, ((ValueHolder) obj4).value != null, (String) ((Pair) obj5).first, (String) ((Pair) obj5).second, (Boolean) obj6, (Boolean) obj7);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Each branch casts the three arguments to Boolean and returns true, so only a non-Boolean
        // argument changes the outcome, by throwing.
        switch (this.kind) {
            case 22:
                Boolean bool = (Boolean) obj;
                Boolean bool2 = (Boolean) obj2;
                Boolean bool3 = (Boolean) obj3;
                return true;
            default:
                Boolean bool4 = (Boolean) obj;
                Boolean bool5 = (Boolean) obj2;
                Boolean bool6 = (Boolean) obj3;
                return true;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Kind 0 reports an audio decoder, and any other kind a video decoder. Both
        // AnalyticsListener overloads are called, so a listener overriding either the
        // three-argument or the four-argument form receives the event.
        switch (this.kind) {
            case 0:
                AnalyticsListener b = (AnalyticsListener) obj;
                b.onAudioDecoderInitialized(this.eventTime, this.decoderName, this.initializationDurationMs);
                b.onAudioDecoderInitialized(this.eventTime, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
            default:
                AnalyticsListener b2 = (AnalyticsListener) obj;
                b2.onVideoDecoderInitialized(this.eventTime, this.decoderName, this.initializationDurationMs);
                b2.onVideoDecoderInitialized(this.eventTime, this.decoderName, this.initializedTimestampMs, this.initializationDurationMs);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // z defaults to false, so every holder-based branch fails when the holder is empty.
        boolean z = false;
        switch (this.kind) {
            case 0:
            case 1:
                if (((ValueHolder) obj).value != null) {
                    z = true;
                }
                return z;
            case 5:
                if (((ValueHolder) obj).value != null) {
                    z = true;
                }
                return z;
            case 8:
                if (((ValueHolder) obj).value != null) {
                    z = true;
                }
                return z;
            case 12:
                if (((ValueHolder) obj).value != null) {
                    z = true;
                }
                return z;
            case 13:
                if (((ValueHolder) obj).value != null) {
                    z = true;
                }
                return z;
            case 15:
                // Passes when the number differs from DateFormatter.currentDay(): 14 against a
                // current day of 15 passes, and 15 does not.
                if (((Integer) obj).intValue() != DateFormatter.currentDay()) {
                    z = true;
                }
                return z;
            case 16:
                if (((ValueHolder) obj).value != null) {
                    z = true;
                }
                return z;
            case 17:
                if (((ValueHolder) obj).value != null) {
                    z = true;
                }
                return z;
            case 19:
                if (((ValueHolder) obj).value != null) {
                    z = true;
                }
                return z;
            case 21:
                // Kinds 21 and 28 pass the boolean through, and a null Boolean throws
                // NullPointerException on unboxing.
                return ((Boolean) obj).booleanValue();
            case 24:
                if (((ValueHolder) obj).value != null) {
                    z = true;
                }
                return z;
            case 25:
                if (((ValueHolder) obj).value != null) {
                    z = true;
                }
                return z;
            case 26:
                if (((ValueHolder) obj).value != null) {
                    z = true;
                }
                return z;
            case 28:
                return ((Boolean) obj).booleanValue();
            default:
                if (((ValueHolder) obj).value != null) {
                    z = true;
                }
                return z;
        }
    }

    /**
     * start is stored as initializedTimestampMs and end as initializationDurationMs. i becomes the
     * kind that invoke switches on: 0 for audio, any other value for video.
     */
    public AnrFeatures(AnalyticsListener.EventTime source, String text, long start, long end, int i) {
        this.kind = i;
        this.eventTime = source;
        this.decoderName = text;
        this.initializedTimestampMs = start;
        this.initializationDurationMs = end;
    }

    // The decoder-initialized event a listener case reports (the deprecated onDecoderInitialized
    // call of older ExoPlayer versions has no counterpart in 2.19.1).
    public AnalyticsListener.EventTime eventTime;
    public String decoderName;
    /**
     * Passed only to the four-argument listener overloads, while initializationDurationMs goes to
     * both.
     */
    public long initializedTimestampMs;
    public long initializationDurationMs;
}
