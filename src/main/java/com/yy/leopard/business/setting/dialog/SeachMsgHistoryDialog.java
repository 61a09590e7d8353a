/*
 * Searches the local chat history by text and lists the matching messages; tapping one opens that
 * conversation. `initView` wires the search field, its clear button and the results list, and
 * subscribes to `ChatHistoryModel.getMessages()`. The search button triggers
 * `seachMessagesByContent`. The model later publishes results through LiveData, and the observer
 * swaps them into `MsgHistoryAdapter`.
 */
package com.yy.leopard.business.setting.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.ui.ChatActivity;
import com.yy.leopard.business.setting.adapter.MsgHistoryAdapter;
import com.yy.leopard.business.setting.model.ChatHistoryModel;
import com.yy.leopard.entities.MessageBean;
import com.yy.util.util.StringUtils;

import java.util.List;

public class SeachMsgHistoryDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Scoped to this fragment through `ViewModelFactory` in `initView`; null until then.
     */
    public ChatHistoryModel chatHistoryModel;
    private EditText history_msg_id_et;
    private MsgHistoryAdapter msgHistoryAdapter;

    public SeachMsgHistoryDialog() {
    }

    private void initView(View view) {
        history_msg_id_et = view.findViewById(R.id.history_msg_id_et);
        view.findViewById(R.id.btn_seach).setOnClickListener(this);
        view.findViewById(R.id.clear).setOnClickListener(this);
        history_msg_id_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear button only while there is text, so it hides again when the
                // field is emptied.
                if (s.length() > 0) {
                    view.findViewById(R.id.clear).setVisibility(View.VISIBLE);
                } else {
                    view.findViewById(R.id.clear).setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Starts with no data; rows appear only after the model emits a result.
        msgHistoryAdapter = new MsgHistoryAdapter(null);
        msgHistoryAdapter.setOnNewItemClickListener(new MsgHistoryAdapter.OnNewItemClickListener() {
            @Override
            public void onNewItemClick(BaseQuickAdapter adapter, View view, int position) {
                MessageBean messageBean = msgHistoryAdapter.getItem(position);
                // Picks the other party: if the message was received by the current user, it opens
                // the sender's chat, otherwise the receiver's. For example, sender 5 and receiver
                // "me" gives pageId 5.
                String pageId = messageBean.getReceiveId().equals(UserUtil.getUidString()) ? messageBean.getSendId() : messageBean.getReceiveId();
                ChatActivity.openActivity(getActivity(), 0, pageId, messageBean.getNickName(), messageBean.getAvatar(), 0);
            }
        });
        RecyclerView recyclerView = view.findViewById(R.id.historyy_msg_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(msgHistoryAdapter);
        // Creates the model and starts observing it before any search can run, so the first result
        // is not missed.
        chatHistoryModel = ViewModelFactory.get(this, ChatHistoryModel.class);
        // Uses the fragment as lifecycle owner, so updates stop after the fragment is destroyed.
        chatHistoryModel.getMessages().observe(this, new Observer<List<MessageBean>>() {
            @Override
            public void onChanged(List<MessageBean> messageBeans) {
                msgHistoryAdapter.setNewData(messageBeans);
                // Calls `notifyDataSetChanged` after `setNewData` so the list redraws with the new
                // results.
                msgHistoryAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_seach:
                // An empty query shows a prompt instead of searching.
                if (!StringUtils.isEmpty(history_msg_id_et.getText().toString())) {
                    chatHistoryModel.seachMessagesByContent(history_msg_id_et.getText().toString());
                } else {
                    ToolsUtil.showToast("请输入内容");
                }
                break;
            case R.id.clear:
                // Emptying the text fires `onTextChanged` with length 0, which hides the clear
                // button.
                history_msg_id_et.setText("");
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Needs the dialog to exist already, which holds for a `DialogFragment` at this point in
        // `onCreateView`.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_seach_msg_history, container, false);
        initView(view);
        return view;
    }
}
