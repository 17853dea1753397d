/*
 * Binds the views of an action screen's layout to the fields of its activity, Butter Knife style.
 * The constructor first lets the superclass bind its own views, then looks up each id in the
 * source view and casts it to the field's type. The close button is required and must be present,
 * while every other view is optional and is left null when the layout lacks it. unbind nulls all
 * these fields, refuses a second call, and only then lets the superclass clear its own bindings.
 */
package com.mivetor.app.view.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class BaseActionActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  public BaseActionActivity target;

  public BaseActionActivity_ViewBinding(BaseActionActivity target, View source) {
    // The superclass binds its own views before the ones below are assigned.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in that message.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.editAction = Utils.findOptionalViewAsType(source, R.id.editAction, "field 'editAction'", ImageView.class);
    // Some field names differ from their ids (circleBackground fills checkBackground), so layout
    // changes must follow the ids.
    target.checkBackground = Utils.findOptionalViewAsType(source, R.id.circleBackground, "field 'checkBackground'", ImageView.class);
    target.circleBackgroundTransparent = Utils.findOptionalViewAsType(source, R.id.circleBackgroundTransparent, "field 'circleBackgroundTransparent'", ImageView.class);
    target.arrowIcon = Utils.findOptionalViewAsType(source, R.id.arrowIcon, "field 'arrowIcon'", ImageView.class);
    target.checkMark = Utils.findOptionalViewAsType(source, R.id.checkmark, "field 'checkMark'", LinearLayout.class);
    target.actionBack = Utils.findOptionalViewAsType(source, R.id.action_back, "field 'actionBack'", ImageView.class);
    target.actionImage = Utils.findOptionalViewAsType(source, R.id.actionImage, "field 'actionImage'", ImageView.class);
    target.layoutActionImage = Utils.findOptionalViewAsType(source, R.id.layoutActionImage, "field 'layoutActionImage'", RelativeLayout.class);
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progressBarForImage, "field 'progressBar'", RelativeLayout.class);
    target.zoomIndicator = Utils.findOptionalViewAsType(source, R.id.zoomIndicator, "field 'zoomIndicator'", RelativeLayout.class);
    // The footer share layouts fill fields named for share images even though they are
    // RelativeLayouts.
    target.shareImageInactive = Utils.findOptionalViewAsType(source, R.id.footerShareLayout, "field 'shareImageInactive'", RelativeLayout.class);
    target.shareImageActive = Utils.findOptionalViewAsType(source, R.id.footerSharedLayout, "field 'shareImageActive'", RelativeLayout.class);
    target.shareText = Utils.findOptionalViewAsType(source, R.id.shareText, "field 'shareText'", TextView.class);
    target.remindMeImage = Utils.findOptionalViewAsType(source, R.id.remindme, "field 'remindMeImage'", LinearLayout.class);
    target.remindMeTitle = Utils.findOptionalViewAsType(source, R.id.remindMeTitle, "field 'remindMeTitle'", TextView.class);
    target.remindMeText = Utils.findOptionalViewAsType(source, R.id.remindMeText, "field 'remindMeText'", TextView.class);
    target.remindMeParent = Utils.findOptionalViewAsType(source, R.id.remindMeParent, "field 'remindMeParent'", LinearLayout.class);
    target.screenshot = Utils.findOptionalViewAsType(source, R.id.screenshot, "field 'screenshot'", RelativeLayout.class);
    target.moreIcon = Utils.findOptionalViewAsType(source, R.id.more, "field 'moreIcon'", ImageView.class);
    target.feedbackLayout = Utils.findOptionalViewAsType(source, R.id.feedbackLayout, "field 'feedbackLayout'", LinearLayout.class);
    target.studyLockedIcon = Utils.findOptionalViewAsType(source, R.id.studyLocked, "field 'studyLockedIcon'", ImageView.class);
    // The description is an HtmlTextView, so the activity can render HTML into it when the layout
    // has one.
    target.description = Utils.findOptionalViewAsType(source, R.id.actionDescription, "field 'description'", HtmlTextView.class);
  }

  @Override
  public void unbind() {
    BaseActionActivity target = this.target;
    // A second call to unbind fails here instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.editAction = null;
    target.checkBackground = null;
    target.circleBackgroundTransparent = null;
    target.arrowIcon = null;
    target.checkMark = null;
    target.actionBack = null;
    target.actionImage = null;
    target.layoutActionImage = null;
    target.progressBar = null;
    target.zoomIndicator = null;
    target.shareImageInactive = null;
    target.shareImageActive = null;
    target.shareText = null;
    target.remindMeImage = null;
    target.remindMeTitle = null;
    target.remindMeText = null;
    target.remindMeParent = null;
    target.screenshot = null;
    target.moreIcon = null;
    target.feedbackLayout = null;
    target.studyLockedIcon = null;
    target.description = null;

    // The superclass unbinds last, after this class has released all of its own fields.
    super.unbind();
  }
}
