/*
 * Binds ManagePurchaseActivity's back arrow and list to views found by id, and releases them on
 * unbind.
 */
package com.mivetor.app.view.profile.subscriptions;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class ManagePurchaseActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ManagePurchaseActivity target;

    public ManagePurchaseActivity_ViewBinding(ManagePurchaseActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws at bind time if the id is absent or the view has another type.
        target.backButton = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backButton'",
                ImageView.class);
        target.recyclerView = Utils
                .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                        RecyclerView.class);
    }

    @Override public final void unbind() {
        ManagePurchaseActivity target = this.target;
        // A second unbind throws because target is nulled first. The fields are released before
        // the base class unbinds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButton = null;
        target.recyclerView = null;

        super.unbind();
    }
}
