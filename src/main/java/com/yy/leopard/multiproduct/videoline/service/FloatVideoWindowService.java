/*
 * Shows a draggable floating overlay that holds the shared video view while the user is away from
 * the video-line screen. onCreate inflates the layout and adds it to the WindowManager near the
 * top-right corner. onBind then attaches the touch and click listeners and puts
 * Constant.floatVideoView into the inner FrameLayout, which relies on onCreate having created
 * mFloatingLayout first. A tap, or the binder's videoLineFinish, empties that container, takes the
 * overlay off screen and reopens VideoLineActivity; onDestroy removes the overlay as well.
 */
package com.yy.leopard.multiproduct.videoline.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.comutils.SystemUtils;
import com.yy.leopard.multiproduct.videoline.activity.VideoLineActivity;

public class FloatVideoWindowService extends Service {

    private WindowManager mWindowManager;
    private LayoutInflater inflater;
    //单次拖动的初始坐标点
    private int mStartX;
    private int mStartY;
    //单次拖动的结束坐标点
    private int mStopX;
    private int mStopY;
    //实时拖动的初始坐标点
    private int mTouchStartX;
    private int mTouchStartY;
    //实时拖动的结束坐标点
    private int mTouchCurrentX;
    private int mTouchCurrentY;
    //window窗口的属性，用来计算出手指移动的新位置更新浮窗位置
    private WindowManager.LayoutParams wmParams;
    /**
     * Root of the inflated overlay; removeVideoView sets it to null, so later null checks skip all
     * teardown.
     */
    private View mFloatingLayout;
    //是否移动了
    private boolean isMove;

    /**
     * Also stores the result in the wmParams field. It uses the overlay window type on API 26 and
     * later and the phone type before that. The flags keep the window from taking focus and let
     * touches outside it reach the windows below.
     */
    private WindowManager.LayoutParams createLayoutParams() {
        wmParams = new WindowManager.LayoutParams();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            wmParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        }
        wmParams.format = PixelFormat.TRANSLUCENT;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR
                | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        // Same 92 dp as the x offset in initWindow, so the window lines up with the right screen
        // edge.
        wmParams.width = UIUtils.dp2px(92);
        wmParams.height = UIUtils.dp2px(169);
        return wmParams;
    }

    /**
     * The value returned is false for DOWN and MOVE, so the view still sees the gesture. On UP it
     * returns true only after a displacement, which consumes the release and keeps the click
     * listener from firing.
     */
    public class FloatingListener implements View.OnTouchListener {

        private FloatingListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int getAction = event.getAction();
            switch (getAction) {
                case MotionEvent.ACTION_DOWN:
                    isMove = false;
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    // View-relative coordinates are used only for the tap-or-drag test; the raw
                    // screen coordinates drive the window movement.
                    mStartX = (int) event.getX();
                    mStartY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mFloatingLayout != null) {
                        mTouchCurrentX = (int) event.getRawX();
                        mTouchCurrentY = (int) event.getRawY();
                        // Only the vertical position follows the finger. For example, rawY going
                        // from 500 to 530 adds 30 to y, and the start is then reset to 530, so
                        // each MOVE adds only its own increment.
                        wmParams.y += (mTouchCurrentY - mTouchStartY);
                        mWindowManager.updateViewLayout(mFloatingLayout, wmParams);
                        mTouchStartX = mTouchCurrentX;
                        mTouchStartY = mTouchCurrentY;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    mStopX = (int) event.getX();
                    mStopY = (int) event.getY();
                    // Any change of at least one pixel counts as a drag; for example, down at
                    // (10,20) and up at (10,21) sets isMove.
                    if (Math.abs(mStartX - mStopX) >= 1 || Math.abs(mStartY - mStopY) >= 1) {
                        isMove = true;
                    }
                    break;
            }

            return isMove;
        }

    }

    /**
     * Handed to bound clients. videoLineFinish reopens the activity before tearing the overlay
     * down.
     */
    public class MyBinder extends Binder {
        public FloatVideoWindowService getService() {
            return FloatVideoWindowService.this;
        }

        public void videoLineFinish() {
            goBackVideoLine();
            removeVideoView();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        initFloating();
        FrameLayout layout = mFloatingLayout.findViewById(R.id.layout_1);
        // addView rejects a child that already has a parent, so the shared view must be detached
        // before binding.
        layout.addView(Constant.floatVideoView, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        return new MyBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initWindow();
    }

    @Override
    public void onDestroy() {
        // Runs before super so the overlay window is removed while the service is still alive.
        removeVideoView();
        super.onDestroy();
    }

    /**
     * 回到视频连线页面
     */
    private void goBackVideoLine() {
        // When the app is in the background, the flag is set and the app is brought forward before
        // the activity starts.
        if (!SystemUtils.isAppOnForeground()) {
            Constant.isFloatWindowBringToFront = true;
            SystemUtils.bringAppToFront(getApplicationContext());
        }
        if (mFloatingLayout != null) {
            FrameLayout layout = mFloatingLayout.findViewById(R.id.layout_1);
            // Detaches the shared video view from the overlay container.
            layout.removeAllViews();
        }
        Intent intent = new Intent(FloatVideoWindowService.this, VideoLineActivity.class);
        intent.putExtra("FloatComeBack", 1);
        // Required because the activity is started from a Service context rather than from an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * 初始化浮窗
     */
    private void initFloating() {
        mFloatingLayout.setOnTouchListener(new FloatingListener());
        mFloatingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the window but leaves the field set, so a later removeVideoView relies
                // on the isAttachedToWindow check to avoid a second removal.
                if (mFloatingLayout != null) {
                    FrameLayout layout = mFloatingLayout.findViewById(R.id.layout_1);
                    layout.removeAllViews();
                    if (mFloatingLayout.isAttachedToWindow()) {
                        mWindowManager.removeView(mFloatingLayout);
                    }
                }
                goBackVideoLine();
            }
        });
    }

    /**
     * 初始化窗口
     */
    private void initWindow() {
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        //设置layoutParam
        wmParams = createLayoutParams();
        //以左上角为坐标原点
        wmParams.gravity = Gravity.TOP | Gravity.LEFT;
        //初始位置在右上角
        wmParams.x = UIUtils.getScreenWidth() - UIUtils.dp2px(92);
        wmParams.y = UIUtils.dp2px(115);
        // 通过inflater获取悬浮窗布局
        inflater = LayoutInflater.from(getApplicationContext());
        // With a null parent, the root's XML layout params are ignored, so wmParams alone sets the
        // size.
        mFloatingLayout = inflater.inflate(R.layout.layout_video_line_float_view, null);
        // 将悬浮窗加入到WindowManager
        mWindowManager.addView(mFloatingLayout, wmParams);
    }

    /**
     * Safe to call more than once because of the null check and the reset of the field.
     */
    private void removeVideoView() {
        if (mFloatingLayout != null) {
            FrameLayout layout = mFloatingLayout.findViewById(R.id.layout_1);
            layout.removeAllViews();
            if (mFloatingLayout.isAttachedToWindow()) {
                mWindowManager.removeView(mFloatingLayout);
            }
            mFloatingLayout = null;
        }
    }
}
