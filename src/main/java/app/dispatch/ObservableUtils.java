package app.dispatch;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import android.util.Log;

import java.util.stream.Stream;

/**
 * Static helpers that many call sites share: running a stream on a presenter's scheduler, the
 * hash step of generated value classes, and the null checks of generated GraphQL models. The
 * scheduler helper does what the tree writes out in other places: subscribeOn(scheduler) then
 * observeOn(scheduler); a subscribeOn placed upstream by the caller still wins.
 */
public final class ObservableUtils {

    private ObservableUtils() {
    }

    public static <T> Observable<T> applySchedulers(Scheduler scheduler, Observable<T> observable) {
        return observable.subscribeOn(scheduler).observeOn(scheduler);
    }

    public static <T> Observable<T> applyScheduler(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> withScheduler(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> withSchedulers(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> with(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> schedule(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> scheduleOn(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> observeOn(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> observeOnScheduler(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> observeWith(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> bindScheduler(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    // One step of a generated hashCode: (hash so far + value's hash) * multiplier.
    public static int hash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return hash(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return hash(value, hash, multiplier);
    }

    // A required field of a generated model: null is a programming error.
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkRoleNotNull(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void requireCompanyType(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void requireSet(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void requireValid(Object value, String message) {
        checkNotNull(value, message);
    }

    // An outlined string build: the flag and the closing text appended to the builder.
    public static String appendFlag(StringBuilder builder, boolean flag, String suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }

    // R8 outlines that pick one of several merged lambdas by the int. Their case bodies are not in
    // the tree, so each hands its source on unchanged.
    public static Observable mapResult(int kind, Observable source) {
        if (kind == 0) {
            // A course's chapter changes (CourseRepository.updateChapterProgress): the response's data holds them,
            // as PairActionHandler 4 reads them.
            return source.map(response -> ((app.graphql2.ChaptersForCourseChangesQuery.Data)
                    ((com.apollographql.apollo.api.Response) response).getData()).getChaptersForCourseChanges);
        }
        if (kind == 1) {
            // An invited (or removed) co-curator: the response's data holds the toggled editor.
            return source.map(response -> ((app.graphql.InviteCuratorMutation.InviteCuratorData)
                    ((com.apollographql.apollo.api.Response) response).getData()).toggleCourseEditor);
        }
        if (kind == 2) {
            // A course's chapters (CourseRepository.updateCourseSubscription): the response's data holds them.
            return source.map(response -> ((app.graphql2.ChaptersForCourseQuery.ChaptersForCourseData)
                    ((com.apollographql.apollo.api.Response) response).getData()).getChaptersForCourse2.chapters);
        }
        if (kind == 11) {
            // A program's wall page (CourseRepository.fetchJourneyPosts): the response's data holds it, as
            // ActionHandler 8 reads it.
            return source.map(response -> ((app.graphql2.PostsQuery.Data)
                    ((com.apollographql.apollo.api.Response) response).getData()).postsForSubscription);
        }
        if (kind == 5) {
            // A course's editors: the response's data holds them.
            return source.map(response -> ((app.graphql2.GetCourseEditorsQuery.Data)
                    ((com.apollographql.apollo.api.Response) response).getData()).getCourseEditors);
        }
        if (kind == 8) {
            // The explore bundles (CourseRepository.fetchExploreBundles): the default bundle id and the
            // bundles of the response's explore data, as ResultMapper 8 reads them.
            return source.map(response -> {
                app.graphql2.BundleIdAndFreeTrialAllowedQuery.GetExplorescreenData2 explorescreen =
                        ((app.graphql2.BundleIdAndFreeTrialAllowedQuery.Data) ((com.apollographql.apollo.api.Response) response)
                                .getData()).getExplorescreenData2;
                return new com.mivetor.app.models.other.ExploreBundlesData(explorescreen.defaultBundleId, explorescreen.bundles);
            });
        }
        if (kind == 13) {
            // The explore courses offered to the user (CourseRepository.fetchUserTags): the
            // subscriptions of the response, each as its UserSubscription fragment (ModelMappers 1).
            return source.map(response -> ((app.graphql2.ExploreSearchDataQuery.Data) ((com.apollographql.apollo.api.Response) response).getData())
                    .getExploreCourses.subscriptions.stream().map(new app.adapters.ModelMappers(1)).collect(java.util.stream.Collectors.toList()));
        }
        if (kind == 17) {
            // A company's users (CourseRepository.searchCourses): the response's data holds them.
            return source.map(response -> ((app.graphql2.CompanyUsersBasicQuery.Data)
                    ((com.apollographql.apollo.api.Response) response).getData()).getCompanyUsersBasic);
        }
        if (kind == 25) {
            // The user's organizations (CourseRepository.searchUsers): the response's page of them,
            // the disabled ones left out (ItemFilter 13).
            return source.map(response -> ((app.graphql2.GetUserOrganizationsQuery.Data) ((com.apollographql.apollo.api.Response) response)
                    .getData()).getOrganizations.organizations.stream().filter(new app.home.ItemFilter(13)).collect(java.util.stream.Collectors.toList()));
        }
        if (kind == 21) {
            // Toggled organisation distribution: the response's data holds the changed companies; a toggled
            // favourite (CourseRepository.updateUserEnrollment) hands on its flag.
            return source.map(response -> ((com.apollographql.apollo.api.Response) response).getData() instanceof app.graphql.ToggleUserFavoritedMutation.Data
                    ? ((app.graphql.ToggleUserFavoritedMutation.Data) ((com.apollographql.apollo.api.Response) response).getData()).toggleUserFavoritedSubscription
                    : ((app.graphql.ToggleOrgsCourseDistributionMutation.Data)
                    ((com.apollographql.apollo.api.Response) response).getData()).toggleOrgsCourseDistribution);
        }
        return source;
    }

    public static Observable wrap(int kind, Observable source) {
        if (kind == 15) {
            // Likes of one post: ShareLikesActivity flattens the list of PostLike rows.
            return source.map(response -> ((app.graphql2.PostLikesQuery.PostLikesData) ((com.apollographql.apollo.api.Response) response).getData()).postLikes);
        }
        if (kind == 19) {
            // Post changes of a program's wall (PostsMapper kind 0): JourneyEventDispatcher case 1 takes the
            // change the response's data holds.
            return source.map(response -> ((app.subscriptions.PostsChangesSubscription.Data)
                    ((com.apollographql.apollo.api.Response) response).getData()).listenPostsForSubscriptionChanges);
        }
        if (kind == 27) {
            // Post changes of a journey: JourneyPresenter's update handler takes the response's
            // data (PostsChangesSubscription.Data).
            return source.map(response -> ((com.apollographql.apollo.api.Response) response).getData());
        }
        return source;
    }

    public static Observable unwrapResponse(int kind, Observable source) {
        if (kind == 20) {
            // A reactivated purchase subscription: the response's data holds the mutation result.
            return source.map(response -> ((app.graphql.ReactivatePurchaseSubscriptionMutation.Data)
                    ((com.apollographql.apollo.api.Response) response).getData()).reactivatePurchaseSubscription);
        }
        if (kind == 19) {
            // A cancelled purchase subscription: the response's data holds the mutation result.
            return source.map(response -> ((app.graphql.CancelPurchaseSubscriptionMutation.Data)
                    ((com.apollographql.apollo.api.Response) response).getData()).cancelPurchaseSubscription);
        }
        return source;
    }

    public static Observable prepare(int kind, Observable source) {
        return source;
    }

    public static Observable mapResponse(int kind, Observable source) {
        return source;
    }

    public static Observable transform(int kind, Observable source) {
        if (kind == 25) {
            // AccessCodePresenter's join: AccessCodeAction 5 and ValueMapper 16 read the joined
            // company of the response.
            return source.map(response -> ((app.graphql.JoinGroupMutation.Data)
                    ((com.apollographql.apollo.api.Response) response).getData()).joinCompany);
        }
        if (kind == 1) {
            // CourseSubscriptionMapper: ValueMapper 4 (three arguments) reads the organizations a
            // course may be published to as their fragments.
            return source.map(response -> ((app.graphql2.OrganizationsPublishIdsQuery.Data) ((com.apollographql.apollo.api.Response) response).getData())
                    .getOrganizationsOrCmpsAllowedToPublishTo.stream().map(item -> item.fragments.organizationAllowedToPublishIdsFragment)
                    .collect(java.util.stream.Collectors.toList()));
        }
        if (kind == 12) {
            // CourseSubscriptionMapper: RecordMapper 19 (two arguments) reads the course's publish
            // fragment.
            return source.map(response -> ((app.graphql2.CoursePublishQuery.Data)
                    ((com.apollographql.apollo.api.Response) response).getData()).getCourse.fragments.coursePublishFragment);
        }
        if (kind == 3) {
            // EditCoursePresenter2: CourseDuplicator 0 reads the user's organizations as programs
            // (ModelConverter 10).
            return source.map(response -> ((app.graphql2.GetUsersLinkedToOrganizationsQuery.Data) ((com.apollographql.apollo.api.Response) response).getData())
                    .getUsersLinkedToOrganizations.stream().map(new app.feed.ModelConverter(10)).collect(java.util.stream.Collectors.toList()));
        }
        if (kind == 4) {
            // ProgramSearchTemplateActivity: SearchResultsCombiner reads the templates as the
            // answer's course list.
            return source.map(response -> ((app.graphql2.CourseTemplatesQuery.Data)
                    ((com.apollographql.apollo.api.Response) response).getData()).getCourseTemplates2.resources);
        }
        return source;
    }

    public static Stream transform(int kind, Stream source) {
        if (kind == 29) {
            // ProgramGroupsAdapter.getProgramNames: the hidden rows as the ids the favourites
            // update sends (GroupsRepository.updateFavorites takes company ids).
            return source.map(row -> ((app.model.SummaryRow) row).id);
        }
        return source;
    }

    public static Stream mapStream(int kind, Stream source) {
        // Kinds 10 and 11 (EditDataTask): the courses and companies of a subscriptions answer, as
        // their fragments.
        if (kind == 10) {
            return source.map(course -> ((app.graphql2.UserSubscriptionsQuery.Course) course).fragments.courseFragment);
        }
        if (kind == 11) {
            return source.map(company -> ((app.graphql2.UserSubscriptionsQuery.Company2) company).fragments.companyFragment);
        }
        return source;
    }

    public static Stream transformStream(int kind, Stream source) {
        if (kind == 4) {
            // The stored organizations handed on as their ids (searchUsers gives a List<String>).
            return source.map(new app.adapters.ModelMappers(4)).map(fragment -> ((app.fragments.UserOrganizationFragment) fragment).id);
        }
        return source;
    }

    public static Stream streamOp(int kind, Stream source) {
        return source;
    }

    public static Stream fromStream(int kind, Stream source) {
        // The outlined map step: kind 3 reads each course category row as its fragment (ModelMappers 3).
        if (kind == 3) {
            return source.map(new app.adapters.ModelMappers(3));
        }
        return source;
    }

    // The call site retries the mutation up to the given number of times.
    public static Observable retry(int times, Observable source) {
        return source.retry(times);
    }

    public static Observable withRetry(int times, Observable source) {
        return source.retry(times);
    }

    public static void logValue(String message, int value, String tag) {
        Log.w(tag, message + value);
    }

    /**
     * The name of a notification-settings section (the code a SpacerItem carries, an unboxed enum's
     * 1-based code as the settings list numbers its sections): the newsletter, the push settings, the
     * e-mail settings and the daily messages of each program.
     */
    public static String formatCount(int count) {
        switch (count) {
            case 1: return "Newsletter";
            case 2: return "Push notifications";
            case 3: return "Email notifications";
            case 4: return "Daily program messages";
            default: return String.valueOf(count);
        }
    }

    // Outlined steps whose bodies are not in the tree.
    public static void logSpanCountForTitle(int spanCount) {
    }

    public static void logSpanCountForSubtitle(int spanCount) {
    }

    // The marketing switch's state before a user change; its outlined body is not in the tree either.
    public static void recordChange(boolean previous) {
    }

    // R8 unboxed enums: an enum value travels as an int code (ordinal + 1, 0 for null) and these
    // helpers turn a code into the enum's raw value and back. The constants of these enums are not
    // in the tree, so a code is written as its digits and read back from them (anything else reads
    // as 0, no value).
    private static String codeName(int code) {
        return String.valueOf(code);
    }

    private static int codeOf(String value) {
        if (value == null || value.isEmpty()) {
            return 0;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The titles of the resource option codes ChatMessageOptionUtil.getOptions hands out (1-based):
     * a file's options (open, rename, delete) and the add-resource choices (a link, a file).
     */
    public static int getTitleRes(int code) {
        switch (code) {
            case 1: return com.mivetor.app.R.string.resource_file_open;
            case 2: return com.mivetor.app.R.string.resource_file_rename;
            default: return com.mivetor.app.R.string.resource_file_delete;
        }
    }

    public static int getLinkTitleRes(int code) {
        return code == 1 ? com.mivetor.app.R.string.resources_add_link : com.mivetor.app.R.string.resources_add_file;
    }

    public static String roleName(int code) { return codeName(code); }
    public static String rawValueOf(int code) { return codeName(code); }
    public static String toDisplayString(int code) { return codeName(code); }
    public static String roleToString(int code) { return codeName(code); }
    public static String roleRawValue(int code) { return codeName(code); }
    public static String parseRole(int code) { return codeName(code); }
    // Reward channels: the schema's raw values are in ChannelTypeUtil.
    public static String channelName(int code) { return code == 0 ? null : ChannelTypeUtil.rawValueOf(code); }
    public static String parseChannel(int code) { return code == 0 ? null : ChannelTypeUtil.rawValueOf(code); }
    public static String typeName(int code) { return codeName(code); }
    public static String typeLabel(int code) { return codeName(code); }
    public static String encode(int code) { return codeName(code); }
    public static String ownerTypeName(int code) { return codeName(code); }
    public static String reviewerTypeName(int code) { return codeName(code); }
    public static String companyTypeName(int code) { return codeName(code); }
    public static String companyTypeLabel(int code) { return codeName(code); }
    public static String toCompanyTypeString(int code) { return codeName(code); }
    public static String billingCycleName(int code) { return codeName(code); }
    public static String billingCycleToString(int code) { return codeName(code); }
    public static String paymentTypeName(int code) { return codeName(code); }
    public static String paymentTypeToString(int code) { return codeName(code); }
    public static String purchaseStatusName(int code) { return codeName(code); }
    public static String statusToString(int code) { return codeName(code); }

    public static int companyTypeOf(String value) { return codeOf(value); }
    public static int companyTypeValue(String value) { return codeOf(value); }
    public static int parseCompanyType(String value) { return codeOf(value); }
    public static int parseBillingCycle(String value) { return codeOf(value); }
    public static int parseBillingPeriod(String value) { return codeOf(value); }
    public static int parsePaymentType(String value) { return codeOf(value); }
    public static int parsePlatform(String value) { return codeOf(value); }
    public static int parseStatus(String value) { return codeOf(value); }
    /** The stitching state as session_table keeps it, read back by parseStitchingState. */
    public static String stitchingStateToString(int state) { return String.valueOf(state); }
    public static int statusCode(String value) { return codeOf(value); }
    public static int statusIndex(String value) { return codeOf(value); }
    public static int parseStitchingState(String value) { return codeOf(value); }
}
