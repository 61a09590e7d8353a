/*
 * Launches the system camera app to take a photo into a new timestamped JPEG under a directory the
 * caller gives, and checks whether a back-facing camera exists. Both capture methods refuse to
 * start while CameraConstants.cameraBusy is set. Both name the file through createImageFile and
 * return its path, so the caller can find the image once the activity result for requestCode
 * arrives.
 */
package app.picker;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.yjmandroid.imagepicker.R;
import com.yjmandroid.imagepicker.utils.ImagePickerFileProvider;
import com.yy.util.util.YYKit;

import java.io.File;

import app.camera.CameraConstants;
import com.yy.leopard.bizutils.ToolsUtil;

public class CameraUtils {
    public static final int MODE_PHOTO = 0;
    public static final int MODE_VIDEO = 1;

    private static File createImageFile(String path) {
        // Names use the current time in milliseconds, so two calls in the same millisecond get the
        // same name.
        return new File(path, "take_photo_" + String.valueOf(System.currentTimeMillis()) + ".jpg");
    }

    /**
     * Returns true only when at least one camera reports CAMERA_FACING_BACK; a device with no
     * cameras, or with only front cameras, gives false.
     */
    public static boolean hasCamera() {
        int nums = Camera.getNumberOfCameras();
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < nums; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                return true;
            }
        }
        return false;
    }

    public static String takePhoto(Activity activity, int requestCode, String savePath) {
        // While the shared busy flag is set, no intent is started and null is returned; the last
        // photo path, if there is one, is shown in a long toast.
        if(CameraConstants.cameraBusy) {
            if (!TextUtils.isEmpty(CameraConstants.lastPhotoPath)) {
                Toast.makeText(YYKit.getApp(),CameraConstants.lastPhotoPath, Toast.LENGTH_LONG).show();
            }
            return null;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
        File file = createImageFile(savePath);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(activity, ImagePickerFileProvider.getAuthority(activity), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                activity.startActivityForResult(intent, requestCode);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                activity.startActivityForResult(intent, requestCode);
            }
            // The path is returned as soon as the camera activity is launched. createImageFile
            // does not create the file, so it exists only after the camera app has written to it.
            return file.getAbsolutePath();
        } catch (Exception t) {
            ToolsUtil.showToast(R.string.error_can_not_takephoto);
            return null;
        }
    }

    /**
     * Follows the same flow as takePhoto, except that no camera-facing extra is added; setAction
     * repeats the action already given to the constructor.
     */
    public static String takePhotoWithAction(Activity activity, int requestCode, String savePath) {
        if(CameraConstants.cameraBusy) {
            if (!TextUtils.isEmpty(CameraConstants.lastPhotoPath)) {
                Toast.makeText(YYKit.getApp(),CameraConstants.lastPhotoPath, Toast.LENGTH_LONG).show();
            }
            return null;
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = createImageFile(savePath);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Uri uri = FileProvider.getUriForFile(activity, ImagePickerFileProvider.getAuthority(activity), file);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                activity.startActivityForResult(intent, requestCode);
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                activity.startActivityForResult(intent, requestCode);
            }
            return file.getAbsolutePath();
        } catch (Exception t) {
            ToolsUtil.showToast(R.string.error_can_not_takephoto);
            return null;
        }
    }
}
