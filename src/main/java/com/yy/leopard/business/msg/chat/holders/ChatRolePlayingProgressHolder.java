/*
 * Shows a horizontal row of role-play progress icons above a bar whose width marks how many
 * leading items are lit. refreshView copies the response's list into imgs, which the adapter
 * shares. It then works out the gap between icons, counts the lit items from the start, sizes the
 * bar through setProgress and rebinds the adapter. Tapping an icon calls showNotify, which logs
 * the tap and, for unlit items only, shows a tip bubble over that icon for 2 s. getLocation,
 * showPoints and the bubble all turn an index into an x offset with the same pitch of imageSize +
 * itemLeft. initView must run before refreshView, because it creates imgs and the adapter.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.msg.chat.bean.RoleplayProgressBean;
import com.yy.leopard.business.msg.chat.bean.RoleplayProgressResponse;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.databinding.ChatRolePlayingProgressHolderBinding;

import io.reactivex.disposables.Disposable;

import io.reactivex.Observable;
import io.reactivex.Observer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ChatRolePlayingProgressHolder extends BaseHolder<RoleplayProgressResponse> {

    private ChatRolePlayingProgressHolderBinding mBinding;

    /**
     * Icon side length in pixels (38 dp). Together with itemLeft it sets the pitch used for every
     * position calculation.
     */
    private final int imageSize = UIUtils.dp2px(38);
    /**
     * The same list instance is handed to MyAdapter. refreshView clears and refills it in place,
     * so the adapter sees the new items without being replaced.
     */
    private List<RoleplayProgressBean> imgs;

    /**
     * Pixel gap between neighbouring icons. refreshView recomputes it and sets it to 0 when the
     * list has a single item.
     */
    private int itemLeft;

    public class MyHolder extends RecyclerView.ViewHolder {

        public ImageView mImageView;

        public MyHolder(View itemView) {
            super(itemView);
            mImageView = (ImageView) itemView;
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyHolder> {

        private List<RoleplayProgressBean> mData;

        public MyAdapter(List<RoleplayProgressBean> list) {
            mData = list;
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
            // Only items after the first get itemLeft as a left margin, so the row starts flush
            // with its left edge.
            if (position > 0) {
                ViewGroup.MarginLayoutParams mls = (ViewGroup.MarginLayoutParams) holder.mImageView.getLayoutParams();
                mls.setMargins(itemLeft, 0, 0, 0);
            }
            // A status below 1 loads the normal image, and any other status loads the lit image.
            // The white circle shape is used both as the placeholder and as the error image.
            ImageLoader.getInstance().loadWithError(mActivity, mData.get(position).getStatus() < 1 ? mData.get(position).getNormalNrl() : mData.get(position).getLightNrl(), holder.mImageView, R.drawable.shape_circle_white, R.drawable.shape_circle_white);
            holder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNotify(mData.get(position), position);
                }
            });
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView tv = new ImageView(mActivity);
            tv.setLayoutParams(new ViewGroup.MarginLayoutParams(imageSize, imageSize));
            return new MyHolder(tv);
        }
    }

    /**
     * progress is the number of lit leading items. A partial count ends the bar halfway into the
     * gap after the last lit icon. For example, with 38 dp icons, 26 dp gaps and progress 2, the
     * width is 76 + 52 - 13 = 115 dp, which falls between 102 and 128 dp. A full count adds one
     * more icon width instead.
     */
    private void setProgress(int progress) {

        ConstraintLayout.LayoutParams lps = (ConstraintLayout.LayoutParams) mBinding.progressImage.getLayoutParams();
        if (progress > 0) {
            if (progress == imgs.size()) {
                lps.width = imageSize * progress + imageSize + itemLeft * progress;
            } else {
                lps.width = imageSize * progress + progress * itemLeft - itemLeft / 2;
            }
            mBinding.progressBackgroundImage.setImageResource(R.mipmap.icon_role_playing_progress_normal);
        } else {
            // Width 1 rather than 0, because in ConstraintLayout a width of 0 means
            // match-constraint and would stretch the bar.
            lps.width = 1;
            mBinding.progressBackgroundImage.setImageResource(R.mipmap.icon_role_playing_progress_dissable);
        }
        mBinding.progressImage.setLayoutParams(lps);
        mBinding.progressImage.postInvalidate();
    }

    private FragmentActivity mActivity;
    private MyAdapter mAdapter;
    public ChatRolePlayingProgressHolder(FragmentActivity mActivity) {
        this.mActivity = mActivity;
    }

    private Disposable mDisposable;
    /**
     * Maps the item id to a tracking type: id 1 gives 1, id 4 gives 3, and any other id gives 2.
     * The click is logged for every tap, but lit items (status above 0) return before any bubble
     * appears.
     */
    private void showNotify(RoleplayProgressBean data, int position) {
        int type = 1;
        if (data.getId() == 4) {
            type = 3;
        } else if (data.getId() != 1) {
            type = 2;
        }
        UmsAgentApiManager.trackXqCosplayGiftBarClick(uid, type);
        if (data.getStatus() > 0) {
            return;
        }
        if (mBinding.notifyLayout.getVisibility() != View.VISIBLE) {
            mBinding.notifyLayout.setVisibility(View.VISIBLE);
        }
        mBinding.pointsText.setText(data.getTips());
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mBinding.notifyLayout.getLayoutParams();
        // The first item uses the left-arrow bubble, 10 px from the left. The last item uses the
        // right-arrow bubble, aligned to the right. Any middle item is shifted by index times
        // pitch minus 22 dp. For example, index 2 with a 64 dp pitch gives 128 - 22 = 106 dp.
        if (position == 0) {
            mBinding.notifyLayout.setBackgroundResource(R.mipmap.icon_role_playing_progress_notify_left);
            layoutParams.leftMargin = position * (imageSize + itemLeft) + 10;
            layoutParams.gravity = Gravity.LEFT;
        } else if (position == imgs.size() - 1) {
            mBinding.notifyLayout.setBackgroundResource(R.mipmap.icon_role_playing_progress_notify_right);
            layoutParams.leftMargin = 0;
            layoutParams.gravity = Gravity.RIGHT;
        } else {
            mBinding.notifyLayout.setBackgroundResource(R.mipmap.icon_role_playing_progress_notify_center);
            layoutParams.leftMargin = position * (imageSize + itemLeft) - UIUtils.dp2px(22);
            layoutParams.gravity = Gravity.LEFT;
        }

        mBinding.notifyLayout.setLayoutParams(layoutParams);

        // Cancels the pending hide, so each new tap restarts the 2 s countdown and an older timer
        // cannot hide a newer bubble.
        if (mDisposable != null && !mDisposable.isDisposed()) {
            mDisposable.dispose();
        }
        Observable<Long> mObservable = Observable.timer(2 * 1000, TimeUnit.MILLISECONDS);
        mObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The disposable is kept here, so the next tap can cancel this timer.
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Long aLong) {
                        mBinding.notifyLayout.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returns window coordinates of the list's left edge, shifted right by index times pitch. The
     * y value is the list's top. For example, index 3 with a 64 dp pitch adds 192 dp.
     */
    public int[] getLocation(int indexIp) {
        int[] location = new int[2];
        mBinding.recyclerView.getLocationInWindow(location);
        location[0] = location[0] + indexIp * (itemLeft + imageSize);
        return location;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.chat_role_playing_progress_holder);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
        imgs = new ArrayList<>();
        mAdapter = new MyAdapter(imgs);
        mBinding.recyclerView.setAdapter(mAdapter);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // Requires bound data with a progress list, because there is no null check here.
        imgs.clear();
        imgs.addAll(getData().getProgressList());
        // The icons share a 296 dp row. For example, 5 icons take 190 dp, which leaves 106 dp, so
        // each of the 4 gaps is about 26 dp. A list with a single item has no gap.
        int _iteLeft = UIUtils.dp2px(296) - imgs.size() * imageSize;
        // Integer division drops the leftover pixels, so the last icon can end a few pixels short
        // of the 296 dp width.
        itemLeft = imgs.size() == 1 ? 0 : _iteLeft / (imgs.size() - 1);

        int totalPro = 0;
        boolean isAll = false;
        // Stops at the first item whose status is not above 0. Its index equals the count of lit
        // items before it. For example, statuses [1,1,0,1] give progress 2, and the later lit item
        // is ignored. An empty list leaves isAll false and the progress at 0.
        for (int i = 0; i < imgs.size(); i++) {
            if (imgs.get(i).getStatus() > 0) {
                isAll = true;
                continue;
            }
            isAll = false;
            totalPro = i;
            break;
        }
        setProgress(isAll ? imgs.size() : totalPro);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Used only as the user id in the click tracking call.
     */
    private String uid;

    public void setUid(String uid) {
        this.uid = uid;
    }

    private ValueAnimator mPointAnim;

    /**
     * Ignores a points value of zero or less. Otherwise places the label over the icon at this
     * position, fades it in while it rises over 400 ms, and hides it 10 s after the animation
     * ends.
     */
    public void showPoints(int position, int points) {
        if (points <= 0) {
            return;
        }
        ConstraintLayout.LayoutParams lps = (ConstraintLayout.LayoutParams) mBinding.notifyText.getLayoutParams();
        lps.leftMargin = position * (imageSize + itemLeft);
        mBinding.notifyText.setLayoutParams(lps);

        mBinding.notifyText.setText("+" + points + "积分");
        mBinding.notifyText.setVisibility(View.VISIBLE);
        mPointAnim = ValueAnimator.ofFloat(0, 1f);
        mPointAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mBinding.notifyText.setAlpha((Float) animation.getAnimatedValue());
                // Moves from imageSize below its resting place (value 0) to its resting place
                // (value 1), in step with the alpha.
                mBinding.notifyText.setTranslationY(imageSize * (1 - (Float) animation.getAnimatedValue()));
            }
        });
        mPointAnim.setDuration(400L);
        mPointAnim.addListener(new AnimationUtils.AnimationEndListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                UIUtils.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mBinding.notifyText.setVisibility(View.GONE);
                    }
                }, 10 * 1000);
            }
        });
        mPointAnim.start();
    }
}
