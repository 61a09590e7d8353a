/*
 * Lets the user edit three greeting phrases, each in its own EditChatWordsHolder stacked in the
 * layout container, and submit them together. The data comes from the launch intent, or from the
 * model's getSayHello LiveData when the intent carries none; initData then fills the holders and
 * needs the holders that initViews creates. mOldSayHello is the saved baseline and mNewSayHello is
 * a working copy that each holder's change listener writes to. Every change runs checkSaveStatus,
 * which enables saving only when all three phrases are non-empty and at least one differs from the
 * baseline. A successful save copies the working copy into the baseline, sets audit status 1 and
 * finishes.
 */
package com.yy.leopard.business.space.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.space.bean.SayHelloItem;
import com.yy.leopard.business.space.holder.EditChatWordsHolder;
import com.yy.leopard.business.space.model.EditChatWordsModel;
import com.yy.leopard.business.space.response.GetSayHelloResponse;
import com.yy.leopard.databinding.ActivityEditChatWordsBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.util.util.SoftKeyBroadManager;

public class EditChatWordsActivity extends BaseActivity<ActivityEditChatWordsBinding> {
    private EditChatWordsHolder mSayHelloHolder;
    private EditChatWordsHolder mKnowEachOtherHolder;
    private EditChatWordsHolder mTalkAboutHolder;
    /**
     * Comes from the intent extra or the model. Its SayHelloItem is changed in place, so the saved
     * phrases end up on this same object.
     */
    private GetSayHelloResponse mSayHelloResponse;
    private EditChatWordsModel mModel;
    /**
     * Baseline for change detection. Only a successful save updates it.
     */
    private SayHelloItem mOldSayHello;
    private SayHelloItem mNewSayHello;

    /**
     * Extra key written by openActivity and read back in initViews.
     */
    private static final String KEY_SAY_HELL = "KEY_SAY_HELL";

    @Override
    public int getContentViewId() {
        return R.layout.activity_edit_chat_words;
    }

    @Override
    public void initViews() {
        // Null when openActivity was given a null bean; initDataObserver then fetches the data
        // instead.
        mSayHelloResponse = getIntent().getParcelableExtra(KEY_SAY_HELL);
        mSayHelloHolder = new EditChatWordsHolder();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each holder fills the row
        // and sizes to its content.
        mBinding.layoutContainer.addView(mSayHelloHolder.getRootView(), new LinearLayout.LayoutParams(-1, -2));
        mKnowEachOtherHolder = new EditChatWordsHolder();
        mBinding.layoutContainer.addView(mKnowEachOtherHolder.getRootView(), new LinearLayout.LayoutParams(-1, -2));
        mTalkAboutHolder = new EditChatWordsHolder();
        mBinding.layoutContainer.addView(mTalkAboutHolder.getRootView(), new LinearLayout.LayoutParams(-1, -2));
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, EditChatWordsModel.class);
        // Without an intent extra the data is loaded from the model. A null result closes the
        // screen, since there is nothing to edit.
        if (mSayHelloResponse == null) {
            mModel.getSayHello().observe(this, new Observer<GetSayHelloResponse>() {
                @Override
                public void onChanged(GetSayHelloResponse it) {
                    if (it != null) {
                        mSayHelloResponse = it;
                        initData();
                    } else {
                        finish();
                    }
                }
            });
        } else {
            initData();
        }
    }

    private void initData() {
        mOldSayHello = mSayHelloResponse.getSayHelloItem();
        // A missing item is replaced by an empty one and attached to the response, so later syncs
        // on mOldSayHello also reach the response.
        if (mOldSayHello == null) {
            mOldSayHello = new SayHelloItem();
            mSayHelloResponse.setSayHelloItem(mOldSayHello);
        }
        // Copies the fields into a separate object so edits never change the baseline that
        // checkSaveStatus compares against.
        mNewSayHello = new SayHelloItem();
        mNewSayHello.setSayHello(mOldSayHello.getSayHello());
        mNewSayHello.setKnowEachOther(mOldSayHello.getKnowEachOther());
        mNewSayHello.setTalkAbout(mOldSayHello.getTalkAbout());
        // Each holder gets its index (1 to 3), title, current text, hint and the response's audit
        // status.
        mSayHelloHolder.initData(1, "打个招呼", mOldSayHello.getSayHello(), "先打个招呼，打破尴尬", mSayHelloResponse.getAuditStatus());
        mKnowEachOtherHolder.initData(2, "认识一下", mOldSayHello.getKnowEachOther(), "说说想了解彼此的吧", mSayHelloResponse.getAuditStatus());
        mTalkAboutHolder.initData(3, "随便聊聊", mOldSayHello.getTalkAbout(), "热情的女生更受男生欢迎哦", mSayHelloResponse.getAuditStatus());
        checkSaveStatus();
        if (mSayHelloResponse.getAuditStatus() == 1) {
            return;
        }
        //审核状态不为1时，延迟自动打开键盘
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Focuses the first holder's text field after a 300 ms delay and puts the cursor
                // after the existing text.
                EditText editText = mSayHelloHolder.getRootView().findViewById(R.id.edit_words);
                SoftKeyBroadManager.showKeyboard(mActivity, editText);
                editText.setSelection(editText.getText().length());
            }
        }, 300);
    }

    /**
     * A null bean is allowed; the activity then loads the data itself.
     */
    public static void openActivity(@NonNull FragmentActivity activity, @Nullable GetSayHelloResponse bean) {
        Intent intent = new Intent(activity, EditChatWordsActivity.class);
        intent.putExtra(KEY_SAY_HELL, bean);
        activity.startActivity(intent);
    }

    @Override
    public void initEvents() {
        // Each listener updates only its own field of the working copy, then re-checks whether
        // saving is possible.
        mSayHelloHolder.setOnWordsChangeListener(new EditChatWordsHolder.OnWordsChangeListener() {
            @Override
            public void onChange(String words) {
                mNewSayHello.setSayHello(words);
                checkSaveStatus();
            }
        });
        mKnowEachOtherHolder.setOnWordsChangeListener(new EditChatWordsHolder.OnWordsChangeListener() {
            @Override
            public void onChange(String words) {
                mNewSayHello.setKnowEachOther(words);
                checkSaveStatus();
            }
        });
        mTalkAboutHolder.setOnWordsChangeListener(new EditChatWordsHolder.OnWordsChangeListener() {
            @Override
            public void onChange(String words) {
                mNewSayHello.setTalkAbout(words);
                checkSaveStatus();
            }
        });
        mBinding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editSayHello();
            }
        });
        mBinding.titleBar.setLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void editSayHello() {
        // The progress dialog is closed in the observer whatever the response is.
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
        mModel.editSayHello(JSON.toJSONString(mNewSayHello)).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                LoadingDialogUitl.closeProgressFragment();
                // On a null response or a non-zero status, only the dialog closes. The screen
                // stays open with the edits kept, so the user can tap save again.
                if (baseResponse != null && baseResponse.getStatus() == 0) {
                    // Once the baseline equals the working copy, checkSaveStatus disables the
                    // button again.
                    mOldSayHello.setSayHello(mNewSayHello.getSayHello());
                    mOldSayHello.setKnowEachOther(mNewSayHello.getKnowEachOther());
                    mOldSayHello.setTalkAbout(mNewSayHello.getTalkAbout());
                    mSayHelloResponse.setAuditStatus(1);
                    mSayHelloHolder.setAnswerStatus(1);
                    mKnowEachOtherHolder.setAnswerStatus(1);
                    mTalkAboutHolder.setAnswerStatus(1);
                    checkSaveStatus();
                    ToolsUtil.showToast("招呼语提交成功");
                    finish();
                }
            }
        });
    }

    /**
     * 检查保存的状态，用于设置保存按钮是否可用
     */
    private void checkSaveStatus() {
        // First rule: any empty phrase disables saving. For example, filled greeting and
        // know-each-other phrases but an empty talk-about phrase leave the button disabled.
        if (TextUtils.isEmpty(mNewSayHello.getSayHello())
                || TextUtils.isEmpty(mNewSayHello.getKnowEachOther())
                || TextUtils.isEmpty(mNewSayHello.getTalkAbout())) {
            mBinding.btnSave.setEnabled(false);
            return;
        }
        // The new values are known to be non-empty here, so equals is called on them safely. A
        // null baseline value compares as different. For example, an old greeting of null and a
        // new one of "hi" enable the button.
        if (mNewSayHello.getSayHello().equals(mOldSayHello.getSayHello()) &&
                mNewSayHello.getKnowEachOther().equals(mOldSayHello.getKnowEachOther()) &&
                mNewSayHello.getTalkAbout().equals(mOldSayHello.getTalkAbout())) {
            mBinding.btnSave.setEnabled(false);
            return;
        }
        mBinding.btnSave.setEnabled(true);
    }
}
