/*
 * Shows the policies passed in under "extra_policies" and lets the user accept them or leave.
 * Accepting goes through only when the adapter reports that all policies are accepted. The
 * adapter's list is then returned to the caller under the same key with RESULT_OK. Signing out
 * finishes without setting a result, so the caller gets Android's default cancelled result.
 */
package com.mivetor.app.view.initial;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity;

import util.DialogBuilder;
import app.view.dialog.ThemedDialog;

import java.util.ArrayList;
import java.util.List;

public class PrivacyPolicyActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.terms_of_use_sign_out) TextView termsOfUseSignOut;
    @BindView(R.id.terms_of_use_title) TextView termsOfUseTitle;
    @BindView(R.id.terms_of_use_subtitle) TextView termsOfUseSubtitle;
    @BindView(R.id.terms_of_use_accept_text) TextView termsOfUseAcceptText;
    @BindView(R.id.terms_of_use_agree_title) TextView termsOfUseAgreeTitle;
    @BindView(R.id.terms_of_use_explanation) TextView termsOfUseExplanation;
    @BindView(R.id.policiesRV) RecyclerView policiesRV;

    /**
     * onCreate fills this adapter's public list, and onClick reads that list and the adapter's
     * all-accepted check.
     */
    public final PolicyAdapter policyAdapter = new PolicyAdapter();

    @Override
    public final int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listeners are set before the intent check, so both buttons still respond when there
        // is no intent and the list stays empty.
        termsOfUseAcceptText.setOnClickListener(this);
        termsOfUseSignOut.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        // The extra is expected to be a serializable List of the adapter's policy items.
        List policies = (List) intent.getSerializableExtra("extra_policies");
        policiesRV.setAdapter(policyAdapter);

        // The adapter's own list is refilled in place rather than replaced, and
        // notifyDataSetChanged then redraws every row.
        ArrayList adapterPolicies = policyAdapter.policies;
        adapterPolicies.clear();
        adapterPolicies.addAll(policies);
        policyAdapter.notifyDataSetChanged();
        // The subtitle's format string takes the app name as its argument.
        termsOfUseSubtitle.setText(getString(R.string.activity_privacy_policy_terms_of_use_description, getString(R.string.app_name)));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.terms_of_use_accept_text:
                // For example, with three policies of which two are accepted, this is false: a
                // regular themed dialog with the terms-of-use title and subtitle appears, and no
                // result is set.
                if (policyAdapter.allPoliciesAccepted()) {
                    final Intent intent = new Intent();
                    // The adapter's live list goes back, so each row's accepted state as it stands
                    // now reaches the caller.
                    intent.putExtra("extra_policies", policyAdapter.policies);
                    setResult(Activity.RESULT_OK, intent);
                    finishWithSlideOut();
                } else {
                    DialogBuilder.createDialog(
                            this,
                            getString(R.string.register_profile_activity_terms_of_use_dialog_title),
                            getString(R.string.register_profile_activity_terms_of_use_dialog_subtitle),
                            null,
                            ThemedDialog.DialogStyle.REGULAR_DIALOG
                    ).show();
                }
                break;
            // Signing out only closes this screen with the slide-out animation.
            case R.id.terms_of_use_sign_out:
                finishWithSlideOut();
                break;
        }
    }
}
