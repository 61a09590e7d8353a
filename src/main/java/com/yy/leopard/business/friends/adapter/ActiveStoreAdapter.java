/*
 * Binds each CoseBean to a row with avatar, nickname and an "age岁 | location" line, and sends taps
 * to one of two places: the row opens the user's space page, and the action button either sends a
 * greeting through the /zone/noVipTalk request when isChatUp is 1 or opens the chat screen. A
 * successful greeting sets isChatUp to 0 and restyles the button in place as a private-chat
 * button, so the next tap opens chat; a gift image URL in the response goes to the registered
 * ActiveStoreListener. The public noVipTalk(String) sets the same flag from outside by user id and
 * redraws the list. Other server status codes lead to a diamond page, a real-person dialog or a
 * toast.
 */
package com.yy.leopard.business.friends.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.example.gift.bean.Gift;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.cose.response.CoseBean;
import com.yy.leopard.business.dialog.RealityInterceptDialog;
import com.yy.leopard.business.gift.response.NoVipTalkResponse;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.HashMap;
import java.util.List;

public class ActiveStoreAdapter extends BaseQuickAdapter<CoseBean, BaseViewHolder> {
    /**
     * Used to load images, start activities and reach the support fragment manager for the loading
     * and intercept dialogs.
     */
    private FragmentActivity mActivity;
    /**
     * Optional; when it is null a successful greeting still updates the row, but no gift is
     * reported.
     */
    private ActiveStoreListener mActiveStoreListener;

    public ActiveStoreAdapter(FragmentActivity activity, @Nullable List<CoseBean> mData) {
        super(R.layout.item_active_store, mData);
        mActivity = activity;
    }

    private void gotoChat(CoseBean item) {
        // Used for every tap on the action button whose item does not have isChatUp equal to 1.
        ChatActivity.openActivity(mActivity, 0, item.getUserId(), item.getNickName(), item.getUserIcon());
    }

    public void setActiveStoreListener(ActiveStoreListener listener) {
        mActiveStoreListener = listener;
    }

    @Override
    public void convert(final BaseViewHolder helper, final CoseBean item) {
        // Zero placeholder and error resources are passed, so this call supplies no default image.
        ImageLoader.getInstance().loadPlaceholder(mActivity, item.getUserIcon(), (ImageView) helper.getView(R.id.iv_avatar), 0, 0);
        helper.setText(R.id.tv_nick_name, item.getNickName());
        helper.setText(R.id.tv_describe, item.getAge() + "岁 | " + item.getLocation());
        helper.getView(R.id.cl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user id is held as a string and parsed to a long here for the space page.
                OtherSpaceActivity.openActivity(mActivity, Long.parseLong(item.getUserId()), OtherSpaceActivity.SOURCE_ACTIVE_STORE);
            }
        });
        helper.getView(R.id.fl_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only isChatUp of 1 sends a greeting; any other value, including the 0 set after
                // a successful greeting, opens chat.
                if (item.getIsChatUp() == 1) {
                    noVipTalk(item,helper);
                } else {
                    gotoChat(item);
                }
            }
        });
    }
    /**
     * 打招呼
     */
    private void noVipTalk(CoseBean item,BaseViewHolder helper) {
        // Shows a loading dialog; onSuccess closes it after any branch, and onFailure closes it
        // too.
        LoadingDialogUitl.showProgressFragment(null,mActivity.getSupportFragmentManager(),true);
        // Capacity 2 matches the two parameters put below.
        HashMap<String,Object> map =new HashMap<>(2);
        map.put("targetUserId", item.getUserId());
        map.put("source",3);
        HttpApiManger.getInstance().request("/zone/noVipTalk", map, new GeneralRequestCallBack<NoVipTalkResponse>() {
            @Override
            public void onSuccess(NoVipTalkResponse noVipTalkResponse) {
                if (noVipTalkResponse != null) {
                    // Status 0 is success; other statuses are compared with two SystemStatus
                    // codes, and any unmatched status shows the server's toast message.
                    if (noVipTalkResponse.getStatus() == 0) {
                        ToolsUtil.showToast("搭讪成功");
                        MessageChatHandler.handleChatList(noVipTalkResponse.getListChat());
                        // The click handler reads this flag on the next tap, so after a greeting
                        // the same button opens chat instead of greeting again.
                        item.setIsChatUp(0);
                        // The background, label and left icon are changed directly on this
                        // holder's views, not through a data refresh.
                        helper.setBackgroundRes(R.id.fl_action, R.drawable.selector_cose_chat);
                        helper.setText(R.id.tv_action, "私聊");
                        TextView textView = helper.getView(R.id.tv_action);
                        textView.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_cose_chat, 0, 0, 0);
                        if (mActiveStoreListener != null) {
                            // A gift is built only when a listener is set and the response carries
                            // a non-empty gift URL.
                            if (!TextUtils.isEmpty(noVipTalkResponse.getGiftUrl())) {
                                Gift gift = new Gift();
                                gift.setGiftImgBig(noVipTalkResponse.getGiftUrl());
                                mActiveStoreListener.onNoVipTalk(gift);
                            }
                        }
                    } else if (noVipTalkResponse.getStatus() == SystemStatus.CHAT_FREE_DIAMOND_NOT_ENOUGH.getCode()) {
                        // Opens the diamond page when the server reports too few diamonds.
                        PayInterceptH5Activity.openDiamond(mActivity, 60);
                    } else if (noVipTalkResponse.getStatus() == SystemStatus.CHAT_UP_REAL_PERSON_INTERCEPT.getCode()) {
                        // The count from the response is passed to the dialog.
                        RealityInterceptDialog.newInstance(noVipTalkResponse.getNum()).show(mActivity.getSupportFragmentManager());
                    } else {
                        ToolsUtil.showToast(noVipTalkResponse.getToastMsg());
                    }
                } else {
                    // A null response body counts as a failed greeting.
                    ToolsUtil.showToast("搭讪失败");
                }
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onFailure(int code, String msg) {
                ToolsUtil.showToast("搭讪失败");
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }


    /**
     * The host implements this to receive a Gift that has only its big image URL set, taken from a
     * successful greeting.
     */
    public interface ActiveStoreListener {
        void onNoVipTalk(Gift gift);
    }

    /**
     * Marks the first item whose user id equals userId as greeted and redraws the whole list; if
     * no id matches, the data is left alone. Example: if "42" matches the third item, that item's
     * isChatUp becomes 0, one full notify runs, and the loop stops.
     */
    public void noVipTalk(String userId) {
        List<CoseBean> data = getData();
        for (CoseBean datum : data) {
            if (datum.getUserId().equals(userId)) {
                datum.setIsChatUp(0);
                notifyDataSetChanged();
                break;
            }
        }

    }

}
