package app.adapters;

import dy.Consumer;
import dy.Function;

import app.config.CacheTransaction;
import app.config.ChapterContentSync;
import app.config.QueryTimestampTransaction;
import app.config.RealmQueryHelper;

import h2.p_2;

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

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.List;

// Response handlers for CourseRepository that also carry a key; caseId selects the branch that runs.
public final class StringActionHandler implements Function, Consumer {
    public final CourseRepository dependencies;
    public final int caseId;
    public final String key;

    /**
     * The key identifies the record each branch writes: a channel, course or chapter scope,
     * depending on caseId.
     */
    public StringActionHandler(CourseRepository dependencies, String key, int caseId) {

        this.caseId = caseId;
        this.dependencies = dependencies;
        this.key = key;
    }

    /**
     * Stores the queryTimestamp from a response, presumably so a later changes query can resume
     * from it. Cases 0 and 1 store it under this handler's key with mode 1. Case 2 and the default
     * store it under dataStore with mode 2 and do not use the key.
     */
    @Override
    public void accept(Object param1) {
        String key;
        int caseId;
        caseId = this.caseId;
        key = this.key;
        switch (caseId) {

            case 0:

                // If getChatChannel is null this throws before anything is written.
                double queryTime = ((ChatChannelQuery.Data) ((p_2) param1).b).getChatChannel.queryTimestamp;
                RealmQueryHelper.fromRealmOnIo(new QueryTimestampTransaction(key, queryTime, 1)).subscribe();

                break;

            case 1:

                queryTime = ((ChatChannelChangesQuery.Data) ((p_2) param1).b).getChatChannelChanges.queryTimestamp;
                RealmQueryHelper.fromRealmOnIo(new QueryTimestampTransaction(key, queryTime, 1)).subscribe();

                break;

            case 2:

                queryTime = ((UserSubscriptionsChangesQuery.Data) ((p_2) param1).b).userSubscriptionChanges.queryTimestamp;
                RealmQueryHelper.fromRealmOnIo(new QueryTimestampTransaction(dependencies.dataStore, queryTime, 2)).subscribe();

                break;

            default:

                queryTime = ((UserSubscriptionsQuery.Data) ((p_2) param1).b).getUserSubscriptions2.queryTimestamp;
                RealmQueryHelper.fromRealmOnIo(new QueryTimestampTransaction(dependencies.dataStore, queryTime, 2)).subscribe();
        }
    }

    /**
     * Each branch writes one response scoped by key. The caller must pair caseId with the matching
     * response type.
     */
    @Override
    public Object apply(Object param1) {
        String key;
        int caseId;
        key = this.key;
        caseId = this.caseId;
        switch (caseId) {

            case 0: {

                // Each assessment is converted with ModelConverter before the batch is written
                // under key.
                List assessments = (List) Collection$_EL.stream(((StartChapterAssessmentsMutation.Data) ((p_2) param1).b).startChapterAssessments)
                        .map(new ModelConverter(24)).collect(Collectors.toList());
                return RealmQueryHelper.fromRealmOnIo(new ChapterContentSync(dependencies.dataStore, key, assessments, 0));
            }

            case 1: {

                // At most some of these fragments are set for a given event. All four are passed
                // as is, and nulls are left for the transaction to handle.
                ChatChannelChangesSubscription.ListenChatChannelChanges.Fragments fragments = ((ChatChannelChangesSubscription.ChatChannelChangesData) ((p_2) param1).b).listenChatChannelChanges.fragments;
                ChatMessageAddedFragment messageAdded = fragments.chatMessageAddedFragment;
                ChatMessageDeletedFragment messageDeleted = fragments.chatMessageDeletedFragment;
                ChatChannelMemberAddedFragment memberAdded = fragments.chatChannelMemberAddedFragment;
                ChatMessageUpdatedFragment messageUpdated = fragments.chatMessageUpdatedFragment;

                return RealmQueryHelper.fromRealmOnIo(new ChatSyncTransaction(dependencies.dataStore, key, messageAdded, messageDeleted, messageUpdated, memberAdded, 1));
            }

            case 2: {

                GoodiebagFileFragment goodiebagFile = ((AddGoodiebagFileMutation.Data) ((p_2) param1).b).addCourseGoodiebagFile.fragments.goodiebagFileFragment;
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(14, dependencies.dataStore, key, goodiebagFile));
            }

            case 3: {

                List members = ((SearchChatMembersQuery.SearchChatMembersData) ((p_2) param1).b).searchChatMembers;
                return RealmQueryHelper.fromRealmOnIo(new ChapterContentSync(dependencies.dataStore, key, members, 1));
            }

            case 4: {

                // Passes the whole wrapped response and not its data field.
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(15, dependencies.dataStore, key, (p_2) param1));
            }

            case 5: {

                ChapterFragment chapter = ((CreateChapterMutation.Data) ((p_2) param1).b).createChapter.fragments.chapterFragment;
                // The chapter is read back through fetchChapter, and only the new chapter's id is
                // emitted, via ValueExtractor.
                return dependencies.dataStore.fetchChapter(chapter, key).map(new ValueExtractor(chapter, 0));
            }

            case 6: {

                RewardFragment reward = ((CreateRewardMutation.Data) ((p_2) param1).b).createCourseReward.fragments.rewardFragment;
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(18, dependencies.dataStore, key, reward));
            }

            case 7: {

                // The key is normalized before it is joined with the deleted course id, so it
                // lines up with keys stored in normalized form.
                String programKey = StringUtils.joinKeys(StringUtils.normalize(key), ((DeleteProgramMutation.Data) ((p_2) param1).b).deleteCourse.id);
                // Shared by the write task and the result mapper.
                String[] resultHolder = new String[1];
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(19, dependencies.dataStore, programKey, resultHolder)).map(new ResultMapper(20,
                          resultHolder)).subscribeOn(new py.d_2(dependencies.executor));
            }

            case 8: {

                EditorChatChannelsChangesSubscription.ListenEditorChannels editorChannels = ((EditorChatChannelsChangesSubscription.EditorChatChannelsChangesData) ((p_2) param1).b).listenEditorChatChannelsChanges;
                // This runner takes the payload before the key, unlike cases 2, 4 and 6.
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(24, dependencies.dataStore, editorChannels, key));
            }

            case 9: {

                UserSubscriptionChangesSubscription.ListenUserSubscriptionChanges subscriptionChanges = ((UserSubscriptionChangesSubscription.Data) ((p_2) param1).b).listenUserSubscriptionChanges;
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(20, dependencies.dataStore, subscriptionChanges, key));
            }

            case 10: {

                return RealmQueryHelper.fromRealmOnIo(new CacheTransaction(dependencies.dataStore, key, 6));
            }

            case 11: {

                ChatChannelsChangesSubscription.ListenUserChannels userChannels = ((ChatChannelsChangesSubscription.ChatChannelsChangesData) ((p_2) param1).b).listenUserChatChannelsChanges;
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(21, dependencies.dataStore, userChannels, key));
            }

            case 12: {

                ChapterFragment chapter = ((DuplicateChapterMutation.Data) ((p_2) param1).b).duplicateChapter.fragments.chapterFragment;
                return dependencies.dataStore.fetchChapter(chapter, key).map(new ValueExtractor(chapter, 1));
            }

            // Any caseId above 12 expects a HomeScreenChangesQuery response.
            default: {

                HomeScreenChangesQuery.ListenHomescreenDataChanges homescreenChanges = ((HomeScreenChangesQuery.Data) ((p_2) param1).b).listenHomescreenDataChanges;
                return RealmQueryHelper.fromRealmOnIo(new MultiTaskRunner(25, dependencies.dataStore, key, homescreenChanges)).subscribeOn(new py.d_2(dependencies.executor));
            }
        }
    }
}
