/*
 * A chat input bar made of a text field, a send button, an emoticon panel, a voice-record button,
 * and buttons for image, gift, audio call and quick reply, plus three overlays that can cover the
 * input. Every button click goes through one onClick switch and is passed on to whichever of
 * SendMsgListener, AddListener, RecordListener or InterceptListener the host has set. Each text
 * change updates the send button's look, looks up matching GIF expressions for short text once a
 * GIF list is attached, and sends an inputting notice when an InputStatusBean is set. The emoticon
 * and voice panels exclude each other: opening either one hides the keyboard and the other panel.
 * setUid decides whether the audio-call button is shown.
 */
package com.yy.leopard.business.msg.chat.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.msg.chat.adapter.GifExpressAdapter;
import com.yy.leopard.config.bean.GifResouceBean;
import com.yy.leopard.db.utils.ObjectsDaoUtil;
import com.yy.leopard.socketio.bean.InputStatusBean;
import com.yy.leopard.socketio.utils.InputtingManager;
import com.yy.util.util.SoftKeyBroadManager;

import java.util.HashMap;
import java.util.List;

import com.yy.util.util.CollectionUtils;

public class ChatInputView extends FrameLayout implements View.OnClickListener {
    private EditText etInput;
    private ChatRecordButton voiceInput;
    private View send;
    private ImageView meme;
    private ImageView voice;
    private View addPic;
    private ImageView addGift;
    private View payIntercept;
    private View audioLine;//音频聊

    private View quickReply;//选择快捷回复

    /**
     * Emoji panel whose callbacks insert into or delete from etInput.
     */
    private Emoticon emoticon;
    /**
     * Created lazily the first time an emoticon is picked.
     */
    private SmileyParser parser;
    /**
     * Overlay shown by openTransparentIntercept; a click on it goes to
     * InterceptListener.transparentIntercept.
     */
    private View transparentIntercept;
    /**
     * Told whether the toggled panel is visible after each emoticon or voice toggle, but not by
     * hideAllExtra.
     */
    private ChatRoomInputView.PannelStateListener mPannelStateListener;

    private AddListener addListener;
    private InterceptListener interceptListener;

    private TextView tvIntercept;

    /**
     * Stays null until setGifRecyclerView is called; the text watcher only runs a GIF lookup and
     * hides the list when it is set.
     */
    private RecyclerView gifRecyclerView;

    /**
     * Sent with the input-click and send analytics events, and used by setUid to decide the
     * audio-call button.
     */
    private String mUid;


    public interface InterceptListener {
        //付费消息免费看
        void payIntercept();

        //透明付费框点击
        void transparentIntercept();
    }


    public ChatInputView(@NonNull Context context) {
        this(context, null);
    }


    //监听
    public interface SendMsgListener {
        //点击发送
        void onSendMsg(String content);

        //发送gif表情
        void onSendGifExpress(GifResouceBean bean);
    }

    /**
     * Only the first call takes effect; later calls return at once. Tapping a GIF hands it to the
     * send listener and clears the text field, and the text watcher then hides the list because
     * the text is empty.
     */
    public void setGifRecyclerView(RecyclerView mRecyclerView) {
        if (gifRecyclerView != null) {
            return;
        }
        gifRecyclerView = mRecyclerView;
        gifRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        gifExpressAdapter = new GifExpressAdapter();
        gifExpressAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                GifResouceBean item = gifExpressAdapter.getItem(position);
                if (item != null && sendMsgListener != null) {
                    sendMsgListener.onSendGifExpress(item);
                }
                etInput.setText("");
            }
        });
        gifRecyclerView.setAdapter(gifExpressAdapter);
    }

    private GifExpressAdapter gifExpressAdapter;

    public void setSendMsgListener(SendMsgListener sendMsgListener) {
        this.sendMsgListener = sendMsgListener;
    }

    private SendMsgListener sendMsgListener;

    public interface RecordListener {

        void onClickVoice(boolean isOpenVoice);

        void onComplete(String directoryPath, long duration);
    }

    public interface AddListener {
        //增加图片
        void toAddImage();

        //增加视频
        void toAddVideo();

        //发送礼物
        void toSendGift();

        //音频聊
        void toAudioLine();

        //选择快捷回复
        void toSelectQuickReply();
    }

    private RecordListener recordListener;

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void setAddListener(AddListener addListener) {
        this.addListener = addListener;
    }

    public void setInterceptListener(InterceptListener interceptListener) {
        this.interceptListener = interceptListener;
    }


    public ChatInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * When it is non-null, every text change sends an inputting notice with it.
     */
    private InputStatusBean inputStatusBean;

    public void setInputStatusBean(InputStatusBean inputStatusBean) {
        this.inputStatusBean = inputStatusBean;
    }

    public InputStatusBean getInputStatusBean() {
        return inputStatusBean;
    }

    public ChatInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without attaching, then added with width -1 (match parent) and height -2 (wrap
        // content).
        View view = LayoutInflater.from(getContext()).inflate(R.layout.chat_input_view, this, false);
        addView(view, new FrameLayout.LayoutParams(-1, -2));
        // initView must run before initEvent, because initEvent attaches listeners to the views
        // that initView looks up.
        initView(view);
        initEvent(view);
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
            public void afterTextChanged(Editable editable) {
                String content = editable.toString();
                // Empty text greys out the send button and also clears and hides the GIF list, so
                // no stale suggestions remain.
                if (TextUtils.isEmpty(content)) {
                    send.setBackgroundResource(R.mipmap.icon_chat_bottom_send_dis);
                    if (gifRecyclerView != null) {
                        gifRecyclerView.setVisibility(GONE);
                        gifExpressAdapter.setNewData(null);
                    }
                } else {
                    send.setBackgroundResource(R.mipmap.icon_chat_bottom_send);
                    // 短文本时查询匹配的gif表情
                    if (gifRecyclerView != null && editable.length() <= 5) {
                        // A lookup runs on each change while the text is 5 characters or fewer;
                        // the results arrive in callBack. For example, "hi" triggers a lookup,
                        // while "hello!" (6 characters) does not, and the list keeps whatever it
                        // last showed.
                        ObjectsDaoUtil.getExpressEmoticons(content, callBack);
                    }
                }

                // Runs after every edit, including the clear that follows a send.
                if (inputStatusBean != null) {
                    InputtingManager.sendInputting(inputStatusBean);
                }
            }
        });
        etInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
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
            public void onFinishedRecord(String filePath, int seconds) {
                if (recordListener != null) {
                    recordListener.onComplete(filePath, seconds);
                }

            }
        });

        voiceInput.setOnCancelListener(new ChatRecordButton.OnRecordCancelListener() {
            @Override
            public void onCancelRecord(int seconds) {
            }
        });

        emoticon.setEmoticonListener(new Emoticon.EmoticonListener() {
            @Override
            public void deleteEmoticon() {
                // A delete key press and release are fed to the field so it removes whatever is
                // before the cursor, just as a typed delete would.
                KeyEvent d = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL);
                KeyEvent u = new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL);
                etInput.onKeyDown(KeyEvent.KEYCODE_DEL, d);
                etInput.onKeyUp(KeyEvent.KEYCODE_DEL, u);
            }

            @Override
            public void emoticonCallBack(HashMap<String, Object> hashMap) {
                if (parser == null) {
                    parser = SmileyParser.getInstance(getContext());
                }
                // The picked name is read from the "emo_name" key and turned into smiley spans
                // before it is appended; the cursor is then moved to the end.
                etInput.append(parser.addSmileySpans((CharSequence) hashMap.get("emo_name")));
                setEtTextFocus();
            }
        });
        send.setOnClickListener(this);
        meme.setOnClickListener(this);
        voice.setOnClickListener(this);
        addPic.setOnClickListener(this);
        addGift.setOnClickListener(this);
        payIntercept.setOnClickListener(this);
        tvIntercept.setOnClickListener(this);
        etInput.setOnClickListener(this);
        transparentIntercept.setOnClickListener(this);
        audioLine.setOnClickListener(this);
        quickReply.setOnClickListener(this);
    }

    /**
     * Only reached through the lookup in the text watcher, which runs only when gifRecyclerView is
     * set, so the list and adapter exist here. A null or empty result hides the list.
     */
    private ResultCallBack<List<GifResouceBean>> callBack = new ResultCallBack<List<GifResouceBean>>() {
        @Override
        public void result(List<GifResouceBean> value) {
            if (!CollectionUtils.isEmpty(value)) {
                gifRecyclerView.setVisibility(VISIBLE);
                gifExpressAdapter.setNewData(value);
            } else {
                gifRecyclerView.setVisibility(GONE);
                gifExpressAdapter.setNewData(null);
            }

        }
    };

    private void initView(View view) {
        etInput = view.findViewById(R.id.et_input);
        voiceInput = view.findViewById(R.id.voice_input);
        send = view.findViewById(R.id.send);
        meme = view.findViewById(R.id.meme);
        voice = view.findViewById(R.id.voice);
        addPic = view.findViewById(R.id.add_pic);
        addGift = view.findViewById(R.id.add_gift);
        payIntercept = view.findViewById(R.id.pay_intercept);
        tvIntercept = view.findViewById(R.id.tv_intercept);
        emoticon = view.findViewById(R.id.emoticon);
        transparentIntercept = view.findViewById(R.id.tv_transparent);
        audioLine = view.findViewById(R.id.audio_line);
        quickReply = view.findViewById(R.id.quick_reply);

        // Users who are not male get a different hint and a visible quick-reply button; male users
        // keep the layout's defaults.
        if (!UserUtil.isMan()) {
            etInput.setHint("发语音可以获得更多礼物哦");
            quickReply.setVisibility(VISIBLE);
        }
    }

    public void setContent(String content) {
        etInput.setText(content);
    }

    /**
     * 设置edittext光标
     */
    public void setEtTextFocus() {
        // Puts the cursor after the last character; the field is only asked for focus when its
        // text is null.
        if (etInput.getText() != null) {
            etInput.setSelection(etInput.getText().toString().length());
        } else {
            etInput.requestFocus();
        }
    }


    @Override
    public void onClick(View v) {
        // The view id picks the action. pay_intercept records its analytics event even when no
        // InterceptListener is set. et_input records a click with 2 for VIP users and 1 for
        // others.
        switch (v.getId()) {
            case R.id.meme:
                showMeme();
                break;
            case R.id.send:
                sendMsg();
                break;
            case R.id.voice:
                showVoice();
                break;
            case R.id.add_pic:
                toAddImage();
                break;
            case R.id.add_gift:
                toSendGift();
                break;
            case R.id.pay_intercept:
                if (interceptListener != null) {
                    interceptListener.payIntercept();
                }
                UmsAgentApiManager.trackPayInterceptClick();
                break;
            case R.id.tv_transparent:
                if (interceptListener != null) {
                    interceptListener.transparentIntercept();
                }
                break;
            case R.id.et_input:
                UmsAgentApiManager.trackInputClick(UserUtil.isVip() ? 2 : 1, mUid);
                break;
            case R.id.audio_line:
                toAudioLine();
                break;
            case R.id.quick_reply:
                toSelectQuickReply();
                break;
            default:
                break;
        }
    }

    private void toSelectQuickReply() {
        if (addListener != null) {
            addListener.toSelectQuickReply();
        }
    }

    private void toAudioLine() {
        hideAllExtra();
        if (addListener != null) {
            addListener.toAudioLine();
        }
    }

    /**
     * Empty text shows a toast and nothing else happens. The send is tracked before the listener
     * runs, and the field is cleared only when a listener exists, so without one the typed text
     * stays.
     */
    private void sendMsg() {
        String inputContent = etInput.getText().toString();
        if (TextUtils.isEmpty(inputContent)) {
            ToolsUtil.showToast("内容不能为空");
            return;
        }
        int payUser = UserUtil.isVip() ? 2 : 1;
        UmsAgentApiManager.trackSendMessage(payUser, mUid);
        if (sendMsgListener != null) {
            sendMsgListener.onSendMsg(inputContent);
            etInput.setText("");
        }
    }

    private void toAddImage() {
        hideAllExtra();
        if (addListener != null) {
            addListener.toAddImage();
        }
    }

    private void toAddVideo() {
        if (addListener != null) {
            addListener.toAddVideo();
        }
    }

    private void toSendGift() {
        hideAllExtra();
        if (addListener != null) {
            addListener.toSendGift();
        }
    }


    /**
     * Toggles the emoticon panel and reports the new visibility, then hides the keyboard and
     * closes the voice panel.
     */
    private void showMeme() {
        if (emoticon.getVisibility() == VISIBLE) {
            emoticon.setVisibility(GONE);
        } else {
            emoticon.setVisibility(VISIBLE);
        }
        if (mPannelStateListener != null) {
            mPannelStateListener.pannelStateChange(emoticon.getVisibility() == VISIBLE);
        }
        SoftKeyBroadManager.hideKeyboard(getContext(), etInput);
        hideVoice();
    }

    private void showVoice() {
        // Repeated taps that come too fast are ignored, so the panel and the record listener don't
        // flip twice.
        if (ToolsUtil.isFastClick()) {
            return;
        }
        // Each toggle swaps the voice icon and tells the record listener whether voice input is
        // now open.
        if (voiceInput.getVisibility() == VISIBLE) {
            voiceInput.setVisibility(GONE);
            voice.setImageResource(R.mipmap.icon_chat_voice);
            if (recordListener != null) {
                recordListener.onClickVoice(false);
            }
        } else {
            voice.setImageResource(R.mipmap.icon_chat_voice_pressed);
            voiceInput.setVisibility(VISIBLE);
            if (recordListener != null) {
                recordListener.onClickVoice(true);
            }
        }
        if (mPannelStateListener != null) {
            mPannelStateListener.pannelStateChange(voiceInput.getVisibility() == VISIBLE);
        }
        SoftKeyBroadManager.hideKeyboard(getContext(), etInput);
        hideMeme();
    }

    /**
     * Closes both panels without notifying the panel or record listeners.
     */
    public void hideAllExtra() {
        hideMeme();
        hideVoice();
    }


    private void hideMeme() {
        if (emoticon.getVisibility() == VISIBLE) {
            emoticon.setVisibility(GONE);
        }
    }

    /**
     * Resets the voice icon along with hiding the panel, but does not tell the record listener.
     */
    private void hideVoice() {
        if (voiceInput.getVisibility() == VISIBLE) {
            voiceInput.setVisibility(GONE);
            voice.setImageResource(R.mipmap.icon_chat_voice);
        }
    }


    public void showKeyBoard(boolean isShow) {
        if (isShow) {
            SoftKeyBroadManager.showKeyboard(getContext(), etInput);
        } else {
            SoftKeyBroadManager.hideKeyboard(getContext(), etInput);
        }
    }


    public void setPannelStateListener(ChatRoomInputView.PannelStateListener pannelStateListener) {
        this.mPannelStateListener = pannelStateListener;
    }

    /**
     * openInput runs first and closes every overlay, so at most one overlay is visible after any
     * open call.
     */
    public void openTransparentIntercept() {
        openInput();
        if (transparentIntercept.getVisibility() != VISIBLE) {
            transparentIntercept.setVisibility(VISIBLE);
        }
    }

    public void openPayIntercept() {
        openInput();
        if (payIntercept.getVisibility() != VISIBLE) {
            payIntercept.setVisibility(VISIBLE);
        }
    }

    /**
     * The text is set only when the overlay was hidden; if it is already showing, the new value is
     * ignored until it is closed and opened again.
     */
    public void openTvIntercept(String value) {
        openInput();
        if (tvIntercept.getVisibility() != VISIBLE) {
            tvIntercept.setVisibility(VISIBLE);
            tvIntercept.setText(value);
        }
    }

    public void openInput() {
        closePayIntercept();
        closeTvIntercept();
        closeTransparentIntercept();
    }

    public void closePayIntercept() {
        if (payIntercept.getVisibility() == VISIBLE) {
            payIntercept.setVisibility(GONE);
        }
    }

    public void closeTransparentIntercept() {
        if (transparentIntercept.getVisibility() == VISIBLE) {
            transparentIntercept.setVisibility(GONE);
        }
    }

    public void closeTvIntercept() {
        if (tvIntercept.getVisibility() == VISIBLE) {
            tvIntercept.setVisibility(GONE);
        }
    }

    /**
     * The button is shown only when either audio switch is 1 and the id is not found by
     * UserUtil.containsUserId. With either switch on, a non-numeric id makes Long.parseLong throw
     * NumberFormatException.
     */
    public void setUid(String mUid) {
        this.mUid = mUid;
        //音频通话权限限制
        if (Constant.audioLineSwitch == 1 || Constant.audioChatSwitch == 1) {
            if (UserUtil.containsUserId(Long.parseLong(mUid))) {
                audioLine.setVisibility(GONE);
            } else {
                audioLine.setVisibility(VISIBLE);
            }
        } else {
            audioLine.setVisibility(GONE);
        }
    }
}
