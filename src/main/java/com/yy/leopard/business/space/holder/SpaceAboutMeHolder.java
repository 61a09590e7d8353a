/*
 * Shows the about-me questions of a user's space as a vertical list. Each row shows either a voice
 * answer or a button; for the space owner, an unanswered question also shows the users who care
 * about it. One AudioPlayer is shared by all rows: a row starts it with a tag made from its
 * position, and the player's callbacks store the status in mStatus and refresh that row with the
 * status or error as payload. onBindViewHolder turns that payload into starting or stopping the
 * wave animation. Button taps go to the OnClickGoListener given to setClickGoListener, and head
 * taps open that user's space.
 */
package com.yy.leopard.business.space.holder;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayer;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.bean.AboutMeView;
import com.yy.leopard.business.space.response.AboutMeResponse;
import com.yy.leopard.databinding.HolderSpaceAboutMeBinding;
import com.yy.leopard.entities.User;

import java.util.ArrayList;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class SpaceAboutMeHolder extends BaseHolder<AboutMeResponse> {


    private FragmentActivity mActivity;
    private HolderSpaceAboutMeBinding mBinding;

    private AudioPlayer mAudioPlayer;
    /**
     * Last status reported by the player, shared by every row: while it is PLAYING, a voice tap on
     * any row stops playback instead of starting that row.
     */
    private AudioPlayStatus mStatus;

    private AboutMeAdapter mAdapter;

    /**
     * Compared with UserUtil.getUid() throughout the adapter to tell whether the viewer owns this
     * space.
     */
    private long userId;


    private OnClickGoListener mClickGoListener;

    public SpaceAboutMeHolder(FragmentActivity mActivity, AudioPlayer mAudioPlayer, long userId) {
        this.mActivity = mActivity;
        this.mAudioPlayer = mAudioPlayer;
        this.userId = userId;
        // The callbacks use mAdapter, which only initView creates. They parse the tag back into
        // the row position that receives the payload refresh.
        mAudioPlayer.setAudioPlayStatusListener(new AudioPlayStatusListener() {
            @Override
            public void audioPlayStatus(AudioPlayStatus status, String tag) {
                mStatus = status;
                mAdapter.notifyItemChanged(Integer.parseInt(tag),status);
            }

            @Override
            public void onError(AudioPlayError error, String tag) {
                mStatus = AudioPlayStatus.STOPED;
                mAdapter.notifyItemChanged(Integer.parseInt(tag),error);
            }
        });
    }


    @Override
    public View initView() {

        mBinding = inflate(R.layout.holder_space_about_me);
        mAdapter = new AboutMeAdapter();
        mBinding.recyclerAboutMe.setNestedScrollingEnabled(false);
        mBinding.recyclerAboutMe.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mBinding.recyclerAboutMe.setAdapter(mAdapter);

        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // Hides the whole block when there is no data or the about-me list is null or empty.
        if (getData() != null && !CollectionUtils.isEmpty(getData().getAboutMeViews())) {
            mBinding.layoutAboutMe.setVisibility(View.VISIBLE);
            mAdapter.setNewData(getData().getAboutMeViews());
        } else {
            mBinding.layoutAboutMe.setVisibility(View.GONE);
        }
    }


    public class AboutMeAdapter extends BaseQuickAdapter<AboutMeView, AboutMeAdapter.AboutMeHolder> {

        public AboutMeAdapter() {
            super(R.layout.item_space_about_me);
        }

        @Override
        public void convert(AboutMeHolder helper, AboutMeView item) {
            helper.setText(R.id.tv_question, item.getDesc());
            // The time is set only for a row that has a ugc view.
            if (item.getUgcView() != null) {
                helper.setText(R.id.tv_time, item.getUgcView().getTime() + "″");
            }
            // A row without a voice file shows the button, labelled differently for the owner and
            // for another viewer; otherwise it shows the voice group instead.
            if (item.getUgcView() == null || TextUtils.isEmpty(item.getUgcView().getFileUrl())) {
                helper.setVisible(R.id.btn_go, true);
                helper.setVisible(R.id.g_voice, false);
                helper.setText(R.id.btn_go, UserUtil.getUid() == userId ? "去完成" : "想了解");
            } else {
                helper.setVisible(R.id.btn_go, false);
                helper.setVisible(R.id.g_voice, true);
            }
            // The heads group appears only to the owner, and only for an unanswered question with
            // at least one caring user.
            if (!CollectionUtils.isEmpty(item.getCareUsers()) && userId == UserUtil.getUid() &&
                    (item.getUgcView() == null || TextUtils.isEmpty(item.getUgcView().getFileUrl()))) {
                helper.setVisible(R.id.g_head, true);
                helper.setText(R.id.tv_person, item.getCareUsers().size() + "人关心");

                // Example: 8 caring users show the first 5 heads plus the expand arrow; 6 users
                // show all six, with a 20dp right margin and 6 grid columns. The count text always
                // uses the full size.
                if (item.getCareUsers().size() > 6) {
                    helper.setHeads(item.getCareUsers().subList(0, 5), helper.getView(R.id.recycler_head));
                } else {
                    helper.setHeads(item.getCareUsers(), helper.getView(R.id.recycler_head));
                    ((ConstraintLayout.LayoutParams) helper.getView(R.id.recycler_head).getLayoutParams()).rightMargin = UIUtils.dp2px(20);
                    ((GridLayoutManager) ((RecyclerView) helper.getView(R.id.recycler_head)).getLayoutManager()).setSpanCount(6);
                }
                helper.setVisible(R.id.iv_more_head, item.getCareUsers().size() > 6);

                // The tag tracks whether the full list is open and starts closed on each bind. The
                // first tap shows every user and flips the tag to true; the next tap goes back to
                // the first 5.
                helper.getView(R.id.iv_more_head).setTag(false);
                helper.getView(R.id.iv_more_head).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        helper.getView(R.id.iv_more_head).setRotation(180);
                        boolean isOpen = (boolean) v.getTag();
                        if (isOpen) {
                            helper.setHeads(item.getCareUsers().subList(0, 5), helper.getView(R.id.recycler_head));
                        } else {
                            helper.setHeads(item.getCareUsers(), helper.getView(R.id.recycler_head));
                        }

                        v.setTag(!isOpen);
                    }
                });
            } else {
                helper.setVisible(R.id.g_head, false);
                helper.setVisible(R.id.iv_more_head, false);
            }

            // Listeners are set again on every bind, so each one captures the item currently bound
            // to this row.
            helper.getView(R.id.btn_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mClickGoListener != null) {
                        mClickGoListener.onClick(item);
                    }
                }
            });
            helper.getView(R.id.voice_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mStatus==AudioPlayStatus.PLAYING){
                        // 正在播放
                        mAudioPlayer.stop();
                    }else{
                        // The tag comes from getParentPosition(item) as a string; the player's
                        // callbacks parse it back with Integer.parseInt to find the row to
                        // refresh.
                        mAudioPlayer.start(new AudioBean(item.getUgcView().getFileUrl(),
                                getParentPosition(item)+""));
                    }
                }
            });

            helper.getView(R.id.btn_go).setFocusable(true);
            helper.getView(R.id.btn_go).setFocusableInTouchMode(false);
            helper.getView(R.id.btn_go).requestFocus();
            // Non-owners get label and background by status: 0 gives a grey waiting button and 1 a
            // clickable one. Any other value keeps the text set above.
            if (UserUtil.getUid() !=userId){
                // 查看其他人的关于我
                if (item.getStatus()==0){
                    // 灰色
                    helper.getView(R.id.btn_go).setBackgroundResource(R.drawable.shape_corner_4dp_ced0d5);
                    helper.setText(R.id.btn_go, "等待对方填写");
                }else if(item.getStatus()==1){
                    // 可点击
                    helper.getView(R.id.btn_go).setBackgroundResource(R.drawable.shape_corner_4dp_1db8f1);
                    helper.setText(R.id.btn_go, "想了解");
                }
            }

        }
        @Override
        public void onBindViewHolder(@NonNull AboutMeHolder holder, int position, @NonNull List<Object> payloads) {
            // 根据局部刷新的播放状态切换语音动画
            if(!CollectionUtils.isEmpty(payloads)){
                // Only the first payload is read, and the voice_wave background must be an
                // AnimationDrawable for the cast to hold. Frame 0 is selected before stopping so
                // the wave rests on its first frame.
                Object object = payloads.get(0);
                AnimationDrawable animationDrawable = (AnimationDrawable) (holder.getView(R.id.voice_wave).getBackground());
                if (object instanceof AudioPlayStatus){
                    switch ((AudioPlayStatus) object) {
                        case PLAYING:
                            animationDrawable.start();
                            break;
                        case STOPED:
                        case PAUSE:
                            animationDrawable.selectDrawable(0);
                            animationDrawable.stop();
                            break;
                    }
                }else if(object instanceof AudioPlayError){
                    animationDrawable.selectDrawable(0);
                    animationDrawable.stop();
                    ToolsUtil.showToast("播放错误");
                }

            }
            // The payloads are still passed on to the base adapter after the animation is handled.
            super.onBindViewHolder(holder, position, payloads);
        }

        /**
         * Row holder that owns the head grid of its row, so the grid and its adapter are set up
         * once and reused when the row is rebound.
         */
        public class AboutMeHolder extends BaseViewHolder {
            private List<User> data;
            private AboutMeHeadAdapter mHeadAdapter;

            public AboutMeHolder(View view) {
                super(view);
            }

            /**
             * The first call builds a 5-column grid and its adapter over a list owned by this
             * holder; later calls only swap that list's contents. addAll copies the elements, so a
             * subList view passed in is not kept.
             */
            public void setHeads(List<User> heads, RecyclerView recyclerView) {
                if (mHeadAdapter == null) {
                    data = new ArrayList<>();
                    mHeadAdapter = new AboutMeHeadAdapter(data);
                    recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 5));
                    recyclerView.setAdapter(mHeadAdapter);
                }
                data.clear();
                data.addAll(heads);
                mHeadAdapter.notifyDataSetChanged();
            }
        }

    }


    /**
     * Binds one caring user's icon; tapping it opens that user's space with the about-me source
     * constant.
     */
    public class AboutMeHeadAdapter extends BaseQuickAdapter<User, BaseViewHolder> {
        public AboutMeHeadAdapter(List<User> data) {
            super(R.layout.item_space_about_me_head, data);
        }

        @Override
        public void convert(BaseViewHolder helper, User item) {
            ImageLoader.getInstance().loadPlaceholder(mActivity,item.getUserIcon(),
                    (ImageView) helper.getView(R.id.iv_head),0,0);
            helper.getView(R.id.iv_head).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OtherSpaceActivity.openActivity(mActivity,item.getUserId(), OtherSpaceActivity.SOURCE_SPACE_ABOUT_ME);
                }
            });
        }
    }

    /**
     * Receives the row's item when its button is tapped; with no listener set, taps do nothing.
     */
    public interface OnClickGoListener {
        void onClick(AboutMeView aboutMeView);
    }

    public void setClickGoListener(OnClickGoListener clickGoListener) {
        mClickGoListener = clickGoListener;
    }
}
