/*
 * Keeps the views of one subscription option row, found elsewhere and passed in. The card is the
 * row's root and is what getRoot returns.
 */
package ui;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The views of one subscription option row (layout item_in_app_subscription): billing cycle,
 * its description, monthly price, percent off, full price and the selection radio button.
 */
public final class DistributeCompanyItemBinding implements ViewBinding {
    public final CardView rootCard;
    public final TextView textBillingCycle;
    public final TextView textBillingCycleDescription;
    public final TextView textPriceMonthly;
    public final TextView textPricePercentOff;
    /**
     * This field is separate from rootCard: getRoot returns the card, never this inner layout.
     */
    public final ConstraintLayout layoutContainer;
    public final TextView textPrice;
    public final RadioButton radioSelected;

    /**
     * The first four TextView parameters, from textBillingCycle to textPricePercentOff, share one
     * type. Swapping two of them still compiles and puts text in the wrong view, so arguments must
     * follow the field order.
     */
    public DistributeCompanyItemBinding(CardView rootCard, TextView textBillingCycle, TextView textBillingCycleDescription, TextView textPriceMonthly,
            TextView textPricePercentOff, ConstraintLayout layoutContainer, TextView textPrice, RadioButton radioSelected) {
        this.rootCard = rootCard;
        this.textBillingCycle = textBillingCycle;
        this.textBillingCycleDescription = textBillingCycleDescription;
        this.textPriceMonthly = textPriceMonthly;
        this.textPricePercentOff = textPricePercentOff;
        this.layoutContainer = layoutContainer;
        this.textPrice = textPrice;
        this.radioSelected = radioSelected;
    }

    @Override
    public View getRoot() {
        return rootCard;
    }
}
