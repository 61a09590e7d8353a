// Stands in for the image picker library's ImagePickerBuilder (com.yjmandroid.imagepicker, not served by any registry).
package com.yjmandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.yjmandroid.imagepicker.data.ImagePickType;
import com.yjmandroid.imagepicker.data.ImagePickerCropParams;
import com.yjmandroid.imagepicker.data.ImagePickerOptions;
import com.yjmandroid.imagepicker.ui.ImagePickerActivity;

/**
 * Sets up a pick and starts the picker for a result: the caller's onActivityResult gets the
 * picked items as a ParcelableArrayList "ImageBeans" (and, after a crop, the file as "cropPath").
 * Callers name several setters differently; the names in each group do the same thing.
 */
public class ImagePickerBuilder {

    private final ImagePickerOptions options = new ImagePickerOptions();

    // ---- single or multiple
    public ImagePickerBuilder setPickType(ImagePickType type) {
        options.setType(type);
        return this;
    }

    public ImagePickerBuilder pickType(ImagePickType type) {
        return setPickType(type);
    }

    // ---- how many
    public ImagePickerBuilder setMaxCount(int maxNum) {
        options.setMaxNum(maxNum);
        return this;
    }

    public ImagePickerBuilder maxNum(int maxNum) {
        return setMaxCount(maxNum);
    }

    public ImagePickerBuilder maxCount(int maxNum) {
        return setMaxCount(maxNum);
    }

    public ImagePickerBuilder selectLimit(int maxNum) {
        return setMaxCount(maxNum);
    }

    // ---- camera cell
    public ImagePickerBuilder setShowCamera(boolean needCamera) {
        options.setNeedCamera(needCamera);
        return this;
    }

    public ImagePickerBuilder showCamera(boolean needCamera) {
        return setShowCamera(needCamera);
    }

    public ImagePickerBuilder needCamera(boolean needCamera) {
        return setShowCamera(needCamera);
    }

    public ImagePickerBuilder setNeedCamera(boolean needCamera) {
        return setShowCamera(needCamera);
    }

    // ---- images and videos
    public ImagePickerBuilder setImageMode(boolean showImages) {
        options.setShowImages(showImages);
        return this;
    }

    public ImagePickerBuilder setVideoMode(boolean showVideos) {
        options.setShowVideos(showVideos);
        return this;
    }

    public ImagePickerBuilder setImage(boolean showImages) {
        return setImageMode(showImages);
    }

    public ImagePickerBuilder setVideo(boolean showVideos) {
        return setVideoMode(showVideos);
    }

    public ImagePickerBuilder setShowVideo(boolean showVideos) {
        return setVideoMode(showVideos);
    }

    /** Videos only. */
    public ImagePickerBuilder setPickVideo(boolean videoOnly) {
        options.setShowVideos(videoOnly);
        options.setShowImages(!videoOnly);
        return this;
    }

    public ImagePickerBuilder pickVideo(boolean videoOnly) {
        return setPickVideo(videoOnly);
    }

    public ImagePickerBuilder onlyVideo(boolean videoOnly) {
        return setPickVideo(videoOnly);
    }

    /** Images only (otherwise videos too). */
    public ImagePickerBuilder imageOnly(boolean imageOnly) {
        options.setShowImages(true);
        options.setShowVideos(!imageOnly);
        return this;
    }

    // ---- crop
    public ImagePickerBuilder setNeedCrop(boolean crop) {
        options.setCrop(crop);
        return this;
    }

    public ImagePickerBuilder needCrop(boolean crop) {
        return setNeedCrop(crop);
    }

    public ImagePickerBuilder setCropEnabled(boolean crop) {
        return setNeedCrop(crop);
    }

    public ImagePickerBuilder doCrop(boolean crop) {
        return setNeedCrop(crop);
    }

    /** Crop free-hand (no fixed ratio). */
    public ImagePickerBuilder setFreeStyleCrop(boolean freeStyle) {
        if (freeStyle) {
            options.setCropParams(new ImagePickerCropParams(0, 0, 0, 0));
        }
        return this;
    }

    /** Crop to aspectX:aspectY, written at outputX x outputY (0: as cropped); turns cropping on. */
    public ImagePickerBuilder setCropParams(int aspectX, int aspectY, int outputX, int outputY) {
        options.setCrop(true);
        options.setCropParams(new ImagePickerCropParams(aspectX, aspectY, outputX, outputY));
        return this;
    }

    public ImagePickerBuilder cropParams(int aspectX, int aspectY, int outputX, int outputY) {
        return setCropParams(aspectX, aspectY, outputX, outputY);
    }

    public ImagePickerBuilder crop(int aspectX, int aspectY, int outputX, int outputY) {
        return setCropParams(aspectX, aspectY, outputX, outputY);
    }

    public ImagePickerBuilder setCrop(int aspectX, int aspectY, int outputX, int outputY) {
        return setCropParams(aspectX, aspectY, outputX, outputY);
    }

    public ImagePickerBuilder setCropRatio(int aspectX, int aspectY, int outputX, int outputY) {
        return setCropParams(aspectX, aspectY, outputX, outputY);
    }

    public ImagePickerBuilder setCropSize(int aspectX, int aspectY, int outputX, int outputY) {
        return setCropParams(aspectX, aspectY, outputX, outputY);
    }

    public ImagePickerBuilder setAspectRatio(int aspectX, int aspectY, int outputX, int outputY) {
        return setCropParams(aspectX, aspectY, outputX, outputY);
    }

    // ---- start
    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent(activity), requestCode);
    }

    public void start(Fragment fragment, int requestCode) {
        fragment.startActivityForResult(intent(fragment.requireContext()), requestCode);
    }

    public void startForResult(Activity activity, int requestCode) {
        start(activity, requestCode);
    }

    private Intent intent(android.content.Context context) {
        Intent intent = new Intent(context, ImagePickerActivity.class);
        intent.putExtra(ImagePickerActivity.EXTRA_OPTIONS, options);
        return intent;
    }
}
