/*
 * Small Parcelable carrying a level-up notice to a dialog. The Parcel constructor reads type,
 * level, name and icon in the same order writeToParcel writes them: two ints, then two strings.
 * Changing the order in only one place swaps values without any error; swapping type and level,
 * for example, would turn level 3 into type 3.
 */
package com.yy.leopard.business.audioline.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A level-up of the growth system: type 0 is the wealth value, otherwise the charm value; icon is
 * the notice's icon. Handed to the upgrade dialog as a parcel.
 */
public class GrowSystemUpgradeEvent implements Parcelable {
    /**
     * Only 0 is singled out, so 1, 2 and -1 all read as the charm value.
     */
    private int type;
    private int level;
    private String name;
    private String icon;

    public GrowSystemUpgradeEvent() {
    }

    protected GrowSystemUpgradeEvent(Parcel in) {
        type = in.readInt();
        level = in.readInt();
        name = in.readString();
        icon = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(level);
        dest.writeString(name);
        dest.writeString(icon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static CREATOR field by name when unparceling; renaming it
     * breaks reading the dialog's argument.
     */
    public static final Creator<GrowSystemUpgradeEvent> CREATOR = new Creator<GrowSystemUpgradeEvent>() {
        @Override
        public GrowSystemUpgradeEvent createFromParcel(Parcel in) {
            return new GrowSystemUpgradeEvent(in);
        }

        @Override
        public GrowSystemUpgradeEvent[] newArray(int size) {
            return new GrowSystemUpgradeEvent[size];
        }
    };

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
