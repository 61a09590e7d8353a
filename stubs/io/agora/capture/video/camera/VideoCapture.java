// Stands in for io.agora.capture.video.camera.VideoCapture of the Agora video capture kit (needs the camera and native code).
package io.agora.capture.video.camera;

/** Camera capture; only its state listener is used by the app. */
public abstract class VideoCapture {

    /** Told when the first frame arrives and when the camera fails. */
    public interface VideoCaptureStateListener {
        void onFirstCapturedFrame(int width, int height);

        void onCameraCaptureError(int error, String message);
    }
}
