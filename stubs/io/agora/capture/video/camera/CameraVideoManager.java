// Stands in for io.agora.capture.video.camera.CameraVideoManager of the Agora video capture kit (needs the camera and native code).
package io.agora.capture.video.camera;

import android.content.Context;
import android.view.View;

import io.agora.capture.framework.modules.processors.IPreprocessor;

/**
 * The local camera: keeps its settings and whether it is capturing; no frames are produced. Starting
 * the capture tells the listener of a first frame of the set picture size.
 */
public class CameraVideoManager {
    private final Context mContext;
    private final IPreprocessor mPreprocessor;
    private VideoCapture.VideoCaptureStateListener mListener;
    private View mPreview;
    private int mWidth = 640;
    private int mHeight = 480;
    private int mFrameRate = 15;
    private int mFacing;
    private int mMirror;
    private boolean mCapturing;

    public CameraVideoManager(Context context, IPreprocessor preprocessor) {
        mContext = context;
        mPreprocessor = preprocessor;
    }

    public IPreprocessor getPreprocessor() {
        return mPreprocessor;
    }

    public void setCameraStateListener(VideoCapture.VideoCaptureStateListener listener) {
        mListener = listener;
    }

    public void setPictureSize(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public void setFrameRate(int frameRate) {
        mFrameRate = frameRate;
    }

    /** 0: front camera, 1: back camera. */
    public void setFacing(int facing) {
        mFacing = facing;
    }

    public void setLocalPreviewMirror(int mode) {
        mMirror = mode;
    }

    public void setLocalPreview(View view) {
        mPreview = view;
    }

    public void startCapture() {
        if (mCapturing) {
            return;
        }
        mCapturing = true;
        if (mListener != null) {
            mListener.onFirstCapturedFrame(mWidth, mHeight);
        }
    }

    public void stopCapture() {
        mCapturing = false;
    }

    public void switchCamera() {
        mFacing = mFacing == 0 ? 1 : 0;
    }
}
