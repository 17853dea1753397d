/*
 * ButterKnife binding for the assessment-start row. The constructor finds the title, the HTML
 * subtitle and the start button by id and stores them in the holder's fields;
 * findRequiredViewAsType throws if an id is missing or the view has another type. unbind nulls
 * those fields and works only once.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class StartAssessmentsViewHolder_ViewBinding implements Unbinder {
  public StartAssessmentsViewHolder target;

  public StartAssessmentsViewHolder_ViewBinding(StartAssessmentsViewHolder target, View source) {
    this.target = target;

    target.sessionStartTitle = Utils.findRequiredViewAsType(source, R.id.sessionStartTitle, "field 'sessionStartTitle'", TextView.class);
    target.sessionStartSubtitle = Utils.findRequiredViewAsType(source, R.id.sessionStartSubtitle, "field 'sessionStartSubtitle'", HtmlTextView.class);
    target.sessionStart = Utils.findRequiredViewAsType(source, R.id.sessionStart, "field 'sessionStart'", Button.class);
  }

  @Override
  public void unbind() {
    StartAssessmentsViewHolder target = this.target;
    // target was nulled by the first unbind, so a second call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sessionStartTitle = null;
    target.sessionStartSubtitle = null;
    target.sessionStart = null;
  }
}
