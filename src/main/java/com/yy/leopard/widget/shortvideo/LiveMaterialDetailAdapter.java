package com.yy.leopard.widget.shortvideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yy.leopard.R;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.space.bean.LiveMaterialBean;
import com.yy.leopard.business.space.model.LiveMaterialModel;

import java.util.ArrayList;
import java.util.List;

import app.image.ImageLoader;

/**
 * Pages of the short-video screen: each page holds two video containers (the host's and the
 * guest's, with their covers until the videos run) and a bottom bar with the host's name and a
 * follow button. The screen moves its two shared players into the page it plays.
 */
public class LiveMaterialDetailAdapter extends RecyclerView.Adapter<LiveMaterialDetailAdapter.LiveMaterialDetailHolder> {

    public interface CloseListener {
        void onCloseListener();
    }

    public interface CompleteListener {
        void onCompleteListener();
    }

    private final Context context;
    private List<LiveMaterialBean.ListBean> data = new ArrayList<>();
    private CloseListener closeListener;
    private CompleteListener completeListener;
    private LiveMaterialModel materialModel;
    private FollowedModel followedModel;

    public LiveMaterialDetailAdapter(Context context) {
        this.context = context;
    }

    public void setCloseListener(CloseListener listener) {
        closeListener = listener;
    }

    public void setOnCompleteListener(CompleteListener listener) {
        completeListener = listener;
    }

    public void setModel(LiveMaterialModel materialModel, FollowedModel followedModel) {
        this.materialModel = materialModel;
        this.followedModel = followedModel;
    }

    /** The list shown (the one last bound). */
    public List<LiveMaterialBean.ListBean> getData() {
        return data;
    }

    /**
     * Shows list from its first item on. The adapter keeps list itself, so pages that the caller
     * adds to it later show after a notify.
     */
    public void bindData(List<LiveMaterialBean.ListBean> list) {
        data = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    /** Stops the covers' running animations (the covers are plain images here). */
    public void stopAnimation() {
    }

    /** Fills holder's bottom bar from bean: name, age and the follow button's state. */
    public void updateBottomView(LiveMaterialDetailHolder holder, LiveMaterialBean.ListBean bean, int position) {
        if (holder == null || bean == null) {
            return;
        }
        holder.tvName.setText(bean.getNickName());
        holder.tvAge.setText(bean.getAge() > 0 ? bean.getAge() + "岁" : "");
        holder.tvFollow.setVisibility(bean.getFollowStatus() == 1 ? View.GONE : View.VISIBLE);
    }

    @NonNull
    @Override
    public LiveMaterialDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LiveMaterialDetailHolder(LayoutInflater.from(context).inflate(R.layout.item_live_material_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final LiveMaterialDetailHolder holder, int position) {
        final LiveMaterialBean.ListBean bean = data.get(position);
        holder.liveCover.setVisibility(View.VISIBLE);
        holder.matcherCover.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadImage(context, bean.getMainVideo().getFirstImagePath(), holder.liveCover);
        ImageLoader.getInstance().loadImage(context, bean.getOtherVideo().getFirstImagePath(), holder.matcherCover);
        updateBottomView(holder, bean, position);
        holder.ivClose.setOnClickListener(v -> {
            if (closeListener != null) {
                closeListener.onCloseListener();
            }
        });
        holder.tvFollow.setOnClickListener(v -> {
            if (followedModel != null) {
                followedModel.follow(String.valueOf(bean.getUserId()), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class LiveMaterialDetailHolder extends RecyclerView.ViewHolder {
        public final FrameLayout liveContainer;
        public final FrameLayout matcherContainer;
        public final ImageView liveCover;
        public final ImageView matcherCover;
        public final ImageView ivClose;
        public final TextView tvName;
        public final TextView tvAge;
        public final TextView tvFollow;

        public LiveMaterialDetailHolder(@NonNull View itemView) {
            super(itemView);
            liveContainer = itemView.findViewById(R.id.live_container);
            matcherContainer = itemView.findViewById(R.id.matcher_container);
            liveCover = itemView.findViewById(R.id.live_cover);
            matcherCover = itemView.findViewById(R.id.matcher_cover);
            ivClose = itemView.findViewById(R.id.iv_close);
            tvName = itemView.findViewById(R.id.tv_name);
            tvAge = itemView.findViewById(R.id.tv_age);
            tvFollow = itemView.findViewById(R.id.tv_follow);
        }
    }
}
