/*
 * Shows a gift picker for the user id and HTML message passed through createInstance, laying the
 * fetched gifts out three per page in a horizontally snapping list with one indicator dot per
 * page. The user can send the selected gift, or go buy gems when the balance is short. initViews
 * reads the arguments, registers for EventBus and builds the list, the click handling and the snap
 * handling. initDataObserver subscribes to the model's gift-list and send results, requests the
 * list, and its list observer fills the mAdapter built in initViews. mOldGiftIndex, a flat index
 * into mGiftList, is the shared selection that the list observer, the item click handler,
 * checkDiamond and the send path all read. mIsEnough, set by checkDiamond, decides what the
 * confirm button does.
 */
package com.yy.leopard.business.gift;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.gift.adapter.GiftManRelationDevelopAdapter;
import com.yy.leopard.business.gift.model.GiftModel;
import com.yy.leopard.business.gift.response.GiftBean;
import com.yy.leopard.business.gift.response.GiftListResponse;
import com.yy.leopard.business.gift.response.GiftManRelationDevelopBean;
import com.yy.leopard.business.gift.response.SendGiftResponse;
import com.yy.leopard.business.msg.chat.event.CaluateRoundEvent;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.activity.ManTaskCenterActivity;
import com.yy.leopard.business.space.event.GetGiftEvent;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogGiftManRelationDevelopBinding;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.event.SendGiftEvent;
import com.yy.leopard.widget.CustomerTagHandler;
import com.yy.leopard.widget.HtmlParser;
import com.yy.leopard.widget.SnapPagerScrollListener;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import com.yy.util.util.CollectionUtils;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 礼物策略弹窗
 */

public class GiftManRelationDevelopDialog extends BaseDialog<DialogGiftManRelationDevelopBinding> implements View.OnClickListener {

    public static final String KEY_USER_ID = "KEY_USER_ID";
    public static final String KEY_MSG = "KEY_MSG";
    /**
     * Flat index into mGiftList of the selected gift: its page is this divided by three and its
     * slot is this modulo three.
     */
    public int mOldGiftIndex;//上一次的位置
    public GiftModel mModel;
    public ArrayList<GiftBean> mGiftList;//礼物列表
    public String mUid;
    /**
     * Set only by checkDiamond; when true the confirm button sends the gift, otherwise it opens
     * the gem purchase page.
     */
    public boolean mIsEnough;
    public GiftManRelationDevelopAdapter mAdapter;
    /**
     * Kept so checkDiamond can read the gem balance from it.
     */
    public GiftListResponse mGiftListResponse;

    public GiftManRelationDevelopDialog() {
        mOldGiftIndex = 0;
    }

    /**
     * Stores uid and msg in the fragment arguments so initViews can read them back.
     */
    public static GiftManRelationDevelopDialog createInstance(String uid, String msg) {
        GiftManRelationDevelopDialog dialogFragment = new GiftManRelationDevelopDialog();
        Bundle args = new Bundle();
        args.putString(KEY_USER_ID, uid);
        args.putString(KEY_MSG, msg);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, GiftModel.class);
        mModel.getGiftListData().observe(this, new Observer<GiftListResponse>() {
            @Override
            public void onChanged(GiftListResponse response) {
                // Assigned first because checkDiamond, called from the loop below, reads the
                // balance from this response.
                mGiftListResponse = response;
                //转成adapter使用的数据结构
                ArrayList<GiftManRelationDevelopBean> list = new ArrayList<>();
                mGiftList = response.getGiftViewList();
                GiftManRelationDevelopBean data = null;
                for (int i = 0; i < mGiftList.size(); i++) {
                    GiftBean gift = mGiftList.get(i);

                    // The last gift flagged with isClick 1 becomes the selection; if none is
                    // flagged, the previous index is kept, which is 0 on first load.
                    if (gift.getIsClick() == 1) {//找到默认选中的礼物
                        mOldGiftIndex = i;
                        //判断金额是否充足
                        checkDiamond();
                    }

                    // Opens a new page at indices 0, 3, 6 and so on, so 7 gifts give pages of 3, 3
                    // and 1; data is set before first use because index 0 always opens a page.
                    if (i % 3 == 0) {//每页显示三个
                        data = new GiftManRelationDevelopBean();
                        list.add(data);
                        data.setGiftList(new ArrayList<>());
                    }
                    data.getGiftList().add(gift);
                }
                mAdapter.setNewData(list);


                //初始化指示器
                mBinding.indicatorLayout.removeAllViews();
                //总页数
                int mTotalPage = mGiftList.size() / 3;
                //最后一页的数量
                if (mGiftList.size() % 3 > 0) {
                    // Rounds the page count up: 7 gifts give 7 / 3 = 2 full pages plus 1 for the
                    // remainder, so 3 indicator dots.
                    mTotalPage += 1;
                }
                //当前选中的位置
                int currentPos = mOldGiftIndex / 3;
                // The dots are rebuilt from scratch on every list update because the old ones were
                // removed above.
                for (int i = 0; i < mTotalPage; i++) {
                    ImageView view = new ImageView(getContext());
                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    view.setLayoutParams(params);
                    view.setPadding(2, 2, 2, 2);
                    if (currentPos / 4 == i) {
                        view.setImageResource(R.mipmap.icon_indicator_select);
                    } else {
                        view.setImageResource(R.mipmap.icon_indicator_unselect);
                    }
                    mBinding.indicatorLayout.addView(view);
                }
            }
        });

        // The result arrives in the list observer above; the same request is repeated on each
        // GetGiftEvent.
        mModel.getGiftList(22);

        mModel.getSendGiftData().observe(this, new Observer<SendGiftResponse>() {
            @Override
            public void onChanged(@Nullable SendGiftResponse response) {
                // The loading dialog opened by the confirm button is closed whatever the status.
                LoadingDialogUitl.closeProgressFragment();
                if (response.getStatus() == 0) {
                    List<Chat> chats = response.getListChat();
                    if (!CollectionUtils.isEmpty(chats)) {
                        Chat endChat = null;
                        // The earliest chat's msgId is posted with -1L so round counting can resume
                        // from the first message this send made.
                        for (int i = 0; i < chats.size(); i++) {
                            Chat nowChat = chats.get(i);
                            // Keeps the chat with the smallest cTime; on a tie the entry earlier
                            // in the list wins because the comparison is strict.
                            endChat = endChat == null || nowChat.getCTime() < endChat.getCTime() ? nowChat : endChat;
                        }
                        if (null != endChat) {
                            EventBus.getDefault().post(new CaluateRoundEvent(endChat.getMsgId(), -1L));
                        }
                    }
                    // Announces the gift at the current selection index, then closes the dialog; a
                    // non-zero status instead shows the server's toast and leaves the dialog open.
                    EventBus.getDefault().post(new SendGiftEvent(mGiftList.get(mOldGiftIndex)));
                    dismiss();
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_gift_man_relation_develop;
    }

    @Override
    public void setDialogStyle() {
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back is handled like the close button: logged as type 2, and surpriseGift is
                // called for this user.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    UmsAgentApiManager.onRelationGiftDialogClick(2, mUid);
                    mModel.surpriseGift(mUid);
                }
                // Returning false leaves the key event unconsumed, so the dialog's default back
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public void initViews() {
        // Registered here and unregistered in onDestroy, so onGetGiftEvent reaches this instance
        // only between those two calls.
        EventBus.getDefault().register(this);
        Bundle arguments = getArguments();
        // Falls back to an empty user id when no argument was given.
        mUid = arguments.getString(KEY_USER_ID, "");
        UmsAgentApiManager.onRelationGiftDialogShow(mUid);
        String msg = arguments.getString(KEY_MSG, "");
        // msg is parsed as HTML with the custom tag handler, so markup in it is shown as styled
        // text.
        mBinding.secondText.setText(HtmlParser.buildSpannedText(msg, new CustomerTagHandler()));
        mBinding.recycler.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

        //指定位置滑动
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        // Snaps the horizontal list to whole pages of three gifts, which the scroll listener below
        // reports as page positions.
        pagerSnapHelper.attachToRecyclerView(mBinding.recycler);

        //设置adapter
        mAdapter = new GiftManRelationDevelopAdapter();
        mBinding.recycler.setAdapter(mAdapter);

        /**
         * 给adapter中的礼物列表添加点击事件
         */
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position is the page index, and the tapped slot is added to it: the third gift
                // on page 2 is 2 * 3 + 2 = 8. Any child other than the second and third cells
                // counts as the first slot.
                int pos = position * 3;
                if (view.getId() == R.id.cl_gift_2) {
                    pos += 1;
                } else if (view.getId() == R.id.cl_gift_3) {
                    pos += 2;
                }

                // Clears the old flag and sets the new one so the full redraw shows only the new
                // gift as selected; checkDiamond still runs when the same gift is tapped again,
                // refreshing the balance state.
                if (mOldGiftIndex != pos) {
                    //取消上一次的选中效果
                    mGiftList.get(mOldGiftIndex).setIsClick(0);
                    //选中当前的礼物效果
                    mGiftList.get(pos).setIsClick(1);
                    mAdapter.notifyDataSetChanged();
                    mOldGiftIndex = pos;
                }

                //判断金額
                checkDiamond();
            }
        });

        mBinding.recycler.addOnScrollListener(new SnapPagerScrollListener(pagerSnapHelper, 0, false, new SnapPagerScrollListener.OnChangeListener() {
            @Override
            public void onSnapped(int position) {
                // A snap can be reported before the gift list has built any indicators, so nothing
                // is done then.
                if (mBinding.indicatorLayout == null) {
                    return;
                }

                if (mBinding.indicatorLayout.getChildCount() <= 0) {
                    return;
                }

                for (int i = 0; i < mBinding.indicatorLayout.getChildCount(); i++) {
                    ImageView imageView = (ImageView) mBinding.indicatorLayout.getChildAt(i);
                    // The snapped page position maps directly to the indicator child at the same
                    // index.
                    if (i == position) {
                        imageView.setImageResource(R.mipmap.icon_indicator_select);
                    } else {
                        imageView.setImageResource(R.mipmap.icon_indicator_unselect);
                    }
                }
            }
        }));
    }

    @Override
    public void initEvents() {
        // All three buttons go to onClick, which tells them apart by view id.
        mBinding.closeButton.setOnClickListener(this);
        mBinding.confirmText.setOnClickListener(this);
        mBinding.getDiamondText.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        //点击关闭
        if (i == R.id.close) {
            // Logged as type 2, the same as the back key, before surpriseGift is called and the
            // dialog closes.
            UmsAgentApiManager.onRelationGiftDialogClick(2, mUid);
            mModel.surpriseGift(mUid);
            dismiss();

        } else if (i == R.id.tv_get_diamond) {
            //点击获取更多钻石
            UmsAgentApiManager.onRelationGiftDialogClick(4, mUid);
            // The dialog stays open while the task center is shown.
            ManTaskCenterActivity.openActivity(getActivity(), ManTaskCenterActivity.SOURCE_GIFT_MAN_RELATION_DEVELOP);

        } else if (i == R.id.tv_confirm) {
            //点击赠送
            if (mIsEnough) {
                UmsAgentApiManager.onRelationGiftDialogClick(1, mUid);
                // This loading dialog is closed in the send-result observer.
                LoadingDialogUitl.showLoading(null, getChildFragmentManager(), true);
                // Sends the gift at the current selection index; the outcome arrives through the
                // getSendGiftData observer.
                mModel.sendGift(mUid, mGiftList.get(mOldGiftIndex), "", 22);
            } else {
                // Without enough gems the button is logged as type 3 and opens the gem purchase
                // page instead.
                UmsAgentApiManager.onRelationGiftDialogClick(3, mUid);
                PayInterceptH5Activity.openDiamond(mActivity, 47);
            }
        }
    }

    /**
     * 判断钻石是否充足，并更新界面
     */
    private void checkDiamond() {
        // A gift the user already holds (count above 0) is sendable whatever the balance.
        // Otherwise VIP users are checked against the VIP price and others against the normal
        // price. A price equal to the balance counts as enough: price 50 with 50 gems gives true,
        // and 51 gives false.
        if (mGiftList.get(mOldGiftIndex).getGiftCount() > 0) {
            mIsEnough = true;
        } else {
            if (UserUtil.isVip()) {
                mIsEnough = mGiftList.get(mOldGiftIndex).getVipPrice() > mGiftListResponse.getDiamondsCount() ? false : true;
            } else {
                mIsEnough = mGiftList.get(mOldGiftIndex).getPrice() > mGiftListResponse.getDiamondsCount() ? false : true;
            }
        }

        // Enough: hide the get-gems link, show the balance with the number highlighted, and label
        // the button as send. Not enough: show the link, show the balance in the warning colour,
        // and label the button as buy gems.
        if (mIsEnough) {
            mBinding.getDiamondText.setVisibility(View.GONE);
            mBinding.diamondText.setTextColor(Color.parseColor("#6F7485"));
            mBinding.diamondText.setText(new SpanUtils().append("宝石余额：").append(String.valueOf(mGiftListResponse.getDiamondsCount())).setForegroundColor(Color.parseColor("#733FDB")).append(" 颗").create());
            mBinding.confirmText.setText("赠送");
        } else {
            mBinding.getDiamondText.setVisibility(View.VISIBLE);
            mBinding.diamondText.setTextColor(Color.parseColor("#F7736E"));
            mBinding.diamondText.setText("宝石余额不足：" + mGiftListResponse.getDiamondsCount() + " 颗");
            mBinding.confirmText.setText("购买宝石");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViews.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Runs on the main thread; the refetch makes the list observer rebuild the pages, the
     * indicators and the balance state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetGiftEvent(GetGiftEvent event) {
        //更新礼物列表
        mModel.getGiftList(22);
    }
}
