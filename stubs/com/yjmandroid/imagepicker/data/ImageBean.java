// Stands in for the image picker library's ImageBean (com.yjmandroid.imagepicker, not served by any registry).
package com.yjmandroid.imagepicker.data;

import android.os.Parcel;
import android.os.Parcelable;

/** One picked image or video: its file paths, kind (1 image, 3 video), size and length. */
public class ImageBean implements Parcelable {

    private static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 3;

    private String id;
    private String imageId;
    private String path;
    private String imagePath;
    private String videoPath;
    private String coverPath;
    private String thumbPath;
    private int type;
    private int imageType;
    private int width;
    private int height;
    private long duration;
    private long size;
    private long lastModified;

    public ImageBean() {
    }

    protected ImageBean(Parcel in) {
        id = in.readString();
        imageId = in.readString();
        path = in.readString();
        imagePath = in.readString();
        videoPath = in.readString();
        coverPath = in.readString();
        thumbPath = in.readString();
        type = in.readInt();
        imageType = in.readInt();
        width = in.readInt();
        height = in.readInt();
        duration = in.readLong();
        size = in.readLong();
        lastModified = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(imageId);
        dest.writeString(path);
        dest.writeString(imagePath);
        dest.writeString(videoPath);
        dest.writeString(coverPath);
        dest.writeString(thumbPath);
        dest.writeInt(type);
        dest.writeInt(imageType);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(duration);
        dest.writeLong(size);
        dest.writeLong(lastModified);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageBean> CREATOR = new Creator<ImageBean>() {
        @Override
        public ImageBean createFromParcel(Parcel in) {
            return new ImageBean(in);
        }

        @Override
        public ImageBean[] newArray(int size) {
            return new ImageBean[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getThumbnail() {
        return thumbPath;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    /** Fills the paths a picked file is read under (path, image or video path, thumbnail). */
    public void setFile(String filePath, boolean video) {
        this.path = filePath;
        this.thumbPath = filePath;
        if (video) {
            this.type = TYPE_VIDEO;
            this.videoPath = filePath;
        } else {
            this.type = TYPE_IMAGE;
            this.imagePath = filePath;
        }
    }
}
