/*
 * Shows a full-screen dialog for claiming a chat-room lucky packet described by a
 * ChatRoomLuckyPacketEvent passed through the fragment arguments. createInstance packs the event
 * and a source code into a Bundle, and initViews unpacks them, puts the sender's avatar and name
 * into both the unopened and opened layouts, and logs a show event. Tapping the open area posts
 * /chatRoom/openLuckyPacket and restyles the card from the returned status. The other-diamond link
 * posts /chatRoom/luckyPacketList and swaps the claim panel for a list drawn by MyAdapter. Both
 * requests show the loading spinner and close it in both their success and failure callbacks.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.msg.chat.bean.LuckyPacketBean;
import com.yy.leopard.business.msg.chat.bean.LuckyPacketListResponse;
import com.yy.leopard.business.msg.chat.bean.OpenLuckyPacketResponse;
import com.yy.leopard.business.msg.chat.event.ChatRoomLuckyPacketEvent;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogChatRoomGetRedPacketBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.HashMap;
import java.util.List;

public class ChatRoomGetRedPacketDialog extends BaseDialog<DialogChatRoomGetRedPacketBinding> implements View.OnClickListener {
    /**
     * Set in initViews from the arguments; onClick handlers and network callbacks read its room id
     * and packet id, so they rely on initViews having run first.
     */
    private ChatRoomLuckyPacketEvent event;
    /**
     * Analytics source code, passed unchanged into each tracking call of this dialog.
     */
    private int source;

    /**
     * Arguments go into a Bundle so the framework can recreate the dialog with the same event and
     * source; the keys must match the ones read in initViews.
     */
    public static ChatRoomGetRedPacketDialog createInstance(ChatRoomLuckyPacketEvent event, int source) {
        ChatRoomGetRedPacketDialog dialog = new ChatRoomGetRedPacketDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ChatRoomLuckyPacketEvent", event);
        bundle.putInt("source", source);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public void initEvents() {
        // All four views share this dialog as listener, and onClick tells them apart by view id.
        mBinding.ivClose.setOnClickListener(this);
        mBinding.ivListClose.setOnClickListener(this);
        mBinding.tvOtherDiamond.setOnClickListener(this);
        mBinding.vOpen.setOnClickListener(this);
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        // Requires the arguments written by createInstance; the event is used below without a null
        // check.
        event = arguments.getParcelable("ChatRoomLuckyPacketEvent");
        mBinding.tvGetWords.setText(event.getMsg());
        // The same icon and nickname are bound twice, once for the unopened header and once for
        // the opened one, so both states show the sender.
        ImageLoader.getInstance().loadPlaceholder(mActivity, event.getUserIcon(), mBinding.ivHead, 0, 0);
        mBinding.tvName.setText(event.getNickName());
        ImageLoader.getInstance().loadPlaceholder(mActivity, event.getUserIcon(), mBinding.ivOpenHead, 0, 0);
        mBinding.tvOpenName.setText(event.getNickName());
        source = getArguments().getInt("source");
        UmsAgentApiManager.trackXqRedEnvelopesWinShow(source, event.getRoomId());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both close buttons, on the claim panel and on the list panel, only dismiss.
            case R.id.iv_close:
            case R.id.iv_list_close:
                dismiss();
                break;
            case R.id.tv_other_diamond:
                // Taps within 500 ms of the previous one on the same view are dropped, so a quick
                // double tap cannot start two list requests.
                if (XClickUtil.isFastDoubleClick(v, 500)) {
                    return;
                }
                luckyPacketList();
                break;
            case R.id.v_open:
                // Same 500 ms guard, so one packet is not opened twice by a double tap.
                if (XClickUtil.isFastDoubleClick(v, 500)) {
                    return;
                }
                openLuckyPacket();
                break;
        }
    }

    /**
     * 红包列表
     */
    private void luckyPacketList() {
        // Logs the record-window show before requesting, so it is counted even when the request
        // fails.
        UmsAgentApiManager.trackXqRedEnvelopesRecordWinShow(source, event.getRoomId());
        LoadingDialogUitl.showProgressFragment(null, getChildFragmentManager(), true);
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("luckyPacketId", event.getLuckyPacketId());
        HttpApiManger.getInstance().request(
                "/chatRoom/luckyPacketList",
                params, new GeneralRequestCallBack<LuckyPacketListResponse>() {

                    @Override
                    public void onSuccess(LuckyPacketListResponse data) {
                        LoadingDialogUitl.closeProgressFragment();
                        // A null body leaves the claim panel on screen and shows no message.
                        if (data != null) {
                            mBinding.clGet.setVisibility(View.GONE);
                            mBinding.rlList.setVisibility(View.VISIBLE);
                            // Adds up each claimant's num to get the amount taken so far; e.g.
                            // entries of 10, 25 and 15 give 50, shown against getTotalSum.
                            int totalDiamondSum = 0;
                            for (LuckyPacketBean luckyPacketBean : data.getList()) {
                                totalDiamondSum += luckyPacketBean.getNum();
                            }
                            // Text reads claimed count/total count then gems taken/total gems,
                            // e.g. 已领取3/5个，共50/100宝石; the claimed count is the list length.
                            mBinding.tvDiamond.setText("已领取" + data.getList().size() + "/" + data.getTotalCount() + "个，共" + totalDiamondSum + "/" + data.getTotalSum() + "宝石");

                            // Layout manager and adapter are replaced on every successful load, so
                            // each load rebuilds the list from the fresh response.
                            mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                            mBinding.rvList.setAdapter(new MyAdapter(data.getList()));
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        LoadingDialogUitl.closeProgressFragment();
                        ToolsUtil.showToast(errMsg);
                    }
                });
    }

    /**
     * 拆红包
     */
    private void openLuckyPacket() {
        // Logs the open tap before the request, independent of its outcome.
        UmsAgentApiManager.trackXqOpenRedEnvelopesBtnClick(source, event.getRoomId());
        LoadingDialogUitl.showProgressFragment(null, getChildFragmentManager(), true);
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("luckyPacketId", event.getLuckyPacketId());
        HttpApiManger.getInstance().request(
                "/chatRoom/openLuckyPacket",
                params, new GeneralRequestCallBack<OpenLuckyPacketResponse>() {

                    @Override
                    public void onSuccess(OpenLuckyPacketResponse data) {
                        LoadingDialogUitl.closeProgressFragment();
                        if (data != null) {
                            // Any non-null response switches to the opened background and reveals
                            // the other-diamond link and the tip line, whatever the status.
                            mBinding.clMain.setBackgroundResource(R.mipmap.icon_chat_room_got_red_packet_bg);
                            mBinding.tvOtherDiamond.setVisibility(View.VISIBLE);
                            mBinding.tvTip.setVisibility(View.VISIBLE);
                            // Status 0 logs amount and type, then shows the number above the type
                            // name in two sizes: 44dp in the success tip and 32dp in the main
                            // label.
                            if (data.getStatus() == 0) {
                                UmsAgentApiManager.trackXqGetRedEnvelopesSuccessWinShow(source, event.getRoomId(), data.getNum(), data.getTypeName());
                                mBinding.tvGetSuccessTip.setVisibility(View.VISIBLE);
                                mBinding.tvGetSuccessTip.setText(new SpanUtils()
                                        .append(String.valueOf(data.getNum()))
                                        .setFontSize(UIUtils.dp2px(44))
                                        .append("\n")
                                        .append(data.getTypeName())
                                        .create());
                                mBinding.tvGetSuccess.setText(new SpanUtils()
                                        .append(String.valueOf(data.getNum()))
                                        .setFontSize(UIUtils.dp2px(32))
                                        .append("\n")
                                        .append(data.getTypeName())
                                        .create());
                                mBinding.tvTip.setText("已存入账户，可以去搭讪啦~");
                            } else if (data.getStatus() == 4) {
                                UmsAgentApiManager.trackXqGetRedEnvelopesFail(source, event.getRoomId(), 1);
                                mBinding.tvGetSuccessTip.setVisibility(View.GONE);
                                mBinding.tvTip.setText("很遗憾，红包发放完了");
                            } else {
                                // Any other status only toasts the server message; status 2 also
                                // logs a failure with reason 0.
                                if (data.getStatus() == 2) {
                                    UmsAgentApiManager.trackXqGetRedEnvelopesFail(source, event.getRoomId(), 0);
                                }
                                ToolsUtil.showToast(data.getToastMsg());
                            }
                        } else {
                            // Reached only when data is null, so the fixed failure text is the one
                            // shown.
                            ToolsUtil.showToast(data == null ? "领取红包失败" : data.getToastMsg());
                        }
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg) {
                        LoadingDialogUitl.closeProgressFragment();
                        ToolsUtil.showToast(errMsg);
                    }
                });
    }

    @Override
    public void setDialogStyle() {
        // Reads the window's current attributes, sets both dimensions to MATCH_PARENT and writes
        // them back, making the dialog fill the screen.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_chat_room_get_red_packet;
    }

    /**
     * Binds each LuckyPacketBean of the claim list to one item_chat_room_get_red_packet row.
     */
    public class MyAdapter extends BaseQuickAdapter<LuckyPacketBean, BaseViewHolder> {

        public MyAdapter(List<LuckyPacketBean> data) {
            super(R.layout.item_chat_room_get_red_packet, data);
        }

        @Override
        public void convert(BaseViewHolder helper, LuckyPacketBean item) {
            // Uses the enclosing dialog's mActivity as image context, so the adapter needs a live
            // dialog instance.
            ImageLoader.getInstance().loadPlaceholder(ChatRoomGetRedPacketDialog.this.mActivity, item.getUserIcon(), (ImageView) helper.getView(R.id.iv_head), 0, 0);
            helper.setText(R.id.tv_name, item.getNickName());
            // Amount and type name are joined with no separator, e.g. 20 and type X give 20X.
            helper.setText(R.id.tv_count, item.getNum() + item.getTypeName());
        }
    }
}
