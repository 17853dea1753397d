/*
 * Immutable subscription plan row that carries billing-cycle resources, a monthly price string,
 * store SKU details, a discount and a selection flag, with value-style equality, hashing and text
 * form over those seven fields.
 */
package x6;

import com.android.billingclient.api.SkuDetails;

import app.dispatch.ObservableUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionOption extends SubscriptionItem {
    public final int billingCycleResDescriptionId;
    public final int billingCycleResId;
    public final int discount;
    public final String priceMonthly;
    /**
     * Holds the same value passed to the superclass order; getOrder reads this copy, and equals,
     * hashCode and toString use it too.
     */
    public final int order2;
    public final SkuDetails skuDetails;
    public final boolean selected;

    @Override
    public final int getLayoutResId() {
        return 0;
    }

    @Override
    public final int getOrder() {
        return this.order2;
    }

    public SubscriptionOption(int order, int billingCycleResId, int billingCycleResDescriptionId, String priceMonthly, SkuDetails skuDetails, int discount, boolean selected) {
        super(order);
        this.order2 = order;
        this.billingCycleResId = billingCycleResId;
        this.billingCycleResDescriptionId = billingCycleResDescriptionId;
        this.priceMonthly = priceMonthly;
        this.skuDetails = skuDetails;
        this.discount = discount;
        this.selected = selected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SubscriptionOption)) {
                return false;
            }
            SubscriptionOption subscriptionOption = (SubscriptionOption) obj;
            // Fields are compared one by one, with null-aware comparison for the price and the SKU
            // details; any single difference, such as selected alone, makes two options unequal.
            if (!(this.order2 == subscriptionOption.order2 && this.billingCycleResId == subscriptionOption.billingCycleResId && this.billingCycleResDescriptionId == subscriptionOption.billingCycleResDescriptionId && Intrinsics.areEqual(this.priceMonthly, subscriptionOption.priceMonthly) && Intrinsics.areEqual(this.skuDetails, subscriptionOption.skuDetails) && this.discount == subscriptionOption.discount && this.selected == subscriptionOption.selected)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With order2 1, billingCycleResId 2 and description id 3 this gives ((1*31+2)*31+3)*31 =
        // 31806 before the price is combined in.
        int hashCode = ((((this.order2 * 31) + this.billingCycleResId) * 31) + this.billingCycleResDescriptionId) * 31;
        int hashCode2 = ObservableUtils.combineHash(this.priceMonthly, hashCode, 31);
        // The SKU is hashed through its original JSON text, so skuDetails must be non-null here;
        // discount is then added and the sum multiplied by 31 before selected adds 1 or 0.
        hashCode = (ObservableUtils.combineHash(this.skuDetails.getOriginalJson(), hashCode2, 31) + this.discount) * 31;
        int i = this.selected ? 1 : 0;
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("InAppSubcriptionItem(order=");
        stringBuilder.append(this.order2);
        stringBuilder.append(", billingCycleResId=");
        stringBuilder.append(this.billingCycleResId);
        stringBuilder.append(", billingCycleResDescriptionId=");
        stringBuilder.append(this.billingCycleResDescriptionId);
        stringBuilder.append(", priceMonthly=");
        stringBuilder.append(this.priceMonthly);
        stringBuilder.append(", skuDetails=");
        stringBuilder.append(this.skuDetails);
        stringBuilder.append(", discount=");
        stringBuilder.append(this.discount);
        stringBuilder.append(", selected=");
        stringBuilder.append(this.selected);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
