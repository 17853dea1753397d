/*
 * The constructor opens the camera through the controller and builds the preview callback on the
 * given surface. toggleRecording then switches between startRecording and stopRecording, and the
 * recording flag and mediaRecorder field carry the state from one tap to the next. Starting
 * unlocks the camera for a new MediaRecorder, configures it from VideoConfig with the high-quality
 * camcorder profile as the fallback, and starts the screen's timer. Stopping releases the
 * recorder, locks the camera again, and either shows the recorded file or closes the screen with a
 * message.
 */
package capture;

import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.SurfaceHolder;

import app.camera.CameraPreviewCallback;
import app.camera.HostCallback;
import app.video.VideoConfig;

import cameradevice.CameraController;

import master.camera.VideoCaptureActivity;

import recording.RecorderException;
import recording.RecordingCallbacks;

import task.ConfigurableTask;

/**
 * Records the camera picture of the capture screen into its output file: opens the camera, keeps
 * its preview on the given surface and starts or stops the MediaRecorder on each record tap.
 */
public final class CameraHost implements HostCallback {
    public final RecordingCallbacks activity;
    public final VideoConfig configuration;
    public final ConfigurableTask outputFile;
    public CameraController controller;
    public final CameraPreviewCallback preview;
    public MediaRecorder mediaRecorder;
    public boolean recording;

    public CameraHost(RecordingCallbacks activity, VideoConfig configuration, ConfigurableTask outputFile,
            CameraController controller, SurfaceHolder surfaceHolder, boolean frontFacing) {
        this.activity = activity;
        this.configuration = configuration;
        this.outputFile = outputFile;
        this.controller = controller;
        // If opening fails the screen is asked to close, but construction goes on and the preview
        // callback is still built.
        if (!controller.openCamera(frontFacing)) {
            ((VideoCaptureActivity) activity).showErrorAndFinish("Unable to open camera");
        }
        this.preview = new CameraPreviewCallback(this, controller, surfaceHolder);
    }

    /** Starts recording, or stops a running one. */
    public void toggleRecording() throws RecorderException {
        if (recording) {
            stopRecording(null);
        } else {
            startRecording();
        }
    }

    public void startRecording() throws RecorderException {
        VideoCaptureActivity screen = (VideoCaptureActivity) activity;
        MediaRecorder recorder = new MediaRecorder();
        try {
            // The camera must be unlocked before MediaRecorder can take it; on any failure below,
            // the catch locks it again so the preview can keep using it.
            controller.cameraHolder.camera.unlock();
            recorder.setCamera(controller.cameraHolder.camera);
            if (configuration.audioEnabled) {
                recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            }
            // MediaRecorder needs its sources before setOutputFormat and its encoders after it;
            // out of that order those calls throw IllegalStateException.
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_HIGH);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            if (configuration.audioEnabled) {
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            }
            recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            // Values of zero or below fall back to the profile. Example: width 0 and height 720
            // give the profile's frame width with a height of 720.
            recorder.setVideoSize(configuration.width > 0 ? configuration.width : profile.videoFrameWidth,
                    configuration.height > 0 ? configuration.height : profile.videoFrameHeight);
            recorder.setVideoEncodingBitRate(configuration.bitrate > 0 ? configuration.bitrate : profile.videoBitRate);
            if (configuration.frameRate > 0) {
                recorder.setVideoFrameRate(configuration.frameRate);
            }
            if (configuration.limitsEnforced) {
                recorder.setMaxFileSize(configuration.maxFileSize);
                // maxDuration is multiplied by 1000 into the milliseconds MediaRecorder takes: 30
                // becomes 30000.
                recorder.setMaxDuration(configuration.maxDuration * 1000);
            }
            recorder.setOutputFile(outputFile.createTempVideoPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // The fields are set only after a successful start, so a failed start leaves recording
            // false and the next tap tries again.
            recorder.release();
            if (controller != null && controller.cameraHolder.camera != null) {
                controller.cameraHolder.camera.lock();
            }
            throw new RecorderException("Unable to record video", e);
        }
        mediaRecorder = recorder;
        recording = true;
        screen.captureView.recordButton.setSelected(true);
        screen.captureView.startTime = SystemClock.uptimeMillis();
        screen.captureView.handler.post(screen.captureView.timerRunnable);
    }

    /**
     * Stops a running recording and shows the recorded file; does nothing when none runs. message
     * is shown when the screen has to close instead.
     */
    public void stopRecording(String message) {
        // With nothing recording, a given message is not shown either.
        if (!recording) {
            return;
        }
        recording = false;
        VideoCaptureActivity screen = (VideoCaptureActivity) activity;
        boolean recorded = true;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // Stopping right after starting leaves no usable file.
            recorded = false;
        }
        // The recorder is released even when stop failed, and the camera is locked again for the
        // preview.
        mediaRecorder.release();
        mediaRecorder = null;
        if (controller != null && controller.cameraHolder.camera != null) {
            controller.cameraHolder.camera.lock();
        }
        screen.captureView.handler.removeCallbacks(screen.captureView.timerRunnable);
        screen.captureView.recordButton.setSelected(false);
        // A message wins over showing the file, even when the recording succeeded.
        if (message != null) {
            screen.showErrorAndFinish(message);
            return;
        }
        // When stop failed, the screen stays on the camera and shows no preview.
        if (recorded) {
            screen.hasRecorded = true;
            screen.captureView.setPath(outputFile.createTempVideoPath());
            screen.captureView.showPreviewUi();
        }
    }
}
