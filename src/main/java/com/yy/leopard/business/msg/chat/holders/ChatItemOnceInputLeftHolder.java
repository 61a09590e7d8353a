/*
 * Shows a received red-packet message that is either unopened, with looping animations and a tap
 * to claim it, or opened, with the animations stopped. refreshView reads the packet's status and
 * mongoId from the message's JSON ext and picks which layout is shown. A tap calls open, which
 * posts a claim request. On success, update rewrites the ext as opened, saves it and announces it
 * on the EventBus. showResult then shows a dialog whose dismissal re-feeds the message to setData.
 * recycle, onAttach and refreshView stop or restart the animations as the row leaves, returns or
 * changes state.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.chat.bean.RedPackageExtBean;
import com.yy.leopard.business.msg.chat.event.OnceInputEvent;
import com.yy.leopard.business.msg.chat.ui.ChatOnceInputGifDialog;
import com.yy.leopard.business.msg.favor.swpie.AnimationUtils;
import com.yy.leopard.databinding.ChatItemOnceInputHolderBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.OnDismissListener;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class ChatItemOnceInputLeftHolder extends ChatBaseHolder<ChatItemOnceInputHolderBinding> {

    /**
     * Created lazily by initAnim and reset to null by cancelAnim, so a null field means that
     * animation is not running and may be built again.
     */
    private ObjectAnimator animator; //外圈旋转动画
    private AnimatorSet animatorSet; //包缩小放大动画
    private ObjectAnimator rotation; //红包左右旋转动画
    private String mongoId;
    /**
     * Auto-dismiss task for the result dialog; kept in a field so recycle and the dialog's own
     * dismissal can remove it from the UI handler.
     */
    private Runnable dialogDismissRunnable;

    public ChatItemOnceInputLeftHolder() {
        super(R.layout.chat_item_once_input_holder);
    }

    /**
     * Builds and starts each animation only if its field is null, so repeated binds do not stack
     * animators. The ring spins independently. The packet alternates between a 500 ms wiggle and a
     * 100 ms delay plus 300 ms pulse, each one's end listener starting the other, which loops
     * forever until cancelAnim.
     */
    private void initAnim() {
        //外圈旋转动画
        if (animator == null) {
            // With a single target value, the animator starts from the view's current rotation and
            // goes to 359.
            animator = ObjectAnimator.ofFloat(mBinding.rotateBackground, "rotation", 359);
            animator.setDuration(3000);// 动画持续时间
            animator.setInterpolator(new LinearInterpolator());// 旋转速度类型
            animator.setRepeatCount(ObjectAnimator.INFINITE);// 动画播放次数
            animator.start();
        }
        //红包缩小放大动画
        if (animatorSet == null) {
            animatorSet = new AnimatorSet();
            animatorSet.setStartDelay(100);
            animatorSet.setDuration(300);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(mBinding.redPackage, "scaleY", 1, 0.8f, 1);
            ObjectAnimator scalex = ObjectAnimator.ofFloat(mBinding.redPackage, "scaleX", 1, 0.8f, 1);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mBinding.redPackage, "alpha", 1, 0.8f, 1);
            animatorSet.playTogether(scalex,scaleY,alpha);
            animatorSet.addListener(new AnimationUtils.AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Reads the rotation field at run time; the field is assigned further down in
                    // this method, before this listener can fire.
                    rotation.start();
                }
            });
        }
        //红包左右旋转动画
        if (rotation == null) {
            rotation = ObjectAnimator.ofFloat(mBinding.redPackage, "rotation", 0, -15, 0, 15, 0);
            rotation.setDuration(500);// 动画持续时间
            // Starting the wiggle here is what sets off the wiggle/pulse ping-pong, since
            // animatorSet itself is only started by this animator's end listener.
            rotation.start();
            rotation.addListener(new AnimationUtils.AnimationEndListener() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animatorSet.start();
                }
            });
        }
    }


    /**
     * Sends the claim for the packet identified by the mongoId saved in refreshView, with the
     * message sender as target. A progress dialog blocks the screen until either callback closes
     * it.
     */
    private void open(MessageBean messageBean) {
        HashMap<String, Object> params = new HashMap<>();
        try {
            params.put("mongoId", mongoId);
            params.put("targetUserId", messageBean.getSendId());
        } catch (Exception e) {
            e.printStackTrace();
        }
        LoadingDialogUitl.showProgressFragment("", getActivity().getSupportFragmentManager(), true);
        HttpApiManger.getInstance().request("/interactive/receiveRedPackage", params, new GeneralRequestCallBack<BaseResponse>() {
            @Override
            public void onFailure(int errorNo, String strMsg) {
                super.onFailure(errorNo, strMsg);
                LoadingDialogUitl.closeProgressFragment();
            }

            @Override
            public void onSuccess(BaseResponse response) {
                LoadingDialogUitl.closeProgressFragment();
                // Only status 0 counts as claimed; a null response or any other status only shows
                // the failure toast and leaves the packet unopened.
                if (response != null && response.getStatus() == 0) {
                    update(messageBean);
                    String hasGetRedPackageGirlIds = ShareUtil.getString("HAS_GET_RED_PACKAGE_GIRL_ID", "");
                    // Appends a comma and the sender id to the saved list on every successful
                    // claim, so a stored "a" becomes "a,7" after a claim from sender 7.
                    hasGetRedPackageGirlIds = hasGetRedPackageGirlIds + "," + messageBean.getSendId();
                    ShareUtil.putString("HAS_GET_RED_PACKAGE_GIRL_ID", hasGetRedPackageGirlIds);
                } else {
                    ToolsUtil.showToast("领取失败");
                }
            }
        });
    }

    /**
     * Replaces the whole ext with status 1 and the same mongoId, so any other ext fields are
     * dropped. Because the status is above 0, the next refreshView takes the opened branch.
     */
    private void update(MessageBean messageBean) {
        RedPackageExtBean redPackageExtBean = new RedPackageExtBean();
        redPackageExtBean.setRedPackageStatus(1);
        redPackageExtBean.setMongoId(mongoId);
        messageBean.setExt(JSON.toJSONString(redPackageExtBean));
        MessageBeanDaoUtil.updateDateInviteStatus(messageBean, 4);
        EventBus.getDefault().post(new OnceInputEvent(1, messageBean));
        showResult();

    }

    @Override
    public void recycle() {
        super.recycle();
        removeRunnable();
        cancelAnim();
    }

    @Override
    public void onAttach() {
        super.onAttach();
        // recycle() cancels the animations when the row leaves the window; an unopened red packet
        // that comes back without a new bind starts them again.
        if (getData() != null && mBinding.unopenedLayout.getVisibility() == View.VISIBLE) {
            initAnim();
        }
    }

    private void showResult() {
        // Skips the dialog when the activity is gone or finishing, since showing a fragment then
        // would not succeed.
        if (getActivity() != null && !getActivity().isFinishing()) {
            ChatOnceInputGifDialog dialog = new ChatOnceInputGifDialog();
            dialog.setOnDismissListener(new OnDismissListener() {
                @Override
                public void onDismiss(int id) {
                    // Passes the current message back through setData so the row is bound again
                    // with the opened state written by update.
                    setData(getData());
                    EventBus.getDefault().post(new OnceInputEvent(2));
                    // Clears the pending auto-dismiss, so a manual dismissal does not leave the
                    // 3000 ms task queued.
                    removeRunnable();
                }
            });
            dialog.show(getActivity().getSupportFragmentManager());

            dialogDismissRunnable = new Runnable() {
                @Override
                public void run() {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            };
            // Closes the dialog automatically after 3 seconds; its dismiss listener then runs the
            // same refresh and event as a manual close.
            UIUtils.postDelayed(dialogDismissRunnable, 3000);
        }
    }

    private void removeRunnable(){
        if (dialogDismissRunnable != null) {
            UIUtils.removeCallbacks(dialogDismissRunnable);
        }
    }

    /**
     * Listeners are removed before cancel because cancel fires onAnimationEnd, which would
     * otherwise start the partner animation again. Each field is nulled so initAnim can rebuild it
     * later.
     */
    private void cancelAnim() {
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }
        if (rotation != null) {
            rotation.removeAllListeners();
            rotation.cancel();
            rotation = null;
        }
        if (animator != null) {
            animator.cancel();
            animator = null;
            // The ring's animation runs from the current angle, so it is put back to 0.
            mBinding.rotateBackground.setRotation(0);
        }
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.portrait);
        MessageBean messageBean = getData();
        // Status and mongoId both come from the ext JSON; mongoId must be read here because open
        // and update rely on the field.
        RedPackageExtBean redPackageExtBean = JSON.parseObject(messageBean.getExt(), RedPackageExtBean.class);
        mongoId = redPackageExtBean.getMongoId();
        if (redPackageExtBean.getRedPackageStatus() > 0) {
            // An opened packet stops any loop left over from an earlier bind of this reused
            // holder.
            cancelAnim();
            mBinding.unopenedLayout.setVisibility(View.GONE);
            mBinding.openedLayout.setVisibility(View.VISIBLE);
        } else {
            initAnim();
            mBinding.unopenedLayout.setVisibility(View.VISIBLE);
            mBinding.openedLayout.setVisibility(View.GONE);
            mBinding.unopenedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    open(messageBean);
                }
            });
        }
    }

}
