/*
 * Turns a selected SKU and a list of SkuDetails into sorted SubscriptionOption rows for a
 * BillingViewModel, and also serves as a loading callback and a retry callback. apply matches each
 * SKU to a BundleMapping by product id, resolves the mapping's billing cycle to a month count, and
 * derives a per-period price text and a percentage saving measured against the largest
 * price-times-months total in the list. SKUs whose billing cycle resolves to 0 are left out of the
 * result.
 */
package app.purchase;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.android.billingclient.api.SkuDetails;

import kotlin.jvm.internal.Intrinsics;

import app.chat.ChatMessageOptionUtil;

import app.util.StringUtils;

import x6.SubscriptionOption;

import io.reactivex.subjects.BehaviorSubject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class PurchaseOptionsMapper implements io.reactivex.functions.BiFunction, io.reactivex.functions.Action, io.reactivex.functions.BiConsumer {

    public final BillingViewModel owner;

    public PurchaseOptionsMapper(BillingViewModel billingViewModel) {
        super();
        owner = billingViewModel;
    }

    @Override
    public final void accept(Object o0, Object o1) {
        // BiConsumer form: both the Long and the Throwable are ignored; any call just asks the
        // view to retry.
        Long l = (Long) o0;
        Throwable throwable = (Throwable) o1;
        BillingViewModel this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BillingViewModel.PurchaseView view89 = this$0.view89;
        if (view89 != null) {
            view89.onRetry();
        }
    }

    @Override
    public final Object apply(Object o0, Object o1) {
        String selected = (String) o0;
        List items = (List) o1;
        BillingViewModel this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(selected, "selectedItem");
        Intrinsics.checkNotNullParameter(items, "items");
        // An empty items list skips the loop and returns an empty list.
        Iterable iterable = (Iterable) items;
        List mappedList = new ArrayList();
        for (SkuDetails skuDetails : (Iterable<SkuDetails>) iterable) {
            // The discount is measured against the highest scaled price of all items
            int capacity = CollectionsKt.collectionSizeOrDefault(iterable, 10);
            // The totals list is rebuilt for every outer item with one entry per SKU in items, so
            // it is never empty here and the NoSuchElementException below is not reached from this
            // loop.
            ArrayList totals = new ArrayList(capacity);
            Iterator iterator = iterable.iterator();
            BehaviorSubject<List<BillingViewModel.BundleMapping>> mappingsSubject;
            while (true) {
                boolean hasNext = iterator.hasNext();
                mappingsSubject = this$0.mappingsSubject;
                if (!hasNext) {
                    break;
                }
                SkuDetails otherDetails = (SkuDetails) iterator.next();
                // The mapping list is read afresh for each SKU; with no value yet it is treated as
                // empty, so no mapping is found.
                List mappings = mappingsSubject.getValue();
                if (mappings == null) {
                    mappings = EmptyList.INSTANCE;
                }
                Iterator mappingIterator = ((Iterable) mappings).iterator();
                Object found;
                do {
                    if (!mappingIterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = mappingIterator.next();
                } while (!Intrinsics.areEqual(((BillingViewModel.BundleMapping) found).productId, otherDetails.getSku()));
                BillingViewModel.BundleMapping mapping = (BillingViewModel.BundleMapping) found;
                // The cycle is the first value from getOptionFlags(2) whose getBillingCycle string
                // equals the mapping's billingCycle; 0 stands for no match.
                int[] cycles = ChatMessageOptionUtil.getOptionFlags(2);
                int length = cycles.length;
                int index = 0;
                int billingCycle2;
                while (true) {
                    if (index >= length) {
                        billingCycle2 = 0;
                        break;
                    }
                    billingCycle2 = cycles[index];
                    if (Intrinsics.areEqual(
                            StringUtils.getBillingCycle(billingCycle2),
                            mapping != null ? mapping.billingCycle : null
                    )) {
                        break;
                    }
                    index++;
                }
                // Price micros times the cycle's month count, e.g. 2_000_000 micros and a month
                // count of 6 give 12_000_000; a SKU with no resolved cycle contributes 0.
                totals.add(Long.valueOf(otherDetails.getPriceAmountMicros() * (billingCycle2 != 0 ? StringUtils.getMonthCount(billingCycle2) : 0)));
            }
            Iterator totalsIterator = totals.iterator();
            if (!totalsIterator.hasNext()) {
                throw new NoSuchElementException();
            }
            // Running maximum; with totals 12_000_000 and 10_000_000, maxTotal becomes 12_000_000.
            long maxTotal = ((Number) totalsIterator.next()).longValue();
            while (totalsIterator.hasNext()) {
                long total = ((Number) totalsIterator.next()).longValue();
                if (maxTotal < total) {
                    maxTotal = total;
                }
            }
            List selectedMappings = mappingsSubject.getValue();
            if (selectedMappings == null) {
                selectedMappings = EmptyList.INSTANCE;
            }
            Iterator selectedIterator = ((Iterable) selectedMappings).iterator();
            Object next;
            do {
                if (!selectedIterator.hasNext()) {
                    next = null;
                    break;
                }
                next = selectedIterator.next();
            } while (!Intrinsics.areEqual(((BillingViewModel.BundleMapping) next).productId, skuDetails.getSku()));
            BillingViewModel.BundleMapping bundleMapping = (BillingViewModel.BundleMapping) next;
            int[] valuesList = ChatMessageOptionUtil.getOptionFlags(2);
            int valuesLength = valuesList.length;
            int i = 0;
            int billingCycle3;
            while (true) {
                if (i >= valuesLength) {
                    billingCycle3 = 0;
                    break;
                }
                billingCycle3 = valuesList[i];
                if (Intrinsics.areEqual(
                        StringUtils.getBillingCycle(billingCycle3),
                        bundleMapping != null ? bundleMapping.billingCycle : null
                )) {
                    break;
                }
                i++;
            }
            SubscriptionOption subscriptionOption;
            // A cycle of 0 yields no option, so this SKU is left out of the result.
            if (billingCycle3 != 0) {
                // The price text is micros divided by (12 / months, integer division) times 1e6,
                // kept to two decimals with HALF_EVEN: 59_990_000 micros and 12 months give 59.99.
                // The saving is (maxTotal − micros × months) × 100 / maxTotal rounded up: maxTotal
                // 12_000_000, 1_500_000 micros and 6 months give 25.0, so 25, and a fractional
                // 24.1 would become 25.
                subscriptionOption = new SubscriptionOption(
                        StringUtils.billingCycleOrder(billingCycle3),
                        StringUtils.billingCycleLabelResId(billingCycle3),
                        StringUtils.billingCycleDescriptionResId(billingCycle3),
                        new BigDecimal(String.valueOf(skuDetails.getPriceAmountMicros() / (12 / StringUtils.getMonthCount(billingCycle3) * 1E06)))
                                .setScale(2, RoundingMode.HALF_EVEN).toString(),
                        skuDetails,
                        new BigDecimal(String.valueOf((maxTotal - skuDetails.getPriceAmountMicros() * StringUtils.getMonthCount(billingCycle3)) * 100.0 / maxTotal))
                                .setScale(0, RoundingMode.CEILING).intValueExact(),
                        Intrinsics.areEqual(selected, skuDetails.getSku())
                );
            } else {
                subscriptionOption = null;
            }
            SubscriptionOption subscriptionOption2 = subscriptionOption;
            if (subscriptionOption2 != null) {
                mappedList.add(subscriptionOption2);
            }
        }
        // The options are ordered by getOrder through PriceComparator, not by price.
        return CollectionsKt.sortedWith(mappedList, new PriceComparator());
    }

    @Override
    public final void run() {
        // Action form: each run shows the loading state on an attached view.
        BillingViewModel this$0 = owner;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        BillingViewModel.PurchaseView view89 = this$0.view89;
        if (view89 != null) {
            view89.showLoading();
        }
    }
}
