/*
 * Binds the assessment editor's views by id into the activity's fields and installs
 * SingleChoiceListener on the singleChoice switch; unbind reverses this. The base binding comes
 * first when binding (its constructor runs before these lookups) and last when unbinding (its
 * unbind runs after these fields are cleared).
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EditAssessmentsActionActivity_ViewBinding extends BaseEditActionActivity_ViewBinding {
    public EditAssessmentsActionActivity target;
    public View viewSingleChoice;

    public EditAssessmentsActionActivity_ViewBinding(EditAssessmentsActionActivity target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredView throws if the layout lacks this id; the quoted text names the field and
        // method in that error.
        View view = Utils.findRequiredView(source, R.id.singleChoice, "field 'singleChoiceSwitch' and method 'singleChoiceChanged'");
        target.singleChoiceSwitch = Utils.castView(view, R.id.singleChoice, "field 'singleChoiceSwitch'", SwitchCompat.class);
        // Kept so unbind can still detach the listener after the target's field has been nulled.
        this.viewSingleChoice = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new SingleChoiceListener(target));
        target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", TextView.class);
        target.assessmentsRecyclerView = Utils.findRequiredViewAsType(source, R.id.assessmentsRecyclerView, "field 'assessmentsRecyclerView'", androidx.recyclerview.widget.RecyclerView.class);
        target.addOption = Utils.findRequiredViewAsType(source, R.id.addOption, "field 'addOption'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    public final void unbind() {
        EditAssessmentsActionActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.singleChoiceSwitch = null;
        target.options = null;
        target.assessmentsRecyclerView = null;
        target.addOption = null;
        target.scrollView = null;
        ((CompoundButton) this.viewSingleChoice).setOnCheckedChangeListener(null);
        this.viewSingleChoice = null;
        super.unbind();
    }
}
