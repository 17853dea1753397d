/*
 * Binds NotesActivity's header title, close button and list by id after the base binding has run.
 * On unbind it clears them and then lets the base binding clear its own fields.
 */
package com.mivetor.app.view.session;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class NotesActivity_ViewBinding extends BaseActivity_ViewBinding {
  public NotesActivity target;

  public NotesActivity_ViewBinding(NotesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.noteSessionHeaderTitle = Utils.findRequiredViewAsType(source, R.id.noteHeaderText, "field 'noteSessionHeaderTitle'", TextView.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.close, "field 'backButton'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public final void unbind() {
    NotesActivity target = this.target;
    // A second unbind throws here, before super.unbind can run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noteSessionHeaderTitle = null;
    target.backButton = null;
    target.recyclerView = null;

    super.unbind();
  }
}
