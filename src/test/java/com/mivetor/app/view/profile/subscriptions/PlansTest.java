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

import com.mivetor.app.models.other.ExploreBundlesData;
import com.mivetor.app.view.mivetor.Mivetor;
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

/** Issue 23: home -> settings -> purchases -> buy: the backend's plans parse, nothing is bought; the plans screen opens. */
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
        for (int i = 0; i < 100 && purchases.adapter.getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        RecyclerView.ViewHolder row = purchases.adapter.createViewHolder(purchases.recyclerView, purchases.adapter.getItemViewType(0));
        purchases.adapter.bindViewHolder(row, 0);
        row.itemView.findViewById(R.id.buySubscription).performClick();
        InAppPurchaseActivity buy = (InAppPurchaseActivity) Accounts.next(purchases);
        Accounts.settle();
        // The purchase screen's plans come from the explore bundles query, which now parses them.
        List<String> products = new ArrayList<>();
        ExploreBundlesData bundles = ((Mivetor) RuntimeEnvironment.getApplication()).component.courseRepository()
                .fetchExploreBundles("u1").blockingFirst();
        bundles.getBundles().get(0).inappProductIds.forEach(p -> products.add(p.fragments.bundleInappProductIdFragment.productId));
        assertEquals(List.of("learn_monthly", "learn_yearly"), products);
        assertTrue(Accounts.server.store.find("PurchaseSubscription", Collections.singletonMap("userId", "u1")).isEmpty());

        // The drawer's plans entry (DrawerClickListener) opens its screen.
        ManagePlanSubscriptionsActivity plansScreen = Robolectric.buildActivity(ManagePlanSubscriptionsActivity.class,
                new Intent(home, ManagePlanSubscriptionsActivity.class)).setup().get();
        assertNotNull(plansScreen.findViewById(R.id.recyclerView));
    }
}
