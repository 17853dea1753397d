/*
 * Finds the continue button in the inflated layout and stores it on the activity once the
 * superclass has bound its own views. unbind clears the button and then hands over to the
 * superclass.
 */
package com.mivetor.app.view.initial;

import android.view.View;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

/**
 * Binds the sign-in screen's continue button after the base activity's views.
 */
public class BaseLoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set by the constructor and cleared by unbind. Null means the bindings are already gone.
     */
    public BaseLoginActivity target;

    public BaseLoginActivity_ViewBinding(BaseLoginActivity target, View source) {
        super(target, source);
        this.target = target;
        target.continueBtn = Utils.findRequiredView(source, R.id.continueBtn, "field 'continueBtn'");
    }

    @Override
    public void unbind() {
        BaseLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.continueBtn = null;
        super.unbind();
    }
}
