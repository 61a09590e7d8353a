/*
 * Shows a sign-in dialog whose title image depends on UserUtil.isMan(). newInstance stores a
 * SignInViewResponse under "bean", and initViews reads it back to show the current streak and a
 * four-column grid of days, plus a separate seventh-day item when there are seven days. Tapping
 * layout_sign_get records a click and calls signInModel.newSignIn(). The result comes back through
 * the observer set up in initDataObserver, which either toasts and closes or swaps to the
 * after-sign layout. onClick uses signInModel, so initDataObserver must have run before any click.
 * The back key is swallowed.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.space.adapter.WomanOrVipSignAdapter;
import com.yy.leopard.business.space.model.SignInModel;
import com.yy.leopard.business.space.response.SignInResponse;
import com.yy.leopard.business.space.response.SignInViewResponse;
import com.yy.leopard.business.usergrow.bean.InvideJS;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.DialogWomanOrVipSignBinding;
import com.yy.leopard.widget.CustomerTagHandler;
import com.yy.leopard.widget.HtmlParser;

import java.util.HashMap;
import java.util.Map;

/**
 * 女端签到和VIP中心签到弹窗
 */
public class WomanOrVipSignDialog extends BaseDialog<DialogWomanOrVipSignBinding> implements View.OnClickListener {

    /**
     * The streak and day list passed in, kept so that the observer and onClick can compute the
     * next day's number from getSignInDes().
     */
    private SignInViewResponse response;
    private SignInModel signInModel;

    public static WomanOrVipSignDialog newInstance(SignInViewResponse response) {
        WomanOrVipSignDialog signDialog1 = new WomanOrVipSignDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", response);
        signDialog1.setArguments(bundle);
        return signDialog1;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        // The view model is scoped to this dialog, and newSignIn results arrive through its
        // getSignInResponseData.
        signInModel = ViewModelFactory.get(this, SignInModel.class);
        signInModel.getSignInResponseData().observe(this, new Observer<SignInResponse>() {
            @Override
            public void onChanged(@Nullable SignInResponse signInResponse) {
                if (signInResponse != null) {
                    // Status 0 is success: men get a toast with the reward and the dialog closes,
                    // while everyone else stays on the dialog in its after-sign state. Any other
                    // status toasts getToastMsg and closes. A null result changes nothing.
                    if (signInResponse.getStatus() == 0) {
                        if (UserUtil.isMan()) {
                            ToolsUtil.showToast(signInResponse.getRewardContent());
                            dismiss();
                        } else {
                            mBinding.layoutBeforeSign.setVisibility(View.GONE);
                            mBinding.layoutAfterSign.setVisibility(View.VISIBLE);
                            // The line shows one more than the streak passed in, so a
                            // getSignInDes() of 3 reads as 4 days. The <br> puts the reward
                            // content on a second line, and HtmlParser with CustomerTagHandler
                            // turns the markup into styled text.
                            mBinding.tvSignReward.setText(HtmlParser.buildSpannedText("当前已连续签到 " + (response.getSignInDes() + 1) + " 天<br>" + signInResponse.getRewardContent(), new CustomerTagHandler()));
                        }
                    } else {
                        ToolsUtil.showToast(signInResponse.getToastMsg());
                        dismiss();
                    }
                }
            }
        });


    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mBinding.tvAcquisition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqMemberGetMemberClick(2);
                // Opens the acquisition H5 page in CommonWebViewActivity with a new InvideJS
                // object, then closes the dialog.
                CommonWebViewActivity.openActivity(mActivity, "", H5PageUrlUtils.getH5Url("/h5/release/#/acquisition2"), new InvideJS());
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        response = (SignInViewResponse) getArguments().getSerializable("bean");
        // A null bean closes the dialog before any of its fields are read.
        if (response == null) {
            dismiss();
            return;
        }
        UmsAgentApiManager.onEvent("xqFVipSigninPopupShow");
        // Html.fromHtml renders the streak number inside a colored font tag.
        mBinding.tvSignDays.setText(Html.fromHtml("可喜可贺！您已连续签到<font color='#FF4800'>" + response.getSignInDes() + "</font>天啦"));
        mBinding.layoutSignGet.setOnClickListener(this);
        if (UserUtil.isMan()) {//vip中心
            mBinding.ivTitle.setImageResource(R.mipmap.icon_vip_sign_title);
        } else {//女端签到
            mBinding.ivTitle.setImageResource(R.mipmap.icon_woman_sign_title);
        }

        mBinding.recyclerView.setVisibility(View.VISIBLE);
        // Four columns per row, so seven days lay out as two rows in the grid.
        GridLayoutManager gridLayout = new GridLayoutManager(getActivity(), 4);
        mBinding.recyclerView.setLayoutManager(gridLayout);
        WomanOrVipSignAdapter womanSignAdapter = new WomanOrVipSignAdapter(response.getSignInDayList());
        womanSignAdapter.setSignDay(response.getSignInDes());
        mBinding.recyclerView.setAdapter(womanSignAdapter);
        // With exactly seven days, the seventh entry (index 6) is also bound to layoutSeventhDay
        // with position 6 and the streak. Any other count hides that layout. The grid always
        // receives the whole list.
        if (response.getSignInDayList().size() == 7) {//如果是7天签到 显示item
            mBinding.layoutSeventhDay.setSignDay(response.getSignInDes());
            mBinding.layoutSeventhDay.setPosition(6);
            mBinding.layoutSeventhDay.setItem(response.getSignInDayList().get(6));
        } else {
            mBinding.layoutSeventhDay.getRoot().setVisibility(View.GONE);
        }

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Consuming the back key means the dialog closes only through ivClose, tvAcquisition or a
        // sign-in result.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.layout_sign_get) {
            Map<String, String> map = new HashMap<>();
            // The "source" parameter is the day being signed for; for example, a streak of 2 sends
            // "3".
            map.put("source", String.valueOf(response.getSignInDes() + 1));
            UmsAgentApiManager.sendEventParams("xqFVipSigninClick", map);
            // No result is handled here; the observer registered in initDataObserver reacts when
            // the response arrives.
            signInModel.newSignIn();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The feature request has to happen before content is set, so it is done on the dialog
        // straight from super.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_woman_or_vip_sign;
    }
}
