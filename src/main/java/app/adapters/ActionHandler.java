/*
 * Turns Apollo GraphQL responses into local data-store writes for CourseRepository. Each instance
 * holds the repository and a fixed caseId. apply casts the response data to the query, mutation or
 * subscription type its case expects, takes out one payload and passes it with the repository's
 * dataStore to a task. RealmQueryHelper.fromRealmOnIo wraps that task, and apply returns the
 * resulting Observable, sometimes mapped or moved onto the repository's executor. accept runs the
 * same kind of write for the posts-changes subscription, but subscribes at once. The caseId must
 * match the stream the handler is attached to, because a wrong payload type fails at the cast.
 */
package app.adapters;

import app.bundles.UserBundleMapper;
import app.chapter.ChapterStreamMapper;
import app.config.CacheTransaction;
import app.config.RealmQueryHelper;
import app.config.RealmSyncTransaction;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ChatSyncTask;
import app.dispatch.ObservableUtils;
import logging.Reporter;
import app.events.SelectionSignal;
import app.forms.ChatSyncTransaction;
import app.fragments.ActionFragment;
import app.fragments.CourseFragment;
import app.fragments.GoodiebagFileFragment;
import app.fragments.OtherUserFragment;
import app.fragments.UserBasicFragment;
import app.fragments.UserFragment;
import app.ellazo.rx.ActionMapper;
import app.graphql.CreateActionMutation;
import app.graphql.CreateCourseMutation;
import app.graphql.DeleteGoodiebagFileMutation;
import app.graphql.DuplicateActionMutation;
import app.graphql.DuplicateProgramMutation;
import app.graphql.UpdateCourseGoodiebagFileMutation;
import app.graphql.UpsertCourseGoodiebagMutation;
import app.graphql2.ChatChannelChangesQuery;
import app.graphql2.ChatChannelQuery;
import app.graphql2.CourseCategoriesQuery;
import app.graphql2.GetCourseGoodiebagQuery;
import app.graphql2.OtherUserQuery;
import app.graphql2.PostsQuery;
import app.graphql2.ReferralBannerDataQuery;
import app.graphql2.UserQuery;
import app.graphql2.UserSubscriptionsChangesQuery;
import reporting.Report;
import app.results.ResultMapper;
import app.subscriptions.EngagementChangesQuery;
import app.subscriptions.OtherUserChangesSubscription;
import app.subscriptions.PostsChangesSubscription;
import app.subscriptions.StudiesChangesSubscription;
import app.subscriptions.UserChangesSubscription;
import app.subscriptions.UserSubscriptionsChangesSubscription;
import callbacks2.MultiTaskRunner;
import app.util.StringUtils;

import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.views.other.DispatchingCallback;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import com.apollographql.apollo.api.Response;

import java.util.stream.Collectors;

import java.util.HashMap;
import java.util.List;

// Response handlers for CourseRepository; caseId selects the branch that runs.
public final class ActionHandler implements Function, Consumer {
    /**
     * Supplies dataStore to every branch and executor to the branches that call subscribeOn; apart
     * from caseId the handler keeps no state of its own.
     */
    public final CourseRepository dependencies;
    /**
     * Set once at construction. In apply, any value outside 0 to 20 falls to the default branch,
     * which expects DuplicateActionMutation data.
     */
    public final int caseId;

    /**
     * caseId is not checked here; a value that matches no case only shows up later, when a payload
     * of the wrong type is cast.
     */
    public ActionHandler(CourseRepository dependencies, int caseId) {
        this.caseId = caseId;
        this.dependencies = dependencies;
    }

    /**
     * Subscribes straight away and drops the returned stream, so nothing downstream sees the
     * write. Whatever caseId holds, the param must be a Response whose data is
     * PostsChangesSubscription.Data.
     */
    @Override
    public void accept(Object param1) {
        int caseId;
        caseId = this.caseId;
        switch (caseId) {
            case 0:

                RealmQueryHelper.fromRealmOnIo(new CallbackDispatcher(dependencies.dataStore, 25, ((PostsChangesSubscription.Data) ((Response) param1).data()).listenPostsForSubscriptionChanges)).subscribe();

                break;

            case 1:

                RealmQueryHelper.fromRealmOnIo(new CallbackDispatcher(dependencies.dataStore, 25, ((PostsChangesSubscription.Data) ((Response) param1).data()).listenPostsForSubscriptionChanges)).subscribe();

                break;

            default:

                RealmQueryHelper.fromRealmOnIo(new CallbackDispatcher(dependencies.dataStore, 25, ((PostsChangesSubscription.Data) ((Response) param1).data()).listenPostsForSubscriptionChanges)).subscribe();
        }
    }

    @Override
    public Object apply(Object param1) {
        int caseId;
        caseId = this.caseId;
        switch (caseId) {
            case 0: {

                // Walks getUser, fragments and otherUserFragment without null checks, so the
                // response must carry a user.
                OtherUserFragment otherUser = ((OtherUserQuery.Data) ((Response) param1).data()).getUser.fragments.otherUserFragment;
                return RealmQueryHelper.fromRealmOnIo(new CallbackDispatcher(dependencies.dataStore, 23, otherUser));
            }

            case 1: {

                OtherUserFragment otherUser = ((OtherUserChangesSubscription.Data) ((Response) param1).data()).listenUserChanges.fragments.otherUserUpdatedFragment.user.fragments.otherUserFragment;
                // Writes the same kind of other-user payload as case 0, but from the subscription
                // shape, and subscribeOn moves the work onto the repository's executor instead of
                // the caller's thread.
                return RealmQueryHelper.fromRealmOnIo(new CallbackDispatcher(dependencies.dataStore, 23, otherUser)).subscribeOn(
                        io.reactivex.schedulers.Schedulers.from(dependencies.executor));
            }

            case 2: {

                ChatChannelQuery.GetChatChannel chatChannel = ((ChatChannelQuery.Data) ((Response) param1).data()).getChatChannel;
                String urn = chatChannel.urn;
                ChatChannelQuery.Course course = chatChannel.course;
                // A channel with no course still syncs; title is then null, while urn, members and
                // messages are passed through as they are.
                Object title = course != null ? course.title : null;
                return RealmQueryHelper.fromRealmOnIo(new ChatSyncTask(dependencies.dataStore, urn, title, chatChannel.members, chatChannel.messages, 3));
            }

            case 3: {

                UserFragment user = ((UserQuery.Data) ((Response) param1).data()).getUser.fragments.userFragment;
                return RealmQueryHelper.fromRealmOnIo(new CallbackDispatcher(dependencies.dataStore, 24, user));
            }

            case 4: {

                UpsertCourseGoodiebagMutation.UpsertCourseGoodiebag goodiebag = ((UpsertCourseGoodiebagMutation.Data) ((Response) param1).data()).upsertCourseGoodiebag;
                // The original Response travels into FieldExtractor with index 0, so the stream's
                // item after the write is derived from that Response rather than from the task's
                // own output.
                return RealmQueryHelper.fromRealmOnIo(new CallbackDispatcher(dependencies.dataStore, 26, goodiebag)).map
                        (new FieldExtractor((Response) param1, 0));
            }

            case 5: {

                CourseFragment course = ((CreateCourseMutation.CreateCourseData) ((Response) param1).data()).createCourse.fragments.courseFragment;
                String testCompanyId = course.testCompany.id;
                // The key joins the test company id first and the course id second; case 9 builds
                // the same pair from the duplicate's testCompanyId.
                String key = StringUtils.joinKeys(testCompanyId, course.id);
                // The cache write is keyed by the joined ids, and its result is then mapped by
                // ResultMapper(19) with the created course.
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(17, dependencies.dataStore, key, course)).map(new ResultMapper(19, course));
            }

            case 6: {

                UserChangesSubscription.ListenUserChanges.ListenUserChangesFragments fragments = ((UserChangesSubscription.UserChangesData) ((Response) param1).data()).listenUserChanges.fragments;
                // The subscription reports either a removal or an update. A removal is logged at
                // INFO level with an Exception that serves only as a message carrier, the current
                // selection is cleared, and no store write happens.
                if (fragments.userRemovedFragment != null) {

                    Report.ReportBuilder report = new Report.ReportBuilder(new Exception("User removed"));
                    report.tag = CourseRepository.class.getSimpleName();
                    report.level = Report.Level.INFO;
                    Reporter.send(report.build());
                    SelectionSignal.emitNull();
                    // Emits a single placeholder item and completes, so subscribers downstream
                    // still get one item on the removal path.
                    return io.reactivex.Observable.just(new Object());
                }
                else {

                    // Assumes that userUpdatedFragment is present whenever userRemovedFragment is
                    // null.
                    UserFragment user = fragments.userUpdatedFragment.user.fragments.userFragment;
                    return RealmQueryHelper.fromRealmOnIo(new CallbackDispatcher(dependencies.dataStore, 24, user)).subscribeOn(io.reactivex.schedulers.Schedulers.from(dependencies.executor));
                }
            }

            case 7: {

                ChatChannelChangesQuery.GetChatChannelChanges changes = ((ChatChannelChangesQuery.Data) ((Response) param1).data()).getChatChannelChanges;
                // Passes new messages, updated messages, new members and updated members in that
                // order, together with the channel urn.
                return RealmQueryHelper.fromRealmOnIo(new ChatSyncTransaction(dependencies.dataStore, changes.urn, changes.newMessages,
                        changes.updatedMessages, changes.newMembers, changes.updatedMembers, 2));
            }

            case 8: {

                // This case takes the unwrapped posts payload directly, not a Response wrapper.
                PostsQuery.GetPostsForSubscription2 postsData = (PostsQuery.GetPostsForSubscription2) param1;
                List<PostsQuery.Post2> posts = postsData.posts;
                // Raw HashMaps keyed by id. If an id appears twice, put keeps the later entry.
                HashMap actionsById = new HashMap<>();
                HashMap chaptersById = new HashMap<>();
                HashMap usersById = new HashMap<>();
                // All three lookup maps are filled before any post is emitted, so each mapping
                // step sees the complete sets of actions, chapters and users.
                for (PostsQuery.Action2 action : postsData.actions) {
                    actionsById.put(action.id, action);
                }
                for (PostsQuery.Chapter2 chapter : postsData.chapters) {
                    chaptersById.put(chapter.id, chapter);
                }
                // Users are keyed by the id of their basic fragment, and that fragment, not the
                // wrapper, is what gets stored.
                for (PostsQuery.User2 user : postsData.users) {
                    UserBasicFragment userBasic = user.fragments.userBasicFragment;
                    usersById.put(userBasic.id, userBasic);
                }
                // fromIterable emits one item per post, in list order, and each is mapped by
                // ChapterStreamMapper using the same three maps. An empty posts list completes
                // without emitting anything.
                return io.reactivex.Observable.fromIterable(posts).map(new ChapterStreamMapper(dependencies, actionsById, chaptersById, usersById, 21));
            }

            case 9: {

                DuplicateProgramMutation.DuplicateCourse2 duplicate = ((DuplicateProgramMutation.Data) ((Response) param1).data()).duplicateCourse2;
                String testCompanyId = duplicate.testCompanyId;
                CourseFragment course = duplicate.course.fragments.courseFragment;
                String key = StringUtils.joinKeys(testCompanyId, course.id);
                // Same key shape and write as case 5, but the result is mapped by ActionMapper
                // with the test company id and the duplicated course.
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(17, dependencies.dataStore, key, course)).map(new ActionMapper(testCompanyId,
                                                                                                                                                course));
            }

            case 10: {

                ActionFragment action = ((CreateActionMutation.Data) ((Response) param1).data()).createAction.fragments.actionFragment;
                // The created action is written first, then FieldExtractor with index 2 maps from
                // the original Response.
                return RealmQueryHelper.fromRealmOnIo(new DispatchingCallback(dependencies.dataStore, 3, action)).map(new FieldExtractor((Response) param1,
                                                                                                                                                2));
            }

            case 11: {

                GoodiebagFileFragment goodiebagFile = ((UpdateCourseGoodiebagFileMutation.Data) ((Response) param1).data()).updateCourseGoodiebagFile.fragments.goodiebagFileFragment;
                return RealmQueryHelper.fromRealmOnIo(new CallbackDispatcher(dependencies.dataStore, 28, goodiebagFile));
            }

            case 12: {
                // Like case 8, param here is a plain List rather than a Response.
                List bundle = (List) param1;
                // The same list instance goes to the transaction and to UserBundleMapper, so the
                // mapped result refers to exactly what was written.
                return RealmQueryHelper.fromRealmOnIo(new RealmSyncTransaction(dependencies.dataStore, bundle, 4)).map(new UserBundleMapper(4, bundle));
            }

            case 13: {

                ReferralBannerDataQuery.MyReferralBannerData bannerData = ((ReferralBannerDataQuery.Data) ((Response) param1).data()).getMyReferralBannerData;
                // A response with no banner data passes null to the adapter. This branch gives the
                // adapter no dataStore, only the tag and the banner.
                Object banner = bannerData != null ? bannerData.fragments.userReferralBannerDataFragment : null;
                return RealmQueryHelper.fromRealmOnIo(new SwitchingCallbackAdapter(26, banner));
            }

            case 14: {

                // The subscription-changes payload is handed to DispatchingCallback as it arrives,
                // with no unwrapping.
                return RealmQueryHelper.fromRealmOnIo(new DispatchingCallback(dependencies.dataStore, 2,
                        ((UserSubscriptionsChangesQuery.Data) ((Response) param1).data()).userSubscriptionChanges));
            }

            case 15: {

                StudiesChangesSubscription.ListenStudy.Fragments fragments = ((StudiesChangesSubscription.Data) ((Response) param1).data()).listenStudy.fragments;
                return RealmQueryHelper.fromRealmOnIo(new CallbackDispatcher(dependencies.dataStore, 29, fragments));
            }

            case 16: {

                // Unlike the neighbouring DispatchingCallback cases, this one runs on the
                // repository's executor.
                return RealmQueryHelper.fromRealmOnIo(new DispatchingCallback(dependencies.dataStore, 4,
                        ((EngagementChangesQuery.Data) ((Response) param1).data()).listenEngagementsForSubscriptionChanges)).subscribeOn(
                        io.reactivex.schedulers.Schedulers.from(dependencies.executor));
            }

            case 17: {

                // The goodiebag payload is passed to DispatchingCallback whole, without extracting
                // a fragment.
                return RealmQueryHelper.fromRealmOnIo(new DispatchingCallback(dependencies.dataStore, 0,
                        ((GetCourseGoodiebagQuery.Data) ((Response) param1).data()).getCourseGoodiebag));
            }

            case 18: {

                // The listenUserSubscriptionsChanges payload is passed to DispatchingCallback
                // whole, without unwrapping.
                return RealmQueryHelper.fromRealmOnIo(new DispatchingCallback(dependencies.dataStore, 1,
                        ((UserSubscriptionsChangesSubscription.Data) ((Response) param1).data()).listenUserSubscriptionsChanges));
            }

            case 19: {

                // Each category passes through ObservableUtils.fromStream(3, ...) and the results
                // are collected into a list before the write. An empty category list still
                // produces a transaction, with an empty list.
                List categories = (List) ObservableUtils.fromStream(3, (((CourseCategoriesQuery.CourseCategoriesData) ((Response) param1).data()).courseCategories).stream())
                        .collect(Collectors.toList());
                return RealmQueryHelper.fromRealmOnIo(new RealmSyncTransaction(dependencies.dataStore, categories, 3));
            }

            case 20: {

                String fileId = ((DeleteGoodiebagFileMutation.DeleteGoodiebagFileData) ((Response) param1).data()).deleteCourseGoodiebagFile.id;
                // Only the deleted file's id is taken from the response.
                return RealmQueryHelper.fromRealmOnIo(new CacheTransaction(dependencies.dataStore, fileId, 8));
            }

            default: {

                ActionFragment action = ((DuplicateActionMutation.Data) ((Response) param1).data()).duplicateAction.fragments.actionFragment;
                // Any caseId outside 0 to 20 ends up here, so the response must be
                // DuplicateActionMutation data.
                return RealmQueryHelper.fromRealmOnIo(new DispatchingCallback(dependencies.dataStore, 3, action));
            }
        }
    }
}
