/*
 * Binds a user's space media in a multi-type list: view type 1 shows an image and type 3 shows a
 * video preview that the holder can play in place. convert stores each bean's type on its holder
 * and sends it to the image or video binder. Tapping an image opens a full-screen gallery of file
 * URLs. Tapping a video opens a full-screen player that starts at the inline player's current
 * position. Callers control inline playback by notifying an item with one of the companion payload
 * codes.
 */
package com.yy.leopard.business.space.adapter

import android.view.View
import android.widget.ImageView
import app.image.ImageLoader
import com.hym.hymvideoview.HymVideoView
import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter
import com.yy.leopard.R
import com.yy.leopard.business.image.BigPhotoShowActivity
import com.yy.leopard.business.space.bean.MultiMediaBean
import com.yy.leopard.business.space.holder.BaseWonderfulHolder
import com.yy.leopard.widget.FullScreenVideoAct
import com.yy.util.util.CollectionUtils
import com.yy.leopard.bizutils.UIUtils
class SpaceWonderfulAdapter(mData: List<MultiMediaBean>, userid: Long) :
        BaseMultiItemQuickAdapter<MultiMediaBean, BaseWonderfulHolder>(mData) {

    /**
     * Used only to pass to the photo viewer as a string. It is set from a non-null Long, so the
     * string is the numeric id.
     */
    private var userid: Long? = userid

    init {
        addItemType(1, R.layout.item_space_wonderful_image)
        addItemType(3, R.layout.item_space_wonderful_video)
    }

    private fun convertImage(holder: BaseWonderfulHolder, bean: MultiMediaBean) {
        ImageLoader.getInstance().loadWithError(UIUtils.getContext(), bean.fileUrl, holder.getView<ImageView>(R.id.iv_content), 0, 0)
        holder.getView<View>(R.id.iv_content).setOnClickListener {
            when {
                // 切换第一个视频，第一个图片位置一直为0
                getItemViewType(0) == 3 -> {
                    var newResult = ArrayList<MultiMediaBean>()
                    newResult.addAll(mData)
                    newResult.removeAt(0)
                    showBigPhoto(newResult, getParentPosition(bean) - 1)
                }
                else -> showBigPhoto(mData, getParentPosition(bean))
            }
        }
    }

    private fun convertVideo(holder: BaseWonderfulHolder, bean: MultiMediaBean) {
        ImageLoader.getInstance().loadWithError(mContext, bean.firstImagePath, holder.getView<ImageView>(R.id.iv_preview), 0, 0)
        holder.convertVideo(holder.getView(R.id.video), holder.getView(R.id.iv_preview), holder.getView(R.id.iv_play), bean)
        // 全屏播放视频
        holder.getView<View>(R.id.cl_video).setOnClickListener { showBigVideo(holder.getView<HymVideoView>(R.id.video), bean.fileUrl, bean.firstImagePath) }
    }

    fun showBigPhoto(picFiles: List<MultiMediaBean>, i: Int) {
        val list = java.util.ArrayList<String>()
        for (i in picFiles.indices) {
            list.add(picFiles[i].fileUrl)
        }
        BigPhotoShowActivity.openActivity(mContext, list, i, userid.toString())
    }

    fun showBigVideo(mCommonVideoView: HymVideoView, fileUrl: String, firstImagePath: String) {
        FullScreenVideoAct.openActivity(mContext, fileUrl, firstImagePath, mCommonVideoView.currentPosition)
    }

    override fun convert(holder: BaseWonderfulHolder?, bean: MultiMediaBean?) {
        // The type is kept on the holder because the payload path in onBindViewHolder checks it
        // before acting on a video command.
        holder!!.type = bean!!.itemType
        when (bean.itemType) {
            1 -> convertImage(holder, bean)
            3 -> convertVideo(holder, bean)
        }

    }

    companion object {
        /**
         * These are payload codes for a partial rebind, not view types. Only the first payload of
         * a bind is read, and only on video holders.
         */
        const val START_VIDEO = 1
        const val PAUSE_VIDEO = 2
        const val DESTROY_VIDEO = 3
    }

    override fun onBindViewHolder(holder: BaseWonderfulHolder, position: Int, payloads: MutableList<Any>) {
        if (!CollectionUtils.isEmpty(payloads) && holder.type == 3) {
            val payload = payloads[0]
            if (payload is Int) {
                if (payload==START_VIDEO){
                    holder.startVideoPlay()
                }else if (payload== PAUSE_VIDEO){
                    holder.pauseVideoPlay()
                }else if ( payload == DESTROY_VIDEO){
                    holder.recycle()
                }
            }
        }
        // The base adapter's bind runs on every call, whether or not a payload command was
        // handled.
        super.onBindViewHolder(holder, position, payloads)
    }


}
