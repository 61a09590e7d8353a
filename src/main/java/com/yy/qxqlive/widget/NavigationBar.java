/*
 * Builds a title bar in code as a FrameLayout holding a left image, a centred title, a right text
 * and a bottom divider. The constructor reads the initial image, texts, visibility flags and
 * background color from XML attributes. setupViews then creates the child views, but it is skipped
 * in the layout editor. The public setters store the new value and apply it to the matching child
 * view at once. They therefore need the children created in setupViews.
 */
package com.yy.qxqlive.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.yy.qxqlive.R;

import com.yy.leopard.bizutils.UIUtils;

public class NavigationBar extends FrameLayout {

    private ImageView leftImageView;
    private TextView centerTitleView;
    private TextView rightTextView;
    /**
     * Has no XML attribute; it can only be changed through setmRightTextColor.
     */
    private int rightTextColor = Color.parseColor("#C2C4CB");

    private boolean leftImageVisible;
    private boolean centerTitleVisible;
    private boolean rightTextVisible;
    private String centerTitleText;
    private String rightText;

    private int leftImageRes;
    /**
     * Used when no backgroundColor attribute is given; -1 as an ARGB int is 0xFFFFFFFF, opaque
     * white.
     */
    private int defaultBackgroundColor = -1;
    private int backgroundColor;

    public NavigationBar(Context context) {
        this(context, null);
    }

    public NavigationBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The one- and two-argument constructors pass a null or partial AttributeSet, so every
        // value falls back to the defaults below: the back icon, all parts visible, and null
        // texts.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.navigationBar);

        leftImageRes = ta.getResourceId(R.styleable.navigationBar_leftImage, R.mipmap.icon_back);
        leftImageVisible = ta.getBoolean(R.styleable.navigationBar_leftImageVisiable, true);
        centerTitleText = ta.getString(R.styleable.navigationBar_centerTitleText);
        centerTitleVisible = ta.getBoolean(R.styleable.navigationBar_centerTitleVisiable, true);
        rightText = ta.getString(R.styleable.navigationBar_rightText);
        rightTextVisible = ta.getBoolean(R.styleable.navigationBar_rightTextVisiable, true);
        backgroundColor = ta.getColor(R.styleable.navigationBar_backgroundColor, defaultBackgroundColor);
        // The TypedArray is recycled only after every attribute has been read from it.
        ta.recycle();

        // In editor preview no children are built and the view fields stay null, so the setters
        // must not be used there.
        if (!isInEditMode()) {
            setupViews();
        }

    }

    private void setupViews() {
        setBackgroundColor(backgroundColor);
        // FrameLayout draws children in the order they are added, so the divider, added last, sits
        // above the others along the bottom edge.
        initLeftButton();              //*** NOTICE 左侧按钮
        initCenterTitle();
        initRightButton();
        addDivider();
    }

    private void addDivider() {
        View divider = new View(getContext());
        divider.setBackgroundColor(Color.parseColor("#ECF0F7"));
        // Converts 0.5 dp to pixels with rounding: density 2.0 gives 0.5 × 2 + 0.5 = 1.5, or 1 px,
        // and density 3.0 gives 2.0, or 2 px.
        int height = (int) (0.5f * getContext().getResources().getDisplayMetrics().density + 0.5f); //!< 0.5dp
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.BOTTOM;
        addView(divider, params);
    }

    private void initCenterTitle() {
        centerTitleView = new TextView(getContext());
        centerTitleView.setTextColor(getResources().getColor(R.color.NAV_TITLE));
        // The XML flag hides the view with INVISIBLE, which keeps its space, while the setters use
        // GONE.
        centerTitleView.setVisibility(centerTitleVisible ? View.VISIBLE : View.INVISIBLE);
        centerTitleView.setText(centerTitleText);
        centerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        centerTitleView.setId(R.id.navi_center_bth);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        addView(centerTitleView, layoutParams);
    }

    private void initLeftButton() {
        leftImageView = new ImageView(getContext());
        leftImageView.setImageResource(leftImageRes);
        leftImageView.setVisibility(leftImageVisible ? View.VISIBLE : View.INVISIBLE);
        leftImageView.setId(R.id.navi_left_btn);
        // The right padding is 20 raw pixels, whereas the right button pads with dp2px(15).
        leftImageView.setPadding(0, 0, 20, 0);
        // Without a gravity the image sits at the top left, and MATCH_PARENT height stretches it
        // over the bar's full height.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        addView(leftImageView, layoutParams);
    }

    private void initRightButton() {
        rightTextView = new TextView(getContext());
        rightTextView.setTextColor(rightTextColor);
        rightTextView.setVisibility(rightTextVisible ? View.VISIBLE : View.INVISIBLE);
        rightTextView.setText(rightText);
        rightTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        rightTextView.setPadding(UIUtils.dp2px(15), 0, UIUtils.dp2px(15), 0);
        rightTextView.setGravity(Gravity.CENTER);
        rightTextView.setId(R.id.navi_right_btn);
        LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Pins the text to the right edge and centres it vertically within the full-height view.
        layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        addView(rightTextView, layoutParams);
    }

    public void setmRightTextColor(int rightTextColor) {
        this.rightTextColor = rightTextColor;
        rightTextView.setTextColor(rightTextColor);
    }

    public void setCenterClickListener(OnClickListener onClickListener) {
        centerTitleView.setOnClickListener(onClickListener);
    }

    public void setLeftClickListener(OnClickListener onClickListener) {
        leftImageView.setOnClickListener(onClickListener);
    }

    public void setRightClickListener(OnClickListener onClickListener) {
        rightTextView.setOnClickListener(onClickListener);
    }

    public void setmLeftImg(int resId) {
        leftImageRes = resId;
        leftImageView.setImageResource(resId);
    }

    /**
     * Unlike the XML flag, hiding here uses GONE.
     */
    public void setmLeftImageVisiable(boolean visiable) {
        leftImageVisible = visiable;
        leftImageView.setVisibility(visiable ? VISIBLE : GONE);
    }

    public void setmRightVisiable(boolean visiable) {
        rightTextVisible = visiable;
        rightTextView.setVisibility(visiable ? VISIBLE : GONE);
    }

    public void setmRightText(String text) {
        rightText = text;
        rightTextView.setText(rightText);
    }

    public void setmCenterTitleVisiable(boolean visiable) {
        centerTitleVisible = visiable;
        centerTitleView.setVisibility(visiable ? VISIBLE : GONE);
    }

    public void setmCenterTitleText(String text) {
        centerTitleText = text;
        centerTitleView.setText(text);
    }
}
