/*
 * Shows a list of policies in a RecyclerView, one checkbox row per policy, and tells the screen
 * whether all have been accepted. Callers replace the contents of the public policies list and
 * then call refreshItems so that every row rebinds. A policy counts as accepted by its agreement
 * time, which the row's checkbox reflects.
 */
package com.mivetor.app.view.initial;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.models.api.Policy;

import java.util.ArrayList;
import java.util.Iterator;

public final class PolicyAdapter extends RecyclerView.Adapter implements PolicyAdapterListener {
    /**
     * Shared with the screens; it holds Policy objects, and a policy's index is its row position.
     */
    public final ArrayList policies = new ArrayList<>();

    @Override
    public final int getItemCount() {
        return this.policies.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PolicyViewHolder policyViewHolder = (PolicyViewHolder) viewHolder;
        // An agreement time above zero checks the box; zero or a negative value leaves it clear.
        policyViewHolder.privacyPolicyCheckbox.setChecked(((Policy) this.policies.get(position)).getAgreedOn() > 0L);
        // The policy_custom_html string is formatted with the document URL and then the title, and
        // the result is rendered as HTML.
        String string = policyViewHolder.itemView.getContext().getString(R.string.policy_custom_html, ((Policy) this.policies.get(position)).getDocumentUrl(), ((Policy) this.policies.get(position)).getTitle());
        policyViewHolder.privacyPolicyText.setText(Html.fromHtml(string));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The adapter passes itself to each holder as its listener.
        return new PolicyViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.policy_viewholder, viewGroup, false), this);
    }

    // true once every policy has an agreement time
    public final boolean allPoliciesAccepted() {
        // An empty list returns true, and the first policy with a zero agreement time ends the
        // scan with false.
        final Iterator iterator = this.policies.iterator();
        while (iterator.hasNext()) {
            if (((Policy) iterator.next()).getAgreedOn() == 0L) {
                return false;
            }
        }
        return true;
    }

    // The screens call this after replacing the policies list.
    public final void refreshItems() {
        notifyDataSetChanged();
    }
}
