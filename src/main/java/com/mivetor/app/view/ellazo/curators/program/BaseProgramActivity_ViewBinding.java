/*
 * Binds the Next button that every program-creation step shares, on top of the views bound by
 * BaseActivity_ViewBinding. Unbinding clears that field and then hands on to the base class.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

/**
 * Binds the step's Next button after the base activity's views.
 */
public class BaseProgramActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * The activity whose fields are filled; setting it to null marks these bindings as cleared.
     */
    public BaseProgramActivity target;

    public BaseProgramActivity_ViewBinding(BaseProgramActivity target, View source) {
        // The base class is constructed first, so its views are bound before the Next button.
        super(target, source);
        this.target = target;
        // nextBtn is required: a layout with no R.id.nextBtn fails here.
        target.nextBtn = Utils.findRequiredViewAsType(source, R.id.nextBtn, "field 'nextBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseProgramActivity target = this.target;
        // A second unbind throws, because target has already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.nextBtn = null;
        // The base views are cleared last, in the reverse order of binding.
        super.unbind();
    }
}
