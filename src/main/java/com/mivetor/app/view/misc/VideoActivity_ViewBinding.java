/*
 * Binds VideoActivity's layout views to its fields and clears them again. The constructor finds
 * each required view by id and casts it to the field's type. unbind sets every field to null and
 * then lets the base binding release its own views.
 */
package com.mivetor.app.view.misc;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * One instance serves a single activity: target is set in the constructor and cleared by the first
 * unbind.
 */
public class VideoActivity_ViewBinding extends BaseActivity_ViewBinding {
  public VideoActivity target;

  /**
   * The base binding runs first. Each lookup then throws if its id is missing or the view has
   * another type, and the quoted field name goes into the error message. This fails early instead
   * of leaving a null field.
   */
  public VideoActivity_ViewBinding(VideoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.loadingProgress = Utils.findRequiredViewAsType(source, R.id.loadingProgress, "field 'loadingProgress'", RelativeLayout.class);
    target.watchControllersTop = Utils.findRequiredViewAsType(source, R.id.watch_controllers_top, "field 'watchControllersTop'", RelativeLayout.class);
    target.controllers = Utils.findRequiredViewAsType(source, R.id.watch_controllers, "field 'controllers'", RelativeLayout.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.watch_video, "field 'videoView'", PlayerView.class);
    target.buttonClose = Utils.findRequiredViewAsType(source, R.id.close, "field 'buttonClose'", ImageView.class);
    target.buttonPause = Utils.findRequiredViewAsType(source, R.id.watch_pause, "field 'buttonPause'", ImageView.class);
    target.buttonPlay = Utils.findRequiredViewAsType(source, R.id.watch_play, "field 'buttonPlay'", ImageView.class);
    target.buttonPlaySmall = Utils.findRequiredViewAsType(source, R.id.watch_play_small, "field 'buttonPlaySmall'", ImageView.class);
    target.buttonReplay = Utils.findRequiredViewAsType(source, R.id.watch_replay, "field 'buttonReplay'", ImageView.class);
    target.timeCount = Utils.findRequiredViewAsType(source, R.id.time_count, "field 'timeCount'", TextView.class);
    target.timeElapsed = Utils.findRequiredViewAsType(source, R.id.time_elapsed, "field 'timeElapsed'", TextView.class);
    target.videoSeekbar = Utils.findRequiredViewAsType(source, R.id.videoSeekbar, "field 'videoSeekbar'", SeekBar.class);
    target.settingsIcon = Utils.findRequiredViewAsType(source, R.id.settingsIcon, "field 'settingsIcon'", ImageView.class);
    target.alternateParent = Utils.findRequiredViewAsType(source, R.id.alternateParent, "field 'alternateParent'", LinearLayout.class);
    target.alternateTextView = Utils.findRequiredViewAsType(source, R.id.alternateText, "field 'alternateTextView'", TextView.class);
    target.alternateTextTitle = Utils.findRequiredViewAsType(source, R.id.alternateTextTitle, "field 'alternateTextTitle'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException because target is already null.
   */
  @Override
  public final void unbind() {
    VideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a failure below still counts as unbound.
    this.target = null;

    target.loadingProgress = null;
    target.watchControllersTop = null;
    target.controllers = null;
    target.videoView = null;
    target.buttonClose = null;
    target.buttonPause = null;
    target.buttonPlay = null;
    target.buttonPlaySmall = null;
    target.buttonReplay = null;
    target.timeCount = null;
    target.timeElapsed = null;
    target.videoSeekbar = null;
    target.settingsIcon = null;
    target.alternateParent = null;
    target.alternateTextView = null;
    target.alternateTextTitle = null;

    // The base class unbinds last, after this class's fields are cleared.
    super.unbind();
  }
}
