/*
 * Renders the room's online users, each row showing VIP mark, constellation, sex badge, avatar,
 * name, age, 1-based position and how long ago they joined, plus a flow layout of tags. During
 * each bind, convert rebuilds the shared mTempTags field from the tags flagged for display, and
 * initTags appends to that field, so it must be created before initTags runs. The tag list then
 * feeds a fresh TagAdapter that draws each tag as a grey rounded label.
 */
package com.yy.qxqlive.multiproduct.live.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.yy.leopard.bizutils.UIUtils;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.qxqlive.R;
import com.yy.leopard.business.setting.bean.MyTags;
import com.yy.qxqlive.multiproduct.live.response.RoomUserListResponse;
import com.yy.leopard.widget.flowlayout.FlowLayout;
import com.yy.leopard.widget.flowlayout.TagAdapter;
import com.yy.leopard.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class OnlineUserAdapter extends BaseQuickAdapter<RoomUserListResponse.RoomUserTagsBean, BaseViewHolder> {
    /**
     * Rebuilt on every bind; null means the user has no tag list, an empty list means none are
     * flagged for display.
     */
    private List<MyTags> mTempTags;

    public OnlineUserAdapter(@Nullable List<RoomUserListResponse.RoomUserTagsBean> data) {
        super(R.layout.item_room_user, data);
    }

    /**
     * Only the tag name is set on the new MyTags.
     */
    private MyTags createTag(String tagName) {
        MyTags mTags = new MyTags();
        mTags.setTagName(tagName);
        return mTags;
    }


    /**
     * Empty or null names are dropped; otherwise one tag is appended to mTempTags, which must
     * already be non-null.
     */
    private void initTags(String tags) {
        if (!TextUtils.isEmpty(tags)) {
            mTempTags.add(createTag(tags));
        }
    }

    /**
     * Treats the input as elapsed milliseconds, divides to seconds, and picks a bucket: under 60 s
     * gives "刚刚", under an hour minutes, under a day hours, under seven days days, and anything
     * longer the fixed "7天前". Example: "7200000" gives 7200 s, which is under 86400, so 7200 /
     * 3600 = 2 and "2小时前". Negative values fall into the first bucket. Text that is not a long
     * prints the stack trace and returns "时间格式错误".
     */
    public String getShowTime(String createTime) {
        try {
            long shangci = Long.parseLong(createTime) / 1000;
            if (shangci < 60) {
                return "刚刚";
            } else if (shangci < 3600) {
                return shangci / 60 + "分钟前";
            } else if (shangci < 86400) {
                return shangci / 60 / 60 + "小时前";
            } else if (shangci < 86400 * 7) {
                return shangci / 60 / 60 / 24 + "天前";
            } else {
                return "7天前";
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "时间格式错误";
    }

    @Override
    public void convert(BaseViewHolder helper, RoomUserListResponse.RoomUserTagsBean item) {
        // Cleared first so a user without tags never inherits the previous row's list.
        mTempTags = null;
        if (item.getLiveRoomShowTags() != null && item.getLiveRoomShowTags().size() > 0) {
            mTempTags = new ArrayList<>();
            for (RoomUserListResponse.LiveRoomShowTagsBean showTagsBean : item.getLiveRoomShowTags()) {
                // Only tags with show == 1 are kept; other values are skipped.
                if (showTagsBean.getShow() == 1) {
                    initTags(showTagsBean.getTagName());
                }
            }
        }
        // Any VIP level above zero shows the mark.
        helper.getView(R.id.iv_vip).setVisibility(item.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
        if (mTempTags != null && mTempTags.size() > 0) {
            helper.getView(R.id.id_flow_layout_label).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.id_flow_layout_label).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(item.getConstellation())) {
            helper.setText(R.id.tv_item_location, item.getConstellation());
            helper.getView(R.id.tv_item_location).setVisibility(View.VISIBLE);
        } else {
            // The location view is hidden here and shown again above when a reused row has a
            // constellation.
            helper.getView(R.id.tv_item_location).setVisibility(View.GONE);
        }
        // Sex 0 gets the boy background and icon; every other value gets the girl ones.
        if (item.getSex() == 0) {
            helper.setBackgroundRes(R.id.ll_item_sex, R.drawable.bg_item_sex_boy);
            helper.setImageResource(R.id.iv_item_sex, R.mipmap.icon_favor_boy);
        } else {
            helper.setBackgroundRes(R.id.ll_item_sex, R.drawable.bg_item_sex_girl);
            helper.setImageResource(R.id.iv_item_sex, R.mipmap.icon_favor_girl);
        }
        ImageLoader.getInstance().loadPlaceholder(mContext, item.getUserIcon(), (ImageView) helper.getView(R.id.iv_item_icon), 0, 0);
        helper.setText(R.id.tv_item_username, item.getNickName())
                .setText(R.id.tv_item_age, item.getAge() + "")
                .setText(R.id.tv_item_num, "" + (getData().indexOf(item) + 1))
                .setText(R.id.tv_enter_time, getShowTime(item.getJoinRoomTime() + "") + "进入房间");
        LayoutInflater mInflater = LayoutInflater.from(mContext);
        TagFlowLayout tabFlowLayout = helper.getView(R.id.id_flow_layout_label);
        // Repeats the visibility decision made above for the same view, keeping both consistent.
        if (mTempTags != null && !mTempTags.isEmpty()) {
            tabFlowLayout.setVisibility(View.VISIBLE);
            // A new TagAdapter is built on each bind; it holds the list instance created in this
            // bind, so a later reassignment of mTempTags does not change it.
            tabFlowLayout.setAdapter(new TagAdapter<MyTags>(mTempTags) {
                @Override
                public View getView(FlowLayout parent, int position, MyTags item) {
                    TextView tv = (TextView) mInflater.inflate(R.layout.tv_tag_online, tabFlowLayout, false);
                    tv.setText(item.getTagName());
                    // Each tag gets its own drawable: #E7EBF0 fill, 5 dp corners and a 1 dp stroke
                    // of the same colour.
                    GradientDrawable drawable = new GradientDrawable();
                    StateListDrawable d = new StateListDrawable();
                    drawable.setColor(Color.parseColor("#E7EBF0"));
                    drawable.setShape(GradientDrawable.RECTANGLE);
                    drawable.setCornerRadius(UIUtils.dp2px(5));
                    drawable.setStroke(UIUtils.dp2px(1), Color.parseColor("#E7EBF0"));
                    // The empty state set matches every state, so the label looks the same when
                    // pressed or selected.
                    d.addState(new int[]{}, drawable);
                    tv.setTextColor(Color.parseColor("#8BA0B9"));
                    tv.setBackgroundDrawable(d);
                    return tv;
                }
            });


        } else {
            tabFlowLayout.setVisibility(View.GONE);
        }
    }
}
