/*
 * Shows a list of NopassInfo entries as header rows and reason rows. Each entry's getItemType
 * picks the layout registered in the constructor. A header row shows its title and a five-star
 * bar. The score is five minus the number of unpassed reasons, floored at zero.
 */
package com.yy.leopard.business.fastqa.girl.adapter;

import android.content.Context;

import androidx.annotation.Nullable;

import com.renmevo.engine.core.adapter.BaseMultiItemQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.yy.leopard.R;
import com.yy.leopard.business.fastqa.girl.response.NopassInfo;
import com.yy.leopard.widget.RatingStarBar;

import java.util.List;

public class TaskUGCFailAdapter extends BaseMultiItemQuickAdapter<NopassInfo, BaseViewHolder> {

    //0 一级标题
    public static final int TASK_UGC_FAIL_HEADER = 0;
    //1 内容
    public static final int TASK_UGC_FAIL_NORMAL = 1;


    private Context context;

    /**
     * Both view types must be registered here before binding, so that type 0 maps to the header
     * layout and type 1 to the reason layout.
     */
    public TaskUGCFailAdapter(@Nullable List<NopassInfo> data, Context context) {
        super(data);
        this.context = context;
        addItemType(TASK_UGC_FAIL_HEADER, R.layout.item_task_ugc_fail_heder);
        addItemType(TASK_UGC_FAIL_NORMAL, R.layout.item_task_ugc_fail_content);

    }

    @Override
    public void convert(BaseViewHolder helper, NopassInfo item) {
        if ((item).getItemType() == TASK_UGC_FAIL_HEADER) {
            helper.setText(R.id.fail_title, (item).getTitle());

            RatingStarBar ratingStarBar = helper.getView(R.id.rating_star);
            // Example: 2 unpassed reasons give 3 of 5 stars, and 7 reasons give -2, which is
            // clamped to 0.
            int pass = 5 - item.getUnpassReasons().size();
            ratingStarBar.setStars(5);
            ratingStarBar.setScore(pass < 0 ? 0 : pass);

        } else if ((item).getItemType() == TASK_UGC_FAIL_NORMAL) {
            // Reason rows show only the entry's title. Entries with other item types get no text
            // set.
            helper.setText(R.id.reason_text, (item).getTitle());
        }

    }

}
