/*
 * Renders a chat message in which the other side asks a question, shown either as text or as a
 * voice clip, followed by a list of answer choices the user can tap. refreshView reads the
 * message's GirlAskQaExt extension, picks the text or voice layout and refills mData, which the
 * inner MyAdapter draws. voiceQuestion wires the voice bubble to the AudioPlayer, and the holder's
 * AudioPlayStatusListener callbacks drive the wave animation. Tapping an answer posts it to the
 * server; on success the chosen index is written back into the message's ext JSON, the message is
 * saved, and a new text message carrying the answer is inserted. qId, isAnswering and mData are
 * shared by the outer holder and the nested adapter and row holders.
 */
package com.yy.leopard.business.msg.chat.holders;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.play.AudioPlayError;
import com.example.audiorecorder.play.AudioPlayStatus;
import com.example.audiorecorder.play.AudioPlayStatusListener;
import com.example.audiorecorder.play.AudioPlayer;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.msg.chat.bean.GirlAskQaExt;
import com.yy.leopard.business.msg.constants.ITypeId;
import com.yy.leopard.databinding.ChatItemGirlAskQaHolderBinding;
import com.yy.leopard.db.utils.MessageBeanDaoUtil;
import com.yy.leopard.entities.MessageBean;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class ChatItemGirlAskQaHolder extends ChatBaseHolder<ChatItemGirlAskQaHolderBinding> implements AudioPlayStatusListener {
    /**
     * Background drawable of ivVoiceAnim, read again whenever that background is replaced, so
     * startAnim and stopAnim act on the drawable currently shown.
     */
    private AnimationDrawable anim;
    /**
     * True between startAnim and the next stopAnim; voiceQuestion checks it so a rebind neither
     * restarts a running animation nor resets a stopped one.
     */
    private boolean isRunning = false;
    /**
     * Blocks a second answer request while one is in flight; both onFailure and onSuccess clear
     * it.
     */
    private boolean isAnswering = false;
    private AudioPlayer audioPlayer;//播放管理类
    /**
     * Id of the question bound now, sent as "id" with the chosen answer.
     */
    private String qId;
    /**
     * Answer texts of the bound message, filled by refreshView and read by MyAdapter.
     */
    private List<String> mData;
    private MyAdapter mAdapter;

    /**
     * The player comes from the caller; the layout manager and adapter are set once here and
     * reused across rebinds, with only mData changing.
     */
    public ChatItemGirlAskQaHolder(AudioPlayer audioPlayer) {
        super(R.layout.chat_item_girl_ask_qa_holder);
        this.audioPlayer = audioPlayer;
        mBinding.rvAnswers.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mData = new ArrayList<>();
        mAdapter = new MyAdapter();
        mBinding.rvAnswers.setAdapter(mAdapter);
    }

    private void startAnim() {
        if (anim != null) {
            anim.start();
            isRunning = true;
        }
    }

    private void stopAnim() {
        if (anim != null) {
            // Returning to frame 0 before stopping makes a stopped bubble show its first frame
            // rather than whichever frame was on screen.
            anim.selectDrawable(0);
            anim.stop();
            isRunning = false;
        }
    }

    private void voiceQuestion(GirlAskQaExt ext) {
        // The clip length gets a double-prime mark, so a time of 5 shows as 5″.
        mBinding.tvVoiceTime.setText(ext.getTime() + "″");
        // A read state of 0 shows the unread dot, which stays until the bubble is first tapped.
        if (getData().getOtherReadState() == 0) {
            mBinding.viewUnread.setVisibility(View.VISIBLE);
        } else {
            mBinding.viewUnread.setVisibility(View.GONE);
        }
        anim = (AnimationDrawable) mBinding.ivVoiceAnim.getBackground();
        mBinding.layoutVoiceBubble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap marks the clip heard, saves that to the database and hides the
                // dot, before playback is toggled.
                if (getData().getOtherReadState() == 0) {
                    getData().setOtherReadState(1);
                    MessageBeanDaoUtil.updateMessage(getData(), false);
                    mBinding.viewUnread.setVisibility(View.GONE);
                }

                // The tap toggles playback: it stops the player when this message is PLAYING,
                // otherwise it starts this clip.
                if (getData().getAudioPlayStatus() == AudioPlayStatus.PLAYING) {
                    audioPlayer.stop();
                } else {
                    if (UserUtil.isMan()) {
                        UmsAgentApiManager.trackXqClickPlayVoice(getData().getSendId());
                    }
                    // The adapter position, as a string, is the clip id the player reports back in
                    // audioPlayStatus and onError.
                    audioPlayer.start(new AudioBean(ext.getUrl(), "" + getAdapterPosition()));
                }
            }
        });
        // On rebind the animation is brought in line with the play status stored on the message;
        // each change is posted 100 ms later on the image view rather than made at once.
        switch (getData().getAudioPlayStatus()) {
            case PLAYING:
                if (!isRunning) {
                    mBinding.ivVoiceAnim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            startAnim();
                        }
                    }, 100);
                }
                break;
            case STOPED:
            case PAUSE:
                // When playback is stopped or paused but the animation still runs, it is stopped
                // and the background is reloaded, so anim points to a new drawable at its first
                // frame.
                if (isRunning) {
                    mBinding.ivVoiceAnim.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stopAnim();
                            mBinding.ivVoiceAnim.setBackground(null);
                            mBinding.ivVoiceAnim.setBackgroundResource(R.drawable.anim_chat_voice_left);
                            anim = (AnimationDrawable) mBinding.ivVoiceAnim.getBackground();
                        }
                    }, 100);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void audioPlayStatus(AudioPlayStatus status, String id) {
        switch (status) {
            case PLAYING:
                startAnim();
                break;
            case STOPED:
            case PAUSE:
                stopAnim();
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(AudioPlayError error, String id) {
        stopAnim();
        ToolsUtil.showToast("播放错误");
    }

    @Override
    public void refreshView() {
        setPortrait(mBinding.ivPortrait);
        GirlAskQaExt extObject = getData().getExtObject(GirlAskQaExt.class);
        if (extObject != null) {
            qId = extObject.getId();

            // The chosen index is set before the rows are refilled so that onBindViewHolder
            // highlights the right row.
            mAdapter.setChooseIndex(extObject.getChooseIndex());

            // A non-empty url means a voice question: the text view goes INVISIBLE, still taking
            // space, and the dot shown here is then set from the read state in voiceQuestion.
            if (!TextUtils.isEmpty(extObject.getUrl())) {
                mBinding.tvQuestion.setVisibility(View.INVISIBLE);
                mBinding.layoutVoiceQuestion.setVisibility(View.VISIBLE);
                mBinding.viewUnread.setVisibility(View.VISIBLE);
                voiceQuestion(extObject);
            } else {
                mBinding.tvQuestion.setVisibility(View.VISIBLE);
                mBinding.layoutVoiceQuestion.setVisibility(View.GONE);
                mBinding.viewUnread.setVisibility(View.GONE);
                mBinding.tvQuestion.setText(getData().getContent());
            }
            // The answer list is replaced only when the ext has answers; an empty or missing list
            // leaves mData unchanged.
            if (!CollectionUtils.isEmpty(extObject.getAnswer())) {
                mAdapter.setChooseIndex(extObject.getChooseIndex());
                mData.clear();
                mData.addAll(extObject.getAnswer());
                mAdapter.notifyDataSetChanged();
            }
        }

        // report the show event only once per message id
        String girlAskIds = ShareUtil.getString("GIRL_ASK_SHOW", "");
        // Shown ids are kept as one comma-joined string under GIRL_ASK_SHOW, so after ids a1 and
        // b2 it holds ",a1,b2"; the check is a substring search on that string.
        if (!girlAskIds.contains(getData().getMsgId())) {
            UmsAgentApiManager.trackXqQAletterShow();
            girlAskIds = girlAskIds + "," + getData().getMsgId();
            ShareUtil.putString("GIRL_ASK_SHOW", girlAskIds);
        }
    }

    public class MyAdapter extends RecyclerView.Adapter<MyHolder> {
        /**
         * -1 means no answer chosen yet; rows compare against it to pick their style, and a tap
         * sends a request only while it is negative.
         */
        private int chooseIndex = -1;
        private FrameLayout.LayoutParams answerParams;
        private FrameLayout.LayoutParams indexParams;


        public MyAdapter() {
            // The params are built once and shared by the views of every row: a centred 236x41 dp
            // answer pill with 6 dp above and below, and a 20 dp index badge at the left, 8.5 dp
            // in, sitting inside the pill's 37 dp left padding.
            answerParams = new FrameLayout.LayoutParams(UIUtils.dp2px(236), UIUtils.dp2px(41));
            answerParams.gravity = Gravity.CENTER;
            answerParams.topMargin = UIUtils.dp2px(6);
            answerParams.bottomMargin = UIUtils.dp2px(6);

            indexParams = new FrameLayout.LayoutParams(UIUtils.dp2px(20), UIUtils.dp2px(20));
            indexParams.gravity = Gravity.CENTER_VERTICAL;
            indexParams.leftMargin = UIUtils.dp2px(8.5f);
        }

        public int getChooseIndex() {
            return chooseIndex;
        }

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        public void setChooseIndex(int chooseIndex) {
            this.chooseIndex = chooseIndex;
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            holder.setAnswer(mData.get(position), position);
            // Only the row whose position equals chooseIndex is selected, so a chooseIndex of 1
            // highlights the second answer.
            holder.setSelect(getChooseIndex() == position);
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code and given the R.id ids, so the MyHolder constructor can find
            // its two text views.
            FrameLayout layout = new FrameLayout(getActivity());

            TextView textView = new TextView(getActivity());
            textView.setId(R.id.tv_answer);
            layout.addView(textView, answerParams);

            textView = new TextView(getActivity());
            textView.setId(R.id.tv_index);
            layout.addView(textView, indexParams);

            final MyHolder holder = new MyHolder(layout);

            // Every row gets the click listener, so a row reused from an answered question can
            // answer the question bound now; the click checks whether it is already answered.
            holder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A second tap within 1000 ms of the last tap on the list is dropped.
                    if (XClickUtil.isFastDoubleClick(mBinding.rvAnswers, 1000)) {
                        return;
                    }

                    // Checked at click time: once the question bound now has an answer, its
                    // rows do nothing.
                    if (getChooseIndex() < 0) {
                        if (isAnswering) {
                            return;
                        }
                        isAnswering = true;
                        // The request body holds the row's answer text and the id of the question
                        // bound now.
                        HashMap<String, Object> map = new HashMap<>(2);
                        map.put("answer", holder.answer);
                        map.put("id", qId);
                        HttpApiManger.getInstance().request("/interactive/answerQa", map, new GeneralRequestCallBack<BaseResponse>() {
                            @Override
                            public void onFailure(int errorCode, String errorMsg) {
                                isAnswering = false;
                            }

                            @Override
                            public void onSuccess(BaseResponse response) {
                                // Only a response with status 0 updates the message; any other
                                // result, including a failure, just clears isAnswering.
                                if (response != null && response.getStatus() == 0) {
                                    MessageBean message = getData();
                                    GirlAskQaExt extObject = message.getExtObject(GirlAskQaExt.class);
                                    // holder.position was set at bind time, so the stored index is
                                    // the row that was tapped.
                                    extObject.setChooseIndex(holder.position);
                                    message.setExt(JSON.toJSONString(extObject));
                                    MessageBeanDaoUtil.updateMessage(message, true);
                                    // The inserted text message carries the answer text together
                                    // with this message's sender id, nickname and avatar; its
                                    // result callback does nothing.
                                    MessageBeanDaoUtil.insertMessage(ToolsUtil.createMessage(ITypeId.TEXT, holder.answer, 0, null,
                                            getData().getSendId(), getData().getNickName(), getData().getAvatar()), new ResultCallBack<long[]>() {
                                        @Override
                                        public void result(long[] bean) {

                                        }
                                    });
                                }
                                isAnswering = false;
                            }
                        });
                        // The click is tracked as soon as the request is sent, before any response
                        // arrives.
                        UmsAgentApiManager.trackXqQAletterClick();
                    }
                }
            });

            return holder;
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_answer;
        private TextView tv_index;
        /**
         * Public so the click listener reads the answer and position of the row as it is bound
         * now.
         */
        public int position;
        public String answer;

        public MyHolder(View itemView) {
            super(itemView);
            tv_answer = itemView.findViewById(R.id.tv_answer);
            tv_answer.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            tv_answer.setGravity(Gravity.CENTER_VERTICAL);
            tv_answer.setPadding(UIUtils.dp2px(37), 0, UIUtils.dp2px(20), 0);

            tv_index = itemView.findViewById(R.id.tv_index);
            tv_index.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            tv_index.setGravity(Gravity.CENTER);

            // New rows start in the unselected style until onBindViewHolder sets it.
            setSelect(false);
        }

        public void setAnswer(String answer, int position) {
            this.answer = answer;
            this.position = position;
            tv_answer.setText(answer);
            // The index badge is 1-based, so position 0 shows "1".
            tv_index.setText(Integer.toString(position + 1));
        }

        public void setOnClickListener(View.OnClickListener listener) {
            // The listener goes on the answer text view only, not on the whole row layout.
            this.tv_answer.setOnClickListener(listener);
        }

        public void setSelect(boolean select) {
            // The selected and unselected styles swap text colours and background drawables on
            // both the answer and the index badge.
            if (select) {
                tv_answer.setTextColor(0xFFFFFFFF);
                tv_answer.setBackgroundResource(R.drawable.shape_bg_8c29ef_20dp);

                tv_index.setTextColor(Color.parseColor("#8C29EF"));
                tv_index.setBackgroundResource(R.drawable.shape_circle_white);
            } else {
                tv_answer.setTextColor(Color.parseColor("#262B3D"));
                tv_answer.setBackgroundResource(R.drawable.shape_bg_white_20dp);

                tv_index.setTextColor(0xFFFFFFFF);
                tv_index.setBackgroundResource(R.drawable.shape_circle_a151f0);
            }
        }
    }
}
