/*
 * Generated ButterKnife binding for the activity's back arrow, title and more icon. The base
 * binding runs first through super, and the three fields are required views, so a missing or
 * mistyped id fails construction. unbind nulls target before clearing, so a second call throws
 * IllegalStateException. It clears its own three fields before delegating to the base class's
 * unbind.
 */
package com.mivetor.app.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class UserActivity_ViewBinding extends BaseActivity_ViewBinding {
    public UserActivity target;

    public UserActivity_ViewBinding(UserActivity target, View source) {
        super(target, source);
        this.target = target;

        target.backArrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'backArrow'", ImageView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_activity_title, "field 'title'", TextView.class);
        target.moreIcon = Utils.findRequiredViewAsType(source, R.id.moreIcon, "field 'moreIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        UserActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backArrow = null;
        target.title = null;
        target.moreIcon = null;

        super.unbind();
    }
}
