/*
 * ButterKnife binder that looks up the email TextView inside an item view and clears the reference
 * again on unbind.
 */
package com.mivetor.app.view.home.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CuratorsEmailsViewHolder_ViewBinding implements Unbinder {
    public CuratorsEmailsViewHolder target;

    public CuratorsEmailsViewHolder_ViewBinding(CuratorsEmailsViewHolder target, View view) {
        this.target = target;

        // Throws IllegalStateException naming the field if the layout lacks tv_email or that view
        // is not a TextView.
        target.emailTextView = Utils.findRequiredViewAsType(view, R.id.tv_email, "field 'emailTextView'", TextView.class);
    }

    @Override
    public final void unbind() {
        CuratorsEmailsViewHolder target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.emailTextView = null;
        }
    }
}
