/*
 * Shows member-entered notices one by one. addMemberEnter queues a bean and calls showNext only
 * when nothing is showing. showNext polls the queue, fills and slides in the strip, and posts
 * itself again after SHOW_MILLIS. Each entry's timer thus pulls in the next until the queue is
 * empty and the strip hides. showing keeps a second chain from starting.
 */
package app.gift.combo;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import app.image.ImageLoader;

import com.example.gift.R;
import com.example.gift.bean.MemberEnterBean;
import com.example.gift.databinding.HolderChatRoomMemberEnterBinding;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;

import java.util.LinkedList;

/**
 * The "member entered" strip of a chat room: entries wait in line and show one at a time, each
 * sliding in from the left and staying {@link #SHOW_MILLIS}; the strip hides when the line is
 * empty.
 */
public class MemberEnterHolder extends BaseHolder<MemberEnterBean> {

    public static final long SHOW_MILLIS = 2500;

    private HolderChatRoomMemberEnterBinding binding;
    private final LinkedList<MemberEnterBean> waiting = new LinkedList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean showing;

    @Override
    public View initView() {
        binding = inflate(R.layout.holder_chat_room_member_enter);
        binding.getRoot().setVisibility(View.GONE);
        return binding.getRoot();
    }

    @Override
    public void refreshView() {
        if (getData() != null) {
            addMemberEnter(getData());
        }
    }

    public void addMemberEnter(MemberEnterBean bean) {
        waiting.add(bean);
        if (!showing) {
            showNext();
        }
    }

    /** How many entries still wait behind the one shown. */
    public int getWaitingCount() {
        // The shown entry was already polled off the queue, so it is not counted.
        return waiting.size();
    }

    private void showNext() {
        MemberEnterBean bean = waiting.poll();
        // An empty queue ends the chain; clearing showing lets the next addMemberEnter start a new
        // one.
        if (bean == null) {
            showing = false;
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        showing = true;
        View root = binding.getRoot();
        root.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadPlaceholder(UIUtils.getContext(), bean.getUserIcon(), binding.ivMemberIcon, 0, 0);
        binding.tvMemberContent.setHtmlFromString(bean.getContent() == null ? "" : bean.getContent(), false);
        if (TextUtils.isEmpty(bean.getCarPic())) {
            binding.ivMemberCar.setVisibility(View.GONE);
        } else {
            binding.ivMemberCar.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(UIUtils.getContext(), bean.getCarPic(), binding.ivMemberCar);
        }
        // Slides in from one screen width to the left and settles in place over 300 ms.
        ObjectAnimator.ofFloat(root, "translationX", -UIUtils.getScreenWidth(), 0f).setDuration(300).start();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNext();
            }
        }, SHOW_MILLIS);
    }

    @Override
    public void recycle() {
        super.recycle();
        // Removing the pending showNext stops the chain; clearing the queue and showing lets the
        // next entry start afresh.
        handler.removeCallbacksAndMessages(null);
        waiting.clear();
        showing = false;
    }
}
