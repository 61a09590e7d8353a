/*
 * Hands the load of every stored message and the keyword filter to ThreadsUtil.runWithCallBack,
 * then publishes the matches in messages. onCreate must run before a search or a call to
 * getMessages, because the LiveData is created there.
 */
package com.yy.leopard.business.setting.model;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the locally stored chat messages (test page): every message whose text contains the
 * keyword, in stored order.
 */
public class ChatHistoryModel extends BaseViewModel {

    private MutableLiveData<List<MessageBean>> messages;

    @Override
    public void onCreate() {
        messages = new MutableLiveData<>();
    }

    public MutableLiveData<List<MessageBean>> getMessages() {
        return messages;
    }

    public void seachMessagesByContent(final String keyword) {
        ThreadsUtil.runWithCallBack(new ThreadRequest<List<MessageBean>>() {
            @Override
            public List<MessageBean> run() {
                return filterByContent(MessageBeanDaoUtil.getAllMessageBean(), keyword);
            }
        }, new ResultCallBack<List<MessageBean>>() {
            @Override
            public void result(List<MessageBean> result) {
                messages.setValue(result);
            }
        });
    }

    /**
     * Matching is case-sensitive and skips null messages and null content. A null list or an empty
     * keyword yields an empty list, not every message. With keyword "hi", contents "Hi", "this"
     * and null give only the "this" message.
     */
    static List<MessageBean> filterByContent(List<MessageBean> all, String keyword) {
        List<MessageBean> found = new ArrayList<>();
        if (all == null || TextUtils.isEmpty(keyword)) {
            return found;
        }
        for (MessageBean bean : all) {
            if (bean != null && bean.getContent() != null && bean.getContent().contains(keyword)) {
                found.add(bean);
            }
        }
        return found;
    }
}
