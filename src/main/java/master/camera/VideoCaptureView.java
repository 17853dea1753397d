/*
 * Hosts the capture screen's controls and the playback of a recorded clip. Button taps go through
 * one click handler that casts the registered listener to VideoCaptureActivity and then toggles
 * recording on its CameraHost, returns a result, or relaunches the activity for a retake or a
 * camera switch. Playback of the clip at videoPath uses a lazily built ExoPlayer that stopPlayer
 * releases, and the play and pause buttons follow player state through onPlayerStateChanged. A
 * handler-posted runnable refreshes the mm:ss timer once a second from startTime until
 * showPreviewUi removes it.
 */
package master.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.camera.RecordingButtonListener;

import com.mivetor.app.R;
import com.google.android.exoplayer2.ui.PlayerView;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.metadata.Metadata;

import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import com.google.android.exoplayer2.text.CueGroup;

import recording.RecorderException;

public class VideoCaptureView extends FrameLayout implements View.OnClickListener, Player.Listener {
  /**
   * Expected to be the hosting VideoCaptureActivity: the record, proceed, discard, retake and
   * switch taps cast it to that class.
   */
  public RecordingButtonListener recordingButtonListener;

  public final ImageView recordButton;
  public final ImageView proceedButton;
  public final TextView discardButton;
  public final TextView retakeButton;
  public final ImageView changeCameraButton;
  public final ImageView playButton;
  public final ImageView pauseButton;
  public PlayerView playerView;
  public final RelativeLayout previewView;
  public final SurfaceView previewSurface;
  /**
   * Null until startPlayer builds it and again after stopPlayer releases it, so code that uses it
   * outside startPlayer checks for null first.
   */
  public ExoPlayer player;
  /**
   * The only source of the media URI for startPlayer.
   */
  public String videoPath;
  public final TextView timerText;
  /**
   * The current facing shown by changeCameraButton; it is flipped on each switch tap and sent in
   * the relaunch intent.
   */
  public boolean frontFacing;
  /**
   * Flag that keeps track of whether the camera can be switched on tap.
   */
  public boolean cameraSwitchingEnabled;
  /**
   * Schedules timerRunnable; showPreviewUi removes its pending posts to stop the timer.
   */
  public final Handler handler = new Handler();

  public boolean autoRecord;
  /**
   * Uptime base for the timer: the elapsed time shown is uptimeMillis minus this value.
   */
  public long startTime =0;

  public VideoCaptureView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Inflate layout
    View root = View.inflate(context, R.layout.video_view_layout, this);

    // Find view objects
    recordButton = root.findViewById(R.id.videocapture_recordbtn_iv);
    proceedButton = root.findViewById(R.id.proceed_tv);
    discardButton = root.findViewById(R.id.discard_tv);
    retakeButton = root.findViewById(R.id.retake_tv);
    changeCameraButton = root.findViewById(R.id.change_camera_iv);
    playButton = root.findViewById(R.id.play_iv);
    pauseButton = root.findViewById(R.id.pause_iv);
    playerView = root.findViewById(R.id.video_view);
    previewView = root.findViewById(R.id.video_preview_view);

    recordButton.setOnClickListener(this);
    proceedButton.setOnClickListener(this);
    discardButton.setOnClickListener(this);
    retakeButton.setOnClickListener(this);
    changeCameraButton.setOnClickListener(this);
    playButton.setOnClickListener(this);
    pauseButton.setOnClickListener(this);

    previewSurface = root.findViewById(R.id.videocapture_preview_sv);
    playerView = root.findViewById(R.id.video_view);

    timerText = root.findViewById(R.id.videocapture_timer_tv);
  }

  /**
   * Also the target of the casts in onClick; until it is set, every tap is ignored.
   */
  public void setRecordingButtonInterface(RecordingButtonListener recordingButtonListener) {
    this.recordingButtonListener = recordingButtonListener;
  }

  public SurfaceHolder getPreviewSurfaceHolder() {
    return previewSurface.getHolder();
  }

  /**
   * Ignored when switching is disabled, so call it after setCameraSwitchingEnabled; otherwise
   * frontFacing stays false and the icon stays unchanged.
   */
  public void setCameraFacing(boolean frontFacing) {
    if (!cameraSwitchingEnabled) {
      return;
    }
    this.frontFacing = frontFacing;
    changeCameraButton.setImageResource(frontFacing ? R.drawable.ic_camera_facing_front : R.drawable.ic_camera_facing_back);
  }

  /**
   * Only sets the initial visibility; the activity's onCreate can override it when no front camera
   * exists.
   */
  public void setCameraSwitchingEnabled(boolean cameraSwitchingEnabled) {
    this.cameraSwitchingEnabled = cameraSwitchingEnabled;
    changeCameraButton.setVisibility(cameraSwitchingEnabled ? VISIBLE : INVISIBLE);
  }

  /**
   * Example: 125,400 ms elapsed gives 125 s, so 2 minutes and 5 seconds, shown as 02:05. Each run
   * reposts itself one second later until its callbacks are removed.
   */
  public final Runnable timerRunnable = new Runnable() {
    @Override
    public void run() {
      long millis = (SystemClock.uptimeMillis() - startTime);
      int seconds = (int) (millis / 1000);
      int minutes = seconds / 60;
      seconds = seconds % 60;

      updateTimerText(seconds, minutes);

      handler.postDelayed(this, 1000);
    }
  };

  /**
   * Both parts are zero-padded to two digits, and minutes are not wrapped at 60, so 75 minutes
   * shows as 75:00.
   */
  public final void updateTimerText(int seconds, int minutes) {
    // Set timer text
    timerText.setText(String.format("%02d", minutes) + ":" + String.format("%02d",seconds));
  }

  @Override
  public void onClick(View v) {
    // Without a listener no button acts, not even play or pause.
    if (recordingButtonListener == null) {
      return;
    }
    if (v.getId() == recordButton.getId()) {
      VideoCaptureActivity activity = (VideoCaptureActivity) recordingButtonListener;
      try {
        // A RecorderException from toggling is caught and dropped here, and this handler shows
        // nothing to the user.
        activity.recorder.toggleRecording();
      } catch (RecorderException ignored) {
      }
    } else if (v.getId() == proceedButton.getId()) {
      VideoCaptureActivity activity = (VideoCaptureActivity) recordingButtonListener;
      Intent intent = new Intent();
      // Returns the output path with RESULT_OK, under the same extra key the activity reads its
      // file name from.
      intent.putExtra("com.master.camera.extraoutputfilename", activity.outputFile.createTempVideoPath());
      activity.setResult(Activity.RESULT_OK, intent);
      activity.finish();
    }  else if (v.getId() == discardButton.getId()) {
      Activity activity = (VideoCaptureActivity) recordingButtonListener;
      activity.setResult(Activity.RESULT_CANCELED);
      activity.finish();
    } else if (v.getId() == retakeButton.getId()) {
      // Playback is released first; then a new copy of the activity starts with the original
      // extras. Its result comes back to onActivityResult, which forwards it and finishes this
      // copy.
      stopPlayer();
      previewView.setVisibility(GONE);
      VideoCaptureActivity activity = (VideoCaptureActivity) recordingButtonListener;
      activity.hasRecorded = false;
      Intent intent = new Intent(activity, VideoCaptureActivity.class);
      intent.putExtras(activity.getIntent().getExtras());
      activity.startActivityForResult(intent, 578465);
      activity.overridePendingTransition(R.anim.anim_from_middle, R.anim.anim_to_middle);
    } else if (v.getId() == changeCameraButton.getId()) {
      frontFacing = !frontFacing;
      changeCameraButton.setImageResource(frontFacing ? R.drawable.ic_camera_facing_front : R.drawable.ic_camera_facing_back);
      // Restart the capture with the other camera
      Activity activity = (VideoCaptureActivity) recordingButtonListener;
      Intent intent = new Intent(activity, VideoCaptureActivity.class);
      intent.putExtras(activity.getIntent().getExtras());
      // Put after putExtras so it replaces the copied facing value; the new activity reads it into
      // useFrontCamera.
      intent.putExtra("com.master.camera.extracamerafacing", frontFacing);
      activity.startActivityForResult(intent, 578465);
      activity.overridePendingTransition(R.anim.anim_from_middle, R.anim.anim_to_middle);
    } else if (v.getId() == playButton.getId()) {
      //start the media player
      startPlayer();
      // startPlayer has already built the player, so it is non-null here.
      player.setPlayWhenReady(true);
    } else if (v.getId() == pauseButton.getId()) {
      // Pause is skipped when no player exists, as after stopPlayer.
      if (player != null) {
        player.setPlayWhenReady(false);
      }
    }
  }

  public final void startPlayer() {
    // The player and its media source are built once, on the first call; later calls only resume
    // playback on the existing player.
    if (player == null) {
      ExoPlayer.Builder builder = new ExoPlayer.Builder(getContext());
      player = builder.build();
      player.addListener(this);
      playerView.setPlayer(player);
      Uri uri = Uri.parse(videoPath);
      // The recorded file is read through a progressive media source over a default data source
      // factory.
      DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), Util.getUserAgent(getContext(), "Brightleaf"));
      // Create a media source for the recorded file
      ProgressiveMediaSource.Factory mediaSourceFactory = new ProgressiveMediaSource.Factory(dataSourceFactory);
      MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
      mediaItemBuilder.setUri(uri);
      ProgressiveMediaSource mediaSource = mediaSourceFactory.createMediaSource(mediaItemBuilder.build());
      player.setMediaSource(mediaSource);
      player.prepare();
    }
    player.setPlayWhenReady(true);
  }

  public final void stopPlayer() {
    // The buttons go back to play even when no player exists, so the UI is reset in either case.
    pauseButton.setVisibility(View.GONE);
    playButton.setVisibility(View.VISIBLE);
    if (player != null) {
      // Stop playback, then release the player
      player.stop();
      player.release();
      // Nulling lets the next startPlayer build and prepare a fresh player.
      player = null;
    }
  }

  public final void showPreviewUi() {
    // Switches to the review layout: the recording controls and camera preview are hidden, and
    // proceed, discard, retake and the playback view are shown.
    recordButton.setVisibility(View.INVISIBLE);
    proceedButton.setVisibility(View.VISIBLE);
    changeCameraButton.setVisibility(View.INVISIBLE);
    discardButton.setVisibility(View.VISIBLE);
    retakeButton.setVisibility(View.VISIBLE);
    previewSurface.setVisibility(View.GONE);
    previewView.setVisibility(View.VISIBLE);
    startPlayer();
    startPlayer();
    player.setPlayWhenReady(true);
    // Removing pending timer posts stops the timer text from updating once review begins.
    handler.removeCallbacks(timerRunnable);
  }

  /**
   * Call before startPlayer or showPreviewUi, because the path is read only when the player is
   * first built.
   */
  public void setPath(String path) {
    this.videoPath = path;
  }

  /**
   * Most Player.Listener callbacks below have empty bodies; among the overrides, only
   * onPlayerStateChanged changes the UI.
   */
  @Override
  public final void onMediaItemTransition(MediaItem item, int reason) {

  }

  @Override
  public final void onPlaybackStateChanged(int value) {

  }

  @Override
  public final void onPlayerError(PlaybackException info) {

  }

  @Override
  public final void onRenderedFirstFrame() {

  }

  @Override
  public final void onAvailableCommandsChanged(Player.Commands commands) {

  }

  @Override
  public final void onMediaMetadataChanged(MediaMetadata metadata) {

  }

  @Override
  public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {

  }

  public final void L0() {

  }

  @Override
  public final void onIsLoadingChanged(boolean flag) {

  }

  @Override
  public final void onIsPlayingChanged(boolean flag) {

  }

  @Override
  public final void onCues(List list) {

  }

  @Override
  public final void onDeviceVolumeChanged(int value, boolean flag) {

  }

  @Override
  public final void onTracksChanged(Tracks tracks) {

  }

  @Override
  public final void onSurfaceSizeChanged(int width, int height) {

  }

  @Override
  public final void onDeviceInfoChanged(DeviceInfo value) {

  }

  public final void Z1() {

  }

  @Override
  public final void onCues(CueGroup cues) {

  }

  @Override
  public final void onPlayWhenReadyChanged(boolean flag, int value) {

  }

  @Override
  public final void onPlayerStateChanged(boolean playWhenReady, int state) {
    // In ExoPlayer's Player constants, state 3 is ready and 4 is ended; other states leave the
    // buttons as they are.
    switch (state) {
      case 3:
        // When ready, the shown button follows playWhenReady: playing shows pause, paused shows
        // play.
        if (playWhenReady) {
          pauseButton.setVisibility(View.VISIBLE);
          playButton.setVisibility(View.GONE);
        } else {
          pauseButton.setVisibility(View.GONE);
          playButton.setVisibility(View.VISIBLE);
        }
        break;
      case 4:
        // Playback finished: pause and rewind to the start
        if (player != null) {
          player.setPlayWhenReady(false);
        }
        if (player != null) {
          player.seekTo(0L);
        }
        pauseButton.setVisibility(View.GONE);
        playButton.setVisibility(View.VISIBLE);
        break;
    }
  }

  @Override
  public final void onVideoSizeChanged(VideoSize size) {

  }

  @Override
  public final void onMetadata(Metadata metadata) {

  }

  @Override
  public final void onPlayerErrorChanged(PlaybackException info) {

  }

  @Override
  public final void onShuffleModeEnabledChanged(boolean flag) {

  }

  @Override
  public final void onLoadingChanged(boolean flag) {

  }

  @Override
  public final void onPlaybackParametersChanged(PlaybackParameters parameters) {

  }

  @Override
  public final void onRepeatModeChanged(int repeatMode) {

  }

  @Override
  public final void onSkipSilenceEnabledChanged(boolean flag) {

  }

  /**
   * Left empty, so batched events are not used; the buttons react only to the per-state callback
   * above.
   */
  @Override
  public final void onEvents(Player player, Player.Events events) {

  }

  @Override
  public final void onPlaybackSuppressionReasonChanged(int value) {

  }

  @Override
  public final void onAudioSessionIdChanged(int value) {

  }

}
