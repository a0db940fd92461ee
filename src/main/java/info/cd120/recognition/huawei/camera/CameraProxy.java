/*
 * Opens a camera with the old android.hardware.Camera API and sends its frames out. Callers must
 * set cameraInfo, activity and orientationListener before openCamera, which fills camera,
 * previewWidth, previewHeight and aspectRatio and then enables the listener. Each frame goes to
 * whatever previewCallback holds when the frame arrives, so the callback can be swapped or cleared
 * while the preview runs.
 */
package info.cd120.recognition.huawei.camera;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;

import orientation.OrientationListener;

/**
 * Opens the front camera for the face check at about previewWidth x previewHeight, turns the
 * preview upright for the activity and hands every preview frame (NV21) to previewCallback.
 */
public class CameraProxy {
    public interface PreviewCallback {
        void onPreviewFrame(byte[] data, int width, int height);
    }

    public Camera camera;
    public Camera.CameraInfo cameraInfo;
    public int previewWidth = 640;
    public int previewHeight = 480;
    public float aspectRatio;
    public Activity activity;
    public OrientationListener orientationListener;
    public PreviewCallback previewCallback;

    public void openCamera() {
        // Without a front camera, camera 0 is used.
        int cameraId = 0;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, cameraInfo);
            if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        // Reloads the info, since without a front camera the loop leaves the last camera's info
        // here.
        Camera.getCameraInfo(cameraId, cameraInfo);
        camera = Camera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();
        Camera.Size best = null;
        for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
            // Picks the size whose pixel count is nearest the request, keeping the first one on
            // ties: for 640x480 (307200), 720x480 is off by 38400 and beats 352x288, which is off
            // by 205824.
            if (best == null || Math.abs(size.width * size.height - previewWidth * previewHeight)
                    < Math.abs(best.width * best.height - previewWidth * previewHeight)) {
                best = size;
            }
        }
        if (best != null) {
            previewWidth = best.width;
            previewHeight = best.height;
            parameters.setPreviewSize(previewWidth, previewHeight);
            camera.setParameters(parameters);
        }
        aspectRatio = previewHeight * 1.0F / previewWidth;
        camera.setDisplayOrientation(displayOrientation());
        camera.setPreviewCallback((data, cam) -> {
            // Read once so the null check and the call see the same callback.
            PreviewCallback callback = previewCallback;
            if (callback != null) {
                callback.onPreviewFrame(data, previewWidth, previewHeight);
            }
        });
        orientationListener.enable();
    }

    private int displayOrientation() {
        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
        int degrees = rotation == Surface.ROTATION_90 ? 90 : rotation == Surface.ROTATION_180 ? 180
                : rotation == Surface.ROTATION_270 ? 270 : 0;
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras are mirrored: orientation 270 at rotation 0 gives 90.
            return (360 - (cameraInfo.orientation + degrees) % 360) % 360;
        }
        // Back camera: orientation 90 at rotation 90 gives 0.
        return (cameraInfo.orientation - degrees + 360) % 360;
    }
}
