/*
 * Immutable Parcelable holder for one upgrade offer, so it can travel in an Intent or Bundle. The
 * parcel keeps the fields in a fixed order: content, updateType, downloadUrl, title, product.
 * writeToParcel and the Parcel constructor must use that same order, or the fields take each
 * other's values.
 */
package com.renmevo.upgrade;

import android.os.Parcel;
import android.os.Parcelable;

/** What the upgrade screen shows and downloads: text, the kind of upgrade and the APK's address. */
public class UpgradeBean implements Parcelable {

    private final String content;
    /**
     * Boxed so the parcel can carry it with writeValue and readValue, which also keep a null.
     */
    private final Integer updateType;
    private final String downloadUrl;
    private final String title;
    private final String product;

    public UpgradeBean(String content, int updateType, String downloadUrl, String title, String product) {
        this.content = content;
        this.updateType = updateType;
        this.downloadUrl = downloadUrl;
        this.title = title;
        this.product = product;
    }

    protected UpgradeBean(Parcel in) {
        content = in.readString();
        // readValue pairs with writeValue in writeToParcel; readInt would misread, because
        // writeValue also writes a type tag before the number.
        updateType = (Integer) in.readValue(Integer.class.getClassLoader());
        downloadUrl = in.readString();
        title = in.readString();
        product = in.readString();
    }

    public String getContent() {
        return content;
    }

    /** 2 for a forced upgrade, which the screen offers no way to skip; other values may be skipped. */
    public Integer getUpdateType() {
        return updateType;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getProduct() {
        return product;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeValue(updateType);
        dest.writeString(downloadUrl);
        dest.writeString(title);
        dest.writeString(product);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild the bean from a parcel and to make
     * arrays of it.
     */
    public static final Creator<UpgradeBean> CREATOR = new Creator<UpgradeBean>() {
        @Override
        public UpgradeBean createFromParcel(Parcel in) {
            return new UpgradeBean(in);
        }

        @Override
        public UpgradeBean[] newArray(int size) {
            return new UpgradeBean[size];
        }
    };
}
