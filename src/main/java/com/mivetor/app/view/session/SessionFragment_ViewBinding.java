/*
 * Assigns SessionFragment's twelve bound views from the source layout: pull-to-refresh container,
 * list, loading overlay, divider, timer views, circular progress bar, and the maps card with its
 * texts. unbind nulls the same twelve fields and forgets the target.
 */
package com.mivetor.app.view.session;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.dinuscxj.progressbar.CircleProgressBar;
import com.mivetor.app.R;

public class SessionFragment_ViewBinding implements Unbinder {
  public SessionFragment target;

  /**
   * Every lookup is required, so a layout missing any of these ids, or holding a view of another
   * class, makes construction throw.
   */
  public SessionFragment_ViewBinding(SessionFragment target, View source) {
    this.target = target;

    target.pullRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pullrefreshlayout, "field 'pullRefreshLayout'", PullRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.initialSessionItemRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", RelativeLayout.class);
    // The divider is found with findRequiredView, which has no class check, so any View type
    // satisfies it.
    target.toolbarDivider = Utils.findRequiredView(source, R.id.toolbar_divider, "field 'toolbarDivider'");
    // The fields are named timerLeft while their ids are timeLeft; renaming either side must keep
    // this mapping.
    target.timerLeftParent = Utils.findRequiredViewAsType(source, R.id.timeLeftParent, "field 'timerLeftParent'", RelativeLayout.class);
    target.timerLeftCount = Utils.findRequiredViewAsType(source, R.id.timeLeftCount, "field 'timerLeftCount'", TextView.class);
    target.timeUp = Utils.findRequiredViewAsType(source, R.id.timeUp, "field 'timeUp'", TextView.class);
    // progressBar is bound to the assessments progress id.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarAssessments, "field 'progressBar'", CircleProgressBar.class);
    target.mapsParent = Utils.findRequiredViewAsType(source, R.id.mapsParent, "field 'mapsParent'", CardView.class);
    target.mapsText = Utils.findRequiredViewAsType(source, R.id.mapsText, "field 'mapsText'", TextView.class);
    target.mapsTitle = Utils.findRequiredViewAsType(source, R.id.mapsTitle, "field 'mapsTitle'", TextView.class);
    target.mapsSubmit = Utils.findRequiredViewAsType(source, R.id.mapsSubmit, "field 'mapsSubmit'", TextView.class);
  }

  @Override
  public final void unbind() {
    // target is read and cleared before the fields, so a repeated unbind throws
    // IllegalStateException instead of nulling the fields twice.
    SessionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pullRefreshLayout = null;
    target.recyclerView = null;
    target.loadingProgress = null;
    target.toolbarDivider = null;
    target.timerLeftParent = null;
    target.timerLeftCount = null;
    target.timeUp = null;
    target.progressBar = null;
    target.mapsParent = null;
    target.mapsText = null;
    target.mapsTitle = null;
    target.mapsSubmit = null;
  }
}
