/*
 * Binds each family row in a list: icon, name, member count, description, level icon, rank frame,
 * a prestige figure chosen by list type, a voice-room or hot-chat badge and an action button. The
 * prestige label and the analytics code both read the static FamilyListFragment.listType at the
 * moment they run, so a row follows whatever value is set then. The isSuperAdmin flag picks the
 * button's label at bind time and its action at click time. Row clicks open the family details
 * screen. Button clicks open the chat room, the join dialog or a toast.
 */
package com.yy.leopard.business.space.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.image.ImageLoader;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.dialog.ApplyAddFamilyDialog;
import com.yy.leopard.business.msg.chat.ui.ChatRoomActivity;
import com.yy.leopard.business.space.activity.FamilyDetailsActivity;
import com.yy.leopard.business.space.activity.FamilyListFragment;
import com.yy.leopard.business.space.bean.FamilyInfoBean;

import java.util.List;

/**
 * @ClassName FamilyListAdapter
 * @Description 家族列表
 */
public class FamilyListAdapter extends BaseQuickAdapter<FamilyInfoBean, BaseViewHolder> {

    /**
     * Pixel widths for the name, computed once per adapter: dp150 when no badge shows, and dp94
     * when the badge takes room beside the name.
     */
    public int dp150 = UIUtils.dp2px(150);

    public int dp94 = UIUtils.dp2px(94);

    private FragmentActivity mActivity;

    /**
     * Read in convert and again inside the button listener. Changing it alters click behaviour at
     * once, but labels change only when rows are rebound.
     */
    private boolean isSuperAdmin;

    public FamilyListAdapter(@Nullable List<FamilyInfoBean> data, FragmentActivity activity) {
        super(R.layout.item_family, data);
        this.mActivity = activity;
    }

    /**
     * Labels already on screen keep their old text until convert runs again for those rows, for
     * example after notifyDataSetChanged.
     */
    public void setSuperAdmin(boolean superAdmin) {
        isSuperAdmin = superAdmin;
    }

    @Override
    public void convert(BaseViewHolder helper, FamilyInfoBean item) {
        ImageLoader.getInstance().loadDp(UIUtils.getContext(), item.getIcon(), (ImageView) helper.getView(R.id.iv_group_icon), 12);
        helper.setText(R.id.tv_group_name,item.getName());
        helper.setText(R.id.tv_group_number,item.getNum() + "人");
        helper.setText(R.id.tv_group_provisions,item.getDesc());
        ImageLoader.getInstance().loadWithPlaceholderAndError(UIUtils.getContext(),item.getLevelIcon(),(ImageView) helper.getView(R.id.iv_family_level),0,0);
        ToolsUtil.showFamilyRankFrame((LottieAnimationView)helper.getView(R.id.lottie_family_list), item.getRankTotal(), item.getGroupFrameIcon());
        // A listType of "1" shows the weekly figure, "2" the daily one, and any other value the
        // total; for example, "3" falls to the default branch.
        String type = FamilyListFragment.listType;
        switch (type){
            case "1":
                helper.setText(R.id.tv_prestige,"本周威望：");
                helper.setText(R.id.tv_prestige_value,item.getPrestigeWeek()+"");
                break;
            case "2":
                helper.setText(R.id.tv_prestige,"本日威望：");
                helper.setText(R.id.tv_prestige_value,item.getPrestigeDay()+"");
                break;
            default:
                helper.setText(R.id.tv_prestige,"总威望：");
                helper.setText(R.id.tv_prestige_value,item.getPrestigeTotal()+"");
                break;
        }
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details screen opens only when UIUtils.isFastClick() returns true; otherwise
                // the click is dropped.
                if(!UIUtils.isFastClick()){
                    return;
                }
                FamilyDetailsActivity.openActivity(mActivity,FamilyDetailsActivity.SOURCE_FAMILY_LIST,item.getChatRoomId());
            }
        });

        TextView tvName = helper.getView(R.id.tv_group_name);
        LottieAnimationView lottieRoom = helper.getView(R.id.lottie_audioroom);
        // Badge precedence: a nonzero audio-room status wins over a nonzero hot-message flag. The
        // badge is hidden, and the name allowed the wider dp150, only when both are 0.
        if(0 != item.getAudioRoomStatus()){
            //语音房
            tvName.setMaxWidth(dp94);
            helper.setVisible(R.id.layout_group_audioroom,true);
            // The loop is set up only if the view is not already animating, so rebinding a row
            // whose animation is running does not restart it.
            if(!lottieRoom.isAnimating()){
                lottieRoom.setAnimation("family_audioroom.json");
                lottieRoom.setRepeatCount(LottieDrawable.INFINITE);
                lottieRoom.playAnimation();
            }
            helper.setText(R.id.tv_group_audio_room,"语音中");
            helper.setTextColor(R.id.tv_group_audio_room, Color.parseColor("#CB39EF"));
            helper.setBackgroundRes(R.id.layout_group_audioroom,R.drawable.shape_bg_197939ef_8dp);
        }else{
            if(0 ==  item.getHotMsg()){
                helper.setVisible(R.id.layout_group_audioroom,false);
                // Stops a loop left running on a recycled view before the badge is hidden.
                if(lottieRoom.isAnimating()){
                    lottieRoom.cancelAnimation();
                }
                tvName.setMaxWidth(dp150);
            }else{
                tvName.setMaxWidth(dp94);
                //热聊
                helper.setVisible(R.id.layout_group_audioroom,true);
                if(!lottieRoom.isAnimating()){
                    lottieRoom.setAnimation("family_hot_msg.json");
                    lottieRoom.setRepeatCount(LottieDrawable.INFINITE);
                    lottieRoom.playAnimation();
                }
                helper.setText(R.id.tv_group_audio_room,"热聊中");
                helper.setTextColor(R.id.tv_group_audio_room, Color.parseColor("#FF431E"));
                helper.setBackgroundRes(R.id.layout_group_audioroom,R.drawable.shape_bg_fff0eb_8dp);
            }
        }

            // Label priority is super admin first, then members who can enter, then everyone else,
            // who sees the join label. This mirrors the branches of the click listener below.
            if(isSuperAdmin){
                helper.setText(R.id.tv_add_group,"查看");
            }else if(item.isCanEnterChatRoom()){
                helper.setText(R.id.tv_add_group,"进入聊天");
            }else{
                helper.setText(R.id.tv_add_group,"+加入");
            }

        helper.getView(R.id.tv_add_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks that XClickUtil reports as a fast double click within the 1500 ms window
                // are ignored.
                if(XClickUtil.isFastDoubleClick(v, 1500L)){
                    return;
                }
                if(isSuperAdmin){
                    // Super admins open the room with the arguments 3 and true. Members who can
                    // enter pass 5 instead.
                    ChatRoomActivity.openActivity(mActivity,item.getChatRoomId(), 3,true);
                }else{
                    if(item.isCanEnterChatRoom()){
                        ChatRoomActivity.openActivity(mActivity,item.getChatRoomId(), 5);
                    }else{
                        //弹出加入家族弹窗
                        if(1 ==  item.getCanJoin()){
                            ApplyAddFamilyDialog.newInstance("1",item.getChatRoomId())
                                    .show(mActivity.getSupportFragmentManager());
                        }else{
                            ToolsUtil.showToast(item.getNoJoinMsg());
                        }
                        //添加家族埋点
                        String type = FamilyListFragment.listType;
                        // The analytics code swaps the first two list types: listType "1" reports
                        // "2", "2" reports "1", and anything else reports "3". The event is sent
                        // whether the dialog or the toast was shown.
                        switch (type){
                            case "1":
                                UmsAgentApiManager.onFamilyJoinClick("2",item.getChatRoomId());
                                break;
                            case "2":
                                UmsAgentApiManager.onFamilyJoinClick("1",item.getChatRoomId());
                                break;
                            default:
                                UmsAgentApiManager.onFamilyJoinClick("3",item.getChatRoomId());
                                break;
                        }

                    }
                }
            }
        });
    }
}
