/*
 * Shows a live camera preview in a SurfaceView sized to the preview's aspect ratio. The
 * constructor builds a CameraProxy tied to the hosting Activity. When the surface is created, the
 * callback opens the camera once. surfaceChanged then picks portrait or landscape video dimensions
 * and calls requestLayout, so onMeasure resizes the view to that ratio, and starts the preview on
 * the holder. When the surface is destroyed, the camera is released, the orientation listener is
 * disabled and the activity is finished.
 */
package info.cd120.recognition.huawei.camera;

import android.app.Activity;
import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import orientation.OrientationListener;

public class CameraSurfaceView extends SurfaceView {
    /**
     * Holds the camera handle, preview size, orientation listener and preview callback that the
     * surface callback and setPreviewDataCallback read and write.
     */
    public final CameraProxy cameraProxy;

    public final SurfaceCallback surfaceCallback = new SurfaceCallback();

    /**
     * Both stay 0 until surfaceChanged runs, and onMeasure treats a zero in either as "take all
     * the offered space".
     */
    public int videoWidth = 0;
    public int videoHeight = 0;

    /**
     * Set only after openCamera returns without throwing; a failed open leaves it false, so the
     * next surfaceCreated tries again.
     */
    public final AtomicBoolean cameraOpened = new AtomicBoolean(Boolean.FALSE);

    public CameraSurfaceView(Context context) {
        this(context, null);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, 0);
        getHolder().addCallback(surfaceCallback);
        // The context must be an Activity, because the proxy finishes it when the surface is
        // destroyed; any other Context makes this cast throw ClassCastException.
        Activity activity = (Activity) context;
        CameraProxy proxy = new CameraProxy();
        proxy.cameraInfo = new Camera.CameraInfo();
        proxy.aspectRatio = proxy.previewHeight * 1.0F / proxy.previewWidth;
        proxy.activity = activity;
        proxy.orientationListener = new OrientationListener(activity);
        cameraProxy = proxy;
    }

    public CameraProxy getCameraProxy() {
        return cameraProxy;
    }

    public void setPreviewDataCallback(CameraProxy.PreviewCallback previewCallback) {
        getCameraProxy().previewCallback = previewCallback;
    }

    private class SurfaceCallback implements SurfaceHolder.Callback {
        @Override
        public final void surfaceCreated(SurfaceHolder holder) {
            // Locks on the outer view so two surface creations cannot both see cameraOpened as
            // false and open the camera twice.
            synchronized (CameraSurfaceView.this) {
                if (!cameraOpened.get()) {
                    try {
                        cameraProxy.openCamera();
                        cameraOpened.set(true);
                    } catch (Exception e) {
                        Log.e("a", "openCamera error", e);
                        cameraOpened.set(false);
                    }
                }
                // Width 0 and height 1 force the portrait branch, because 0 > 1 is false; for
                // example, a 1280x720 preview gives videoWidth 720 and videoHeight 1280.
                surfaceChanged(getHolder(), 1, 0, 1);
            }
        }

        @Override
        public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            int previewWidth = cameraProxy.previewWidth;
            int previewHeight = cameraProxy.previewHeight;
            // A surface wider than tall keeps the preview size as is; otherwise the two sides are
            // swapped to match a portrait screen.
            if (width > height) {
                if (previewWidth < 0 || previewHeight < 0) {
                    throw new IllegalArgumentException("Size cannot be negative.");
                } else {
                    videoWidth = previewWidth;
                    videoHeight = previewHeight;
                    requestLayout();
                }
            } else {
                if (previewHeight < 0 || previewWidth < 0) {
                    throw new IllegalArgumentException("Size cannot be negative.");
                } else {
                    videoWidth = previewHeight;
                    videoHeight = previewWidth;
                    requestLayout();
                }
            }
            if (cameraProxy.camera != null) {
                Log.i("a", "startPreview");
                try {
                    cameraProxy.camera.setPreviewDisplay(holder);
                } catch (IOException e) {
                    // A failed setPreviewDisplay is only logged; startPreview below is still
                    // called.
                    Log.e("a", "startPreview error", e);
                }
                cameraProxy.camera.startPreview();
            }
        }

        @Override
        public final void surfaceDestroyed(SurfaceHolder holder) {
            CameraProxy proxy = cameraProxy;
            if (proxy.camera != null) {
                Log.v("a", "releaseCamera");
                // The frame callback is cleared before stopping and releasing, and the field is
                // nulled so later surfaceChanged calls skip starting the preview.
                proxy.camera.setPreviewCallback(null);
                proxy.camera.stopPreview();
                proxy.camera.release();
                proxy.camera = null;
            }
            proxy.orientationListener.disable();
            // Losing the surface always finishes the hosting activity, even when the camera never
            // opened.
            cameraProxy.activity.finish();
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthSelf;
        int heightSelf;
        if (videoWidth == 0 || videoHeight == 0) {
            widthSelf = width;
            heightSelf = height;
        } else if (width < height * videoWidth / videoHeight) {
            widthSelf = width;
            heightSelf = width * videoHeight / videoWidth;
        } else {
            // Height-limited case: an offer of 1080x1920 needs 1920*720/1280 = 1080, which 1080
            // does not exceed, so height stays 1920 and width is 1080.
            heightSelf = height;
            widthSelf = heightSelf * videoWidth / videoHeight;
        }
        setMeasuredDimension(widthSelf, heightSelf);
    }
}
