/*
 * Shows a list of image URLs as a two-column vertical grid that scrolls itself on a timer.
 * initView inflates the layout and creates the handler, and refreshView builds the adapter on its
 * first call. startHeadAnim then starts a loop: MyHandler calls moveRecycler, which scrolls 2 px
 * and queues the next step 30 ms later. stopHeadAnim, also run by recycle, removes the queued
 * step, which ends the loop.
 */
package com.yy.leopard.multiproduct.videoline.holder;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.databinding.HolderScrollHeadBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

import com.bumptech.glide.Glide;

public class ScrollHeadHolder extends BaseHolder<List<String>> {


    private FragmentActivity mActivity;
    private HolderScrollHeadBinding mBinding;

    /**
     * Bound to the looper of the thread that runs initView; it carries the MOVE_RECYCLER messages
     * that drive the scroll loop.
     */
    private MyHandler mHandler;
    private MyAdapter mHeadAdapter;
    /**
     * Guards startHeadAnim so that a second call does not start a second self-posting loop, which
     * would double the scroll speed.
     */
    private boolean isHeadAnimRunning;

    public ScrollHeadHolder(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * One scroll step moves 2 px down and then queues the next step, so the grid moves about 66 px
     * per second until the message is removed.
     */
    private void moveRecycler() {
        mBinding.headRecycler.scrollBy(0, 2);
        mHandler.sendEmptyMessageDelayed(MyHandler.MOVE_RECYCLER, 30);
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_scroll_head);
        mHandler = new MyHandler(this);
        return mBinding.getRoot();
    }

    @Override
    public void recycle() {
        stopHeadAnim();
        mActivity = null;
    }

    @Override
    public void refreshView() {
        // Runs only once: later calls keep the first adapter and its data, even if getData()
        // returns a different list.
        if (mHeadAdapter == null) {
            mBinding.headRecycler.setLayoutManager(new GridLayoutManager(mActivity, 2, GridLayoutManager.VERTICAL, false));
            //同一份数据添加两次
            mHeadAdapter = new MyAdapter();
            // The list is appended twice, so a list of 6 URLs gives 12 cells, or 6 rows of 2.
            mHeadAdapter.getData().addAll(getData());
            mHeadAdapter.getData().addAll(getData());
            mBinding.headRecycler.setAdapter(mHeadAdapter);
        }
    }

    public void startHeadAnim() {
        if (isHeadAnimRunning) {
            return;
        }
        // With no adapter, which refreshView builds, or with an empty list, there is nothing to
        // scroll, so no loop starts.
        if (mHeadAdapter == null || CollectionUtils.isEmpty(mHeadAdapter.mData)) {
            return;
        }
        isHeadAnimRunning = true;
        mHandler.sendEmptyMessageDelayed(MyHandler.MOVE_RECYCLER, 40);
    }

    public void stopHeadAnim() {
        isHeadAnimRunning = false;
        mHandler.removeMessages(MyHandler.MOVE_RECYCLER);
    }

    public class MyAdapter extends RecyclerView.Adapter<MyHolder> {
        private List<String> mData = new ArrayList<>();

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView image = new ImageView(mActivity);
            // Each cell is a square half the screen wide, e.g. 540 by 540 px on a 1080 px screen,
            // so two cells fill a row.
            image.setLayoutParams(new RecyclerView.LayoutParams(UIUtils.getScreenWidth() / 2, UIUtils.getScreenWidth() / 2));
            image.setBackgroundColor(Color.BLACK);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            return new MyHolder(image);
        }

        /**
         * Returns the adapter's own list, so the adds in refreshView go straight into the data the
         * grid binds.
         */
        public List<String> getData() {
            return mData == null ? new ArrayList<>() : mData;
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            holder.setData(mData.get(position));
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        public void setData(List<String> data) {
            mData = data;
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        private ImageView headView;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            headView = (ImageView) itemView;
        }

        public void setData(String item) {
            Glide.with(UIUtils.getContext()).load(item).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(headView);
        }
    }

    public static class MyHandler extends Handler {

        public static final int MOVE_RECYCLER = 100;
        /**
         * Held weakly, so a queued message does not keep the holder alive.
         */
        private WeakReference<ScrollHeadHolder> mReference;

        public MyHandler(ScrollHeadHolder holder) {
            mReference = new WeakReference<>(holder);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MOVE_RECYCLER) {
                mReference.get().moveRecycler();
            }
        }
    }
}
