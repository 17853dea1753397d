/*
 * Turns Apollo GraphQL responses into data-store writes for CourseRepository, using one string key
 * fixed at construction with the caseId. accept stores a query timestamp and subscribes at once.
 * Cases 0 and 1 store it under the key, while case 2 and the default pass the dataStore instead.
 * apply casts each response to the type its case expects and wraps the write task with
 * RealmQueryHelper.fromRealmOnIo. Chapter creation and duplication instead go through
 * dataStore.fetchChapter and are mapped to the chapter's id by ValueExtractor. The caseId must
 * match the attached stream, or the cast fails.
 */
package app.adapters;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import app.config.CacheTransaction;
import app.config.ChapterContentSync;
import app.config.QueryTimestampTransaction;
import app.config.RealmQueryHelper;

import com.apollographql.apollo.api.Response;

import app.subscriptions.ChatChannelChangesSubscription;
import app.subscriptions.ChatChannelsChangesSubscription;
import app.subscriptions.EditorChatChannelsChangesSubscription;
import app.subscriptions.HomeScreenChangesQuery;
import app.subscriptions.UserSubscriptionChangesSubscription;

import app.forms.ChatSyncTransaction;

import app.results.ResultMapper;

import callbacks2.MultiTaskRunner;

import app.util.StringUtils;

import app.feed.ModelConverter;

import app.fragments.ChapterFragment;
import app.fragments.ChatChannelMemberAddedFragment;
import app.fragments.ChatMessageAddedFragment;
import app.fragments.ChatMessageDeletedFragment;
import app.fragments.ChatMessageUpdatedFragment;
import app.fragments.GoodiebagFileFragment;
import app.fragments.RewardFragment;

import app.graphql.AddGoodiebagFileMutation;
import app.graphql.CreateChapterMutation;
import app.graphql.CreateRewardMutation;
import app.graphql.DeleteProgramMutation;
import app.graphql.DuplicateChapterMutation;
import app.graphql.StartChapterAssessmentsMutation;

import app.graphql2.ChatChannelChangesQuery;
import app.graphql2.ChatChannelQuery;
import app.graphql2.SearchChatMembersQuery;
import app.graphql2.UserSubscriptionsChangesQuery;
import app.graphql2.UserSubscriptionsQuery;

import java.util.stream.Collectors;

import java.util.List;

// Response handlers for CourseRepository that also carry a key; caseId selects the branch that runs.
public final class StringActionHandler implements Function, Consumer {
    public final CourseRepository dependencies;
    public final int caseId;
    /**
     * Depending on the case, this is used as is, passed to a task, or normalized and joined with a
     * deleted course's id.
     */
    public final String key;

    public StringActionHandler(CourseRepository dependencies, String key, int caseId) {

        this.caseId = caseId;
        this.dependencies = dependencies;
        this.key = key;
    }

    /**
     * Subscribes at once and drops the stream, so the timestamp write happens as a side effect.
     */
    @Override
    public void accept(Object param1) {
        String key;
        int caseId;
        caseId = this.caseId;
        key = this.key;
        switch (caseId) {

            case 0:

                double queryTime = ((ChatChannelQuery.Data) ((Response) param1).data()).getChatChannel.queryTimestamp;
                RealmQueryHelper.fromRealmOnIo(new QueryTimestampTransaction(key, queryTime, 1)).subscribe();

                break;

            case 1:

                queryTime = ((ChatChannelChangesQuery.Data) ((Response) param1).data()).getChatChannelChanges.queryTimestamp;
                RealmQueryHelper.fromRealmOnIo(new QueryTimestampTransaction(key, queryTime, 1)).subscribe();

                break;

            case 2:

                queryTime = ((UserSubscriptionsChangesQuery.Data) ((Response) param1).data()).userSubscriptionChanges.queryTimestamp;
                // In this branch the key is not used; the timestamp transaction receives the
                // dataStore instead.
                RealmQueryHelper.fromRealmOnIo(new QueryTimestampTransaction(dependencies.dataStore, queryTime, 2)).subscribe();

                break;

            default:

                // Any caseId other than 0, 1 or 2 reads the timestamp from getUserSubscriptions2.
                queryTime = ((UserSubscriptionsQuery.Data) ((Response) param1).data()).getUserSubscriptions2.queryTimestamp;
                RealmQueryHelper.fromRealmOnIo(new QueryTimestampTransaction(dependencies.dataStore, queryTime, 2)).subscribe();
        }
    }

    @Override
    public Object apply(Object param1) {
        String key;
        int caseId;
        key = this.key;
        caseId = this.caseId;
        switch (caseId) {

            case 0: {

                // Each started assessment is converted with ModelConverter(24), and the converted
                // list is stored under the key.
                List assessments = (List) (((StartChapterAssessmentsMutation.Data) ((Response) param1).data()).startChapterAssessments).stream()
                        .map(new ModelConverter(24)).collect(Collectors.toList());
                return RealmQueryHelper.fromRealmOnIo(new ChapterContentSync(dependencies.dataStore, key, assessments, 0));
            }

            case 1: {

                ChatChannelChangesSubscription.ListenChatChannelChanges.ListenChatChannelChangesFragments fragments = ((ChatChannelChangesSubscription.ChatChannelChangesData) ((Response) param1).data()).listenChatChannelChanges.fragments;
                ChatMessageAddedFragment messageAdded = fragments.chatMessageAddedFragment;
                ChatMessageDeletedFragment messageDeleted = fragments.chatMessageDeletedFragment;
                ChatChannelMemberAddedFragment memberAdded = fragments.chatChannelMemberAddedFragment;
                ChatMessageUpdatedFragment messageUpdated = fragments.chatMessageUpdatedFragment;

                // All four fragments are passed on whether they are null or not. The transaction
                // takes them as added, deleted, updated and member-added, which is not the order
                // they are read in above.
                return RealmQueryHelper.fromRealmOnIo(new ChatSyncTransaction(dependencies.dataStore, key, messageAdded, messageDeleted, messageUpdated, memberAdded, 1));
            }

            case 2: {

                GoodiebagFileFragment goodiebagFile = ((AddGoodiebagFileMutation.AddGoodiebagFileData) ((Response) param1).data()).addCourseGoodiebagFile.fragments.goodiebagFileFragment;
                // The added file's fragment is stored together with the key.
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(14, dependencies.dataStore, key, goodiebagFile));
            }

            case 3: {

                List members = ((SearchChatMembersQuery.SearchChatMembersData) ((Response) param1).data()).searchChatMembers;
                // The members list from the search result is synced under the key.
                return RealmQueryHelper.fromRealmOnIo(new ChapterContentSync(dependencies.dataStore, key, members, 1));
            }

            case 4: {

                // Here the whole Response is passed to the runner, not an extracted payload.
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(15, dependencies.dataStore, key, (Response) param1));
            }

            case 5: {

                ChapterFragment chapter = ((CreateChapterMutation.Data) ((Response) param1).data()).createChapter.fragments.chapterFragment;
                // The created chapter goes through fetchChapter with the key. ValueExtractor then
                // replaces whatever that emits with the chapter's id, so subscribers get the id.
                return dependencies.dataStore.fetchChapter(chapter, key).map(new ValueExtractor(chapter, 0));
            }

            case 6: {

                RewardFragment reward = ((CreateRewardMutation.Data) ((Response) param1).data()).createCourseReward.fragments.rewardFragment;
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(18, dependencies.dataStore, key, reward));
            }

            case 7: {

                // The key is normalized before it is joined with the deleted course's id. Case 5
                // of ActionHandler builds its program key in the same part order, with the company
                // part first.
                String programKey = StringUtils.joinKeys(StringUtils.normalize(key), ((DeleteProgramMutation.Data) ((Response) param1).data()).deleteCourse.id);
                // Shared by the write task and the result mapper.
                String[] resultHolder = new String[1];
                // Because the one-element array is shared, whatever the task puts in slot 0 is
                // visible to ResultMapper, and that mapping runs only after the task's stream
                // emits. The whole chain runs on the repository's executor.
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(19, dependencies.dataStore, programKey, resultHolder)).map(new ResultMapper(20,
                          resultHolder)).subscribeOn(io.reactivex.schedulers.Schedulers.from(dependencies.executor));
            }

            case 8: {

                EditorChatChannelsChangesSubscription.ListenEditorChannels editorChannels = ((EditorChatChannelsChangesSubscription.EditorChatChannelsChangesData) ((Response) param1).data()).listenEditorChatChannelsChanges;
                // The changes payload comes before the key here, as in cases 9 and 11.
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(24, dependencies.dataStore, editorChannels, key));
            }

            case 9: {

                UserSubscriptionChangesSubscription.Listen subscriptionChanges = ((UserSubscriptionChangesSubscription.Data) ((Response) param1).data()).listenUserSubscriptionChanges;
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(20, dependencies.dataStore, subscriptionChanges, key));
            }

            case 10: {

                // param is ignored; the transaction depends only on the key.
                return RealmQueryHelper.fromRealmOnIo(new CacheTransaction(dependencies.dataStore, key, 6));
            }

            case 11: {

                ChatChannelsChangesSubscription.ListenUserChannels userChannels = ((ChatChannelsChangesSubscription.ChatChannelsChangesData) ((Response) param1).data()).listenUserChatChannelsChanges;
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(21, dependencies.dataStore, userChannels, key));
            }

            case 12: {

                ChapterFragment chapter = ((DuplicateChapterMutation.Data) ((Response) param1).data()).duplicateChapter.fragments.chapterFragment;
                // Mirrors case 5 for a duplicated chapter. The index is 1 instead of 0, but the
                // stream still emits the chapter's id.
                return dependencies.dataStore.fetchChapter(chapter, key).map(new ValueExtractor(chapter, 1));
            }

            default: {

                HomeScreenChangesQuery.ListenHomescreenDataChanges homescreenChanges = ((HomeScreenChangesQuery.Data) ((Response) param1).data()).listenHomescreenDataChanges;
                // This is the only branch where the key comes before the changes payload in a
                // runner with that shape, and it runs on the repository's executor.
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(25, dependencies.dataStore, key, homescreenChanges)).subscribeOn(io.reactivex.schedulers.Schedulers.from(dependencies.executor));
            }
        }
    }
}
