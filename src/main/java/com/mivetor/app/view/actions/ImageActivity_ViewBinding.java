/*
 * Binds the image action screen's views to fields of an ImageActivity through ButterKnife. The
 * constructor first lets the base binding attach the views it handles, then looks up each subclass
 * field in the source view by id. The binding keeps the activity in target until unbind, which
 * drops every view reference and then hands off to the base binding. Construction and one unbind
 * call per binding are the expected order.
 */
package com.mivetor.app.view.actions;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ImageActivity_ViewBinding extends BaseActionActivity_ViewBinding {
  /**
   * Held only between construction and unbind; it is null afterwards, which is how unbind detects
   * a repeated call.
   */
  public ImageActivity target;

  public ImageActivity_ViewBinding(ImageActivity target, View source) {
    // Runs first so the fields declared for the base activity are bound before this subclass's own
    // fields.
    super(target, source);

    this.target = target;

    // Every lookup here is required: if the id is missing from the layout or the view is not of
    // the given class, ButterKnife throws, and the quoted description names the field in that
    // error, so the layout must supply all 23 ids.
    target.header = Utils.findRequiredViewAsType(source, R.id.link_header, "field 'header'", RelativeLayout.class);
    // The image view is looked up under the linkWebView id, so in this layout that id must belong
    // to an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.linkWebView, "field 'imageView'", ImageView.class);
    target.footer = Utils.findRequiredViewAsType(source, R.id.actionImageFooterLayout, "field 'footer'", CardView.class);
    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", RelativeLayout.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.actionTitle = Utils.findRequiredViewAsType(source, R.id.actionTitle, "field 'actionTitle'", TextView.class);
    target.actionInfo = Utils.findRequiredViewAsType(source, R.id.actionInfo, "field 'actionInfo'", RelativeLayout.class);
    target.audioParent = Utils.findRequiredViewAsType(source, R.id.audioParent, "field 'audioParent'", LinearLayout.class);
    target.audioImageDefault = Utils.findRequiredViewAsType(source, R.id.audioImageDefault, "field 'audioImageDefault'", ImageView.class);
    target.audioPlay = Utils.findRequiredViewAsType(source, R.id.audio_play, "field 'audioPlay'", ImageView.class);
    target.audioPause = Utils.findRequiredViewAsType(source, R.id.audio_pause, "field 'audioPause'", ImageView.class);
    target.audioReset = Utils.findRequiredViewAsType(source, R.id.audio_reset, "field 'audioReset'", ImageView.class);
    target.timeCount = Utils.findRequiredViewAsType(source, R.id.time_count, "field 'timeCount'", TextView.class);
    target.timeElapsed = Utils.findRequiredViewAsType(source, R.id.time_elapsed, "field 'timeElapsed'", TextView.class);
    target.audioSeekbar = Utils.findRequiredViewAsType(source, R.id.audioSeekbar, "field 'audioSeekbar'", SeekBar.class);
    target.alternateParent = Utils.findRequiredViewAsType(source, R.id.alternateParent, "field 'alternateParent'", LinearLayout.class);
    target.alternateText = Utils.findRequiredViewAsType(source, R.id.alternateText, "field 'alternateText'", TextView.class);
    target.alternateTextTitle = Utils.findRequiredViewAsType(source, R.id.alternateTextTitle, "field 'alternateTextTitle'", TextView.class);
    target.spaceEdit = Utils.findRequiredViewAsType(source, R.id.spaceEdit, "field 'spaceEdit'", ImageView.class);
    target.more_less_layout = Utils.findRequiredViewAsType(source, R.id.more_less_layout, "field 'more_less_layout'", RelativeLayout.class);
    target.tv_more_less = Utils.findRequiredViewAsType(source, R.id.tv_more_less, "field 'tv_more_less'", TextView.class);
    // moreImage is found under the initialSessionMoreImage id, not an id matching its field name.
    target.moreImage = Utils.findRequiredViewAsType(source, R.id.initialSessionMoreImage, "field 'moreImage'", ImageView.class);
    target.collapsedOverlay = Utils.findRequiredViewAsType(source, R.id.collapsedOverlay, "field 'collapsedOverlay'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ImageActivity target = this.target;
    // A second call finds target already null and throws, so unbind must run exactly once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared so this binding stops referencing the activity.
    this.target = null;

    // Nulling each view field removes the activity's references to the inflated views, so nothing
    // here keeps them reachable through the activity.
    target.header = null;
    target.imageView = null;
    target.footer = null;
    target.loadingProgress = null;
    target.textTitle = null;
    target.actionTitle = null;
    target.actionInfo = null;
    target.audioParent = null;
    target.audioImageDefault = null;
    target.audioPlay = null;
    target.audioPause = null;
    target.audioReset = null;
    target.timeCount = null;
    target.timeElapsed = null;
    target.audioSeekbar = null;
    target.alternateParent = null;
    target.alternateText = null;
    target.alternateTextTitle = null;
    target.spaceEdit = null;
    target.more_less_layout = null;
    target.tv_more_less = null;
    target.moreImage = null;
    target.collapsedOverlay = null;

    // Called last so the base binding releases the fields it bound in its constructor.
    super.unbind();
  }
}
