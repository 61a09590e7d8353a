/*
 * Resizes an activity's content view so it fits above the soft keyboard. The listener registered
 * by attach records the view's height on the first layout, then on each layout compares the
 * window's visible frame with the root view height. When the keyboard looks open the content
 * height is set to the visible area, otherwise the recorded height is restored.
 */
package app.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.yy.leopard.bizutils.UIUtils;

public class SoftInputAdjuster {
    private View contentView;
    private FrameLayout.LayoutParams contentParams;
    private int contentHeight;
    private int lastFrameHeight;
    private boolean firstLayout;
    private int statusBarHeight;

    private SoftInputAdjuster(Activity activity) {
        firstLayout = true;
        statusBarHeight = UIUtils.getStatusBarHeight();

        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFirstLayout()) {
                    setContentHeight(getContentView().getHeight());
                    setFirstLayout(false);
                }
                onLayoutChanged();
            }
        });
        contentParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }


    private void onLayoutChanged() {
        adjustContentHeight();
    }

    private void adjustContentHeight() {
        int frameHeight = getVisibleFrameHeight();
        // Acting only when the visible height changes avoids calling requestLayout on every pass,
        // since each layout fires this listener again.
        if (frameHeight != lastFrameHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();
            int softKeyboardHeight = rootViewHeight - frameHeight; // 键盘高度
            // A gap above a quarter of the root counts as an open keyboard: with a 2000 px root
            // and 1200 px visible, the gap is 800 > 500, so the height becomes 1200 (plus the
            // status bar on API 19+); at 1950 px visible the gap of 50 restores the recorded
            // height.
            if (softKeyboardHeight > rootViewHeight / 4) { // 键盘打开
                if (Build.VERSION.SDK_INT >= 19) { // SDK >= 19 时加上状态栏高度
                    contentParams.height = rootViewHeight - softKeyboardHeight + statusBarHeight;
                } else {
                    contentParams.height = rootViewHeight - softKeyboardHeight;
                }
            } else { // 键盘关闭
                contentParams.height = contentHeight;
            }
            contentView.requestLayout();
            lastFrameHeight = frameHeight;
        }
    }

    private int getVisibleFrameHeight() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        return r.bottom - r.top;
    }

    private boolean isFirstLayout() {
        return firstLayout;
    }

    private boolean setFirstLayout(boolean bool) {
        return this.firstLayout = bool;
    }

    private int setContentHeight(int height) {
        return this.contentHeight = height;
    }

    private View getContentView() {
        return this.contentView;
    }

    /**
     * No reference is kept here; the listener registered in the constructor holds the instance.
     */
    public static void attach(Activity activity) {
        new SoftInputAdjuster(activity);
    }
}
