/*
 * Binds the seven views of ChangePhoneActivity to its fields on top of the base activity's
 * bindings, and clears them again on unbind. Binding and unbinding run in mirror order: the base
 * binds first and unbinds last, so the subclass's fields are set only while the base's are.
 */
package com.mivetor.app.view.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

/**
 * Binds the views of ChangePhoneActivity on top of the base activity's bindings.
 */
public class ChangePhoneActivity_ViewBinding extends com.mivetor.app.view.base.BaseActivity_ViewBinding {
    public ChangePhoneActivity target;

    public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view found has another
        // type, and the message names the field; the two toolbar ids feed doneText and headerText.
        target.change_country_title = Utils.findRequiredViewAsType(source, R.id.change_country_title, "field 'change_country_title'", TextView.class);
        target.change_number_title = Utils.findRequiredViewAsType(source, R.id.change_number_title, "field 'change_number_title'", TextView.class);
        target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", ImageView.class);
        target.doneText = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_done, "field 'doneText'", TextView.class);
        target.headerText = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_title, "field 'headerText'", TextView.class);
        target.change_country = Utils.findRequiredViewAsType(source, R.id.change_country, "field 'change_country'", TextView.class);
        target.change_number = Utils.findRequiredViewAsType(source, R.id.change_number, "field 'change_number'", EditText.class);
    }

    @Override
    public void unbind() {
        ChangePhoneActivity target = this.target;
        // A second unbind throws here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.change_country_title = null;
        target.change_number_title = null;
        target.backArrow = null;
        target.doneText = null;
        target.headerText = null;
        target.change_country = null;
        target.change_number = null;

        super.unbind();
    }
}
