/*
 * Binds the thirteen views of PictureViewHolder after the base class binds its own, and on unbind
 * nulls them before delegating to the base.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class PictureViewHolder_ViewBinding extends BaseSessionActionViewHolder_ViewBinding {
  public PictureViewHolder target33;

  public PictureViewHolder_ViewBinding(PictureViewHolder target33, View source) {
    // The base constructor runs first, so its session-action views are bound before these;
    // target33 holds the subclass reference separately from the base binding.
    super(target33, source);
    this.target33 = target33;

    // Each lookup throws when its id is absent from source or the view is not of the given class,
    // so the layout must contain all thirteen ids with these types.
    target33.actionType = Utils.findRequiredViewAsType(source, R.id.initialSessionItemAction, "field 'actionType'", TextView.class);
    target33.title = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTitle, "field 'title'", TextView.class);
    target33.circleWithCheckMark = Utils.findRequiredViewAsType(source, R.id.initialSessionActionCompletedCircle, "field 'circleWithCheckMark'", ImageView.class);
    target33.image = Utils.findRequiredViewAsType(source, R.id.initialSessionActionCompletedImage, "field 'image'", ImageView.class);
    target33.play = Utils.findRequiredViewAsType(source, R.id.initialSessionActionPlay, "field 'play'", ImageView.class);
    // progressBar is bound as a RelativeLayout, so R.id.progressBarForImage must be a
    // RelativeLayout or one of its subclasses.
    target33.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBarForImage, "field 'progressBar'", RelativeLayout.class);
    target33.messageNumber = Utils.findRequiredViewAsType(source, R.id.initialSessionActionCompletedMsgNumber, "field 'messageNumber'", TextView.class);
    target33.messageIcon = Utils.findRequiredViewAsType(source, R.id.initialSessionActionCompletedMsgIcon, "field 'messageIcon'", ImageView.class);
    target33.heartNumber = Utils.findRequiredViewAsType(source, R.id.initialSessionActionCompletedHeartNumber, "field 'heartNumber'", TextView.class);
    target33.heartIcon = Utils.findRequiredViewAsType(source, R.id.initialSessionActionCompletedHeartIcon, "field 'heartIcon'", ImageView.class);
    target33.initialSessionActionBackground = Utils.findRequiredViewAsType(source, R.id.initialSessionActionBackground, "field 'initialSessionActionBackground'", LinearLayout.class);
    target33.time = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTime, "field 'time'", TextView.class);
    // socialButtonsLayout is also a RelativeLayout; bindData toggles its visibility according to
    // item.editable.
    target33.socialButtonsLayout = Utils.findRequiredViewAsType(source, R.id.socialButtonsLayout, "field 'socialButtonsLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PictureViewHolder target33 = this.target33;
    if (target33 == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target33 first makes a repeated unbind throw at the check above rather than reach
    // the base.
    this.target33 = null;

    target33.actionType = null;
    target33.title = null;
    target33.circleWithCheckMark = null;
    target33.image = null;
    target33.play = null;
    target33.progressBar = null;
    target33.messageNumber = null;
    target33.messageIcon = null;
    target33.heartNumber = null;
    target33.heartIcon = null;
    target33.initialSessionActionBackground = null;
    target33.time = null;
    target33.socialButtonsLayout = null;

    // The base views are released last, after every subclass field is null.
    super.unbind();
  }
}
