/*
 * Connects an AssessmentsAdapterViewHolder to its row layout: it assigns the five view fields and
 * routes title and hint text changes and switch toggles to the holder's handlers. It keeps each
 * view it listens to, along with that view's watcher, so unbind can detach exactly those
 * listeners. Android calls a TextWatcher on a programmatic setText, and an OnCheckedChangeListener
 * on a setChecked that changes the state. Filling the row from data therefore also runs the
 * holder's handlers and notifies its listener.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class AssessmentsAdapterViewHolder_ViewBinding implements Unbinder {
  public AssessmentsAdapterViewHolder target;

  public View titleView;

  public TextWatcher titleTextWatcher;

  public View hintView;

  public TextWatcher hintTextWatcher;

  public View correctView;

  public AssessmentsAdapterViewHolder_ViewBinding(final AssessmentsAdapterViewHolder target,
                                                  View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onTitleChanged'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", EditText.class);
    titleView = view;
    // Only onTextChanged forwards, passing the full current text; the before and after callbacks
    // do nothing.
    titleTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTitleChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(titleTextWatcher);
    view = Utils.findRequiredView(source, R.id.hint, "field 'hint' and method 'onHintChanged'");
    target.hint = Utils.castView(view, R.id.hint, "field 'hint'", EditText.class);
    hintView = view;
    hintTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onHintChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(hintTextWatcher);
    view = Utils.findRequiredView(source, R.id.correct, "field 'correct' and method 'onCorrectChanged'");
    target.correct = Utils.castView(view, R.id.correct, "field 'correct'", SwitchCompat.class);
    // Kept so unbind can clear this switch's listener without looking the view up again.
    correctView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onCorrectChanged(isChecked);
      }
    });
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", ImageView.class);
    target.correctIndicator = Utils.findRequiredView(source, R.id.correctIndicator, "field 'correctIndicator'");
  }

  @Override
  public final void unbind() {
    AssessmentsAdapterViewHolder target = this.target;
    // The target is nulled just below, so a second unbind takes this throw instead of repeating
    // the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled first, then the two watchers and the switch listener are removed, so a
    // view that outlives this binding no longer calls into the released holder.
    target.title = null;
    target.hint = null;
    target.correct = null;
    target.delete = null;
    target.correctIndicator = null;

    ((TextView) titleView).removeTextChangedListener(titleTextWatcher);
    titleTextWatcher = null;
    titleView = null;
    ((TextView) hintView).removeTextChangedListener(hintTextWatcher);
    hintTextWatcher = null;
    hintView = null;
    ((CompoundButton) correctView).setOnCheckedChangeListener(null);
    correctView = null;
  }
}
