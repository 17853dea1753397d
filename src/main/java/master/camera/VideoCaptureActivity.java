/*
 * Runs a full-screen camera recording screen: onCreate reads the capture configuration, output
 * file name and camera facing from the launching intent, builds a CameraController and CameraHost
 * bound to the view's preview surface, and sets VideoCaptureView either to recording controls or,
 * when a recording is restored, to the review layout. The view calls back into this activity's
 * public fields to record, finish or relaunch itself. Relaunched copies report back through
 * onActivityResult, which passes their result straight up to the caller. onPause stops recording
 * and releases the camera, preview and media recorder, while onSaveInstanceState stores the
 * recorded flag and output path that onCreate restores.
 */
package master.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import cameradevice.CameraController;
import cameradevice.CameraHolder;

import app.camera.CameraPreviewCallback;
import app.camera.RecordingButtonListener;

import com.mivetor.app.R;

import app.video.VideoConfig;

import capture.CameraHost;
import recording.RecordingCallbacks;

import task.ConfigurableTask;

/**
 * Activity that records a video with the camera and lets the user review it.
 */
public class VideoCaptureActivity extends Activity implements RecordingButtonListener, RecordingCallbacks {
  /**
   * Wraps the output file name from the intent or saved state; its createTempVideoPath() gives the
   * path saved on recreation and returned to the caller on proceed.
   */
  public ConfigurableTask outputFile = null;
  /**
   * Built in onCreate; releaseCamera clears its controller and mediaRecorder, so those fields are
   * null after a pause.
   */
  public CameraHost recorder;

  public VideoCaptureView captureView;
  public VideoConfig captureConfiguration;

  /**
   * Flag that keeps track of whether a video has been recorded or not.
   */
  public boolean hasRecorded = false;
  /**
   * Read from the launch intent each time, defaulting to false; the camera-switch button
   * relaunches the activity with this extra flipped.
   */
  public boolean useFrontCamera;

  /**
   * Shows a toast and finishes with an error result.
   *
   * @param errorMessage the message shown in the toast.
   */
  public final void showErrorAndFinish(String errorMessage) {
    // The message is shown formatted into a string resource and also returned to the caller under
    // the error-message extra, with result code 753245 rather than a standard Activity result.
    Toast.makeText(getApplicationContext(), getString(R.string.camera_capture_error_message, errorMessage),
            Toast.LENGTH_LONG).show();
    Intent resultIntentWithError = new Intent();
    resultIntentWithError.putExtra("com.master.camera.extraerrormessage", errorMessage);
    setResult(753245, resultIntentWithError);
    finish();
  }

  /**
   * Release camera object and all of its resources.
   */
  public final void releaseCamera() {
    // Every step is guarded, so the method does nothing harmful when no recorder was built or when
    // an earlier call already cleared the controller and recorder.
    if (recorder != null) {
      CameraPreviewCallback preview = recorder.preview;
      // The preview is stopped and its frame callback cleared before the camera is released below;
      // a failure here is only logged, so the camera and recorder are still released.
      if (preview != null && preview.previewStarted) {
        try {
          CameraHolder holder = preview.controller.cameraHolder;
          holder.camera.stopPreview();
          holder.camera.setPreviewCallback(null);
          preview.previewStarted = false;
        } catch (Exception e) {
          e.printStackTrace();
          Log.e("b", "Failed to clean up preview resources");
        }
      }
      if (recorder.controller != null) {
        Camera camera = recorder.controller.cameraHolder.camera;
        if (camera != null) {
          camera.release();
        }
        // Nulling the controller and the recorder makes a second call skip these releases.
        recorder.controller = null;
      }
      if (recorder.mediaRecorder != null) {
        recorder.mediaRecorder.release();
        recorder.mediaRecorder = null;
      }
    }
  }

  @Override
  public final void onBackPressed() {
    // Back counts as a cancel, the same result the discard button gives.
    setResult(Activity.RESULT_CANCELED);
    this.finish();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);

    setContentView(R.layout.activity_video_capture);

    // Retrieve capture configuration using intent
    captureConfiguration = getIntent().getParcelableExtra("com.master.camera.extracaptureconfiguration");
    // Without a configuration extra, the defaults from VideoConfig.create() are used.
    if (captureConfiguration == null) {
      captureConfiguration = VideoConfig.create();
    }

    // On a fresh start the flag is false; after recreation it comes from onSaveInstanceState, with
    // false if the key is absent.
    hasRecorded = (savedInstanceState == null) ? false :
            savedInstanceState.getBoolean("com.master.camera.savedrecordedboolean", false);

    // A fresh start takes the file name from the intent; a recreation uses the path that
    // onSaveInstanceState stored.
    outputFile = (savedInstanceState == null) ?
            new ConfigurableTask(this, getIntent().getStringExtra("com.master.camera.extraoutputfilename")) :
            new ConfigurableTask(this, savedInstanceState.getString("com.master.camera.savedoutputfilename"));

    useFrontCamera = getIntent().getBooleanExtra("com.master.camera.extracamerafacing", false);

    // Find out view objects
    captureView = findViewById(R.id.video_capture_view);

    Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    // The display rotation is passed at construction, so the controller gets the orientation the
    // activity was created in.
    CameraController controller = new CameraController(new CameraHolder(), display.getRotation());
    // The CameraHost gets the view's preview SurfaceHolder, so captureView must be found before
    // this line.
    recorder = new CameraHost(this, captureConfiguration, outputFile, controller,
            captureView.getPreviewSurfaceHolder(), useFrontCamera);

    captureView.setRecordingButtonInterface(this);
    // Switching must be set before setCameraFacing, which returns early when switching is disabled
    // and would ignore the facing.
    captureView.setCameraSwitchingEnabled(captureConfiguration.videoEnabled);
    captureView.setCameraFacing(useFrontCamera);
    // If preview has been recorded before, retain preview session
    if (hasRecorded) {
      captureView.showPreviewUi();
    } else {
      // Show the recording controls; switching is offered only when a front camera exists
      captureView.recordButton.setSelected(false);
      // Example: with a back camera and a front camera, the loop stops at the front one, and the
      // button turns visible only if switching is enabled. A device with no front camera keeps it
      // invisible, overriding the visibility set above.
      int switchVisibility = View.INVISIBLE;
      for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(i, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
          if (captureView.cameraSwitchingEnabled) {
            switchVisibility = View.VISIBLE;
          }
          break;
        }
      }
      captureView.changeCameraButton.setVisibility(switchVisibility);
      captureView.recordButton.setVisibility(View.VISIBLE);
      captureView.proceedButton.setVisibility(View.GONE);
      captureView.discardButton.setVisibility(View.GONE);
      captureView.retakeButton.setVisibility(View.GONE);
      captureView.previewSurface.setVisibility(View.VISIBLE);
      captureView.previewView.setVisibility(View.GONE);
    }

    captureView.autoRecord = captureConfiguration.audioEnabled;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Relaunched copies from retake or camera switch report here. Their result code and data are
    // passed unchanged to this activity's caller, so the chain unwinds down to the first launcher.
    this.setResult(resultCode, data);
    finish();
  }

  @Override
  public final void onPause() {
    if (recorder != null) {
      // Recording is stopped before releaseCamera frees the camera and media recorder.
      recorder.stopRecording(null);
    }

    releaseCamera();

    super.onPause();
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    outState.putBoolean("com.master.camera.savedrecordedboolean", hasRecorded);
    // The path saved here is the one onCreate passes to the new ConfigurableTask on recreation.
    outState.putString("com.master.camera.savedoutputfilename", outputFile.createTempVideoPath());
    super.onSaveInstanceState(outState);
  }

  @Override
  public final void onStop() {
    super.onStop();
    // Releases the playback player once the activity is no longer visible; stopPlayer also resets
    // the play and pause buttons.
    captureView.stopPlayer();
  }
}
