/*
 * Shows a full-screen grid of recommended users, parsed from the JSON string passed to
 * newInstance, and lets the user send a one-tap greeting to those still selected. initViews builds
 * the grid and keeps selectedCount in step with item clicks. onClick compares the cost of that
 * count with the cached diamond balance, then either opens the top-up page or calls noVipTalk once
 * per selected user. Only the first reply decides the outcome: it plays a gift animation that
 * dismisses the dialog when it ends, or dismisses at once, and it may also open a real-person
 * intercept dialog. Returning from the top-up page makes onResume reload the balance.
 */
package com.yy.leopard.business.space.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.gift.GiftStoreModel;
import com.example.gift.bean.Gift;
import app.gift.combo.GiftComboAnimHolder;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.dialog.RealityInterceptDialog;
import com.yy.leopard.business.gift.response.NoVipTalkResponse;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.adapter.FateRecommendAdapter;
import com.yy.leopard.business.space.model.OtherSpaceModel;
import com.yy.leopard.business.space.response.FateRecommendResponse;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.comutils.JsonUtils;
import com.yy.leopard.databinding.DialogFateRecommendBinding;
import com.yy.leopard.http.SystemStatus;
import com.yy.util.util.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 一键搭讪引导弹窗
 */
public class FateRecommendDialog extends BaseDialog<DialogFateRecommendBinding> implements View.OnClickListener {

    /**
     * Users from the parsed response. The same list instance is handed to the adapter, and onClick
     * reads each entry's select flag from it.
     */
    private List<SimpleUserInfo> userInfoList;
    private FateRecommendResponse response;
    /**
     * Starts at the list size, so every user counts as selected when the dialog opens. It feeds
     * both the cost check and the analytics count.
     */
    private int selectedCount = 0;      //已选择搭讪人数
    private FateRecommendAdapter mAdapter;
    private int spanCount=3;
    private OtherSpaceModel otherSpaceModel;
    private GiftStoreModel storeModel;
    /**
     * Set by the first noVipTalk reply, so later replies for other selected users are ignored.
     */
    private boolean isShowedGiftAnim = false;
    private GiftComboAnimHolder mGiftComboAnimHolder;
    /**
     * Set when the top-up page is opened, so the next onResume refreshes diamondNum once and
     * clears it.
     */
    private boolean isPay;
    /**
     * Balance used for the affordability check. It comes from the response first and is replaced
     * by the reloaded value after a top-up.
     */
    private int diamondNum;

    /**
     * Per-item gaps that the decoration applies on every side, so adjacent items sit 14dp apart
     * horizontally and 30dp apart vertically.
     */
    private int rightPadding = UIUtils.dp2px(7);;
    private int topPadding = UIUtils.dp2px(15);

    /**
     * Creates the animation holder on first use, stretches its root view over the whole root
     * layout, then feeds it the gift. A later call reuses the same holder and only sets new data.
     */
    private void addGiftComboAnimHolder(Gift gift) {
        if (mGiftComboAnimHolder == null) {
            mGiftComboAnimHolder = new GiftComboAnimHolder();
            mGiftComboAnimHolder.setOnFinishListener(new GiftComboAnimHolder.OnFinishListener() {
                @Override
                public void onFinish() {
                    if (mGiftComboAnimHolder != null) {
                        mBinding.layoutRoot.removeView(mGiftComboAnimHolder.getRootView());
                        mGiftComboAnimHolder.recycle();
                        mGiftComboAnimHolder = null;
                        dismiss();
                    }
                }
            });
            ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;
            layoutParams.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
            mBinding.layoutRoot.addView(mGiftComboAnimHolder.getRootView(), layoutParams);
        }
        mGiftComboAnimHolder.setData(gift);
    }

    /**
     * Stores the raw JSON in the arguments so initViews can parse it, including after the fragment
     * is recreated.
     */
    public static FateRecommendDialog newInstance(String responseJson) {
        FateRecommendDialog fragment = new FateRecommendDialog();
        Bundle args = new Bundle();
        args.putString("responseJson", responseJson);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initDataObserver() {
        super.initDataObserver();
        otherSpaceModel = ViewModelFactory.get(this, OtherSpaceModel.class);
        storeModel = ViewModelFactory.get(this, GiftStoreModel.class);
    }

    @Override
    public void initEvents() {
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        // A null parse result ends setup here, leaving no grid and no accost button listener.
        response = JsonUtils.fromJson(getArguments().getString("responseJson"), FateRecommendResponse.class);
        if (response == null) {
            return;
        }
        userInfoList = response.getInfoViewList();
        diamondNum = response.getBalance();
        // dismiss() does not return, so setup stops here explicitly for an empty or null list.
        if (CollectionUtils.isEmpty(userInfoList)) {
            dismiss();
            return;
        }
        UmsAgentApiManager.onEvent("xqFlirtOneKeyWinShow");
        selectedCount = userInfoList.size();
        mBinding.btnGotoAccost.setOnClickListener(this);
        mBinding.recyclerView.setVisibility(View.VISIBLE);
        // Three columns, so for example six users fill two rows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), spanCount);
        mBinding.recyclerView.setLayoutManager(gridLayoutManager);
        mBinding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.set(rightPadding,topPadding,rightPadding,topPadding);
            }
        });
        mAdapter = new FateRecommendAdapter(userInfoList);
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Treats a select flag of 0 as a deselection and any other value as a selection,
                // so the count tracks the flags only if they already reflect this click.
                if (userInfoList.get(position).getSelect() == 0) {
                    selectedCount -= 1;
                } else {
                    selectedCount += 1;
                }
                // At zero selections the button is disabled and greyed, so the accost action
                // cannot be pressed with nothing selected.
                if (selectedCount == 0) {
                    mBinding.btnGotoAccost.setEnabled(false);
                    mBinding.btnGotoAccost.setBackgroundResource(R.drawable.shape_corner_ededed);
                } else {
                    mBinding.btnGotoAccost.setBackgroundResource(R.drawable.shape_btn_f36ea1_de3264_22dp);
                    mBinding.btnGotoAccost.setEnabled(true);

                }
            }
        });
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A transparent background and full-screen window let the layout draw its own backdrop and
        // let the gift animation cover the whole screen.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Consumes the back key for both down and up events, so back never closes the dialog; only
        // the close button, the accost flow or an empty list do.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_goto_accost) {
            if (userInfoList != null) {
                Map<String, String> map = new HashMap<>();
                // Records how many users were selected at the moment the button was pressed.
                map.put("num", String.valueOf(selectedCount));
                UmsAgentApiManager.sendEventParams("xqClickFlirtOneKeyBtn", map);
                //宝石够不够
                if (selectedCount * response.getSingleNum() > diamondNum) {
                    // Example: three selected users at a single cost of 10 need 30. With a balance
                    // of 25 the check fails and the top-up page opens instead of sending anything.
                    ToolsUtil.showToast("宝石不足");
                    isPay = true;
                    PayInterceptH5Activity.openDiamond(getActivity(), 61);// 一键搭讪
                } else {
                    // Sends one request per entry whose select flag is 1, and each call gets its
                    // own observer tied to this dialog's lifecycle.
                    for (SimpleUserInfo info : userInfoList) {
                        if (info.getSelect() == 1) {
                            otherSpaceModel.noVipTalk(String.valueOf(info.getUserId()), 3).observe(this, new Observer<NoVipTalkResponse>() {
                                @Override
                                public void onChanged(NoVipTalkResponse noVipTalkResponse) {
                                    // Only the first reply acts; with three requests, the second
                                    // and third replies return here.
                                    if (isShowedGiftAnim) {
                                        return;
                                    }
                                    isShowedGiftAnim = true;
                                    if (!TextUtils.isEmpty(noVipTalkResponse.getGiftUrl())) {
                                        // Hides the card and clears the dim so only the gift
                                        // animation shows. The dialog then closes when the
                                        // animation finishes rather than here.
                                        mBinding.layoutContent.setVisibility(View.INVISIBLE);
                                        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
                                        attributes.dimAmount = 0.f;
                                        getDialog().getWindow().setAttributes(attributes);
                                        Gift gift = new Gift();
                                        gift.setGiftImgBig(noVipTalkResponse.getGiftUrl());
                                        addGiftComboAnimHolder(gift);
                                    } else {
                                        dismiss();
                                    }
                                    // Shown through the activity's fragment manager rather than
                                    // this dialog's, so it can outlive this dialog as it
                                    // dismisses.
                                    if (noVipTalkResponse.getStatus() == SystemStatus.CHAT_UP_REAL_PERSON_INTERCEPT.getCode()) {
                                        RealityInterceptDialog.newInstance(noVipTalkResponse.getNum()).show(mActivity.getSupportFragmentManager());
                                    }
                                }
                            });
                        }
                    }
                    // This toast appears right after the requests are issued, before any reply
                    // arrives.
                    ToolsUtil.showToast("已经搭讪，看看有没有人回复你");
                }
            } else {
                dismiss();
            }
        }
    }

    @Override
    public void setDialogStyle() {
        // Default dim of 0.6 behind the dialog; the gift path later sets it to 0.
        WindowManager.LayoutParams attributes = getDialog().getWindow().getAttributes();
        attributes.dimAmount = 0.6f;
        getDialog().getWindow().setAttributes(attributes);
    }

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A window feature has to be requested before the window's content is set, so it is done
        // here on the freshly created dialog.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the holder if the dialog goes away before the animation's finish callback ran.
        if (mGiftComboAnimHolder != null) {
            mGiftComboAnimHolder.recycle();
            mGiftComboAnimHolder = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isPay) {
            isPay = false;
            storeModel.loadDiamondNum().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    // A null balance is ignored, keeping the previous value.
                    if (integer != null) {
                        diamondNum = integer;
                    }
                }
            });
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_fate_recommend;
    }
}
