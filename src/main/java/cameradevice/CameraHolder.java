package cameradevice;

import android.hardware.Camera;

/**
 * The opened device camera and its parameters, which are read from the camera once and then kept.
 */
public final class CameraHolder {
    public Camera camera;
    public Camera.Parameters parameters;
    /** Facing and mounting angle of the opened camera. */
    public final Camera.CameraInfo info = new Camera.CameraInfo();

    /** Opens the first camera facing the given way; false when there is none or it is in use. */
    public boolean open(boolean frontFacing) {
        int wanted = frontFacing ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == wanted) {
                try {
                    camera = Camera.open(id);
                } catch (RuntimeException e) {
                    camera = null;
                }
                parameters = null;
                return camera != null;
            }
        }
        return false;
    }
}
