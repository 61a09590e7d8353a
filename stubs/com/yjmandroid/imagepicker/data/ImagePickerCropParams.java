// Stands in for the image picker library's ImagePickerCropParams (not served by any registry).
package com.yjmandroid.imagepicker.data;

import android.os.Parcel;
import android.os.Parcelable;

/** Crop frame: aspect ratio aspectX:aspectY, output size in pixels (0: the cropped size). */
public class ImagePickerCropParams implements Parcelable {

    public final int aspectX;
    public final int aspectY;
    public final int outputX;
    public final int outputY;

    public ImagePickerCropParams(int aspectX, int aspectY, int outputX, int outputY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
        this.outputX = outputX;
        this.outputY = outputY;
    }

    protected ImagePickerCropParams(Parcel in) {
        this(in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(aspectX);
        dest.writeInt(aspectY);
        dest.writeInt(outputX);
        dest.writeInt(outputY);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImagePickerCropParams> CREATOR = new Creator<ImagePickerCropParams>() {
        @Override
        public ImagePickerCropParams createFromParcel(Parcel in) {
            return new ImagePickerCropParams(in);
        }

        @Override
        public ImagePickerCropParams[] newArray(int size) {
            return new ImagePickerCropParams[size];
        }
    };
}
