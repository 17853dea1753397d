/*
 * RecyclerView adapter that lists subscription options on the in-app purchase screen. The items
 * list holds SubscriptionItem entries, and each entry's getLayoutResId value serves as its view
 * type. Only type 0 is built: the subscription row layout is inflated, its child views are bound,
 * and the result is wrapped in a BillingItemViewHolder that reports selections to the listener.
 * Binding passes each item unchanged to the holder's bindItem.
 */
package app.billing;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.view.BillingItemViewHolder;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.billing.InAppPurchaseActivity;

import java.util.ArrayList;

import x6.SubscriptionItem;
import kotlin.jvm.internal.Intrinsics;
import ui.DistributeCompanyItemBinding;

public final class SubscriptionAdapter extends RecyclerView.Adapter {

  /**
   * Selection callback handed to every created holder. The constructor accepts the purchase
   * activity, so that activity must implement SkuSelectionListener.
   */
  public final SkuSelectionListener listener;
  /**
   * Every element must be a SubscriptionItem, because getItemViewType casts it. getItemCount reads
   * the size of this list directly.
   */
  public final ArrayList items = new ArrayList<>();

  public SubscriptionAdapter(InAppPurchaseActivity listener) {
    this.listener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // The view type is the item's layout id, so any item whose getLayoutResId is not 0 ends in the
    // IllegalStateException below.
    if (viewType == 0) {
      View view = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_in_app_subscription, parent, false);
      // Look up each child view; the first one missing is reported below
      int missingId = R.id.billingCycle;
      TextView billingCycle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.billingCycle);
      if (billingCycle != null) {
        missingId = R.id.billingCycleDescription;
        TextView billingCycleDescription = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.billingCycleDescription);
        if (billingCycleDescription != null) {
          missingId = R.id.billingPrice;
          TextView billingPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.billingPrice);
          if (billingPrice != null) {
            missingId = R.id.discount;
            TextView discount = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discount);
            if (discount != null) {
              missingId = R.id.parentView;
              ConstraintLayout parentView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.parentView);
              if (parentView != null) {
                missingId = R.id.price;
                TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.price);
                if (price != null) {
                  missingId = R.id.radioButton;
                  RadioButton radioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.radioButton);
                  if (radioButton != null) {
                    // The cast holds only while the layout's root view is a CardView.
                    CardView root = (CardView) view;
                    // The binding bundles the root and all seven looked-up child views for the
                    // holder.
                    DistributeCompanyItemBinding binding = new DistributeCompanyItemBinding(root, billingCycle, billingCycleDescription, billingPrice, discount, parentView, price, radioButton);
                    return new BillingItemViewHolder(binding, this.listener);
                  }
                }
              }
            }
          }
        }
      }
      // Reached only when a lookup returned null, and missingId names the view that failed. For
      // example, if discount is absent, missingId was last set to R.id.discount.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    } else {
      throw new IllegalStateException();
    }
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Casts to SubscriptionItem, so any other element type throws ClassCastException here.
    return ((SubscriptionItem)this.items.get(position)).getLayoutResId();
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // The holder must be a BaseViewHolder, and the item is passed to bindItem untyped.
    BaseViewHolder baseHolder = (BaseViewHolder)holder;
    baseHolder.bindItem(this.items.get(position));
  }
}
