/*
 * assistActivity hooks a global layout listener onto the activity's content child. On each layout
 * change it compares the visible window bottom with the root view height. While the keyboard is
 * up, it sets the child's layout height to the visible part; when the keyboard is down, it
 * restores the height first measured.
 */
package com.yy.leopard.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * For full-screen (translucent status bar) activities, where adjustResize does nothing: shrinks
 * the content view to the part of the window the soft keyboard leaves visible, and gives the
 * height back when the keyboard goes.
 */
public class SoftHideKeyBoardUtil {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;
    /**
     * The child's height at the first global layout, restored when the keyboard closes.
     */
    private int contentHeight;
    private boolean isFirst = true;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        // Must run after setContentView, since it reads the first child of the content frame and
        // casts that child's params to FrameLayout's.
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isFirst) {
                    contentHeight = mChildOfContent.getHeight();
                    isFirst = false;
                }
                possiblyResizeChildOfContent();
            }
        });
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout always passes this check; after
        // that, layouts with an unchanged visible bottom do nothing.
        if (usableHeightNow == usableHeightPrevious) {
            return;
        }
        int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
        int heightDifference = usableHeightSansKeyboard - usableHeightNow;
        // A gap of more than a quarter of the root height is taken as the keyboard. For example,
        // with root 2000 and visible bottom 1200, 800 > 500, so the child gets 1200; smaller gaps
        // leave the height restored.
        if (heightDifference > usableHeightSansKeyboard / 4) {
            // the keyboard is up
            frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
        } else {
            // Falls back to MATCH_PARENT when the first measured height was 0.
            frameLayoutParams.height = contentHeight > 0 ? contentHeight : ViewGroup.LayoutParams.MATCH_PARENT;
        }
        mChildOfContent.requestLayout();
        usableHeightPrevious = usableHeightNow;
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Uses bottom rather than height, so the strip under the status bar counts as usable
        // height.
        return r.bottom;
    }
}
