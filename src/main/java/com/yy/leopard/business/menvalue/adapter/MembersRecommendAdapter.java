/*
 * Shows recommended members in a RecyclerView, one card per MemberChosen. The adapter keeps the
 * caller's list and activity and creates a single kind of RecommendHolder whatever the view type.
 * It hands each position's item to bindItem, which fills the nickname, the avatar and an
 * age/height/online line, and wires the button that opens that member's space page.
 */
package com.yy.leopard.business.menvalue.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.DrawableUtils;
import com.yy.leopard.business.menvalue.bean.MemberChosen;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.databinding.HolderItemRecommendBinding;

import java.util.List;
import java.util.Random;

import com.yy.util.util.CollectionUtils;
import com.yy.leopard.bizutils.UIUtils;

/**
 * 会员推荐适配器
 */
public class MembersRecommendAdapter extends RecyclerView.Adapter {

    private List<MemberChosen> dataList;
    private Activity activity;

    public MembersRecommendAdapter(Activity activity, List<MemberChosen> dataList) {
        this.dataList = dataList;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when CollectionUtils.isEmpty reports the list as empty, so onBindViewHolder is
        // not reached for such a list.
        return CollectionUtils.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only RecommendHolder is ever created, so this check always passes; it guards the cast.
        if (holder instanceof RecommendHolder) {
            ((RecommendHolder) holder).bindItem(dataList.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new RecommendHolder(activity);
    }

    public static class RecommendHolder extends RecyclerView.ViewHolder {

        private HolderItemRecommendBinding binding;
        private Activity activity;


        public RecommendHolder(Activity activity) {
            super(View.inflate(activity, R.layout.holder_item_recommend, null));
            this.activity = activity;
            binding = DataBindingUtil.bind(itemView);
            // The gradient button background is built once per holder, not per bind, since it does
            // not depend on the bound member.
            binding.btnOpenSpace.setBackgroundDrawable(DrawableUtils.createGradientDrawable(new int[]{Color.parseColor("#794CEE"), Color.parseColor("#AB4BEE")},
                    UIUtils.dp2px(25), GradientDrawable.Orientation.LEFT_RIGHT));
        }

        public void bindItem(MemberChosen memberChosen) {
            // A null entry leaves the recycled views showing whatever was bound before.
            if (memberChosen != null) {
                binding.tvNickname.setText(memberChosen.getNickName());
                // Only http(s) icons are loaded; otherwise the avatar shows the default picture.
                if (!TextUtils.isEmpty(memberChosen.getUserIcon()) && memberChosen.getUserIcon().startsWith("http")) {
                    ImageLoader.getInstance().loadPlaceholder(activity, memberChosen.getUserIcon(), binding.ivAvatar, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                } else {
                    binding.ivAvatar.setImageResource(R.mipmap.icon_woman_default);
                }
                StringBuilder stringBuilder = new StringBuilder();
                // unknown age or height is filled with a random value
                Random random = new Random();
                // Builds e.g. "25岁 | 160cm | 在线"; a missing age draws 20–29 and a missing height
                // 155–164, drawn anew on each bind, and an offline member ends with a trailing " |
                // " and nothing after it.
                String msg = stringBuilder.append(memberChosen.getAge() <= 0 ? random.nextInt(10) + 20 : memberChosen.getAge()).append("岁")
                        .append(" | ").append(memberChosen.getHeight() <= 0 ?
                                random.nextInt(10) + 155 : memberChosen.getHeight()).append("cm").append(" | ").append(memberChosen.getOnLineStatus() == 1 ?
                                "在线" : "").toString();
                binding.tvInfo.setText(msg);
                // The listener is replaced on each bind, so the button opens the page of the
                // member passed to this call.
                binding.btnOpenSpace.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OtherSpaceActivity.openActivity(activity, memberChosen.getUserId(), 47);
                    }
                });
            }
        }
    }
}
