/*
 * Shows the points rules screen by fetching the gift list from /integral/integralGiftList and
 * showing it in a two-column grid through a PointRuleGiftAdapter. Before the adapter is attached,
 * a header with the points exchange rate and a footer of tips are added to it. A loading dialog
 * covers the request and is closed on failure and on every success branch. The title bar's left
 * button closes the screen.
 */
package com.yy.leopard.business.space.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.adapter.PointRuleGiftAdapter;
import com.yy.leopard.business.space.response.IntegralGiftListResponse;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityPointRuleBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

/**
 * 积分规则
 */
public class PointRuleActivity extends BaseActivity<ActivityPointRuleBinding> {

    /**
     * 页面入口
     *
     * @param activity
     */
    public static void openActivity(FragmentActivity activity) {
        // Starts the screen with no extras, since everything it shows comes from the network
        // request.
        activity.startActivity(new Intent(activity, PointRuleActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_point_rule;
    }

    @Override
    public void initDataObserver() {
        // Each time this runs, a new request is made and a new adapter replaces any earlier one.
        requestData();
    }

    @Override
    public void initEvents() {
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        // Two spans per row, so gift items are laid out in pairs.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }


    private void requestData() {
        // Shown before the request starts; both callbacks below close it.
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
        HttpApiManger.getInstance().requestWithoutParams("/integral/integralGiftList"
                , new GeneralRequestCallBack<IntegralGiftListResponse>() {

                    @Override
                    public void onFailure(int code, String message) {
                        ToolsUtil.showToast(message);
                        LoadingDialogUitl.closeProgressFragment();
                    }

                    @Override
                    public void onSuccess(IntegralGiftListResponse response) {
                        // Status 0 is the only success case. Any other status, or a null response,
                        // leaves the grid without an adapter and only shows a toast.
                        if (response != null) {
                            if (response.getStatus() == 0) {
                                PointRuleGiftAdapter pointRuleGiftAdapter =
                                        new PointRuleGiftAdapter(response.getGiftList());
                                // Header and footer go on the adapter before it is handed to the
                                // RecyclerView.
                                addHeader(pointRuleGiftAdapter, response);
                                addFooter(pointRuleGiftAdapter);
                                mBinding.recyclerView.setAdapter(pointRuleGiftAdapter);
                                pointRuleGiftAdapter.notifyDataSetChanged();
                            } else {
                                // Uses the server's toast message, falling back to the generic
                                // failure text when that message is null or empty.
                                String msg = !TextUtils.isEmpty(response.getToastMsg()) ? response.getToastMsg() : "获取数据失败";
                                ToolsUtil.showToast(msg);
                            }
                        } else {
                            ToolsUtil.showToast("获取数据失败");
                        }
                        // Runs after every branch of onSuccess, so the dialog closes whether or
                        // not the data was usable.
                        LoadingDialogUitl.closeProgressFragment();
                    }
                });
    }

    /**
     * Builds a vertical container holding two lines, the exchange rate and a note that received
     * gifts earn points at the rates listed below, and adds it as the adapter's header.
     */
    private void addHeader(final PointRuleGiftAdapter pointRuleGiftAdapter, IntegralGiftListResponse response) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        final LinearLayout.LayoutParams giftRuleParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        giftRuleParams.topMargin = UIUtils.dp2px(18);
        giftRuleParams.leftMargin = UIUtils.dp2px(22);
        TextView ruleText = new TextView(this);
        ruleText.setTextColor(Color.parseColor("#262B3D"));
        ruleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 24);
        // The prefix uses 18dp converted to pixels, while the rest keeps the 24dp size set above.
        // The number is the response rate times 100, so a rate of 5 reads as 500 points per yuan.
        ruleText.setText(new SpanUtils()
                .append("积分兑换比例：").setFontSize(UIUtils.dp2px(18))
                .append(response.getExchangeRate() * 100 + "积分 = 1元")
                .create());
        linearLayout.addView(ruleText, giftRuleParams);

        final LinearLayout.LayoutParams middleGiftParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        middleGiftParams.topMargin = UIUtils.dp2px(10);
        middleGiftParams.leftMargin = UIUtils.dp2px(22);
        middleGiftParams.rightMargin = UIUtils.dp2px(22);
        TextView middleGiftText = new TextView(this);
        middleGiftText.setTextColor(Color.parseColor("#8C909D"));
        middleGiftText.setPadding(0, 0, 0, UIUtils.dp2px(32));
        middleGiftText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
        middleGiftText.setText("当收到他人赠送的礼物时，系统会按以下比例奖励积分");
        linearLayout.addView(middleGiftText, middleGiftParams);

        pointRuleGiftAdapter.addHeaderView(linearLayout);
    }

    /**
     * Adds one tip text below the grid about the 20% tax withholding and the clearing of points
     * after 180 days without login. Its 48dp side margins indent it further than the header's
     * 22dp.
     */
    private void addFooter(final PointRuleGiftAdapter pointRuleGiftAdapter) {
        final LinearLayout.LayoutParams footerParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        footerParams.topMargin = UIUtils.dp2px(16);
        footerParams.leftMargin = UIUtils.dp2px(48);
        footerParams.rightMargin = UIUtils.dp2px(48);
        TextView footerText = new TextView(this);
        footerText.setTextColor(Color.parseColor("#8C909D"));
        footerText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
        footerText.setText("小贴士：\n1.根据国家法规的缴税规定，你所获得的积分系统会自动代扣代缴20%所得税费\n2.如180天未登录，所有积分将会被清零");
        footerText.setLayoutParams(footerParams);
        pointRuleGiftAdapter.addFooterView(footerText);
    }


}
