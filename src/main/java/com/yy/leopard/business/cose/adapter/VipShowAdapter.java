/*
 * Binds each CoseBean to a list row showing avatar, VIP and ID badges, name, a composed
 * description line and a signature, and wires two taps: the heart sends a "like" request and the
 * row opens that user's space page. getDescription builds the description from age, profession,
 * height and, only under income rules, income. toFavorite posts to the grade endpoint and, on
 * status 0, marks both the view and the bean as liked, so later rebinds of the same bean keep the
 * selected state and a repeat tap only shows a toast.
 */
package com.yy.leopard.business.cose.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.EmptyUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.cose.response.CoseBean;
import com.yy.leopard.business.msg.favor.response.FavorGradeSetScoreResponse;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.util.util.StringUtils;

import app.image.ImageLoader;

import java.util.HashMap;
import java.util.List;

/**
 * The fragment passes its own mData list here, then changes that list in place and calls
 * notifyDataSetChanged instead of handing over a new list.
 */
public class VipShowAdapter extends BaseQuickAdapter<CoseBean, BaseViewHolder> {
    public VipShowAdapter(@Nullable List<CoseBean> data) {
        super(R.layout.item_vip_show, data);
    }

    @Override
    public void convert(BaseViewHolder helper, final CoseBean itemBean) {
        // The same default icon serves as both the placeholder and the error image.
        ImageLoader.getInstance().loadPlaceholder(mContext, itemBean.getUserIcon(), helper.getView(R.id.iv_avatar), R.mipmap.icon_man_default, R.mipmap.icon_man_default);
        // A badge shows for any nonzero flag, not only for 1.
        helper.getView(R.id.iv_cose_vip).setVisibility(itemBean.getVip() == 0 ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_cose_identity).setVisibility(itemBean.getIdCard() == 0 ? View.GONE : View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_user_name)).setText(itemBean.getNickName());
        ((TextView) helper.getView(R.id.tv_user_sign)).setVisibility(EmptyUtils.isEmpty(getDescription(itemBean)) ? View.GONE : View.VISIBLE);
        ((TextView) helper.getView(R.id.tv_user_description)).setText(getDescription(itemBean));
        ((TextView) helper.getView(R.id.tv_user_sign)).setText(itemBean.getSignature());
        ((TextView) helper.getView(R.id.tv_user_sign)).setVisibility(EmptyUtils.isEmpty(itemBean.getSignature()) ? View.GONE : View.VISIBLE);
        // Any nonzero isLove shows the heart as selected, but toFavorite only short-circuits on
        // exactly 1.
        helper.getView(R.id.iv_cose_favorite).setSelected(itemBean.getIsLove() == 0 ? false : true);
        // The listener captures this row's bean; convert runs again on every rebind, so a recycled
        // holder gets a new listener for its new bean.
        helper.getView(R.id.iv_cose_favorite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toFavorite((ImageView) helper.getView(R.id.iv_cose_favorite), itemBean);
            }
        });
        helper.getView(R.id.cl_root_vip).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId is a String parsed here; a non-numeric id throws NumberFormatException on
                // tap.
                OtherSpaceActivity.openActivity(mContext,Long.parseLong(itemBean.getUserId()), OtherSpaceActivity.SOURCE_COSE_FRESH);
            }
        });
    }
    /**
     * Builds text like "25岁 | Teacher | 170cm | 10000-20000": age always comes first, and each
     * later part is added with a " | " prefix only when present. An empty profession is skipped,
     * as is a height of zero or less.
     */
    private String getDescription(CoseBean userDetailCard) {
        StringBuffer sb = new StringBuffer();

        sb.append(userDetailCard.getAge() + "岁");

        String income = userDetailCard.getIncome();
        if (!StringUtils.isEmpty(userDetailCard.getProfession())) {
            sb.append(" | " + userDetailCard.getProfession());
        }
        if (userDetailCard.getHeight() > 0) {
            sb.append(" | " + userDetailCard.getHeight() + "cm");
        }
        // A range income ("lo-hi") is shown only when its lower bound parses to more than 8000, so
        // "10000-20000" (10000 > 8000) is appended and "8000-10000" (8000) is dropped. A single
        // value is shown only if its text contains "8000".
        if (income.contains("-")) {
            if (StringUtils.parseInt(income.split("-")[0]) > 8000) {
                sb.append(" | " + income);

            }
        } else {
            if (income.contains("8000")) {
                sb.append(" | " + income);
            }
        }
        return sb.toString();
    }
    /**
     * A bean already liked (isLove exactly 1) gets a toast and no request.
     */
    private void toFavorite(final ImageView favoriteView, final CoseBean coseBean) {
        if (coseBean.getIsLove() == 1) {
            ToolsUtil.showToast("你的喜欢已发送给他了～");
            return;
        }
        // The initial capacity of 2 is only a sizing hint; the map grows to hold all four entries.
        HashMap<String, Object> params = new HashMap<String, Object>(2);
        params.put("toUserId", coseBean.getUserId());
        params.put("choose", 1);
        params.put("accessTimes", 0);
        params.put("typex", 5);
        HttpApiManger.getInstance().request("/grade/recordGrade", params, new GeneralRequestCallBack<FavorGradeSetScoreResponse>() {
            @Override
            public void onSuccess(FavorGradeSetScoreResponse responseInfo) {
                // Status 0 marks the view and the bean, so the early return above blocks a second
                // request for this user. Any other status shows the server's toast message.
                if (responseInfo.getStatus() == 0) {
                    favoriteView.setSelected(true);
                    coseBean.setIsLove(1);
                } else {
                    ToolsUtil.showToast(responseInfo.getToastMsg());
                }
            }
        });
    }
}
