/*
 * Shows a vertically paged list of items, each with a main video and an other video played side by
 * side in two player layouts that are moved into whichever row holder is current. Page changes,
 * scroll idle and completion callbacks drive playback: the old item is stopped, both players are
 * re-parented into the new holder, and each gets a local file path when a complete cached file
 * exists or the remote URL otherwise, with the next item's files queued for download. Both players
 * start only after each has reported positive progress, and the main player's progress callback
 * pauses whichever side is ahead so the two stay in step. Pages come from a view model, and more
 * are requested near the end of the list. Each played item's user id is appended to a per-user
 * preference string, which later requests send along with the ids not yet played.
 */
package com.yy.leopard.business.space.activity;

import android.animation.Animator;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.flyup.download.DownloadInfo;
import com.google.gson.Gson;
import com.hym.hymvideoview.MediaPlayerLayout;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.LeopardApp;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.EmptyUtils;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.follow.model.FollowedModel;
import com.yy.leopard.business.space.bean.LiveMaterialBean;
import com.yy.leopard.business.space.bean.LiveMaterialCacheBean;
import com.yy.leopard.business.space.model.LiveMaterialModel;
import com.yy.leopard.business.square.event.RefreshAttentionStateEvent;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.comutils.PreferenceUtil;
import com.yy.leopard.databinding.ActivityLiveMaterialBinding;
import com.yy.leopard.widget.shortvideo.LiveMaterialDetailAdapter;
import com.yy.leopard.widget.shortvideo.RecyclerViewPager;

import com.yy.leopard.business.msg.favor.FavoriteDialogManager;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.flyup.common.CacheDirHelper;

import com.yy.leopard.bizutils.FileUtils;
import com.flyup.download.DownloadKeyUtil;

import com.flyup.download.DownloadManager;

/**
 * Listens to its own pager for page changes and to the adapter for close and completion;
 * OnPageChanged, the scroll listener and the completion callbacks are the places that stop, start
 * or advance playback.
 */
public class LiveMaterialActivity extends BaseActivity<ActivityLiveMaterialBinding> implements RecyclerViewPager.OnPageChangedListener, LiveMaterialDetailAdapter.CloseListener, LiveMaterialDetailAdapter.CompleteListener {

    //缓存的数量
    public static final int MAX_LIVE_CACHE_COUNT = 200;
    //存储的key
    public static final String PREFERENCE_LIVE_MATERIAL_CACHE = "perference_live_material_cache";
    /**
     * Player for each item's main video; initMediaView creates a single instance, and
     * startPlayingItem re-parents it into the current holder's liveContainer.
     */
    private MediaPlayerLayout mLiveMediaLayout;
    /**
     * Player for each item's other video, handled in step with mLiveMediaLayout and placed in
     * matcherContainer.
     */
    private MediaPlayerLayout mMatchMediaLayout;
    /**
     * Adapter index of the page being shown; OnPageChanged sets it and the completion callbacks
     * advance it, and it picks the item used for paths, downloads and follow updates.
     */
    private int currentPosition = 0;
    /**
     * Value currentPosition had before the latest page change; the scroll idle and dragging cases
     * compare the two so the same page is not restarted.
     */
    private int previousPosition = 0;
    //上次播放的viewHolder
    private LiveMaterialDetailAdapter.LiveMaterialDetailHolder mPlayingHolder;
    /**
     * Set in onPause from whether the main player was playing, so onResume resumes both players
     * only in that case.
     */
    private boolean needRestart = false;
    private LiveMaterialDetailAdapter adapter;
    private LiveMaterialBean mLiveMaterialBean;
    private LiveMaterialModel mMaterialModel;
    /**
     * Set by a completion callback right before scrolling, so the next OnPageChanged plays the new
     * page instead of stopping; OnPageChanged clears it.
     */
    private boolean mIsAutoPlayNext;
    /**
     * Gate against overlapping page requests: loadMore clears it and the list observer sets it
     * again from the response.
     */
    private boolean canLoadMore = true;
    /**
     * Id passed by the launching intent, or -1 when the extra is missing; only the first page
     * request sends it.
     */
    private long userId;
    /**
     * Set once the main player reports progress above zero; together with matchIsReady it forms
     * canPlay, and stopPlayingItem clears both.
     */
    private boolean liveIsReady = false;
    private boolean matchIsReady = false;
    /**
     * Main progress divided by 1000, so it holds whole units only.
     */
    private long liveProgress;
    /**
     * Last raw progress reported by the other player; the main player's callback reads it to keep
     * the two in step.
     */
    private long matchProgress;

    private DownloadManager mDownloadManager;
    private FollowedModel mFollowedModel;

    @Override
    public int getContentViewId() {
        return R.layout.activity_live_material;
    }

    /**
     * Builds the pager from a vertical LinearLayoutManager and the adapter. When the guide flag is
     * not stored yet, it shows the guide animation; a touch on it or its end reveals the guide
     * layer, and touching that layer stores the flag and starts the current item.
     */
    @Override
    public void initViews() {
        if (getIntent() != null) {
            // -1 marks a missing extra.
            userId = getIntent().getLongExtra("userId", -1);
        }

        mDownloadManager = DownloadManager.getInstance();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Change animations are turned off on the next line so that notifyItemChanged calls, such
        // as the one the list observer makes for the current row, rebind the row in place rather
        // than cross-fading it.
        mBinding.smallVideoList.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) mBinding.smallVideoList.getItemAnimator()).setSupportsChangeAnimations(false);

        // The scroll listener loads more pages and starts or stops playback on idle and drag; the
        // page listener handles page switches through OnPageChanged.
        mBinding.smallVideoList.addOnScrollListener(mScrollListener);
        mBinding.smallVideoList.addOnPageChangedListener(this);


        adapter = new LiveMaterialDetailAdapter(this);
        mBinding.smallVideoList.setAdapter(adapter);
        adapter.setCloseListener(this);
        adapter.setOnCompleteListener(this);
        mBinding.refreshLayout.setProgressViewEndTarget(false, 0);

        // showGuide returns the stored flag, so the guide is shown only while that flag has not
        // been set.
        if (!showGuide()) {
            mBinding.lottieLiveLayout.setVisibility(View.VISIBLE);
            mBinding.lottieLive.playAnimation();
            mBinding.lottieLive.setRepeatCount(3);

            mBinding.lottieLiveLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Any touch on the animation stores the flag, so the guide is not shown on
                    // later launches, and swaps to the guide layer; returning false lets the touch
                    // pass on.
                    ShareUtil.putBoolean("LIVE_MATERIAL_GUIDE_ANIMA", true);
                    mBinding.lottieLiveLayout.setVisibility(View.GONE);
                    mBinding.guideLayout.setVisibility(View.VISIBLE);
                    mBinding.lottieLive.cancelAnimation();
                    return false;
                }
            });

            mBinding.lottieLive.addAnimatorListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    // When the animation ends by itself, the guide layer replaces it without
                    // storing the flag.
                    mBinding.lottieLiveLayout.setVisibility(View.GONE);
                    mBinding.guideLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });

            mBinding.guideLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    ShareUtil.putBoolean("LIVE_MATERIAL_GUIDE_ANIMA", true);
                    mBinding.lottieLive.cancelAnimation();
                    mBinding.guideLayout.setVisibility(View.GONE);
                    // Playback is held back while the guide is up; touching the guide layer starts
                    // the current item directly.
                    LiveMaterialDetailAdapter.LiveMaterialDetailHolder viewHolderByPosition = getViewHolderByPosition(currentPosition);
                    playVideoItem(viewHolderByPosition);
                    return false;
                }
            });
        }
    }

    /**
     * 获取详情对应的viewholder
     *
     * @return
     */
    private LiveMaterialDetailAdapter.LiveMaterialDetailHolder getCurrentHolder() {
        // Null when no detail holder is bound at currentPosition.
        LiveMaterialDetailAdapter.LiveMaterialDetailHolder viewHolderByPosition = getViewHolderByPosition(currentPosition);
        if (viewHolderByPosition == null) {
            return null;
        }

        return viewHolderByPosition;
    }

    /**
     * 当前需要缓存的小视频展示位
     *
     * @param currentIndex    开始缓存下一个
     * @param liveMaterialBea
     */
    private void cacheNextItem(int currentIndex, List<LiveMaterialBean.ListBean> liveMaterialBea) {
        // The bounds i < currentIndex + 2 make the loop cover a single index, the item right after
        // currentIndex: currentIndex 3 prefetches only item 4, and nothing at all when 4 is past
        // the list end.
        for (int i = currentIndex + 1; i < currentIndex + 2; i++) {
            if (i >= liveMaterialBea.size()) {
                return;
            }
            LiveMaterialBean.ListBean bean = liveMaterialBea.get(i);
            String lookLiveName = getFileName(bean.getMainVideo().getFileUrl());
            String lookOtherName = getFileName(bean.getOtherVideo().getFileUrl());
            // Files are named after the URL's file name without its extension, so a complete file
            // already in the cache directory skips a new download.
            boolean lookLiveVideo = isDownLoadVideo(lookLiveName);
            boolean lookOtherVideo = isDownLoadVideo(lookOtherName);
            if (!lookLiveVideo) {
                mDownloadManager.download(bean.getMainVideo().getFileUrl(), getLiveDir() + File.separator + lookLiveName);
            }
            if (!lookOtherVideo) {
                mDownloadManager.download(bean.getOtherVideo().getFileUrl(), getLiveDir() + File.separator + lookOtherName);
            }
        }
    }

    /**
     * Cancels any download of the current item's two video URLs.
     */
    private void cancelDownloadingTask() {
        if (adapter != null) {
            mDownloadManager.cancel(adapter.getData().get(currentPosition).getMainVideo().getFileUrl());
            mDownloadManager.cancel(adapter.getData().get(currentPosition).getOtherVideo().getFileUrl());
        }

    }

    /**
     * 监听下载状态，下载完成后切换为本地文件播放
     *
     * @param listBean
     */
    private void getDownloadPercent(LiveMaterialBean.ListBean listBean) {
        // Registers an observer that, whenever a download reaches state 4, compares its URL with
        // the current item's two URLs and points the matching player at the downloaded path.
        mDownloadManager.registerObserver(new DownloadManager.DownloadObserver() {
            @Override
            public void onDownloadStateChanged(DownloadInfo info) {
                if (info.getState() == 4) {
                    LiveMaterialBean.ListBean currentBean = adapter.getData().get(currentPosition);
                    if (info.getUrl().equals(currentBean.getMainVideo().getFileUrl())) {
                        mLiveMediaLayout.setVideoPath(info.getPath(), 5, true);
                    } else if (info.getUrl().equals(currentBean.getOtherVideo().getFileUrl())) {
                        mMatchMediaLayout.setVideoPath(info.getPath(), 5, true);
                    }
                }
            }

            @Override
            public void onDownloadProgressed(DownloadInfo info) {

            }
        });
    }


    /**
     * 获取文件名称
     *
     * @param mainVideo
     * @return
     */
    private String getFileName(String mainVideo) {
        // Cuts the name at its first dot, so "clip.part.mp4" gives "clip". With no dot, indexOf
        // returns -1, substring throws, and the catch returns the whole name.
        try {
            String fileName = FileUtils.getFileName(mainVideo);
            fileName = fileName.substring(0, fileName.indexOf("."));
            return fileName;
        } catch (Exception e) {
            return FileUtils.getFileName(mainVideo);
        }
    }

    /**
     * Directory in which every cached video is written and looked up; cacheNextItem, setMediaPath
     * and isDownLoadVideo all join file names onto it.
     */
    private String getLiveDir() {
        return CacheDirHelper.getVideoCacheDir(LeopardApp.getInstance());
    }

    /**
     * Pauses both players together so they stay in step; called on pause, on scroll idle and on
     * the first page while the guide flag is not set.
     */
    public void pausePlayingItem() {
        mLiveMediaLayout.pause();
        mMatchMediaLayout.pause();
    }

    /**
     * Releases both players and stops the adapter's animations; onDestroy calls it.
     */
    public void releasePlayingItem() {
        mLiveMediaLayout.release();
        mMatchMediaLayout.release();
        if (adapter != null) {
            adapter.stopAnimation();
        }
    }

    /**
     * 初始化流布局和贴片布局
     */
    private void initMediaView() {
        // Created during initEvents, after the list request has been sent; playVideoItem returns
        // early while these are still null.
        mLiveMediaLayout = new MediaPlayerLayout(this);
        mMatchMediaLayout = new MediaPlayerLayout(this);

        mLiveMediaLayout.setOnVideoProgressListener(new MediaPlayerLayout.OnVideoProgressListener() {
            @Override
            public void onVideoProgress(final long progress) {
                // Any positive progress marks the main side as ready.
                if (progress > 0) {
                    liveIsReady = true;
                }

                // Until both sides have reported progress, the main player is held paused so that
                // neither runs ahead.
                if (!canPlay()) {
                    mLiveMediaLayout.pause();
                    return;
                }
                if (!mLiveMediaLayout.isPlaying() && canPlay()) {
                    mLiveMediaLayout.start();
                }
                if (canPlay()) {
                    mBinding.loadLayout.setVisibility(View.GONE);
                }
                // From a progress of 400 on, the cover image over the main container is hidden.
                if (progress >= 400 && mPlayingHolder != null && mPlayingHolder.liveCover.getVisibility() == View.VISIBLE) {
                    mPlayingHolder.liveCover.setVisibility(View.GONE);
                }
                // Both sides are compared in whole thousands. With main 5200 and other 3900, 5 >
                // 3, so the main player is paused and resumed after 1300. With main 2100 and other
                // 3900, 2 < 3, so the other player is paused for 1800. Equal whole values leave
                // both running.
                liveProgress = progress / 1000;
                if (liveProgress > matchProgress / 1000) {//保证了视频的进度同步
                    mLiveMediaLayout.pause();
                    mLiveMediaLayout.resumeDelayed(progress - matchProgress);
                } else if (liveProgress < matchProgress / 1000) {
                    mMatchMediaLayout.pause();
                    mMatchMediaLayout.resumeDelayed(matchProgress - progress);
                }
            }
        });
        mMatchMediaLayout.setOnVideoProgressListener(new MediaPlayerLayout.OnVideoProgressListener() {
            @Override
            public void onVideoProgress(final long progress) {
                // Mirrors the main side's readiness check, so canPlay needs progress from both.
                if (progress > 0) {
                    matchIsReady = true;
                }
                if (!canPlay()) {
                    mMatchMediaLayout.pause();
                    return;
                }
                if (!mMatchMediaLayout.isPlaying() && canPlay()) {
                    mMatchMediaLayout.start();
                }
                // Hides the other cover at the same threshold of 400.
                if (progress >= 400 && mPlayingHolder != null && mPlayingHolder.matcherCover.getVisibility() == View.VISIBLE) {
                    mPlayingHolder.matcherCover.setVisibility(View.GONE);
                }
                // Stored raw, unlike liveProgress, because only the main callback does the
                // comparison.
                matchProgress = progress;
            }
        });

        //设置视频下载监听
        mLiveMediaLayout.setDownLoadListener(new MediaPlayerLayout.DownLoadListener() {
            @Override
            public void onDownload() {
                // The main player's download callback prefetches the next item's two files.
                cacheNextItem(currentPosition, adapter.getData());
            }
        });

        mLiveMediaLayout.setOnCompleteListener(new MediaPlayerLayout.OnCompleteListener() {
            @Override
            public void onCompleteListener() {
                // Like onCompleteListener, this advances the index. It returns without advancing
                // when the current item is the last one, so the index stays within the list.
                if (currentPosition + 1 >= mLiveMaterialBean.getList().size()) {
                    return;
                }
                ++currentPosition;
                mIsAutoPlayNext = true;
                mBinding.smallVideoList.scrollToPosition(currentPosition);
            }
        });
    }

    /**
     * Returns the stored guide flag, which stays false until a guide touch stores it; true means
     * the guide has been passed and playback may proceed.
     */
    public boolean showGuide() {
        return ShareUtil.getBoolean("LIVE_MATERIAL_GUIDE_ANIMA", false);
    }

    /**
     * Keeps the holder that the players will be attached to; passing the same holder again does
     * nothing.
     */
    public void setPlayingItem(RecyclerView.ViewHolder viewHolder) {
        if (mPlayingHolder == viewHolder) {
            return;
        }
        mPlayingHolder = (LiveMaterialDetailAdapter.LiveMaterialDetailHolder) viewHolder;
    }

    /**
     * Reports only the main player, and onPause uses that answer for both.
     */
    public boolean isItemPlaying() {
        return mLiveMediaLayout.isPlaying();
    }

    /**
     * Only records the holder; nothing is rendered here.
     */
    public void startAndUpdateRenderHandler(LiveMaterialDetailAdapter.LiveMaterialDetailHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        setPlayingItem(viewHolder);

    }

    /**
     * Detaches both players from their old containers first, since a View that has a parent cannot
     * be added to another. It then shows the loading layer, sets both sources and adds the players
     * full size (-1 is MATCH_PARENT) to the current holder.
     */
    public void startPlayingItem() {

        if (mPlayingHolder != null) {
            if (mLiveMediaLayout.getParent() != null) {
                ((ViewGroup) mLiveMediaLayout.getParent()).removeView(mLiveMediaLayout);
            }
            if (mMatchMediaLayout.getParent() != null) {
                ((ViewGroup) mMatchMediaLayout.getParent()).removeView(mMatchMediaLayout);
            }
            mBinding.loadLayout.setVisibility(View.VISIBLE);
            setMediaPath();
            mPlayingHolder.liveContainer.addView(mLiveMediaLayout, new FrameLayout.LayoutParams(-1, -1));
            mPlayingHolder.matcherContainer.addView(mMatchMediaLayout,
                    new FrameLayout.LayoutParams(-1, -1));

        }
    }

    /**
     * True only after both players have reported positive progress since the last stopPlayingItem.
     */
    public boolean canPlay() {
        return liveIsReady && matchIsReady;
    }

    /**
     * 设置流和贴片的播放地址，已缓存完整时优先播放本地文件
     */
    public void setMediaPath() {
        if (adapter == null) {
            return;
        }

        // Reads the item at currentPosition and refreshes the holder's bottom bar before choosing
        // sources.
        LiveMaterialBean.ListBean listBean = adapter.getData().get(currentPosition);
        adapter.updateBottomView(mPlayingHolder, listBean, currentPosition);
        String lookLiveName = getFileName(listBean.getMainVideo().getFileUrl());
        boolean lookLiveVideo = isDownLoadVideo(lookLiveName);
        // Main source choice: a record in state 4 with the file on disk plays locally and
        // prefetches the next item. State 4 without the file plays the URL. Any other state
        // resumes the download and plays the URL. With no record, the file plays locally when it
        // exists and the URL plays otherwise.
        DownloadInfo downloadInfo = mDownloadManager.getDownloadInfo(DownloadKeyUtil.getKey(listBean.getMainVideo().getFileUrl()));

        if (downloadInfo != null) {
            if (downloadInfo.getState() == 4) {
                if (lookLiveVideo) {
                    String uri = getLiveDir() + File.separator + lookLiveName;
                    mLiveMediaLayout.setVideoPath(uri, 5, true);
                    //下载完成，开始下载下一个视频资源
                    cacheNextItem(currentPosition, adapter.getData());
                } else {
                    String uri = listBean.getMainVideo().getFileUrl();
                    mLiveMediaLayout.setVideoPath(uri, 5, false);
                }
            } else {
                mDownloadManager.resume(listBean.getMainVideo().getFileUrl());
                String uri = listBean.getMainVideo().getFileUrl();
                mLiveMediaLayout.setVideoPath(uri, 5, false);
            }
        } else {
            if (lookLiveVideo) {
                String uri = getLiveDir() + File.separator + lookLiveName;
                mLiveMediaLayout.setVideoPath(uri, 5, true);
                //下载完成，开始下载下一个视频资源
                cacheNextItem(currentPosition, adapter.getData());
            } else {
                String uri = listBean.getMainVideo().getFileUrl();
                mLiveMediaLayout.setVideoPath(uri, 5, false);
            }
        }

        // The other video follows the same rules, except that local playback passes 0 where the
        // main one passes 5 and no prefetch is started.
        String lookOtherName = getFileName(listBean.getOtherVideo().getFileUrl());
        DownloadInfo otherDownloadInfo = mDownloadManager.getDownloadInfo(DownloadKeyUtil.getKey(listBean.getOtherVideo().getFileUrl()));
        boolean lookOtherVideo = isDownLoadVideo(lookOtherName);
        if (otherDownloadInfo != null) {
            if (otherDownloadInfo.getState() == 4) {
                if (lookOtherVideo) {
                    String uri = getLiveDir() + File.separator + lookOtherName;
                    mMatchMediaLayout.setVideoPath(uri, 0, true);
                } else {
                    String uri = listBean.getOtherVideo().getFileUrl();
                    mMatchMediaLayout.setVideoPath(uri, 5, false);
                }
            } else {
                mDownloadManager.resume(listBean.getOtherVideo().getFileUrl());
                String uri = listBean.getOtherVideo().getFileUrl();
                mMatchMediaLayout.setVideoPath(uri, 5, false);
            }
        } else {
            if (lookOtherVideo) {
                String uri = getLiveDir() + File.separator + lookOtherName;
                mMatchMediaLayout.setVideoPath(uri, 0, true);
            } else {
                String uri = listBean.getOtherVideo().getFileUrl();
                mMatchMediaLayout.setVideoPath(uri, 5, false);
            }
        }

    }

    /**
     * 判断是否缓存完整的小视频的展示位
     *
     * @param fileName
     * @return
     */
    private boolean isDownLoadVideo(String fileName) {
        // An empty name counts as not cached.
        if (EmptyUtils.isEmpty(fileName)) {
            return false;
        }

        String liveDir = getLiveDir();
        File file = new File(liveDir, fileName);
        // A file counts as cached only when it exists with a length above zero. Otherwise it is
        // deleted, which does nothing for a missing file, and false is returned, so an empty file
        // is never played.
        if (file.exists() && file.length() > 0) {
            return true;
        }
        file.delete();
        return false;
    }

    /**
     * Stops both players, detaches them and forgets the holder. It then clears the readiness flags
     * and progress even when no holder was set, so the next item waits for both sides again.
     */
    public void stopPlayingItem() {
        if (mPlayingHolder != null) {
            mLiveMediaLayout.stop();
            mMatchMediaLayout.stop();
            if (mLiveMediaLayout.getParent() != null) {
                ((ViewGroup) mLiveMediaLayout.getParent()).removeView(mLiveMediaLayout);
            }
            if (mMatchMediaLayout.getParent() != null) {
                ((ViewGroup) mMatchMediaLayout.getParent()).removeView(mMatchMediaLayout);
            }
            mPlayingHolder = null;
        }
        liveIsReady = false;
        matchIsReady = false;
        liveProgress = 0;
        matchProgress = 0;

    }

    /**
     * Stops whatever is playing, then starts the holder at position; if that row is not bound, the
     * item is only stopped.
     */
    private void playCurrentItem(int position) {
        stopPlayingItem();
        playVideoItem(getViewHolderByPosition(position));

    }

    /**
     * Needs a bound holder, a running activity and both players. It attaches the players, records
     * the item as watched and sends a tracking event with the item's user id.
     */
    private void playVideoItem(LiveMaterialDetailAdapter.LiveMaterialDetailHolder viewHolder) {
        if (viewHolder == null || isFinishing() || mLiveMediaLayout == null || mMatchMediaLayout == null) {
            return;
        }
        startAndUpdateRenderHandler(viewHolder);
        startPlayingItem();

        //保存播放缓存
        saveLiveMaterialData(viewHolder);

        // Looks the item up by the holder's adapter position, not by currentPosition.
        long uid = adapter.getData().get(viewHolder.getAdapterPosition()).getUserId();
        UmsAgentApiManager.trackXqShortVideo(""+uid);

    }


    /**
     * 保存播放过的直播数据
     *
     * @param viewHolder
     */
    private void saveLiveMaterialData(LiveMaterialDetailAdapter.LiveMaterialDetailHolder viewHolder) {
        // Played user ids are stored as a comma string in the per-user preference: cache "11,22"
        // and user 33 give "11,22,33". An id already present is not added again, and once the
        // string holds 200 ids the first one is dropped before the new one is appended.
        if (adapter.getData() == null || adapter.getData().size() == 0) {
            return;
        }

        LiveMaterialBean.ListBean listBean = adapter.getData().get(viewHolder.getAdapterPosition());
        //保存数据
        String liveMaterialCache = getLiveMaterialCache();
        if (EmptyUtils.isNotEmpty(liveMaterialCache)) {
            LiveMaterialCacheBean liveMaterialCacheBean = new Gson().fromJson(liveMaterialCache, LiveMaterialCacheBean.class);
            String lookId = liveMaterialCacheBean.getLookId();
            String[] ids = lookId.split(",");
            if (Arrays.asList(ids).contains(String.valueOf(listBean.getUserId()))) {//如果缓存里面有了，则不重复加
                return;
            }
            if (ids.length >= MAX_LIVE_CACHE_COUNT) {//超过上限时去掉最早的一个
                int i = lookId.indexOf(",");
                if (i != -1) {
                    lookId = lookId.substring(i + 1, lookId.length());
                }
            }
            liveMaterialCacheBean.setLookId(lookId + "," + listBean.getUserId());
            liveMaterialCacheBean.setCount(ids.length + 1);
            saveLiveMaterialCache(new Gson().toJson(liveMaterialCacheBean));
        } else {
            if (viewHolder.getAdapterPosition() >= adapter.getData().size()) {
                return;
            }
            // The first entry starts the string with a count of 1.
            LiveMaterialCacheBean liveMaterialCacheBean = new LiveMaterialCacheBean();
            liveMaterialCacheBean.setCount(1);
            liveMaterialCacheBean.setLookId(listBean.getUserId() + "");
            saveLiveMaterialCache(new Gson().toJson(liveMaterialCacheBean));
        }
    }

    /**
     * All keys live in one preferences file; each key is prefixed with the current user's uid so
     * each account keeps its own list.
     */
    private SharedPreferences getSharedPreferences() {
        return PreferenceUtil.getPreferences(PREFERENCE_LIVE_MATERIAL_CACHE);
    }

    private String getLiveMaterialCache() {
        return getSharedPreferences().getString(UserUtil.getUid() + PREFERENCE_LIVE_MATERIAL_CACHE, "");
    }

    /**
     * apply writes to disk in the background but updates the in-memory values at once, so the next
     * read already sees the new string.
     */
    private void saveLiveMaterialCache(String lookId) {
        SharedPreferences.Editor editor = getSharedPreferences().edit();
        editor.putString(UserUtil.getUid() + PREFERENCE_LIVE_MATERIAL_CACHE, lookId);
        editor.apply();
    }

    /**
     * Scroll handling: reaching idle on the last row shows an end-of-list toast, idle then plays
     * the current page if it changed, dragging away stops playback, and scrolling near the end
     * requests the next page.
     */
    private RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            int childLCount = mBinding.smallVideoList.getLayoutManager().getChildCount();

            // Fires on every idle with the last item visible, so the toast and tracking repeat
            // each time the user stops at the end.
            if (childLCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE
                    && ((LinearLayoutManager) mBinding.smallVideoList.getLayoutManager()).findLastVisibleItemPosition() == ((LinearLayoutManager) mBinding.smallVideoList.getLayoutManager()).getItemCount() - 1) {
                //已经滑到最后一个，没有更多素材了
                UmsAgentApiManager.trackXqVideoNoResource();
                FavoriteDialogManager.getInstance().showToast(R.string.live_material_list_last_page);
            }
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    LogUtil.debug(TAG, "SCROLL_STATE_IDLE");
                    // With the guide flag stored, idle on a new page plays it, and the early
                    // return keeps an unchanged page from restarting; without the flag, both
                    // players stay paused.
                    if (showGuide()) {
                        if (currentPosition == previousPosition) return;
                        playCurrentItem(currentPosition);
                    } else {
                        pausePlayingItem();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_DRAGGING:
                    LogUtil.debug(TAG, "SCROLL_STATE_DRAGGING");
                    // Stops playback only when a page change has happened and the pager's position
                    // differs from currentPosition.
                    if (currentPosition != previousPosition && mBinding.smallVideoList.getCurrentPosition() != currentPosition) {
                        stopPlayingItem();
                    }
                    break;
                case RecyclerView.SCROLL_STATE_SETTLING:
                    LogUtil.debug(TAG, "SCROLL_STATE_SETTLING");
                    break;
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int childCount = mBinding.smallVideoList.getLayoutManager().getChildCount();
            int itemCount = mBinding.smallVideoList.getLayoutManager().getItemCount();
            int lastVisibleItem = ((LinearLayoutManager) mBinding.smallVideoList.getLayoutManager()).findLastVisibleItemPosition();
            if (childCount > 0) {
                // Requests the next page once the last visible row is within two of the end: with
                // 10 items and row 8 visible, 10 - 8 = 2 triggers loadMore.
                if (itemCount - lastVisibleItem <= 2) {
                    loadMore();
                }
            }
        }
    };

    /**
     * canLoadMore is cleared before the request, so repeated scroll callbacks send a single
     * request until the observer answers.
     */
    private void loadMore() {
        if (!canLoadMore) return;
        canLoadMore = false;
        loadLiveMaterialList(true);
    }

    @Override
    public void initEvents() {
        // Both models are handed to the adapter as well.
        mMaterialModel = ViewModelFactory.get(this, LiveMaterialModel.class);
        mFollowedModel = ViewModelFactory.get(this, FollowedModel.class);
        adapter.setModel(mMaterialModel, mFollowedModel);
        mMaterialModel.getLiveMaterialBeanMutableLiveData().observe(this, new Observer<LiveMaterialBean>() {
            @Override
            public void onChanged(LiveMaterialBean liveMaterialBean) {

                // Status 0 is the only case that changes the list; any other status reopens
                // loading so that a later scroll can retry.
                if (liveMaterialBean.getStatus() == 0) {

                    // A page of three or fewer items counts as the last, so no more pages are
                    // requested: 3 items stops paging, while 4 keeps it on.
                    if (liveMaterialBean.getList().size() <= 3) {
                        canLoadMore = false;
                    } else {
                        canLoadMore = true;
                    }
                    //刷新页面
                    if (liveMaterialBean.getPageNum() == 1) {
                        // Page 1 replaces the held bean and the adapter's data, then scrolls to
                        // currentPosition.
                        mLiveMaterialBean = liveMaterialBean;
                        adapter.bindData(liveMaterialBean.getList());
                        mBinding.smallVideoList.scrollToPosition(currentPosition);
                    } else {
                        // Later pages keep the held bean and take only its page number, then
                        // append the new items at the old end. For example, 10 held items and 5
                        // new ones insert rows 10 to 14, and the current row is rebound.
                        mLiveMaterialBean.setPageNum(liveMaterialBean.getPageNum());
                        if (liveMaterialBean.getList().size() == 0) {
                            return;
                        }
                        //添加数据
                        int insertStart = mLiveMaterialBean.getList().size();
                        mLiveMaterialBean.getList().addAll(liveMaterialBean.getList());
                        adapter.notifyItemRangeInserted(insertStart, liveMaterialBean.getList().size());
                        adapter.notifyItemChanged(currentPosition);
                    }
                } else {
                    canLoadMore = true;
                }
            }
        });

        // The first request sends the intent's user id with page 0; the players are created right
        // after it, so playback waits on both.
        loadLiveMaterialList(false);
        //初始化播放器
        initMediaView();

    }

    /**
     * 加载用户的直播素材列表
     */
    private void loadLiveMaterialList(boolean isLoadMore) {
        // Load-more sends the page number kept from the last response and an empty user id; a
        // first load sends page 0 and the intent's user id.
        int pageId = 0;
        if (isLoadMore) {
            pageId = mLiveMaterialBean == null ? 0 : mLiveMaterialBean.getPageNum();
        } else {
            pageId = 0;
        }
        // Gson returns null for the empty default string, so the watched ids go out empty until
        // something has been played.
        LiveMaterialCacheBean liveMaterialCacheBean = new Gson().fromJson(getLiveMaterialCache(), LiveMaterialCacheBean.class);
        String unLookId = getUnLookId();
        if (liveMaterialCacheBean != null) {
            Log.i("缓存的id------", liveMaterialCacheBean.getLookId() + "----" + unLookId);
        }
        mMaterialModel.getLiveMaterialData(isLoadMore ? "" : String.valueOf(userId), pageId, !EmptyUtils.isEmpty(liveMaterialCacheBean) ? liveMaterialCacheBean.getLookId() : "", unLookId);

    }

    /**
     * 获取没有播放的直播素材id
     *
     * @return
     */
    private String getUnLookId() {
        // Collects the user ids of every item after the current holder, separated by commas:
        // position 1 of ids [5, 6, 7, 8] gives "7,8". Returns empty when no holder is bound, the
        // position is out of range or nothing follows it.
        StringBuffer stringBuffer = new StringBuffer();
        RecyclerView.ViewHolder currentHolder = getCurrentHolder();
        if (currentHolder == null) {
            return "";
        }
        int adapterPosition = currentHolder.getAdapterPosition();
        List<LiveMaterialBean.ListBean> data = adapter.getData();
        if (adapterPosition >= data.size()) {
            return "";
        }
        Log.i("缓存指针-----", adapterPosition + "-----" + data.size());
        for (int i = adapterPosition + 1; i < data.size(); i++) {
            stringBuffer.append(data.get(i).getUserId() + ",");
        }
        // Drops the trailing comma that each append leaves behind.
        return stringBuffer.toString().contains(",") ? stringBuffer.toString().substring(0, stringBuffer.toString().length() - 1) : "";
    }


    /**
     * Returns the bound detail holder at position, or null when that row is not laid out or holds
     * another holder type.
     */
    private LiveMaterialDetailAdapter.LiveMaterialDetailHolder getViewHolderByPosition(int position) {
        if (currentPosition < 0) {
            return null;
        }
        RecyclerView.ViewHolder view = mBinding.smallVideoList.findViewHolderForAdapterPosition
                (position);
        if (view instanceof LiveMaterialDetailAdapter.LiveMaterialDetailHolder) {
            return (LiveMaterialDetailAdapter.LiveMaterialDetailHolder) view;
        } else {
            return null;
        }
    }


    @Override
    public void OnPageChanged(int oldPosition, int currentPosition) {
        // previousPosition is updated even when the page did not change.
        previousPosition = this.currentPosition;
        this.currentPosition = currentPosition;
        if (currentPosition == oldPosition) {
            return;
        }
        // Page 0 plays only when the guide flag is stored and pauses otherwise. Other pages play
        // only when a completion callback asked for it; a manual swipe stops playback and leaves
        // the scroll idle handler to start the new page.
        if (currentPosition == 0) {
            if (showGuide()) {
                playCurrentItem(this.currentPosition);
            } else {
                pausePlayingItem();
            }
        } else {
            if (mIsAutoPlayNext) {
                mIsAutoPlayNext = false;
                playCurrentItem(currentPosition);
            } else {
                stopPlayingItem();
            }
        }
    }

    /**
     * The adapter's close action ends the activity.
     */
    @Override
    public void onCloseListener() {
        finish();
    }


    @Override
    public void onCompleteListener() {
        // The position moves forward only when a next item exists. The flag tells OnPageChanged to play
        // the next page instead of stopping.
        if (currentPosition + 1 >= mLiveMaterialBean.getList().size()) {
            return;
        }
        ++currentPosition;
        mIsAutoPlayNext = true;
        mBinding.smallVideoList.scrollToPosition(currentPosition);
    }

    /**
     * Releases the players before removing the listeners and the EventBus subscription made in
     * onStart.
     */
    @Override
    public void onDestroy() {
        releasePlayingItem();
        mBinding.smallVideoList.removeOnPageChangedListener(this);
        mBinding.smallVideoList.removeOnScrollListener(mScrollListener);
        if (mDownloadManager != null) {
            mDownloadManager = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Records whether playback was on before pausing, so onResume restarts only what was playing.
     */
    @Override
    public void onPause() {
        super.onPause();
        needRestart = isItemPlaying();
        pausePlayingItem();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRestart) {
            mLiveMediaLayout.resume();
            mMatchMediaLayout.resume();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The check stops repeated onStart calls from registering twice; onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    /**
     * Runs on the main thread, as the adapter and the views require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshAttentionStateEvent refreshAttentionStateEvent) {
        if (adapter != null) {
            LiveMaterialBean.ListBean listBean = adapter.getData().get(currentPosition);
            // A refresh event marks the current item as followed and redraws its bottom bar.
            // The bottom bar is redrawn only when an item is playing.
            listBean.setFollowStatus(1);
            if (mPlayingHolder != null) {
                adapter.updateBottomView(mPlayingHolder, listBean, mPlayingHolder.getAdapterPosition());
            }
        }
    }

}
