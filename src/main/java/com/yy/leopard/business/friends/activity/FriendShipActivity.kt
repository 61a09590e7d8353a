/*
 * Shows a screen whose only behaviour is closing itself when the left navigation button is tapped.
 */
package com.yy.leopard.business.friends.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import com.yy.leopard.R
import com.yy.leopard.base.BaseActivity
import com.yy.leopard.databinding.ActivityFriendShipBinding

class FriendShipActivity : BaseActivity<ActivityFriendShipBinding>(), View.OnClickListener {

    override fun getContentViewId() = R.layout.activity_friend_ship

    override fun initViews() = Unit
    override fun initEvents() = addClick(this, R.id.navi_left_btn)

    override fun onClick(v: View?) {
        v?.apply {
            when (id) {
                R.id.navi_left_btn -> finish()
            }
        }
    }

    companion object {
        /**
         * Starts the screen from the given activity with a plain explicit intent that carries no
         * extras.
         */
        fun openActivity(act: Activity) = act.startActivity(Intent(act, FriendShipActivity::class.java))

    }
}
