/*
 * Renders each MoveDetailViewBean as a rate card with a title, the rate followed by a "倍" suffix,
 * and a case line. When isLock is 1, the rate, the case text and the title background take the
 * item's own color string with one circle background; any other value uses fixed greys with
 * another circle background. The background view gets a 16dp left margin only when
 * getParentPosition reports 0 for the item.
 */
package com.yy.leopard.business.friends.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.friends.MoveDetailViewBean;
import com.yy.leopard.comutils.SpanUtils;

import java.util.List;

public class BeckoningHeadAdapter extends BaseQuickAdapter<MoveDetailViewBean, BaseViewHolder> {

    public BeckoningHeadAdapter(@Nullable List<MoveDetailViewBean> data) {
        super(R.layout.item_beckoning_head, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MoveDetailViewBean item) {

        // Changes the bg view's existing layout params in place, so its parent must give it
        // MarginLayoutParams or the cast fails.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) helper.getView(R.id.bg).getLayoutParams();
        // Both branches set the margin because recycled holders keep the margin from the last item
        // they showed; without the else, a later card could keep the 16dp.
        if (getParentPosition(item) == 0) {
            //title的背景view的左侧边距
            layoutParams.leftMargin = UIUtils.dp2px(16);
        } else {
            layoutParams.leftMargin = 0;
        }
        helper.getView(R.id.bg).setLayoutParams(layoutParams);

        helper.setText(R.id.tv_title,item.getRateTitle());
        TextView tvRate = helper.getView(R.id.tv_rate);
        // The number and the "倍" suffix are appended separately so the font size set after the
        // suffix can style it apart from the number; a rate of 3 reads "3倍".
        tvRate.setText(new SpanUtils().append("" + item.getRate())
                .append("倍")
                .setFontSize(10, true)
                .create());
        helper.setText(R.id.tv_case,item.getRateCase());
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
        // getColor must hold a valid color such as "#RRGGBB" whenever isLock is 1.
        if(item.getIsLock() == 1){
            //设置心动率业务数值颜色
            helper.setTextColor(R.id.tv_rate, Color.parseColor(item.getColor()));
            //设置心动率业务描述颜色
            helper.setTextColor(R.id.tv_case,Color.parseColor(item.getColor()));
            //设置心动率业务背景颜色
            GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.tv_title).getBackground();
            // Recolors the drawable that is tv_title's background in place; the cast needs that
            // background to be a GradientDrawable.
            drawable.setColor(Color.parseColor(item.getColor()));
            helper.setBackgroundRes(R.id.rate_bg, R.drawable.shape_circle_f3efe9);
        }else{
            //设置心动率业务数值颜色
            helper.setTextColor(R.id.tv_rate,Color.parseColor("#9F9F9F"));
            //设置心动率业务描述颜色
            helper.setTextColor(R.id.tv_case,Color.parseColor("#9F9F9F"));
            //设置心动率业务背景颜色
            GradientDrawable drawable = (GradientDrawable) helper.getView(R.id.tv_title).getBackground();
            // The else branch must reset every color and background the locked branch sets, since
            // holders are reused between the two states.
            drawable.setColor(Color.parseColor("#9E9E9E"));
            helper.setBackgroundRes(R.id.rate_bg, R.drawable.shape_circle_efefef);
        }
    }
}
