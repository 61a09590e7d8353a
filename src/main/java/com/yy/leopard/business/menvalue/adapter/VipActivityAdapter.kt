/*
 * Binds each VipActivityBean to a some_vip_list_item row. The row shows the bean's title as text
 * and loads its ytIamageUrl through ImageLoader into the icon view.
 */
package com.yy.leopard.business.menvalue.adapter

import android.widget.ImageView
import app.image.ImageLoader
import com.renmevo.engine.core.adapter.BaseQuickAdapter
import com.renmevo.engine.core.adapter.BaseViewHolder
import com.yy.leopard.R
import com.yy.leopard.business.menvalue.bean.VipActivityBean

class VipActivityAdapter(val data: ArrayList<VipActivityBean>) :
    BaseQuickAdapter<VipActivityBean, BaseViewHolder>(R.layout.some_vip_list_item, data) {

    /**
     * If helper or item is null, the safe calls pass null along instead of throwing.
     */
    override fun convert(helper: BaseViewHolder?, item: VipActivityBean?) {
        helper?.setText(R.id.id_iv_activity_name, item?.title)
        ImageLoader.getInstance().loadImage(mContext, item?.ytIamageUrl,  helper?.getView<ImageView>(R.id.id_iv_activity_icon)
        )
    }
}
