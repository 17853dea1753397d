/*
 * Looks up the recycler view, loading overlay and disabled-wall text and container of
 * JourneyFragment in the inflated view and stores them in its fields; unbind sets them back to
 * null.
 */
package com.mivetor.app.view.journey;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class JourneyFragment_ViewBinding implements Unbinder {
  public JourneyFragment target;

  public JourneyFragment_ViewBinding(JourneyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, and the
    // quoted field name goes into that error message.
    target.journeyTeamRecyclerView = Utils.findRequiredViewAsType(source, R.id.journeyTeamRecyclerView, "field 'journeyTeamRecyclerView'", RecyclerView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", RelativeLayout.class);
    target.disabledWallText = Utils.findRequiredViewAsType(source, R.id.disabledWallText, "field 'disabledWallText'", TextView.class);
    target.disabledWall = Utils.findRequiredViewAsType(source, R.id.disabledWall, "field 'disabledWall'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    JourneyFragment target = this.target;
    // Because target is set to null here, a second call to unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.journeyTeamRecyclerView = null;
    target.loadingProgress = null;
    target.disabledWallText = null;
    target.disabledWall = null;
  }
}
