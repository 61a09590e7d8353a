/*
 * Shows a small overlay window of 93 by 104 dp with a call timer over other apps. onCreate adds
 * the view to the WindowManager at once, pinned to the right edge. onBind attaches touch and click
 * handling and returns a binder that lets the client set the timer text or end the overlay. A tap,
 * or ending through the binder, opens AudioLineActivity, first bringing the app forward if it is
 * in the background. Dragging moves the window vertically only, and a drag does not count as a
 * tap; onDestroy removes the view.
 */
package com.yy.leopard.business.audioline.service;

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
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.audioline.activity.AudioLineActivity;
import com.yy.leopard.comutils.SystemUtils;

public class FloatAudioWindowService extends Service {
    private WindowManager mWindowManager;

    private WindowManager.LayoutParams wmParams;
    private View mFloatingLayout;//悬浮框
    private TextView mTvTime;
    /**
     * Set on ACTION_UP if the finger moved within the view, then returned from onTouch, so a drag
     * consumes the up event and the click listener does not fire.
     */
    private boolean isMove;

    /**
     * mStartX/mStartY hold view-local down coordinates for the up-time drag test; the mTouch
     * fields hold raw screen coordinates used for the per-move offset.
     */
    private int mStartX;
    private int mStartY;
    private int mTouchCurrentX;
    private int mTouchCurrentY;
    private int mTouchStartX;
    private int mTouchStartY;
    private int mStopX;
    private int mStopY;
    private LayoutInflater inflater;

    @Override
    public void onCreate() {
        super.onCreate();
        initWindow();
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Listeners are attached here, at bind time, on the view that onCreate already added.
        initFloating();
        return new MyBinder();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        removeAudioView();
    }

    public class MyBinder extends Binder {
        public void setTime(String time) {
            if (mTvTime != null) {
                mTvTime.setText(time);
            }
        }

        /**
         * Opens the call screen and then removes the overlay view; the service itself is not
         * stopped here.
         */
        public void audioLineFinish() {
            goBackAudioLine();
            removeAudioView();
        }

        public FloatAudioWindowService getService() {
            return FloatAudioWindowService.this;
        }
    }

    private WindowManager.LayoutParams getWindowParams() {
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        wmParams = params;
        // Overlays use TYPE_APPLICATION_OVERLAY from API 26 on; earlier versions use the system
        // alert type.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            //Android 8.0以下
            wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        params.format = PixelFormat.TRANSLUCENT;
        // Not focusable keeps key input with the window underneath, and not touch modal lets
        // touches outside the bubble pass through to it.
        params.flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_INSET_DECOR | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.width = UIUtils.dp2px(93);
        wmParams.height = UIUtils.dp2px(104);
        return wmParams;
    }

    private void initWindow() {
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        wmParams = getWindowParams();
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        // With left/top gravity, x and y are absolute offsets. Screen width minus the view width
        // pins it to the right edge: a 1080 px screen at 3x density gives 1080 - 279 = 801.
        wmParams.x = UIUtils.getScreenWidth() - UIUtils.dp2px(93);
        wmParams.y = UIUtils.dp2px(115);
        inflater = LayoutInflater.from(getApplicationContext());
        //获取浮动窗口视图所在布局
        mFloatingLayout = inflater.inflate(R.layout.layout_audio_line_float_view, null);
        mWindowManager.addView(mFloatingLayout, wmParams);
        mTvTime = mFloatingLayout.findViewById(R.id.tv_time);
    }

    private void initFloating() {
        mFloatingLayout.setOnTouchListener(new FloatingListener());
        mFloatingLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goBackAudioLine();
            }
        });
    }

    private void goBackAudioLine() {
        if (!SystemUtils.isAppOnForeground()) {
            // The flag is set before the app is brought forward, so later code can tell that the
            // return came from the float window.
            Constant.isBackFromFloatWindow = true;
            SystemUtils.bringAppToFront(getApplicationContext());
        }
        Intent intent = new Intent(this, AudioLineActivity.class);
        // NEW_TASK is required because the activity is started from a Service context, not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    private void removeAudioView() {
        // The null check lets both audioLineFinish and onDestroy call this without removing the
        // view twice.
        if (mFloatingLayout != null) {
            mWindowManager.removeView(mFloatingLayout);
            mFloatingLayout = null;
        }
    }

    public class FloatingListener implements View.OnTouchListener {
        private FloatingListener() {
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    isMove = false;
                    // 获取相对屏幕的坐标，即以屏幕左上角为原点
                    mTouchStartX = (int) event.getRawX();
                    mTouchStartY = (int) event.getRawY();
                    mStartX = (int) event.getX();
                    mStartY = (int) event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (mFloatingLayout == null) {
                        break;
                    }
                    mTouchCurrentX = (int) event.getRawX();
                    mTouchCurrentY = (int) event.getRawY();
                    // 只在竖直方向拖动
                    wmParams.y += mTouchCurrentY - mTouchStartY;
                    mWindowManager.updateViewLayout(mFloatingLayout, wmParams);

                    mTouchStartX = mTouchCurrentX;
                    mTouchStartY = mTouchCurrentY;
                    break;
                case MotionEvent.ACTION_UP:
                    mStopX = (int) event.getX();
                    mStopY = (int) event.getY();
                    // Any shift of 1 px or more in view-local coordinates between down and up
                    // counts as a drag.
                    if (Math.abs(mStartX - mStopX) >= 1
                            || Math.abs(mStartY - mStopY) >= 1) {
                        isMove = true;
                    }
                    break;
            }
            return isMove;
        }
    }
}
