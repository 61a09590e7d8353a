/*
 * Shows another user's QQ and WeChat contact buttons on their profile page. A tap either reveals
 * the number in a dialog whose button copies it to the clipboard, or, for a non-VIP viewer, shows
 * the VIP prompt. refreshView shows the section only when the response carries contact data, the
 * viewer is a man, the profile's sex is 1, and UserUtil.containsUserId is false for the profile's
 * id. Two shared click listener fields serve the text and icon of each contact type, and they read
 * getData() and the VIP status at click time, not at refresh time.
 */
package com.yy.leopard.business.space.holder;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.dialog.VipInterceptDialog;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.databinding.HolderSpaceContactInformationBinding;
import com.yy.leopard.widget.dialog.ContentDialog;
import com.yy.leopard.widget.dialog.impl.DialogModelOneClickListener;
import com.yy.util.util.StringUtils;

/**
 * <p>
 * 功能描述：联系方式的Holder
 *
 */

public class SpaceContactInformationHolder extends BaseHolder<MySpaceHeaderResponse> {

    /**
     * Held as OtherSpaceActivity because the dialogs need its support fragment manager. The
     * constructor's cast means the holder only works inside that activity.
     */
    private OtherSpaceActivity mContext;

    private HolderSpaceContactInformationBinding mBinding;

    public SpaceContactInformationHolder(Context context) {
        mContext = (OtherSpaceActivity) context;
    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.holder_space_contact_information);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        if (getData().getContactInformationBean() != null) {
            if (UserUtil.isMan() && getData().getSex() == 1 && !UserUtil.containsUserId(getData().getUserId())) {
                mBinding.contactInformationLayout.setVisibility(View.VISIBLE);
                // The text and the icon of each contact type share one listener, so a tap on
                // either behaves the same.
                mBinding.tvQq.setOnClickListener(qqOnClickListener);
                mBinding.ivQq.setOnClickListener(qqOnClickListener);
                mBinding.tvWeChat.setOnClickListener(weChatOnClickListener);
                mBinding.ivWeChat.setOnClickListener(weChatOnClickListener);
                // Only VIP viewers see up front which numbers are missing: an empty number hides
                // its text and swaps its icon for the disabled one. Non-VIP viewers see both
                // buttons as laid out.
                if (UserUtil.isVip()) {//检查用户是否是VIP
                    if (StringUtils.isEmpty(getData().getContactInformationBean().getQqNumber())) {
                        mBinding.tvQq.setVisibility(View.INVISIBLE);
                        mBinding.ivQq.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.contact_information_disabled_qq_icon));
                    }
                    if (StringUtils.isEmpty(getData().getContactInformationBean().getWeChatNumber())) {
                        mBinding.tvWeChat.setVisibility(View.INVISIBLE);
                        mBinding.ivWeChat.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.contact_information_disabled_we_chat_icon));
                    }
                }
            } else {
                mBinding.contactInformationLayout.setVisibility(View.GONE);
            }
        } else {
            mBinding.contactInformationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * qq点击监听注册
     */
    private View.OnClickListener qqOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Logs the tap with 2 for QQ (WeChat uses 1) before the VIP check, so every tap is
            // counted whether or not a number is shown.
            UmsAgentApiManager.trackXqVipInterceptClick(2, getData().getUserId());
            // VIP status is checked again here, so a viewer who became VIP after the refresh still
            // gets the number.
            if (UserUtil.isVip()) {
                String qqNumber = getData().getContactInformationBean().getQqNumber();
                if (!StringUtils.isEmpty(qqNumber)) {
                    ContentDialog contentDialog = ContentDialog.newInstance(ContentDialog.createBundle("QQ号", 0, qqNumber, "我知道了"));
                    contentDialog.show(mContext.getSupportFragmentManager());
                    // Attached after show. The button copies the number as plain text, shows a
                    // toast, and closes the dialog with dismissAllowingStateLoss, so closing
                    // doesn't throw if the activity has already saved its state.
                    contentDialog.setDialogModelOneClickListener(new DialogModelOneClickListener() {
                        @Override
                        public void clickButton() {
                            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Label", qqNumber);
                            clipboard.setPrimaryClip(clip);
                            ToolsUtil.showToast("已复制到剪贴板");
                            contentDialog.dismissAllowingStateLoss();
                        }
                    });
                } else {
                    // A VIP viewer with no QQ number on file gets only a toast, no dialog.
                    ToolsUtil.showToast("该美女没有上传QQ号");
                }
            } else {
                // A non-VIP viewer gets the VIP prompt instead of any number.
                VipInterceptDialog.newInstance().show(mContext.getSupportFragmentManager());
            }
        }
    };
    /**
     * 微信点击监听注册
     */
    private View.OnClickListener weChatOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Same flow as the QQ listener, logged with 1 and using the WeChat number.
            UmsAgentApiManager.trackXqVipInterceptClick(1, getData().getUserId());
            if (UserUtil.isVip()) {
                String weChatNumber = getData().getContactInformationBean().getWeChatNumber();
                if (!StringUtils.isEmpty(weChatNumber)) {
                    ContentDialog contentDialog = ContentDialog.newInstance(ContentDialog.createBundle("微信号", 0, weChatNumber, "我知道了"));
                    contentDialog.show(mContext.getSupportFragmentManager());
                    contentDialog.setDialogModelOneClickListener(new DialogModelOneClickListener() {
                        @Override
                        public void clickButton() {
                            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                            ClipData clip = ClipData.newPlainText("Label", weChatNumber);
                            clipboard.setPrimaryClip(clip);
                            ToolsUtil.showToast("已复制到剪贴板");
                            contentDialog.dismissAllowingStateLoss();
                        }
                    });
                } else {
                    ToolsUtil.showToast("该美女没有上传微信号");
                }
            } else {
                VipInterceptDialog.newInstance().show(mContext.getSupportFragmentManager());
            }
        }
    };
}
