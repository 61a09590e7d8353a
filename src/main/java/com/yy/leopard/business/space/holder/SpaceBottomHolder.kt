/*
 * Holder for the bottom action bar of another user's space page, built from an
 * OthersZoneBtnStatusResponse. initView inflates the binding and routes every button click through
 * onClick to one of three nullable listener interfaces. refreshView then sets each button's
 * visibility, label, icon and width from the response and the global audio-line switch. Because
 * mBinding is lateinit, initView must run before refreshView.
 */
package com.yy.leopard.business.space.holder

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.yy.leopard.R
import com.yy.leopard.analytics.UmsAgentApiManager
import com.yy.leopard.app.Constant
import com.yy.leopard.business.holder.BaseHolder
import com.yy.leopard.business.space.response.OthersZoneBtnStatusResponse
import com.yy.leopard.databinding.HolderSpaceBottomBinding

class SpaceBottomHolder(activity: FragmentActivity) : BaseHolder<OthersZoneBtnStatusResponse>(), View.OnClickListener {
    lateinit var mBinding: HolderSpaceBottomBinding
    var activity :FragmentActivity? = null;
    init {
        this.activity = activity;
    }
    override fun initView(): View {
        mBinding = inflate(R.layout.holder_space_bottom)
        with(mBinding) {
            layoutChat.setOnClickListener(this@SpaceBottomHolder)
            layoutGame.setOnClickListener(this@SpaceBottomHolder)
            layoutFollow.setOnClickListener(this@SpaceBottomHolder)
            layoutAudioChat.setOnClickListener(this@SpaceBottomHolder)
            layoutAudioLine.setOnClickListener(this@SpaceBottomHolder)
        }
        return mBinding.root
    }

    /**
     * Dispatches by view id; a listener left null makes its button do nothing, and
     * ChatClickListener receives both chat and audio-line clicks.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.space_bottom_layout_chat -> {//套聊
                chatClickListener?.chatClick()
            }
            R.id.space_bottom_layout_game -> {//撩一撩
                onOne2OneClickListener?.onOne2OneClick()
            }
            R.id.space_bottom_layout_follow -> {//关注
                followClickListener?.followClick()
            }
            R.id.space_bottom_layout_audio_line -> {//排麦
                chatClickListener?.audioLineClick()
            }
        }
    }

    override fun refreshView() {
        // noVipBtn == 1 takes priority over chatBtnStatus: the chat button is always shown, with
        // the flirt label and icon.
        if(data.noVipBtn == 1){
            mBinding.layoutChat.visibility = View.VISIBLE
            mBinding.tvChat.text = "搭讪"
            mBinding.tvChat.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.icon_space_chat_up,0,0)
            // layoutMainBottom only becomes visible at the end of the first refresh, so this show
            // event is reported once and not on later refreshes.
            if (mBinding.layoutMainBottom.visibility != View.VISIBLE) {
                UmsAgentApiManager.trackXqFlirtButtonShow(data?.userId.toString())
            }
        } else {
            // chatBtnStatus 0 hides the chat button; any other value shows it with the
            // private-chat label.
            if(data.chatBtnStatus == 0){
                mBinding.layoutChat.visibility = View.GONE
            }else{
                mBinding.tvChat.text = "私聊"
                mBinding.tvChat.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.icon_space_chat,0,0)
                mBinding.layoutChat.visibility = View.VISIBLE
            }
        }
        //撩一撩按钮展示
        if (data.one2oneBtnStatus == 0) {
            mBinding.layoutGame.visibility = View.GONE
            var  params: ViewGroup.LayoutParams = mBinding.layoutFollow.layoutParams;
            params.width = 0
            mBinding.layoutFollow.layoutParams = params;
            params = mBinding.layoutChat.layoutParams;
            params.width = 0
            mBinding.layoutChat.layoutParams = params;
            // The audio-line button appears only when the global switch is 1 and audioLineStatus
            // is at least 1; for example, switch 1 with status 0 hides it.
            if(Constant.audioLineSwitch == 1 && data.audioLineStatus >= 1){
                //展示排麦按钮
                mBinding.layoutAudioLine.visibility = View.VISIBLE
                params = mBinding.layoutAudioLine.layoutParams;
                params.width = 0
                mBinding.layoutAudioLine.layoutParams = params;
            }else{
                mBinding.layoutAudioLine.visibility = View.GONE
            }
        } else {
            //判断是否展示排麦按钮
            if(Constant.audioLineSwitch == 0 || data.audioLineStatus == 0){
                mBinding.layoutAudioLine.visibility = View.GONE
            }
            mBinding.layoutGame.visibility = View.VISIBLE
        }
        // Once followed, the follow button is disabled so it sends no further follow clicks.
        if (data.isFollowed) {
            mBinding.tvFollow.text = "已关注"
            mBinding.layoutFollow.isEnabled = false
            mBinding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.icon_space_followed,0,0)
        } else {
            mBinding.tvFollow.text = "关注"
            mBinding.layoutFollow.isEnabled = true
            mBinding.tvFollow.setCompoundDrawablesWithIntrinsicBounds(0,R.mipmap.icon_space_follow,0,0)
        }
        mBinding.tvLinkTips.text = data.btnContent
        // Made visible last, so the check before the flirt-button event still sees the pre-refresh
        // state.
        mBinding.layoutMainBottom.visibility = View.VISIBLE
    }

    /**
     * Handles both the chat and the audio-line buttons.
     */
    var chatClickListener: ChatClickListener? = null

    interface ChatClickListener {
        fun chatClick()
        fun audioLineClick()
    }
    var onOne2OneClickListener: OnOne2OneClickListener? = null
    var followClickListener: FollowClickListener? = null

    interface OnOne2OneClickListener {
        fun onOne2OneClick()
    }
    interface FollowClickListener{
        fun followClick()
    }

}
