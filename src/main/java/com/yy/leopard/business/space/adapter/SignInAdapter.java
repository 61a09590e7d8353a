/*
 * Binds a list of daily sign-in cards, in an ordinary layout and a larger last-card layout, to a
 * multi-item adapter. The constructor maps each item type to its layout. For each card, convert
 * reads the holder's view type, casts the item to the matching bean and fills the day and reward
 * text. It then restyles each child view according to the bean's sign-in status. Both branches
 * apply the same six-status scheme, and the last card only swaps in its own view ids and larger
 * image resources. No click is handled inside this adapter.
 */
package com.yy.leopard.business.space.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.space.bean.SignInDayList;
import com.yy.leopard.business.space.bean.SignInDayListLast;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class SignInAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item types reported by each bean through MultiItemEntity.getItemType; TYPE_LIST_COMMON
     * selects item_sign_common and TYPE_LIST_LAST selects item_sign_last, as registered in the
     * constructor.
     */
    public static final int TYPE_LIST_COMMON = 1;
    public static final int TYPE_LIST_LAST = 2;

    /**
     * 0 不可以签到
     * 1 可以签到
     * 2 有补签
     * 3 可以补签
     * 4 已补签
     * 5 没有补签但是已签
     */
    public static final int SIGN_STATUS_NO_SIGN = 0;
    public static final int SIGN_STATUS_CAN_SIGN = 1;
    /**
     * Statuses 2 and 3 render identically in convert; 4 and 5 differ from them only by showing the
     * shade image, and 4 also changes the button label.
     */
    public static final int SIGN_STATUS_GO_DOUBLE_SIGN = 2;
    public static final int SIGN_STATUS_CAN_DOUBLE_SIGN = 3;
    public static final int SIGN_STATUS_ALREADY_DOUBLE_SIGN = 4;
    public static final int SIGN_STATUS_NO_DOUBLE_BUT_SIGN = 5;


    public Context context;

    /**
     * The list becomes the base adapter's data, and each element must report one of the two type
     * constants, since only those two layouts are registered here.
     */
    public SignInAdapter(List<MultiItemEntity> data, Context context) {
        super(data);
        this.context = context;
        addItemType(TYPE_LIST_COMMON, R.layout.item_sign_common);
        addItemType(TYPE_LIST_LAST, R.layout.item_sign_last);
    }

    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder helper, int position) {

        super.onBindViewHolder(helper, position);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        //绑定item的子控件的数据显示
        switch (helper.getItemViewType()) {
            case TYPE_LIST_COMMON:

                // The holder's view type decides this cast, so a TYPE_LIST_COMMON item must be a
                // SignInDayList or the cast throws ClassCastException.
                SignInDayList oBean = (SignInDayList) item;

                helper.setText(R.id.tv_day, oBean.getDayDes());
                TextView tvDay=helper.getView(R.id.tv_day);
                ConstraintLayout clMain=helper.getView(R.id.cl_main);
                ImageView ivMoney=helper.getView(R.id.iv_money);
                ImageView ivMoneyDouble=helper.getView(R.id.iv_money_double);

                TextView tvPoint=helper.getView(R.id.tv_point);
                TextView tvSign=helper.getView(R.id.tv_sign);
                ImageView ivShade=helper.getView(R.id.iv_shade);

                // Reward text is set without a prefix first, and statuses 2 to 5 later overwrite
                // it with a leading plus; for a reward description of 10 the card shows 10 for
                // statuses 0 and 1 but +10 for statuses 2 to 5.
                tvPoint.setText( "" +oBean.getRewardDes());
                // Registers the whole card as a clickable child on every bind; this adapter
                // attaches no handler for it itself.
                helper.addOnClickListener(R.id.cl_main);

                // Each case sets both backgrounds, the visibility of both coin images and of the
                // shade, the point colour, and the button background and label, because holders
                // are recycled and an unset value would keep the previous card's look. A status
                // outside 0 to 5 matches no case, so those properties stay as the holder last had
                // them.
                switch (oBean.getSignInStatus()) {
                    // Status 0 uses the no-sign day, coin and button resources, showing the single
                    // coin image and hiding the doubled one.
                    case SIGN_STATUS_NO_SIGN:
                        tvDay.setBackgroundResource(R.mipmap.bj_qiandao_no_sign);
                        clMain.setBackgroundResource(R.drawable.shape_bg_f3f3f3_8dp);
                        ivMoney.setVisibility(View.VISIBLE);
                        ivMoneyDouble.setVisibility(View.GONE);
                        ivMoney.setBackgroundResource(R.mipmap.iv_money_nosign);
                        tvPoint.setTextColor(Color.parseColor("#999999"));
                        tvSign.setBackgroundResource(R.drawable.shape_bg_d8d8d8_8dp);
                        tvSign.setText("签到");
                        ivShade.setVisibility(View.GONE);
                        break;
                    // Status 1 keeps the single coin but switches to the active day background,
                    // the active coin and the button image.
                    case SIGN_STATUS_CAN_SIGN:
                        tvDay.setBackgroundResource(R.mipmap.bj_qiandao_day);
                        clMain.setBackgroundResource(R.drawable.shape_bg_9b66ff_8dp);
                        ivMoney.setVisibility(View.VISIBLE);
                        ivMoneyDouble.setVisibility(View.GONE);
                        ivMoney.setBackgroundResource(R.mipmap.jpg_qiandao_money);
                        tvPoint.setTextColor(Color.parseColor("#9B66FF"));
                        tvSign.setBackgroundResource(R.mipmap.btn_qiandao_sign);
                        tvSign.setText("签到");
                        ivShade.setVisibility(View.GONE);
                        break;
                    // Statuses 2 and 3 share one look: the single coin is hidden in favour of the
                    // doubled coin, the label reads 可翻倍 and the shade stays hidden.
                    case SIGN_STATUS_GO_DOUBLE_SIGN:
                    case SIGN_STATUS_CAN_DOUBLE_SIGN:
                        tvDay.setBackgroundResource(R.mipmap.bg_can_double_sign);
                        clMain.setBackgroundResource(R.mipmap.bg_double_sign);
                        ivMoney.setVisibility(View.GONE);
                        ivMoneyDouble.setVisibility(View.VISIBLE);
                        ivMoneyDouble.setBackgroundResource(R.mipmap.iv_can_double_sign);
                        tvPoint.setTextColor(Color.parseColor("#FFFFFF"));
                        tvSign.setBackgroundResource(R.mipmap.btn_qiandao_sign);
                        tvSign.setText("可翻倍");
                        ivShade.setVisibility(View.GONE);

                        tvPoint.setText( "+" + oBean.getRewardDes());
                        break;
                    // Status 4 reuses the doubled look but shows the shade over the card and
                    // labels the button 已翻倍.
                    case SIGN_STATUS_ALREADY_DOUBLE_SIGN:
                        tvDay.setBackgroundResource(R.mipmap.bg_can_double_sign);
                        clMain.setBackgroundResource(R.mipmap.bg_double_sign);
                        ivMoney.setVisibility(View.GONE);
                        ivMoneyDouble.setVisibility(View.VISIBLE);
                        ivMoneyDouble.setBackgroundResource(R.mipmap.iv_can_double_sign);
                        tvPoint.setTextColor(Color.parseColor("#FFFFFF"));
                        tvSign.setBackgroundResource(R.mipmap.btn_qiandao_sign);
                        tvSign.setText("已翻倍");
                        ivShade.setVisibility(View.VISIBLE);
                        tvPoint.setText( "+" + oBean.getRewardDes());
                        break;
                    // Status 5 matches status 4 except that the button keeps the 可翻倍 label, so it
                    // differs from statuses 2 and 3 only by the visible shade.
                    case SIGN_STATUS_NO_DOUBLE_BUT_SIGN:
                        tvDay.setBackgroundResource(R.mipmap.bg_can_double_sign);
                        clMain.setBackgroundResource(R.mipmap.bg_double_sign);
                        ivMoney.setVisibility(View.GONE);
                        ivMoneyDouble.setVisibility(View.VISIBLE);
                        ivMoneyDouble.setBackgroundResource(R.mipmap.iv_can_double_sign);
                        tvPoint.setTextColor(Color.parseColor("#FFFFFF"));
                        tvSign.setBackgroundResource(R.mipmap.btn_qiandao_sign);
                        tvSign.setText("可翻倍");
                        ivShade.setVisibility(View.VISIBLE);
                        tvPoint.setText( "+" + oBean.getRewardDes());
                        break;
                }

                break;
            case TYPE_LIST_LAST:

                // Same cast rule as the common branch: a TYPE_LIST_LAST item must be a
                // SignInDayListLast.
                SignInDayListLast oBean1 = (SignInDayListLast) item;
                helper.setText(R.id.tv_day_last, oBean1.getDayDes());

                // The last-card layout has its own view ids, so none of the common branch's
                // lookups can be reused here.
                TextView tvDayLast=helper.getView(R.id.tv_day_last);
                ConstraintLayout clMainLast=helper.getView(R.id.cl_main_last);
                ImageView ivMoneyLast=helper.getView(R.id.iv_money_last);
                ImageView ivMoneyLastDouble=helper.getView(R.id.iv_money_last_double);

                TextView tvPointLast=helper.getView(R.id.tv_point_last);
                TextView tvSignLast=helper.getView(R.id.tv_sign_last);
                ImageView ivShadeLast=helper.getView(R.id.iv_shade_last);

                tvPointLast.setText( "" +oBean1.getRewardDes());
                // The last card's root is registered instead of cl_main, so its child-click view
                // id differs from the ordinary cards'.
                helper.addOnClickListener(R.id.cl_main_last);

                // Mirrors the common branch's status switch case by case; only the coin and
                // card-background resources are the larger variants, so keeping the two cards in
                // step means editing both switches.
                switch (oBean1.getSignInStatus()) {
                    case SIGN_STATUS_NO_SIGN:
                        tvDayLast.setBackgroundResource(R.mipmap.bj_qiandao_no_sign);
                        clMainLast.setBackgroundResource(R.drawable.shape_bg_f3f3f3_8dp);
                        ivMoneyLast.setVisibility(View.VISIBLE);
                        ivMoneyLastDouble.setVisibility(View.GONE);
                        // Larger variant of the no-sign coin used by the common card.
                        ivMoneyLast.setBackgroundResource(R.mipmap.iv_money_nosign_big);
                        tvPointLast.setTextColor(Color.parseColor("#999999"));
                        tvSignLast.setBackgroundResource(R.drawable.shape_bg_d8d8d8_8dp);
                        tvSignLast.setText("签到");
                        ivShadeLast.setVisibility(View.GONE);
                        break;
                    case SIGN_STATUS_CAN_SIGN:
                        tvDayLast.setBackgroundResource(R.mipmap.bj_qiandao_day);
                        clMainLast.setBackgroundResource(R.drawable.shape_bg_9b66ff_8dp);
                        ivMoneyLast.setVisibility(View.VISIBLE);
                        ivMoneyLastDouble.setVisibility(View.GONE);
                        ivMoneyLast.setBackgroundResource(R.mipmap.jpg_qiandao_money_big);
                        tvPointLast.setTextColor(Color.parseColor("#9B66FF"));
                        tvSignLast.setBackgroundResource(R.mipmap.btn_qiandao_sign);
                        tvSignLast.setText("签到");
                        ivShadeLast.setVisibility(View.GONE);
                        break;
                    case SIGN_STATUS_GO_DOUBLE_SIGN:
                    case SIGN_STATUS_CAN_DOUBLE_SIGN:
                        tvDayLast.setBackgroundResource(R.mipmap.bg_can_double_sign);
                        // Statuses 2 and 3 again share one branch, using the larger doubled
                        // background and coin.
                        clMainLast.setBackgroundResource(R.mipmap.bg_double_sign_big);
                        ivMoneyLast.setVisibility(View.GONE);
                        ivMoneyLastDouble.setVisibility(View.VISIBLE);
                        ivMoneyLastDouble.setBackgroundResource(R.mipmap.iv_can_double_sign_big);
                        tvPointLast.setTextColor(Color.parseColor("#FFFFFF"));
                        tvSignLast.setBackgroundResource(R.mipmap.btn_qiandao_sign);
                        tvSignLast.setText("可翻倍");
                        ivShadeLast.setVisibility(View.GONE);

                        tvPointLast.setText( "+" + oBean1.getRewardDes());
                        break;
                    // Status 4 shows the shade and the 已翻倍 label, as on the common card.
                    case SIGN_STATUS_ALREADY_DOUBLE_SIGN:
                        tvDayLast.setBackgroundResource(R.mipmap.bg_can_double_sign);
                        clMainLast.setBackgroundResource(R.mipmap.bg_double_sign_big);
                        ivMoneyLast.setVisibility(View.GONE);
                        ivMoneyLastDouble.setVisibility(View.VISIBLE);
                        ivMoneyLastDouble.setBackgroundResource(R.mipmap.iv_can_double_sign_big);
                        tvPointLast.setTextColor(Color.parseColor("#FFFFFF"));
                        tvSignLast.setBackgroundResource(R.mipmap.btn_qiandao_sign);
                        tvSignLast.setText("已翻倍");
                        ivShadeLast.setVisibility(View.VISIBLE);
                        tvPointLast.setText( "+" + oBean1.getRewardDes());
                        break;
                    // Status 5 shows the shade but leaves the label as 可翻倍.
                    case SIGN_STATUS_NO_DOUBLE_BUT_SIGN:
                        tvDayLast.setBackgroundResource(R.mipmap.bg_can_double_sign);
                        clMainLast.setBackgroundResource(R.mipmap.bg_double_sign_big);
                        ivMoneyLast.setVisibility(View.GONE);
                        ivMoneyLastDouble.setVisibility(View.VISIBLE);
                        ivMoneyLastDouble.setBackgroundResource(R.mipmap.iv_can_double_sign_big);
                        tvPointLast.setTextColor(Color.parseColor("#FFFFFF"));
                        tvSignLast.setBackgroundResource(R.mipmap.btn_qiandao_sign);
                        tvSignLast.setText("可翻倍");
                        ivShadeLast.setVisibility(View.VISIBLE);
                        tvPointLast.setText( "+" + oBean1.getRewardDes());
                        break;
                }

                break;
        }

    }

}
