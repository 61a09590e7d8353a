/*
 * Dialog telling the user how many mooncake fragments they received and what one fragment is worth
 * in gems. createDialog packs the values into arguments, and initViews reads them back into the
 * texts. onActivityCreated makes the window full-screen with a transparent background and 0.8 dim.
 * One button closes the dialog; the rules icon opens the rules page in a web view.
 */
package com.yy.leopard.business.huodong.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogHuodongAwardBinding;

/**
 * @Description: 获得月饼碎片弹窗
 */
public class HuodongAwardDialog extends BaseDialog<DialogHuodongAwardBinding> implements View.OnClickListener {
    /**
     * Public no-arg constructor, needed when the system recreates the dialog; create instances
     * with createDialog, which puts the values into arguments so they survive recreation.
     */
    public HuodongAwardDialog() {
    }

    public static HuodongAwardDialog createDialog(int awardNumber, int awardPrice, String awardPic) {
        HuodongAwardDialog dialog = new HuodongAwardDialog();
        Bundle args = new Bundle();
        args.putInt("awardNumber", awardNumber);
        args.putInt("awardPrice", awardPrice);
        args.putString("awardPic", awardPic);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_huodong_award;
    }

    @Override
    public void initEvents() {
        mBinding.ivHuodongAwardRule.setOnClickListener(this);
        mBinding.tvHuodongAwardBtn.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        Bundle args = getArguments();
        if (args == null) {
            // Without arguments the texts keep their layout defaults.
            return;
        }
        int awardNumber = args.getInt("awardNumber");
        int awardPrice = args.getInt("awardPrice");
        String awardPic = args.getString("awardPic");

        // For awardNumber 3 and awardPrice 10 the texts read 获得月饼碎片*3 and (1碎片=10宝石).
        mBinding.tvAwardNumber.setText("获得月饼碎片*" + awardNumber);
        String gold = "(1碎片=" + awardPrice + "宝石)";
        // The color is set right after the gold text is appended, so it applies only to that last
        // segment and only the rate line is colored.
        mBinding.tvAwardTip.setText(new SpanUtils()
                .append("碎片可用于抵消活动礼物所需部分宝石")
                .append("\n")
                .append(gold).setForegroundColor(Color.parseColor("#F7736E"))
                .create());
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getDialog() already exists at this point, so its window can be styled; the transparent
        // background lets the layout's own drawing show through.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setDimAmount(0.8f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_huodong_award_btn:
                dismiss();
                break;
            // Opens the rules page but leaves the dialog open behind it.
            case R.id.iv_huodong_award_rule:
                //规则
                CommonWebViewActivity.openActivity(getActivity(), "", H5PageUrlUtils.getH5Url("/h5/release/#/midautumn/rules"));
                break;
        }
    }
}
