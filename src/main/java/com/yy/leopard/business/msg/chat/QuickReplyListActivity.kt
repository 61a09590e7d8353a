/*
 * Shows quick-reply phrases and hands the chosen one back to the screen that opened it.
 * initDataObserver subscribes to ChatModel's replyMsgData and sends the first request, and
 * pull-to-refresh repeats it. Each response is trimmed so customMsgs plus server replies stay
 * within maxNum before the adapter is refilled. Tapping an item's child view puts its text in the
 * "content" extra, sets RESULT_OK and finishes. The refresh listener reads chatModel only when
 * fired, so it relies on initDataObserver having assigned it.
 */
package com.yy.leopard.business.msg.chat

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmevo.engine.core.viewmodel.ViewModelFactory
import com.yy.leopard.R
import com.yy.leopard.analytics.UmsAgentApiManager
import com.yy.leopard.base.BaseActivity
import com.yy.leopard.bizutils.UIUtils
import com.yy.leopard.business.msg.chat.adapter.QuickReplyAdapter
import com.yy.leopard.databinding.ActivityQuickReplyListBinding
import com.yy.leopard.widget.MarginLineItemDecoration

/**
 * @Description 快捷回复
 */
class QuickReplyListActivity : BaseActivity<ActivityQuickReplyListBinding>(), View.OnClickListener {
    /**
     * These entries are placed ahead of the server replies and count against maxNum.
     */
    var customMsgs: List<String> = ArrayList()
    val maxNum = 20
    lateinit var mAdapter: QuickReplyAdapter
    lateinit var chatModel: ChatModel

    companion object {
        /**
         * 打开这个Activity
         *
         * @param act 上下文
         */
        fun openActivity(act: Activity, requestCode: Int) {
            val intent = Intent(act, QuickReplyListActivity::class.java)
            // The caller receives the chosen text in onActivityResult under this requestCode.
            act.startActivityForResult(intent, requestCode)
        }
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_quick_reply_list
    }

    override fun initViews() {
        UmsAgentApiManager.onEvent("xqInQuickWords")
        mAdapter = QuickReplyAdapter(null)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            UmsAgentApiManager.onEvent("xqUseQuickWords")
            var content = mAdapter.getData().get(position)
            val intent = Intent()
            intent.putExtra("content", content)
            setResult(RESULT_OK, intent)
            finish()
        }
        mBinding.b.addItemDecoration(
            MarginLineItemDecoration(
                UIUtils.dp2px(1) / 2,
                0,
                Color.parseColor("#DEE1E7")
            )
        )
        mBinding.b.setLayoutManager(LinearLayoutManager(this))
        mBinding.b.setAdapter(mAdapter)
        mBinding.c.setOnRefreshListener {
            chatModel.requestQuickReplyMsg()
        }
    }

    override fun initDataObserver() {
        chatModel = ViewModelFactory.get(this, ChatModel::class.java)
        chatModel.replyMsgData.observe(this, Observer {
            // Stops the refresh spinner on every response.
            mBinding.c.isRefreshing = false
            var replyMsgs = it.replyMsgs
            // Example: with 0 custom entries, cutNum starts at 20. Thirty replies are cut to 20,
            // while 5 replies lower cutNum to 5 so subList stays in range.
            var cutNum = maxNum - customMsgs.size
            if (cutNum > replyMsgs.size) {
                cutNum = replyMsgs.size
            }
            var list = replyMsgs.subList(0, cutNum)
            list.addAll(0, customMsgs)
            // Tells the adapter where the custom entries end, which is the index of the first
            // server reply.
            mAdapter.setSelfPostion(customMsgs.size)
            mAdapter.setNewData(list)
        })
        chatModel.requestQuickReplyMsg()
    }

    override fun initEvents() {
        addClick(this, R.id.navi_left_btn)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.navi_left_btn -> finish()
        }
    }
}
