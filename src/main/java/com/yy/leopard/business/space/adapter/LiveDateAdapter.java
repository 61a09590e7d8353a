/*
 * Binds a list of live-room cards and marquee tip rows, and plays muted preview videos inside the
 * cards through one shared video view that is moved from card to card. The host passes that view
 * to setVideoPlayerView and reports the visible range to setVisiblePosition. That method stops
 * playback, collects the visible video cards into mPlayListLive and notifies the first of them.
 * Re-binding that card in convertLive attaches the player and sets its path, onRenderingStart
 * reveals it once frames render, and onCompletion notifies the next card so playback rotates
 * through the visible videos.
 */
package com.yy.leopard.business.space.adapter;

import android.media.MediaPlayer;
import android.text.Spanned;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.image.ImageLoader;

import com.hym.hymvideoview.HymVideoView;
import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.EmptyUtils;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.bean.LiveDateBean;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.widget.CustomerTagHandler;
import com.yy.leopard.widget.HeaderMarqueeView;
import com.yy.leopard.widget.HtmlParser;
import com.yy.leopard.widget.SubLottieAnimationView;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class LiveDateAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements HymVideoView.VideoViewCallback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {




    /**
     * mVideoPlayerView 列表中播放的视频
     */
    private HymVideoView mVideoPlayerView;
    /**
     * Size given to the shared player when it is added to a card: half the screen width by 165dp.
     */
    private int itemHeight = UIUtils.dp2px(165);
    private int tipItemHeight = UIUtils.dp2px(54);
    private int itemWidth = UIUtils.getScreenWidth() / 2;

    /**
     * True while a card holds the player. convertLive attaches it only when this is false, so if
     * several cards are re-bound together only the first claims it; setVisiblePosition,
     * onCompletion and onError clear it.
     */
    private boolean isPlayVideo = true;
    private String currentVideoUrl;
    /**
     * The card currently playing; onCompletion looks it up in mPlayListLive to find the next one.
     */
    private LiveDateBean.RoomListBean mCurrentPlayLiveBean;

    public LiveDateAdapter(List<MultiItemEntity> list) {
        super(list);
        addItemType(1, R.layout.item_live_date_list_live);
        addItemType(2, R.layout.item_live_date_list_tip);
    }

    /**
     * The last reported range; an unchanged first position without scrolling leaves playback
     * alone.
     */
    private int firstVisiblePosition = -1;
    private int lastVisiblePosition = -1;

    public void setVisiblePosition(boolean isScroll, int start, int end) {
        if (firstVisiblePosition == start && !isScroll) {
            return;
        }
        firstVisiblePosition = start;
        lastVisiblePosition = end;
        // Playback stops and the player's container goes transparent before the list is rebuilt,
        // so no stale frame stays visible on a card that moved.
        isPlayVideo = false;
        if (mVideoPlayerView != null) {
            mVideoPlayerView.stop();
            try {
                ViewParent mtrlViewGroup = mVideoPlayerView.getParent();
                if (mtrlViewGroup != null && mtrlViewGroup instanceof View) {
                    ((View) mtrlViewGroup).setAlpha(0f);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A negative start is clamped to 0, and the loop stops at the data size, so a range
        // reaching past the end simply ends early.
        start = start < 0 ? 0 : start;
        //寻找当前显示中的视频列表
        if (null != mPlayListLive) {
            mPlayListLive.clear();
        }
        for (int i = start; i <= lastVisiblePosition; i++) {
            if (i >= getData().size()) {
                break;
            }
            MultiItemEntity itemEntity = getData().get(i);
            // Only live items whose media type is 3 become play-list entries, keyed by data index.
            // For example, visible indexes 0..5 with videos at 1 and 4 give keys {1, 4}.
            if (itemEntity.getItemType() == 1) {
                LiveDateBean.RoomListBean bean = (LiveDateBean.RoomListBean) itemEntity;
                if (bean.getVideoUgcView() != null && bean.getVideoUgcView().getType() == 3) {
                    mPlayListLive.append(i, bean);
                }
            }
        }
        // SparseArray keeps its keys ascending, so this notifies only the lowest-indexed video
        // card, offset by the header count, and that re-bind starts playback. With an empty list
        // it returns without notifying.
        boolean find = false;
        for (int i = 0; i <= mPlayListLive.size(); i++) {
            if (i >= mPlayListLive.size()) {
                return;
            }
            int key = mPlayListLive.keyAt(i);
            MultiMediaBean ugcBean = ((LiveDateBean.RoomListBean) mPlayListLive.get(key)).getVideoUgcView();
            if (ugcBean != null && ugcBean.getType() == 3) {
                find = true;
                notifyItemChanged(key + getHeaderLayoutCount());
            }
            if (find) {
                break;
            }
        }
    }

    /**
     * Mutes the player and routes its render, completion and error callbacks to this adapter;
     * convertLive attaches a player only after this has been called.
     */
    public void setVideoPlayerView(HymVideoView video) {
        mVideoPlayerView = video;
        mVideoPlayerView.setVolume(0f);
        mVideoPlayerView.setVideoMode(1);
        mVideoPlayerView.setVideoViewCallback(this);
        mVideoPlayerView.setOnCompletionListener(this);
        mVideoPlayerView.setOnErrorListener(this);
    }

    public void onScaleChange(boolean isFullscreen) {

    }

    /**
     * Maps data index to RoomListBean for the visible video cards; it is rebuilt by each
     * setVisiblePosition call and walked in key order by onCompletion.
     */
    private SparseArray mPlayListLive = new SparseArray();

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Type 1 is a live card and type 2 a tip row, matching the layouts registered in the
        // constructor; both are cast to RoomListBean.
        switch (item.getItemType()) {
            case 1:
                convertLive(helper, (LiveDateBean.RoomListBean) item);
                break;
            case 2:
                convertTips(helper, (LiveDateBean.RoomListBean) item);
                break;
            default:
                break;
        }
    }

    private void convertLive(final BaseViewHolder helper, LiveDateBean.RoomListBean item) {
        if (EmptyUtils.isEmpty(item)) {
            return;
        }
        ImageLoader.getInstance().loadWithDp(mContext, item.getUserIcon(), (ImageView) helper.getView(R.id.iv_user_icon), R.drawable.shape_corners_8dp_eaeaea, R.drawable.shape_corners_8dp_eaeaea, 8);
        // Room type 3 shows the media badge, and type 2 shows and plays the live animation.
        if (item.getType() == 3) {
            helper.setVisible(R.id.iv_media, true);
        } else {
            helper.setVisible(R.id.iv_media, false);
        }
        if (item.getType() == 2) {
            helper.setVisible(R.id.iv_live_anim, true);
            ((SubLottieAnimationView) helper.getView(R.id.iv_live_anim)).playAnimation();
        } else {
            helper.setVisible(R.id.iv_live_anim, false);
        }
        ((TextView) helper.getView(R.id.tv_live_type)).setText(item.getIdentity() == 1 ? "红娘" : "女嘉宾");
        ((TextView) helper.getView(R.id.tv_name)).setText(item.getNickName());
        ((TextView) helper.getView(R.id.tv_age)).setText(" · " + item.getAge() + "岁");

        // The play-list keys are data indexes, so the layout position is offset by the header count.
        boolean isPlayList = mPlayListLive.indexOfKey(helper.getLayoutPosition() - getHeaderLayoutCount()) != -1;
        MultiMediaBean videoUgcView = item.getVideoUgcView();
        RelativeLayout parent = helper.getView(R.id.cose_item_ll_video);
        // The shared player is attached only when the media type and room type are both 3, the
        // card is in the current play list and no card holds the player yet. It is first removed
        // from its old parent because a view can have only one parent.
        if (videoUgcView != null && videoUgcView.getType() == 3 && isPlayList && !isPlayVideo && item.getType() == 3) {//视频并且未播放的
            isPlayVideo = true;
            // The container stays transparent until onRenderingStart, so nothing is shown before
            // the first frame.
            parent.setAlpha(0f);
            currentVideoUrl = videoUgcView.getFileUrl();
            if (mVideoPlayerView != null) {
                if (mVideoPlayerView.getParent() != null) {
                    ((ViewGroup) mVideoPlayerView.getParent()).removeView(mVideoPlayerView);
                }
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
                parent.addView(mVideoPlayerView, params);
                mVideoPlayerView.setVideoPath(currentVideoUrl);
                mCurrentPlayLiveBean = item;
            }
        } else {
            // Cards that do not receive the player keep their video container hidden.
            parent.setAlpha(0f);
        }
    }

    public void onStart(MediaPlayer mp) {
    }

    /**
     * Reveals the container holding the player once frames render and mutes it again; the try
     * block covers a player that has no parent.
     */
    public void onRenderingStart(MediaPlayer mp) {
        try {
            View view = (View) mVideoPlayerView.getParent();
            mVideoPlayerView.setVolume(0f);
            view.setAlpha(1f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void onPause(MediaPlayer mp) {

    }

    @Override
    public void onStop(MediaPlayer mp) {

    }

    @Override
    public void onBufferingStart(MediaPlayer mp) {
    }

    @Override
    public void onBufferingEnd(MediaPlayer mp) {

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // Advances to the next video card, wrapping to the first. With keys {1, 4, 6} and the card
        // at 6 playing, index 2 becomes 3, equals the size and wraps to 0, so key 1 is notified. A
        // single entry notifies itself again, and a bean no longer in the list stops the rotation.
        isPlayVideo = false;
        int index = mPlayListLive.indexOfValue(mCurrentPlayLiveBean);
        if (index == -1) {
            return;
        }
        index = index + 1;
        if (index == mPlayListLive.size()) {
            index = 0;
        }

        if (index < mPlayListLive.size()) {
            index = mPlayListLive.keyAt(index);
            MultiMediaBean ugcBean = ((LiveDateBean.RoomListBean) mPlayListLive.get(index)).getVideoUgcView();
            if (ugcBean != null && ugcBean.getType() == 3) {
                notifyItemChanged(index + getHeaderLayoutCount());
            }
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // Clearing the flag lets the next bind claim the player again; returning false reports the
        // error as unhandled.
        isPlayVideo = false;
        return false;
    }

    private void convertTips(BaseViewHolder helper, LiveDateBean.RoomListBean item) {
        // 跑马灯内容
        List<Spanned> headerTitles = new ArrayList<>();
        // 顶部滚动
        List<String> headerContentList = item.getHeadContentList();
        // 滚动内容
        for (String content : headerContentList) {
            // Empty strings are skipped; each remaining entry is parsed as HTML with the custom
            // tag handler, and the resulting list is handed to the marquee.
            if (EmptyUtils.isNotEmpty(content)) {
                Spanned spannedText = HtmlParser.buildSpannedText(content, new CustomerTagHandler());
                headerTitles.add(spannedText);
            }
        }
        HeaderMarqueeView headerMarqueeView = helper.getView(R.id.marquee);
        headerMarqueeView.startWithList(headerTitles);

    }

    /**
     * Tip rows get 54dp and every other type 165dp, all at full parent width; nothing changes when
     * the item view has no layout params yet.
     */
    private void setItemLayoutParams(BaseViewHolder helper, int itemViewType) {
        ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = itemViewType == 2 ? tipItemHeight : itemHeight;
            helper.itemView.setLayoutParams(layoutParams);
        }
    }
}
