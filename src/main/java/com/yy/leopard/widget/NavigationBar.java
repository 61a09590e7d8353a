package com.yy.leopard.widget;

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

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;

/**
 * 本类描述头部导航栏组件
 */
public class NavigationBar  extends FrameLayout {
	// 左部视图、中部标题和右部视图
	private TextView mCenterTitle;
	private ImageView mLeftIV;
	private TextView mRightTv;
	/**
	 * Default right-text color; setmRightTextColor replaces it.
	 */
	private int mRightTextColor=Color.parseColor("#C2C4CB");
	/**
	 * -1 equals 0xFFFFFFFF, so with no background attribute the bar is opaque white.
	 */
	private int defultBgColor = -1;
	private View bottomView;

	private int mLeftImg;
	private boolean mLeftImageVisiable;

	private String mCenterTitleText;
	private boolean mCenterTitleVisiable;
	private String mRightText;
	private boolean mRightVisiable;
	private int backgroundColor;
	
	public NavigationBar(Context context) {
		this(context, null);
	}

	public NavigationBar(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public NavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		//获取自定义属性
		TypedArray styleSet = context.obtainStyledAttributes(attrs, R.styleable.navigationBar);
		// Reads attributes by raw index, so these numbers must match the attribute order in
		// R.styleable.navigationBar.
		mLeftImg = styleSet.getResourceId(3, R.mipmap.icon_back) ;
		mLeftImageVisiable = styleSet.getBoolean(4, true) ;

		mCenterTitleText = styleSet.getString(1);
		mCenterTitleVisiable = styleSet.getBoolean(2, true);

		mRightText = styleSet.getString(5);
		mRightVisiable = styleSet.getBoolean(6, true);

		// Read before recycle, since a TypedArray cannot be used after it is recycled.
		backgroundColor=styleSet.getColor(0,defultBgColor);
		//回收
		styleSet.recycle();
		
		// Children are skipped in the layout editor, so the click, text and visibility setters
		// below would throw there on null child views.
		if(!isInEditMode()) {
			init();
		}
	}

	// 初始化
	private void init() {
		setBackgroundColor(backgroundColor);
		
		//初始化左部视图
		initLeftView();
		//初始化中部视图
		initCenterView();
		//初始化右部视图
		initRightView();
		//初始化bottomVIew
		initBottomView();
		
	}

	private void initBottomView() {
		bottomView = new View(getContext());
		bottomView.setBackgroundColor(Color.parseColor("#ECF0F7"));
		// About half a dp, rounded: 1 px at density 2, 2 px at density 3.
		int px = (int) (0.5f*getContext().getResources().getDisplayMetrics().density+0.5f);
		LayoutParams leftParams = new LayoutParams(LayoutParams.MATCH_PARENT, px);
		leftParams.gravity = Gravity.BOTTOM;
		// setShowBottomLine finds the line through this tag.
		bottomView.setTag("bottomline");
		this.addView(bottomView, leftParams);
	}

	// 初始化中部视图（标题）
	private void initCenterView() {
		mCenterTitle = new TextView(getContext());
		mCenterTitle.setTextColor(getResources().getColor(R.color.NAV_TITLE));

		// Initial hiding keeps the space (INVISIBLE); the setters below use GONE instead.
		mCenterTitle.setVisibility(mCenterTitleVisiable ?VISIBLE:INVISIBLE);
		mCenterTitle.setText(mCenterTitleText);
		mCenterTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
		mCenterTitle.setId(R.ViewIds.navi_center_bth);
		LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		lp.gravity = Gravity.CENTER;
		addView(mCenterTitle, lp);
	}

	// 初始化左部视图
	private void initLeftView() {
		mLeftIV = new ImageView(getContext());
		mLeftIV.setImageResource(mLeftImg);
		mLeftIV.setVisibility(mLeftImageVisiable ?VISIBLE:INVISIBLE);
		mLeftIV.setId(R.ViewIds.navi_left_btn);
		// Raw pixels, not dp: the right padding widens the tap area toward the title.
		mLeftIV.setPadding(0,0,20,0);
		LayoutParams leftParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		addView(mLeftIV, leftParams);
	}

	// 初始化右部视图
	private void initRightView() {
		mRightTv = new TextView(getContext());

		mRightTv.setTextColor(mRightTextColor);
		mRightTv.setVisibility(mRightVisiable ?VISIBLE:INVISIBLE);
		mRightTv.setText(mRightText);
		mRightTv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
		mRightTv.setPadding(UIUtils.dp2px(15),0,UIUtils.dp2px(15),0);
		mRightTv.setGravity(Gravity.CENTER);
		mRightTv.setId(R.ViewIds.navi_right_btn);
		LayoutParams rightParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
		rightParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		addView(mRightTv, rightParams);
	}

	/**
	 * 设置是否添加bottom line
	 * @param showBottomLine
	 */
	public void setShowBottomLine(boolean showBottomLine) {
		if (showBottomLine){
			// Throws if init was skipped, since no tagged view exists then.
			findViewWithTag("bottomline").setVisibility(VISIBLE);
		}else {
			findViewWithTag("bottomline").setVisibility(GONE);
		}
	}


	public void setLeftClickListener(OnClickListener leftClickListener){
		mLeftIV.setOnClickListener(leftClickListener);
	}

	public void setCenterClickListener(OnClickListener centerClickListener) {
		mCenterTitle.setOnClickListener(centerClickListener);
	}

	public void setRightClickListener(OnClickListener rightClickListener) {
		mRightTv.setOnClickListener(rightClickListener);
	}

	public void setBottomViewVisiable(boolean isVisibility){
	    if(bottomView!=null){
            bottomView.setVisibility(isVisibility ? VISIBLE : GONE);
        }
    }

	public void setmCenterTitleText(String mCenterTitleText) {
		this.mCenterTitleText = mCenterTitleText;
		mCenterTitle.setText(mCenterTitleText);
	}

	public void setmCenterTitleVisiable(boolean mCenterTitleVisiable) {
		this.mCenterTitleVisiable = mCenterTitleVisiable;
		mCenterTitle.setVisibility(mCenterTitleVisiable ? VISIBLE : GONE);
	}

	public void setmLeftImg(int mLeftImg) {
		this.mLeftImg = mLeftImg;
		mLeftIV.setImageResource(mLeftImg);
	}

	public void setmLeftImageVisiable(boolean mLeftImageVisiable) {
		this.mLeftImageVisiable = mLeftImageVisiable;
		mLeftIV.setVisibility(mLeftImageVisiable ? VISIBLE : GONE);
	}

	public void setmRightText(String mRightText) {
		this.mRightText = mRightText;
		mRightTv.setText(mRightText);
	}

	public void setmRightTextColor(int mRightTextColor) {
		this.mRightTextColor = mRightTextColor;
		mRightTv.setTextColor(mRightTextColor);
	}

	public void setmRightVisiable(boolean mRightVisiable) {
		this.mRightVisiable = mRightVisiable;
		mRightTv.setVisibility(mRightVisiable ? VISIBLE : GONE);
	}
	public void setCenterTitleTextColor(int color) {
		if(mCenterTitle!=null){
			mCenterTitle.setTextColor(color);
		}

	}
}
