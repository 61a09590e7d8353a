// Stands in for the image picker library's ImagePickerOptions (not served by any registry).
package com.yjmandroid.imagepicker.data;

import android.os.Parcel;
import android.os.Parcelable;

/** What a pick offers and returns: kind, count, camera cell, media kinds, crop. */
public class ImagePickerOptions implements Parcelable {

    private ImagePickType type = ImagePickType.SINGLE;
    private int maxNum = 1;
    private boolean needCamera = true;
    private boolean showImages = true;
    private boolean showVideos = false;
    private boolean crop = false;
    private ImagePickerCropParams cropParams;

    public ImagePickerOptions() {
    }

    protected ImagePickerOptions(Parcel in) {
        type = ImagePickType.values()[in.readInt()];
        maxNum = in.readInt();
        needCamera = in.readByte() != 0;
        showImages = in.readByte() != 0;
        showVideos = in.readByte() != 0;
        crop = in.readByte() != 0;
        cropParams = in.readParcelable(ImagePickerCropParams.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type.ordinal());
        dest.writeInt(maxNum);
        dest.writeByte((byte) (needCamera ? 1 : 0));
        dest.writeByte((byte) (showImages ? 1 : 0));
        dest.writeByte((byte) (showVideos ? 1 : 0));
        dest.writeByte((byte) (crop ? 1 : 0));
        dest.writeParcelable(cropParams, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImagePickerOptions> CREATOR = new Creator<ImagePickerOptions>() {
        @Override
        public ImagePickerOptions createFromParcel(Parcel in) {
            return new ImagePickerOptions(in);
        }

        @Override
        public ImagePickerOptions[] newArray(int size) {
            return new ImagePickerOptions[size];
        }
    };

    public ImagePickType getType() {
        return type;
    }

    public void setType(ImagePickType type) {
        this.type = type;
    }

    public int getMaxNum() {
        return maxNum;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public boolean isNeedCamera() {
        return needCamera;
    }

    public void setNeedCamera(boolean needCamera) {
        this.needCamera = needCamera;
    }

    public boolean isShowImages() {
        return showImages;
    }

    public void setShowImages(boolean showImages) {
        this.showImages = showImages;
    }

    public boolean isShowVideos() {
        return showVideos;
    }

    public void setShowVideos(boolean showVideos) {
        this.showVideos = showVideos;
    }

    public boolean isCrop() {
        return crop;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }

    public ImagePickerCropParams getCropParams() {
        return cropParams;
    }

    public void setCropParams(ImagePickerCropParams cropParams) {
        this.cropParams = cropParams;
    }
}
