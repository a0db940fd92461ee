// Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode-Android is not served by the
// registry): a camera preview that, while spotting, hands preview frames to processData (ZXingView
// decodes them with zxing) and reports a decoded text to its Delegate; a camera that cannot be
// opened is reported as onScanQRCodeOpenCameraError.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.RelativeLayout;

public abstract class QRCodeView extends RelativeLayout implements Camera.PreviewCallback, SurfaceHolder.Callback {
    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }

    protected Camera mCamera;
    protected SurfaceView mCameraPreview;
    protected View mScanBoxView;
    protected Delegate mDelegate;
    protected boolean mSpotAble = false;
    private boolean surfaceReady;
    private AsyncTask<byte[], Void, String> mProcessTask;

    public QRCodeView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public QRCodeView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        mCameraPreview = new SurfaceView(context);
        mCameraPreview.setId(View.generateViewId());
        mCameraPreview.getHolder().addCallback(this);
        addView(mCameraPreview, new LayoutParams(-1, -1));
        mScanBoxView = new View(context);
        // The scan box is an empty transparent View, so showScanRect and hiddenScanRect change
        // nothing visible, and the AttributeSet is passed only to RelativeLayout. The library's
        // scan box draws a framed area with corner marks, styled from the view's attributes.
        mScanBoxView.setBackgroundColor(Color.TRANSPARENT);
        int box = (int) (200 * context.getResources().getDisplayMetrics().density);
        LayoutParams boxParams = new LayoutParams(box, box);
        boxParams.addRule(CENTER_IN_PARENT);
        addView(mScanBoxView, boxParams);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        startCamera(Camera.CameraInfo.CAMERA_FACING_BACK);
    }

    public void startCamera(int cameraFacing) {
        if (mCamera != null) {
            return;
        }
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            int id = -1;
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == cameraFacing) {
                    id = i;
                    break;
                }
            }
            mCamera = id >= 0 ? Camera.open(id) : Camera.open();
            if (mCamera == null) {
                throw new IllegalStateException("no camera");
            }
            // This is fixed at 90 degrees whatever the screen rotation or the camera's mounting.
            // The library works out the angle from those.
            mCamera.setDisplayOrientation(90);
            if (surfaceReady) {
                mCamera.setPreviewDisplay(mCameraPreview.getHolder());
            }
            // The preview starts with no focus mode set here. The library's camera preview also
            // starts autofocusing.
            mCamera.startPreview();
        } catch (Exception e) {
            mCamera = null;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
        }
    }

    public void stopCamera() {
        stopSpotAndHiddenRect();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            mCamera = null;
        }
    }

    public void startSpot() {
        mSpotAble = true;
        startCamera();
        requestFrame();
    }

    public void stopSpot() {
        mSpotAble = false;
        if (mProcessTask != null) {
            mProcessTask.cancel(true);
            mProcessTask = null;
        }
        if (mCamera != null) {
            mCamera.setOneShotPreviewCallback(null);
        }
    }

    public void showScanRect() {
        mScanBoxView.setVisibility(View.VISIBLE);
    }

    public void hiddenScanRect() {
        mScanBoxView.setVisibility(View.GONE);
    }

    public void startSpotAndShowRect() {
        startSpot();
        showScanRect();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        hiddenScanRect();
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    private void requestFrame() {
        if (mSpotAble && mCamera != null) {
            try {
                mCamera.setOneShotPreviewCallback(this);
            } catch (Exception ignored) {
                // The camera was released meanwhile.
            }
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!mSpotAble || data == null || camera == null) {
            return;
        }
        Camera.Size size;
        try {
            size = camera.getParameters().getPreviewSize();
        } catch (Exception e) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        mProcessTask = new AsyncTask<byte[], Void, String>() {
            @Override
            protected String doInBackground(byte[]... params) {
                return processData(params[0], width, height, false);
            }

            @Override
            protected void onPostExecute(String result) {
                if (!mSpotAble) {
                    return;
                }
                if (result == null || result.isEmpty()) {
                    requestFrame();
                } else {
                    mSpotAble = false;
                    if (mDelegate != null) {
                        mDelegate.onScanQRCodeSuccess(result);
                    }
                }
            }
        }.execute(data);
    }

    /** Decodes one preview frame (NV21, width x height); null when it holds no code. */
    public abstract String processData(byte[] data, int width, int height, boolean isRetry);

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        if (mCamera != null) {
            try {
                mCamera.setPreviewDisplay(holder);
                mCamera.startPreview();
                requestFrame();
            } catch (Exception ignored) {
                // The preview shows once the camera and surface agree.
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
