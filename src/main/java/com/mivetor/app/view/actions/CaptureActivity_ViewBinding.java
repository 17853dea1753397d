/*
 * Butterknife binding that fills CaptureActivity's @BindView fields from the inflated view tree
 * and clears them again. The constructor lets the base binding set its own fields first, then
 * looks up each view by id; the required lookups throw when a view is missing or, for the typed
 * ones, has the wrong class. unbind nulls every field it set and then hands over to the base
 * binding, and a second call throws because target is already null.
 */
package com.mivetor.app.view.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CaptureActivity_ViewBinding extends BaseActionActivity_ViewBinding {
  /**
   * Holds the activity until unbind, where setting it to null marks the binding as released.
   */
  public CaptureActivity target;

  public CaptureActivity_ViewBinding(CaptureActivity target, View source) {
    super(target, source);

    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.captureContainer = Utils.findRequiredViewAsType(source, R.id.captureContainer, "field 'captureContainer'", RelativeLayout.class);
    target.collapseExpandLayout = Utils.findRequiredViewAsType(source, R.id.captureContainerExpandCollapse, "field 'collapseExpandLayout'", RelativeLayout.class);
    target.capture_title = Utils.findRequiredViewAsType(source, R.id.capture_title, "field 'capture_title'", TextView.class);
    target.captureContainerTitle = Utils.findRequiredViewAsType(source, R.id.captureContainerTitle, "field 'captureContainerTitle'", TextView.class);
    target.play = Utils.findRequiredViewAsType(source, R.id.capturePlay, "field 'play'", ImageView.class);
    target.collapseExpandImage = Utils.findRequiredViewAsType(source, R.id.captureContainerImage, "field 'collapseExpandImage'", ImageView.class);
    target.captureImageView = Utils.findRequiredViewAsType(source, R.id.captureImageView, "field 'captureImageView'", ImageView.class);
    target.iv_capture = Utils.findRequiredViewAsType(source, R.id.iv_capture, "field 'iv_capture'", ImageView.class);
    target.tv_take_choose_photo = Utils.findRequiredViewAsType(source, R.id.tv_take_choose_photo, "field 'tv_take_choose_photo'", TextView.class);
    target.relative_take_photo = Utils.findRequiredViewAsType(source, R.id.relative_take_photo, "field 'relative_take_photo'", RelativeLayout.class);
    target.relative_photo = Utils.findRequiredViewAsType(source, R.id.relative_photo, "field 'relative_photo'", RelativeLayout.class);
    // line is bound as a plain View, so it uses the untyped lookup with no cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", RelativeLayout.class);
    target.marginLinear = Utils.findRequiredViewAsType(source, R.id.marginLinear, "field 'marginLinear'", LinearLayout.class);

    target.socialButtonsLayout = Utils.findRequiredViewAsType(source, R.id.socialButtonsLayout, "field 'socialButtonsLayout'", LinearLayout.class);

    target.socialLayout = Utils.findRequiredViewAsType(source, R.id.socialLayout, "field 'socialLayout'", LinearLayout.class);

    target.socialClose = Utils.findRequiredViewAsType(source, R.id.socialClose, "field 'socialClose'", ImageView.class);
    target.fbLayout = Utils.findRequiredViewAsType(source, R.id.fbLayout, "field 'fbLayout'", LinearLayout.class);
    target.socialFb = Utils.findRequiredViewAsType(source, R.id.socialFb, "field 'socialFb'", ImageView.class);
    target.twLayout = Utils.findRequiredViewAsType(source, R.id.twLayout, "field 'twLayout'", LinearLayout.class);
    target.socialTw = Utils.findRequiredViewAsType(source, R.id.socialTw, "field 'socialTw'", ImageView.class);
    target.liLayout = Utils.findRequiredViewAsType(source, R.id.liLayout, "field 'liLayout'", LinearLayout.class);
    target.socialLi = Utils.findRequiredViewAsType(source, R.id.socialLi, "field 'socialLi'", ImageView.class);
    target.igLayout = Utils.findRequiredViewAsType(source, R.id.igLayout, "field 'igLayout'", LinearLayout.class);
    target.socialIg = Utils.findRequiredViewAsType(source, R.id.socialIg, "field 'socialIg'", ImageView.class);
  }

  @Override
  public void unbind() {
    CaptureActivity target = this.target;
    // Guards against a second unbind, which would otherwise touch a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // target is cleared before the fields, so any later call hits the guard above even if this
    // call goes on to fail.
    this.target = null;

    target.scrollView = null;
    target.captureContainer = null;
    target.collapseExpandLayout = null;
    target.capture_title = null;
    target.captureContainerTitle = null;
    target.play = null;
    target.collapseExpandImage = null;
    target.captureImageView = null;
    target.iv_capture = null;
    target.tv_take_choose_photo = null;
    target.relative_take_photo = null;
    target.relative_photo = null;
    target.line = null;
    target.loadingProgress = null;
    target.marginLinear = null;
    target.socialButtonsLayout = null;
    target.socialLayout = null;
    target.socialClose = null;
    target.fbLayout = null;
    target.socialFb = null;
    target.twLayout = null;
    target.socialTw = null;
    target.liLayout = null;
    target.socialLi = null;
    target.igLayout = null;
    target.socialIg = null;

    // The base binding clears its fields last, after the subclass fields, in the reverse order of
    // the constructor.
    super.unbind();
  }
}
