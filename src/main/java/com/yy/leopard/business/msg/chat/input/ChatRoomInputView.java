/*
 * Builds a chat room input bar that gathers typed text, emoticons, @-mentions, voice recordings,
 * suggested GIF expressions and shortcuts for pictures, gifts, red packets and two mini games, and
 * hands each result to listener interfaces set by the host. Each text edit updates the send button
 * image and, once setGifRecyclerView has supplied a list, starts a lookup of matching expressions
 * whose callback fills that list. The emoticon, voice and extra panels are toggled so that opening
 * one hides the others and the soft keyboard, and PannelStateListener hears the new state. Sending
 * reads the pin toggle and the mention spans in the text, then clears the field.
 */
package com.yy.leopard.business.msg.chat.input;

import android.content.Context;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iyao.eastat.AitInfo;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.chat.adapter.GifExpressAdapter;
import com.yy.leopard.business.msg.chat.model.ChatRoomModel;
import com.yy.leopard.business.msg.chat.ui.ChatRoomAudioLiveFragment;
import com.yy.leopard.config.bean.GifResouceBean;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.util.util.NumberUtils;
import com.yy.util.util.SoftKeyBroadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.iyao.eastat.MentionHelper;
import com.iyao.eastat.MentionStyle;

import com.yy.util.util.CollectionUtils;

/**
 * 聊天输入框
 */
public class ChatRoomInputView extends FrameLayout implements View.OnClickListener {
    private EditText etInput;
    private View send;
    private ImageView meme;
    private ImageView voice;
    private ImageView other;
    private View addPic;
    private ImageView addGift;
    /**
     * Emoticon panel; showMeme toggles it and its callbacks insert or delete text in etInput.
     */
    private Emoticon emoticon;
    /**
     * Voice record button, shown in place of text input while the voice panel is open; finished
     * recordings are forwarded to recordListener.
     */
    private ChatRecordButton voiceInput;
    private View tvRedPacket;

    /**
     * Panel with the red packet, gift and game shortcuts; its visibility decides whether a click
     * on other opens or closes it.
     */
    private View otherLayout;
    private SendMsgListener sendMsgListener;
    private String chatRoomId;
    private SmileyParser parser;
    private AddListener addListener;
    /**
     * Read only by setPicViewVisibility, so a type set through setChatRoomType takes effect at
     * once.
     */
    private int chatRoomType;
    private ImageView iv_other_red_ward;
    private ImageView iv_other_gift;
    private RecordListener recordListener;
    private ImageView iv_other_tou_zi, iv_other_cai_quan;
    private PannelStateListener pannelStateListener;
    /**
     * Pin toggle: its selected state becomes the topFlag (1 or 0) passed by sendMsg and picks the
     * hint shown in etInput.
     */
    private ImageView ivMsgTOp;
    /**
     * Stays null until setGifRecyclerView is called; the text watcher checks it, so GIF lookups
     * run only after that.
     */
    private RecyclerView gifRecyclerView;
    private GifExpressAdapter gifExpressAdapter;
    /**
     * Bound to etInput in initView and used by aitUser to build mention spans; must be bound
     * before any span is inserted.
     */
    private MentionHelper methodContext = new MentionHelper();

    public ChatRoomInputView(@NonNull Context context) {
        this(context, null);
    }

    public ChatRoomInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChatRoomInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with attachToRoot false and then added with explicit params, so the bar fills
        // the width and wraps its height whatever the layout root declares.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.chatroom_input_view, this, false);
        addView(inflate, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // initView must run before initEvent, because initEvent attaches listeners to the fields
        // that initView looks up.
        initView(inflate);
        initEvent(inflate);
    }

    private void initView(View view) {
        etInput = view.findViewById(R.id.et_chatroom_input);
        voiceInput = view.findViewById(R.id.chatroom_voice_input);

        otherLayout = view.findViewById(R.id.chatroom_other);
        send = view.findViewById(R.id.chatroom_send);
        meme = view.findViewById(R.id.chatroom_meme);
        voice = view.findViewById(R.id.chatroom_voice);
        other = view.findViewById(R.id.chatroom_add_other);
        addPic = view.findViewById(R.id.chatroom_add_pic);
        addGift = view.findViewById(R.id.chatroom_add_gift);
        emoticon = view.findViewById(R.id.chatroom_emoticon);

        ivMsgTOp = view.findViewById(R.id.chatroom_iv_msg_top);

        //红包、礼物、小游戏入口
        tvRedPacket = view.findViewById(R.id.chatroom_add_redpacket);
        iv_other_red_ward = view.findViewById(R.id.iv_other_red_ward);
        iv_other_gift = view.findViewById(R.id.iv_other_gift);
        iv_other_tou_zi = view.findViewById(R.id.iv_other_tou_zi);
        iv_other_cai_quan = view.findViewById(R.id.iv_other_cai_quan);

        MentionStyle style = MentionStyle.DEFAULT;
        methodContext.setStyle(style);
        // Binding lets the helper handle mention spans in etInput, and aitUser depends on it for
        // buildAitSpan.
        methodContext.bindEditText(etInput);
    }

    private void initEvent(View view) {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText from sendMsg, setContent and the GIF
                // click, so those also reset the send icon and suggestions.
                String text = s.toString();
                if (TextUtils.isEmpty(text)) {
                    send.setBackgroundResource(R.mipmap.icon_chat_bottom_send_dis);

                    // An empty field hides the suggestion list and clears its data, so no stale
                    // GIFs remain after a message is sent.
                    if (gifRecyclerView != null) {
                        gifRecyclerView.setVisibility(View.GONE);
                        gifExpressAdapter.setNewData(null);
                    }
                } else {
                    send.setBackgroundResource(R.mipmap.icon_chat_bottom_send);

                    if (gifRecyclerView != null) {
                        // Only text of at most 5 characters is looked up; for example "hello"
                        // triggers a lookup but "hello!" returns here and leaves the earlier
                        // suggestions shown.
                        if (s.length() > 5) {
                            return;
                        }
                        // The result arrives in the shared callBack field, which fills or hides
                        // gifRecyclerView.
                        ObjectsDaoUtil.getExpressEmoticons(text, callBack);
                    }
                }
            }
        });

        voiceInput.setRecordEventListener(new ChatRecordButton.RecordEventListener() {
            @Override
            public void onStartRecord() {

            }

            @Override
            public void onRecording() {

            }

            @Override
            public void onFinishedRecord(String audioPath, int recordTime) {
                if (recordListener != null) {
                    // The int record time widens to the long duration that
                    // RecordListener.onComplete takes.
                    recordListener.onComplete(audioPath, recordTime);
                }
            }

        });

        voiceInput.setOnCancelListener(new ChatRecordButton.OnRecordCancelListener() {
            @Override
            public void onCancelRecord(int status) {

            }
        });
        emoticon.setEmoticonListener(new Emoticon.EmoticonListener() {
            @Override
            public void emoticonCallBack(HashMap<String, Object> data) {
                if (parser == null) {
                    // The parser is fetched lazily on the first emoticon tap and reused
                    // afterwards.
                    parser = SmileyParser.getInstance(getContext());
                }
                // The map's "emo_name" entry is turned into smiley spans by the parser and
                // appended at the end, then the cursor is moved there.
                etInput.append(parser.addSmileySpans((CharSequence) data.get("emo_name")));
                setEtTextFocus();
            }

            @Override
            public void deleteEmoticon() {
                // Delete is simulated as a key down and key up pair sent to etInput, so it behaves
                // like pressing backspace in the field.
                KeyEvent eventDown = new KeyEvent(KeyEvent.ACTION_DOWN,
                        KeyEvent.KEYCODE_DEL);
                KeyEvent eventUp = new KeyEvent(KeyEvent.ACTION_UP,
                        KeyEvent.KEYCODE_DEL);

                etInput.onKeyDown(KeyEvent.KEYCODE_DEL, eventDown);
                etInput.onKeyUp(KeyEvent.KEYCODE_DEL, eventUp);
            }
        });

        send.setOnClickListener(this);
        meme.setOnClickListener(this);
        voice.setOnClickListener(this);
        other.setOnClickListener(this);
        addPic.setOnClickListener(this);
        addGift.setOnClickListener(this);
        etInput.setOnClickListener(this);
        ivMsgTOp.setOnClickListener(this);
        tvRedPacket.setOnClickListener(this);
        iv_other_red_ward.setOnClickListener(this);
        iv_other_gift.setOnClickListener(this);
        iv_other_tou_zi.setOnClickListener(this);
        iv_other_cai_quan.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Several ids share a branch: the bar gift button and the panel gift icon both send a
        // gift, and both red packet entries send a red packet.
        switch (v.getId()) {
            case R.id.chatroom_send:
                sendMsg();
                break;
            case R.id.chatroom_meme:
                showMeme();
                break;
            case R.id.chatroom_voice:
                showVoice();
                break;
            case R.id.chatroom_add_other:
                // The extra panel toggles from its current visibility: hidden opens it, visible
                // closes it.
                showOther(otherLayout.getVisibility() != View.VISIBLE);
                break;
            case R.id.chatroom_add_pic:
                toAddImage();
                break;
            case R.id.chatroom_add_gift:
            case R.id.iv_other_gift:
                toSendGift();
                break;
            case R.id.chatroom_add_redpacket:
            case R.id.iv_other_red_ward:
                toSendRedPacket();
                break;
            case R.id.iv_other_tou_zi:
                // The game is sent only when UIUtils.isFastClick returns true; otherwise the click
                // does nothing.
                if (!UIUtils.isFastClick()) {
                    return;
                }
                sendGame(1);
                break;
            case R.id.iv_other_cai_quan:
                if (!UIUtils.isFastClick()) {
                    return;
                }
                sendGame(2);
                break;
            case R.id.chatroom_iv_msg_top:
                resetTopStatus();
                break;
        }
    }

    /**
     * 设置置顶开关状态
     */
    private void resetTopStatus() {
        // The toggle flips first, so the branch below applies the new state's image and hint.
        ivMsgTOp.setSelected(!ivMsgTOp.isSelected());


        if (ivMsgTOp.isSelected()) {
            ivMsgTOp.setImageResource(R.mipmap.iv_settop_selected);
            etInput.setHint("置顶消息: 20宝石/条");
        } else {
            ivMsgTOp.setImageResource(R.mipmap.icon_settop_normal);
            etInput.setHint("输入想说的吧");
        }
    }

    //游戏1 游戏2
    private void sendGame(int type) {
        // Type 1 and type 2 each load a list of expressions under a fixed key, pick one at random
        // and pass it to addListener; any other type does nothing.
        switch (type) {

            case 1:
                ObjectsDaoUtil.getExpressEmoticons("liaotianshiyouxibiaoqing1", new ResultCallBack<List<GifResouceBean>>() {
                    @Override
                    public void result(List<GifResouceBean> list) {
                        try {
                            // The index comes from NumberUtils over 0 to 5; if it is outside the
                            // returned list, or anything else in the block throws, the catch shows
                            // a failure toast and nothing is sent.
                            int index = (int) NumberUtils.getRandomNumber(0L, 5L);
                            GifResouceBean gifResouceBean = list.get(index);
                            addListener.toSendGameExpression(gifResouceBean);
                            //统計投骰子的次數
                            UmsAgentApiManager.trackXqFamilyLittleGames("1");
                        } catch (Exception e) {
                            ToolsUtil.showToast("获取游戏失败");
                        }
                    }
                });
                break;

            case 2:
                ObjectsDaoUtil.getExpressEmoticons("liaotianshiyouxibiaoqing2", new ResultCallBack<List<GifResouceBean>>() {
                    @Override
                    public void result(List<GifResouceBean> list) {
                        try {
                            // Same flow as type 1, but with a range of 0 to 2 over its own list.
                            int index = (int) NumberUtils.getRandomNumber(0L, 2L);
                            GifResouceBean gifResouceBean = list.get(index);
                            addListener.toSendGameExpression(gifResouceBean);
                            //统計划拳的次數
                            UmsAgentApiManager.trackXqFamilyLittleGames("2");

                        } catch (Exception e) {
                            ToolsUtil.showToast("获取游戏失败");
                        }
                    }
                });

                break;
        }
    }

    public void aitUser(AitInfo userInfo, String content, boolean withSend) {
        Editable editable = etInput.getText();
        // The mention span and content are appended only when the editable is a
        // SpannableStringBuilder; if it is not, withSend still sends whatever text is present.
        if (editable instanceof SpannableStringBuilder) {
            SpannableStringBuilder stringBuilder = (SpannableStringBuilder) editable;
            editable
                    .append(methodContext.buildAitSpan(userInfo))
                    .append(" ").append(content);
        }
        if (withSend) {
            sendMsg();
        }
    }

    //发送消息
    private void sendMsg() {
        String text = etInput.getText().toString();
        // Empty text stops with a toast; with no sendMsgListener the method does nothing and the
        // text stays in the field.
        if (TextUtils.isEmpty(text)) {
            ToolsUtil.showToast("内容不能为空");
            return;
        }
        if (sendMsgListener != null) {
            Editable editableText = etInput.getText();
            int end = etInput.length();
            // Each mention span has its current start and end copied onto it before it is passed
            // on, so the receiver knows where it sits; a span over the first four characters gets
            // s=0 and e=4.
            AitInfo[] spans = editableText.getSpans(0, end, AitInfo.class);
            List<AitInfo> aitInfos = new ArrayList<>();
            if (spans != null) {
                for (AitInfo span : spans) {
                    span.setS(editableText.getSpanStart(span));
                    span.setE(editableText.getSpanEnd(span));
                    aitInfos.add(span);
                }
            }
            //传递at
            sendMsgListener.onSendMsg(text, ivMsgTOp.isSelected() ? 1 : 0, aitInfos);
            // The field is cleared only after the listener returns, and the watcher then resets
            // the send icon and hides the suggestions.
            etInput.setText("");
        }
    }

    //显示隐藏表情
    private void showMeme() {
        if (emoticon.getVisibility() == View.VISIBLE) {
            emoticon.setVisibility(View.GONE);
        } else {
            emoticon.setVisibility(View.VISIBLE);
        }

        if (pannelStateListener != null) {
            // The listener hears the emoticon panel's new state; the showOther(false) below does
            // not notify it, as showOther notifies only when showing.
            pannelStateListener.pannelStateChange(emoticon.getVisibility() == View.VISIBLE);
        }
        SoftKeyBroadManager.hideKeyboard(getContext(), etInput);
        hideVoice();
        showOther(false);
    }

    //显示隐藏语音
    private void showVoice() {
        // A mic status of 1 or 2 blocks voice input with a toast; another non-zero status blocks
        // it silently when ToolsUtil reports voice input as blocked, and 0 always continues.
        if (ChatRoomAudioLiveFragment.MIC_ONLINE_STATUS == 1 || ChatRoomAudioLiveFragment.MIC_ONLINE_STATUS == 2) {
            ToolsUtil.showToast("当前正在麦上");
            return;
        }
        if (ChatRoomAudioLiveFragment.MIC_ONLINE_STATUS != 0 && ToolsUtil.isVoiceInputBlocked()) {
            return;
        }

        // Toggles the record button and the voice icon together and tells recordListener whether
        // voice input is now open.
        if (voiceInput.getVisibility() == View.VISIBLE) {
            voiceInput.setVisibility(View.GONE);
            voice.setImageResource(R.mipmap.icon_chat_voice);
            if (recordListener != null) {
                recordListener.onClickVoice(false);
            }
        } else {
            voice.setImageResource(R.mipmap.icon_chat_voice_pressed);
            voiceInput.setVisibility(View.VISIBLE);
            if (recordListener != null) {
                recordListener.onClickVoice(true);
            }
        }
        if (pannelStateListener != null) {
            pannelStateListener.pannelStateChange(voiceInput.getVisibility() == View.VISIBLE);

        }


        SoftKeyBroadManager.hideKeyboard(getContext(), etInput);
        // Opening or closing voice always hides the emoticon and extra panels and the keyboard, so
        // at most one panel stays visible.
        hideMeme();
        showOther(false);
    }

    //显示隐藏其他
    private void showOther(boolean show) {
        // The other button's selected state mirrors the panel, so its drawable can reflect open or
        // closed.
        otherLayout.setVisibility(show ? View.VISIBLE : View.GONE);
        other.setSelected(show);
        // Closing neither notifies pannelStateListener nor touches other panels, which lets
        // showMeme and showVoice call it without a second notification.
        if (show) {
            if (pannelStateListener != null) {
                pannelStateListener.pannelStateChange(otherLayout.getVisibility() == View.VISIBLE);
            }
            SoftKeyBroadManager.hideKeyboard(getContext(), etInput);
            hideMeme();
            hideVoice();
        }
    }

    //添加图片
    private void toAddImage() {
        // All panels close before the host handles the action; with no addListener only the panels
        // close.
        hideAllExtra();
        if (addListener != null) {
            addListener.toAddImage();
        }
    }

    //发送红包
    private void toSendRedPacket() {
        hideAllExtra();
        if (addListener != null) {
            addListener.toSendRedPacket();
        }
    }

    //发送礼物
    private void toSendGift() {
        hideAllExtra();
        if (addListener != null) {
            addListener.toSendGift();
        }
    }

    //隐藏表情布局
    private void hideMeme() {
        if (emoticon.getVisibility() == View.VISIBLE) {
            emoticon.setVisibility(View.GONE);
        }
    }

    //隐藏语音布局
    private void hideVoice() {
        // Resets only the view and icon; recordListener.onClickVoice is not called here, unlike
        // when the voice button closes the panel.
        if (voiceInput.getVisibility() == View.VISIBLE) {
            voiceInput.setVisibility(View.GONE);
            voice.setImageResource(R.mipmap.icon_chat_voice);
        }
    }

    //隐藏非文本布局
    public void hideAllExtra() {
        // Closes the emoticon, voice and extra panels without any pannelStateListener call.
        hideMeme();
        hideVoice();
        showOther(false);
    }

    //键盘显示隐藏
    public void showKeyBoard(boolean show) {
        if (show) {
            SoftKeyBroadManager.showKeyboard(getContext(), etInput);
        } else {
            SoftKeyBroadManager.hideKeyboard(getContext(), etInput);
        }
    }

    public interface SendMsgListener {
        /**
         * topFlag is 1 when the pin toggle is selected and 0 otherwise, and aitInfoList carries
         * mention spans with their start and end already set.
         */
        void onSendMsg(String text, int topFlag, List<AitInfo> aitInfoList);

        /**
         * Called when a suggested GIF is tapped, with the adapter's item at that position.
         */
        void onSendGifExpress(GifResouceBean gifResouceBean);
    }

    public interface PannelStateListener {
        void pannelStateChange(boolean show);
    }

    public interface AddListener {
        //添加图片
        void toAddImage();

        //发送红包
        void toSendRedPacket();

        void toSendGift();

        /**
         * Receives the randomly chosen expression from sendGame.
         */
        void toSendGameExpression(GifResouceBean object);
    }

    public void setSendMsgListener(SendMsgListener sendMsgListener) {
        this.sendMsgListener = sendMsgListener;
    }

    /**
     * 设置文本
     *
     * @param content
     */
    public void setContent(String content) {
        // Setting text fires the watcher, so the send icon and GIF suggestions update to the new
        // content.
        etInput.setText(content);
    }

    public void setAddListener(AddListener addListener) {
        this.addListener = addListener;
    }

    /**
     * 录音回调
     */
    public interface RecordListener {
        /**
         * duration is the record time reported by ChatRecordButton, widened to long.
         */
        void onComplete(String audioPath, long duration);

        void onClickVoice(boolean openVoice);
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setChatRoomType(int chatRoomType) {
        this.chatRoomType = chatRoomType;
        setPicViewVisibility();

    }

    public void setPicViewVisibility() {
        // Only a CHAT_ROOM_TYPE room hides the picture button and moves the meme icon to an 8dp left margin.
        // No path here shows it again.
        if (chatRoomType == ChatRoomModel.CHAT_ROOM_TYPE) {
            if (addPic != null) {
                addPic.setVisibility(View.GONE);
                // The cast assumes meme sits in a ConstraintLayout; the margin is converted from
                // 8dp to pixels.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) meme.getLayoutParams();
                layoutParams.leftMargin = UIUtils.dp2px(8);
                meme.setLayoutParams(layoutParams);
            }
        }
    }


    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void setEtTextFocus() {
        // The cursor is moved to the end so further emoticons and typing append after what was
        // inserted.
        if (null != etInput.getText()) {
            etInput.setSelection(etInput.getText().toString().length());
        } else {
            etInput.requestFocus();
        }
    }

    public void setPannelStateListener(PannelStateListener pannelStateListener) {
        this.pannelStateListener = pannelStateListener;
    }

    private ResultCallBack<List<GifResouceBean>> callBack = new ResultCallBack<List<GifResouceBean>>() {
        @Override
        public void result(List<GifResouceBean> gifResouceBeans) {
            // A non-empty result shows the horizontal list with the new data, and an empty or null
            // one hides it and clears the adapter.
            if (!CollectionUtils.isEmpty(gifResouceBeans)) {
                gifRecyclerView.setVisibility(VISIBLE);
                gifExpressAdapter.setNewData(gifResouceBeans);
            } else {
                gifRecyclerView.setVisibility(GONE);
                gifExpressAdapter.setNewData(null);
            }
        }
    };

    public void setGifRecyclerView(RecyclerView gifRecyclerView) {
        // Only the first list is kept; later calls return at once, so the layout manager and
        // adapter are set up once.
        if (this.gifRecyclerView != null) {
            return;
        }
        this.gifRecyclerView = gifRecyclerView;
        this.gifRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        gifExpressAdapter = new GifExpressAdapter();
        gifExpressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tapped item is sent only if it exists and a sendMsgListener is set; the input
                // is cleared either way, and the watcher then hides the list.
                GifResouceBean gifResouceBean = gifExpressAdapter.getItem(position);
                if (gifResouceBean != null && sendMsgListener != null) {
                    sendMsgListener.onSendGifExpress(gifResouceBean);
                }
                etInput.setText("");
            }
        });
        this.gifRecyclerView.setAdapter(gifExpressAdapter);
    }
}
