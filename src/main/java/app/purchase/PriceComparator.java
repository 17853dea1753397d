/*
 * Orders SubscriptionItem values ascending by getOrder using Kotlin's compareValues, which puts a
 * null order before any non-null one.
 */
package app.purchase;

import x6.SubscriptionItem;

import java.util.Comparator;

public final class PriceComparator<T> implements Comparator {

    @Override
    public final int compare(Object o0, Object o1) {
        SubscriptionItem subscriptionItem = (SubscriptionItem) o0;
        SubscriptionItem subscriptionItem2 = (SubscriptionItem) o1;
        return kotlin.comparisons.ComparisonsKt.compareValues(subscriptionItem.getOrder(), subscriptionItem2.getOrder());
    }
}
