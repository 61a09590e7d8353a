/*
 * Shows stacked gift bubbles in a vertical LinearLayout under the holder's root. addGiftMsg looks
 * up a bubble by keyOf and either adds the count to it or inflates a new row, evicting the oldest
 * when MAX_ROWS are up. It then restarts that row's hide timer on the main-thread handler. shown
 * keeps rows oldest first and is the one list shared by addGiftMsg, getShownCount, remove and
 * recycle. remove always cancels the row's timer, drops it from shown and detaches its view, so
 * the three stay in step.
 */
package app.gift.combo;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.image.ImageLoader;

import com.example.gift.R;
import com.example.gift.bean.GiftMsg;
import com.example.gift.databinding.HolderChatRoomGiftNumberBinding;
import com.example.gift.databinding.HolderChatRoomGiftNumberItemBinding;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift bubbles of a chat room: "sender to receiver, gift x count". Gifts of the same sender,
 * gift and receiver that come while their bubble shows add up in that bubble; other gifts get a
 * bubble of their own, at most {@link #MAX_ROWS} at once (the oldest gives way). Each bubble goes
 * {@link #SHOW_MILLIS} after its last gift.
 */
public class GiftNumberHolder extends BaseHolder<GiftMsg> {

    public static final int MAX_ROWS = 2;
    public static final long SHOW_MILLIS = 3000;

    private HolderChatRoomGiftNumberBinding binding;
    private LinearLayout rows;
    private final List<Row> shown = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View initView() {
        binding = inflate(R.layout.holder_chat_room_gift_number);
        rows = new LinearLayout(UIUtils.getContext());
        rows.setOrientation(LinearLayout.VERTICAL);
        ((ViewGroup) binding.getRoot()).addView(rows);
        return binding.getRoot();
    }

    @Override
    public void refreshView() {
        if (getData() != null) {
            addGiftMsg(getData());
        }
    }

    /** The key under which gifts add up: sender, gift and receiver. */
    static String keyOf(GiftMsg msg) {
        // Nicknames, not ids, stand for sender and receiver, so two senders with the same nickname
        // who send the same gift to the same receiver share a bubble.
        return msg.getFromNickName() + "|" + msg.getGiftId() + "|" + msg.getUserNickname();
    }

    public void addGiftMsg(GiftMsg msg) {
        String key = keyOf(msg);
        Row row = null;
        for (Row r : shown) {
            if (r.key.equals(key)) {
                row = r;
                break;
            }
        }
        if (row == null) {
            // With bubbles A and B showing, a gift under a new key C removes A and appends C after
            // B.
            if (shown.size() >= MAX_ROWS) {
                remove(shown.get(0));
            }
            row = new Row(key);
            row.binding = inflate(R.layout.holder_chat_room_gift_number_item);
            ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), msg.getFromUserIcon(), row.binding.avatarImage, 0, 0);
            ImageLoader.getInstance().loadWithError(UIUtils.getContext(), msg.getGiftImg(), row.binding.giftImage, 0, 0);
            row.binding.nickNameText.setText(msg.getFromNickName());
            row.binding.toText.setText("送给 " + msg.getUserNickname());
            rows.addView(row.binding.getRoot());
            shown.add(row);
        }
        // Each message adds at least 1: counts of 10 then 0 leave the bubble at x11.
        row.count += Math.max(1, msg.getGiftSendCount());
        row.binding.countText.setText("x" + row.count);
        final Row current = row;
        // Cancelling the pending hide before posting a new one restarts the 3000 ms from this
        // gift, so a steady stream keeps the bubble up.
        handler.removeCallbacks(current.hide);
        current.hide = new Runnable() {
            @Override
            public void run() {
                remove(current);
            }
        };
        handler.postDelayed(current.hide, SHOW_MILLIS);
    }

    /** The count that the bubble of these gifts shows, or 0 when it has none. */
    public int getShownCount(GiftMsg msg) {
        String key = keyOf(msg);
        for (Row r : shown) {
            if (r.key.equals(key)) {
                return r.count;
            }
        }
        return 0;
    }

    private void remove(Row row) {
        // Cancelling first keeps an evicted row's timer from running remove on it later.
        handler.removeCallbacks(row.hide);
        shown.remove(row);
        rows.removeView(row.binding.getRoot());
    }

    @Override
    public void recycle() {
        super.recycle();
        handler.removeCallbacksAndMessages(null);
        shown.clear();
        rows.removeAllViews();
    }

    private static class Row {
        final String key;
        HolderChatRoomGiftNumberItemBinding binding;
        int count;
        /**
         * A no-op start value, so the first removeCallbacks on a new row never gets null.
         */
        Runnable hide = new Runnable() {
            @Override
            public void run() {
            }
        };

        Row(String key) {
            this.key = key;
        }
    }
}
