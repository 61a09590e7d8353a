/*
 * Settlement dialog shown after a video call ends, built from the other user's id, the points
 * earned, the call length in seconds and an optional list of quick-reply messages. With replies
 * present it first shows a message panel with up to three radio choices. Picking one sends that
 * message to the other user, records an event, and switches to the reward panel. With no replies
 * it opens straight on the reward panel. Close or confirm on the message panel moves to the reward
 * panel, and the same buttons on the reward panel dismiss the dialog. A listener set by callers
 * runs when the fragment is destroyed.
 */
package com.yy.leopard.multiproduct.videoline.dialog;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseDialogFragment;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.multiproduct.videoline.response.EndCallResponse;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.util.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

import com.yy.util.util.CollectionUtils;

@SuppressLint("ValidFragment")
public class VideoLineSettlementDialog extends BaseDialogFragment implements View.OnClickListener {

    private TextView tvGetInteral;
    private TextView tvCallTime;
    private Button btnConfirm;
    private ImageView close;
    private RadioGroup radioGroup;
    private View        layoutRewardPannel;
    private View        layoutMsgPannel;
    private long        otherUserId;
    /**
     * Points earned this call; together with mCallTime it picks the reward text.
     */
    private int         mIntegral;
    /**
     * Call length in seconds; it is multiplied by 1000 before formatting.
     */
    private int         mCallTime;
    
    /**
     * Static, so every instance shares one main-thread handler.
     */
    private static Handler  handler = new Handler();
    /**
     * Posting this dismisses the dialog; onClick removes any pending post before dismissing
     * directly.
     */
    private        Runnable runnable      = new Runnable() {
        public void run() {
            dismiss();
        }
    };
    private        ColorStateList        colorStateList;
    private ArrayList<EndCallResponse.VideoReplyBean> replyContents;

    /**
     * The keys written here must match the ones onCreateView reads back; replies travel as a
     * Parcelable list.
     */
    public static Bundle createBundle(long otherUserId, int integral, int calltime, ArrayList<EndCallResponse.VideoReplyBean> replyContents) {
        Bundle bundle = new Bundle();
        bundle.putLong("otherUserId", otherUserId);
        bundle.putInt("integral", integral);
        bundle.putInt("calltime", calltime);
        bundle.putParcelableArrayList("contents", replyContents);
        return bundle;
    }

    public static VideoLineSettlementDialog newInstance(Bundle bundle) {
        VideoLineSettlementDialog videoLineSettlementDialog = new VideoLineSettlementDialog();
        videoLineSettlementDialog.setArguments(bundle);
        return videoLineSettlementDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read before initView, which chooses the panel from replyContents; without
        // arguments every value keeps its default and the reward panel shows.
        if (getArguments() != null) {
            otherUserId = getArguments().getLong("otherUserId");
            mIntegral = getArguments().getInt("integral");
            mCallTime = getArguments().getInt("calltime");
            replyContents = getArguments().getParcelableArrayList("contents");
        }
        View rootView = inflater.inflate(R.layout.dialog_video_line_settlement, container, false);
        initView(rootView);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rootView;
    }

    private void initRadioGroup() {

        // Checked buttons get white text; all other states fall back to the dark colour, because
        // the empty state set matches everything.
        int[][] states = new int[][]{new int[]{android.R.attr.state_checked}, // checked
                new int[]{}                     // default
        };
        int[] colors = new int[]{
                Color.parseColor("#FFFFFF"),
                Color.parseColor("#262B3D"),
        };
        colorStateList = new ColorStateList(states, colors);
        // One LayoutParams object is shared by every button: full width, 46dp high, with a 17dp
        // top margin.
        RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, UIUtils.dp2px(46));
        layoutParams.topMargin = UIUtils.dp2px(17);
        if (!CollectionUtils.isEmpty(replyContents)) {
            for (int i = 0; i < replyContents.size(); i++) {
                // Stops after three buttons; for example five replies give buttons for indices 0,
                // 1 and 2 only.
                if (i >= 3)
                    return;
                EndCallResponse.VideoReplyBean endMsgBean = replyContents.get(i);
                RadioButton radio = new RadioButton(getContext());
                radio.setBackgroundResource(R.drawable.pursue_radio_bg_selector);

                // Removes the radio circle so only the selector background marks the choice.
                radio.setButtonDrawable(null);
                radio.setMaxLines(2);
                radio.setEllipsize(TextUtils.TruncateAt.END);
                radio.setPadding(UIUtils.dp2px(12), 0, UIUtils.dp2px(12), 0);
                radio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                radio.setTextColor(colorStateList);
                // The reply's id becomes the view id, so the checked id in the listener doubles as
                // the reply number sent to the server.
                radio.setId(endMsgBean.getId());
                radio.setGravity(Gravity.CENTER_VERTICAL);
                radio.setText(endMsgBean.getText());
                radioGroup.addView(radio, layoutParams);
            }
        }
    }


    private void initView(View rootView) {
        close = rootView.findViewById(R.id.close);
        tvGetInteral = rootView.findViewById(R.id.tv_get_intergral);
        tvCallTime = rootView.findViewById(R.id.tv_call_time);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        radioGroup = rootView.findViewById(R.id.radio_group);
        layoutRewardPannel = rootView.findViewById(R.id.layout_reward_panel);
        layoutMsgPannel = rootView.findViewById(R.id.layout_msg_pannel);
        close.setOnClickListener(this);
        btnConfirm.setOnClickListener(this);
        // An empty or null reply list skips the message panel entirely.
        if (CollectionUtils.isEmpty(replyContents)) {
            showRewardLayout();
        } else {
            initRadioGroup();
            HashMap<String, String> map = new HashMap<>();
            map.put("touserid", String.valueOf(otherUserId));
            // Records that the message panel was shown, tagged with the other user's id.
            UmsAgentApiManager.sendEventParams("xqVideoEndMsgAlertShow", map);
            layoutMsgPannel.setVisibility(View.VISIBLE);
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    // Finds the button by the reply id assigned in initRadioGroup and sends its
                    // visible text.
                    RadioButton radioButton = radioGroup.findViewById(checkedId);
                    String text = radioButton.getText().toString();
                    HashMap<String, Object> param = new HashMap<>();
                    param.put("no", checkedId);
                    param.put("msg", text);
                    param.put("targetUserId", otherUserId);
                    HttpApiManger.getInstance().request("/ddline/sendMsg", param, new GeneralRequestCallBack<EndCallResponse>() {
                        @Override
                        public void onSuccess(EndCallResponse response) {
                            // The server answers with chat entries, which go to the chat handler
                            // so the sent message appears in the conversation.
                            MessageChatHandler.handleChatList(response.getChatList());
                        }
                    });
                    HashMap<String, String> map = new HashMap<>();
                    map.put("touserid", String.valueOf(otherUserId));
                    map.put("dramaid", String.valueOf(checkedId));
                    UmsAgentApiManager.sendEventParams("xqVideoEndMsgSend", map);
                    // The panel switches as soon as a choice is made, without waiting for the
                    // request.
                    showRewardLayout();
                }
            });
        }
    }

    private void showRewardLayout() {
        // Zero points with a call under 30 seconds shows the sad message and hides the duration.
        // For example 0 points and 45 seconds still takes the else branch and shows "恭喜获得0积分" with
        // the formatted time.
        if (mIntegral == 0 && mCallTime < 30) {
            tvGetInteral.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.icon_emoj_sad, 0, 0);
            tvGetInteral.setText("本次通话不足30秒，未能获得\n积分奖励，请再接再厉！");
            tvCallTime.setVisibility(View.GONE);
        } else {
            tvGetInteral.setText("恭喜获得" + mIntegral + "积分");
            // Seconds become milliseconds for the formatter, so 75 seconds is passed as 75000.
            tvCallTime.setText("通话时长  " + DateTimeUtils.formatTime(mCallTime * 1000));
        }
        // Hiding close leaves confirm as the only way out of the reward panel.
        close.setVisibility(View.GONE);
        layoutRewardPannel.setVisibility(View.VISIBLE);
        layoutMsgPannel.setVisibility(View.GONE);

    }

    /**
     * Callback for the host; it fires from onDestroy, not from dismiss itself.
     */
    public static interface OnDismissListener {

        public void onDismiss();
    }

    public OnDismissListener mListener;

    public void setDismissListener(OnDismissListener listener) {
        mListener = listener;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs on every destroy, including after dismiss, so the host hears about the dialog going
        // away however it was closed.
        if (mListener != null) {
            mListener.onDismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
            case R.id.btn_confirm:
                // A first tap on the message panel only swaps to the reward panel; the dialog is
                // dismissed only when the reward panel is already showing.
                if (layoutMsgPannel.getVisibility() == View.VISIBLE) {
                    showRewardLayout();
                } else {
                    handler.removeCallbacks(runnable);
                    dismiss();
                }
                break;
        }
    }
}
