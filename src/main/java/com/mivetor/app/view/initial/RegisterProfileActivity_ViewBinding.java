/*
 * Binds the profile screen's views by ID onto the activity's fields, on top of the views bound by
 * the base activity binding. The constructor looks up each view, and unbind sets each field back
 * to null. The binding holds its own reference to the target so that unbind can tell whether it
 * has already run.
 */
package com.mivetor.app.view.initial;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;
import com.mivetor.app.view.views.edittext.ActionEditText;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterProfileActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null while the bindings are live. unbind sets it to null, and that null is what makes a
     * second unbind throw.
     */
    public RegisterProfileActivity target;

    public RegisterProfileActivity_ViewBinding(RegisterProfileActivity target, View source) {
        // The base binding runs first, so the inherited view fields are set before this class's
        // fields.
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws, naming the field in its message, when the layout lacks
        // the ID or the view has the wrong type. A layout change therefore fails here rather than
        // later at first use.
        target.loginBtnToolbar = Utils.findRequiredViewAsType(source, R.id.loginBtnToolbar, "field 'loginBtnToolbar'", TextView.class);
        // The field name differs from its ID. onClick matches this view by R.id.profileButton, not
        // by the field.
        target.button = Utils.findRequiredViewAsType(source, R.id.profileButton, "field 'button'", TextView.class);
        target.imageProfile = Utils.findRequiredViewAsType(source, R.id.imageProfile, "field 'imageProfile'", ImageView.class);
        target.deleteImage = Utils.findRequiredViewAsType(source, R.id.profileDeleteImage, "field 'deleteImage'", ImageView.class);
        target.circleImageProfile = Utils.findRequiredViewAsType(source, R.id.circleImageProfile, "field 'circleImageProfile'", ImageView.class);
        target.backIcon = Utils.findRequiredViewAsType(source, R.id.backIcon, "field 'backIcon'", ImageView.class);
        target.policiesRV = Utils.findRequiredViewAsType(source, R.id.policiesRV, "field 'policiesRV'", RecyclerView.class);
        target.firstNameInputLayout = Utils.findRequiredViewAsType(source, R.id.firstNameInputLayout, "field 'firstNameInputLayout'", TextInputLayout.class);
        target.initialFirstName = Utils.findRequiredViewAsType(source, R.id.initialFirstName, "field 'initialFirstName'", ActionEditText.class);
        target.lastNameInputLayout = Utils.findRequiredViewAsType(source, R.id.lastNameInputLayout, "field 'lastNameInputLayout'", TextInputLayout.class);
        target.initialLastName = Utils.findRequiredViewAsType(source, R.id.initialLastName, "field 'initialLastName'", ActionEditText.class);
        target.employeeIdInputLayout = Utils.findRequiredViewAsType(source, R.id.employeeIdInputLayout, "field 'employeeIdInputLayout'", TextInputLayout.class);
        target.initialEmployeeId = Utils.findRequiredViewAsType(source, R.id.initialEmployeeId, "field 'initialEmployeeId'", ActionEditText.class);
        target.policiesErrorText = Utils.findRequiredViewAsType(source, R.id.policiesErrorText, "field 'policiesErrorText'", TextView.class);
        target.marketingCheckbox = Utils.findRequiredViewAsType(source, R.id.marketingCheckbox, "field 'marketingCheckbox'", AppCompatCheckBox.class);
        target.buildNumber = Utils.findRequiredViewAsType(source, R.id.buildNumber, "field 'buildNumber'", TextView.class);
    }

    @Override
    public final void unbind() {
        RegisterProfileActivity target = this.target;
        // Guards against a second unbind. The target reference is cleared before the fields are,
        // so a repeated call fails at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting each view field to null drops the activity's references to its views once it no
        // longer uses them.
        target.loginBtnToolbar = null;
        target.button = null;
        target.imageProfile = null;
        target.deleteImage = null;
        target.circleImageProfile = null;
        target.backIcon = null;
        target.policiesRV = null;
        target.firstNameInputLayout = null;
        target.initialFirstName = null;
        target.lastNameInputLayout = null;
        target.initialLastName = null;
        target.employeeIdInputLayout = null;
        target.initialEmployeeId = null;
        target.policiesErrorText = null;
        target.marketingCheckbox = null;
        target.buildNumber = null;

        // The base binding is unbound last, so it clears its own fields only after this class has
        // cleared its fields.
        super.unbind();
    }
}
