/*
 * Binds the user-shares screen's views into the activity's fields and clears them again. The
 * constructor first lets the base binding do its own work. It then looks up each view by id in the
 * given root view and fails if a view is missing or has the wrong type. unbind reverses this: it
 * drops the reference to the activity, nulls each field and then lets the base binding clear its
 * part.
 */
package com.mivetor.app.view.usershares;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class UserSharesActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so that unbind can reach the activity; it is set to null once unbind has run.
   */
  public UserSharesActivity target;

  public UserSharesActivity_ViewBinding(UserSharesActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarJourneyTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarProgramTitle = Utils.findRequiredViewAsType(source, R.id.toolbarJourneyProgramTitle, "field 'toolbarProgramTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.disabledWallText = Utils.findRequiredViewAsType(source, R.id.disabledWallText, "field 'disabledWallText'", TextView.class);
    target.disabledWall = Utils.findRequiredViewAsType(source, R.id.disabledWall, "field 'disabledWall'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    UserSharesActivity target = this.target;
    // A second call to unbind throws here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarProgramTitle = null;
    target.toolbar = null;
    target.close = null;
    target.recyclerView = null;
    target.disabledWallText = null;
    target.disabledWall = null;

    // The base binding is cleared last, after this class's own fields.
    super.unbind();
  }
}
