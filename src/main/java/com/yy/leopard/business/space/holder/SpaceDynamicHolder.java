/*
 * Shows a profile's posted media as a three-column grid of at most nine thumbnails, with a count
 * label and an empty-state view. refreshView flattens the post list into dynamics, one
 * DynamicImageBean per file, and MyAdapter binds and handles clicks against that list: images open
 * the image browser at their post and position, and videos open the full-screen player. Tapping
 * the section, or tapping the grid without much vertical movement, opens the full post list. That
 * only happens once setHeaderResponse has supplied the owner and at least one item exists.
 */
package com.yy.leopard.business.space.holder;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.activity.DynamicImageBrowseActivity;
import com.yy.leopard.business.space.activity.DynamicListActivity;
import com.yy.leopard.business.space.bean.DynamicImageBean;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.bean.usercenter.DynamicInfoView;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.databinding.HolderSpaceDynamicBinding;
import com.yy.leopard.widget.FullScreenVideoAct;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * <p>
 * 功能描述：TA的动态列表
 *
 */

public class SpaceDynamicHolder extends BaseHolder<ArrayList<DynamicInfoView>> implements View.OnClickListener {

    private MyAdapter myAdapter;
    private HolderSpaceDynamicBinding mBinding;
    private Context context;
    /**
     * Raw Y of the last press on the grid. It is compared with upY on release to tell a tap from a
     * scroll.
     */
    private float downY;
    private float upY;
    /**
     * Supplies the owner id for the full-list and image-browser screens. While it is null, those
     * taps do nothing.
     */
    private MySpaceHeaderResponse mHeaderResponse;
    /**
     * Flat list of every file across all posts. createData clears and refills this same list on
     * each refresh, so the adapter always reads one list object.
     */
    private List<DynamicImageBean> dynamics;

    public SpaceDynamicHolder(Context context) {
        this.context = context;
    }

    public void setHeaderResponse(MySpaceHeaderResponse headerResponse) {
        mHeaderResponse = headerResponse;
    }

    /**
     * Each file becomes one bean holding its post id, its index within that post and its type. For
     * example, posts with 2 and 3 files give 5 beans with positions 0,1,0,1,2. Type 1 keeps the
     * file URL, type 3 also keeps the first-frame image, and other types get no URL. Null data
     * leaves the list empty. Each post's file list must be non-null.
     */
    private void createData() {
        if (dynamics == null) {
            dynamics = new ArrayList<>();
        }
        dynamics.clear();
        if (getData() == null) {
            return;
        }
        for (DynamicInfoView dynamicInfoView : getData()) {
            for (int i = 0; i < dynamicInfoView.getDynamicFileList().size(); i++) {
                DynamicImageBean bean = new DynamicImageBean();
                bean.setPosition(i);
                bean.setType(dynamicInfoView.getDynamicFileList().get(i).getType());
                bean.setId(dynamicInfoView.getId());
                dynamics.add(bean);
                if (dynamicInfoView.getDynamicFileList().get(i).getType() == 1) {
                    bean.setUrl(dynamicInfoView.getDynamicFileList().get(i).getFileUrl());
                } else if (dynamicInfoView.getDynamicFileList().get(i).getType() == 3) {
                    bean.setUrl(dynamicInfoView.getDynamicFileList().get(i).getFileUrl());
                    bean.setFirstFrame(dynamicInfoView.getDynamicFileList().get(i).getFirstImagePath());
                }
            }
        }
    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.holder_space_dynamic);
        mBinding.allDynamicLayout.setOnClickListener(this);
        // Opens the full post list and logs the event, but only when the owner is known and there
        // is at least one item.
        mBinding.allDynamicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mHeaderResponse != null && !CollectionUtils.isEmpty(dynamics)) {
                    DynamicListActivity.openActivity(context, mHeaderResponse.getUserId());
                    UmsAgentApiManager.onEvent("xqClickAllUgcPic");
                }
            }
        });
        // a tap on the grid (little vertical movement) acts like a tap on the whole section
        mBinding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        downY = event.getRawY();
                        break;
                    }
                    case MotionEvent.ACTION_UP: {
                        upY = event.getRawY();
                        // A release within 10 raw pixels of the press counts as a tap and is
                        // forwarded to the section's click. Returning false leaves the event
                        // unconsumed, so the grid still scrolls.
                        if (Math.abs(upY - downY) < 10.0F) {
                            mBinding.allDynamicLayout.performClick();
                        }
                        break;
                    }
                }
                return false;
            }
        });
        // Three columns, so the nine-cell cap gives at most three rows.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(UIUtils.getContext(), 3));
        myAdapter = new MyAdapter();
        mBinding.recyclerView.setAdapter(myAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        createData();
        // The label caps at nine: 4 items show "4" and 12 show "9+", matching the nine-cell cap in
        // getItemCount.
        mBinding.tvDynamicCount.setText(dynamics.size() > 9 ? "9+" : dynamics.size() + "");
        if (CollectionUtils.isEmpty(dynamics)) {
            mBinding.dynamicLayout.setVisibility(View.GONE);
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.dynamicLayout.setVisibility(View.GONE);
        } else {
            mBinding.dynamicLayout.setVisibility(View.VISIBLE);
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.dynamicLayout.setVisibility(View.VISIBLE);
        }
        // Rebinds the grid against the rebuilt list.
        myAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivBg;
        public ImageView ivSign;

        /**
         * Builds the cell in code: a 75dp thumbnail, then a 24dp play icon centred over it.
         * Binding decides whether the icon shows.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ivBg = new ImageView(UIUtils.getContext());
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(UIUtils.dp2px(75), UIUtils.dp2px(75));
            FrameLayout itemViews = (FrameLayout) itemView;
            itemViews.addView(ivBg, params);
            ivSign = new ImageView(UIUtils.getContext());
            FrameLayout.LayoutParams params2 = new FrameLayout.LayoutParams(UIUtils.dp2px(24), UIUtils.dp2px(24));
            params2.gravity = Gravity.CENTER;
            ivSign.setImageResource(R.mipmap.icon_play_48dp);
            itemViews.addView(ivSign, params2);
        }

        /**
         * Only the thumbnail receives the listener.
         */
        public void setOnClickListener(View.OnClickListener listener) {
            ivBg.setOnClickListener(listener);
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyViewHolder> {

        private MyAdapter() {
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each cell is a bare FrameLayout with 5dp right and bottom margins to space the grid.
            FrameLayout layout = new FrameLayout(UIUtils.getContext());
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.bottomMargin = UIUtils.dp2px(5);
            params.rightMargin = UIUtils.dp2px(5);
            layout.setLayoutParams(params);
            return new MyViewHolder(layout);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Captures the bound position for the click listener. A new listener is set on every
            // bind, so a recycled cell acts on its current item.
            final int p = position;
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dynamics != null) {
                        // Type 1 opens the image browser with the whole post list, the post id and
                        // the file's index within that post; it needs the header response. Type 3
                        // plays the video from its URL with the first frame as preview. The event
                        // is logged for every tap.
                        switch (dynamics.get(p).getType()) {
                            case 1: {
                                if (mHeaderResponse != null) {
                                    DynamicImageBrowseActivity.openActivity((FragmentActivity) context,
                                            getData(), dynamics.get(p).getId(),
                                            dynamics.get(p).getPosition(), mHeaderResponse.getUserId());
                                }
                                break;
                            }
                            case 3: {
                                FullScreenVideoAct.openActivity(context, dynamics.get(p).getUrl(), dynamics.get(p).getFirstFrame());
                                break;
                            }
                            default:
                                break;
                        }
                        UmsAgentApiManager.onEvent("xqClickOneOfUgcPic");
                    }
                }
            });
            // Images hide the play icon and load their URL. Videos show the icon and load their
            // first frame. Both use the same grey shape as placeholder and error image.
            switch (dynamics.get(p).getType()) {
                case 1: {
                    holder.ivSign.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadWithError(UIUtils.getContext(), dynamics.get(p).getUrl(), holder.ivBg, R.drawable.shape_bg_eaeaea, R.drawable.shape_bg_eaeaea);
                    break;
                }
                case 3: {
                    holder.ivSign.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithError(UIUtils.getContext(), dynamics.get(p).getFirstFrame(), holder.ivBg, R.drawable.shape_bg_eaeaea, R.drawable.shape_bg_eaeaea);
                    break;
                }
            }
        }

        @Override
        public int getItemCount() {
            // Shows at most nine cells: 14 files give 9, 5 give 5, and an empty or null list gives
            // 0.
            if (CollectionUtils.isEmpty(dynamics)) {
                return 0;
            } else if (dynamics.size() > 9) {
                return 9;
            } else {
                return dynamics.size();
            }
        }
    }
}
