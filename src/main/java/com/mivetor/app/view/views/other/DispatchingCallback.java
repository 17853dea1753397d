/*
 * Routes many unrelated callbacks through one object: the caller picks a branch with a type number
 * and supplies the two objects that branch casts and acts on. One group of branches runs inside a
 * Realm write and merges server results into local records, inserting missing rows and updating or
 * deleting existing ones. The merged data covers goodiebags, user subscriptions, actions with
 * their rewards, and engagement events. The other branches react to UI events: recoloring a
 * progress bar, toggling a like, opening the next screen when a flip animation ends, handling text
 * or list picks from dialogs, and sending a company rename whose result is pushed into the member
 * list. A type number means a different branch in each callback method, so a value only makes
 * sense together with the interface the instance is handed to.
 */
package com.mivetor.app.view.views.other;

import org.parceler.Parcels;
import io.reactivex.functions.Consumer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import androidx.core.app.TaskStackBuilder;
import android.content.Intent;
import android.view.View;

import app.animation.FlipAnimationHelper;
import app.adapters.ModelMappers;
import app.changes.ManageGroupDistributePresenter;
import app.changes.ViewEventConsumer;
import app.config.ActionKeyPredicate;
import app.config.GoodiebagKeyPredicate;
import app.config.RealmModelMapper;
import app.config.RealmQueries;
import app.config.RealmQueryHelper;
import app.config.SubscriptionKeyPredicate;
import app.config.ChapterKeyPredicate;
import app.fragments.ActionFragment;
import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.fragments.EngagementReviewTimestampsUpdatedFragment;
import app.fragments.EngagementTimestampsUpdatedFragment;
import app.fragments.EngagementUpdatedFragment;
import app.fragments.GoodiebagFragment;
import app.fragments.ProgressFragment;
import app.fragments.ProgressReviewFragment;
import app.fragments.TimestampsFragment;
import app.fragments.TimestampsUpdateFragment;
import app.graphql.RenameCompanyMutation;
import app.graphql2.GetCourseGoodiebagQuery;
import app.graphql2.UserSubscriptionsChangesQuery;
import app.items.RecordItem;
import app.course.PeerInvitationMode;
import app.course.UserManageMode;
import app.fragments.CompanyDistributeFragment;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.apollographql.apollo.api.Input;
import app.course.GroupSettings;
import app.adapters.CourseRepository;
import app.chapter.OrganizationViewModel;
import app.model2.Badge;
import app.model2.Triple;
import app.subscription.UserSubscriptionFactory;
import app.subscriptions.EngagementChangesQuery;
import app.subscriptions.UserSubscriptionsChangesSubscription;
import app.curators.dialogs.TextListener;
import app.util.StringUtils;

import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.CourseReward;
import com.mivetor.app.models.realm.Goodiebag;
import com.mivetor.app.models.realm.GoodiebagFile;
import com.mivetor.app.models.realm.UserEngagement;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.view.actions.BaseActionActivity;
import com.mivetor.app.view.deeplink.joingroup.DeeplinkJoinGroupFragment;
import com.mivetor.app.view.dialogs.OptionType;
import com.mivetor.app.view.dialogs.OptionsDialogFragment;
import com.mivetor.app.view.dialogs.camera.CameraOptionsDialogFragment;
import com.mivetor.app.view.dialogs.chat.ChatOptionsDialogFragment;
import com.mivetor.app.view.dialogs.distribute.DistributeDialogDataWithOptions;
import com.mivetor.app.view.dialogs.distribute.DistributeOptionsDialogFragment;
import com.mivetor.app.view.gcm.DeeplinkData;
import com.mivetor.app.view.ellazo.curators.actions.BaseEditActionActivity;
import com.mivetor.app.view.ellazo.curators.dialogs.ProgramCategoryDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.ProgramDifficultyDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.UserActionDialogFragment;
import com.mivetor.app.view.ellazo.curators.distribute.ManageGroupDistributeProgramActivity;
import com.mivetor.app.view.ellazo.curators.program.EditProgramActivity;
import com.mivetor.app.view.ellazo.curators.program.ProgramNameActivity;
import com.mivetor.app.view.ellazo.curators.program.ProgramSearchTemplateActivity;
import com.mivetor.app.view.ellazo.curators.resources.ResourcesActivity;
import com.mivetor.app.view.ellazo.curators.session.EditSessionActivity;
import com.mivetor.app.view.main.CourseActivity;
import com.mivetor.app.view.main.GroupOptionsDialogFragment;
import com.mivetor.app.view.main.MainActivity;
import com.mivetor.app.view.main.ProgramOptionsDialogFragment;
import com.mivetor.app.view.share.ShareActivity;
import com.mivetor.app.view.share.ShareListener;
import com.mivetor.app.view.share.viewholders.PassiveShareViewHolder;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Shared callback that runs one of several actions, chosen by {@code _type}, on a target and a
 * context object.
 */
public final class DispatchingCallback
        implements Consumer,
        RealmQueryHelper.Transaction,
        FlipAnimationHelper.FlipListener,
        TextListener,
        CameraOptionsDialogFragment.CameraOptionListener,
        ChatOptionsDialogFragment.ChatOptionListener,
        OptionsDialogFragment.OptionSelectionListener,
        ProgramCategoryDialogFragment.ProgramCategoryCallback,
        ProgramDifficultyDialogFragment.Host,
        UserActionDialogFragment.Host,
        GroupOptionsDialogFragment.GroupOptionsListener,
        ProgramOptionsDialogFragment.ProgramOptionsMarker {

    /**
     * Selects the branch inside whichever callback method is invoked. Numbers are per method: 0 is
     * the goodiebag merge in execute but the progress-bar color in accept. A number no case lists
     * falls to that method's default branch.
     */
    public final int _type;
    /**
     * Object the chosen branch acts on, such as an activity, fragment, dialog or view holder, cast
     * to the type that branch expects. execute never reads it. A wrong pairing of type and target
     * fails with ClassCastException only when the callback fires, not at construction.
     */
    public final Object _target;
    /**
     * Extra input for the branch. In execute it is the server data; elsewhere it is a key string,
     * deeplink, list or listener. Its cast is likewise checked only when the callback runs.
     */
    public final Object _context;

    /**
     * The parameter order (target, type, context) differs from the field order, so callers must
     * pass the type second.
     */
    public DispatchingCallback(Object target, int type, Object context) {
        this._type = type;
        this._target = target;
        this._context = context;
    }

    /**
     * Realm allows create, update and delete calls only inside a write transaction, and every
     * branch here makes such calls. Input comes from _context alone.
     */
    @Override
    public void execute(Realm realm) {
        switch (_type) {
            case 0: {
                // Case 0 upserts one goodiebag keyed by courseId and then rebuilds its file list
                // from the server fragment.
                GetCourseGoodiebagQuery.GetCourseGoodiebag value2 =
                        (GetCourseGoodiebagQuery.GetCourseGoodiebag) _context;
                // The server fragment is read through its nested fragments holder; goodiebag3 is
                // the same data mapped to the local model.
                GoodiebagFragment goodiebag = value2.fragments.goodiebagFragment;
                RealmQuery query = realm.where(Goodiebag.class);
                query.equalTo("courseId", goodiebag.courseId);
                Goodiebag goodiebag2 = (Goodiebag) query.findFirst();
                Goodiebag goodiebag3 = RealmModelMapper.toGoodiebag(goodiebag);
                // With no stored row for the course, the mapped object goes through realm.i0, and
                // the returned object is the one whose files are filled below. An existing row
                // instead takes the mapped values in place.
                if (goodiebag2 == null) {
                    goodiebag2 = realm.i0(goodiebag3);
                } else {
                    goodiebag2.updateFrom(goodiebag3);
                }

                // Files are replaced wholesale, not matched by id. Deleting every stored file
                // first means a file dropped on the server disappears locally, and an empty server
                // list leaves the goodiebag with no files.
                goodiebag2.getFiles().deleteAllFromRealm();
                // Each file fragment is mapped, passed through realm.i0, and the returned object
                // is appended, so the list order follows the server order.
                for (GoodiebagFragment.GoodiebagFile2 fileGb : goodiebag.files) {
                    GoodiebagFile segmentUserDB =
                            realm.i0(RealmModelMapper.toGoodiebagFile(fileGb.fragments.goodiebagFileFragment));
                    goodiebag2.getFiles().add(segmentUserDB);
                }
                break;
            }
            case 1: {
                // Case 1 applies a pushed subscription change set. Added and updated subscriptions
                // are rebuilt from the company and course fragments sent alongside them; removed
                // ones are deleted with their reviewers and reviews.
                UserSubscriptionsChangesSubscription.ListenUserSubscriptionsChanges user =
                        (UserSubscriptionsChangesSubscription.ListenUserSubscriptionsChanges) _context;
                // Companies and courses are mapped to fragment lists once, before the loops, so
                // each subscription searches them by stream instead of mapping them again.
                List companyFragments = (List) user.companies.stream().map(new ModelMappers(12))
                        .collect(Collectors.toList());
                List courseFragments = (List) user.courses.stream().map(new ModelMappers(13))
                        .collect(Collectors.toList());
                for (UserSubscriptionsChangesSubscription.AddedSub sub : user.addedSubs) {
                    UserSubscriptionsChangesSubscription.AddedSubProgress addedSubProgress = sub.progress;
                    // Takes the first company the predicate accepts, or null; further matches are
                    // ignored. The course lookup below works the same way with selector 1.
                    CompanyFragment companyFragment =
                            (CompanyFragment) companyFragments.stream()
                                    .filter(new GoodiebagKeyPredicate(sub, 0)).findFirst().orElse(null);
                    CourseFragment course =
                            (CourseFragment) courseFragments.stream()
                                    .filter(new GoodiebagKeyPredicate(sub, 1)).findFirst().orElse(null);
                    // Progress is optional, and every fragment derived from it below stays null
                    // when it is absent. A present progress has its timestamps and
                    // reviewTimestamps read without a further null check.
                    ProgressFragment progress =
                            addedSubProgress != null ? addedSubProgress.fragments.progressFragment :
                                    null;
                    TimestampsFragment courseTimestamps =
                            course != null ? course.timestamps.fragments.timestampsFragment : null;
                    TimestampsFragment progressTimestamps =
                            progress != null ? progress.timestamps.fragments.timestampsFragment :
                                    null;
                    // A review fragment exists only when both progress and its review are present.
                    // It supplies the reviewers and reviews lists synced after the write.
                    ProgressReviewFragment progressReviewFragment = progress != null
                            && progress.review != null ? progress.review.fragments.progressReviewFragment : null;
                    TimestampsFragment progressReviewTimestamps =
                            progress != null ? progress.reviewTimestamps.fragments.timestampsFragment :
                                    null;

                    // A subscription whose company or course is not in this change set is skipped
                    // and nothing is written for it.
                    if (companyFragment != null && course != null) {
                        UserSubscriptionData userSubscriptionData =
                                UserSubscriptionFactory.buildUserSubscription(sub.companyId, sub.courseId,
                                        sub.isArchived, sub.isMivetorLearn, sub.isLocked,
                                        sub.mivetorLearnAvailableAt, sub.mivetorLearnBundleIds,
                                        companyFragment, course, progress,
                                        courseTimestamps, progressTimestamps,
                                        progressReviewTimestamps);
                        // The object returned by realm.i0 replaces the built one, and that
                        // returned object is what the reviewer sync receives.
                        userSubscriptionData = realm.i0(userSubscriptionData);
                        // Without a review, fresh empty lists are passed, so the sync always
                        // receives lists and never null.
                        RealmModelMapper.syncFeedbackAndReviewers(realm, userSubscriptionData,
                                progressReviewFragment != null ? progressReviewFragment.reviewers :
                                        new ArrayList<>(),
                                progressReviewFragment != null ? progressReviewFragment.reviews :
                                        new ArrayList<>());
                    }
                }
                // Updated subscriptions go through the same lookup, build, write and sync steps as
                // added ones. Only the predicate type used to find company and course differs.
                for (UserSubscriptionsChangesSubscription.UpdatedSub sub : user.updatedSubs) {
                    UserSubscriptionsChangesSubscription.UpdatedSubProgress updatedSubProgress = sub.progress;
                    CompanyFragment companyFragment =
                            (CompanyFragment) companyFragments.stream()
                                    .filter(new ChapterKeyPredicate(sub, 0)).findFirst().orElse(null);
                    CourseFragment course =
                            (CourseFragment) courseFragments.stream()
                                    .filter(new ChapterKeyPredicate(sub, 1)).findFirst().orElse(null);
                    ProgressFragment progress = updatedSubProgress != null ?
                            updatedSubProgress.fragments.progressFragment : null;
                    TimestampsFragment courseTimestamps =
                            course != null ? course.timestamps.fragments.timestampsFragment : null;
                    TimestampsFragment progressTimestamps =
                            progress != null ? progress.timestamps.fragments.timestampsFragment :
                                    null;
                    ProgressReviewFragment progressReviewFragment = progress != null
                            && progress.review != null ? progress.review.fragments.progressReviewFragment : null;
                    TimestampsFragment progressReviewTimestamps =
                            progress != null ? progress.reviewTimestamps.fragments.timestampsFragment :
                                    null;

                    if (companyFragment != null && course != null) {
                        UserSubscriptionData userSubscriptionData =
                                UserSubscriptionFactory.buildUserSubscription(sub.companyId, sub.courseId,
                                        sub.isArchived, sub.isMivetorLearn, sub.isLocked,
                                        sub.mivetorLearnAvailableAt, sub.mivetorLearnBundleIds,
                                        companyFragment, course, progress,
                                        courseTimestamps, progressTimestamps,
                                        progressReviewTimestamps);
                        userSubscriptionData = realm.i0(userSubscriptionData);
                        RealmModelMapper.syncFeedbackAndReviewers(realm, userSubscriptionData,
                                progressReviewFragment != null ? progressReviewFragment.reviewers :
                                        new ArrayList<>(),
                                progressReviewFragment != null ? progressReviewFragment.reviews :
                                        new ArrayList<>());
                    }
                }
                // Removed subscriptions arrive as a company and course id pair and are looked up
                // by the string StringUtils.join builds from them.
                for (UserSubscriptionsChangesSubscription.RemovedSub sub : user.removedSubs) {
                    String sqlKey = StringUtils.join(sub.companyId, sub.courseId);
                    UserSubscriptionData data2 =
                            (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, sqlKey).findFirst();
                    // A subscription that is not stored locally is ignored.
                    if (data2 != null) {
                        // Reviewers and reviews are deleted first because a deleted Realm object
                        // can no longer be read, so its lists would be unreachable afterward.
                        // Realm does not cascade deletes, so deleting only the parent would leave
                        // those rows behind.
                        data2.getReviewers().deleteAllFromRealm();
                        data2.getReviews().deleteAllFromRealm();
                        data2.deleteFromRealm();
                    }
                }
                break;
            }
            case 2: {
                // Case 2 merges the same kinds of changes from a query response. It differs from
                // case 1 in reading the catalog-learn flags and in receiving removed subscriptions
                // as ready-made key strings.
                UserSubscriptionsChangesQuery.UserSubscriptionChanges newSubs =
                        (UserSubscriptionsChangesQuery.UserSubscriptionChanges) _context;
                List companies2 = (List) newSubs.companies.stream().map(new ModelMappers(14))
                        .collect(Collectors.toList());
                List courses2 = (List) newSubs.courses.stream().map(new ModelMappers(15))
                        .collect(Collectors.toList());

                // The explicit iterator walks addedSubs in order, exactly as a for-each loop
                // would.
                for (Iterator<UserSubscriptionsChangesQuery.AddedSub> iterator = newSubs.addedSubs.iterator(); iterator
                        .hasNext(); ) {
                    UserSubscriptionsChangesQuery.AddedSub sub = iterator.next();
                    UserSubscriptionsChangesQuery.AddedSubProgress addedSubProgress = sub.progress;
                    CompanyFragment company = (CompanyFragment) companies2.stream()
                            .filter(new ActionKeyPredicate(sub, 0))
                            .findFirst().orElse(null);
                    CourseFragment course = (CourseFragment) courses2.stream()
                            .filter(new ActionKeyPredicate(sub, 1))
                            .findFirst().orElse(null);
                    ProgressFragment progress =
                            addedSubProgress != null ? addedSubProgress.fragments.progressFragment :
                                    null;
                    TimestampsFragment courseTimestamps =
                            course != null ? course.timestamps.fragments.timestampsFragment : null;
                    TimestampsFragment progressTimestamps =
                            progress != null ? progress.timestamps.fragments.timestampsFragment :
                                    null;
                    ProgressReviewFragment progressReviewFragment = progress != null
                            && progress.review != null ? progress.review.fragments.progressReviewFragment : null;
                    TimestampsFragment progressReviewTimestamps =
                            progress != null ? progress.reviewTimestamps.fragments.timestampsFragment :
                                    null;

                    // As in case 1, both lookups must succeed before the subscription is built and
                    // written.
                    if (company != null && course != null) {
                        UserSubscriptionData data =
                                UserSubscriptionFactory.buildUserSubscription(sub.companyId, sub.courseId,
                                        sub.isArchived, sub.isCatalogLearn,
                                        sub.isLocked, sub.catalogLearnAvailableAt, sub.catalogLearnBundleIds,
                                        company, course, progress,
                                        courseTimestamps, progressTimestamps,
                                        progressReviewTimestamps);
                        // The returned object from realm.i0 is used for the sync, as in case 1.
                        data = realm.i0(data);
                        RealmModelMapper.syncFeedbackAndReviewers(realm, data,
                                progressReviewFragment != null ? progressReviewFragment.reviewers :
                                        new ArrayList<>(),
                                progressReviewFragment != null ? progressReviewFragment.reviews :
                                        new ArrayList<>());
                    }
                }
                // Updated subscriptions repeat the added path; only the predicate type changes.
                for (Iterator<UserSubscriptionsChangesQuery.UpdatedSub> iterator2 = newSubs.updatedSubs.iterator(); iterator2
                        .hasNext(); ) {
                    UserSubscriptionsChangesQuery.UpdatedSub subU = iterator2.next();
                    UserSubscriptionsChangesQuery.UpdatedSubProgress updatedSubProgress = subU.progress;
                    CompanyFragment company = (CompanyFragment) companies2.stream()
                            .filter(new SubscriptionKeyPredicate(subU, 0))
                            .findFirst().orElse(null);
                    CourseFragment course = (CourseFragment) courses2.stream()
                            .filter(new SubscriptionKeyPredicate(subU, 1))
                            .findFirst().orElse(null);
                    ProgressFragment progress =
                            updatedSubProgress != null ? updatedSubProgress.fragments.progressFragment :
                                    null;
                    TimestampsFragment courseTimestamps =
                            course != null ? course.timestamps.fragments.timestampsFragment : null;
                    TimestampsFragment progressTimestamps =
                            progress != null ? progress.timestamps.fragments.timestampsFragment :
                                    null;
                    ProgressReviewFragment progressReviewFragment = progress != null
                            && progress.review != null ? progress.review.fragments.progressReviewFragment : null;
                    TimestampsFragment progressReviewTimestamps =
                            progress != null ? progress.reviewTimestamps.fragments.timestampsFragment :
                                    null;

                    if (company != null && course != null) {
                        UserSubscriptionData data =
                                UserSubscriptionFactory.buildUserSubscription(subU.companyId, subU.courseId,
                                        subU.isArchived, subU.isCatalogLearn, subU.isLocked,
                                        subU.catalogLearnAvailableAt, subU.catalogLearnBundleIds, company,
                                        course, progress, courseTimestamps,
                                        progressTimestamps, progressReviewTimestamps);
                        data = realm.i0(data);
                        RealmModelMapper.syncFeedbackAndReviewers(realm, data,
                                progressReviewFragment != null ? progressReviewFragment.reviewers :
                                        new ArrayList<>(),
                                progressReviewFragment != null ? progressReviewFragment.reviews :
                                        new ArrayList<>());
                    }
                }

                // Each removed entry is used directly as the lookup key, with no joining step.
                for (String removedId : newSubs.removedSubs) {
                    UserSubscriptionData data =
                            (UserSubscriptionData) RealmQueries.queryUserSubscriptions(realm, removedId).findFirst();
                    // Child lists are deleted before the parent for the same reason as in case 1.
                    if (data != null) {
                        data.getReviewers().deleteAllFromRealm();
                        data.getReviews().deleteAllFromRealm();
                        data.deleteFromRealm();
                    }
                }
                break;
            }
            case 3: {
                // Case 3 merges one action and its rewards; data is the server fragment and a is
                // its local mapping.
                final ActionFragment data = (ActionFragment) _context;
                Action a = RealmModelMapper.toAction(data);
                // Only actions with an order above zero are written. With order 0 or below the
                // whole case does nothing, and any stored copy and its rewards stay as they are.
                if (a.getOrder() > 0) {
                    Action realmAction =
                            (Action) RealmQueries.queryActions(realm, data.chapterId, data.actionId)
                                    .findFirst();
                    // An existing action is updated in place. A new one is stored through realm.i0
                    // and appended to the actions list of the chapter found by chapterId, so that
                    // chapter links to it.
                    if (realmAction != null) {
                        realmAction.updateFrom(a);
                    } else {
                        RealmList<Action> actions =
                                ((Chapter) RealmQueries.queryChapters(realm, data.chapterId).f())
                                        .getActions();
                        realmAction = realm.i0(a);
                        actions.add(realmAction);
                    }

                    RealmList<CourseReward> currentRewards = realmAction.getRewards();
                    // Stored rewards are indexed by id. Entries still in this map after the loop
                    // below are the rewards the server no longer lists.
                    Map<String, CourseReward> currentRewardMap = new HashMap<>();
                    for (CourseReward reward : currentRewards) {
                        currentRewardMap.put(reward.getId(), reward);
                    }

                    // Example: stored rewards a and b, incoming b and c. Reward c is stored and
                    // appended; b is updated and dropped from the map; a stays in the map and is
                    // deleted afterward.
                    for (ActionFragment.Reward reward : data.rewards) {
                        CourseReward newReward = RealmModelMapper.toCourseReward(reward.fragments.rewardFragment);
                        CourseReward oldReward = currentRewardMap.get(newReward.getId());
                        if (oldReward == null) {
                            newReward = realm.i0(newReward);
                            currentRewards.add(newReward);
                        } else {
                            oldReward.updateFrom(newReward);
                            // Removing the entry marks the reward as kept. If the incoming list
                            // repeats an id, the repeat finds no entry and is stored as another
                            // new reward.
                            currentRewardMap.remove(newReward.getId());
                        }
                    }

                    // Deletion waits until every incoming reward has been matched, since any of
                    // them could still claim a stored id.
                    Collection<CourseReward> remReward = currentRewardMap.values();
                    for (CourseReward statusReward : remReward) {
                        statusReward.deleteFromRealm();
                    }
                }
                break;
            }
            default: {
                // Any type other than 0 to 3 merges one engagement event. Only the first non-null
                // fragment of the three, checked in this order, is applied; if all three are null,
                // nothing is written.
                EngagementChangesQuery.ListenEngagements engagements =
                        (EngagementChangesQuery.ListenEngagements) _context;
                EngagementChangesQuery.ListenEngagements.Fragments fragments = engagements.fragments;
                if (fragments.engagementTimestampsUpdatedFragment != null) {
                    EngagementTimestampsUpdatedFragment timestampsUpdated =
                            fragments.engagementTimestampsUpdatedFragment;
                    RealmQuery query = realm.where(UserEngagement.class);
                    query.equalTo("id", timestampsUpdated.id);
                    // Engagements are upserted by id. A missing one is created with only its id
                    // set, passed through realm.i0, and the returned object is filled in below.
                    UserEngagement engagement = (UserEngagement) query.findFirst();
                    if (engagement == null) {
                        engagement = new UserEngagement();
                        engagement.realmSet$id(timestampsUpdated.id);
                        engagement = realm.i0(engagement);
                    }
                    // The course key and chapter id are rewritten on every event, so they follow
                    // the latest event's values.
                    engagement.setCourseKey(StringUtils.join(timestampsUpdated.companyId,
                            timestampsUpdated.courseId));
                    engagement.realmSet$chapterId(timestampsUpdated.chapterId);
                    // The timestamps object is read without a null check once this fragment is
                    // present.
                    TimestampsUpdateFragment timestamps =
                            timestampsUpdated.timestamps.fragments.timestampsUpdateFragment;
                    // Each timestamp update is partial: a null field keeps the stored value. For
                    // example, createdAt 1000 with updatedAt null sets createdAt to 1000 and
                    // leaves updatedAt unchanged. A new engagement keeps whatever value a fresh
                    // UserEngagement starts with.
                    engagement.setCreatedAt(
                            timestamps.createdAt != null ? timestamps.createdAt.longValue() :
                                    engagement.getCreatedAt());
                    engagement.setCreatedAtTree(
                            timestamps.createdAtTree != null ? timestamps.createdAtTree.longValue() :
                                    engagement.getCreatedAtTree());
                    engagement.setUpdatedAt(
                            timestamps.updatedAt != null ? timestamps.updatedAt.longValue() :
                                    engagement.getUpdatedAt());
                    engagement.setUpdatedAtTree(
                            timestamps.updatedAtTree != null ? timestamps.updatedAtTree.longValue() :
                                    engagement.getUpdatedAtTree());
                } else if (fragments.engagementUpdatedFragment != null) {
                    // This event carries the engagement value and the assessments start time
                    // rather than timestamps.
                    EngagementUpdatedFragment updated = fragments.engagementUpdatedFragment;
                    RealmQuery query = realm.where(UserEngagement.class);
                    query.equalTo("id", updated.id);
                    UserEngagement engagement = (UserEngagement) query.findFirst();
                    if (engagement == null) {
                        engagement = new UserEngagement();
                        engagement.realmSet$id(updated.id);
                        engagement = realm.i0(engagement);
                    }
                    engagement.setCourseKey(StringUtils.join(updated.companyId, updated.courseId));
                    engagement.realmSet$chapterId(updated.chapterId);
                    // The engagement value and assessmentsStartedAt are overwritten only when the
                    // event carries them, so a null keeps the stored value.
                    if (updated.engagement != null) {
                        engagement.setEngagement(updated.engagement);
                    }
                    if (updated.assessmentsStartedAt != null) {
                        engagement.setAssessmentsStartedAt(updated.assessmentsStartedAt.longValue());
                    }
                } else if (fragments.engagementReviewTimestampsUpdatedFragment != null) {
                    // Review timestamps follow the same null-keeps-old rule but write only the
                    // review fields, leaving the plain timestamps untouched.
                    EngagementReviewTimestampsUpdatedFragment timestampsUpdated =
                            fragments.engagementReviewTimestampsUpdatedFragment;
                    RealmQuery query = realm.where(UserEngagement.class);
                    query.equalTo("id", timestampsUpdated.id);
                    UserEngagement engagement = (UserEngagement) query.findFirst();
                    if (engagement == null) {
                        engagement = new UserEngagement();
                        engagement.realmSet$id(timestampsUpdated.id);
                        engagement = realm.i0(engagement);
                    }
                    engagement.setCourseKey(
                            StringUtils.join(timestampsUpdated.companyId, timestampsUpdated.courseId));
                    engagement.realmSet$chapterId(timestampsUpdated.chapterId);
                    TimestampsUpdateFragment timestamps =
                            timestampsUpdated.timestamps.fragments.timestampsUpdateFragment;
                    engagement.setReviewCreatedAt(
                            timestamps.createdAt != null ? timestamps.createdAt.longValue() :
                                    engagement.getReviewCreatedAt());
                    engagement.setReviewCreatedAtTree(
                            timestamps.createdAtTree != null ? timestamps.createdAtTree.longValue() :
                                    engagement.getReviewCreatedAtTree());
                    engagement.setReviewUpdatedAt(
                            timestamps.updatedAt != null ? timestamps.updatedAt.longValue() :
                                    engagement.getReviewUpdatedAt());
                    engagement.setReviewUpdatedAtTree(
                            timestamps.updatedAtTree != null ? timestamps.updatedAtTree.longValue() :
                                    engagement.getReviewUpdatedAtTree());
                }
                break;
            }
        }
    }

    /**
     * Receives a value from an Rx stream. Type 0 treats it as a color; any other type ignores it
     * and toggles the like on a share item.
     */
    @Override
    public void accept(Object res) {
        switch (_type) {
            case 0: {
                HorizontalProgressView obj = (HorizontalProgressView) _target;
                // _context is the view that gets redrawn. It is cast to HorizontalProgressView
                // although only View methods are used, so any other view type fails here.
                View ub = (HorizontalProgressView) _context;
                // res must be an Integer color. requestLayout and invalidate make the new paint
                // color appear on the next draw.
                obj.progressPaint.setColor((Integer) res);
                ub.requestLayout();
                ub.invalidate();
                break;
            }
            default: {
                // The listener is cast to ShareActivity when it is used, so only that
                // implementation works here.
                ShareListener o = (ShareListener) _context;
                // A null listener or a holder without an item makes the click do nothing.
                if (o != null) {
                    RecordItem item = ((PassiveShareViewHolder) _target).item;
                    if (item != null) {
                        // The server call asks for the opposite of the current flag before the
                        // local state changes.
                        boolean status = !item.flagged;
                        ((ShareActivity) o).toggleLike(item.notes, item.description,
                                item.thumbnail, item.icon, item.image, status);
                        // The holder's item is read again after toggleLike, and the count change
                        // uses that current item.
                        item = ((PassiveShareViewHolder) _target).item;
                        // The level moves opposite to the old flag and is clamped at zero: flagged
                        // at 3 gives 2, unflagged at 3 gives 4, and flagged at 0 stays 0. The flag
                        // flips only after this, so the order of these two lines matters.
                        item.level = Math.max(0, item.flagged ? item.level - 1 : item.level + 1);
                        ((PassiveShareViewHolder) _target).item.flagged = !((PassiveShareViewHolder) _target).item.flagged;
                        ((PassiveShareViewHolder) _target).updateCounts();
                    }
                }
                break;
            }
        }
    }

    /**
     * Runs when a flip animation finishes and opens the next screen. Each branch starts one intent
     * through a TaskStackBuilder with SINGLE_TOP, CLEAR_TOP and NO_ANIMATION, then calls
     * overridePendingTransition(0, 0) so no window transition plays over the flip.
     */
    @Override
    public void onFlipEnd() {
        switch (_type) {
            // Although written first, default runs only when _type is none of 16, 17, 18, 11 and
            // 5, because Java matches the listed cases wherever default sits.
            default: {
                EditSessionActivity session = (EditSessionActivity) _target;
                DeeplinkData deeplink = (DeeplinkData) _context;
                // Unlike the other branches, this intent uses the activity itself as its context
                // rather than the application context.
                Intent intent1 = new Intent(session, MainActivity.class);
                // The deeplink travels as a Parcels-wrapped extra, so the receiving screen must
                // unwrap it with Parcels.
                intent1.putExtra("deeplink", Parcels.wrap(deeplink));
                intent1.putExtra("flip_animation", true);
                // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the task and removes
                // the screens above it, instead of stacking a new copy.
                intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(session);
                stackBuilder.addNextIntent(intent1);
                stackBuilder.startActivities();
                session.overridePendingTransition(0, 0);
                break;
            }
            case 16: {
                EditProgramActivity program = (EditProgramActivity) _target;
                String programKey = (String) _context;
                Intent intent2 = new Intent(program.getApplicationContext(), CourseActivity.class);
                // The program key string is passed unchanged under the companyIdcourseId extra.
                intent2.putExtra("companyIdcourseId", programKey);
                intent2.putExtra("flip_animation", true);
                intent2.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(program);
                stackBuilder.addNextIntent(intent2);
                stackBuilder.startActivities();
                program.overridePendingTransition(0, 0);
                break;
            }
            case 17: {
                // Cases 17 and 18 differ only in the launching activity; both open
                // EditProgramActivity with the key from _context.
                ProgramNameActivity programName = (ProgramNameActivity) _target;
                String programName2 = (String) _context;
                Intent intent3 = new Intent(programName.getApplicationContext(), EditProgramActivity.class);
                intent3.putExtra("companyIdcourseId", programName2);
                intent3.putExtra("flip_animation", true);
                intent3.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(programName);
                stackBuilder.addNextIntent(intent3);
                stackBuilder.startActivities();
                programName.overridePendingTransition(0, 0);
                break;
            }
            case 18: {
                ProgramSearchTemplateActivity searchTemplate =
                        (ProgramSearchTemplateActivity) _target;
                String components = (String) _context;
                Intent intent4 = new Intent(searchTemplate.getApplicationContext(), EditProgramActivity.class);
                intent4.putExtra("companyIdcourseId", components);
                intent4.putExtra("flip_animation", true);
                intent4.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(searchTemplate);
                stackBuilder.addNextIntent(intent4);
                stackBuilder.startActivities();
                searchTemplate.overridePendingTransition(0, 0);
                break;
            }
            case 11: {
                BaseEditActionActivity editActionActivity = (BaseEditActionActivity) _target;
                // Case 11 returns from action editing to MainActivity with a wrapped deeplink.
                DeeplinkData editData = (DeeplinkData) _context;
                Intent editIntent = new Intent(editActionActivity.getApplicationContext(),
                        MainActivity.class);
                editIntent.putExtra("deeplink", Parcels.wrap(editData));
                // This branch sets slide_animation to false instead of setting flip_animation.
                editIntent.putExtra("slide_animation", false);
                editIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(editActionActivity);
                stackBuilder.addNextIntent(editIntent);
                stackBuilder.startActivities();
                editActionActivity.overridePendingTransition(0, 0);
                break;
            }
            case 5: {
                BaseActionActivity actionActivity = (BaseActionActivity) _target;
                // Case 5 opens the session editor and sets neither animation extra.
                DeeplinkData actionData = (DeeplinkData) _context;
                Intent actionIntent = new Intent(actionActivity.getApplicationContext(),
                        EditSessionActivity.class);
                actionIntent.putExtra("deeplink", Parcels.wrap(actionData));
                actionIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                TaskStackBuilder stackBuilder = TaskStackBuilder.create(actionActivity);
                stackBuilder.addNextIntent(actionIntent);
                stackBuilder.startActivities();
                actionActivity.overridePendingTransition(0, 0);
                break;
            }
        }
    }

    /**
     * Receives text a dialog produced. str is the entered text, and _context is a value captured
     * when the callback was created.
     */
    @Override
    public void onTextReady(String str) {
        switch (_type) {
            case 7: {
                DeeplinkJoinGroupFragment join = (DeeplinkJoinGroupFragment) _target;
                String userText = (String) _context;
                // The captured text and the entered text reach submitAccessCode2 as separate
                // arguments.
                DeeplinkJoinGroupFragment.submitAccessCode2(join, userText, str);
                break;
            }
            // default sits between the cases but runs only for types other than 7 and 15.
            default: {
                ResourcesActivity resources = (ResourcesActivity) _target;
                String title = (String) _context;
                // saveResource receives the captured title together with the entered text.
                ResourcesActivity.saveResource(resources, title, str);
                break;
            }
            case 15: {
                // Case 15 sends the entered text as the new name of the company whose id is in
                // _context.
                ManageGroupDistributeProgramActivity distribute =
                        (ManageGroupDistributeProgramActivity) _target;
                String companyId = (String) _context;
                // The request is added to the presenter's CompositeDisposable, so disposing that
                // container cancels a rename still in flight.
                ManageGroupDistributePresenter presenter = distribute.getPresenter();
                CompositeDisposable disposables = presenter.disposables;
                OrganizationViewModel organization = presenter.manageGroupInteractor;
                // The repository supplies both the Apollo client and the executor the request runs
                // on.
                CourseRepository api = organization.apolloRepository;
                // Case 15 renames a company. Only the name is sent; every other setting is absent,
                // as a fresh builder leaves it.
                GroupSettings update = new GroupSettings(Input.optional(str), Input.<String>absent(),
                        Input.<String>absent(), Input.<String>absent(), Input.<String>absent(),
                        Input.<List<String>>absent(), Input.<String>absent(), Input.<Boolean>absent(),
                        Input.<Boolean>absent(), Input.<Boolean>absent(), Input.<UserManageMode>absent(),
                        Input.<PeerInvitationMode>absent(), Input.<Boolean>absent(),
                        Input.<Boolean>absent(), Input.<Boolean>absent());
                // A null companyId fails here before any request is built.
                com.apollographql.apollo.api.internal.Utils.checkNotNull(companyId, "companyId == null");
                RenameCompanyMutation mutation = new RenameCompanyMutation(update, companyId);
                // The response is reduced to the updated company's distribute fragment, the same
                // type the member list holds.
                Observable<CompanyDistributeFragment> observable =
                        Rx2Apollo.from(api.apiClient.mutate(mutation)).map(response ->
                                ((RenameCompanyMutation.RenameCompanyData)
                                        ((com.apollographql.apollo.api.Response) response).data())
                                        .updateCompany.fragments.companyDistributeFragment);
                // Order matters. subscribeOn runs the request on the repository's executor,
                // doOnNext writes the renamed company into the member list on that thread, and
                // only then does observeOn move the view callbacks to the main thread. The four
                // ViewEventConsumer instances receive, in turn, the subscription, each
                // notification, the result and the error.
                disposables.add(observable.subscribeOn(io.reactivex.schedulers.Schedulers.from(api.executor))
                        .doOnNext(renamed -> replaceMember(organization, companyId, renamed))
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(new ViewEventConsumer(presenter, 23))
                        .doOnEach(new ViewEventConsumer(presenter, 24))
                        .subscribe(new ViewEventConsumer(presenter, 25), new ViewEventConsumer(presenter, 26)));
                break;
            }
        }
    }

    /**
     * Turns a tapped list position into a listener call and then dismisses the dialog. index must
     * lie within the list in _context; otherwise List.get throws IndexOutOfBoundsException before
     * anything is notified or dismissed.
     */
    public void onItemClicked(int index) {
        switch (_type) {
            default: {
                UserActionDialogFragment userActionDialogFragment = (UserActionDialogFragment) _target;
                List<String> program = (List<String>) _context;
                // The default branch passes the chosen string to the listener as is.
                userActionDialogFragment.listener.onTextSelected(program.get(index));
                userActionDialogFragment.dismiss();
                break;
            }
            case 13: {
                ProgramDifficultyDialogFragment programDifficultyDialogFragment =
                        (ProgramDifficultyDialogFragment) _target;
                List<Badge> badges = (List<Badge>) _context;
                // The badge level goes through parseDifficulty, while its label is passed
                // unchanged.
                programDifficultyDialogFragment.listener.onDifficultySelected(
                        programDifficultyDialogFragment.parseDifficulty(badges.get(index).level),
                        badges.get(index).label);
                programDifficultyDialogFragment.dismiss();
                break;
            }
            case 12: {
                ProgramCategoryDialogFragment programCategoryDialogFragment =
                        (ProgramCategoryDialogFragment) _target;
                List<Triple> categories = (List<Triple>) _context;
                // The three values of the chosen Triple go to the listener in their stored order.
                Triple category = categories.get(index);
                programCategoryDialogFragment.listener.onDetailsSubmitted(
                        category.first, category.second, category.third);
                programCategoryDialogFragment.dismiss();
                break;
            }
        }
    }

    /**
     * Maps the chosen option to a listener call by enum ordinal, so reordering the OptionType
     * constants changes what ordinals 15, 16 and 17 trigger.
     */
    @Override
    public void onOptionSelected(OptionType type) {
        DistributeOptionsDialogFragment distribute = (DistributeOptionsDialogFragment) _target;
        DistributeDialogDataWithOptions options2 = (DistributeDialogDataWithOptions) _context;
        switch (type.ordinal()) {
            case 15:
                // Rename receives the group id and current company name, settings receives the
                // whole data object, and delete receives only the id.
                distribute.listener.showRenameGroupDialog(options2.getData().getId(),
                        options2.getData().getCompanyName());
                break;
            case 16:
                distribute.listener.showCompanyViewSettingsDialog(options2.getData());
                break;
            case 17:
                distribute.listener.showDeleteGroupDialog(options2.getData().getId());
                break;
            default:
                break;
        }
        // The dialog closes after every selection, including ordinals that trigger no action.
        distribute.dismiss();
    }

    /**
     * Publishes a new member list in which every member with the renamed company's id is the
     * renamed company. (The lost consumer class of case 15; its body is inferred from the
     * membersSubject updates in ListUpdateHandler.)
     */
    static void replaceMember(OrganizationViewModel organization, String companyId,
            CompanyDistributeFragment renamed) {
        // If the subject holds no list yet, the loop is skipped and an empty list is published.
        List<CompanyDistributeFragment> current = organization.membersSubject.getValue();
        // A new list is built rather than editing the current one, so observers get a distinct
        // list and earlier values stay as they were.
        List<CompanyDistributeFragment> updated = new ArrayList<>();
        if (current != null) {
            for (CompanyDistributeFragment member : current) {
                // Example: members with ids 1 and 2, renaming 2, gives [member 1, renamed]. Order
                // is kept, and Objects.equals tolerates a null id.
                updated.add(java.util.Objects.equals(member.id, companyId) ? renamed : member);
            }
        }
        // The list is published on whichever thread calls this method; in the rename flow that is
        // the repository executor.
        organization.membersSubject.onNext(updated);
    }
}
