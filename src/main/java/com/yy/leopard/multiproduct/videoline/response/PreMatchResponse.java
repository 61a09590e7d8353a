/*
 * A bean of the pre-match values that is also Parcelable, so it can be handed whole to another
 * screen. writeToParcel and the Parcel constructor move the same fields in the same order,
 * starting with the inherited status and toastMsg. aacStatus and localCache from BaseResponse are
 * not written, so a copy rebuilt from a Parcel has them at their defaults, 0 and false.
 */
package com.yy.leopard.multiproduct.videoline.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.yy.leopard.http.model.BaseResponse;
import java.util.List;

/**
 * What a man needs before video matching: free matches and free tickets left, his diamonds, the price per minute and the least minutes it must cover, the button text and the background pictures.
 */
public class PreMatchResponse extends BaseResponse implements Parcelable {
    private int freeCount;
    private int vipFreeTimes;
    private int diamondCount;
    private int vipVideoPrice;
    private int minDeductUnit;
    private String linePrice;
    private String matchBtnContent;
    private List<String> bgIconList;

    public int getFreeCount() {
        return freeCount;
    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    public int getVipFreeTimes() {
        return vipFreeTimes;
    }

    public void setVipFreeTimes(int vipFreeTimes) {
        this.vipFreeTimes = vipFreeTimes;
    }

    public int getDiamondCount() {
        return diamondCount;
    }

    public void setDiamondCount(int diamondCount) {
        this.diamondCount = diamondCount;
    }

    public int getVipVideoPrice() {
        return vipVideoPrice;
    }

    public void setVipVideoPrice(int vipVideoPrice) {
        this.vipVideoPrice = vipVideoPrice;
    }

    public int getMinDeductUnit() {
        return minDeductUnit;
    }

    public void setMinDeductUnit(int minDeductUnit) {
        this.minDeductUnit = minDeductUnit;
    }

    public String getLinePrice() {
        return linePrice;
    }

    public void setLinePrice(String linePrice) {
        this.linePrice = linePrice;
    }

    public String getMatchBtnContent() {
        return matchBtnContent;
    }

    public void setMatchBtnContent(String matchBtnContent) {
        this.matchBtnContent = matchBtnContent;
    }

    public List<String> getBgIconList() {
        return bgIconList;
    }

    public void setBgIconList(List<String> bgIconList) {
        this.bgIconList = bgIconList;
    }

    /**
     * Needed besides the Parcel constructor for code that builds the bean and fills it through
     * setters.
     */
    public PreMatchResponse() {
    }

    protected PreMatchResponse(Parcel in) {
        // The inherited fields go through setters because they are private in BaseResponse, and
        // they come first because writeToParcel writes them first.
        setStatus(in.readInt());
        setToastMsg(in.readString());
        freeCount = in.readInt();
        vipFreeTimes = in.readInt();
        diamondCount = in.readInt();
        vipVideoPrice = in.readInt();
        minDeductUnit = in.readInt();
        linePrice = in.readString();
        matchBtnContent = in.readString();
        // createStringArrayList pairs with writeStringList; a null list written there reads back
        // as null.
        bgIconList = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write here has a matching read at the same position in the Parcel constructor; a
        // new field must be added to both at the same place, or every later field is misread.
        dest.writeInt(getStatus());
        dest.writeString(getToastMsg());
        dest.writeInt(freeCount);
        dest.writeInt(vipFreeTimes);
        dest.writeInt(diamondCount);
        dest.writeInt(vipVideoPrice);
        dest.writeInt(minDeductUnit);
        dest.writeString(linePrice);
        dest.writeString(matchBtnContent);
        dest.writeStringList(bgIconList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this public static field by name to rebuild the object; it delegates to the
     * protected Parcel constructor.
     */
    public static final Creator<PreMatchResponse> CREATOR = new Creator<PreMatchResponse>() {
        @Override
        public PreMatchResponse createFromParcel(Parcel in) {
            return new PreMatchResponse(in);
        }

        @Override
        public PreMatchResponse[] newArray(int size) {
            return new PreMatchResponse[size];
        }
    };
}
