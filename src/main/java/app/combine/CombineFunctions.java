/*
 * Groups many small RxJava callbacks and one input-method content listener into a single class.
 * The constructor's kind picks a branch inside each interface method, and target is the object
 * that branch casts and works on, such as a presenter, a view model, a tracker or a list. The
 * combiners merge values from several streams into UI models, list items, change counts or save
 * flags, and many of them also write into presenter state or pass values to presenter consumers.
 * The six- and seven-argument apply methods, onCommitContent and the zero-argument branch default
 * ignore nothing but still read target, while the first two never look at kind. Both fields are
 * final, so any state that changes lives in target.
 */
package app.combine;

import android.content.ClipData;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.View;

import kotlin.collections.EmptyList;

import com.mivetor.app.models.api.Signature;
import com.mivetor.app.models.api.SignatureResponse;
import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.HomeScreenData;
import com.mivetor.app.models.realm.McStats;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserStudy;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.presentation.ellazo.actions.ChecklistPresenter;
import com.mivetor.app.presentation.ellazo.actions.MediaActionPresenter;
import com.mivetor.app.presentation.ellazo.actions.PlaceholderAnswersPresenter;
import com.mivetor.app.presentation.main.ProgramFilter;

import app.model.items.CompanyItem;
import app.fragments.CompanyDistributeFragment;

import app.dispatch.AssessmentManager;
import app.dispatch.ItemExtractor;
import app.dispatch.ItemPredicate;
import app.dispatch.StringMatchPredicate;

import app.changes.CompanyChangeCounts;

import io.reactivex.functions.Function5;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Function7;

import content.TemplateBlock;

import app.events.ActionCompleteSignal;

import app.mapper.MappingFunction;

import app.feed.BillingPlanLabels;
import app.feed.CategoryFilter;
import app.feed.CategorySelectionMapper;
import app.feed.ChapterTimestampUpdater;
import app.feed.LongSelector;
import app.feed.OrganizationFilter;
import app.feed.OrganizationMapper;
import feed.RetryStatusTracker;
import app.feed.SessionHolder;
import app.feed.CourseListMapper;
import app.feed.RewardStore;
import app.feed.ViewModelDependencies;

import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.Comparator;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;


import app.view.item.HeaderItem;

import io.reactivex.internal.operators.observable.ObservableCreate;

import kotlin.jvm.internal.Intrinsics;

import app.reactive.ValueHolder;

import app.chapter.OrganizationViewModel;

import androidx.core.view.ViewCompat;

import com.instabug.bug.internal.video.VideoPlayerFragment;

import app.presenter.action.ActionPresenter;
import app.presenter.action.ActionSummaryPresenter;
import app.presenter.action.ActionUploadPresenter;
import app.presenter.action.BaseActionPresenter;
import app.presenter.action.CertificatePresenter2;
import app.presenter.action.MultipleChoicePresenter;
import app.presenter.action.PuzzlePresenter;
import app.presenter.action.QaPresenter;
import app.presenter.action.VideoActionPresenter;

import app.apollo.retry.RetryingQuery;

import mivetor.view.items.CountItem;
import mivetor.view.items.FooterItem;
import mivetor.view.items.SeparatorItem;



import app.course.CourseDraft;

import app.util.ActivityRouter;

import x7.HomeListSpacer;

import io.reactivex.FlowableOnSubscribe;
import io.reactivex.ObservableOnSubscribe;

// Each kind selects one of the callbacks that share this class.
public final class CombineFunctions implements androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener, io.reactivex.functions.Function4, io.reactivex.functions.Predicate, io.reactivex.functions.Action, io.reactivex.functions.Function3, io.reactivex.functions.BiFunction, Function5, Function7, Function6 {
    /**
     * Selects the branch in each switch; a value no case lists falls to that method's default
     * branch, so the same kind can mean different things in different methods.
     */
    public final int kind;
    /**
     * Receiver of the branch's work; each branch casts it to its own type, so a kind paired with
     * the wrong target fails with a ClassCastException when the callback first runs.
     */
    public final Object target;

    /**
     * Only stores the two values; nothing is checked until a callback runs.
     */
    public CombineFunctions(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Six-way combiner for the checklist editor: it records in the presenter's draft builder only
     * the fields that differ from the saved action, then builds the draft and returns true when
     * saving is allowed and either other changes exist or the draft carries a name, a pooling
     * change or a single-choice change.
     */
    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) throws Exception {
        // The target must be a ChecklistPresenter; it is held through the ellazo ActionPresenter
        // type only to reach draftBuilder.
        com.mivetor.app.presentation.ellazo.actions.ActionPresenter presenter = (ChecklistPresenter) target;
        Action action = (Action) first;
        Boolean hasOtherChanges = (Boolean) second;
        Boolean canSave = (Boolean) third;
        String draft = (String) fourth;
        Boolean singleChoice = (Boolean) fifth;
        Boolean mcPoolingEnabled = (Boolean) sixth;
        CourseDraft.CourseDraftBuilder builder = presenter.draftBuilder;
        // A null here means no change: both sides empty, or equal. Example: saved answer "Yes" and
        // draft "Yes" gives null, while saved "Yes" and draft "No" gives "No".
        String placeholderAnswer = TextUtils.isEmpty(action.getPlaceholderAnswer()) && TextUtils.isEmpty(draft)
                || ActivityRouter.objectsEqual(action.getPlaceholderAnswer(), draft) ? null : draft;
        builder.placeholderAnswer = com.apollographql.apollo.api.Input.fromNullable(placeholderAnswer);
        CourseDraft.CourseDraftBuilder singleChoiceBuilder = presenter.draftBuilder;
        // The flag is recorded only when it flips; saved true and incoming true gives null, saved
        // true and incoming false gives false.
        Boolean singleChoiceChange = action.isSingleChoice() == singleChoice.booleanValue() ? null : singleChoice;
        singleChoiceBuilder.singleChoice = com.apollographql.apollo.api.Input.fromNullable(singleChoiceChange);
        CourseDraft.CourseDraftBuilder poolingBuilder = presenter.draftBuilder;
        // Same rule as the single-choice flag, applied to the pooling setting.
        Boolean poolingChange = action.isMcPoolingEnabled() == mcPoolingEnabled.booleanValue() ? null : mcPoolingEnabled;
        poolingBuilder.mcPoolingEnabled = com.apollographql.apollo.api.Input.fromNullable(poolingChange);
        CourseDraft input = presenter.draftBuilder.build();
        // canSave gates everything: with canSave false the result is false even when fields
        // changed. The placeholder answer is written to the builder above but does not enter this
        // check.
        return canSave && (hasOtherChanges || input.getName() != null
                || (Boolean) input.mcPoolingEnabled.value != null || (Boolean) input.singleChoice.value != null);
    }

    /**
     * Two-way combiner; each branch reads the two stream values in a fixed order and either builds
     * a result or writes into the target's state.
     */
    @Override
    public final Object apply(Object first, Object second) {
        int kind = this.kind;
        boolean result = true;
        Object target = this.target;
        switch (kind) {
            // Builds the bundle list for a user: bundles are sorted ascending by the key
            // LongSelector(1) yields, filtered by ItemPredicate(11), then mapped with the target's
            // labels.
            case 11:
                {
                    BillingPlanLabels labels = (BillingPlanLabels) target;
                    User user = (User) first;
                    ValueHolder exploreOptional = (ValueHolder) second;
                    List bundles = (List) user.getBundles().stream()
                            .sorted(Comparator.comparingLong(new LongSelector(1)))
                            .filter(new ItemPredicate(11)).collect(Collectors.toList());
                    Object exploreData;
                    // With no bundles left after filtering, the list holds one header whose title
                    // comes from the explore data, or null when that holder is empty; otherwise
                    // the mapped items are copied into a new ArrayList.
                    return bundles.isEmpty()
                            ? Collections.singletonList(new HeaderItem((exploreData = exploreOptional.value) != null
                            ? ((ExploreBundlesData) exploreData).getTitle()
                            : null))
                            : new ArrayList<>((Collection) bundles.stream().map(new MappingFunction(1, labels))
                            .collect(Collectors.toList()));
                }
            // Derives the sync indicator from connectivity and the pending count, using the
            // tracker's current state only to choose between syncing and synced; it returns the
            // new state and does not write it back to the tracker.
            case 15:
                {
                    RewardStore tracker = (RewardStore) target;
                    Boolean online = (Boolean) first;
                    Integer pendingCount = (Integer) second;
                    boolean isOnline = online;
                    RewardStore.Entry state = RewardStore.Entry.OFFLINE;
                    RewardStore.Entry offlineUnsaved = RewardStore.Entry.OFFLINE_UNSAVED;
                    // Offline: a pending count above zero gives OFFLINE_UNSAVED, zero gives
                    // OFFLINE.
                    if (!isOnline) {
                        if (pendingCount.intValue() > 0) {
                            state = offlineUnsaved;
                        }
                    } else {
                        int pending = pendingCount;
                        RewardStore.Entry none = RewardStore.Entry.NONE;
                        RewardStore.Entry syncing = RewardStore.Entry.SYNCING;
                        // Online with pending work: if the tracker was offline, offline-unsaved or
                        // already syncing, the result is SYNCING; from any other state it falls
                        // through to NONE.
                        if (pending > 0) {
                            RewardStore.Entry current = tracker.state;
                            if (current == state || current == offlineUnsaved || current == syncing) {
                                return syncing;
                            }
                        } else if (tracker.state == syncing) {
                            return RewardStore.Entry.SYNCED;
                        }
                        // Reached when online and neither the syncing nor synced case applied.
                        state = none;
                    }
                    return state;
                }
            // Updates the summary presenter's completed flag from the study stream.
            case 19:
                {
                    BaseActionPresenter presenter = (ActionSummaryPresenter) target;
                    ValueHolder actionOptional = (ValueHolder) first;
                    ValueHolder studyOptional = (ValueHolder) second;
                    Object study = studyOptional.value;
                    // completed becomes true only when a study is present and reports itself
                    // completed; an empty holder or an unfinished study gives false.
                    presenter.completed = study == null || !((UserStudy) study).isCompleted() ? false : result;
                    // The new Object is only an emission for downstream operators; the useful
                    // effect is the flag set above.
                    return new Object();
                }
            // Writes the description and notes into the presenter's action model.
            default:
                {
                    BaseActionPresenter presenter = (BaseActionPresenter) target;
                    String description = (String) first;
                    List notes = (List) second;
                    presenter.actionModel.setDescription(description);
                    presenter.actionModel.setNotes(notes);
                    // Returns the presenter's own model instance, so subscribers see the same
                    // object that later branches keep mutating.
                    return presenter.actionModel;
                }
        }
    }

    /**
     * Four-way combiner whose branches answer an assessment check, count company assignment
     * changes, or build the search filter list.
     */
    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth) throws Exception {
        int kind = this.kind;
        int total = 0;
        Object target = this.target;
        switch (kind) {
            // Note the argument order passed on: sessions first, then chapters, then verdicts.
            case 4:
                {
                    AssessmentManager manager = (AssessmentManager) target;
                    List chapters = (List) first;
                    List sessions = (List) second;
                    List verdicts = (List) third;
                    UserSubscriptionData data = (UserSubscriptionData) fourth;
                    // True only when assessments are not completed, the subscription has
                    // assessments, and every chapter counts as complete; in every other case the
                    // expression yields false, because total is still zero at this point.
                    return !data.isAssessmentsCompletedOrFalse() && data.getHasAssessmentsOrFalse().booleanValue()
                            && AssessmentManager.allChaptersComplete(sessions, chapters, verdicts) ? true : total != 0;
                }
            // Compares the selected and unselected company ids with the ids already distributed,
            // and counts how many companies would be added and how many removed.
            case 7:
                {
                    OrganizationViewModel viewModel = (OrganizationViewModel) target;
                    List companies = (List) first;
                    List distributedIds = (List) second;
                    Set selectedIds = (Set) third;
                    Set unselectedIds = (Set) fourth;
                    Iterable allCompanies = (Iterable) companies;
                    // Companies to add: selected but not yet distributed. A selected company that
                    // is already distributed is skipped, so re-selecting does not count twice.
                    ArrayList toAssign = new ArrayList<>();
                    for (Object element : allCompanies) {
                        CompanyDistributeFragment company = (CompanyDistributeFragment) element;
                        if (selectedIds.contains(company.id) && !distributedIds.contains(company.id)) {
                            toAssign.add(element);
                        }
                    }
                    // Companies to remove: unselected and currently distributed; unselecting a
                    // company that was never distributed adds nothing.
                    ArrayList toUnassign = new ArrayList<>();
                    for (Object element : allCompanies) {
                        CompanyDistributeFragment company = (CompanyDistributeFragment) element;
                        if (unselectedIds.contains(company.id) && distributedIds.contains(company.id)) {
                            toUnassign.add(element);
                        }
                    }
                    // Organization ids are taken from the members the view model currently holds,
                    // not from the companies argument.
                    List<CompanyDistributeFragment> currentCompanies = viewModel.membersSubject.getValue();
                    // EmptyList.l replaces a null result from c().
                    Iterable companyList = (Iterable) (currentCompanies == null ? EmptyList.INSTANCE : currentCompanies);
                    // The size hint only presizes the list; it falls back to 10 when the iterable
                    // has no known size.
                    ArrayList organizationIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(companyList, 10));
                    for (CompanyDistributeFragment company : (Iterable<CompanyDistributeFragment>) companyList) {
                        organizationIds.add(company.organizationId);
                    }
                    // Turning the ids into a set makes each organization count once; without it a
                    // company would be counted once per member sharing its organization.
                    Iterable distinctIds = kotlin.collections.CollectionsKt.toSet(organizationIds);
                    ArrayList assignCounts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(distinctIds, 10));
                    // For each distinct organization this counts the companies to add that belong
                    // to it. Summed, the result is the number of companies to add whose
                    // organization appears among the current members. Example: members from org1
                    // and org1, companies A(org1) and C(org2) both to add, gives a total of 1.
                    for (String organizationId : (Iterable<String>) distinctIds) {
                        ArrayList matching = new ArrayList<>();
                        for (Object element : toAssign) {
                            if (Intrinsics.areEqual(((CompanyDistributeFragment) element).organizationId, organizationId)) {
                                matching.add(element);
                            }
                        }
                        assignCounts.add(Integer.valueOf(matching.size()));
                    }
                    // Adds up the per-organization counts to get the number of companies to
                    // assign.
                    int assignTotal = 0;
                    for (Number number : (ArrayList<Number>) assignCounts) {
                        assignTotal += number.intValue();
                    }
                    ArrayList unassignCounts = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(distinctIds, 10));
                    for (String organizationId : (Iterable<String>) distinctIds) {
                        ArrayList matching = new ArrayList<>();
                        for (Object element : toUnassign) {
                            if (Intrinsics.areEqual(((CompanyDistributeFragment) element).organizationId, organizationId)) {
                                matching.add(element);
                            }
                        }
                        unassignCounts.add(Integer.valueOf(matching.size()));
                    }
                    for (Number number : (ArrayList<Number>) unassignCounts) {
                        total += number.intValue();
                    }
                    // First value is the assign total, second is the unassign total built the same
                    // way.
                    return new CompanyChangeCounts(assignTotal, total);
                }
            // Builds the search filter list: an optional subscriptions section followed by a
            // categories section.
            default:
                {
                    ViewModelDependencies dependencies = (ViewModelDependencies) target;
                    Set subscriptions = (Set) first;
                    Set categories = (Set) second;
                    List programsAndCategories = (List) third;
                    RealmResults allCategories = (RealmResults) fourth;
                    // The subscriptions section appears only with more than one program or
                    // category: a count header, a footer item flagged by whether no subscription
                    // is selected, then every entry mapped against the selected subscriptions.
                    // With zero or one entry the section is empty.
                    Stream subscriptionItems = programsAndCategories.size() > 1
                            ? Stream.concat(Stream.of(new CountItem(com.mivetor.app.R.string.search_subscriptions)),
                            Stream.concat(Stream.of(new FooterItem(subscriptions.isEmpty())),
                            programsAndCategories.stream().map(new CategorySelectionMapper(subscriptions, 1))))
                            : Stream.empty();
                    // Entries passing CategoryFilter(subscriptions, 0) are mapped by
                    // ItemExtractor(6) into a set, then flattened by ItemExtractor(7) into a
                    // second set, so each id appears once however many entries share it.
                    Set categoryIds = (Set) ((Set) programsAndCategories.stream()
                            .filter(new CategoryFilter(subscriptions, 0))
                            .map(new ItemExtractor(6)).collect(Collectors.toSet())).stream().flatMap(new ItemExtractor(7))
                            .collect(Collectors.toSet());
                    // The categories section always starts with its count header; the separator
                    // flag is true when no category is selected or every selected value matches
                    // "#all_programs". Only categories that pass the filter built on the collected
                    // ids are listed.
                    return (List) Stream.concat(subscriptionItems,
                            Stream.concat(Stream.of(new CountItem(com.mivetor.app.R.string.search_categories)),
                            Stream.concat(Stream.of(new SeparatorItem(categories.isEmpty()
                            || categories.stream().allMatch(new StringMatchPredicate("#all_programs", 6)))),
                            allCategories.stream().filter(new CategoryFilter(categoryIds, 1))
                            .map(new CategorySelectionMapper(categories, 0)))))
                            .collect(Collectors.toList());
                }
        }
    }

    /**
     * Five-way combiner for several action presenters; the default branch is the
     * placeholder-answer editor's save check.
     */
    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth, Object fifth) throws Exception {
        int kind = this.kind;
        boolean result = true;
        boolean defaultLocked = false;
        Object target = this.target;
        switch (kind) {
            // Writes notes and the lock flag into the model passed in and forwards the study and
            // task to the presenter.
            case 17:
                {
                    ActionUploadPresenter presenter = (ActionUploadPresenter) target;
                    ValueHolder studyOptional = (ValueHolder) first;
                    ActionModel model = (ActionModel) second;
                    ValueHolder taskOptional = (ValueHolder) third;
                    List notes = (List) fourth;
                    Boolean studyLocked = (Boolean) fifth;
                    model.setNotes(notes);
                    model.setStudyLocked(studyLocked);
                    // Either half of the pair is null when its holder is empty; the consumer
                    // receives the pair regardless.
                    Pair pair = new Pair<>((UserStudy) studyOptional.value, (Task) taskOptional.value);
                    presenter.studyConsumer.accept(pair);
                    return model;
                }
            // Fills the presenter's own model with notes, reminder state, lock and feedback flags;
            // the model passed as the second value is not the one written.
            case 21:
                {
                    QaPresenter presenter = (QaPresenter) target;
                    ValueHolder studyOptional = (ValueHolder) first;
                    ActionModel model = (ActionModel) second;
                    List notes = (List) third;
                    Boolean studyLocked = (Boolean) fourth;
                    Boolean hasNewFeedback = (Boolean) fifth;
                    presenter.actionModel.setNotes(notes);
                    ActionModel actionModel = presenter.actionModel;
                    Object studyValue = studyOptional.value;
                    UserStudy study;
                    // completedByReminder stays true only when a study with a reminder exists and
                    // the current time is still before the reminder's time. Example: reminder at
                    // 1000 ms and now 900 gives true, now 1000 gives false.
                    if (studyValue == null || (study = (UserStudy) studyValue).getReminder() == null
                            || System.currentTimeMillis() >= study.getReminder().getAt()) {
                        result = false;
                    }
                    actionModel.setCompletedByReminder(result);
                    ActionModel reminderModel = presenter.actionModel;
                    UserStudy reminderStudy;
                    long reminderTime;
                    // Without a study or a reminder the stored reminder time is 0.
                    if (studyValue != null && (reminderStudy = (UserStudy) studyValue).getReminder() != null) {
                        reminderTime = reminderStudy.getReminder().getAt();
                    } else {
                        reminderTime = 0L;
                    }
                    reminderModel.setReminder(reminderTime);
                    presenter.actionModel.setStudyLocked(studyLocked);
                    presenter.actionModel.setHasNewFeedback(hasNewFeedback);
                    UserStudy userStudy = (UserStudy) studyValue;
                    // The study is forwarded even when null, so the consumer must accept an absent
                    // study.
                    presenter.studyConsumer.accept(userStudy);
                    return presenter.actionModel;
                }
            // Same shape as the upload presenter branch, but the task pair goes to the presenter's
            // task handler.
            case 24:
                {
                    ActionPresenter presenter = (ActionPresenter) target;
                    ValueHolder studyOptional = (ValueHolder) first;
                    ActionModel model = (ActionModel) second;
                    ValueHolder taskOptional = (ValueHolder) third;
                    List notes = (List) fourth;
                    Boolean studyLocked = (Boolean) fifth;
                    model.setNotes(notes);
                    // A null lock flag is stored as false here.
                    model.setStudyLocked(studyLocked != null ? studyLocked.booleanValue() : defaultLocked);
                    // The pair holds the raw holder values without casting, so either side may be
                    // null.
                    Pair pair = new Pair<>(studyOptional.value, taskOptional.value);
                    presenter.taskHandler.accept(pair);
                    return model;
                }
            // Save check for the placeholder-answers editor: the same change rules as the six-way
            // checklist combiner, without the pooling setting.
            default:
                {
                    com.mivetor.app.presentation.ellazo.actions.ActionPresenter presenter = (PlaceholderAnswersPresenter) target;
                    Action action = (Action) first;
                    Boolean hasOtherChanges = (Boolean) second;
                    Boolean canSave = (Boolean) third;
                    String draft = (String) fourth;
                    Boolean singleChoice = (Boolean) fifth;
                    CourseDraft.CourseDraftBuilder builder = presenter.draftBuilder;
                    // Null when both sides are empty or equal, otherwise the draft; saved "" and
                    // draft null both count as empty and give null.
                    String placeholderAnswer = TextUtils.isEmpty(action.getPlaceholderAnswer()) && TextUtils.isEmpty(draft)
                            || ActivityRouter.objectsEqual(action.getPlaceholderAnswer(), draft) ? null
                            : draft;
                    builder.placeholderAnswer = com.apollographql.apollo.api.Input.fromNullable(placeholderAnswer);
                    CourseDraft.CourseDraftBuilder singleChoiceBuilder = presenter.draftBuilder;
                    Boolean singleChoiceChange = action.isSingleChoice() == singleChoice.booleanValue() ? null : singleChoice;
                    singleChoiceBuilder.singleChoice = com.apollographql.apollo.api.Input.fromNullable(singleChoiceChange);
                    CourseDraft input = presenter.draftBuilder.build();
                    // False when saving is not allowed, or when there are no other changes, no
                    // name and no single-choice change; otherwise true.
                    return !canSave.booleanValue() || !hasOtherChanges.booleanValue() && input.getName() == null
                            && (Boolean) input.singleChoice.value == null
                            ? false : result;
                }
        }
    }

    /**
     * Seven-way combiner for the multiple-choice presenter: copies notes, lock and both feedback
     * flags into the passed model, hands the study and the stats to their consumers, and returns
     * the model.
     */
    @Override
    public final Object apply(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) throws Exception {
        MultipleChoicePresenter presenter = (MultipleChoicePresenter) target;
        ActionModel model = (ActionModel) first;
        ValueHolder studyOptional = (ValueHolder) second;
        List notes = (List) third;
        Boolean studyLocked = (Boolean) fourth;
        Boolean hasFeedback = (Boolean) fifth;
        Boolean hasNewFeedback = (Boolean) sixth;
        ValueHolder statsOptional = (ValueHolder) seventh;
        model.setNotes(notes);
        model.setStudyLocked(studyLocked);
        model.setHasFeedback(hasFeedback);
        model.setHasNewFeedback(hasNewFeedback);
        // Both values read here may be null when their holders are empty, and the consumers are
        // called with them anyway.
        UserStudy study = (UserStudy) studyOptional.value;
        presenter.studyConsumer.accept(study);
        McStats stats = (McStats) statsOptional.value;
        presenter.statsConsumer.accept(stats);
        return model;
    }

    /**
     * Three-way combiner covering workspace headers, chapter context, course filtering, retry
     * status, template blocks and several action presenters.
     */
    @Override
    public final Object apply(Object first, Object second, Object third) throws Exception {
        int kind = this.kind;
        String value = null;
        boolean result = true;
        Object target = this.target;
        switch (kind) {
            // Builds the workspace screen state from the user and item list in the pair, the
            // organizations, and the currently chosen organization id.
            case 9:
                {
                    SessionHolder holder = (SessionHolder) target;
                    Pair pair = (Pair) first;
                    RealmResults organizations = (RealmResults) second;
                    String organizationId = (String) third;
                    User user = (User) pair.first;
                    List items = (List) pair.second;
                    String imageUrl = user.getProfile().realmGet$imageUrl();
                    String displayName = user.getProfile().getDisplayName();
                    String roleName = user.getRoleName();
                    // Managing needs both: the chosen organization is one the user manages, and
                    // the user is not restricted.
                    boolean canManage = user.getManagedOrganizationIds().contains(organizationId) && !user.isRestricted();
                    boolean hasWorkspaces = !user.getWorkspaces().isEmpty();
                    // Three groups are built in a fixed order, each with its own header spacer and
                    // its own sort key. A group is dropped when its test fails: the first when no
                    // organization passes ItemPredicate(6), the second when none passes
                    // OrganizationFilter(user, 1), the third when all pass
                    // OrganizationFilter(user, 3). The groups are then flattened by
                    // ItemExtractor(13).
                    List sections = (List) Stream.of(new Stream[]{organizations.stream().noneMatch(new ItemPredicate(6)) ? Stream.empty()
                            : Stream.concat(Stream.of(new HomeListSpacer(com.mivetor.app.R.string.workspace_header_sandbox)),
                            organizations.stream().filter(new ItemPredicate(7))
                            .sorted(Comparator.comparing(new ItemExtractor(14))).map(new OrganizationMapper(holder, user, organizationId, 1))),
                            organizations.stream().noneMatch(new OrganizationFilter(user, 1)) ? Stream.empty()
                            : Stream.concat(Stream.of(new HomeListSpacer(com.mivetor.app.R.string.workspace_header_creator)),
                            organizations.stream().filter(new OrganizationFilter(user, 2))
                            .sorted(Comparator.comparing(new ItemExtractor(15))).map(new OrganizationMapper(holder, user, organizationId, 2))),
                            organizations.stream().allMatch(new OrganizationFilter(user, 3)) ? Stream.empty()
                            : Stream.concat(Stream.of(new HomeListSpacer(com.mivetor.app.R.string.workspace_header_learner)),
                            organizations.stream().filter(new OrganizationFilter(user, 4))
                            .sorted(Comparator.comparing(new ItemExtractor(12))).map(new OrganizationMapper(holder, user, organizationId, 0)))})
                            .flatMap(new ItemExtractor(13)).collect(Collectors.toList());
                    // Marketing shows only when the user lacks the "user-hide_marketing" flag and
                    // no organization passes OrganizationFilter(user, 0).
                    boolean showMarketing = !user.getFeatureFlags().contains("user-hide_marketing")
                            && organizations.stream().noneMatch(new OrganizationFilter(user, 0));
                    return new SessionHolder.WorkspaceState(imageUrl, displayName, roleName, canManage, hasWorkspaces, items, sections, showMarketing);
                }
            // Packs the subscription, chapters, completions and the holder stored in the target
            // pair's first slot into one context object.
            case 10:
                {
                    androidx.core.util.Pair request = (androidx.core.util.Pair) target;
                    ValueHolder subscriptionOptional = (ValueHolder) first;
                    RealmResults chapters = (RealmResults) second;
                    RealmResults completions = (RealmResults) third;
                    UserSubscriptionData subscription = (UserSubscriptionData) subscriptionOptional.value;
                    // Only the first element of the target pair is used; the subscription may be
                    // null when its holder is empty.
                    ValueHolder current = (ValueHolder) request.first;
                    return new ChapterTimestampUpdater.ChapterContext(subscription, chapters, completions, current);
                }
            // Narrows the course results by the program filter's ordinal.
            case 12:
                {
                    User user = (User) target;
                    HomeScreenData homeData = (HomeScreenData) first;
                    RealmResults courses = (RealmResults) second;
                    int ordinal = ((ProgramFilter) third).ordinal();
                    RealmQuery query;
                    // Ordinal 1 keeps courses whose subscriptionId is one of the user's
                    // subscription ids; ordinal 2 keeps courses whose courseId is one of the
                    // user's course ids; any other ordinal returns the results unchanged.
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            return courses;
                        }
                        query = courses.where();
                        query.in("courseId", (String[]) user.getCourseIds().toArray(new String[0]));
                    } else {
                        query = courses.where();
                        query.in("subscriptionId", (String[]) user.getSubscriptionIds().toArray(new String[0]));
                    }
                    // A filtered query runs again and returns new results; the input results are
                    // not modified.
                    courses = query.findAll();
                    return courses;
                }
            // Reports retry status from the tracker's two lists; the three stream values are not
            // read.
            case 14:
                {
                    RetryStatusTracker tracker = (RetryStatusTracker) target;
                    ValueHolder firstOptional = (ValueHolder) first;
                    ValueHolder secondOptional = (ValueHolder) second;
                    ValueHolder thirdOptional = (ValueHolder) third;
                    // FAILED wins over RETRYING: with one failed and two retrying actions the
                    // result is FAILED, and with both lists empty it is NONE.
                    return tracker.failedActions.size() > 0 ? RetryStatusTracker.RetryState.FAILED
                            : tracker.retryingActions.size() > 0 ? RetryStatusTracker.RetryState.RETRYING
                            : RetryStatusTracker.RetryState.NONE;
                }
            // Writes the three strings into the first block of the target list in place and
            // returns that same list.
            case 16:
                {
                    ArrayList blocks = (ArrayList) target;
                    String text = (String) first;
                    String html = (String) second;
                    String blockId = (String) third;
                    ((TemplateBlock) blocks.get(0)).template = text;
                    ((TemplateBlock) blocks.get(0)).name = html;
                    ((TemplateBlock) blocks.get(0)).salutation = blockId;
                    // The list must hold at least one block; the caller receives the same list
                    // instance, now mutated.
                    return blocks;
                }
            // Copies notes into the presenter's model, forwards the study (null when absent), and
            // returns the presenter's model.
            case 20:
                {
                    PuzzlePresenter presenter = (PuzzlePresenter) target;
                    ValueHolder studyOptional = (ValueHolder) first;
                    ActionModel model = (ActionModel) second;
                    List notes = (List) third;
                    presenter.actionModel.setNotes(notes);
                    UserStudy study = (UserStudy) studyOptional.value;
                    presenter.studyConsumer.accept(study);
                    return presenter.actionModel;
                }
            // Assembles certificate data from a prefilled name and flag, the study's trimmed
            // answer, and a certificate name.
            case 23:
                {
                    CertificatePresenter2 presenter = (CertificatePresenter2) target;
                    Pair prefilled = (Pair) first;
                    ValueHolder studyOptional = (ValueHolder) second;
                    ValueHolder certNameOptional = (ValueHolder) third;
                    Object prefilledName = prefilled.first;
                    String name = (String) prefilledName;
                    // The prefilled name is used only when it is non-empty and the pair's flag is
                    // true; a name with flag false gives false.
                    boolean usePrefilled = TextUtils.isEmpty((CharSequence) prefilledName) || !((Boolean) prefilled.second).booleanValue() ? false
                            : result;
                    Object study = studyOptional.value;
                    // Without a study the answer is null.
                    String answer = study != null ? ((UserStudy) study).getTrimmedAnswer() : value;
                    String certName = (String) certNameOptional.value;
                    // The data object is an inner class instance, so it keeps a reference to this
                    // presenter.
                    return presenter.new CertificateData2(name, usePrefilled, answer, certName);
                }
            // Signs the action's standard and 720p content URLs with signatures from the response
            // and stores them on the presenter's model.
            case 25:
                {
                    BaseActionPresenter presenter = (VideoActionPresenter) target;
                    ValueHolder actionOptional = (ValueHolder) first;
                    List notes = (List) second;
                    SignatureResponse response = (SignatureResponse) third;
                    Action action = (Action) actionOptional.value;
                    String contentUrl;
                    if (action != null) {
                        contentUrl = action.getContentUrl();
                    } else {
                        contentUrl = null;
                    }
                    // The 720p URL stays null when there is no action.
                    if (action != null) {
                        value = action.getContentUrl720p();
                    }
                    // A URL is replaced only when it is non-empty and the response holds a
                    // signature for it; otherwise the model keeps whatever URL it had. Example:
                    // URL "a/v.mp4" with query string "?t=1" is stored as "a/v.mp4?t=1".
                    if (!TextUtils.isEmpty(contentUrl)) {
                        Signature signature = (Signature) response.findSignature(contentUrl).value;
                        if (signature != null) {
                            presenter.actionModel.setContentUrl(new StringBuilder(contentUrl).append(signature.getQueryString()).toString());
                        }
                    }
                    // The 720p URL is signed on its own, so one URL can be signed while the other
                    // is not.
                    if (!TextUtils.isEmpty(value)) {
                        Signature signature = (Signature) response.findSignature(value).value;
                        if (signature != null) {
                            presenter.actionModel.setContentUrl_720p(new StringBuilder(value).append(signature.getQueryString()).toString());
                        }
                    }
                    presenter.actionModel.setNotes(notes);
                    // Returns the incoming holder unchanged; the results are in the presenter's
                    // model.
                    return actionOptional;
                }
            // Save check for the media action editor: records a new content URL only when it
            // differs from the saved one.
            default:
                {
                    com.mivetor.app.presentation.ellazo.actions.ActionPresenter presenter = (MediaActionPresenter) target;
                    Action action = (Action) first;
                    Boolean hasOtherChanges = (Boolean) second;
                    ValueHolder urlOptional = (ValueHolder) third;
                    CourseDraft.CourseDraftBuilder builder = presenter.draftBuilder;
                    // Null when both URLs are empty or both are equal; otherwise the new URL.
                    // Example: saved "x" and new "x" gives null, saved "x" and new "y" gives "y",
                    // saved empty and new null gives null.
                    String contentUrl = (!TextUtils.isEmpty(action.getContentUrl()) || !TextUtils.isEmpty((CharSequence) urlOptional.value))
                            && !ActivityRouter.objectsEqual(action.getContentUrl(), urlOptional.value) ? (String) urlOptional.value : value;
                    builder.contentUrl = com.apollographql.apollo.api.Input.fromNullable(contentUrl);
                    CourseDraft input = presenter.draftBuilder.build();
                    // False only when there are no other changes and no URL change; otherwise
                    // true.
                    return !hasOtherChanges.booleanValue() && (String) input.contentUrl.value == null ? false : result;
                }
        }
    }

    /**
     * Returns true only when the view's performReceiveContent returns null for the built payload, and
     * false when the permission request throws or the platform is below API 31.
     */
    public final boolean onCommitContent(androidx.core.view.inputmethod.InputContentInfoCompat contentInfo, int flags, Bundle extras) {
        // The target must be the view that receives the content.
        View view = (View) target;
        int sdkInt = Build.VERSION.SDK_INT;
        boolean handled = false;
        // When bit 1 of flags is set on API 25 and above, read permission for the content is
        // requested first, and the content info is attached to the extras.
        if (sdkInt >= 25 && (flags & 1) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return handled;
            }
            Parcelable inputContentInfo = (Parcelable) contentInfo.unwrap();
            // A non-null bundle is copied before the parcelable is added, so the caller's bundle
            // is left unchanged.
            if (extras == null) {
                extras = new Bundle();
            } else {
                extras = new Bundle(extras);
            }
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo);
        }
        if (sdkInt < 31) {
            // The platform content info exists from API 31 on; below it no receiver takes the content.
            return handled;
        }
        // The content URI becomes a single-item clip, keeping the description from the content
        // info.
        ClipData clip = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        android.view.ContentInfo.Builder builder = new android.view.ContentInfo.Builder(clip, 2);
        Uri linkUri = contentInfo.getLinkUri();
        builder.setLinkUri(linkUri);
        builder.setExtras(extras);
        // performReceiveContent returns what the view did not consume; null means it took
        // everything, which is the only case reported as handled.
        if (view.performReceiveContent(builder.build()) == null) {
            handled = true;
        }
        return handled;
    }

    /**
     * Zero-argument action: clears a composite disposable or resumes a player.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // clear disposes every held disposable but leaves the container usable for later
            // additions.
            case 6:
                ((io.reactivex.disposables.CompositeDisposable) target).clear();
                return;
            // Any kind other than 6 treats the target as the video player fragment.
            default:
                ((VideoPlayerFragment) target).player.resume();
                return;
        }
    }

    /**
     * Predicate with two uses: signalling a retrying query on error, or filtering subscription
     * items by search text.
     */
    @Override
    public final boolean test(Object value) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Publishes the handler's query, wrapped in a holder, on the shared completion subject
            // before answering.
            case 5:
                {
                    RetryingQuery handler = (RetryingQuery) target;
                    Throwable error = (Throwable) value;
                    com.apollographql.apollo.ApolloCall query = handler.query;
                    ValueHolder optional = new ValueHolder<>(query);
                    ActionCompleteSignal.subject.onNext(optional);
                    // Always true, so every error value passes this predicate.
                    return true;
                }
            // Filters subscription items by the text currently held in the behavior subject.
            default:
                {
                    io.reactivex.subjects.BehaviorSubject searchText = (io.reactivex.subjects.BehaviorSubject) target;
                    // Only the name is lowercased; the search text is used as it stands, so a name
                    // "Math" matches "mat" but not "Mat".
                    return ((CourseListMapper.SubscriptionItem) value).subscription.getName().toLowerCase()
                            .contains((CharSequence) searchText.getValue());
                }
        }
    }
}
