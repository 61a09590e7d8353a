/*
 * Drives a two-column grid of user cards, info-collection cards and an optional banner, and plays
 * muted video previews through a single shared HymVideoView. The host hands in the player with
 * setVideoPlayerView and reports the visible range through setVisiblePosition. That call stops the
 * player, rebuilds mPlayListCose from the visible items that carry a type-3 video, and rebinds the
 * first of them. convertCose then moves the player into that card, and onRenderingStart reveals
 * it; onCompletion rebinds the next entry, wrapping back to the first. The isPlayVideo flag is
 * shared by all of these, and it lets only one bind per reset take the player.
 */
package com.yy.leopard.business.cose.adapter;

import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.image.ImageLoader;

import com.hym.hymvideoview.HymVideoView;
import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.cose.response.CoseBean;
import com.yy.leopard.business.cose.response.collect.InfoCollectionBean;
import com.yy.leopard.business.data.BeautyUsersProvider;
import com.yy.leopard.business.data.SystemUserCosePopProvider;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.main.response.ArrivalResponse;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.square.holder.SquareRecommendHeadHolderFirstpage;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.SubLottieAnimationView;
import com.yy.leopard.widget.flowlayout.FlowLayout;
import com.yy.leopard.widget.flowlayout.TagAdapter;
import com.yy.leopard.widget.flowlayout.TagFlowLayout;

import java.util.HashMap;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * The adapter registers itself as the player's render, completion and error callback, so playback
 * events drive which card gets rebound next.
 */
public class CoseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements HymVideoView.VideoViewCallback, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {


    /**
     * Values matched against getBubbleType in loadBubbleInfo; convertCose treats 0 as "no bubble"
     * and hides the pop layout without calling loadBubbleInfo.
     */
    public final static int COSE_BUBBLE_TYPE_LOCATION = 1;
    public final static int COSE_BUBBLE_TYPE_PURPOSE = 2;

    /**
     * submitCollect compares a collect card's type against these to choose which request field
     * carries the chosen option id.
     */
    public final static int COSE_CARD_EMOTION = 1;
    public final static int COSE_CARD_HOBBY = 3;
    public final static int COSE_CARD_SIGNATURE = 2;

    /**
     * When set, holders for view type 2 wrap this banner's root view instead of inflating
     * item_cose_action_fragment.
     */
    private SquareRecommendHeadHolderFirstpage bannerView;

    /**
     * Compared with the incoming first position so repeated scroll reports with the same start are
     * ignored; -1 means no range has been recorded yet.
     */
    private int firstVisiblePosition = -1;

    private int lastVisiblePosition = -1;

    /**
     * Gate for attaching the player: true means a card has already claimed it for the current
     * range. It starts true, so nothing plays until setVisiblePosition, onCompletion or onError
     * resets it to false.
     */
    private boolean isPlayVideo = true;

    private String currentVideoUrl;

    /**
     * Fixed cell size applied to every item and to the player. The width splits the screen into
     * two columns minus a 10dp gap, e.g. 1080px screen at density 3: (1080 - 30) / 2 = 525px.
     */
    private int itemHeight = UIUtils.dp2px(258);
    private int itemWidth = (UIUtils.getScreenWidth() - UIUtils.dp2px(10)) / 2;

    /**
     * The one player view, moved between card containers; it can sit in only one card at a time.
     */
    private HymVideoView mVideoPlayerView;

    /**
     * Bean bound to the player; onCompletion looks it up in mPlayListCose by value to find the
     * next entry.
     */
    private CoseBean mCurrentPlayCoseBean;

    // visible items that carry a video, keyed by their data position
    private SparseArray mPlayListCose;

    /**
     * Option ids chosen on collect cards. Because it outlives the tag views, rebinding a card
     * redraws the chosen option as selected.
     */
    public HashMap<String,Boolean> selectItemMap=new HashMap<>();

    /**
     * Registers layouts for types 1, 2 and 4; convert binds only types 1 and 4, and type 2 may
     * come from the banner instead.
     */
    public CoseAdapter(List<MultiItemEntity> data) {
        super(data);
        mPlayListCose = new SparseArray();
        addItemType(1, R.layout.item_cose_fragment);
        addItemType(2, R.layout.item_cose_action_fragment);
        addItemType(4, R.layout.item_cose_collect_card_fragment);
    }

    /**
     * Binds a single-choice tag list limited to three lines, and logs a card-show event on every
     * bind.
     */
    private void convertCollectCard(BaseViewHolder helper, int type, InfoCollectionBean item) {

        UmsAgentApiManager.onCollectCardShow();

        TagFlowLayout tabLayout = helper.getView(R.id.tabLayout);
        tabLayout.setMaxSelectCount(1);
        tabLayout.setMaxLine(3);
        List<InfoCollectionBean.OptionsBean> options = item.getOptions();

        // The tag adapter is backed by the bean's own options list, so notifyTab's changes persist
        // in the data and survive later rebinds.
        tabLayout.setAdapter(new TagAdapter<InfoCollectionBean.OptionsBean>(options) {
            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);

            }

            @Override
            public View getView(FlowLayout parent, int position, InfoCollectionBean.OptionsBean listBean) {

                // Inflated against tabLayout for its layout params but not attached; the flow
                // layout adds the returned view itself.
                View convertView = mLayoutInflater.inflate(R.layout.cose_card_item, tabLayout, false);
                TextView itemText = convertView.findViewById(R.id.itemText);
                itemText.setText(listBean.getContent());
                itemText.setSelected(selectItemMap.containsKey(listBean.getId()));

                // Runs for every tag drawn, so the last option drawn sets the header state. After
                // a selection the list holds only the chosen option, so the tips then show the
                // selected state.
                updateItemTips(helper,selectItemMap.containsKey(listBean.getId()),item.getTip());

                return convertView;
            }

            // keep only the chosen option in the card
            private void notifyTab(InfoCollectionBean.OptionsBean listBean) {
                // Reduces the list to the single chosen option and redraws the tags.
                options.clear();
                options.add(listBean);
                notifyDataChanged();
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                // The option id is sent as the value, and this happens before the list is
                // collapsed, while position still indexes the full list.
                submitCollect(item.getType(),options.get(position).getId());

                InfoCollectionBean.OptionsBean listBean = options.get(position);
                // Recorded before notifyTab so the recreated tag view is drawn selected in
                // getView.
                selectItemMap.put(options.get(position).getId(),true);
                view.findViewById(R.id.itemText).setSelected(true);
                notifyTab(listBean);
                updateItemTips(helper, true, item.getTip());
            }

        });
    }

    /**
     * Binds a user card: the live or record badge and viewer count, then the video preview,
     * distance, bubble, avatar, VIP mark, online state and tagged nickname.
     */
    private void convertCose(BaseViewHolder helper, CoseBean item) {
        if (item == null) {
            return;
        }

        // Types 2 and 3 show a badge: type 2 uses the live icon sized 41x16dp, and type 3 uses the
        // record icon sized 22x22dp.
        helper.setVisible(R.id.layout_cose_item_type, item.getType() == 2 || item.getType() == 3);
        ImageView imgCoseType = helper.getView(R.id.ic_cose_type);
        SubLottieAnimationView lottieAnimView = helper.getView(R.id.ic_cose_anim);
        lottieAnimView.playAnimation();
        if (item.getType() == 2) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.dp2px(41), UIUtils.dp2px(16));
            imgCoseType.setLayoutParams(params);
            imgCoseType.setBackgroundResource(R.mipmap.ic_cose_item_live);
        } else if (item.getType() == 3) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.dp2px(22), UIUtils.dp2px(22));
            imgCoseType.setLayoutParams(params);
            imgCoseType.setBackgroundResource(R.mipmap.ic_cose_item_record);
        }

        // The viewer count is hidden when roomNum is 0. The hot icon needs explicit bounds because
        // setCompoundDrawables draws with the bounds it is given. The else branch clears the icon
        // left behind by a recycled holder.
        if (item.getCoseLiveDataView() != null) {
            int roomNum = item.getCoseLiveDataView().getRoomNum();
            helper.setVisible(R.id.tv_cose_user_live, item.getCoseLiveDataView().getRoomNum() != 0);
            if (item.getCoseLiveDataView().getIsHot() == 1) {
                ((TextView)helper.getView(R.id.tv_cose_user_live)).setText(roomNum + "人观看");
                Drawable drawableLeft = mContext.getResources().getDrawable(R.mipmap.ic_cose_item_hot);
                drawableLeft.setBounds(0, 0, drawableLeft.getIntrinsicWidth(), drawableLeft.getIntrinsicHeight());
                ((TextView)helper.getView(R.id.tv_cose_user_live)).setCompoundDrawables(drawableLeft, null, null, null);

            } else {
                ((TextView)helper.getView(R.id.tv_cose_user_live)).setCompoundDrawables(null, null, null, null);
                ((TextView)helper.getView(R.id.tv_cose_user_live)).setText(roomNum + "人观看");
            }

        } else {
            helper.setVisible(R.id.tv_cose_user_live, false);
        }


        // Looked up among mPlayListCose's keys to decide whether this card may take the player.
        int position = helper.getLayoutPosition();

        boolean isNeedVisibleItem = mPlayListCose.indexOfKey(position) != -1;

        MultiMediaBean videoUgcView = item.getVideoUgcView();

        RelativeLayout rl_video = helper.getView(R.id.cose_item_ll_video);

        // Attaches only for a type-3 video in the playlist while the gate is open. Closing the
        // gate here means later binds in the same pass leave the player alone. The container stays
        // transparent until onRenderingStart.
        if (videoUgcView != null && videoUgcView.getType() == 3 && isNeedVisibleItem && !isPlayVideo) {
            isPlayVideo = true;
            rl_video.setAlpha(0.0f);

            currentVideoUrl = videoUgcView.getFileUrl();

            if (mVideoPlayerView != null) {

                // A view can have only one parent, so the player is detached from its previous
                // card before addView.
                if (mVideoPlayerView.getParent() != null) {
                    ((ViewGroup) mVideoPlayerView.getParent()).removeView(mVideoPlayerView);
                }

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
                rl_video.addView(mVideoPlayerView, params);

                mVideoPlayerView.setVideoPath(currentVideoUrl);
                mCurrentPlayCoseBean = item;
            }

        } else {

            // Cards that don't take the player keep their video container transparent.
            rl_video.setAlpha(0.0f);

        }

        // Distance is shown only for plain cards when the provider allows it. On first sight the
        // server distance is cached in the provider and read back, so the displayed text always
        // comes from the provider's format.
        if (SystemUserLocProvider.getInstance().isShowDistance(item.getUserId()) && (item.getType() != 2 && item.getType() != 3)) {
            String userDistance = SystemUserLocProvider.getInstance().getUserDistance(item.getUserId());
            if (TextUtils.isEmpty(userDistance)) {
                SystemUserLocProvider.getInstance().putUserDistance(item.getUserId(), item.getDistance(), item.getLocation());
                userDistance = SystemUserLocProvider.getInstance().getUserDistance(item.getUserId());
            }
            if (TextUtils.isEmpty(userDistance)) {
                helper.setVisible(R.id.tv_cose_user_distance, false);
            } else {
                // Shrinks the last two characters to 80%, e.g. "3.2km" draws "km" smaller.
                if (userDistance.contains("km")) {
                    SpannableString spannableString = new SpannableString(userDistance);
                    RelativeSizeSpan boldSpan = new RelativeSizeSpan(0.8f);
                    spannableString.setSpan(boldSpan, spannableString.length() - 2, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.tv_cose_user_distance, spannableString);
                } else {
                    helper.setText(R.id.tv_cose_user_distance, userDistance);
                }
                helper.setVisible(R.id.tv_cose_user_distance, true);
            }
        } else {
            helper.setVisible(R.id.tv_cose_user_distance, false);
        }

        // Bubbles are cached per user. The first bind stores the item, with its location
        // overwritten by the viewer's location, so later binds show the same bubble.
        if (item.getBubbleType() == 0) {
            helper.getView(R.id.layout_pop).setVisibility(View.GONE);
        } else {
            CoseBean coseBubbleInfo = SystemUserCosePopProvider.getInstance().getCoseUserBubbleInfo(item.getUserId());

            if (coseBubbleInfo != null) {
                loadBubbleInfo(helper, coseBubbleInfo);
            } else {
                item.setLocation(UserUtil.getLocation());
                loadBubbleInfo(helper, item);
                SystemUserCosePopProvider.getInstance().putCoseUserBubbleInfo(item.getUserId(), item);
            }
        }

        // The plain nickname set here is passed again to setNickNameWithTag below, together with
        // the view.
        helper.setText(R.id.tv_user_name, item.getNickName());

        ImageLoader.getInstance().loadWithDp(mContext, item.getUserIcon(), (ImageView) helper.getView(R.id.iv_user_icon), R.drawable.shape_corners_8dp_eaeaea, R.drawable.shape_corners_8dp_eaeaea, 8);

        // The identity icon is always hidden, and the VIP mark shows for any positive vip level.
        helper.setVisible(R.id.iv_cose_vip, item.getVip() > 0);
        helper.setVisible(R.id.iv_cose_identity, false);

        // The media marker appears only on plain cards (not type 2 or 3) whose video has type 3.
        if (videoUgcView != null && videoUgcView.getType() == 3 && (item.getType() != 2 && item.getType() != 3)) {
            helper.setVisible(R.id.iv_media, true);
        } else {
            helper.setVisible(R.id.iv_media, false);
        }

        // Visibility is set twice, and the later call wins: the label shows whenever the online
        // text is non-empty. The pink background is used only when the text equals the literal
        // compared here.
        helper.setVisible(R.id.tv_state, item.getSex() == 1);
        helper.setBackgroundRes(R.id.tv_state, "活跃".equals(item.getOnlineTime()) ? R.mipmap.icon_cose_online_pink : R.mipmap.icon_cose_online_green);
        helper.setText(R.id.tv_state, item.getOnlineTime());
        helper.setVisible(R.id.tv_state, !TextUtils.isEmpty(item.getOnlineTime()));

        Long userIdLong;

        // A non-numeric user id falls back to 0 for the nickname tagging.
        try {
            userIdLong = Long.valueOf(item.getUserId());
        } catch (Exception e) {
            userIdLong = 0l;
        }

        BeautyUsersProvider.getInstance().setNickNameWithTag((TextView) helper.getView(R.id.tv_user_name), userIdLong, item.getNickName());

    }

    /**
     * Location bubble: a "%s" template is filled with the viewer's location. Without a template,
     * it shows only when the user's stored location equals the viewer's; otherwise it is hidden.
     * Purpose bubble: always shown, with the background chosen by text type 1, 2 or any other
     * value.
     */
    private void loadBubbleInfo(BaseViewHolder helper, CoseBean item) {
        switch (item.getBubbleType()) {
            case COSE_BUBBLE_TYPE_LOCATION:
                ArrivalResponse.LocationListBean userLocationInfo = SystemUserLocProvider.getInstance().getUserLocationInfo(item.getUserId());
                helper.getView(R.id.layout_pop).setBackgroundResource(R.mipmap.bg_location_pop);
                if (item.getBubbleText().contains("%s")) {
                    helper.setText(R.id.tv_pop_text, String.format(item.getBubbleText(), UserUtil.getLocation()));
                    helper.getView(R.id.layout_pop).setVisibility(View.VISIBLE);
                } else if (userLocationInfo != null && userLocationInfo.getLocation().equals(UserUtil.getLocation())) {
                    helper.setText(R.id.tv_pop_text, item.getBubbleText());
                    helper.getView(R.id.layout_pop).setVisibility(View.VISIBLE);
                } else {
                    helper.getView(R.id.layout_pop).setVisibility(View.GONE);
                }
                break;
            case COSE_BUBBLE_TYPE_PURPOSE:
                helper.getView(R.id.layout_pop).setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_pop_text, item.getBubbleText());
                switch (item.getBubbleTextType()) {
                    case 1:
                        helper.getView(R.id.layout_pop).setBackgroundResource(R.mipmap.bg_ntend_pop1);
                        break;
                    case 2:
                        helper.getView(R.id.layout_pop).setBackgroundResource(R.mipmap.bg_ntend_pop2);
                        break;
                    default:
                        helper.getView(R.id.layout_pop).setBackgroundResource(R.mipmap.bg_ntend_pop);
                        break;
                }
                break;
            default:
                helper.getView(R.id.layout_pop).setVisibility(View.GONE);
                break;

        }

        // Logs a bubble-show event only when a bubble ended up visible, reporting 1 for location
        // and 2 for purpose.
        if (helper.getView(R.id.layout_pop).getVisibility() == View.VISIBLE) {
            UmsAgentApiManager.onCoseBubbleShow(item.getBubbleType() == COSE_BUBBLE_TYPE_LOCATION ? 1 : 2);
        }

    }

    /**
     * Passes through to the base class, which returns the entity's item type.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Type-2 holders reuse the prebuilt banner view when one was set; otherwise the registered
        // layout is inflated.
        if (viewType == 2 && bannerView != null) {
            return createBaseViewHolder(bannerView.getRootView());
        }
        return super.onCreateDefViewHolder(parent, viewType);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {

        // Overrides each cell's size from its layout file with the fixed grid size; a holder whose
        // view has no params yet keeps its own.
        ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();

        if (params != null) {
            params.width = itemWidth;
            params.height = itemHeight;
            helper.itemView.setLayoutParams(params);
        }

        // Type 2 has no bind step here, because its content belongs to the banner view.
        switch (item.getItemType()) {
            case 1:
                convertCose(helper, (CoseBean) item);
                break;
            case 4:
                convertCollectCard(helper, item.getItemType(), (InfoCollectionBean) item);
                break;
        }

    }


    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * On the first rendered frame the player is muted again and its container made opaque,
     * revealing the preview that was hidden at attach time. A missing parent throws and is caught.
     */
    @Override
    public void onRenderingStart(MediaPlayer mediaPlayer) {

        try {
            View parent = (View) mVideoPlayerView.getParent();
            mVideoPlayerView.setVolume(0f);
            parent.setAlpha(1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onScaleChange(boolean b) {

    }

    @Override
    public void onBufferingStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onBufferingEnd(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onStart(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onPause(MediaPlayer mediaPlayer) {

    }

    @Override
    public void onStop(MediaPlayer mediaPlayer) {

    }

    /**
     * Must be called before any preview can attach, because convertCose skips the attach while the
     * player is null. The player is muted and its callbacks are routed to this adapter.
     */
    public void setVideoPlayerView(HymVideoView videoPlayerView){
        mVideoPlayerView = videoPlayerView;
        mVideoPlayerView.setVolume(0.0f);
        mVideoPlayerView.setVideoMode(1);
        mVideoPlayerView.setVideoViewCallback(this);
        mVideoPlayerView.setOnCompletionListener(this);
        mVideoPlayerView.setOnErrorListener(this);
    }

    /**
     * Ignored when the first visible position is unchanged, unless isScrollTop forces a refresh.
     * Example: first=3 and last=8, with items 4 and 7 holding type-3 videos, gives a playlist of
     * {4, 7}, and adapter position 4 plus the header count is rebound.
     */
    public void setVisiblePosition(boolean isScrollTop, int firstVisiblePosition, int lastVisiblePosition) {

        if (!isScrollTop && this.firstVisiblePosition == firstVisiblePosition) {
            return;
        }

        this.firstVisiblePosition = firstVisiblePosition;
        this.lastVisiblePosition = lastVisiblePosition;

        // Reopens the gate and stops and hides the current preview, so the coming rebind can take
        // the player.
        isPlayVideo = false;

        if (mVideoPlayerView != null) {
            mVideoPlayerView.stop();

            try{
                ViewParent parent = mVideoPlayerView.getParent();
                if(parent != null && parent instanceof View){
                    ((View) parent).setAlpha(0.0f);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }

        // A negative start, such as RecyclerView's -1 when nothing is laid out, is clamped to the
        // first data index.
        if (firstVisiblePosition < 0) {
            firstVisiblePosition = 0;
        }


        if (mPlayListCose != null) {
            mPlayListCose.clear();
        }

        // Keys are data indices; the scan stops at the end of the data.
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            if (i >= getData().size()) {
                return;
            }
            MultiItemEntity data = getData().get(i);
            // Only user cards whose video is type 3 enter the playlist; all other item types are
            // skipped.
            if (data.getItemType() == 1) {
                CoseBean coseBean = (CoseBean) data;

                if (coseBean.getVideoUgcView() == null || coseBean.getVideoUgcView().getType() != 3) {
                    continue;
                }

                mPlayListCose.append(i, coseBean);
            }
        }

        // rebind the first visible video item so it starts playing
        for (int i = 0; i <= mPlayListCose.size(); i++) {
            if (i >= mPlayListCose.size()) {
                return;
            }

            int key = mPlayListCose.keyAt(i);

            MultiMediaBean userVideoView = ((CoseBean) mPlayListCose.get(key)).getVideoUgcView();
            if (userVideoView == null || userVideoView.getType() != 3) {
                continue;
            }

            // Adds the header count to turn a data index into an adapter position; only the first
            // playlist entry is rebound.
            notifyItemChanged(key + getHeaderLayoutCount());
            break;
        }

    }

    /**
     * Advances through the playlist when a preview ends. Example: playlist {4, 7} with the current
     * bean at index 1 → 2 equals the size → wraps to 0 → key 4 is rebound. With a single entry the
     * same card rebinds and plays again. If the current bean is no longer listed, such as after a
     * scroll rebuilt the list, playback stops.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

        // Reopened so the rebound card can claim the player in convertCose.
        isPlayVideo = false;

        int currentIndex = mPlayListCose.indexOfValue(mCurrentPlayCoseBean);

        if (currentIndex == -1) {
            return;
        }

        // move on to the next video, wrapping around to the first one
        if (++currentIndex == mPlayListCose.size()) {
            currentIndex = 0;
        }

        if (currentIndex < mPlayListCose.size()) {

            int key = mPlayListCose.keyAt(currentIndex);

            MultiMediaBean userVideoView = ((CoseBean) mPlayListCose.get(key)).getVideoUgcView();
            if (userVideoView == null || userVideoView.getType() != 3) {
                return;
            }

            notifyItemChanged(key + getHeaderLayoutCount());
        }

    }

    /**
     * Reopens the gate so a later rebind can attach the player again; returning false reports the
     * error as not handled.
     */
    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
        isPlayVideo = false;
        return false;
    }

    /**
     * Must be set before the list creates its type-2 holders to take effect for them.
     */
    public void setBannerView(SquareRecommendHeadHolderFirstpage bannerView){
        this.bannerView = bannerView;
    }

    public HymVideoView getVideoPlayerView(){
        return mVideoPlayerView;
    }

    /**
     * Passes through to the base class unchanged.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return super.onCreateViewHolder(parent, viewType);
    }

    /**
     * The header tip uses the selected or unselected template with tip substituted, and the bottom
     * and common tips are shown in opposite states.
     */
    private void updateItemTips(BaseViewHolder helper, boolean isSelected, String tip) {
        ((TextView) helper.getView(R.id.headTip)).setText(isSelected ? String.format(mContext.getResources().getString(R.string.cose_item_collect_card_head_tip_selected), tip) : String.format(mContext.getResources().getString(R.string.cose_item_collect_card_head_tip), tip));
        helper.getView(R.id.bottomTip).setVisibility(isSelected ? View.VISIBLE : View.GONE);
        helper.getView(R.id.commonTip).setVisibility(isSelected ? View.GONE : View.VISIBLE);
    }

    /**
     * Exactly one field carries the option id, chosen by card type, and the others are sent empty.
     * For example, type 3 fills userIntersts; an unknown type sends all three empty.
     */
    private void submitCollect(int type,String text) {
        HashMap<String, Object> paramsHash = new HashMap<>();
        paramsHash.put("objective", type==COSE_CARD_EMOTION?text:"");
        paramsHash.put("userTags", type==COSE_CARD_SIGNATURE?text:"");
        paramsHash.put("userIntersts", type==COSE_CARD_HOBBY?text:"");
        HttpApiManger.getInstance().request(
                "/userInfoCollection/collection", paramsHash, new GeneralRequestCallBack<BaseResponse>() {

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                    }

                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        // Success only logs an analytics event, and failure is left to the base
                        // callback.
                        UmsAgentApiManager.onCollectCardSubmitSuccess();
                    }
                });
    }

}
