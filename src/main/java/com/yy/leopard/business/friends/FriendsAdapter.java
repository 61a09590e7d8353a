/*
 * Binds conversation rows of a single item type. Each row shows the portrait with an opposite-sex
 * placeholder, the name, and the last message with emoticon spans at size 14. It adds the time
 * through ChatTimeDecoration.formatTime, an unread badge, a nearby tag and a VIP mark. Row taps go
 * to an OnNewItemClickListener that can be set after construction, and the nearby ids sit in a set
 * that setLocationNearIds replaces.
 */
package com.yy.leopard.business.friends;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.input.SmileyParser;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Rows of the conversation list: portrait, name, last message with its emoticons, its time and
 * the unread count ("99+" above 99).
 */
public class FriendsAdapter extends BaseMultiItemQuickAdapter<MessageInboxBean, BaseViewHolder> {

    private final Activity mActivity;
    /**
     * Ids taken from the comma-separated preference string; membership decides the nearby tag in
     * convert.
     */
    private final Set<String> mLocationNearIds = new HashSet<>();
    private OnNewItemClickListener mOnNewItemClickListener;

    public FriendsAdapter(List<MessageInboxBean> data, Activity activity) {
        super(data);
        this.mActivity = activity;
        addItemType(MessageInboxBean.NORMAL, R.layout.item_message_inbox);
        setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener is looked up on each tap, so it may be set after construction; taps
                // before it is set are dropped.
                if (mOnNewItemClickListener != null) {
                    mOnNewItemClickListener.onNewItemClick(adapter, view, position);
                }
            }
        });
    }

    /**
     * Users met nearby, as the comma-separated ids kept in the shared preferences; their rows get
     * the "nearby" tag.
     */
    public void setLocationNearIds(String ids) {
        // Replaces the whole set, and an empty or null string leaves it empty. Pieces are kept
        // exactly as split, so "12, 34" stores " 34" with its space. Rows already bound change
        // only when they are rebound.
        mLocationNearIds.clear();
        if (!TextUtils.isEmpty(ids)) {
            mLocationNearIds.addAll(Arrays.asList(ids.split(",")));
        }
    }

    public void setOnNewItemClickListener(OnNewItemClickListener listener) {
        this.mOnNewItemClickListener = listener;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageInboxBean item) {
        ImageView avatar = helper.getView(R.id.iv_avatar);
        // A man sees the woman default portrait while loading or on failure; anyone else sees the
        // man default.
        int placeholder = UserUtil.isMan() ? R.mipmap.icon_woman_default : R.mipmap.icon_man_default;
        ImageLoader.getInstance().loadPlaceholder(mActivity, item.getReceiveIcon(), avatar, placeholder, placeholder);
        helper.setText(R.id.tv_nick_name, item.getNickName());
        // A null last message is shown as empty text rather than passed to the smiley parser.
        CharSequence content = item.getContent() == null ? "" : item.getContent();
        helper.setText(R.id.tv_content, SmileyParser.getInstance(mActivity.getApplicationContext()).addSmileySpansBySize(content, 14));
        // A send time of 0 or less counts as none and leaves the time blank.
        helper.setText(R.id.tv_time, item.getSendTime() > 0 ? ChatTimeDecoration.formatTime(item.getSendTime(), System.currentTimeMillis()) : "");
        TextView unread = helper.getView(R.id.tv_unread);
        String label = unreadLabel(item.getUreadCount());
        // The badge hides when unreadLabel returns empty, that is for counts of 0 or less.
        unread.setVisibility(label.isEmpty() ? View.GONE : View.VISIBLE);
        unread.setText(label);
        helper.getView(R.id.tv_location_near).setVisibility(mLocationNearIds.contains(item.getUserId()) ? View.VISIBLE : View.GONE);
        helper.getView(R.id.iv_vip).setVisibility(item.getVipLevel() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * The unread badge: "" for none, the count up to 99, else "99+".
     */
    static String unreadLabel(int count) {
        // Example: 0 or -1 gives "", 42 gives "42", 100 gives "99+".
        if (count <= 0) {
            return "";
        }
        return count > 99 ? "99+" : String.valueOf(count);
    }

    public interface OnNewItemClickListener {
        void onNewItemClick(BaseQuickAdapter adapter, View view, int position);
    }
}
