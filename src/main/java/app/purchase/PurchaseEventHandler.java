/*
 * One RxJava Consumer whose type field chooses what an emitted value does to the target
 * BillingViewModel and its attached view. Each branch casts the value to the type it expects and
 * skips view calls while view89 is null, so emissions that arrive before attachView only change
 * subject state or are dropped. BillingViewModel builds type 1 to publish bundle mappings and type
 * 2 to show errors; the other types cover SKU lists, purchase completion, subscription status and
 * two Boolean-driven view settings.
 */
package app.purchase;

import android.view.View;

import app.events.PublishSignal;
import app.presentation.explore.SubjectHolder;
import app.view.dialog.ThemedDialog;

import kotlin.Pair;

import com.mivetor.app.R;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import x6.SubscriptionItem;
import x6.SubscriptionOption;

import java.util.Iterator;
import java.util.List;

public final class PurchaseEventHandler implements Consumer {

    public final int type;
    public final BillingViewModel target;

    public PurchaseEventHandler(BillingViewModel billingViewModel, int type) {
        this.type = type;
        target = billingViewModel;
    }

    @Override
    public final void accept(Object o) {
        BillingViewModel target = this.target;
        switch (this.type) {
            case 0:
                // Type 0: the list of SubscriptionItems to show; the loop below stops at the first
                // SubscriptionOption whose SKU equals the current selectedItemSubject value,
                // leaving next null when none matches.
                List items = (List) o;
                Intrinsics.checkNotNullParameter(target, "this$0");
                BillingViewModel.PurchaseView view89 = target.view89;
                if (view89 != null) {
                    Intrinsics.checkNotNullExpressionValue(items, "it");
                    view89.showSkus(items);
                }
                Intrinsics.checkNotNullExpressionValue(items, "it");
                Iterator iterator = items.iterator();
                Object next;
                SubscriptionItem subscriptionItem;
                do {
                    boolean hasNext = iterator.hasNext();
                    if (!hasNext) {
                        next = null;
                        break;
                    }
                    next = iterator.next();
                    subscriptionItem = (SubscriptionItem) next;
                } while (!(subscriptionItem instanceof SubscriptionOption)
                        || !Intrinsics.areEqual(
                                ((SubscriptionOption) subscriptionItem).skuDetails.getSku(),
                                target.selectedItemSubject.getValue()
                        ));
                SubscriptionOption subscriptionOption;
                if (next instanceof SubscriptionOption) {
                    subscriptionOption = (SubscriptionOption) next;
                } else {
                    subscriptionOption = null;
                }
                BillingViewModel.PurchaseView view89b = target.view89;
                if (view89b != null) {
                    String value = null;
                    if (subscriptionOption != null && subscriptionOption.skuDetails != null) {
                        value = subscriptionOption.skuDetails.getPrice();
                    }
                    // With no matching option the price text becomes empty and the billing cycle
                    // description id is passed as null.
                    if (value == null) {
                        value = "";
                    }
                    view89b.showPrice(value,
                            (subscriptionOption != null ? Integer.valueOf(subscriptionOption.billingCycleResDescriptionId) : null));
                }
                break;
            case 1:
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Publishes the mapping list that PurchaseOptionsMapper later reads through
                // getValue, then switches the view to content.
                target.mappingsSubject.onNext((List) o);
                BillingViewModel.PurchaseView view89c = target.view89;
                if (view89c != null) {
                    view89c.showContent();
                }
                break;
            case 2:
                Intrinsics.checkNotNullParameter(target, "this$0");
                BillingViewModel.PurchaseView view89d = target.view89;
                if (view89d != null) {
                    // showException comes from BaseView, since PurchaseView does not declare it.
                    view89d.showException((Throwable) o, ThemedDialog.DialogStyle.REGULAR_DIALOG);
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(target, "this$0");
                BillingViewModel.PurchaseView view89e = target.view89;
                if (view89e != null) {
                    view89e.onPurchaseCompleted();
                }
                break;
            case 4:
                // Type 4: only the Boolean second element of the pair is read; true shows the
                // subscribed state and false the unsubscribed one.
                Pair value = (Pair) o;
                Intrinsics.checkNotNullParameter(target, "this$0");
                Object e = new Object();
                // Both signals fire with fresh objects before and regardless of the view check, so
                // listeners hear of every status result even with no view attached.
                PublishSignal.signal.onNext(e);
                SubjectHolder.subject.onNext(new Object());
                if ((Boolean) value.getSecond()) {
                    BillingViewModel.PurchaseView view89f = target.view89;
                    if (view89f != null) {
                        view89f.showSubscribed();
                        break;
                    }
                } else {
                    BillingViewModel.PurchaseView view89g = target.view89;
                    if (view89g != null) {
                        view89g.showNotSubscribed();
                        break;
                    }
                }
                break;
            case 5:
                Intrinsics.checkNotNullParameter(target, "this$0");
                // Type 5 accepts the value and does nothing with it.
                break;
            case 6:
                Boolean free = (Boolean) o;
                Intrinsics.checkNotNullParameter(target, "this$0");
                BillingViewModel.PurchaseView view89h = target.view89;
                if (view89h != null) {
                    Intrinsics.checkNotNullExpressionValue(free, "it");
                    // Type 6: true makes the view VISIBLE and false makes it GONE.
                    view89h.setVisibility(free ? View.VISIBLE : View.GONE);
                }
                break;
            default:
                // Any type not listed above, such as 7, lands here and picks one of two proceed
                // string resources from the Boolean.
                Boolean b = (Boolean) o;
                Intrinsics.checkNotNullParameter(target, "this$0");
                BillingViewModel.PurchaseView view89j = target.view89;
                if (view89j != null) {
                    Intrinsics.checkNotNullExpressionValue(b, "it");
                    view89j.setProceedText(b ? R.string.gnowbelearn_start_free_trial : R.string.proceed_text);
                }
                break;
        }
    }
}
