/*
 * A horizontal row of four overlapping avatars. Each slot is a RelativeLayout holding a shadow
 * image and, centered on it, a default avatar image tagged with a fixed id. bindItems finds each
 * slot's avatar by that id and loads member icon URLs into it.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.menvalue.bean.MemberChosen;

import java.util.List;

import com.yy.util.util.CollectionUtils;

public class HeaderImageLayout extends LinearLayout {
    //背景宽高
    private final static int OUTER_W = UIUtils.dp2px(55F);
    //图内宽高
    private final static int INNER_W = UIUtils.dp2px(49);
    //MUST CANNOT BE NEGATIVE
    private final static int ID_IMAGE = 993521;
    //item size
    private final static int ITEM_COUNT = 4;
    /**
     * Kept for the image loader calls in bindItems.
     */
    private Context context;

    public HeaderImageLayout(Context context) {
        super(context);
        initViews(context);
    }

    public HeaderImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        // Clears any children first, so the row holds exactly ITEM_COUNT slots once it is built.
        removeAllViews();
        this.setOrientation(HORIZONTAL);
        this.context = context;
        for (int k = 0; k < ITEM_COUNT; k++) {
            RelativeLayout outerLayout = new RelativeLayout(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            // Every slot after the first is pulled 20 dp left, so the avatars overlap, with later
            // slots drawn over earlier ones.
            if (k != 0) {
                layoutParams.leftMargin = -UIUtils.dp2px(20);
            }
            outerLayout.setLayoutParams(layoutParams);

            ImageView shadowView = new ImageView(context);
            shadowView.setImageResource(R.mipmap.circle_shadow);
            RelativeLayout.LayoutParams shadowLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            shadowLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            shadowView.setLayoutParams(shadowLayoutParams);

            ImageView imageView = new ImageView(context);
            // Each slot reuses the same id, which works because bindItems searches only inside one
            // slot at a time through getChildAt(k).
            imageView.setId(ID_IMAGE);
            imageView.setImageResource(R.mipmap.icon_woman_default);
            // The avatar is 49 dp square and centered over the wrap-sized shadow.
            RelativeLayout.LayoutParams imageLayoutParams = new RelativeLayout.LayoutParams(INNER_W, INNER_W);
            imageLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            imageView.setLayoutParams(imageLayoutParams);

            outerLayout.addView(shadowView);
            outerLayout.addView(imageView);

            this.addView(outerLayout);
        }
    }

    public void bindItems(List<MemberChosen> data) {
        // A null or empty list leaves every slot unchanged.
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        int count = HeaderImageLayout.this.getChildCount();
        for (int k = 0; k < count; k++) {
            ImageView imageView = HeaderImageLayout.this.getChildAt(k).findViewById(ID_IMAGE);
            // List entries beyond the number of slots are ignored, and slots without an entry keep
            // their current image. For example, two members fill slots 0 and 1, while slots 2 and
            // 3 keep the default avatar.
            if (k < data.size()) {
                MemberChosen chosenMan = data.get(k);
                if (chosenMan != null && !TextUtils.isEmpty(chosenMan.getUserIcon())) {
                    String url = chosenMan.getUserIcon();
                    // Only URLs starting with "http" (including "https") are loaded, with the
                    // default avatar as placeholder and error image. Any other value leaves the
                    // slot unchanged.
                    if (url.startsWith("http")) {
                        ImageLoader.getInstance().loadPlaceholder(context, url, imageView, R.mipmap.icon_woman_default, R.mipmap.icon_woman_default);
                    }
                }
            }
        }

    }
}
