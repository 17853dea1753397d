/*
 * Holds the views of the employee-id layout as fields, so the screen can reach them without
 * looking each one up. getRoot returns rootView as the binding's root, and kind is stored
 * alongside the views without being read here.
 */
package screens;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.mivetor.app.view.views.edittext.ActionEditText;

import ui.SearchImageItemBinding;

/** The views of activity_employee_id, looked up once by EmployeeIdActivity. */
public final class ActivityEmployeeIdBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is a different field from rootLayout, although both are
     * ConstraintLayouts.
     */
    public final ConstraintLayout rootView;
    public final TextView buildNumber;
    public final TextView continueBtn;
    public final TextView employeeIdText;
    public final ActionEditText initialEmployeeId;
    public final TextInputLayout initialEmployeeIdInputLayout;
    public final TextView initialTitleText;
    public final TextView loginBack;
    public final ConstraintLayout rootLayout;
    public final LinearLayout orParent;
    public final TextView orText;
    /**
     * A nested binding instead of a single view, so the toolbar's views are reached through that
     * binding's own fields.
     */
    public final SearchImageItemBinding toolbar;
    /** Which merged binding shape this is (the activity passes 2). */
    public final int kind;

    /**
     * Only stores what it is given and does no lookup or null check of its own, so a view passed
     * as null stays null in its field.
     */
    public ActivityEmployeeIdBinding(ConstraintLayout rootView, TextView buildNumber, TextView continueBtn,
            TextView employeeIdText, ActionEditText initialEmployeeId, TextInputLayout initialEmployeeIdInputLayout,
            TextView initialTitleText, TextView loginBack, ConstraintLayout rootLayout, LinearLayout orParent,
            TextView orText, SearchImageItemBinding toolbar, int kind) {
        this.rootView = rootView;
        this.buildNumber = buildNumber;
        this.continueBtn = continueBtn;
        this.employeeIdText = employeeIdText;
        this.initialEmployeeId = initialEmployeeId;
        this.initialEmployeeIdInputLayout = initialEmployeeIdInputLayout;
        this.initialTitleText = initialTitleText;
        this.loginBack = loginBack;
        this.rootLayout = rootLayout;
        this.orParent = orParent;
        this.orText = orText;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
