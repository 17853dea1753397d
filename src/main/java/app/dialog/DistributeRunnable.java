/*
 * Runs one of several actions on the distribute-program activity, chosen by type. Types 0 and 1
 * close the activity with a slide-out, and any type above 2 opens a fixed web address. Type 2
 * submits the distribution: it reads the course id from the intent and logs an analytics event
 * built from the first combined selection. It then compares the view model's member list with the
 * selected, unselected and already-distributed ids, groups the members to add and remove by
 * organization, and sends one ToggleOrgsCourseDistributionMutation through Apollo. The result is
 * delivered on the main thread to the presenter's ViewEventConsumer callbacks, and the
 * subscription is kept in the presenter's disposables.
 */
package app.dialog;

import app.adapters.CourseRepository;
import app.changes.CompanyChangeCounts;
import app.changes.ManageGroupDistributePresenter;
import app.changes.ViewEventConsumer;
import app.chapter.OrganizationViewModel;
import app.course.AssessmentSettings;
import app.course.OrganizationChange;
import app.course.SearchFilter;
import app.fragments.CompanyDistributeFragment;
import app.graphql.ToggleOrgsCourseDistributionMutation;
import app.util.IntentUtils;
import app.util.StringUtils;

import app.dispatch.ObservableUtils;

import kotlin.collections.EmptySet;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;
import com.mivetor.app.view.ellazo.curators.distribute.ManageGroupDistributeProgramActivity;

import com.apollographql.apollo.api.Input;

import com.apollographql.apollo.api.internal.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;

public final class DistributeRunnable implements Runnable {
    /**
     * Selects the branch in run; values above 2 fall through to the default branch.
     */
    public final int type;

    public final ManageGroupDistributeProgramActivity activity;

    public DistributeRunnable(ManageGroupDistributeProgramActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ManageGroupDistributeProgramActivity manageGroupDistributeProgramActivity = this.activity;
                Intrinsics.checkNotNullParameter(manageGroupDistributeProgramActivity, "this$0");
                manageGroupDistributeProgramActivity.finishWithSlideOut();
                break;
            // Same action as case 0, without the null check on the activity.
            case 1:
                manageGroupDistributeProgramActivity = this.activity;
                manageGroupDistributeProgramActivity.finishWithSlideOut();
                break;
            case 2:
                manageGroupDistributeProgramActivity = this.activity;
                Intrinsics.checkNotNullParameter(manageGroupDistributeProgramActivity, "this$0");
                ManageGroupDistributePresenter manageGroupDistributePresenter = manageGroupDistributeProgramActivity.getPresenter();
                // The course id is taken from the "companyIdcourseId" extra, and the following
                // line throws if StringUtils returns null.
                String courseIdFromSubscript = StringUtils.getCourseIdFromSubscription(manageGroupDistributeProgramActivity.getIntent().getStringExtra("companyIdcourseId"));
                Intrinsics.checkNotNullExpressionValue(courseIdFromSubscript, "getCourseIdFromSubscript\u2026          )\n            )");
                OrganizationViewModel organizationViewModel = manageGroupDistributePresenter.manageGroupInteractor;
                // The presenter's selectedGroupIds subject supplies the selected ids and
                // selectedProgramIds the unselected ones; the code below uses them that way.
                io.reactivex.subjects.BehaviorSubject selectedSubject = manageGroupDistributePresenter.selectedGroupIds;
                io.reactivex.subjects.BehaviorSubject unselectedSubject = manageGroupDistributePresenter.selectedProgramIds;
                // blockingFirst waits on the calling thread until combineSelections emits once;
                // only its added and removed company values are used, and only for the analytics
                // event.
                CompanyChangeCounts changeCounts = (CompanyChangeCounts) organizationViewModel.combineSelections(selectedSubject, unselectedSubject).blockingFirst();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("programId", courseIdFromSubscript);
                String str = manageGroupDistributePresenter.sharedPreferencesManager.getUserId();
                Intrinsics.checkNotNullExpressionValue(str, "sharedPreferencesManager.userId");
                hashMap.put("userId", str);
                hashMap.put("to", changeCounts.addedToCompanies);
                hashMap.put("from", changeCounts.removedFromCompanies);
                // The event carries the program id, the user id and the "to" and "from" values
                // taken from the counts above.
                manageGroupDistributePresenter.trackEventsManager.trackWithProperties("Program Distributed", hashMap);
                io.reactivex.disposables.CompositeDisposable compositeDisposable = manageGroupDistributePresenter.disposables;
                // getValue returns null while a subject has no value, so an empty set stands in
                // and the contains checks below simply match nothing.
                Set organizationIdList = (Set) selectedSubject.getValue();
                if (organizationIdList == null) {
                    organizationIdList = EmptySet.INSTANCE;
                }
                Set unselectedOrganizationIds = (Set) unselectedSubject.getValue();
                if (unselectedOrganizationIds == null) {
                    unselectedOrganizationIds = EmptySet.INSTANCE;
                }
                Intrinsics.checkNotNullParameter(organizationIdList, "selectedIds");
                Intrinsics.checkNotNullParameter(unselectedOrganizationIds, "unselectedIds");
                io.reactivex.subjects.BehaviorSubject<List<CompanyDistributeFragment>> membersSubject = organizationViewModel.membersSubject;
                io.reactivex.subjects.BehaviorSubject<List<String>> emailsSubject = organizationViewModel.emailsSubject;

                // Selected members that are not distributed yet
                List<CompanyDistributeFragment> members = membersSubject.getValue();
                ArrayList toAdd = new ArrayList<>();
                // Collects members whose id is selected but not yet in the distributed list; for
                // example, with members A and B in org X and C in org Y, selected {A, C} and
                // distributed [C], toAdd is [A].
                for (Object item : (Iterable) (members == null ? EmptyList.INSTANCE : members)) {
                    CompanyDistributeFragment member = (CompanyDistributeFragment) item;
                    if (organizationIdList.contains(member.id)) {
                        // The distributed list is read again for every member; if it has no value
                        // it counts as empty, so every selected member is added.
                        List distributed = emailsSubject.getValue();
                        if (distributed == null) {
                            distributed = EmptyList.INSTANCE;
                        }
                        if (!distributed.contains(member.id)) {
                            toAdd.add(item);
                        }
                    }
                }

                // Unselected members that are currently distributed
                List<CompanyDistributeFragment> members2 = membersSubject.getValue();
                ArrayList toRemove = new ArrayList<>();
                // Mirror of the loop above: unselected members that are currently distributed;
                // with unselected {B, C} and distributed [C], toRemove is [C].
                for (Object item : (Iterable) (members2 == null ? EmptyList.INSTANCE : members2)) {
                    CompanyDistributeFragment member = (CompanyDistributeFragment) item;
                    if (unselectedOrganizationIds.contains(member.id)) {
                        List distributed = emailsSubject.getValue();
                        if (distributed == null) {
                            distributed = EmptyList.INSTANCE;
                        }
                        if (distributed.contains(member.id)) {
                            toRemove.add(item);
                        }
                    }
                }

                List<CompanyDistributeFragment> members3 = membersSubject.getValue();
                Iterable memberIterable = (Iterable) (members3 == null ? EmptyList.INSTANCE : members3);
                // collectionSizeOrDefault only sizes the list: it uses the source size when that
                // is a Collection, otherwise 10.
                ArrayList organizationIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(memberIterable, 10));
                for (CompanyDistributeFragment member : (Iterable<CompanyDistributeFragment>) memberIterable) {
                    organizationIds.add(member.organizationId);
                }
                // Organization ids come from every member, not only changed ones, and toSet drops
                // duplicates: X, X, Y becomes {X, Y}, so each organization gets one change entry
                // even when it has nothing to add or remove.
                Iterable distinctOrganizationIds = CollectionsKt.toSet(organizationIds);

                // The builder is never modified, so every assessment setting except the course id
                // keeps the builder's default.
                AssessmentSettings.AssessmentSettingsBuilder assessmentSettingsBuilder = new AssessmentSettings.AssessmentSettingsBuilder();

                AssessmentSettings assessmentSettings = new AssessmentSettings(
                        courseIdFromSubscript,
                        assessmentSettingsBuilder.manualReviewsSkipEndorsment,
                        assessmentSettingsBuilder.showHintsAfterAssessmentsCompleted,
                        assessmentSettingsBuilder.hideAssessmentsAfterCompleted,
                        assessmentSettingsBuilder.absoluteDeadline,
                        assessmentSettingsBuilder.relativeDeadline,
                        assessmentSettingsBuilder.dueDate,
                        assessmentSettingsBuilder.futureDistribution,
                        assessmentSettingsBuilder.softDeadline
                );
                ArrayList<OrganizationChange> organizationChanges = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(distinctOrganizationIds, 10));
                // In the running example, org X gets addTo [A] and removeFrom [], and org Y gets
                // addTo [] and removeFrom [C].
                for (String organizationId : (Iterable<String>) distinctOrganizationIds) {
                    OrganizationChange.OrganizationChangeBuilder organizationChangeBuilder = new OrganizationChange.OrganizationChangeBuilder();
                    organizationChangeBuilder.organizationId = organizationId;
                    SearchFilter.Builder searchFilterBuilder = new SearchFilter.Builder();
                    ArrayList addedInOrganization = new ArrayList<>();
                    for (Object item : toAdd) {
                        if (Intrinsics.areEqual(((CompanyDistributeFragment) item).organizationId, organizationId)) {
                            addedInOrganization.add(item);
                        }
                    }
                    ArrayList addedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(addedInOrganization, 10));
                    for (CompanyDistributeFragment member : (ArrayList<CompanyDistributeFragment>) addedInOrganization) {
                        addedIds.add(member.id);
                    }
                    // The id list is never null here, so the Input is always defined, even when
                    // the list is empty.
                    Input addedIdsInput = Input.fromNullable(addedIds);
                    // Only the id list is set on the filter; searchText and excludeCompanyIds keep
                    // the builder's defaults.
                    organizationChangeBuilder.addTo = Input.fromNullable(new SearchFilter(
                            searchFilterBuilder.searchText,
                            addedIdsInput,
                            searchFilterBuilder.excludeCompanyIds)
                    );
                    SearchFilter.Builder searchFilterBuilder2 = new SearchFilter.Builder();
                    ArrayList removedInOrganization = new ArrayList<>();
                    for (Object item : toRemove) {
                        if (Intrinsics.areEqual(((CompanyDistributeFragment) item).organizationId, organizationId)) {
                            removedInOrganization.add(item);
                        }
                    }
                    ArrayList removedIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(removedInOrganization, 10));
                    for (CompanyDistributeFragment member : (ArrayList<CompanyDistributeFragment>) removedInOrganization) {
                        removedIds.add(member.id);
                    }
                    Input removedIdsInput = Input.fromNullable(removedIds);
                    organizationChangeBuilder.removeFrom = Input.fromNullable(new SearchFilter(
                            searchFilterBuilder2.searchText,
                            removedIdsInput,
                            searchFilterBuilder2.excludeCompanyIds)
                    );
                    // Throws NullPointerException with this message if a member carried a null
                    // organization id.
                    Utils.checkNotNull(organizationChangeBuilder.organizationId, "organizationId == null");
                    organizationChanges.add(
                            new OrganizationChange(
                                    organizationChangeBuilder.addTo,
                                    organizationChangeBuilder.removeFrom,
                                    organizationChangeBuilder.organizationId)
                    );
                }

                CourseRepository courseRepository = organizationViewModel.apolloRepository;
                // getClass() acts only as a null check: it throws NullPointerException if the
                // repository field is null.
                courseRepository.getClass();
                ToggleOrgsCourseDistributionMutation.Builder builder = new ToggleOrgsCourseDistributionMutation.Builder();
                builder.courseId = courseIdFromSubscript;
                builder.distributionParams = assessmentSettings;
                // This flag is passed as the mutation's fourth constructor argument, received here
                // as enableParentAccess.
                builder.onlyVisibleInAnalyticsInMetrics = false;
                builder.organizations = organizationChanges;
                // Both checks throw NullPointerException with the given message; the course id
                // itself is not checked here.
                Utils.checkNotNull(organizationChanges, "organizations == null");
                Utils.checkNotNull(builder.distributionParams, "distributionParams == null");
                String str2 = builder.courseId;
                List<OrganizationChange> organizations = builder.organizations;
                AssessmentSettings assessmentSettings2 = builder.distributionParams;
                boolean enableParentAccess = builder.onlyVisibleInAnalyticsInMetrics;
                ToggleOrgsCourseDistributionMutation toggleOrgsCourseDistribution = new ToggleOrgsCourseDistributionMutation(
                        str2,
                        organizations,
                        assessmentSettings2,
                        enableParentAccess);
                // The request runs on the repository executor and its result is delivered on
                // io.reactivex.android.schedulers.AndroidSchedulers.b(). Adding the subscription to the presenter's disposables ties it to
                // the presenter's lifetime.
                Observable observable = ObservableUtils.mapResult(21, com.apollographql.apollo.rx2.Rx2Apollo.from(courseRepository.apiClient.mutate(toggleOrgsCourseDistribution))).subscribeOn(io.reactivex.schedulers.Schedulers.from(courseRepository.executor)).map(new SwitchingCallbackAdapter(3, organizationViewModel));
                Intrinsics.checkNotNullExpressionValue(observable, "apolloRepository.toggleO\u2026leToCompanyIds)\n        }");
                // Subscription, each notification, the result and the error each go to a
                // ViewEventConsumer on the presenter, told apart by the number passed to it.
                compositeDisposable.add(observable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).doOnSubscribe(new ViewEventConsumer(manageGroupDistributePresenter, 13)).doOnEach(new ViewEventConsumer(manageGroupDistributePresenter, 14))
                        .subscribe(new ViewEventConsumer(manageGroupDistributePresenter, 15), new ViewEventConsumer(manageGroupDistributePresenter, 16)));
                break;
            default:
                // Any type other than 0, 1 or 2 ends up here.
                manageGroupDistributeProgramActivity = this.activity;
                Intrinsics.checkNotNullParameter(manageGroupDistributeProgramActivity, "this$0");
                // Opens a fixed web address through IntentUtils, with the activity as context.
                IntentUtils.openUrl(manageGroupDistributeProgramActivity, "https://www.app.example/pricing?utm_source=android&utm_medium=edit&utm_campaign=levelup");
                break;
        }
    }
}
