/*
 * Shows a full-screen list of topics fetched from the server and hands the one the user taps to a
 * listener. initViews starts the request. A successful response supplies the list for a vertical
 * RecyclerView whose adapter builds plain TextView rows. Each row's click passes its bound topic
 * to OnChooseTopicListener and closes the dialog. The listener is read at click time, so it can be
 * set any time before a tap.
 */
package com.yy.leopard.business.dialog;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.bean.TopicBean;
import com.yy.leopard.business.space.response.TopicResponse;
import com.yy.leopard.databinding.DialogTopicListAllTextBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.MarginLineItemDecoration;

import java.util.List;

public class TopicListAllTextDialog extends BaseDialog<DialogTopicListAllTextBinding> {

    /**
     * Topic list from a successful response. It stays null until then, and the adapter treats null
     * as zero rows.
     */
    private List<TopicBean> mStoreTags;

    private OnChooseTopicListener mOnChooseTopicListener;


    private void getTopic() {
        HttpApiManger.getInstance().requestWithoutParams("/dynamic/getTopic",
                new GeneralRequestCallBack<TopicResponse>() {
                    @Override
                    public void onSuccess(TopicResponse response) {
                        // Only a non-null response with status 0 sets up the list; otherwise no
                        // adapter is attached and no rows appear.
                        if (response != null && response.getStatus() == 0) {
                            mStoreTags = response.getTopicList();
                            mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
                            // Divider thickness is half a dp in pixels using integer division, so
                            // a dp2px(1) of 3 gives 1 px and a value of 1 gives 0.
                            mBinding.recyclerView.addItemDecoration(new MarginLineItemDecoration(UIUtils.dp2px(1) / 2, 0, Color.parseColor("#DEE1E7"), true));
                            mBinding.recyclerView.setAdapter(new MyAdapter());
                        }
                    }
                });

    }

    public static TopicListAllTextDialog newInstance() {
        return new TopicListAllTextDialog();
    }

    @Override
    public void initEvents() {
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void initViews() {
        getTopic();
    }

    @Override
    public void setDialogStyle() {
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        // The window fills the screen in both directions with a light 0.2 dim.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.dimAmount = 0.2f;
        getDialog().getWindow().setAttributes(params);
    }

    public class MyAdapter extends RecyclerView.Adapter<MyHolder> {

        /**
         * The constructor is private, so rows are supplied only by this dialog, inside getTopic.
         */
        private MyAdapter() {
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code rather than inflated: each is a full-width TextView, 56 dp
            // tall and vertically centred, with 15 dp side padding and 14 dp text.
            TextView textView = new TextView(mActivity);
            textView.setTextColor(Color.parseColor("#262B3D"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(56)));
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(UIUtils.dp2px(15), 0, UIUtils.dp2px(15), 0);
            return new MyHolder(textView);
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            holder.setData(mStoreTags.get(position));
        }

        @Override
        public int getItemCount() {
            return mStoreTags == null ? 0 : mStoreTags.size();
        }

    }


    public class MyHolder extends RecyclerView.ViewHolder {
        private TopicBean mTopic;

        public MyHolder(View itemView) {
            super(itemView);
            // The click listener is attached once per holder. Because holders are reused, it reads
            // mTopic at click time and so reports the row currently bound.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnChooseTopicListener != null) {
                        mOnChooseTopicListener.onChoose(mTopic);
                    }
                    dismiss();
                }
            });
        }

        /**
         * Stores the topic for the click handler and shows its name prefixed with "#", so a topic
         * named travel shows as #travel.
         */
        public void setData(TopicBean topic) {
            mTopic = topic;
            ((TextView) itemView).setText("#" + mTopic.getName());
        }
    }


    public void setOnChooseTopicListener(OnChooseTopicListener onChooseTopicListener) {
        this.mOnChooseTopicListener = onChooseTopicListener;
    }


    public interface OnChooseTopicListener {
        void onChoose(TopicBean topic);
    }


    @Override
    public int getContentViewId() {
        return R.layout.dialog_topic_list_all_text;
    }

}
