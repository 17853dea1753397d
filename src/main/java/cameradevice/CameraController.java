package cameradevice;

import android.hardware.Camera;
import android.view.Surface;

import java.util.List;

/**
 * Drives the camera held by cameraHolder for the capture screen: opening it turned to the
 * display's rotation and sizing its preview.
 */
public final class CameraController {
    public final CameraHolder cameraHolder;
    /** The display rotation, one of the Surface.ROTATION_ values. */
    public final int rotation;

    public CameraController(CameraHolder cameraHolder, int rotation) {
        this.cameraHolder = cameraHolder;
        this.rotation = rotation;
    }

    /** Opens the camera and turns its picture to the display; false when it cannot be opened. */
    public boolean openCamera(boolean frontFacing) {
        if (!cameraHolder.open(frontFacing)) {
            return false;
        }
        int degrees;
        switch (rotation) {
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
            default:
                degrees = 0;
                break;
        }
        // The standard turn for the preview: the front camera is mirrored, so its turn is
        // counted the other way round.
        int result;
        if (frontFacing) {
            result = (360 - (cameraHolder.info.orientation + degrees) % 360) % 360;
        } else {
            result = (cameraHolder.info.orientation - degrees + 360) % 360;
        }
        cameraHolder.camera.setDisplayOrientation(result);
        return true;
    }

    /** Sets the supported preview size nearest to the given one; throws when the camera refuses it. */
    public void setPreviewSize(int width, int height) {
        Camera camera = cameraHolder.camera;
        if (cameraHolder.parameters == null) {
            cameraHolder.parameters = camera.getParameters();
        }
        Camera.Parameters parameters = cameraHolder.parameters;
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        Camera.Size best = null;
        if (sizes != null) {
            long wanted = (long) width * height;
            for (Camera.Size size : sizes) {
                if (best == null || Math.abs((long) size.width * size.height - wanted) < Math.abs((long) best.width * best.height - wanted)) {
                    best = size;
                }
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
        } else {
            parameters.setPreviewSize(width, height);
        }
        camera.setParameters(parameters);
    }
}
