/*
 * Draws a map-pin marker: an image inside a pin-shaped background, with a small rounded distance
 * label laid over its bottom edge. Every constructor leads to init, which builds both children in
 * code. setData then fills the image from a URL and the label from a ready-made string. onMeasure
 * gives the view a default size of 45x58 dp unless the parent fixes it exactly.
 */
package com.yy.leopard.business.fastqa.boy.holder;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;

public class LocationView extends FrameLayout {
    private ImageView mIvHead;
    private TextView mTvDiatance;
    private int width;
    private int height;

    public LocationView(@NonNull Context context) {
        this(context, null);
    }

    public LocationView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    private void init(Context context) {
        mIvHead = new ImageView(context);
        mIvHead.setBackgroundResource(R.mipmap.icon_location_yellow);
        // The bottom inset is much larger than the top one, so the loaded image sits in the upper
        // part of the pin background instead of filling it.
        mIvHead.setPadding(UIUtils.dp2px(2.5f), UIUtils.dp2px(2), UIUtils.dp2px(2.5f), UIUtils.dp2px(12.5f));
        // This 45x58 dp size matches the default that onMeasure falls back to, so the image covers
        // the whole marker when the parent does not set a size.
        LayoutParams lp = new LayoutParams(UIUtils.dp2px(45), UIUtils.dp2px(58));
        lp.gravity = Gravity.CENTER_HORIZONTAL;
        addView(mIvHead, lp);


        mTvDiatance = new TextView(context);
        mTvDiatance.setTextColor(Color.WHITE);
        mTvDiatance.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
        mTvDiatance.setPadding(UIUtils.dp2px(3), 0, UIUtils.dp2px(3), 0);
        mTvDiatance.setCompoundDrawablePadding(UIUtils.dp2px(2));
        mTvDiatance.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_location_white_small, 0, 0, 0);
        mTvDiatance.setGravity(Gravity.CENTER);
        mTvDiatance.setBackgroundResource(R.drawable.shape_bg_fe8321_8dp);
        // The label is full width, 14 dp tall and anchored to the bottom, so it overlaps the
        // lowest 14 dp of the 58 dp image.
        LayoutParams lp1 = new LayoutParams(LayoutParams.MATCH_PARENT, UIUtils.dp2px(14));
        lp1.gravity = Gravity.BOTTOM | Gravity.CENTER;
        addView(mTvDiatance, lp1);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        width = 0;
        height = 0;
        switch (widthMode) {
            case MeasureSpec.EXACTLY:
                width = MeasureSpec.getSize(widthMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                width = UIUtils.dp2px(45);
                break;
        }
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                height = MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.AT_MOST:
                height = UIUtils.dp2px(58);
                break;
        }
        // The parent's mode is kept but the size is replaced. For example, an AT_MOST width of 300
        // px becomes AT_MOST 45 dp, so the children are measured against the marker's default and
        // not the parent's space.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, widthMode), MeasureSpec.makeMeasureSpec(height, heightMode));
    }

    public void setData(String portraitUrl, String dis) {
        // The loader is given placeholder ids of 0. The text is shown as given, so callers must
        // format the distance themselves.
        ImageLoader.getInstance().loadPlaceholder(getContext(), portraitUrl, mIvHead, 0, 0);
        mTvDiatance.setText(dis);
    }
}
