/*
 * Lists MessageBean entries as friend-style rows with avatar, nickname, grey content text and a
 * compact send time, and forwards row taps to an OnNewItemClickListener. The constructor fixes the
 * gender-based default avatar and the midnight of the day the adapter is built. formatTime
 * compares each send time with that midnight and reuses one SimpleDateFormat and one Date across
 * all rows.
 */
package com.yy.leopard.business.setting.adapter;

import android.view.View;
import android.widget.ImageView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.util.util.DateTimeUtils;
import com.yy.util.util.YYKit;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MsgHistoryAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {
    private OnNewItemClickListener onNewItemClickListener;
    private int defaultIcon;
    /**
     * Millis of 00:00 on the day the adapter was created. If parsing fails it stays 0, and then
     * every send time counts as today and shows as clock time.
     */
    private long currentDay;
    private SimpleDateFormat format;
    private Date date;

    public MsgHistoryAdapter(List<MessageBean> data) {
        super(R.layout.friends_item_normal, data);
        defaultIcon = UserUtil.isMan() ? R.mipmap.icon_man_default : R.mipmap.icon_woman_default;
        format = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
        date = new Date();
        try {
            // Formatting now as yyyy-MM-dd and parsing it back drops the time of day, leaving
            // local midnight. The value is computed once here and never refreshed.
            currentDay = DateTimeUtils.parseMillis(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), "yyyy-MM-dd");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one of three labels. If the shared formatter gives "05-14 09:30": a time from today
     * returns substring(6), "09:30"; a time in the 24 hours before midnight returns 昨天; anything
     * older returns substring(0, 5), "05-14".
     */
    private String formatTime(long time) {
        if (time >= currentDay) {
            date.setTime(time);
            return format.format(date).substring(6);
        } else if (time >= currentDay - 24 * 60 * 60 * 1000) {
            return "昨天";
        } else {
            date.setTime(time);
            return format.format(date).substring(0, 5);
        }
    }

    private void setItemClickListener(final BaseViewHolder helper) {
        helper.getView(R.id.fl_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onNewItemClickListener != null) {
                    // The header count is subtracted so the listener gets an index into the data
                    // list rather than the adapter position.
                    onNewItemClickListener.onNewItemClick(MsgHistoryAdapter.this, helper.getView(R.id.fl_main), helper.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
    }

    private void setPortrait(MessageBean item, BaseViewHolder helper) {
        ImageLoader.getInstance().loadPlaceholder(YYKit.getApp(), item.getAvatar(), ((ImageView) helper.getView(R.id.iv_portrait)), defaultIcon, defaultIcon);
    }

    public void setOnNewItemClickListener(OnNewItemClickListener onNewItemClickListener) {
        this.onNewItemClickListener = onNewItemClickListener;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageBean item) {
        setPortrait(item, helper);
        helper.setText(R.id.tv_time, formatTime(item.getSendTime()));
        helper.setVisible(R.id.iv_icon, false);
        helper.setVisible(R.id.ll_read_count, false);
        // The content colour is set on every bind so each row uses the same opaque grey.
        helper.setTextColor(R.id.tv_content, 0xff8c909d);
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_nick_name, item.getNickName());
        helper.setVisible(R.id.tv_relation, false);
        // Each bind attaches a fresh click listener, and the position is read from the holder only
        // at click time, so it matches the row's current place.
        setItemClickListener(helper);
    }


    public interface OnNewItemClickListener {
        void onNewItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
