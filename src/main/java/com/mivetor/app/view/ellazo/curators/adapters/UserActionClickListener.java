/*
 * Handles a tap on one row of the action-type dialog list. It reads the row's view type from its
 * holder, takes the fragment and the val$ flags from the adapter's ActionTypeListener, and for a
 * type row checks rules in a fixed order before reporting a selection. Every branch ends by
 * dismissing the fragment.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.text.TextUtils;
import android.view.View;

import com.mivetor.app.view.ellazo.curators.dialogs.CreateActionTypeDialogFragment;
import com.mivetor.app.view.ellazo.curators.dialogs.CreateActionTypeDialogFragment.ActionTypeListener;

import java.util.List;

public final class UserActionClickListener implements View.OnClickListener {
    public final CreateActionTypeAdapter adapter;
    public final DialogUserActionViewHolder holder;
    /**
     * Holds the action type strings indexed by position; only type rows read it.
     */
    public final List options;
    public final int position;

    public UserActionClickListener(CreateActionTypeAdapter adapter, DialogUserActionViewHolder holder, List options, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.options = options;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        int viewType = holder.getItemViewType();
        // The cast requires the adapter's listener to be an ActionTypeListener.
        ActionTypeListener listener = (ActionTypeListener) adapter.listener;
        // Rows of view type 0 carry an action type; any other row triggers the alternative action
        if (viewType == 0) {
            String type = (String) options.get(position);
            ActionTypeListener typeListener = listener;
            CreateActionTypeDialogFragment fragment = typeListener.this$0;
            // Only the first rule that matches fires, so the order matters: e.g. with val$a false
            // and val$c true, tapping assessment reports it unavailable, not only-assessment.
            if (!typeListener.val$a && "assessment".equals(type)) {
                fragment.callbacks.showAssessmentNotAvailable();
            } else if (!typeListener.val$b && "certificate".equals(type)) {
                fragment.callbacks.showCertificateNotAvailable();
            } else if (typeListener.val$c && !"assessment".equals(type)) {
                fragment.callbacks.showOnlyAssessmentAllowed();
            } else if (typeListener.val$d && "assessment".equals(type)) {
                fragment.callbacks.showAssessmentNotAllowed();
            } else {
                String certificate = typeListener.val$e;
                // An existing certificate, given as a non-empty val$e, is shown instead of
                // creating a new one.
                if (!TextUtils.isEmpty(certificate) && "certificate".equals(type)) {
                    fragment.callbacks.showExistingCertificate(typeListener.val$f, certificate);
                } else {
                    fragment.callbacks.onActionTypeSelected(type);
                }
            }
            // The dialog closes whether or not a type was accepted.
            fragment.dismiss();
        } else {
            CreateActionTypeDialogFragment fragment = listener.this$0;
            fragment.callbacks.onOtherActionSelected();
            fragment.dismiss();
        }
    }
}
