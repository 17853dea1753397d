/*
 * Ties a camera's preview to a SurfaceHolder: the constructor registers this object on the holder,
 * and each surfaceChanged call restarts the preview sized to the new surface. A restart stops any
 * running preview, applies the size through the controller, switches focus to continuous-video,
 * then attaches the surface and starts the preview. Failures while sizing or starting end the
 * hosting activity with an error, while focus failures are only logged.
 */
package app.camera;

import android.hardware.Camera;
import android.view.SurfaceHolder;

import cameradevice.CameraController;
import cameradevice.CameraHolder;

import java.io.IOException;

import capture.CameraHost;
import master.camera.VideoCaptureActivity;

public final class CameraPreviewCallback implements SurfaceHolder.Callback {
    public static final int IDLE_STATE = 0;
    public final CameraController controller;
    public final HostCallback host;
    /**
     * Set only after startPreview succeeds, so the stop step in surfaceChanged runs only when a
     * preview is known to be running.
     */
    public boolean previewStarted = false;

    public CameraPreviewCallback(HostCallback host, CameraController controller, SurfaceHolder holder) {

        this.host = host;
        this.controller = controller;

        // Removing before adding keeps this callback from being registered twice on the same
        // holder.
        holder.removeCallback(this);
        holder.addCallback(this);
        holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
    }

    @Override
    public void surfaceChanged(
            final SurfaceHolder holder, int format, final int width, final int height) {

        //region Preview

        if (previewStarted) {
            // Stop failures are logged and ignored so the new size can still be applied.
            try {
                controller.cameraHolder.camera.stopPreview();
                controller.cameraHolder.camera.setPreviewCallback(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        try {
            controller.setPreviewSize(width, height);
        } catch (RuntimeException e) {
            e.printStackTrace();
            ((VideoCaptureActivity) ((CameraHost) host).activity).showErrorAndFinish("Unable to show camera preview");
            return;
        }

        //endregion

        //region Set focus

        try {
            CameraHolder cameraHolder = controller.cameraHolder;
            // Parameters are fetched from the camera once and cached afterwards
            if (cameraHolder.parameters == null) {
                cameraHolder.parameters = cameraHolder.camera.getParameters();
            }
            Camera.Parameters parameters = cameraHolder.parameters;
            // If the camera rejects this focus mode, setParameters throws and the failure is only
            // logged; the preview still starts below.
            parameters.setFocusMode("continuous-video");
            cameraHolder.parameters = parameters;
            cameraHolder.camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

        //endregion

        //region Start preview

        try {
            // The surface is attached before startPreview, and previewStarted stays false if
            // either call fails.
            controller.cameraHolder.camera.setPreviewDisplay(holder);
            controller.cameraHolder.camera.startPreview();
            previewStarted = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            ((VideoCaptureActivity) ((CameraHost) host).activity).showErrorAndFinish("Unable to show camera preview");
            return;
        }

        //endregion
    }

    @Override
    public void surfaceCreated(final SurfaceHolder holder) {
    }

    @Override
    public void surfaceDestroyed(final SurfaceHolder holder) {
    }
}
