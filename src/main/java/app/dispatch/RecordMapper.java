/*
 * Adapts values for RxJava streams: it maps, combines, filters, compares and consumes them, plus
 * one callback that drives a presenter. One class implements many functional interfaces, and the
 * int kind chosen at construction selects the branch that each interface method runs. Most
 * branches take ValueHolder wrappers and either unwrap them, test whether they are empty, or
 * rewrap one field. Others turn GraphQL results and fragments into app events, list rows or
 * errors. Nothing here is shared between calls except the immutable kind, so an instance can be
 * reused across emissions.
 */
package app.dispatch;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Predicate;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.BiConsumer;
import io.reactivex.Observable;
import io.reactivex.Flowable;
import android.util.Pair;

import app.apollo.retry.GraphQlException;
import app.apollo.retry.SyncManager;
import app.chapter.SubscriptionEvent;
import app.error.AppException;
import app.events.Handlers;
import app.feed.ContentDependencies;
import app.feed.SearchStreamFactory;
import app.fragments.CompanyFragment;
import app.fragments.CoursePublishFragment;
import app.fragments.OrganizationAllowedToPublishFragment;
import app.fragments.OrganizationFragment;
import app.fragments.UpsellModeManagerKnownFragment;
import app.fragments.UserBasicExtraFragment;
import app.graphql2.UpsellModeQuery;
import app.menu.LabelledEntry;
import app.model.items.CompanyItem;
import app.model.items.OrganizationCompanyItem;
import app.model.items.OrganizationItem;
import app.presenter.Presenter;
import app.reactive.ValueHolder;
import app.scheduling.Scheduler;
import app.session4.SessionItemViewHolder2;
import app.sorting.OrderComparator;
import app.store.Store;
import app.util.ActionErrorCode;
import app.util.LogUtils;
import app.view.rows2.EmptyRow;
import app.view.rows2.RecentSearchesRow;

import com.mivetor.app.R;
import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.models.realm.Action;
import com.mivetor.app.models.realm.Chapter;
import com.mivetor.app.models.realm.DownloadProgramState;
import com.mivetor.app.models.realm.HomeScreenData;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.models.user.ClientData;
import com.mivetor.app.view.explore.search.ExploreSortOption;
import com.mivetor.app.view.gcm.MivetorFirebaseMessagingService;
import com.mivetor.app.view.mivetor.Mivetor;
import com.mivetor.app.view.ellazo.curators.program.CuratorHeaderItem;

import io.realm.RealmQuery;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

/**
 * Each interface method switches on kind on its own, so one kind value means different things in
 * different methods. A kind with no case of its own in a method falls to that method's default
 * branch. For example, apply(Object, Object) with kind 1 builds a Pair of a List and SearchTerms.
 */
public final class RecordMapper implements Function, BiFunction, Predicate, io.reactivex.functions.Function3, io.reactivex.functions.Action, io.reactivex.functions.BiPredicate, BiConsumer, io.reactivex.functions.Function4, Consumer, Handlers.Callback {
    // Selects which of the merged lambda bodies each method runs.
    public final int kind;

    /**
     * Stores only the branch selector, which every switch below reads. The value never changes
     * after construction.
     */
    public RecordMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object obj) {
        // Error consumers. Each branch casts obj to Throwable where it needs one, so passing a
        // value of another type throws ClassCastException.
        switch (this.kind) {
            case 0:
                LogUtils.logMessage(((Throwable) obj).getMessage());
                return;
            case 1:
                int messagingCounter = MivetorFirebaseMessagingService.counter;
                return;
            case 2:
                int messagingCounter2 = MivetorFirebaseMessagingService.counter;
                LogUtils.logIfNotEmpty("MivetorFirebaseMessagingService", ((Throwable) obj).getMessage());
                return;
            // Global Rx error handler logic. Expected failures are dropped, and unexpected runtime
            // failures are routed to the thread's uncaught handler so they are not lost.
            case 3:
                Throwable th2 = (Throwable) obj;
                int appCounter = Mivetor.counter;
                // Only one level of wrapping is removed. If the cause is null, none of the
                // instanceof checks below match and the error is silently ignored.
                if (th2 instanceof io.reactivex.exceptions.UndeliverableException) {
                    th2 = th2.getCause();
                }
                // I/O, app-level and interruption errors end here without logging. They count as
                // normal outcomes, for example a stream disposed during a network call.
                if ((th2 instanceof IOException) || (th2 instanceof AppException) || (th2 instanceof InterruptedException)) {
                    return;
                }
                // Checked exceptions that are not listed above, and Errors, fall through to the
                // final return and are dropped.
                if (th2 instanceof RuntimeException) {
                    Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.currentThread().getUncaughtExceptionHandler();
                    // A thread with no uncaught handler makes this throw NullPointerException from
                    // inside the error handler itself.
                    Objects.requireNonNull(uncaughtExceptionHandler);
                    uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th2);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Single-argument mappers. Many of them cast obj straight to ValueHolder or
        // UserSubscriptionData, so the upstream type must match kind.
        switch (this.kind) {
            case 0:
                // An empty holder yields null here. RxJava rejects null from a map function, so
                // the upstream must already be filtered, for example with test() kind 2.
                return (UserSubscriptionData) ((ValueHolder) obj).value;
            case 1:
                UserSubscriptionData subscription = (UserSubscriptionData) obj;
                // withinLimit is true only for a limited plan that still has room. For example,
                // limited with used 3 and limit 5 gives true, and used 5 with limit 5 gives false.
                // An unlimited plan always gives false, and a null Boolean or Integer throws
                // NullPointerException on unboxing.
                boolean withinLimit = subscription.isLimited().booleanValue() && subscription.getUsedCount().intValue() < subscription.getLimitCount().intValue();
                return new ProgramProgress.State(subscription.getCompletedCount(), subscription.getTotalCount(), withinLimit);
            case 2:
                return (UserSubscriptionData) ((ValueHolder) obj).value;
            case 3:
                RealmQuery query = ((RealmList) obj).r();
                query.d("contentType", "assessment");
                query.b("invisible", Boolean.FALSE);
                return query.e();
            case 4:
                ValueHolder valueHolder = (ValueHolder) obj;
                // Keeps the empty or present state. An empty holder maps to a new empty holder,
                // and a present subscription maps to a holder of its certificate signer.
                return valueHolder.value == null ? new ValueHolder(null) : new ValueHolder(((UserSubscriptionData) valueHolder.value).getCertificateSigner());
            case 5:
                return Boolean.TRUE;
            case 6:
                return Boolean.TRUE;
            case 7:
                return Boolean.TRUE;
            case 8:
                return Boolean.TRUE;
            case 9:
                // Turns a GraphQL response that carries errors into an error Observable. A stream
                // that flat-maps through this therefore fails with GraphQlException instead of
                // emitting partial data.
                com.apollographql.apollo.api.Response result = (com.apollographql.apollo.api.Response) obj;
                if (result.hasErrors()) {
                    List errors = result.getErrors();
                    return Observable.error(new GraphQlException(errors));
                }
                // Responses without errors pass through unchanged, wrapped in a single-item
                // Observable.
                return Observable.just(result);
            case 10:
                return (String) ((ValueHolder) obj).value;
            case 11:
                ValueHolder valueHolder3 = (ValueHolder) obj;
                // An empty holder stays empty and a present one is replaced by its display name,
                // which may itself be null.
                return new ValueHolder(valueHolder3.value != null ? ((HomeScreenData) valueHolder3.value).getDisplayName() : null);
            case 12:
                ValueHolder valueHolder4 = (ValueHolder) obj;
                return (UserSubscriptionData) valueHolder4.value;
            case 13:
                // Kinds 13 to 15 each report whether the user's feature flags contain one specific
                // action flag string. Matching is by exact contains(), so it depends on case and
                // full text.
                return Boolean.valueOf(((User) obj).getFeatureFlags().contains("action-word_puzzle"));
            case 14:
                return Boolean.valueOf(((User) obj).getFeatureFlags().contains("action-assessment"));
            case 15:
                return Boolean.valueOf(((User) obj).getFeatureFlags().contains("action-certificate"));
            case 16:
                // This assumes the holder is not empty; an empty holder throws here.
                // The program's title: SessionPresenter's refreshHandler shows it in the drawer.
                return Flowable.just(((UserSubscriptionData) ((ValueHolder) obj).value).getTitle());
            case 17:
                ValueHolder valueHolder5 = (ValueHolder) obj;
                // Assessment mode counts as off both when no chapter is present and when the
                // chapter disables it.
                if (valueHolder5.value == null || !((Chapter) valueHolder5.value).isAssessmentModeEnabled()) {
                    return Boolean.FALSE;
                }
                return Boolean.TRUE;
            case 18:
                ValueHolder valueHolder6 = (ValueHolder) obj;
                return (UserSubscriptionData) valueHolder6.value;
            case 19:
                ValueHolder valueHolder7 = (ValueHolder) obj;
                return (UserSubscriptionData) valueHolder7.value;
            case 20:
                return ((UserSubscriptionData) obj).isManualReviewsEnabled();
            case 21:
                ValueHolder valueHolder9 = (ValueHolder) obj;
                // Falls back to 0 when no chapter is present, so downstream code always receives a
                // count.
                return valueHolder9.value != null ? ((Chapter) valueHolder9.value).getActionsCount() : 0;
            case 22:
                // Keeps the first element that passes ItemPredicate(1) and maps it with
                // ItemExtractor(1). An empty list, or no match, gives Pair(null, null), never an
                // empty Optional.
                return (Pair) ((List) obj).stream().filter(new ItemPredicate(1)).findFirst().map(new ItemExtractor(1)).orElse(new Pair<>(null, null));
            case 23:
                ValueHolder valueHolder10 = (ValueHolder) obj;
                // The not-null check only covers the holder itself. An empty holder still throws
                // NullPointerException on the dereference below. Kinds 24 and 25 behave the same.
                Intrinsics.checkNotNullParameter(valueHolder10, "it");
                return ((UserSubscriptionData) valueHolder10.value).isTestCompanyOrFalse();
            case 24:
                ValueHolder valueHolder11 = (ValueHolder) obj;
                Intrinsics.checkNotNullParameter(valueHolder11, "it");
                return ((UserSubscriptionData) valueHolder11.value).isTestCompanyOrFalse();
            case 25:
                ValueHolder valueHolder12 = (ValueHolder) obj;
                Intrinsics.checkNotNullParameter(valueHolder12, "it");
                return ((UserSubscriptionData) valueHolder12.value).isTestCompanyOrFalse();
            case 26:
                UpsellModeQuery.GetUpsellMode.Fragments fragments = (UpsellModeQuery.GetUpsellMode.Fragments) obj;
                Intrinsics.checkNotNullParameter(fragments, "fragments");
                UpsellModeManagerKnownFragment upsellModeManagerKnownFragment = fragments.upsellModeManagerKnownFragment;
                // A missing known-manager fragment means the upsell mode is unchanged. Otherwise a
                // Changed event carries isMe, the organization id and the billing email.
                if (upsellModeManagerKnownFragment != null) {
                    Boolean isMe = upsellModeManagerKnownFragment.isMe;
                    UpsellModeManagerKnownFragment.BillingManager billingManager = upsellModeManagerKnownFragment.billingManager;
                    String email = null;
                    // email stays null if any link in billingManager, fragments or
                    // userBasicExtraFragment is null. A missing email therefore does not stop the
                    // Changed event.
                    if (billingManager != null) {
                        UpsellModeManagerKnownFragment.BillingManager.BillingManagerFragments billingManagerFragments = billingManager.fragments;
                        if (billingManagerFragments != null) {
                            UserBasicExtraFragment userBasicExtraFragment = billingManagerFragments.userBasicExtraFragment;
                            if (userBasicExtraFragment != null) {
                                email = userBasicExtraFragment.email;
                            }
                        }
                    }
                    String organizationId = upsellModeManagerKnownFragment.organizationId;
                    return new SubscriptionEvent.Changed(isMe, organizationId, email);
                }
                return SubscriptionEvent.Unchanged.INSTANCE;
            case 27:
                ValueHolder valueHolder13 = (ValueHolder) obj;
                DownloadProgramState downloadProgramState = (DownloadProgramState) valueHolder13.value;
                // Picks the download label. A null state or one not downloading gives
                // right_download, downloading but not yet downloaded gives right_downloading, and
                // downloading and downloaded gives right_downloaded. A state that is downloaded
                // but not downloading still shows right_download.
                return (downloadProgramState == null || !downloadProgramState.isDownloading()) ? R.string.right_download : !((DownloadProgramState) valueHolder13.value).isDownloaded() ? R.string.right_downloading : R.string.right_downloaded;
            case 28:
                // Wraps the subscription id so that a null id becomes an empty holder instead of a
                // null emission. The default branch does the same.
                return new ValueHolder(((ClientData) obj).getSubscriptionId());
            default:
                // AccountSwitcher.observeChapters: the selected subscription key, the second value of
                // the zips with observeOrganizations (ChapterPipeline 0, ChapterMerger, ChapterQuery 1
                // read it as the subscription, e.g. RealmRepository.observeMcStats(subscriptionId)).
                return new ValueHolder(((ClientData) obj).getSubscriptionId());
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Two-argument combiners, for example for zip or combineLatest.
        switch (this.kind) {
            case 0:
                // Kinds 0 and 4 ignore both inputs and emit a fresh Object each time. Only the
                // fact that both sources emitted carries meaning.
                return new Object();
            case 4:
                return new Object();
            case 5:
                return new Pair<>((ValueHolder) obj, (List) obj2);
            case 9:
                User user = (User) obj;
                UserSubscriptionData subscriptionData = (UserSubscriptionData) obj2;
                return new Pair<>(user, subscriptionData);
            case 10:
                ValueHolder valueHolder = (ValueHolder) obj;
                ValueHolder valueHolder2 = (ValueHolder) obj2;
                // Unwraps two string holders into one Pair. Either side is null when its holder is
                // empty.
                return new Pair<>((String) valueHolder.value, (String) valueHolder2.value);
            case 18:
                List list = (List) obj;
                List list2 = (List) obj2;
                // Both lists are checked for null and then discarded. The result is always Unit.
                Intrinsics.checkNotNullParameter(list, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(list2, "<anonymous parameter 1>");
                return kotlin.Unit.INSTANCE;
            case 19:
                List list3 = (List) obj;
                CoursePublishFragment coursePublishFragment = (CoursePublishFragment) obj2;
                // Builds publish-picker rows. Organizations the user may publish to become one
                // OrganizationItem each. Any other organization becomes a header followed by its
                // enabled companies. The per-organization groups are then flattened in input
                // order.
                Intrinsics.checkNotNullParameter(list3, "organizations");
                Intrinsics.checkNotNullParameter(coursePublishFragment, "publishedOrganizations");
                ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list3, 10));
                int index = 0;
                for (Object obj3 : list3) {
                    int nextIndex = index + 1;
                    // Guards the running index against int overflow, as Kotlin's indexed iteration
                    // does. It cannot fire for lists smaller than Integer.MAX_VALUE.
                    if (index < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    OrganizationAllowedToPublishFragment organizationAllowedToPublishFragment = (OrganizationAllowedToPublishFragment) obj3;
                    OrganizationFragment organizationFragment = organizationAllowedToPublishFragment.organization.fragments.organizationFragment;
                    Intrinsics.checkNotNullExpressionValue(organizationFragment, "org.organization().fragm\u2026().organizationFragment()");
                    boolean allowedToPublishToOrg = organizationAllowedToPublishFragment.allowedToPublishToOrg;
                    String name = organizationFragment.name;
                    String id = organizationFragment.id;
                    List group;
                    if (allowedToPublishToOrg) {
                        Intrinsics.checkNotNullExpressionValue(id, "organizationFragment.id()");
                        Intrinsics.checkNotNullExpressionValue(name, "organizationFragment.name()");
                        List availableToOrganizations = coursePublishFragment.availableToOrganizations;
                        // A null availableToOrganizations is treated as empty, so the organization
                        // then counts as not published.
                        Iterable organizationIds = availableToOrganizations == null ? kotlin.collections.EmptyList.INSTANCE : availableToOrganizations;
                        boolean isPublished = false;
                        for (Object organizationId : organizationIds) {
                            if (Intrinsics.areEqual(id, (String) organizationId)) {
                                isPublished = true;
                                break;
                            }
                        }
                        // Rows alternate background color by organization position: index 0 is
                        // white, index 1 is whiteFloral, index 2 is white again.
                        int organizationColor = index % 2 == 0 ? R.color.white : R.color.whiteFloral;
                        if (availableToOrganizations == null) {
                            availableToOrganizations = kotlin.collections.EmptyList.INSTANCE;
                        }
                        boolean wasPublished = false;
                        // Both isPublished and wasPublished come from the same
                        // availableToOrganizations list by exact id match. For example, id "a"
                        // against ["a","b"] sets both to true.
                        for (Object organizationId : availableToOrganizations) {
                            if (Intrinsics.areEqual(id, (String) organizationId)) {
                                wasPublished = true;
                                break;
                            }
                        }
                        group = kotlin.collections.CollectionsKt.listOf(new OrganizationItem(id, name, organizationColor, isPublished, wasPublished));
                    } else {
                        Intrinsics.checkNotNullExpressionValue(id, "organizationFragment.id()");
                        Intrinsics.checkNotNullExpressionValue(name, "organizationFragment.name()");
                        int parity = index % 2;
                        // The header and all of its company rows share the organization's parity
                        // color, so a whole group reads as one band.
                        int headerColor = parity == 0 ? R.color.white : R.color.whiteFloral;
                        Collection header = (Collection) kotlin.collections.CollectionsKt.listOf(new OrganizationCompanyItem(id, headerColor, name));
                        List companies = organizationAllowedToPublishFragment.companies;
                        if (companies == null) {
                            companies = kotlin.collections.EmptyList.INSTANCE;
                        }
                        ArrayList visibleCompanies = new ArrayList<>();
                        for (Object company : companies) {
                            // Disabled companies are left out entirely. An organization whose
                            // companies are all disabled, or null, shows only its header.
                            if (!((OrganizationAllowedToPublishFragment.Company2) company).fragments.companyFragment.disabled) {
                                visibleCompanies.add(company);
                            }
                        }
                        ArrayList companyItems = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(visibleCompanies, 10));
                        for (Object company : visibleCompanies) {
                            CompanyFragment companyFragment = ((OrganizationAllowedToPublishFragment.Company2) company).fragments.companyFragment;
                            Intrinsics.checkNotNullExpressionValue(companyFragment, "it.fragments().companyFragment()");
                            String companyId = companyFragment.id;
                            Intrinsics.checkNotNullExpressionValue(companyId, "companyFragment.id()");
                            String companyName = companyFragment.name;
                            Intrinsics.checkNotNullExpressionValue(companyName, "companyFragment.name()");
                            List availableToCompanies = coursePublishFragment.availableToCompanies;
                            Iterable companyIds = availableToCompanies == null ? kotlin.collections.EmptyList.INSTANCE : availableToCompanies;
                            boolean isPublished = false;
                            for (Object availableCompanyId : companyIds) {
                                if (Intrinsics.areEqual(companyId, (String) availableCompanyId)) {
                                    isPublished = true;
                                    break;
                                }
                            }
                            // Uses the organization's parity, not the company's own position,
                            // which keeps the whole group one color.
                            int companyColor = parity == 0 ? R.color.white : R.color.whiteFloral;
                            if (availableToCompanies == null) {
                                availableToCompanies = kotlin.collections.EmptyList.INSTANCE;
                            }
                            boolean wasPublished = false;
                            // Company publish state matches companyId against
                            // availableToCompanies; a null list means not published. For example,
                            // organization B at index 1 with companies c1 enabled and c2 disabled
                            // gives a whiteFloral header and one whiteFloral CompanyItem for c1.
                            for (Object availableCompanyId : availableToCompanies) {
                                if (Intrinsics.areEqual(companyId, (String) availableCompanyId)) {
                                    wasPublished = true;
                                    break;
                                }
                            }
                            companyItems.add(new CompanyItem(companyId, id, companyName, isPublished, companyColor, wasPublished));
                        }
                        group = kotlin.collections.CollectionsKt.plus(header, companyItems);
                    }
                    arrayList.add(group);
                    index = nextIndex;
                }
                ArrayList arrayList2 = new ArrayList<>();
                // Concatenates the groups in order. With A allowed and B not allowed, the result
                // is A's OrganizationItem, then B's header, then B's company rows.
                for (Object items : arrayList) {
                    kotlin.collections.CollectionsKt.toCollection((Iterable) items, arrayList2);
                }
                return arrayList2;
            case 24:
                // Builds search screen rows. Recent searches appear as a single row only when
                // there are any. An EmptyRow always follows, and then one row per result.
                RealmResults realmResults = (RealmResults) obj;
                AbstractCollection recentSearches = (RealmResults) obj2;
                ArrayList arrayList3 = new ArrayList<>();
                if (!recentSearches.isEmpty()) {
                    List queries = (List) recentSearches.stream().map(new ItemExtractor(9)).collect(Collectors.toList());
                    arrayList3.add(new RecentSearchesRow(queries));
                }
                arrayList3.add(new EmptyRow());
                // For example, 2 recent searches and 3 results give 5 rows: RecentSearchesRow,
                // EmptyRow, then the 3 mapped results. With no recent searches it gives 4 rows.
                arrayList3.addAll((Collection) realmResults.stream().map(new ItemExtractor(10)).collect(Collectors.toList()));
                return arrayList3;
            default:
                return new Pair<>((List) obj, (SearchStreamFactory.SearchTerms) obj2);
        }
    }

    /**
     * Appends the entry to the list passed in, which changes that list in place. Arguments of
     * other types throw ClassCastException.
     */
    @Override
    public final void accept(Object obj, Object obj2) {
        ((ArrayList) obj).add((LabelledEntry) obj2);
    }

    @Override
    public final void run() {
    }

    /**
     * Compares two lists element by element with equals. A size mismatch returns false at once,
     * and a null element in the first list throws NullPointerException.
     */
    @Override
    public final boolean test(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        if (list.size() != list2.size()) {
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).equals(list2.get(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Filters. Most kinds let through only non-empty holders, so later map steps can unwrap them
     * without null checks.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 1:
                // Lets through only Realm results with at least one row.
                return ((RealmResults) obj).size() > 0;
            case 2:
                return ((ValueHolder) obj).value != null;
            case 6:
                return ((ValueHolder) obj).value != null;
            case 8:
                return ((ValueHolder) obj).value != null;
            case 11:
                return ((ValueHolder) obj).value != null;
            case 12:
                return ((ValueHolder) obj).value != null;
            case 14:
                return ((ValueHolder) obj).value != null;
            case 15:
                return ((ValueHolder) obj).value != null;
            case 16:
                Action action = (Action) obj;
                // An action passes only when it has a content type and that type is not in the
                // unsupported set. A null type fails instead of throwing.
                return action.getContentType() != null && !ActionErrorCode.NOT_SUPPORTED_TYPES.contains(action.getContentType());
            case 21:
                return ((ValueHolder) obj).value != null;
            case 22:
                return ((ValueHolder) obj).value != null;
            default:
                // A search query passes if any one of text, ids or tags is non-empty. A query with
                // all three empty is dropped, so no blank search is run.
                SearchStreamFactory.SearchQuery searchQuery = (SearchStreamFactory.SearchQuery) obj;
                return (searchQuery.text.isEmpty() && searchQuery.ids.isEmpty() && searchQuery.tags.isEmpty()) ? false : true;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Three-argument combiners. Kinds 3 and 23 only bundle their inputs into result objects.
        switch (this.kind) {
            case 3:
                return new SyncManager.SyncResult((ValueHolder) obj, (List) obj2, (Boolean) obj3);
            case 20:
                Boolean hasAvailableItems = (Boolean) obj;
                String searchingQuery = (String) obj2;
                List curatorViewItems = (List) obj3;
                // The header is always first and is not filtered. The availability flag decides
                // which comparator orders the items.
                Stream header = Stream.of(new CuratorHeaderItem(hasAvailableItems.booleanValue()));
                Stream items;
                OrderComparator comparator;
                if (hasAvailableItems) {
                    items = curatorViewItems.stream();
                    comparator = new OrderComparator(4);
                } else {
                    items = curatorViewItems.stream();
                    comparator = new OrderComparator(5);
                }
                // Sorting happens before filtering, and the search text filters only the items. An
                // empty result still contains the header.
                return (List) Stream.concat(header, items.sorted(comparator).filter(new StringMatchPredicate(searchingQuery, 3))).collect(Collectors.toList());
            case 23:
                return new ContentDependencies.BundleResult((androidx.core.util.Pair) obj, (ContentDependencies.CategoryNameLists) obj2, (ExploreBundlesData) ((ValueHolder) obj3).value);
            case 27:
                List list2 = (List) obj;
                List list3 = (List) obj2;
                String str2 = (String) obj3;
                // True only when the first list is empty, the second list is empty or every entry
                // passes the "#all_programs" check, and the string is empty. For example, [],
                // ["#all_programs"] and "" give true, while a non-empty string gives false.
                return Boolean.valueOf(list2.isEmpty() && (list3.isEmpty() || list3.stream().allMatch(new StringMatchPredicate("#all_programs", 8))) && str2.isEmpty());
            default:
                List list4 = (List) obj;
                List list5 = (List) obj2;
                int intValue = ((Integer) obj3).intValue();
                // True when the count is not 1 and the first list has entries, or when the second
                // list holds any entry that fails the "#all_programs" check. For example, count 1
                // with ["x"] and an empty second list gives false.
                return Boolean.valueOf((intValue != 1 && !list4.isEmpty()) || (!list5.isEmpty() && !list5.stream().allMatch(new StringMatchPredicate("#all_programs", 7))));
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Presenter callback. Each branch ends with notifyChanged, after the presenter state has
        // been updated, so listeners see the final state.
        switch (this.kind) {
            case 0:
                Presenter presenter = (Presenter) obj;
                // Clears the selection before updating the UI, so the update does not render a
                // stale selection.
                presenter.clearSelection();
                presenter.updateUi();
                presenter.notifyChanged();
                return;
            default:
                Presenter presenter2 = (Presenter) obj;
                // Refreshes, then reloads, then notifies, in that order.
                presenter2.refresh();
                presenter2.reload();
                presenter2.notifyChanged();
                return;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        // Combines four latest values into one SearchQuery. Casts fail with ClassCastException if
        // a source emits another type.
        String str = (String) obj;
        List list = (List) obj2;
        List list2 = (List) obj3;
        ExploreSortOption exploreSortOption = (ExploreSortOption) obj4;
        return new SearchStreamFactory.SearchQuery(str, list, list2, exploreSortOption);
    }

    public RecordMapper(Presenter.Factory factory, Store store, Scheduler scheduler, int kind) {
        this.kind = kind;
    }
}
