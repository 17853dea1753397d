/*
 * Follows the buy path from the drawer: settings, purchases, the buy-offer row, then the in-app
 * purchase screen. Before the tap, Robolectric's package manager is given a billing service that
 * binds to a local billing object with two product prices in USD. The test polls the subscription
 * adapter until it lists options and compares their SKUs. It then lays out the list and checks
 * each row's price, billing cycle, per-month price and optional saving. Finally it taps the action
 * button, confirms the backend stored no subscription for u1, and builds the plans screen
 * directly.
 */
package com.mivetor.app.view.profile.subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.billing.InAppPurchaseActivity;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.initial.Accounts;

import x7.HomeMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Home -> settings -> purchases -> buy: the backend's plans are listed with the store's prices, nothing is bought; the plans screen opens.
 * Each plan shows its price per month and its saving.
 */
@RunWith(RobolectricTestRunner.class)
public class PlansTest {
    @BeforeClass
    public static void start() throws Exception { Accounts.startBackend(); }

    @AfterClass
    public static void stop() throws Exception { Accounts.stopBackend(); }

    @Test
    public void purchaseScreenListsTheBackendsPlansAndTheUserStaysUnpaid() throws Exception {
        DrawerActivity home = Accounts.home("ana@example.com", "secret1");
        Accounts.drawerRow(home, HomeMenuItem.SETTINGS);
        Activity settings = Accounts.next(home);
        settings.findViewById(R.id.settingsPurchases).performClick();
        ManagePurchaseActivity purchases = (ManagePurchaseActivity) Accounts.next(settings);
        // Polls about 5 seconds for the purchases list before the first row is built by hand.
        for (int i = 0; i < 100 && purchases.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        RecyclerView.ViewHolder row = purchases.adapter.createViewHolder(purchases.recyclerView, purchases.adapter.getItemViewType(0));
        purchases.adapter.bindViewHolder(row, 0);
        // The device's store (a stand-in for the Play Store's billing service) sells the two plans; nobody owns one.
        android.content.ComponentName store = new android.content.ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService");
        // Three steps make the billing service reachable: a resolvable service, an intent filter
        // for its BIND action, and the object returned when the app binds to it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForService(store,
                new android.content.IntentFilter("com.android.vending.billing.InAppBillingService.BIND"));
        // The test expects these two amounts to appear as prices ending in 4.99 and 39.99.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(store,
                new com.android.vending.billing.PlayStoreBillingService(java.util.Map.of("learn_monthly", 4_990_000L, "learn_yearly", 39_990_000L), "USD"));
        row.itemView.findViewById(R.id.buySubscription).performClick();
        InAppPurchaseActivity buy = (InAppPurchaseActivity) Accounts.next(purchases);
        // The screen lists the backend's plans of the bundle with the store's prices.
        app.billing.SubscriptionAdapter list = (app.billing.SubscriptionAdapter) buy.adapter.getValue();
        // Loading waits on both the backend and the store binding, so this poll allows up to 200
        // rounds of 50 ms, about 10 seconds.
        for (int i = 0; i < 200 && list.items.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<String> products = new ArrayList<>();
        // Only subscription options carry a SKU; any other row in the list is skipped.
        for (Object item : list.items) {
            if (item instanceof x6.SubscriptionOption) {
                products.add(((x6.SubscriptionOption) item).skuDetails.getSku());
            }
        }
        // Sorted so that the check does not depend on the order the backend returns plans.
        Collections.sort(products);
        assertEquals(List.of("learn_monthly", "learn_yearly"), products);
        // On screen: a row per plan, with the store's price.
        RecyclerView shown = buy.findViewById(R.id.recyclerView);
        // Measuring with 0 specs (UNSPECIFIED) lets the list take its natural size before the
        // layout below positions its children.
        shown.measure(0, 0);
        shown.layout(0, 0, 1080, 1920);
        List<String> prices = new ArrayList<>();
        for (int i = 0; i < shown.getChildCount(); i++) {
            prices.add(((android.widget.TextView) shown.getChildAt(i).findViewById(R.id.price)).getText().toString());
        }
        // With equal currency prefixes, "$39.99" sorts before "$4.99" because '3' < '4', so index
        // 0 is the yearly plan and index 1 the monthly one.
        Collections.sort(prices);
        assertEquals(2, prices.size());
        // The list is the assertion message, so a failure shows what was actually displayed.
        assertTrue(prices.toString(), prices.get(0).endsWith("39.99") && prices.get(1).endsWith("4.99"));
        // Each row's price per month and saving (monthly 4.99 a month; annual 39.99 / 12 = 3.33, 34 % less than 12 x 4.99).
        List<String> perMonth = new ArrayList<>();
        for (int i = 0; i < shown.getChildCount(); i++) {
            android.view.View rowView = shown.getChildAt(i);
            // The saving text is appended only when its view is visible, so the monthly row ends
            // after its per-month price.
            android.widget.TextView saving = rowView.findViewById(R.id.discount);
            perMonth.add(((android.widget.TextView) rowView.findViewById(R.id.billingCycle)).getText() + " "
                    + ((android.widget.TextView) rowView.findViewById(R.id.billingPrice)).getText()
                    + (saving.getVisibility() == android.view.View.VISIBLE ? ", " + saving.getText() : ""));
        }
        Collections.sort(perMonth);
        assertEquals(List.of(buy.getString(R.string.billing_cycle_annual) + " $3.33 per month, Save 34%",
                buy.getString(R.string.billing_cycle_monthly) + " $4.99 per month"), perMonth);
        // Buying is refused by the store: nothing is bought, the user stays unpaid.
        buy.binding.actionButton.performClick();
        // Lets the refused purchase flow run to its end before the store is queried.
        Accounts.settle();
        // An empty result means no subscription record was written for u1.
        assertTrue(Accounts.server.store.find("PurchaseSubscription", Collections.singletonMap("userId", "u1")).isEmpty());

        // The drawer's plans entry (DrawerClickListener) opens its screen.
        ManagePlanSubscriptionsActivity plansScreen = Robolectric.buildActivity(ManagePlanSubscriptionsActivity.class,
                new Intent(home, ManagePlanSubscriptionsActivity.class)).setup().get();
        // Reaching this line shows the plans screen set up; the check only needs its list view to
        // exist.
        assertNotNull(plansScreen.findViewById(R.id.recyclerView));
    }
}
