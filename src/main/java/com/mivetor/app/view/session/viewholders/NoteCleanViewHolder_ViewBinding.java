/*
 * Binds the noteText EditText of a NoteCleanViewHolder and nulls it again on unbind.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class NoteCleanViewHolder_ViewBinding implements Unbinder {
  public NoteCleanViewHolder target;

  public NoteCleanViewHolder_ViewBinding(NoteCleanViewHolder target, View source) {
    this.target = target;

    // Throws when R.id.noteText is missing from source or is not an EditText.
    target.noteText = Utils.findRequiredViewAsType(source, R.id.noteText, "field 'noteText'", EditText.class);
  }

  @Override
  public void unbind() {
    NoteCleanViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteText = null;
  }
}
