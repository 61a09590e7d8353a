/*
 * Shows One2OneUnity items as rows with a background picture and a strip of small overlapping
 * round avatars built at bind time from getIconList(). Taps on the picture are reported as a child
 * click.
 */
package com.yy.leopard.business.square.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.square.bean.One2OneUnity;

import java.util.List;

public class LovePairAdapter extends BaseQuickAdapter<One2OneUnity,BaseViewHolder> {

    /**
     * A single LayoutParams instance with a negative left margin, given to every avatar after the
     * first.
     */
    private LinearLayout.LayoutParams avatarParams;
    /**
     * Avatar side length in pixels, converted once from 20dp when the adapter is created.
     */
    private final int avatarSize=  UIUtils.dp2px(20);

    private FragmentActivity activity;
    public LovePairAdapter(@Nullable List data,FragmentActivity activity) {
        super(R.layout.item_love_pair,data);
        this.activity=activity;
        // 头像之间重叠半个头像宽度
        avatarParams=new LinearLayout.LayoutParams(avatarSize,avatarSize);
        // Integer division sets the overlap: if dp2px(20) returns 60, leftMargin is -30.
        avatarParams.leftMargin=-avatarSize/2;
    }

    @Override
    public void convert(BaseViewHolder helper, One2OneUnity item) {
        ImageView ivBg = helper.getView(R.id.iv_bg);
        ImageLoader.getInstance().loadImage(activity,item.getPicPath(),ivBg);

        // ll_avatars is cleared before the avatars are added, so a recycled row shows only
        // this item's avatars.
        LinearLayout llAvatars = helper.getView(R.id.ll_avatars);
        llAvatars.removeAllViews();
        // An empty icon array leaves the strip empty; the array must not be null.
        for (int i=0;i<item.getIconList().length;i++){
            ImageView ivAvatar=new ImageView(activity);
            ivAvatar.setBackgroundResource(R.drawable.shape_circle_white);
            // The 1dp padding leaves the background drawable visible around each loaded icon.
            ivAvatar.setPadding(UIUtils.dp2px(1),UIUtils.dp2px(1),UIUtils.dp2px(1),UIUtils.dp2px(1));
            ImageLoader.getInstance().loadPlaceholder(activity,item.getIconList()[i],ivAvatar,0,0);
            // The first avatar is added at plain size with no margin so the strip starts flush;
            // later ones use avatarParams and overlap the one before.
            if (i==0){
                LinearLayout llContainer = helper.getView(R.id.ll_avatars);
                llContainer.addView(ivAvatar,avatarSize,avatarSize);
            }else {
                LinearLayout llContainer= helper.getView(R.id.ll_avatars);
                llContainer.addView(ivAvatar,avatarParams);
            }
        }
        helper.addOnClickListener(R.id.iv_bg);
    }
}
