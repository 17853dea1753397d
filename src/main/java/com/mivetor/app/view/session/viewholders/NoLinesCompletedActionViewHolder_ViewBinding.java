/*
 * Binds the five extra views of NoLinesCompletedActionViewHolder after the base class binds its
 * own, and clears them before the base on unbind.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class NoLinesCompletedActionViewHolder_ViewBinding extends BaseSessionActionViewHolder_ViewBinding {
  public NoLinesCompletedActionViewHolder target32;

  public NoLinesCompletedActionViewHolder_ViewBinding(NoLinesCompletedActionViewHolder target32,
      View source) {
    // The base binding runs first, so the inherited session-action views are set before the
    // subclass fields; target32 keeps this class's reference separate from the base binding.
    super(target32, source);
    this.target32 = target32;

    target32.actionType = Utils.findRequiredViewAsType(source, R.id.initialSessionItemAction, "field 'actionType'", TextView.class);
    target32.title = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTitle, "field 'title'", TextView.class);
    target32.circleWithCheckMark = Utils.findRequiredViewAsType(source, R.id.initialSessionActionCompletedCircle, "field 'circleWithCheckMark'", ImageView.class);
    target32.initialSessionActionBackground = Utils.findRequiredViewAsType(source, R.id.initialSessionActionBackground, "field 'initialSessionActionBackground'", LinearLayout.class);
    target32.time = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTime, "field 'time'", TextView.class);
  }

  @Override
  public void unbind() {
    NoLinesCompletedActionViewHolder target32 = this.target32;
    // A repeated unbind throws here, before the base unbind is reached.
    if (target32 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target32 = null;

    target32.actionType = null;
    target32.title = null;
    target32.circleWithCheckMark = null;
    target32.initialSessionActionBackground = null;
    target32.time = null;

    // The base fields are cleared last, after this class has dropped its own references.
    super.unbind();
  }
}
