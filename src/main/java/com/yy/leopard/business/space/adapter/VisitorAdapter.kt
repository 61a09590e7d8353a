/*
 * Fills a visitor list with four row kinds keyed by itemType: 0 is a visitor, 1 is a header line,
 * 2 is a recommended user, and 3 is an empty-state layout that convert leaves unbound. Visitor and
 * recommended rows share the same binding for name, age, sex icon, signature and avatar. Visitor
 * rows also show an unread dot, visit time and distance, and a click marks the entry read.
 * Recommended rows also show a colored label decoded from reLabel. Rows are recycled, so each
 * optional view is set visible or hidden on every bind, not only when it is shown.
 */
package com.yy.leopard.business.space.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.ImageLoader
import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter
import com.renmevo.engine.core.adapter.BaseViewHolder
import com.yy.leopard.R
import com.yy.leopard.bizutils.UIUtils
import com.yy.leopard.business.data.SystemUserLocProvider
import com.yy.leopard.entities.Visitor
import com.yy.util.util.DateTimeUtils
import com.yy.util.util.StringUtils
class VisitorAdapter(data: ArrayList<Visitor>?) : BaseMultiItemQuickAdapter<Visitor, BaseViewHolder>(data) {

    /**
     * Paired by index with labelBgColor: label style n uses entry n-1 of both lists, so the two
     * lists must stay the same length.
     */
    val labelTextColor = listOf("#865EEC", "#D651BE", "#FF9C31", "#1DB8F1", "#F7736E", "#F5568A")
    val labelBgColor = listOf("#EDE7FC", "#fbedf8", "#FFF1E2", "#DDF4FD", "#FEEAE9", "#FEE6EE")

    init {
        addItemType(0, R.layout.item_visitor)
        addItemType(1, R.layout.item_visitor_head)
        addItemType(2, R.layout.item_visitor_recommend)
        addItemType(3, R.layout.item_visitor_empty)
    }

    override fun convert(holder: BaseViewHolder?, item: Visitor?) {
        when (item!!.itemType) {
            0 -> convertNormal(holder!!, item)
            1 -> convertHead(holder!!, item)
            2 -> convertRecommend(holder!!, item)
        }
    }

    /**
     * The header row uses the signature field as its title text.
     */
    private fun convertHead(holder: BaseViewHolder, item: Visitor) {
        holder.setText(R.id.tv_head_title, item.signature)
    }

    //推荐
    private fun convertRecommend(holder: BaseViewHolder, visitor: Visitor) {
        holder.setText(R.id.tv_user_name, visitor.nickname)
                .setText(R.id.tv_user_desc, visitor.age.toString() + "岁")
                .setImageResource(R.id.iv_sex, if (visitor.sex == 0) R.mipmap.iv_square_list_sex_boy else R.mipmap.iv_square_list_sex_girl)

        if (TextUtils.isEmpty(visitor.signature)) {
            holder.setVisible(R.id.tv_signature, false)
        } else {
            holder.setVisible(R.id.tv_signature, true)
            holder.setText(R.id.tv_signature, visitor.signature)
        }

        ImageLoader.getInstance().loadPlaceholder(mContext, visitor.userIconUrl, holder.getView<ImageView>(R.id.iv_user_icon), 0, 0)

        // 标签格式为 "样式序号|标签文字"
        visitor.reLabel.split("|").let {
            if (it.size >= 2) {
                holder.setVisible(R.id.tv_label, true)
                holder.setText(R.id.tv_label, it[1])
                setLabelStyle(holder, StringUtils.parseInt(it[0]))
            } else {
                holder.setVisible(R.id.tv_label, false)
            }
        }
    }

    private fun convertNormal(holder: BaseViewHolder, visitor: Visitor) {
        holder.setText(R.id.tv_user_name, visitor.nickname)
                .setText(R.id.tv_user_desc, visitor.age.toString() + "岁")
                .setImageResource(R.id.iv_sex, if (visitor.sex == 0) R.mipmap.iv_square_list_sex_boy else R.mipmap.iv_square_list_sex_girl)

        if (TextUtils.isEmpty(visitor.signature)) {
            holder.setVisible(R.id.tv_signature, false)
        } else {
            holder.setVisible(R.id.tv_signature, true)
            holder.setText(R.id.tv_signature, visitor.signature)
        }
        val tvAge = holder.getView<View>(R.id.tv_user_desc)
        val layoutParams = tvAge.layoutParams
        // Margins change only under a ConstraintLayout parent. Without a signature the age text
        // gets 11dp above and 3dp below; with a signature the two values swap.
        if (layoutParams is ConstraintLayout.LayoutParams) {
            if (TextUtils.isEmpty(visitor.signature)) {
                layoutParams.topMargin = UIUtils.dp2px(11)
                layoutParams.bottomMargin = UIUtils.dp2px(3)
            } else {
                layoutParams.topMargin = UIUtils.dp2px(3)
                layoutParams.bottomMargin = UIUtils.dp2px(11)
            }
        }
        // Setting the params back makes the view lay out again with the new margins.
        tvAge.layoutParams = layoutParams
        // The dot shows only for readStatus 0, so after the click handler sets it to 1, the dot
        // stays off when the row is bound again.
        holder.setVisible(R.id.view_red_dot, visitor.readStatus == 0)
        ImageLoader.getInstance().loadPlaceholder(mContext, visitor.userIconUrl, holder.getView<ImageView>(R.id.iv_user_icon), 0, 0)

        holder.itemView.setOnClickListener {
            // A click does nothing unless an item listener is set. The read flag is changed only
            // on the bean held in the adapter's data.
            if (onItemClickListener != null) {
                visitor.readStatus = 1
                onViewOnclick(holder, it)
            }
        }
        holder.setText(R.id.tv_access_time, DateTimeUtils.getShowTime(visitor.accessTime.toString()))
        // Distance is shown only when the provider allows it for this user and returns non-empty
        // text; otherwise the whole distance layout is hidden.
        if (SystemUserLocProvider.getInstance().isShowDistance("" + visitor.userId)) {
            var distance = SystemUserLocProvider.getInstance().getUserDistance(visitor.userId.toString())
            if (TextUtils.isEmpty(distance)) {
                holder.setVisible(R.id.layout_user_visitor_distance, false)
            } else {
                holder.setVisible(R.id.layout_user_visitor_distance, true)
                holder.setText(R.id.tv_visitor_distance, distance)
            }
        } else {
            holder.setVisible(R.id.layout_user_visitor_distance, false)
        }

        // 隐藏次数展示
        holder.setVisible(R.id.tv_visitor_times, false)
    }

    private fun onViewOnclick(holder: BaseViewHolder, view: View) {
        holder.setVisible(R.id.view_red_dot, false)
        // layoutPosition counts header views, so headerLayoutCount is subtracted to get the data
        // index. For example, one header and layoutPosition 3 give item 2.
        setOnItemClick(view, holder.layoutPosition - headerLayoutCount)
    }

    /**
     * A null style, or one outside 1 to 6, falls back to the first color pair. For example, style
     * 3 gives "#FF9C31" text on "#FFF1E2". Each bind sets a new background with 4dp rounded
     * corners.
     */
    private fun setLabelStyle(helper: BaseViewHolder, labelStyle: Int?) {
        if (labelStyle == null || labelStyle < 1 || labelStyle > labelTextColor.size) {
            helper.setTextColor(R.id.tv_label, Color.parseColor(labelTextColor[0]))
            var gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(Color.parseColor(labelBgColor[0]))
            gradientDrawable.cornerRadius = UIUtils.dp2px(4).toFloat()
            helper.getView<TextView>(R.id.tv_label).background = gradientDrawable
        } else {
            helper.setTextColor(R.id.tv_label, Color.parseColor(labelTextColor[labelStyle - 1]))
            var gradientDrawable = GradientDrawable()
            gradientDrawable.setColor(Color.parseColor(labelBgColor[labelStyle - 1]))
            gradientDrawable.cornerRadius = UIUtils.dp2px(4).toFloat()
            helper.getView<TextView>(R.id.tv_label).background = gradientDrawable
        }
    }

}
