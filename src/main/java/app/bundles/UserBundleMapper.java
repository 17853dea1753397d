/*
 * Turns captured data into RxJava results through one class that serves as a Function, BiFunction,
 * Predicate and Function3, with `type` picking the branch in both the one- and two-argument
 * `apply` methods and `list` holding what every method works on. As a predicate it keeps bundles
 * whose id is in the list. The two-argument form either finds whether the user holds a matching
 * purchase, or builds member rows grouped by level or by first letter, wrapped in a
 * `MembersResult`. The three-argument form writes three strings into the first template block, and
 * `invoke` passes the list to a view.
 */
package app.bundles;

import android.text.TextUtils;

import app.view.rows.BlankRow;
import app.view.rows.CountRow;
import app.view.rows.AdRow;
import app.view.rows.CuratorItem;
import app.view.rows.IndexRow;
import app.view.rows.NameRow;
import app.view.rows.ValueRow;

import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserPurchase;
import com.mivetor.app.models.realm.UserSubscriptionData;
import com.mivetor.app.presentation.main.ProgramShareMapper;



import app.dispatch.ItemPredicate;
import app.dispatch.CallbackDispatcher;
import app.dispatch.ObservableUtils;



import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.stream.Collectors;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import app.feed.ModelConverter;
import app.feed.OrganizationFilter;



import org.json.JSONArray;
import org.json.JSONObject;

import app.fragments.ProfileFragment2;
import app.fragments.UserBasicFragment;

import content.TemplateBlock;

import app.graphql2.BundleIdAndFreeTrialAllowedQuery;
import app.graphql2.CompanyUsersBasicQuery;

import app.home.ItemFilter;
import app.tasks2.ChatUiConsumer;
import app.members.companymembers.CompanyMembersPresenter;
import app.reactive.ValueHolder;
import app.crash4.CrashShield;
import sorting.RowComparator;
import app.purchase.BillingViewModel;

public final class UserBundleMapper implements io.reactivex.functions.Function, io.reactivex.functions.BiFunction, io.reactivex.functions.Predicate, io.reactivex.functions.Function3 {

    /**
     * Shared input for every method, held by reference; its elements differ by path: bundle ids in
     * `test` and two-argument case 3, company user query results in the two-argument default, and
     * `TemplateBlock` objects in `combine`.
     */
    public final List list;
    /**
     * Chooses the branch in both `apply` overloads; `test`, `combine` and `invoke` ignore it.
     */
    public final int type;

    /**
     * Stores the caller's list itself, so edits made through `combine` are seen by the caller too.
     */
    public UserBundleMapper(int i, List list) {
        this.type = i;
        this.list = list;
    }

    @Override
    public final boolean test(Object obj) {
        BundleIdAndFreeTrialAllowedQuery.Bundle bundle2 = (BundleIdAndFreeTrialAllowedQuery.Bundle) obj;
        int billingState = BillingViewModel.INITIAL_STATE;
        List list = this.list;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$bundleIds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bundle2, "it");
        return list.contains(bundle2.bundleId);
    }

    @Override
    public final Object apply(Object obj) {
        int type = this.type;
        List<String> list = this.list;
        switch (type) {
            case 0:
                return list;
            case 1:
                return Boolean.valueOf(((List) ((RealmResults) obj).stream().map(new ModelConverter(9)).collect(Collectors.toList())).containsAll(list));
            case 2:
                ValueHolder valueHolder = (ValueHolder) obj;
                // Each list element becomes one output item, mapped with the holder bound into the
                // mapper.
                return (List) list.stream().map(new ProgramShareMapper(valueHolder, 0)).collect(Collectors.toList());
            case 3:
                ValueHolder valueHolder2 = (ValueHolder) obj;
                // Unlike case 2, elements are filtered before mapping, so the output may be
                // shorter than the list.
                return (List) list.stream().filter(new ItemFilter(4)).map(new ProgramShareMapper(valueHolder2, 1)).collect(Collectors.toList());
            default:
                return (List) ObservableUtils.transformStream(4, list.stream()).collect(Collectors.toList());
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        boolean includeSelf;
        int type = this.type;
        List<String> list = this.list;
        boolean result = true;
        switch (type) {
            case 3:
                User user = (User) obj;
                ValueHolder valueHolder = (ValueHolder) obj2;
                int billingState = BillingViewModel.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$bundleIds");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(user, "user");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(valueHolder, "bundlesData");
                RealmList purchases = user.getPurchases();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(purchases, "user.purchases");
                Iterator it = purchases.iterator();
                String missingBundleId = null;
                // Scans for the first purchase whose status index is 2 and whose bundle id is in
                // the list; `obj` is reused to carry that purchase out, and set to null when none
                // matches.
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                    UserPurchase userPurchase = (UserPurchase) obj;
                    boolean matches = ObservableUtils.statusIndex(userPurchase.realmGet$status()) == 2 && list.contains(userPurchase.getBundleId());
                    if (matches) {
                        break;
                    }
                }
                UserPurchase userPurchase2 = (UserPurchase) obj;
                // `result` is still true here, so the first flag simply says whether a matching
                // purchase was found.
                Boolean hasPurchase = Boolean.valueOf(userPurchase2 == null ? false : result);
                ExploreBundlesData exploreBundlesData = (ExploreBundlesData) valueHolder.value;
                if (exploreBundlesData != null) {
                    List<String> bundleIds = exploreBundlesData.getFilteredBundleIds();
                    // The second flag needs non-null bundle data whose filtered ids contain the
                    // matched purchase's bundle id; with no match it checks for a null id instead.
                    if (bundleIds != null && bundleIds.contains(userPurchase2 != null ? userPurchase2.getBundleId() : missingBundleId)) {
                        result = true;
                    } else {
                        result = false;
                    }
                } else {
                    result = false;
                }
                return new kotlin.Pair(hasPurchase, Boolean.valueOf(result));
            case 4:
                ValueHolder valueHolder2 = (ValueHolder) obj;
                User user2 = (User) obj2;
                ArrayList arrayList = new ArrayList();
                List memberRows = (List) list.stream().map(new ModelConverter(8)).filter(new OrganizationFilter(user2, 5)).collect(Collectors.toList());
                // The current user gets a row of their own when any role passes the predicate or
                // they have no roles at all.
                if (user2.getRoles().stream().anyMatch(new ItemPredicate(24)) || user2.getRoles().isEmpty()) {
                    includeSelf = true;
                } else {
                    includeSelf = false;
                }
                HashSet hashSet = new HashSet();
                RowComparator rowComparator = new RowComparator(14);
                TreeSet treeSet = new TreeSet(rowComparator);
                // The count is capped at 500 and taken before the user's own row is added, so it
                // never includes that row.
                int shownCount = Math.min(memberRows.size(), 500);
                arrayList.add(new CountRow(shownCount));
                if (includeSelf) {
                    String selfId = user2.realmGet$userId();
                    String selfName = user2.getProfile().getDisplayName();
                    String selfImageUrl = user2.getProfile().realmGet$imageUrl();
                    int selfLevel = ((UserSubscriptionData) valueHolder2.value).getLevel();
                    memberRows.add(new NameRow(selfId, selfName, selfLevel, selfImageUrl));
                }
                // Rows are sorted before grouping because a level's header is only emitted the
                // first time that level is seen; a level met again later gets no second header and
                // its rows join the pending group.
                Collections.sort(memberRows, new RowComparator(15));
                // Rows are grouped by level; a ValueRow header precedes each new level
                for (int index = 0; index < memberRows.size(); index++) {
                    // The level is the third `NameRow` constructor argument, read back through
                    // `position`.
                    int rowLevel = ((NameRow) memberRows.get(index)).position;
                    // Example: levels [1,1,2] give ValueRow(1), r1, r2, ValueRow(2), r3, with rows
                    // inside a group ordered by the `TreeSet` comparator, which also drops rows it
                    // ranks as equal.
                    if (hashSet.add(rowLevel)) {
                        arrayList.addAll(treeSet);
                        treeSet.clear();
                        arrayList.add(new ValueRow(rowLevel));
                    }
                    treeSet.add((NameRow) memberRows.get(index));
                }
                // Flushes the last pending group, which the loop never reaches.
                arrayList.addAll(treeSet);
                String title = ((UserSubscriptionData) valueHolder2.value).getTitle();
                return new CompanyMembersPresenter.MembersResult(title, arrayList);
            default:
                ValueHolder valueHolder3 = (ValueHolder) obj;
                User user3 = (User) obj2;
                ArrayList arrayList2 = new ArrayList();
                arrayList2.add(new BlankRow());
                String companyId = ((UserSubscriptionData) valueHolder3.value).realmGet$companyId();
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) valueHolder3.value;
                arrayList2.add(new CuratorItem(companyId, userSubscriptionData.realmGet$courseId(), userSubscriptionData.getCompanyName(), userSubscriptionData.getCourseName(), userSubscriptionData.getImageUrl(), userSubscriptionData.isCurator()));
                boolean anyRoleMatches = user3.getRoles().stream().anyMatch(new ItemPredicate(25));
                // Same self-inclusion rule as case 4, with a different role predicate.
                int selfIncluded = (anyRoleMatches || user3.getRoles().isEmpty()) ? 1 : 0;
                TreeMap treeMap = new TreeMap();
                int size = list.size();
                // Counts every list entry, including the user's own entry that the loop below
                // skips.
                arrayList2.add(new IndexRow(size));
                if (selfIncluded != 0) {
                    String selfId2 = user3.realmGet$userId();
                    String selfName2 = user3.getProfile().getDisplayName();
                    String selfImageUrl2 = user3.getProfile().realmGet$imageUrl();
                    // The user's own row uses level 0 and starts its letter bucket, so later
                    // members with the same letter are appended after it.
                    NameRow nameRow = new NameRow(selfId2, selfName2, 0, selfImageUrl2);
                    treeMap.put(nameRow.sortKey.substring(0, 1).toUpperCase(Locale.ROOT), new ArrayList<>(Collections.singletonList(nameRow)));
                }
                // Members are bucketed by the first letter of their name, "#" when it is empty
                for (int index2 = 0; index2 < list.size(); index2++) {
                    UserBasicFragment userBasicFragment = ((CompanyUsersBasicQuery.GetCompanyUsersBasic) ((List) list).get(index2)).fragments.userBasicFragment;
                    ProfileFragment2 profileFragment2 = userBasicFragment.profile.fragments.profileFragment;
                    String key = TextUtils.isEmpty(profileFragment2.fullName) ? "#" : profileFragment2.fullName.toLowerCase().substring(0, 1).toUpperCase();
                    // A bucket is created before the self-check, so a letter whose only entry is
                    // the current user still appears, empty unless the self row filled it.
                    if (!treeMap.containsKey(key)) {
                        treeMap.put(key, new ArrayList());
                    }
                    List group = (List) treeMap.getOrDefault(key, new ArrayList());
                    String userId = userBasicFragment.id;
                    NameRow nameRow2 = new NameRow(userId, profileFragment2.fullName, 0, profileFragment2.imageUrl);
                    // Skips the current user's own query entry, so they appear at most once, and
                    // only through the self row.
                    if (!user3.realmGet$userId().equals(userId)) {
                        group.add(nameRow2);
                        treeMap.put(key, group);
                    }
                }
                // `TreeMap` walks keys in natural string order, so "#" comes before the letters;
                // each entry goes to the consumer along with the output list.
                treeMap.entrySet().stream().forEach(new ChatUiConsumer(1, arrayList2));
                // Appends an `AdRow` only when exactly 500 entries arrived: 500 adds one, 499 or
                // 501 do not.
                if (list.size() == 500) {
                    arrayList2.add(new AdRow());
                }
                String title2 = ((UserSubscriptionData) valueHolder3.value).getTitle();
                return new CompanyMembersPresenter.MembersResult(title2, arrayList2);
        }
    }

    /** The template block's rendered texts (ChapterStudyMapper's combineLatest of three renders). */
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        // Delegates to `combine`, which holds the logic.
        return combine(obj, obj2, obj3);
    }

    /**
     * Needs a non-empty list with a `TemplateBlock` first; it changes that block in place and
     * returns the same list instance rather than a copy.
     */
    public final Object combine(Object obj, Object obj2, Object obj3) {
        String title = (String) obj;
        String subtitle = (String) obj2;
        String label = (String) obj3;
        List list = this.list;
        ((TemplateBlock) list.get(0)).title = title;
        ((TemplateBlock) list.get(0)).subtitle = subtitle;
        ((TemplateBlock) list.get(0)).caption = label;
        return list;
    }

    /**
     * Casts the argument to `SessionView` and shows the stored list unchanged.
     */
    public final void invoke(Object obj) {
        ((app.mentions.SessionPresenter.SessionView) obj).showItems(this.list);
    }
}
