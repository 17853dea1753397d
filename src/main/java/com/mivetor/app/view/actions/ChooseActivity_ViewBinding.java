/*
 * Binds the choose screen's views into a ChooseActivity. The constructor first lets the base
 * binding wire its inherited fields, then looks up each required view in the source hierarchy by
 * id and casts it onto the matching target field. unbind clears those same fields and may run only
 * once, because it drops the target reference on the first call.
 */
package com.mivetor.app.view.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.views.other.CustomTouchView;

public class ChooseActivity_ViewBinding extends BaseActionActivity_ViewBinding {
  /**
   * Set only between construction and the first unbind; null afterwards means the bindings are
   * already gone.
   */
  public ChooseActivity target;

  public ChooseActivity_ViewBinding(ChooseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Butter Knife's findRequiredViewAsType fails at once, naming the quoted field, if the id is
    // missing from the layout or the view has another type, so a layout change shows up here
    // rather than as a later null dereference.
    target.linear_question = Utils.findRequiredViewAsType(source, R.id.linear_question, "field 'linear_question'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", HtmlTextView.class);
    target.relative_hint = Utils.findRequiredViewAsType(source, R.id.relative_hint, "field 'relative_hint'", CustomTouchView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
    target.choose_title = Utils.findRequiredViewAsType(source, R.id.choose_title, "field 'choose_title'", TextView.class);
    // The field and id names differ here: optionsContainer is bound to linear_main_container.
    target.optionsContainer = Utils.findRequiredViewAsType(source, R.id.linear_main_container, "field 'optionsContainer'", LinearLayout.class);
    target.closeHint = Utils.findRequiredViewAsType(source, R.id.closeHint, "field 'closeHint'", ImageView.class);
    target.answerCount = Utils.findRequiredViewAsType(source, R.id.answerCount, "field 'answerCount'", TextView.class);
    target.horizontalSeekbar = Utils.findRequiredViewAsType(source, R.id.horizontalSeekbar, "field 'horizontalSeekbar'", SeekBar.class);
    target.viewFeedback = Utils.findRequiredViewAsType(source, R.id.viewFeedback, "field 'viewFeedback'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    ChooseActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeated call hits the check above instead of clearing
    // twice.
    this.target = null;

    target.linear_question = null;
    target.tv_title = null;
    target.relative_hint = null;
    target.tv_hint = null;
    target.choose_title = null;
    target.optionsContainer = null;
    target.closeHint = null;
    target.answerCount = null;
    target.horizontalSeekbar = null;
    target.viewFeedback = null;

    // Runs last, so the subclass fields are released before the base binding clears its own.
    super.unbind();
  }
}
