/*
 * Binds each LiveMaterialBean.ListBean to a page with two empty video containers and their covers,
 * a name and age, follow and chat buttons, close and next buttons, and a running Lottie animation.
 * onBindViewHolder clears the containers, shows the covers and hands the bottom bar to
 * updateBottomView, which the screen may also call directly. A follow goes through FollowedModel
 * and hides the button once the server answers with status 0. Close and next taps go out through
 * CloseListener and CompleteListener. Every holder created is kept in mHolders so that
 * stopAnimation can reach pages that are off screen.
 */
package com.yy.leopard.widget.shortvideo;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.space.bean.LiveMaterialBean;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.model.LiveMaterialModel;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

/**
 * The pages of the live materials: each shows the anchor's video above the guest's, their covers
 * until the videos play, and a bottom bar with the user, follow and private chat. The players
 * themselves are put into the containers of the page being played by the screen.
 */
public class LiveMaterialDetailAdapter extends RecyclerView.Adapter<LiveMaterialDetailAdapter.LiveMaterialDetailHolder> {

    /** Source of a follow made on these pages, for the server's statistics. */
    private static final int FOLLOW_SOURCE_LIVE_MATERIAL = 12;

    /**
     * Told when the close button on any page is tapped.
     */
    public interface CloseListener {
        void onCloseListener();
    }

    /** Asked to move on to the next material. */
    public interface CompleteListener {
        void onCompleteListener();
    }

    private final Context mContext;
    private List<LiveMaterialBean.ListBean> mData = new ArrayList<>();
    /**
     * Holders are only ever added here, never removed, so the list grows with every holder the
     * RecyclerView creates.
     */
    private final List<LiveMaterialDetailHolder> mHolders = new ArrayList<>();
    private CloseListener mCloseListener;
    private CompleteListener mCompleteListener;
    private LiveMaterialModel mMaterialModel;
    /**
     * follow needs this; while it is null, a follow tap does nothing.
     */
    private FollowedModel mFollowedModel;

    public LiveMaterialDetailAdapter(Context context) {
        mContext = context;
    }

    public void setCloseListener(CloseListener listener) {
        mCloseListener = listener;
    }

    public void setOnCompleteListener(CompleteListener listener) {
        mCompleteListener = listener;
    }

    /**
     * Must be called before follow taps can do anything; see follow.
     */
    public void setModel(LiveMaterialModel materialModel, FollowedModel followedModel) {
        mMaterialModel = materialModel;
        mFollowedModel = followedModel;
    }

    /** The list shown; the adapter keeps this list itself, so items later added to it show too. */
    public List<LiveMaterialBean.ListBean> getData() {
        return mData;
    }

    public void bindData(List<LiveMaterialBean.ListBean> data) {
        // Null becomes an empty list, so getItemCount never sees null. The list passed in is kept
        // as it is, not copied.
        mData = data == null ? new ArrayList<LiveMaterialBean.ListBean>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LiveMaterialDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_live_material_detail, parent, false);
        LiveMaterialDetailHolder holder = new LiveMaterialDetailHolder(view);
        mHolders.add(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull LiveMaterialDetailHolder holder, int position) {
        LiveMaterialBean.ListBean bean = mData.get(position);
        // A recycled page may still hold the previous page's player views. Clearing them and
        // showing both covers again keeps the old video off the new page.
        holder.liveContainer.removeAllViews();
        holder.matcherContainer.removeAllViews();
        holder.liveCover.setVisibility(View.VISIBLE);
        holder.matcherCover.setVisibility(View.VISIBLE);
        // Each cover loads from its video's first image; a null video skips loading and leaves the
        // ImageView as it was.
        loadCover(bean.getMainVideo(), holder.liveCover);
        loadCover(bean.getOtherVideo(), holder.matcherCover);
        updateBottomView(holder, bean, position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    private void loadCover(MultiMediaBean video, ImageView cover) {
        if (video != null) {
            ImageLoader.getInstance().loadImage(mContext, video.getFirstImagePath(), cover);
        }
    }

    /** Shows bean's user and follow state in holder's bottom bar and wires its buttons. */
    public void updateBottomView(final LiveMaterialDetailHolder holder, final LiveMaterialBean.ListBean bean, int position) {
        // A null holder or bean returns without touching the page.
        if (holder == null || bean == null) {
            return;
        }
        holder.tvName.setText(bean.getNickName());
        // The age shows only when it is positive, with a suffix appended; zero or a negative value
        // leaves the text empty.
        holder.tvAge.setText(bean.getAge() > 0 ? bean.getAge() + "岁" : "");
        // Follow status 1 counts as already followed and hides the button.
        holder.tvFollow.setVisibility(bean.getFollowStatus() == 1 ? View.GONE : View.VISIBLE);
        // Listeners are set again on every bind, replacing the earlier ones, so each click
        // captures the bean bound now.
        holder.tvFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                follow(holder, bean);
            }
        });
        holder.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens LiveMaterialTransparentActivity with the user id under the extra key
                // userId.
                Intent intent = new Intent(mContext, LiveMaterialTransparentActivity.class);
                intent.putExtra("userId", bean.getUserId());
                mContext.startActivity(intent);
            }
        });
        holder.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCloseListener != null) {
                    mCloseListener.onCloseListener();
                }
            }
        });
        holder.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCompleteListener != null) {
                    mCompleteListener.onCompleteListener();
                }
            }
        });
        // The animation restarts on every bind; stopAnimation is the only place that cancels it.
        holder.lottieLiving.playAnimation();
    }

    private void follow(final LiveMaterialDetailHolder holder, final LiveMaterialBean.ListBean bean) {
        // The result is observed on mContext, so the adapter must be built with a LifecycleOwner
        // context, such as an activity, for follow to run at all.
        if (mFollowedModel == null || !(mContext instanceof LifecycleOwner)) {
            return;
        }
        mFollowedModel.follow(String.valueOf(bean.getUserId()), FOLLOW_SOURCE_LIVE_MATERIAL)
                .observe((LifecycleOwner) mContext, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(BaseResponse response) {
                        // Only status 0 counts as success. It updates the bean too, so a later
                        // rebind keeps the button hidden.
                        if (response != null && response.getStatus() == 0) {
                            bean.setFollowStatus(1);
                            holder.tvFollow.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /** Stops the pages' running animations, when the screen lets its players go. */
    public void stopAnimation() {
        // Goes over every holder ever created, whether or not it is bound.
        for (LiveMaterialDetailHolder holder : mHolders) {
            holder.lottieLiving.cancelAnimation();
        }
    }

    public static class LiveMaterialDetailHolder extends RecyclerView.ViewHolder {
        public final FrameLayout liveContainer;
        public final FrameLayout matcherContainer;
        public final ImageView liveCover;
        public final ImageView matcherCover;
        final TextView tvName;
        final TextView tvAge;
        final TextView tvFollow;
        final TextView tvChat;
        final TextView tvNext;
        final ImageView ivClose;
        final LottieAnimationView lottieLiving;

        /**
         * Each view is looked up once, when the holder is created, so binding never searches the
         * layout.
         */
        public LiveMaterialDetailHolder(@NonNull View itemView) {
            super(itemView);
            liveContainer = itemView.findViewById(R.id.live_container);
            matcherContainer = itemView.findViewById(R.id.matcher_container);
            liveCover = itemView.findViewById(R.id.live_cover);
            matcherCover = itemView.findViewById(R.id.matcher_cover);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAge = itemView.findViewById(R.id.tv_age);
            tvFollow = itemView.findViewById(R.id.tv_follow);
            tvChat = itemView.findViewById(R.id.tv_chat);
            tvNext = itemView.findViewById(R.id.tv_next);
            ivClose = itemView.findViewById(R.id.iv_close);
            lottieLiving = itemView.findViewById(R.id.lottie_living);
        }
    }
}
