/*
 * Adapts one stored string to many small callbacks: the class implements several RxJava functional
 * interfaces plus task and listener interfaces, and each entry point combines the string with its
 * call arguments. The integer kind, fixed with the string at construction, picks the branch inside
 * apply(Object), the seven-argument apply and run. The three-argument apply, the two-argument
 * apply, onComplete and getValue ignore it, and test behaves the same for every kind. Both fields
 * are final, but kind must match the operator an instance is plugged into, because each branch
 * casts its arguments to specific types and returns a differently shaped result.
 */
package app.dispatch;

import android.text.TextUtils;
import android.util.Pair;

import app.adapters.CourseRepository;

import background.Task;

import kotlin.collections.CollectionsKt;

import com.mivetor.app.R;
import com.mivetor.app.models.api.ProviderForm;
import com.mivetor.app.models.api.Signature;
import com.mivetor.app.models.api.SignatureResponse;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.MivetorUserCourseNotifications;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserProvider;
import com.mivetor.app.models.viewmodels.RewardViewModel;

import app.deeplink.AccessCodePresenter;
import app.deeplink.CompanyMatch;
import app.deeplink.SubscriptionMapper;

import crash.CrashUtils;

import app.distribute.DistributeCompanyItem;
import app.distribute.DistributeDividerItem;
import app.distribute.DistributeFooterItem;
import app.distribute.DistributeHeaderItem;
import app.distribute.DistributeItem;

import events.EventSource;

import kotlin.NoWhenBranchMatchedException;

import app.feed.CourseListMapper;

import flags.Flag;
import app.flags.Flags;

import app.fragments.CompanyDistributeFragment;
import app.fragments.FileImportFragment;
import app.fragments.OrganizationAllowedToPublishIdsFragment;
import app.fragments.UserInvitedFragment;

import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Function7;
import io.reactivex.functions.Predicate;

import app.graphql.InviteCuratorMutation;
import app.graphql.JoinGroupMutation;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;


import app.mapper.ProgramListStore;

import model.DistributeData;

import app.util.ApiException;

import app.reactive.ValueHolder;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Single;

import app.sdk.api.ValueProvider;

import app.chapter.SortComparator;

import tasks.TaskCallback;

import kotlin.text.StringsKt;

import app.util.StringUtils;

/**
 * Each instance serves one role chosen by kind. Passing an argument of a type other than the one
 * the selected branch casts to fails with ClassCastException at the cast.
 */
public final class ValueMapper implements Function, TaskCallback.Listener, BiFunction, Function7, Function3, Predicate, Task, ValueProvider {
    /**
     * Selects the branch in apply(Object), the seven-argument apply and run. Any value those
     * switches do not list falls through to their default branch.
     */
    public final int kind;
    /**
     * The string each branch compares against, returns or wraps. Only some branches tolerate null:
     * cases 2 and 3 check it, case 14 treats it as empty, and case 21 falls back to a null
     * provider name. The Kotlin null checks in cases 8 and 13 and in the seven- and three-argument
     * methods throw on it.
     */
    public final String value;

    public ValueMapper(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // tasks.TaskCallback.Listener
    public void onComplete(boolean success) {
        String key = this.value;
        if (success) {
            try {
                // reading the field makes sure the class is initialised
                int flagsState = Flags.defaultValue;
                Flag flag = new Flag(key);
                // Both fields must be present. A flag missing either one is silently not recorded.
                if (flag.name != null && flag.message != null) {
                    int crashState = CrashUtils.state;
                    CrashUtils.record(flag.key, flag.toString());
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The return type depends on kind: some branches return an Observable or Single, others a
     * Boolean or a plain value. The surrounding stream operator must therefore expect exactly the
     * shape the chosen case produces.
     */
    @Override // functions.Function
    public Object apply(Object input) {
        boolean found;
        boolean matches = true;
        switch (this.kind) {
            case 0:
                RealmList<String> subscribedIds = ((User) input).getSubscribedIds();
                // The RealmList is copied into an ArrayList first, so the loop walks a snapshot
                // rather than the live Realm collection.
                Iterator<String> subscribedIterator = new ArrayList<>(subscribedIds).iterator();
                // Stops at the first id equal to the stored value, for example ids ["a","b"] with
                // value "b" gives true. Running off the end gives false, which includes an empty
                // list.
                while (true) {
                    if (subscribedIterator.hasNext()) {
                        if (subscribedIterator.next().equals(this.value)) {
                            found = true;
                            break;
                        }
                    } else {
                        found = false;
                        break;
                    }
                }
                return Observable.just(Boolean.valueOf(found));
            case 1:
                return this.value;
            case 2:
            case 3:
                // Cases 2 and 3 share this test. A null value short-circuits to false before the
                // lookup, otherwise the role list is searched for the value after it passes
                // through StringUtils.normalize.
                if (this.value == null || !((User) input).getRoleIds().contains(StringUtils.normalize(this.value))) {
                    matches = false;
                }
                return Observable.just(Boolean.valueOf(matches));
            case 4:
            case 5:
            case 6:
            case 7:
                return this.value;
            case 8:
                String courseId = this.value;
                User user = (User) input;
                // These checks throw immediately if the course id or the user is null, before any
                // notification is read.
                Intrinsics.checkNotNullParameter(courseId, "$courseId");
                Intrinsics.checkNotNullParameter(user, "user");
                RealmList<MivetorUserCourseNotifications> editorCourseNotifications = user.getEditorCourseNotifications();
                Intrinsics.checkNotNullExpressionValue(editorCourseNotifications, "user.editorCourseNotifications");
                MivetorUserCourseNotifications courseNotifications = null;
                // Takes the first notification entry for the course. Intrinsics.areEqual compares
                // null-safely, so an entry with a null course id simply does not match.
                for (MivetorUserCourseNotifications candidate : editorCourseNotifications) {
                    if (Intrinsics.areEqual(candidate.realmGet$courseId(), courseId)) {
                        courseNotifications = candidate;
                        break;
                    }
                }
                // No entry for the course counts as disabled. For example, a user with
                // notifications only for course "c1" queried with "c2" gives false.
                return Boolean.valueOf(courseNotifications != null ? courseNotifications.isEnabled() : false);
            case 9:
                return Boolean.valueOf(((User) input).getFavoriteIds().contains(this.value));
            case 10:
                return this.value;
            case 11:
                // the chapter that follows the one with this id
                Chapter nextChapter = null;
                boolean passedCurrent = false;
                // For chapters [A, B, C] and the value B's id, the flag is set on B and C is
                // returned on the next pass. When the id belongs to the last chapter or is absent,
                // the loop ends and null is returned.
                for (Chapter chapter : (List<Chapter>) input) {
                    if (passedCurrent) {
                        nextChapter = chapter;
                        break;
                    }
                    if (chapter.realmGet$chapterId().equals(this.value)) {
                        passedCurrent = true;
                    }
                }
                return nextChapter;
            case 12:
                Throwable error = (Throwable) input;
                // Only the cause is inspected. An error whose cause is an ApiException is replaced
                // by a stream of the stored value, and every other error, including a bare
                // top-level ApiException, is re-emitted unchanged.
                if (error.getCause() instanceof ApiException) {
                    return Observable.just(this.value);
                }
                return Observable.error(error);
            case 13:
                String signatureId = this.value;
                SignatureResponse signatureResponse = (SignatureResponse) input;
                Intrinsics.checkNotNullParameter(signatureId, "$it");
                Intrinsics.checkNotNullParameter(signatureResponse, "signatureResponse");
                // The result is the signature id followed directly by the matching signature's
                // query string. When findSignature's holder carries no signature, StringBuilder
                // appends the text "null", so id "s1" yields "s1null".
                StringBuilder builder = new StringBuilder().append(signatureId);
                Signature signature = (Signature) signatureResponse.findSignature(signatureId).value;
                return builder.append(signature != null ? signature.getQueryString() : null).toString();
            case 14:
                // An empty or null stored id counts as SAME without touching the user. Otherwise
                // the user's company id must equal it exactly.
                return (TextUtils.isEmpty(this.value) || ((User) input).getCompanyId().equals(this.value)) ? CompanyMatch.Outcome.SAME : CompanyMatch.Outcome.DIFFERENT;
            case 15:
                // Keeps the incoming pair's first element and replaces its second with the stored
                // value.
                return new androidx.core.util.Pair<>(((androidx.core.util.Pair) input).first, this.value);
            case 16:
                JoinGroupMutation.JoinCompany joinCompany = (JoinGroupMutation.JoinCompany) input;
                // The display name prefers the group name and falls back to the company name when
                // the group name is null or empty. Each course is converted through
                // SubscriptionMapper kind 0 and collected into a list.
                return new AccessCodePresenter.AccessCodeResult(this.value, joinCompany.id, TextUtils.isEmpty(joinCompany.groupName) ? joinCompany.name : joinCompany.groupName, joinCompany.organizationName, (List) joinCompany.courses.stream().map(new SubscriptionMapper(joinCompany, 0)).collect(Collectors.toList()));
            case 17:
                User user2 = (User) input;
                // True when the id is in either the subscribed or the invited list, false only
                // when it is in neither. Case 20 applies the same rule.
                if (!user2.getSubscribedIds().contains(this.value) && !user2.getInvitedIds().contains(this.value)) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            case 18:
                RewardViewModel reward = null;
                // Finds the first reward whose channel equals the stored value. It is wrapped in a
                // ValueHolder because RxJava's Single.just rejects null, so a missing reward still
                // emits a holder with a null value.
                Iterator rewardIterator = ((List) input).iterator();
                while (rewardIterator.hasNext()) {
                    RewardViewModel candidateReward = (RewardViewModel) rewardIterator.next();
                    if (candidateReward.getChannel().equals(this.value)) {
                        reward = candidateReward;
                        break;
                    }
                }
                return Single.just(new ValueHolder(reward));
            case 19:
                return this.value;
            case 20:
                User user3 = (User) input;
                if (!user3.getSubscribedIds().contains(this.value) && !user3.getInvitedIds().contains(this.value)) {
                    matches = false;
                }
                return Boolean.valueOf(matches);
            case 21:
                User user4 = (User) input;
                // Returns a form for the first provider whose name matches case-insensitively,
                // keeping the provider's own spelling and id. For example, providers [Email/p1]
                // with value "email" give ("Email", "p1").
                for (UserProvider userProvider : user4.getProviders()) {
                    if (userProvider.getName().equalsIgnoreCase(this.value)) {
                        return new ProviderForm(userProvider.getName(), userProvider.realmGet$id());
                    }
                }
                // No provider matched. The form carries the lower-cased value and no id, or a null
                // name when the value is null or empty.
                return new ProviderForm(TextUtils.isEmpty(this.value) ? null : this.value.toLowerCase(), null);
            case 22:
                User user5 = (User) input;
                ProviderForm providerForm = null;
                // Same case-insensitive match as case 21, but a miss returns null instead of a
                // fallback form.
                for (UserProvider matchingProvider : user5.getProviders()) {
                    if (matchingProvider.getName().equalsIgnoreCase(this.value)) {
                        providerForm = new ProviderForm(matchingProvider.getName(), matchingProvider.realmGet$id());
                        break;
                    }
                }
                return providerForm;
            case 23:
                // An android.util.Pair with the stored value first and the incoming string second.
                return new Pair(this.value, (String) input);
            case 24:
                // Ignores the input and emits only the stored value.
                return Observable.just(this.value);
            case 25:
                InviteCuratorMutation.CuratorUser curatorUser = (InviteCuratorMutation.CuratorUser) input;
                // reading the field makes sure the class is initialised
                int poolSize = CourseRepository.poolSize;
                UserInvitedFragment userInvitedFragment = curatorUser.fragments.userInvitedFragment;
                String fallbackName = "User";
                if (userInvitedFragment != null) {
                    String firstName = userInvitedFragment.firstName;
                    boolean noFirstName = TextUtils.isEmpty(firstName);
                    String lastName = userInvitedFragment.lastName;
                    // Falls back to "User" only when both name parts are null or empty.
                    // String.format prints a missing part as "null" and an empty part as nothing,
                    // so first name "A" with an empty last name gives "A " with a trailing space.
                    String displayName = !noFirstName || !TextUtils.isEmpty(lastName) ? String.format("%s %s", firstName, lastName) : fallbackName;
                    return new ProgramListStore.Item(userInvitedFragment.email, displayName, null);
                }
                // Without an invited-user fragment, the stored value takes the email's place and
                // the name is "User".
                return new ProgramListStore.Item(this.value, "User", null);
            case 26:
                return this.value;
            default:
                FileImportFragment fileImportFragment = (FileImportFragment) input;
                List<String> errors = fileImportFragment.errors;
                // A null or empty error list means the import succeeded and the stored value is
                // returned.
                if (errors == null || errors.isEmpty()) {
                    return this.value;
                }
                // Any errors are joined with ", " into the exception message, so ["bad row",
                // "missing id"] gives "bad row, missing id". Inside an RxJava operator the throw
                // becomes an error signal.
                throw new IllegalStateException(TextUtils.join(", ", fileImportFragment.errors));
        }
    }

    @Override // app.sdk.api.ValueProvider
    public String getValue() {
        return this.value;
    }

    @Override // functions.Function7
    public Object apply(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, Object seventh) {
        int collectionSizeOrDefault;
        int collectionSizeOrDefault2;
        switch (this.kind) {
            case 3:
                Boolean isTestCompany = (Boolean) first;
                List companies = (List) second;
                List distributedToIds = (List) third;
                Boolean isAscending = (Boolean) fourth;
                String searchText = (String) fifth;
                Set selectedIds = (Set) sixth;
                Set unselectedIds = (Set) seventh;
                String currentOrganizationId = this.value;
                // Each check throws if its argument is null, so all seven inputs and the stored
                // organization id must be present.
                Intrinsics.checkNotNullParameter(currentOrganizationId, "$currentOrganizationId");
                Intrinsics.checkNotNullParameter(isTestCompany, "isTestCompany");
                Intrinsics.checkNotNullParameter(companies, "companies");
                Intrinsics.checkNotNullParameter(distributedToIds, "distributedToIds");
                Intrinsics.checkNotNullParameter(isAscending, "isAscending");
                Intrinsics.checkNotNullParameter(searchText, "searchText");
                Intrinsics.checkNotNullParameter(selectedIds, "selectedIds");
                Intrinsics.checkNotNullParameter(unselectedIds, "unselectedIds");
                Iterable<CompanyDistributeFragment> companyFragments = companies;
                // Yields the collection's size when it is a Collection, otherwise 10. It is used
                // only as the initial list capacity.
                collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(companyFragments, 10);
                ArrayList organizationIds = new ArrayList(collectionSizeOrDefault);
                for (CompanyDistributeFragment companyFragment : companyFragments) {
                    organizationIds.add(companyFragment.organizationId);
                }
                // Counts distinct organization ids across all companies, before any filtering.
                // Companies from organizations o1, o1 and o2 give 2, and since 2 > 1 every row is
                // told several organizations are present.
                int size = CollectionsKt.toSet(organizationIds).size();
                Collection matchingCompanies = new ArrayList();
                for (Object candidate : companyFragments) {
                    String name = ((CompanyDistributeFragment) candidate).name;
                    Intrinsics.checkNotNullExpressionValue(name, "it.name()");
                    // Case-insensitive substring match on the company name. An empty search text
                    // matches every name.
                    if (StringsKt.contains(name, searchText, true)) {
                        matchingCompanies.add(candidate);
                    }
                }
                // Filtering happens before sorting. The order comes from SortComparator built with
                // kind 0 and the ascending flag.
                List sorted = CollectionsKt.sortedWith(matchingCompanies, new SortComparator(0, isAscending));
                Iterable sortedCompanies = sorted;
                Collection visibleCompanies = new ArrayList();
                for (Object candidate : sortedCompanies) {
                    // Keeps only companies of the current organization, unless the test-company
                    // flag is set, in which case every search match stays.
                    if (Intrinsics.areEqual(((CompanyDistributeFragment) candidate).organizationId, currentOrganizationId) || isTestCompany.booleanValue()) {
                        visibleCompanies.add(candidate);
                    }
                }
                collectionSizeOrDefault2 = CollectionsKt.collectionSizeOrDefault(visibleCompanies, 10);
                ArrayList items = new ArrayList(collectionSizeOrDefault2);
                int index = 0;
                for (Object element : visibleCompanies) {
                    int nextIndex = index + 1;
                    // The index can only turn negative after int overflow, and throwIndexOverflow
                    // throws in that case.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    CompanyDistributeFragment companyDistributeFragment = (CompanyDistributeFragment) element;
                    boolean distributed = distributedToIds.contains(companyDistributeFragment.id);
                    String companyId = companyDistributeFragment.id;
                    // A row is checked when it is already distributed and not explicitly
                    // unselected, or when it is explicitly selected. So id c1 that is distributed
                    // and in unselectedIds is unchecked, but it becomes checked again if it is
                    // also in selectedIds.
                    boolean checked = (distributed && !unselectedIds.contains(companyId)) || selectedIds.contains(companyId);
                    // These checks throw if the id, name, organization id or organization name is
                    // null.
                    Intrinsics.checkNotNullExpressionValue(companyId, "companyDistributeFragment.id()");
                    Intrinsics.checkNotNullExpressionValue(companyDistributeFragment.name, "companyDistributeFragment.name()");
                    Intrinsics.checkNotNullExpressionValue(companyDistributeFragment.organizationId, "companyDistributeFragment.organizationId()");
                    Intrinsics.checkNotNullExpressionValue(companyDistributeFragment.organizationName, "companyDistributeFragment.organizationName()");
                    // Background choice: the row whose index equals the last index of the
                    // visible list gets the bottom-border drawable, others the
                    // middle one; even indexes use the white background and odd ones the white_50
                    // variant, e.g. index 2 of 3 rows is even and last, so white bottom. The last
                    // index comes from the visible list, after the organization filter, so the
                    // bottom style lands on the last shown row.
                    items.add(new DistributeCompanyItem(checked, companyId, companyDistributeFragment.name, companyDistributeFragment.organizationId, companyDistributeFragment.organizationName, distributedToIds.contains(companyId), companyDistributeFragment.usersCount, size > 1, companyDistributeFragment.groupName, index == visibleCompanies.size() - 1 ? index % 2 == 0 ? R.drawable.rounded_white_background_light_warm_gray_border_bottom : R.drawable.rounded_white_50_background_light_warm_gray_border_bottom : index % 2 == 0 ? R.drawable.rounded_white_background_light_warm_gray_border_middle : R.drawable.rounded_white_50_background_light_warm_gray_border_middle));
                    index = nextIndex;
                }
                // The test uses the unfiltered input list. With no companies there are no rows, so
                // allChecked stays false and only a header and a footer are returned.
                if (companies.isEmpty()) {
                    boolean allChecked = false;
                    if (!(items.isEmpty()) && !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                allChecked = true;
                                break;
                            }
                            if (!((DistributeCompanyItem) iterator.next()).checked) {
                                break;
                            }
                        }
                    }
                    return CollectionsKt.listOf(new DistributeHeaderItem(allChecked, isAscending.booleanValue()), DistributeFooterItem.INSTANCE);
                } else if (companies.isEmpty()) {
                    throw new NoWhenBranchMatchedException();
                } else {
                    // allChecked becomes true only when at least one row exists and the loop
                    // reaches the end without meeting an unchecked row. Rows [true, false] give
                    // false, and zero rows after filtering also give false.
                    boolean allChecked = false;
                    if (!(items.isEmpty()) && !items.isEmpty()) {
                        Iterator iterator = items.iterator();
                        while (true) {
                            if (!iterator.hasNext()) {
                                allChecked = true;
                                break;
                            }
                            if (!((DistributeCompanyItem) iterator.next()).checked) {
                                break;
                            }
                        }
                    }
                    // Header goes before the rows here, then a divider item is placed between
                    // neighbouring entries.
                    return interleave(DistributeDividerItem.INSTANCE, CollectionsKt.plus((Collection) CollectionsKt.listOf(new DistributeHeaderItem(allChecked, isAscending.booleanValue())), (Iterable) items));
                }
            default:
                // The argument positions are rearranged: the first argument is the user, the
                // fourth argument's ValueHolder supplies the string, the stored value comes next,
                // and then the third, second and fifth arguments as Realm results in that order.
                return new CourseListMapper.MappingContext((User) first, (String) ((ValueHolder) fourth).value, this.value, (RealmResults) third, (RealmResults) second, (RealmResults) fifth);
        }
    }

    @Override // functions.Function3
    public Object apply(Object first, Object second, Object third) {
        List publishAllowedIds = (List) first;
        Boolean isTestCompany = (Boolean) second;
        User user = (User) third;
        String currentOrganizationId = this.value;
        Intrinsics.checkNotNullParameter(currentOrganizationId, "$currentOrganizationId");
        Intrinsics.checkNotNullParameter(publishAllowedIds, "publishAllowedIds");
        Intrinsics.checkNotNullParameter(isTestCompany, "isTestCompany");
        Intrinsics.checkNotNullParameter(user, "user");
        Iterable allowedFragments = (Iterable) publishAllowedIds;
        ArrayList enabledOrganizations = new ArrayList();
        Iterator iterator = allowedFragments.iterator();
        while (true) {
            boolean disabled = true;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            // Only organizations whose disabled flag is false survive this first pass.
            if (!((OrganizationAllowedToPublishIdsFragment) next).organization.disabled) {
                disabled = false;
            }
            if (!disabled) {
                enabledOrganizations.add(next);
            }
        }
        ArrayList<OrganizationAllowedToPublishIdsFragment> relevantOrganizations = new ArrayList();
        for (Object candidate : enabledOrganizations) {
            OrganizationAllowedToPublishIdsFragment organizationFragment = (OrganizationAllowedToPublishIdsFragment) candidate;
            // An organization is kept when it is the current one, or when the test-company flag is
            // set, and only if its allowedToPublish flag is false.
            if ((Intrinsics.areEqual(organizationFragment.organization.id, currentOrganizationId) || isTestCompany.booleanValue()) && !organizationFragment.allowedToPublish) {
                relevantOrganizations.add(organizationFragment);
            }
        }
        ArrayList allowedCompanyIds = new ArrayList();
        for (OrganizationAllowedToPublishIdsFragment organizationFragment : relevantOrganizations) {
            List companies = organizationFragment.companies;
            // A null company list is treated as empty, so that organization contributes no ids.
            if (companies == null) {
                companies = CollectionsKt.emptyList();
            }
            Iterable companyIterable = (Iterable) companies;
            ArrayList enabledCompanies = new ArrayList();
            for (Object candidate : companyIterable) {
                OrganizationAllowedToPublishIdsFragment.Company2 company2 = (OrganizationAllowedToPublishIdsFragment.Company2) candidate;
                // Disabled companies are dropped. The ids of the rest are appended to one flat
                // list across all kept organizations, and toSet below removes duplicates.
                if (!company2.disabled) {
                    enabledCompanies.add(candidate);
                }
            }
            ArrayList companyIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(enabledCompanies, 10));
            Iterator companyIterator = enabledCompanies.iterator();
            while (companyIterator.hasNext()) {
                companyIds.add(((OrganizationAllowedToPublishIdsFragment.Company2) companyIterator.next()).id);
            }
            CollectionsKt.addAll(allowedCompanyIds, companyIds);
        }
        Set<String> set = CollectionsKt.toSet(allowedCompanyIds);
        boolean allAgentCompaniesAllowed;
        // True only when the current organization is among the user's held agent companies and
        // every agent company id appears in the collected set. For agent companies [c1, c2] and
        // set {c1, c2, c3}, the difference is empty, so the result is true. Without c2 in the set
        // it is false.
        if (user.getAgentCompaniesHeld().contains(currentOrganizationId)) {
            RealmList agentCompanies = user.getAgentCompanies();
            Intrinsics.checkNotNullExpressionValue(agentCompanies, "user.agentCompaniesList");
            allAgentCompaniesAllowed = CollectionsKt.subtract(agentCompanies, set).isEmpty();
        } else {
            allAgentCompaniesAllowed = false;
        }
        // False only when the current organization is not held and every agent company is in the
        // set. In all other cases it stays true, including whenever the organization is held.
        boolean secondFlag = true;
        if (!user.getAgentCompaniesHeld().contains(currentOrganizationId)) {
            RealmList agentCompanies = user.getAgentCompanies();
            Intrinsics.checkNotNullExpressionValue(agentCompanies, "user.agentCompaniesList");
            if (CollectionsKt.subtract(agentCompanies, set).isEmpty()) {
                secondFlag = false;
            }
        }
        return new DistributeData(allAgentCompaniesAllowed, secondFlag);
    }

    @Override // background.Task
    public void run() {
        EventSource.Event event;
        int kind = this.kind;
        String name = this.value;
        switch (kind) {
            case 7:
                if (EventSource.isSuppressed()) {
                    return;
                }
                event = new EventSource.Event();
                event.setName(name);
                event.level = 2;
                break;
            case 8:
                if (EventSource.isSuppressed()) {
                    return;
                }
                event = new EventSource.Event();
                event.setName(name);
                event.level = 4;
                break;
            default:
                if (EventSource.isSuppressed()) {
                    return;
                }
                event = new EventSource.Event();
                event.setName(name);
                event.level = 3;
                break;
        }
        // The timestamp is set once, after the branch, so every kind stamps the time just before
        // recording.
        event.timestamp = System.currentTimeMillis();
        EventSource.record(event);
    }

    @Override // functions.Predicate
    public boolean test(Object input) {
        switch (this.kind) {
            case 1:
                return this.value.equals(((ValueHolder) input).value);
            default:
                return this.value.equals(((ValueHolder) input).value);
        }
    }

    @Override // functions.BiFunction
    public Object apply(Object first, Object second) {
        Boolean enabled = (Boolean) first;
        User user = (User) second;
        // Unboxing requires a non-null flag. When the flag is false, the && short-circuits and the
        // user's subscribed ids are never read.
        return enabled.booleanValue() && user.getSubscribedIds().contains(this.value);
    }

    /** The items with the separator placed between each two neighbours (none before the first or after the last). */
    private static List interleave(Object separator, List items) {
        // Capacity 2n covers the 2n − 1 entries produced. For example, [a, b, c] becomes [a, s, b,
        // s, c].
        ArrayList result = new ArrayList(items.size() * 2);
        for (int i = 0; i < items.size(); i++) {
            // No separator goes before index 0, so the first item always leads the result. An
            // empty input gives an empty list.
            if (i > 0) {
                result.add(separator);
            }
            result.add(items.get(i));
        }
        return result;
    }
}
