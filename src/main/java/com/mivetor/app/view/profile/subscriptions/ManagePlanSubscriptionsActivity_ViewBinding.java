/*
 * Connects ManagePlanSubscriptionsActivity's two view fields to views found by id under the given
 * root, and clears them again on unbind.
 */
package com.mivetor.app.view.profile.subscriptions;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class ManagePlanSubscriptionsActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ManagePlanSubscriptionsActivity target;

    public ManagePlanSubscriptionsActivity_ViewBinding(ManagePlanSubscriptionsActivity target,
            View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. A
        // layout without these ids therefore fails at bind time rather than later.
        target.backButton = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backButton'",
                ImageView.class);
        target.recyclerView = Utils
                .findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                        RecyclerView.class);
    }

    @Override public final void unbind() {
        ManagePlanSubscriptionsActivity target = this.target;
        // Because target is nulled first, a second unbind throws instead of clearing twice. The
        // field references are dropped before the base class unbinds its own.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backButton = null;
        target.recyclerView = null;

        super.unbind();
    }
}
