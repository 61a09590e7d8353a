/*
 * Bottom sheet listing mic-seat requests for one room. initViews builds the adapter over the
 * shared mData list. initDataObserver subscribes to three AudioLiveModel streams and then asks for
 * the queue. initEvents wires the adapter's row buttons to model calls, whose results come back
 * through those streams. mAdapter is created in initViews and used by the observers and
 * initEvents, so initViews has to run first.
 */
package com.yy.leopard.business.space.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renmevo.engine.core.base.BaseDialog;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.business.msg.chat.model.AudioLiveModel;
import com.yy.leopard.business.msg.follow.ui.AudioLiveApplyListAdapter;
import com.yy.leopard.business.space.bean.AudioLiveApplyListBean;
import com.yy.leopard.databinding.DialogAudioRoomApplyListBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The queue of users asking for a mic seat in the family voice room. A manager agrees to a
 * request; the user who asked can withdraw his own request, which the listener hears of.
 */
public class AudioLiveApplyListDialog extends BaseDialog<DialogAudioRoomApplyListBinding> {

    private static final String KEY_IS_APPLY = "isApply";
    private static final String KEY_IS_MANAGER = "isManageOnSeat";
    private static final String KEY_ROOM_ID = "roomId";

    /**
     * Owned by the dialog and handed to the adapter, so it is changed in place and the adapter is
     * notified. Replacing the reference would leave the adapter showing the old list.
     */
    private final List<AudioLiveApplyListBean.ListBean> mData = new ArrayList<>();
    private AudioLiveApplyListAdapter mAdapter;
    private AudioLiveModel mModel;
    private AudioLiveApplyListener mListener;
    private String mRoomId;
    /** The request being agreed to, removed from the list once the server accepts. */
    private AudioLiveApplyListBean.ListBean mAgreeing;

    public interface AudioLiveApplyListener {
        /** The user withdrew his own request. */
        void cancelApply();
    }

    /**
     * @param isApply        the user has a request in the queue, so his row offers to withdraw it
     * @param isManageOnSeat the user may agree to requests
     */
    public static AudioLiveApplyListDialog newInstance(boolean isApply, boolean isManageOnSeat, String roomId) {
        AudioLiveApplyListDialog dialog = new AudioLiveApplyListDialog();
        Bundle args = new Bundle();
        args.putBoolean(KEY_IS_APPLY, isApply);
        args.putBoolean(KEY_IS_MANAGER, isManageOnSeat);
        args.putString(KEY_ROOM_ID, roomId);
        dialog.setArguments(args);
        return dialog;
    }

    public void setmListener(AudioLiveApplyListener listener) {
        mListener = listener;
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_audio_room_apply_list;
    }

    @Override
    public void setDialogStyle() {
        // getDialog can be null before the dialog exists, hence the check. The window is then
        // pinned to the bottom at full width.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    @Override
    public void initViews() {
        // Without arguments an empty Bundle is used, so both flags read false and mRoomId is null.
        Bundle args = getArguments() == null ? new Bundle() : getArguments();
        mRoomId = args.getString(KEY_ROOM_ID);
        mAdapter = new AudioLiveApplyListAdapter(mData, args.getBoolean(KEY_IS_APPLY), args.getBoolean(KEY_IS_MANAGER));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, AudioLiveModel.class);
        mModel.getAudioLiveApplyListData().observe(this, bean -> {
            // The whole list is replaced on every emission. A null bean or null list leaves it
            // empty and shows the empty view.
            mData.clear();
            if (bean != null && bean.getList() != null) {
                mData.addAll(bean.getList());
            }
            mAdapter.notifyDataSetChanged();
            mBinding.tvEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        });
        mModel.getAuditLineUpMicData().observe(this, response -> {
            // Only one agree is tracked at a time; a second tap before the reply overwrites
            // mAgreeing, so only the latest user is removed. remove matches with equals, and the
            // object passed back is the one taken from the list, so it is found.
            if (mAgreeing != null) {
                mData.remove(mAgreeing);
                mAgreeing = null;
                mAdapter.notifyDataSetChanged();
                mBinding.tvEmpty.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        mModel.getRevertLineUpMicData().observe(this, response -> {
            // The listener hears of the withdrawal before the dialog closes; with no listener the
            // dialog still closes.
            if (mListener != null) {
                mListener.cancelApply();
            }
            dismiss();
        });
        // Requested after the observers are attached, so the reply reaches the list observer.
        mModel.LineUpMicList(mRoomId);
    }

    @Override
    public void initEvents() {
        mAdapter.setmListener(new AudioLiveApplyListAdapter.AudioLiveApplyListener() {
            @Override
            public void agreeApply(AudioLiveApplyListBean.ListBean user) {
                // Remembered before the call, so the audit reply knows which row to drop.
                mAgreeing = user;
                mModel.auditLineUpMic(mRoomId, user.getUserId());
            }

            @Override
            public void cancelApply(AudioLiveApplyListBean.ListBean user) {
                // Only the room id is sent and the row's user is ignored, so this withdraws the
                // current user's own request.
                mModel.revertLineUpMic(mRoomId);
            }
        });
    }
}
