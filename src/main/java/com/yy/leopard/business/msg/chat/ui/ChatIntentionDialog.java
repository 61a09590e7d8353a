/*
 * Asks the user to choose a purpose for using the app from a list loaded from
 * "/setting/getObjectiveInfo" and shows the options as rows in a RecyclerView. Tapping a row sends
 * its code to "/setting/updateObjective". On success the dialog logs the choice, stores the code
 * locally under "USER_INFO_OBJECTIVE" and replaces the list with a thank-you panel. The list
 * request's callback fills mData and refreshes mAdapter, both created in initViews, so the views
 * must be set up before that callback runs. The back key and outside taps can't close the dialog;
 * the skip and close buttons both leave through closeDialog, which notifies the optional listener
 * first.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.msg.chat.bean.GetObjectiveInfoResponse;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.DialogChatIntentionBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 意图选择弹窗
 */
public class ChatIntentionDialog extends BaseDialog<DialogChatIntentionBinding> {

    /**
     * Options shown by the adapter; they are only appended when the list request succeeds.
     */
    private List<GetObjectiveInfoResponse.Objective> mData;
    private MyAdapter mAdapter;
    /**
     * Set once an update succeeds; it keeps the skip button from logging a skip after a choice has
     * already been made.
     */
    private boolean isChoosed = false;
    private ChatIntentionListener mChatIntentionListener;

    /**
     * content is the chosen option's text, shown highlighted inside the match tip. The close
     * button listener is attached here because the success panel only becomes visible at this
     * point.
     */
    private void chooseSuccess(String content) {
        mBinding.recyclerView.setVisibility(View.GONE);
        mBinding.successLayout.setVisibility(View.VISIBLE);
        mBinding.tvTitle.setText("感谢反馈");
        mBinding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
        mBinding.tvMatchTip.setText(new SpanUtils()
                .append("系统将为你匹配更多\n")
                .append(content)
                .setForegroundColor(Color.parseColor("#F7736E"))
                .setFontSize(UIUtils.dp2px(21))
                .append("的女生")
                .create());

        mBinding.tvModifyTip.setText(new SpanUtils()
                .append("可在")
                .append("我-个人主页-编辑-来平台的目的")
                .setForegroundColor(Color.parseColor("#262B3D"))
                .append("中修改")
                .create());
        mBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
    }

    /**
     * The listener is notified before dismiss so the caller learns of the close while the dialog
     * is still attached.
     */
    private void closeDialog() {
        if (mChatIntentionListener != null) {
            mChatIntentionListener.onClose();
        }
        dismiss();
    }

    private void requestIntentionData() {
        // A failure closes the dialog because there are no options to show. A success appends to
        // the list, so a repeated call would duplicate the rows.
        HttpApiManger.getInstance().requestWithoutParams("/setting/getObjectiveInfo", new GeneralRequestCallBack<GetObjectiveInfoResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                ToolsUtil.showToast(msg);
                closeDialog();
            }

            @Override
            public void onSuccess(GetObjectiveInfoResponse getObjectiveInfoResponse) {
                mData.addAll(getObjectiveInfoResponse.getObjects());
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * intentionId is the option's code, sent as "objective" together with a fixed source of 1. A
     * failure keeps the list on screen so another row can be tapped.
     */
    private void updateIntention(final int intentionId, final String content) {
        LoadingDialogUitl.showProgressFragment(null, getChildFragmentManager(), true);
        Map<String, Object> params = new HashMap<>(1);
        params.put("objective", intentionId);
        params.put("source", 1);
        HttpApiManger.getInstance().request("/setting/updateObjective", params, new GeneralRequestCallBack<SettingHelpResponse>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                LoadingDialogUitl.closeProgressFragment();
                ToolsUtil.showToast(msg);
            }

            @Override
            public void onSuccess(SettingHelpResponse settingHelpResponse) {
                // On success the choice is marked, logged with its code and stored locally, and
                // then the view switches to the success panel.
                isChoosed = true;
                UmsAgentApiManager.trackXqPurposeClick(0, intentionId);
                ShareUtil.putInt("USER_INFO_OBJECTIVE", intentionId);
                chooseSuccess(content);
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    @Override
    public void initDataObserver() {
        requestIntentionData();
    }

    @Override
    public void initEvents() {
        mBinding.btnSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A skip is logged with the arguments (1, 0) only if no choice was saved; the
                // dialog closes either way.
                if (!isChoosed) {
                    UmsAgentApiManager.trackXqPurposeClick(1, 0);
                }
                closeDialog();
            }
        });
    }

    @Override
    public void initViews() {
        UmsAgentApiManager.trackXqPurposeShow();
        mData = new ArrayList<>();
        mAdapter = new MyAdapter();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    public void setChatIntentionListener(ChatIntentionListener chatIntentionListener) {
        mChatIntentionListener = chatIntentionListener;
    }

    @Override
    public void setDialogStyle() {
        super.setDialogStyle();
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Consuming the back key stops it from cancelling the dialog; every other key is
                // passed on.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_chat_intention;
    }

    public interface ChatIntentionListener {
        void onClose();
    }

    /**
     * The item view is the TextView built in onCreateViewHolder, so the cast here always matches.
     */
    public class MyHolder extends RecyclerView.ViewHolder {

        public TextView tvContent;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = (TextView) itemView;
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyHolder> {

        private MyAdapter() {}

        @Override
        public int getItemCount() {
            // Returns 0 before initViews has created the list.
            return mData == null ? 0 : mData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, final int position) {
            holder.tvContent.setText(mData.get(position).getContent());
            holder.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapped rows are checked against the shared RecyclerView with a 1000 ms
                    // window, not against each row, so the throttle spans taps on different
                    // options.
                    if (XClickUtil.isFastDoubleClick(mBinding.recyclerView, 1000)) return;
                    // The tapped row is highlighted right away, before the server answers.
                    holder.tvContent.setBackgroundResource(R.drawable.selector_all_btn_43dp);
                    holder.tvContent.setTextColor(Color.WHITE);
                    updateIntention(mData.get(position).getCode(), mData.get(position).getContent());
                }
            });
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code rather than inflated: full width, 44dp tall, with a 20dp
            // bottom margin and 50dp side margins.
            TextView view = new TextView(mActivity);
            view.setBackgroundResource(R.drawable.shape_stroke_733fdb);
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            view.setTextColor(Color.parseColor("#733FDB"));
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(44));
            params.bottomMargin = UIUtils.dp2px(20);
            params.leftMargin = UIUtils.dp2px(50);
            params.rightMargin = UIUtils.dp2px(50);
            view.setLayoutParams(params);
            return new MyHolder(view);
        }
    }
}
