/*
 * Auto-advancing guide carousel inside a dialog fragment. onCreateView calls initView, which
 * builds the ViewPager (one page per layout id in mViewArr) and a row of dot indicators. It then
 * calls initData, which posts the first timer tick. MyHandler turns each message 1 into a page
 * advance and re-posts itself every LOOP_TIME ms. Dragging cancels pending ticks, and releasing
 * the drag restarts the delay. Reaching the last page saves a preference flag, and the next tick
 * on it ends the loop. Back presses and outside touches cannot close the dialog; only the delete
 * view on the last page dismisses it.
 */
package com.yy.leopard.business.space.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.UIUtils;

import java.lang.ref.WeakReference;

public class GuidePlayMethodDialog extends BaseDialogFragment {
    private ViewPager viewpager;
    private LinearLayout llPoint;
    private ImageView[] mImageView;
    /**
     * Each entry is a page layout. The array length sets the page count, the number of dots and
     * which page counts as last.
     */
    private int[] mViewArr = new int[]{R.layout.item_play_method_one, R.layout.item_play_method_three};
    public static final int LOOP_TIME = 5000;//轮播时间
    /**
     * True only between a drag start and the following idle state, so automatic page changes never
     * restart the timer.
     */
    private boolean isDragging = false;
    private MyViewPagerAdapter mAdapter;
    private Handler mHandler;
    /**
     * Index of the selected page. onPageSelected writes it and the handler reads it to decide when
     * to stop.
     */
    private int thisPosition;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_play_method, container, false);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        initView(view);
        initData();
        return view;
    }

    private void initData() {
        // initView must run before this, because it creates mHandler. The first advance happens
        // 5000 ms after creation.
        mHandler.sendEmptyMessageDelayed(1, LOOP_TIME);

        // Consuming the back key, together with the two flags below, leaves the last page's delete
        // view as the only way to close the dialog.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // 如果返回键按下
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true; //不做处理
                } else {
                    return false; //默认返回 false
                }

            }
        });
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    private void initIndicator() {
        mImageView = new ImageView[mViewArr.length];
        for (int i = 0; i < mViewArr.length; i++) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.indicator_image, null);
            ImageView img = view.findViewById(R.id.indicator_iamge);
            img.setBackgroundResource(R.drawable.shape_circle_6738c2);

            // Dot 0 starts in the selected color to match the pager's initial page 0, and the
            // other dots use the faded shape.
            mImageView[i] = new ImageView(getActivity());
            if (i == 0) mImageView[i].setBackgroundResource(R.drawable.shape_circle_6738c2);
            else {
                mImageView[i].setBackgroundResource(R.drawable.shape_circle_4d6738c2);
            }
            // Dots are 8dp squares with a 10dp left margin each.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.dp2px(8), UIUtils.dp2px(8));
            layoutParams.setMargins(UIUtils.dp2px(10), 0, 0, 0);
            mImageView[i].setLayoutParams(layoutParams);
            llPoint.addView(mImageView[i]);
        }
    }

    private void initView(View view) {
        thisPosition = 0;
        // The handler holds only a weak reference to this fragment, so a pending tick does not
        // keep it alive.
        mHandler = new MyHandler(GuidePlayMethodDialog.this);
        viewpager = view.findViewById(R.id.viewpager);
        llPoint = view.findViewById(R.id.ll_point);
        mAdapter = new MyViewPagerAdapter(getActivity(), mViewArr);
        viewpager.setAdapter(mAdapter);
        initIndicator();

        /**
         * 当手划动viewpager 页面轮播 暂停和启动
         */
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {

                GuidePlayMethodDialog.this.setIndicator(position);
                Log.e("TAG", "这个postion为：" + position);
                thisPosition = position;
                // The preference flag is written when the last page is selected, whether by swipe
                // or by the timer.
                if (position == mViewArr.length - 1) {
                    ShareUtil.putBoolean("HAS_WATCH_ONEVONE_METHOD", true);
                }

            }


            @Override
            public void onPageScrollStateChanged(int i) {
                if (i == ViewPager.SCROLL_STATE_IDLE && isDragging) {
                    isDragging = false;
                    // 停止拖动 启动轮播
                    mHandler.removeCallbacksAndMessages(null);
                    mHandler.sendEmptyMessageDelayed(1, LOOP_TIME);
                } else if (i == ViewPager.SCROLL_STATE_DRAGGING) {
                    isDragging = true;
                    // Pauses the carousel while the finger is down so the timer never moves the
                    // page under the user.
                    mHandler.removeCallbacksAndMessages(null);
                }
            }
        });

    }

    /**
     * 切换点显示情况
     *
     * @param postion
     */
    private void setIndicator(int postion) {
        // Every dot is first set to the selected color, then all but the chosen one are reverted.
        // The modulo keeps the index within the dot count: with 2 pages, position 3 maps to dot 1.
        int selectitem = postion % mViewArr.length;
        for (int i = 0; i < mViewArr.length; i++) {
            mImageView[i].setBackgroundResource(R.drawable.shape_circle_6738c2);
            if (selectitem != i) {
                mImageView[i].setBackgroundResource(R.drawable.shape_circle_4d6738c2);
            }
        }
    }

    /**
     * 自定义adapter
     */
    public class MyViewPagerAdapter extends PagerAdapter {

        private Context mContext;
        private int[] mImageArr;
        private LayoutInflater inflater;

        public MyViewPagerAdapter(Context context, int[] arr) {
            mContext = context;
            mImageArr = arr;
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public int getCount() {
            return mImageArr.length;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page object is the inflated view itself, as returned by instantiateItem.
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = inflater.inflate(mImageArr[position], null);
            // Wraps the position into 0..length-1. The negative branch would map, for example, -1
            // to length-1.
            int newPosition = position % mImageArr.length;
            if (newPosition < 0) {
                newPosition = newPosition + mImageArr.length;
            }
            container.addView(view);
            // Only the last page gets a close handler, so its layout must contain an iv_delete
            // view.
            if (newPosition == mViewArr.length - 1) {
                view.findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dismiss();
                    }
                });
            }
            return view;
        }
    }

    public class MyHandler extends Handler {
        private WeakReference<GuidePlayMethodDialog> activityWeakReference;

        public MyHandler(GuidePlayMethodDialog activity) {
            activityWeakReference = new WeakReference<GuidePlayMethodDialog>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the fragment has already been collected, the message is ignored.
            GuidePlayMethodDialog activity = activityWeakReference.get();
            if (activity == null) {
                return;
            }
            if (msg.what == 1) {
                int currentItem = viewpager.getCurrentItem();
                currentItem++;
                // ViewPager clamps an index past the end to the last page.
                viewpager.setCurrentItem(currentItem);
                // The next tick is posted first and then cancelled if the last page is now
                // selected. With 2 pages, a tick on page 0 moves to page 1, onPageSelected sets
                // thisPosition to 1 during setCurrentItem, and the tick just posted is removed.
                mHandler.sendEmptyMessageDelayed(1, 5000);
                if (thisPosition == mViewArr.length - 1) {
                    mHandler.removeCallbacksAndMessages(null);
                }
                Log.e("TAG", "进入handler：" + thisPosition);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes pending ticks so no page advance runs after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }


    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is fixed to 272dp here, once the dialog window exists, and the height wraps
        // the content.
        getDialog().getWindow().setLayout(UIUtils.dp2px(272), ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
