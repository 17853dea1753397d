/*
 * Binds the choose-action screen's views to fields of EditChooseActionActivity and attaches check
 * listeners to its poll and single-choice switches, after the base binding has bound the shared
 * views. The constructor looks up each required view and keeps the two switch views so unbind can
 * detach their listeners later. unbind may run once; it clears the screen's fields, detaches both
 * listeners and then hands over to the base unbind.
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

public class EditChooseActionActivity_ViewBinding extends BaseEditActionActivity_ViewBinding {
  public EditChooseActionActivity target;

  public View pollView;

  public View singleChoiceView;

  public EditChooseActionActivity_ViewBinding(final EditChooseActionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the description string names them in the
    // error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.poll, "field 'pollSwitch' and method 'pollChanged'");
    target.pollSwitch = Utils.castView(view, R.id.poll, "field 'pollSwitch'", SwitchCompat.class);
    pollView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new PollCheckedListener(target));
    view = Utils.findRequiredView(source, R.id.singleChoice, "field 'singleChoiceSwitch' and method 'singleChoiceChanged'");
    target.singleChoiceSwitch = Utils.castView(view, R.id.singleChoice, "field 'singleChoiceSwitch'", SwitchCompat.class);
    singleChoiceView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new SingleChoiceCheckedListener(target));
    target.options = Utils.findRequiredViewAsType(source, R.id.options, "field 'options'", TextView.class);
    target.optionsRecyclerView = Utils.findRequiredViewAsType(source, R.id.optionsRecyclerView, "field 'optionsRecyclerView'", RecyclerView.class);
    target.addOption = Utils.findRequiredViewAsType(source, R.id.addOption, "field 'addOption'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
  }

  @Override
  public final void unbind() {
    EditChooseActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail at the check above instead of clearing
    // again.
    this.target = null;

    target.pollSwitch = null;
    target.singleChoiceSwitch = null;
    target.options = null;
    target.optionsRecyclerView = null;
    target.addOption = null;
    target.scrollView = null;

    ((CompoundButton) pollView).setOnCheckedChangeListener(null);
    pollView = null;
    ((CompoundButton) singleChoiceView).setOnCheckedChangeListener(null);
    singleChoiceView = null;

    super.unbind();
  }
}
