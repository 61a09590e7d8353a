/*
 * An item view that inflates a layout with an image, a circular background and a text label, and
 * fills them from XML attributes. readAttribute must run before init, because init copies the
 * fields it read into the inflated views.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;

public class CircleShareItemView extends LinearLayout {
    public String itemText;
    public Drawable itemImgRes;
    public boolean temStroke;
    public int itemTextColor;
    public int itemTextSize;
    public TextView tvText;
    public View ivCircleBg;

    public CircleShareItemView(Context context) {
        this(context, null);
    }

    public CircleShareItemView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleShareItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttribute(attrs);
        init();
    }

    private void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.circle_share_item_view, this);
        tvText = view.findViewById(R.id.itm_text);
        ImageView ivImg = view.findViewById(R.id.itm_img);
        ivCircleBg = view.findViewById(R.id.id_circle_bg);
        tvText.setText(itemText);
        tvText.setTextColor(itemTextColor);
        // The size is already in pixels from getDimensionPixelSize, so the pixel unit stops it
        // from being scaled a second time.
        tvText.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemTextSize);
        ivImg.setBackground(itemImgRes);
        // The white stroke background is applied only when the attribute is true; otherwise the
        // layout's own background stays.
        if (temStroke) {
            ivCircleBg.setBackgroundResource(R.drawable.shape_circle_stroke_white);
        }
    }

    private void readAttribute(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CircleShareItemView);
        // The indices 0–4 address R.styleable.CircleShareItemView by position, so they follow the
        // attribute order of that styleable; reordering it changes which value lands in which
        // field. The defaults are no image, no stroke, white text and 12 dp.
        itemImgRes = a.getDrawable(0);
        itemText = a.getString(2);
        temStroke = a.getBoolean(1, false);
        itemTextColor = a.getColor(4, getResources().getColor(R.color.white));
        itemTextSize = a.getDimensionPixelSize(3, UIUtils.dp2px(12));
        a.recycle();
    }

    /**
     * These setters rely on the views assigned in init, so they work only after construction.
     */
    public void setItemCircleBg(int res) {
        ivCircleBg.setBackgroundResource(res);
    }

    public void setItemTextColor(int c) {
        tvText.setTextColor(c);
    }
}
