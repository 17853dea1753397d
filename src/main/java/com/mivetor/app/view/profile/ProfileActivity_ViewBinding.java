/*
 * Binds ProfileActivity's back arrow and toolbar title views from the source view on top of the
 * base activity bindings, and clears them again on unbind. findRequiredViewAsType fails if a view
 * id is missing or holds a view of another type.
 */
package com.mivetor.app.view.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProfileActivity_ViewBinding extends com.mivetor.app.view.base.BaseActivity_ViewBinding {
    public com.mivetor.app.view.profile.ProfileActivity target;

    public ProfileActivity_ViewBinding(com.mivetor.app.view.profile.ProfileActivity target, View source) {
        super(target, source);

        this.target = target;

        target.backArrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'backArrow'", ImageView.class);
        target.profileName = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_title, "field 'profileName'", TextView.class);
    }

    @Override
    public final void unbind() {
        com.mivetor.app.view.profile.ProfileActivity target = this.target;
        // A second unbind throws because the first one nulled target; the base class is unbound
        // last, after this class's own fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backArrow = null;
        target.profileName = null;

        super.unbind();
    }
}
