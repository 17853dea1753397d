/*
 * Finds the company id field and its button in the layout, checking the class of each, and stores
 * them on the activity after the base bindings. unbind clears both fields and then calls the
 * superclass.
 */
package com.mivetor.app.view.initial;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

/**
 * Binds the company id field and its button after the base activity's views.
 */
public class LoginWithBusinessIdActivity_ViewBinding extends BaseActivity_ViewBinding {
    public LoginWithBusinessIdActivity target;

    public LoginWithBusinessIdActivity_ViewBinding(LoginWithBusinessIdActivity target, View source) {
        super(target, source);
        this.target = target;
        // ButterKnife's findRequiredViewAsType fails if the id is absent or the view has another
        // class. The quoted field name goes into that error.
        target.businessId = Utils.findRequiredViewAsType(source, R.id.businessId, "field 'businessId'", EditText.class);
        target.businessIdButton = Utils.findRequiredViewAsType(source, R.id.businessIdButton, "field 'businessIdButton'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginWithBusinessIdActivity target = this.target;
        // target is nulled on the first call, so a second unbind reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.businessId = null;
        target.businessIdButton = null;
        super.unbind();
    }
}
