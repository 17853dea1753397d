/*
 * Binds the noteText EditText of a NoteHintViewHolder and nulls it again on unbind.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class NoteHintViewHolder_ViewBinding implements Unbinder {
  public NoteHintViewHolder target;

  public NoteHintViewHolder_ViewBinding(NoteHintViewHolder target, View source) {
    this.target = target;

    // Throws when R.id.noteText is missing from source or is not an EditText.
    target.noteText = Utils.findRequiredViewAsType(source, R.id.noteText, "field 'noteText'", EditText.class);
  }

  @Override
  public void unbind() {
    NoteHintViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running twice.
    this.target = null;

    target.noteText = null;
  }
}
