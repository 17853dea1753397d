/*
 * Each row finds its checkbox and title once, when it is created. The checkbox listener looks up
 * the row's current adapter position and changes the policy at that position in place, in the
 * adapter's list.
 */
package com.mivetor.app.view.initial;

import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.models.api.Policy;

/**
 * One policy row: the checkbox records the agreement on the policy (its time, or 0 when unticked)
 * and the title's link opens the document.
 */
public final class PolicyViewHolder extends RecyclerView.ViewHolder {
    public final CheckBox privacyPolicyCheckbox;
    public final TextView privacyPolicyText;

    public PolicyViewHolder(View view, PolicyAdapterListener listener) {
        super(view);
        privacyPolicyCheckbox = view.findViewById(R.id.privacyPolicyCheckbox);
        privacyPolicyText = view.findViewById(R.id.privacyPolicyText);
        // Without this movement method, links inside the title text would not respond to taps.
        privacyPolicyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyPolicyCheckbox.setOnCheckedChangeListener((button, checked) -> {
            int position = getAdapterPosition();
            // A row that is being removed or is not yet laid out has no position, so the change is
            // dropped.
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The listener must really be a PolicyAdapter, or this cast fails on the first tick.
            Policy policy = (Policy) ((PolicyAdapter) listener).policies.get(position);
            // The time is written only when the box disagrees with the stored state. Ticking a
            // policy with agreedOn 5000 keeps 5000, because 5000 > 0 already matches checked.
            // Unticking it stores 0.
            if (checked != policy.getAgreedOn() > 0L) {
                policy.setAgreedOn(checked ? System.currentTimeMillis() : 0L);
            }
        });
    }
}
