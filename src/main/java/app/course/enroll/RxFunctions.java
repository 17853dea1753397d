/*
 * Bundles many small RxJava callbacks and one ExoPlayer listener event into a single class. Each
 * instance stores a case id, and whichever functional method the caller invokes switches on it, so
 * one id selects unrelated behaviour in apply, accept, test and invoke. Most branches cast untyped
 * arguments to the expected model and build a profile, flag, view model or wrapped value, and a
 * wrong type throws ClassCastException. The six- and four-argument apply and the two-argument test
 * ignore the id. Unlisted ids fall to each method's default branch.
 */
package app.course.enroll;

import android.util.Log;

import com.mivetor.app.models.api.AiImage;
import com.mivetor.app.models.api.ChangeEmailResponse;
import com.mivetor.app.models.api.Feature;
import com.mivetor.app.models.api.FeatureData;
import com.mivetor.app.models.api.GenerateTextResponseBody;
import com.mivetor.app.models.api.PexelsImage;
import com.mivetor.app.models.api.PexelsResponse;
import com.mivetor.app.models.api.Policy;
import com.mivetor.app.models.api.UnsplashImage;
import com.mivetor.app.models.api.UnsplashSearchResponse;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.CuratorUnreadChats;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserPolicy;
import com.mivetor.app.models.realm.UserProvider;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.realm.UserUnreadChats;
import com.mivetor.app.models.viewmodels.UserLikeViewModel;
import com.mivetor.app.view.gcm.DeeplinkData;

import account.UserProfile;

import app.adapters.SuccessConsumer;
import app.course.ContentSource;
import app.home.ItemFilter;
import app.dispatch.StringMatchPredicate;
import app.events4.ErrorHandler;
import app.events.ActionCompleteSignal;
import app.events.ActionResultSignal;
import app.events.ActionRetrySignal;
import app.events.AuthManager;
import app.events.PublishSignal;
import app.feed.CourseListMapper;
import app.feed.ChapterTimestampUpdater;
import app.feed.ModelConverter;
import app.settings2.SettingsPresenter;
import app.fragments.PostUserLikeFragment;
import app.fragments.ProfileFragment2;
import app.fragments.UserBasicFragment;
import app.graphql2.PostLikesQuery;
import x7.HomeMenuItem;
import app.ids.BoolFlags;
import app.lists.ListComparator;
import app.members.companymembers.MultiActionFunction;
import app.model.Row;
import app.dispatch.ItemPredicate;
import app.presentation.explore.SubjectHolder;
import app.reactive.ValueHolder;
import app.util.CertificateStatusUtils;
import app.util.LogUtils;
import app.util.StringUtils;

import io.reactivex.functions.Function6;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import com.google.android.exoplayer2.util.ListenerSet;

import io.realm.RealmResults;

import java.util.Comparator;
import java.util.Optional;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import model.Image;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.ResponseBody;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

public final class RxFunctions implements Function, io.reactivex.functions.Consumer, Predicate, io.reactivex.functions.BiFunction, io.reactivex.functions.Function4, Function6, io.reactivex.functions.BiPredicate, ListenerSet.Event {
    // Selects which of the merged functions this instance performs.
    public final int caseId;

    public RxFunctions(int caseId) {
        this.caseId = caseId;
    }

    /**
     * Ignores the case id and builds a course-list mapping context from the user, the content
     * activity id unwrapped from its holder and the two module result sets. The completed-chapter
     * set and the current module id are cast but not passed on, and the context's two middle slots
     * get null. A holder whose value is not a String throws ClassCastException.
     */
    @Override
    public final Object apply(Object userArg, Object userModulesArg, Object contentActivityIdArg, Object moduleProgressArg, Object completedChaptersArg, Object currentModuleIdArg) {
        User it = (User) userArg;
        RealmResults userModules = (RealmResults) userModulesArg;
        ValueHolder contentActivityId = (ValueHolder) contentActivityIdArg;
        RealmResults moduleProgress = (RealmResults) moduleProgressArg;
        Set completedChapters = (Set) completedChaptersArg;
        String currentModuleId = (String) currentModuleIdArg;
        return new CourseListMapper.MappingContext(it, (String) contentActivityId.value, null, null, userModules, moduleProgress);
    }

    /**
     * Side-effect callbacks. Cases 1, 7, 10, 13, 14, 15, 20 and 22 take a Throwable and do nothing
     * with it. Cases 12 and 21 discard their value in the same way, as does any unlisted id, so an
     * error routed to these ends without any log.
     */
    @Override
    public final void accept(Object value) {
        switch (this.caseId) {
            case 1: {
                Throwable throwable = (Throwable) value;
                return;
            }
            case 2: {
                // Sets both the retry limit and the concurrency to 2 and enables the context,
                // changing the object passed in rather than returning a new one.
                ChapterTimestampUpdater.ChapterContext chapterContext = (ChapterTimestampUpdater.ChapterContext) value;
                chapterContext.retryLimit = 2;
                chapterContext.concurrency = 2;
                chapterContext.enabled = true;
                return;
            }
            case 3: {
                // Emits on PublishSignal first and then on SubjectHolder. Each emission is a new
                // Object, so it never equals an earlier one.
                Object event = new Object();
                PublishSignal.signal.onNext(event);
                Object identity = new Object();
                SubjectHolder.subject.onNext(identity);
                return;
            }
            case 4: {
                // Makes the same two emissions as case 3. The Long is only cast, so every value
                // received fires the signals whatever its number.
                Long l = (Long) value;
                Object event = new Object();
                PublishSignal.signal.onNext(event);
                Object identity = new Object();
                SubjectHolder.subject.onNext(identity);
                return;
            }
            case 5: {
                // Handed a Disposable, this pushes a holder with no value to the complete, retry
                // and result subjects, in that order.
                io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) value;
                ValueHolder completed = new ValueHolder<>(null);
                ActionCompleteSignal.subject.onNext(completed);
                ValueHolder retry = new ValueHolder<>(null);
                ActionRetrySignal.subject.onNext(retry);
                ValueHolder result = new ValueHolder<>(null);
                ActionResultSignal.subject.onNext(result);
                return;
            }
            case 7: {
                Throwable throwable = (Throwable) value;
                return;
            }
            case 9: {
                Throwable throwable = (Throwable) value;
                // Logs a fixed error line, then passes the message to LogUtils. getMessage can be
                // null for an exception built without a message.
                Log.e("error", "ignored");
                LogUtils.logMessage(throwable.getMessage());
                return;
            }
            case 10: {
                Throwable throwable = (Throwable) value;
                return;
            }
            case 11:
                ((Throwable) value).printStackTrace();
                return;
            case 12: {
                ResponseBody it = (ResponseBody) value;
                return;
            }
            case 13: {
                Throwable throwable = (Throwable) value;
                return;
            }
            case 14: {
                Throwable throwable = (Throwable) value;
                return;
            }
            case 15: {
                Throwable throwable = (Throwable) value;
                return;
            }
            case 17: {
                Throwable throwable = (Throwable) value;
                // Logs under AuthManager's simple class name. Cases 17 and 19 behave identically.
                LogUtils.logIfNotEmpty(AuthManager.class.getSimpleName(), throwable.getMessage());
                return;
            }
            case 19: {
                Throwable throwable = (Throwable) value;
                LogUtils.logIfNotEmpty(AuthManager.class.getSimpleName(), throwable.getMessage());
                return;
            }
            case 20: {
                Throwable throwable = (Throwable) value;
                return;
            }
            case 21: {
                kotlin.Unit unit = (kotlin.Unit) value;
                return;
            }
            case 22: {
                Throwable throwable = (Throwable) value;
                return;
            }
            case 24: {
                Throwable throwable = (Throwable) value;
                // Same as case 9: a fixed error line, then the throwable's message.
                Log.e("error", "ignored");
                LogUtils.logMessage(throwable.getMessage());
                return;
            }
            default:
                return;
        }
    }

    /**
     * Maps one stream value to another. The local flag starts false and only case 7 sets it, while
     * missingImageUrl is never assigned, so every call starts from these defaults.
     */
    @Override
    public final Object apply(Object value) {
        int id = this.caseId;
        boolean flag = false;
        String missingImageUrl = null;
        switch (id) {
            case 0: {
                // Sorts the caller's outer list in place with ListComparator(18). It then unions
                // every inner list into a LinkedHashSet, so duplicates are dropped by equals and
                // each first occurrence keeps its position. Example: [[a, b], [b, c]] in that
                // sorted order yields [a, b, c]. An empty outer list yields an empty list.
                List flatten = (List) value;
                AbstractCollection merged = new LinkedHashSet<>();
                Collections.sort(flatten, new ListComparator(18));
                Iterator iterator = flatten.iterator();
                while (iterator.hasNext()) {
                    merged.addAll((List) iterator.next());
                }
                return new ArrayList<>(merged);
            }
            // Unwraps the subscription from its holder. An empty holder yields null, which an
            // RxJava map rejects with NullPointerException.
            case 1:
                return (UserSubscriptionData) ((ValueHolder) value).value;
            case 2:
                return ((UserSubscriptionData) value).isManualReviewsSkipEndorsment();
            case 3:
                return (String) ((ValueHolder) value).value;
            case 4:
                return StringUtils.parse((String) value);
            case 5: {
                User user = (User) value;
                // Returns true as soon as any linked sign-in provider forbids changing the email.
                // A user with no providers gets false.
                for (UserProvider provider : user.getProviders()) {
                    if (provider.isForbidEmailChange()) {
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            }
            case 6:
                return ((User) value).getEmail();
            case 7: {
                // Builds the profile header from the user id, names and image url, with
                // hasForbiddenEmail worked out as in case 5. The loop stops at the first
                // forbidding provider. getProfile is read three times, and a null profile throws
                // NullPointerException.
                User user = (User) value;
                for (UserProvider provider : user.getProviders()) {
                    if (provider.isForbidEmailChange()) {
                        flag = true;
                        break;
                    }
                }
                String userId = user.realmGet$userId();
                String firstName = user.getProfile().getFirstName();
                String lastName = user.getProfile().getLastName();
                String imageUrl = user.getProfile().realmGet$imageUrl();
                UserProfile profile = new UserProfile(0);
                profile.userId = userId;
                profile.firstName = firstName;
                profile.lastName = lastName;
                profile.imageUrl = imageUrl;
                profile.hasForbiddenEmail = flag;
                return profile;
            }
            case 8: {
                ResponseBody body = (ResponseBody) value;
                // Cases 8 and 9 both wrap the body in a holder so it travels as one non-null
                // value.
                return new ValueHolder<>(body);
            }
            case 9: {
                ResponseBody body = (ResponseBody) value;
                return new ValueHolder<>(body);
            }
            case 10: {
                User user = (User) value;
                HashSet<UserProfile.Provider> providers = new HashSet<>();
                // Adds one Provider per linked provider, built from that provider's name.
                for (UserProvider provider : user.getProviders()) {
                    provider.realmGet$id();
                    String name = provider.getName();
                    providers.add(new UserProfile.Provider(name));
                }
                boolean anyMatch = user.getCompanies().stream().anyMatch(new ItemPredicate(5));
                String email = user.getEmail();
                String phoneNumber = user.getPhoneNumber();
                String username = user.getUsername();
                // flag is still false here because this case never sets it. The tab therefore
                // shows only when some company passes ItemPredicate(5) or the user's flags contain
                // show_explore_tab. Example: no matching company but that flag present gives true;
                // neither gives false.
                boolean showExploreTab = anyMatch || user.getFlags().contains("show_explore_tab") ? true : flag;
                boolean hasGroups = !user.getGroups().isEmpty();
                UserProfile profile = new UserProfile(0);
                profile.email = email;
                profile.phoneNumber = phoneNumber;
                profile.username = username;
                profile.providers = providers;
                profile.showExploreTab = showExploreTab;
                profile.hasGroups = hasGroups;
                return profile;
            }
            case 11: {
                User user = (User) value;
                ArrayList policies = new ArrayList<>();
                // Builds one Policy per user policy, in the user's order, carrying its id and
                // version.
                for (UserPolicy policy : user.getPolicies()) {
                    String policyId = policy.getPolicyId();
                    String version = policy.getVersion();
                    policies.add(new Policy(policyId, version));
                }
                return policies;
            }
            case 12:
                // Folds the list into one container made by ErrorHandler(6) and filled by
                // MultiActionFunction(21), emits it as a one-item Flowable and runs
                // SuccessConsumer(18) on it. An empty list still emits the initial container once.
                // Cases 13 and 14 follow the same shape with their own helpers.
                return io.reactivex.Flowable.fromIterable((List) value).collect(new ErrorHandler(6), new MultiActionFunction(21)).toFlowable().doOnNext(new SuccessConsumer(18));
            case 13:
                return io.reactivex.Flowable.fromIterable((List) value).collect(new ErrorHandler(8), new MultiActionFunction(23)).toFlowable().doOnNext(new SuccessConsumer(20));
            case 14:
                // Sorts by the key ModelConverter(17) extracts before collecting, so the container
                // receives items in ascending key order.
                return io.reactivex.Flowable.fromIterable((List) value).sorted(Comparator.comparing(new ModelConverter(17))).collect(new ErrorHandler(7), new MultiActionFunction(22)).toFlowable().doOnNext(new SuccessConsumer(19));
            case 15: {
                ValueHolder holder = (ValueHolder) value;
                // Like case 1, but the Kotlin check throws at once if the holder itself is null.
                Intrinsics.checkNotNullParameter(holder, "it");
                return (UserSubscriptionData) holder.value;
            }
            case 16: {
                Object subscription = ((ValueHolder) value).value;
                ValueHolder result;
                // Keeps absence as an empty holder rather than null, so the stream can still emit
                // when there is no subscription. Otherwise the holder carries the course module
                // id, which may itself be null.
                if (subscription == null) {
                    result = new ValueHolder<>(null);
                } else {
                    String moduleId = ((UserSubscriptionData) subscription).getCourseModuleId();
                    result = new ValueHolder<>(moduleId);
                }
                return result;
            }
            case 17:
                return (List) value;
            case 18: {
                // Reads the liker through nested optional fragments. A missing userLiked leaves
                // id, full name and image url all null, while likedAt is read from the like itself
                // in every case.
                PostUserLikeFragment postUserLikeFragment = ((PostLikesQuery.PostLike) value).fragments.postUserLikeFragment;
                PostUserLikeFragment.UserLiked userLiked = postUserLikeFragment.userLiked;
                UserBasicFragment userBasicFragment;
                if (userLiked != null) {
                    userBasicFragment = userLiked.fragments.userBasicFragment;
                } else {
                    userBasicFragment = null;
                }
                ProfileFragment2 profileFragment;
                if (userBasicFragment != null) {
                    profileFragment = userBasicFragment.profile.fragments.profileFragment;
                } else {
                    profileFragment = null;
                }
                String userId = userBasicFragment != null ? userBasicFragment.id : null;
                String fullName = profileFragment != null ? profileFragment.fullName : null;
                String imageUrl = profileFragment != null ? profileFragment.imageUrl : missingImageUrl;
                long likedAt = (long) postUserLikeFragment.likedAt;
                return new UserLikeViewModel(userId, fullName, likedAt, imageUrl);
            }
            case 19: {
                String localVideoPath = (String) value;
                // Cases 19 to 21 each lift a string into an Observable that emits it once and
                // completes.
                return io.reactivex.Observable.just(localVideoPath);
            }
            case 20: {
                String localImagePath = (String) value;
                return io.reactivex.Observable.just(localImagePath);
            }
            case 21:
                return io.reactivex.Observable.just((String) value);
            case 22: {
                AiImage image = (AiImage) value;
                // The Kotlin null check throws on a null image before the uploaded image's URL is
                // read. Case 23 does the same for a generated-text body before returning its
                // output.
                Intrinsics.checkNotNullParameter(image, "it");
                return image.getUploadedImage().getUrl();
            }
            case 23: {
                GenerateTextResponseBody body = (GenerateTextResponseBody) value;
                Intrinsics.checkNotNullParameter(body, "it");
                return body.getOutput();
            }
            case 24:
                Intrinsics.checkNotNullParameter((ResponseBody) value, "it");
                // Discards the response body and emits Unit, so a network reply becomes a plain
                // completion value.
                return kotlin.Unit.INSTANCE;
            case 25: {
                PexelsResponse response = (PexelsResponse) value;
                Intrinsics.checkNotNullParameter(response, "it");
                Iterable<PexelsImage> results = (Iterable) response.getResults();
                // collectionSizeOrDefault presizes the list to the result count, or to 10 if the
                // results are not a Collection. Each photo becomes an Image of its medium-size
                // source URL and photographer name. Case 26 is identical.
                int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(results, 10);
                ArrayList images = new ArrayList<>(size);
                for (PexelsImage pexelsImage : results) {
                    images.add(new Image(pexelsImage.getSrc().getMedium(), pexelsImage.getPhotographer()));
                }
                return images;
            }
            case 26: {
                PexelsResponse response = (PexelsResponse) value;
                Intrinsics.checkNotNullParameter(response, "it");
                Iterable<PexelsImage> results = (Iterable) response.getResults();
                int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(results, 10);
                ArrayList images = new ArrayList<>(size);
                for (PexelsImage pexelsImage : results) {
                    images.add(new Image(pexelsImage.getSrc().getMedium(), pexelsImage.getPhotographer()));
                }
                return images;
            }
            case 27: {
                UnsplashSearchResponse response = (UnsplashSearchResponse) value;
                Intrinsics.checkNotNullParameter(response, "it");
                Iterable<UnsplashImage> results = (Iterable) response.getResults();
                // Unsplash results map to the small-size URL and the uploader's name. Case 28
                // applies the same mapping to a bare list of images.
                int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(results, 10);
                ArrayList images = new ArrayList<>(size);
                for (UnsplashImage unsplashImage : results) {
                    images.add(new Image(unsplashImage.getUrls().getSmall(), unsplashImage.getUser().getName()));
                }
                return images;
            }
            case 28: {
                List list = (List) value;
                Intrinsics.checkNotNullParameter(list, "it");
                Iterable iterable = (Iterable) list;
                int size = kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10);
                ArrayList images = new ArrayList<>(size);
                for (UnsplashImage unsplashImage : (Iterable<UnsplashImage>) iterable) {
                    images.add(new Image(unsplashImage.getUrls().getSmall(), unsplashImage.getUser().getName()));
                }
                return images;
            }
            default:
                // Every id not listed above, including any negative id, reads the message of a
                // change-email response.
                return ((ChangeEmailResponse) value).getMessage();
        }
    }

    /**
     * Ignores the case id and decides where a course card's continue action leads. It picks the
     * first action passing ItemFilter(9), the first study passing ItemFilter(10), and the chapter
     * whose id matches that action's chapter id. With no action, the chapter id searched for is
     * null.
     */
    @Override
    public final Object apply(Object studiesArg, Object actionsArg, Object subscriptionArg, Object chaptersArg) {
        RealmResults userStudies = (RealmResults) studiesArg;
        RealmResults userActions = (RealmResults) actionsArg;
        UserSubscriptionData subscription = (UserSubscriptionData) subscriptionArg;
        RealmResults chapters = (RealmResults) chaptersArg;
        Optional firstAction = userActions.stream().filter(new ItemFilter(9)).findFirst();
        String noStatus = null;
        Action action = (Action) firstAction.orElse(null);
        UserStudy userStudy = (UserStudy) userStudies.stream().filter(new ItemFilter(10)).findFirst().orElse(null);
        String chapterId = action != null ? action.realmGet$chapterId() : null;
        Chapter chapter = (Chapter) chapters.stream().filter(new StringMatchPredicate(chapterId, 10)).findFirst().orElse(null);
        // 0 when the chapter exists, is enabled and is already reachable
        int lockState = chapter != null && !chapter.isDisabled()
                && ("unlocked".equals(subscription.getChapterUnlocked()) || chapter.getOrder() <= subscription.getCurrentDay().intValue()) ? 0 : 1;
        // Example for lockState: chapter order 3 with current day 5 gives 0. Order 7 with day 5
        // gives 1 unless chapterUnlocked is exactly "unlocked". The deeplink is built only when an
        // action exists and carries the user, company, course, chapter and action ids.
        DeeplinkData deeplinkData;
        if (action != null) {
            String userId = subscription.getUserId();
            String companyId = subscription.realmGet$companyId();
            String courseId = subscription.realmGet$courseId();
            String actionChapterId = action.realmGet$chapterId();
            String actionId = action.realmGet$actionId();
            deeplinkData = new DeeplinkData(17, userId, companyId, courseId, actionChapterId, actionId);
        } else {
            deeplinkData = null;
        }
        boolean canContinue;
        // Continuing is offered only when the chapter is reachable, an action exists, and the
        // status CertificateStatusUtils derives from the endorsement, assessment, review, feedback
        // and study statuses is TYPE_NONE. A missing study passes a null status.
        if (lockState == 0 && action != null) {
            String studyStatus = userStudy != null ? userStudy.getReviewStatus() : noStatus;
            boolean assessmentRequired = subscription.isAssessmentRequired();
            boolean assessmentPassed = subscription.isAssessmentPassed();
            if (CertificateStatusUtils.getStatusType(subscription.getEndorsementStatus(), subscription.getAssessmentStatus(), subscription.getReviewStatus(), subscription.getFeedbackStatus(), studyStatus, assessmentRequired, assessmentPassed) == CertificateStatusUtils.Type.TYPE_NONE) {
                canContinue = true;
            } else {
                canContinue = false;
            }
        } else {
            canContinue = false;
        }
        boolean locked = subscription.isLocked();
        boolean archived = subscription.isArchived();
        // A certificate is ready only with at least one completed action, progress of exactly 100,
        // and either no required assessment or a passed one. Example: progress 100, 4 actions
        // done, assessment required but not passed gives false.
        boolean certificateReady = subscription.getCompletedActionsCount().intValue() > 0 && subscription.getProgress().intValue() == 100
                && (!subscription.isAssessmentRequired() || subscription.isAssessmentRequired() && subscription.isAssessmentPassed());
        return new ChapterTimestampUpdater.DeeplinkRequest(deeplinkData, canContinue, locked, archived, certificateReady);
    }

    /**
     * Ignores the case id. Lists of different sizes give false at once. Otherwise they match only
     * when every pair at the same index is equal by Row's equals. Two empty lists give true, and
     * an old item that is not a Row throws ClassCastException.
     */
    @Override
    public final boolean test(Object oldItemsArg, Object newItemsArg) {
        List oldItems = (List) oldItemsArg;
        List newItems = (List) newItemsArg;
        int oldSize = oldItems.size();
        int newSize = newItems.size();
        boolean result = false;
        if (oldSize == newSize) {
            for (int i = 0; i < oldItems.size(); i++) {
                if (!((Row) oldItems.get(i)).equals(newItems.get(i))) {
                    return result;
                }
            }
            return true;
        }
        return result;
    }

    /**
     * Forwards the stored load event to an analytics listener: case 0 reports a started load, case
     * 1 a completed one, and any other id a cancelled one. Only instances made with the
     * four-argument constructor carry the event; otherwise all three fields are null.
     */
    @Override
    public final void invoke(Object listener) {
        switch (this.caseId) {
            case 0:
                ((AnalyticsListener) listener).onLoadStarted(this.eventTime, this.loadEventInfo, this.mediaLoadData);
                return;
            case 1:
                ((AnalyticsListener) listener).onLoadCompleted(this.eventTime, this.loadEventInfo, this.mediaLoadData);
                return;
            default:
                ((AnalyticsListener) listener).onLoadCanceled(this.eventTime, this.loadEventInfo, this.mediaLoadData);
                return;
        }
    }

    /**
     * Filters single values. Most ids, and any unlisted one, pass a holder only when it carries a
     * value, so a stream can drop empty holders.
     */
    @Override
    public final boolean test(Object value) {
        int id = this.caseId;
        boolean matches = false;
        boolean shown = true;
        switch (id) {
            case 0: {
                List<Feature> items = ((FeatureData) value).items;
                // Passes feature data only when its item list is present and non-empty.
                return items != null && !items.isEmpty() ? true : matches;
            }
            case 3:
                return !((RealmResults) value).isEmpty();
            case 4:
                return ((ValueHolder) value).value != null ? true : matches;
            case 5:
                return ((ValueHolder) value).value != null ? true : matches;
            case 7:
                return ((ValueHolder) value).value != null ? true : matches;
            case 8:
                // Only the help item is gated, by BoolFlags.ENABLED; every other menu item passes.
                return (HomeMenuItem) value == HomeMenuItem.HELP ? BoolFlags.ENABLED.booleanValue() : shown;
            case 9:
                // Unboxes the value, so a null Boolean throws NullPointerException.
                return (Boolean) value;
            case 10:
                return ((ValueHolder) value).value != null ? true : matches;
            case 11:
                return ((ValueHolder) value).value != null ? true : matches;
            case 13: {
                Object subscription = ((ValueHolder) value).value;
                // Needs a subscription whose content source is not SCORM; an empty holder fails.
                return subscription != null && ContentSource.fromValue(((UserSubscriptionData) subscription).getContentSource()) != ContentSource.SCORM ? true : matches;
            }
            case 15:
                return ((ValueHolder) value).value != null ? true : matches;
            case 16:
                return ((ValueHolder) value).value != null ? true : matches;
            case 17:
                return ((ValueHolder) value).value != null ? true : matches;
            case 18:
                return ((ValueHolder) value).value != null ? true : matches;
            case 19:
                // Passes only subscriptions that are not yet completed.
                return !((UserSubscriptionData) value).isCompleted();
            case 20:
                return ((ValueHolder) value).value != null ? true : matches;
            case 22:
                return ((ValueHolder) value).value != null ? true : matches;
            case 24:
                return ((ValueHolder) value).value != null ? true : matches;
            case 25:
                return ((ValueHolder) value).value != null ? true : matches;
            case 26:
                return ((ValueHolder) value).value != null ? true : matches;
            default:
                return ((ValueHolder) value).value != null ? true : matches;
        }
    }

    /**
     * Captures one load event for invoke; the one-argument constructor leaves these fields null.
     */
    public RxFunctions(AnalyticsListener.EventTime owner, LoadEventInfo config, MediaLoadData details, int caseId) {
        this.caseId = caseId;
        this.eventTime = owner;
        this.loadEventInfo = config;
        this.mediaLoadData = details;
    }

    // The load event a listener case reports.
    public AnalyticsListener.EventTime eventTime;
    public LoadEventInfo loadEventInfo;
    public MediaLoadData mediaLoadData;

    /**
     * Combines two values. Ids not listed fall to the company-membership check in the default
     * branch.
     */
    @Override
    public final Object apply(Object first, Object second) {
        int id = this.caseId;
        boolean result = false;
        switch (id) {
            case 1:
                return new SettingsPresenter.SettingsUpdate((SettingsPresenter.Settings) first, (Boolean) second);
            case 2: {
                ValueHolder userChats = (ValueHolder) first;
                ValueHolder curatorChats = (ValueHolder) second;
                Object userUnread = userChats.value;
                // True when the user has unread chats; otherwise true only if the curator side has
                // some. Example: user count 0 and curator count 3 give true, and two empty holders
                // give false.
                if (userUnread == null || ((UserUnreadChats) userUnread).getCount() <= 0) {
                    Object curatorUnread = curatorChats.value;
                    if (curatorUnread != null && ((CuratorUnreadChats) curatorUnread).getCount() > 0) {
                        result = true;
                    }
                } else {
                    result = true;
                }
                return result;
            }
            case 6: {
                User user = (User) first;
                String companyId = (String) second;
                // The fourth setting is true only for a non-guest member of the given company, the
                // same test as the default branch.
                return new SettingsPresenter.Settings(user.getSettings().isEmailEnabled(), user.getSettings().isPushEnabled(), user.getFlags().contains("user-hide_marketing"),
                        user.getCompanyIds().contains(companyId) && !user.isGuest() ? true : result);
            }
            case 12: {
                User user = (User) first;
                UserSubscriptionData subscription = (UserSubscriptionData) second;
                return user.hasAccessTo(subscription.getId(), subscription.realmGet$companyId(), subscription.getOrganizationId());
            }
            case 14: {
                ValueHolder chapterHolder = (ValueHolder) first;
                ValueHolder subscriptionHolder = (ValueHolder) second;
                Object chapter = chapterHolder.value;
                // Reports a locked chapter. Both holders must be filled. A disabled chapter is
                // then locked outright, and an enabled one is locked when chapters are not
                // unlocked and its order is past the current day. This mirrors lockState in the
                // four-argument apply, except that a missing chapter or subscription gives false
                // here.
                if (chapter != null && subscriptionHolder.value != null) {
                    if (!((Chapter) chapter).isDisabled()) {
                        UserSubscriptionData subscription = (UserSubscriptionData) subscriptionHolder.value;
                        if (!"unlocked".equals(subscription.getChapterUnlocked()) && ((Chapter) chapterHolder.value).getOrder() > subscription.getCurrentDay().intValue()) {
                            result = true;
                        }
                    } else {
                        result = true;
                    }
                }
                return result;
            }
            default: {
                User user = (User) first;
                String companyId = (String) second;
                // True only when the user's company ids contain the given one and the user is not
                // a guest; any unknown id takes this branch.
                return user.getCompanyIds().contains(companyId) && !user.isGuest() ? true : result;
            }
        }
    }
}
