/*
 * Checks PolicyAdapter's acceptance tracking by laying out a real RecyclerView with two policies
 * and clicking each row's checkbox through its bound view holder. The holders exist only after
 * measure and layout, so those calls must come before any click. allPoliciesAccepted is read after
 * each click, and unticking is expected to set the policy's agreedOn back to 0.
 */
package com.mivetor.app.view.initial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.mivetor.app.models.api.Policy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The plain platform Application replaces the app's own, so the adapter is tested without the
 * app's start-up.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PolicyAdapterTest {

    @Test
    public void tickingEveryPolicyAcceptsThemAndUntickingWithdraws() {
        PolicyAdapter adapter = new PolicyAdapter();
        adapter.policies.add(new Policy("Terms", "https://example.org/terms"));
        adapter.policies.add(new Policy("Privacy", "https://example.org/privacy"));
        RecyclerView list = new RecyclerView(ApplicationProvider.getApplicationContext());
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        // Without an exact measure and layout the list creates no rows, and both
        // findViewHolderForAdapterPosition calls would return null. The 480 by 800 size only has
        // to fit both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        PolicyViewHolder first = (PolicyViewHolder) list.findViewHolderForAdapterPosition(0);
        PolicyViewHolder second = (PolicyViewHolder) list.findViewHolderForAdapterPosition(1);
        assertFalse(first.privacyPolicyCheckbox.isChecked());

        first.privacyPolicyCheckbox.performClick();
        assertFalse(adapter.allPoliciesAccepted());
        second.privacyPolicyCheckbox.performClick();
        assertTrue(adapter.allPoliciesAccepted());

        second.privacyPolicyCheckbox.performClick();
        // Withdrawing keeps the policy at index 1 but resets its agreement time to 0.
        assertEquals(0L, ((Policy) adapter.policies.get(1)).getAgreedOn());
        assertFalse(adapter.allPoliciesAccepted());
    }
}
