/*
 * Edits the greeting, up to 20 characters, and saves it through FavorGradeModel.publishGreet. On
 * save it returns the text to the calling fragment with RESULT_OK under OLD_CONTENT. initViews
 * reads the old greeting from the intent, and initEvents puts it into the editor, so initViews has
 * to run first. Submitting empty text shows a toast, unchanged text simply finishes, and any other
 * text is kept in sayHiContent and published. Each change of AuthModel's auth live data publishes
 * sayHiContent again through submitAndAuthContent.
 */
package com.yy.leopard.business.setting;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.msg.favor.FavorGradeModel;
import com.yy.leopard.business.user.model.AuthModel;
import com.yy.leopard.databinding.ActivitySettingSayHiBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.util.util.SoftKeyBroadManager;

/**
 * @className SettingSayHiActivity
 * @description 更改招呼语页面
 */
public class SettingSayHiActivity extends BaseActivity<ActivitySettingSayHiBinding> implements View.OnClickListener {

    /**
     * Key used both for the incoming greeting extra and for the saved greeting in the result
     * intent.
     */
    public static final String OLD_CONTENT = "old_content";
    private FavorGradeModel mModel;
    private String oldContent;
    private String sayHiContent;
    /**
     * Used both to cut over-long input and to build the counter text, so one change here moves
     * both.
     */
    private int limit = 20;

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, FavorGradeModel.class);
        // Any auth response, whatever its content, resubmits sayHiContent. That field stays null
        // until a first commit.
        ViewModelFactory.get(this, AuthModel.class).getAuthLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                submitAndAuthContent();
            }
        });
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.navigation_bar_save);
        mBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The save button's color tracks whether there is any text.
                if (s.length() > 0) {
                    mBinding.navigationBarSave.setTextColor(UIUtils.getColor(R.color.color_6638C2));
                } else {
                    mBinding.navigationBarSave.setTextColor(UIUtils.getColor(R.color.color_C2C4CB));
                }
                // Example: pasting 25 characters keeps the first 20. setText calls this watcher
                // again with length 20, which takes the else branch and shows "20/20" in the red
                // color.
                if (s.length() > limit) {
                    CharSequence charSequence = s.subSequence(0, limit);
                    mBinding.etContent.setText(charSequence);
                    mBinding.etContent.setSelection(charSequence.length());
                    ToolsUtil.showToast("最多输入" + limit + "个字哦~");
                } else {
                    // The counter is grey below the limit and red when exactly at it.
                    if (s.length() < limit) {
                        mBinding.tvCount.setTextColor(Color.parseColor("#C0C0C0"));
                    } else {
                        mBinding.tvCount.setTextColor(Color.parseColor("#FF3333"));
                    }
                    mBinding.tvCount.setText(s.length() + "/" + limit);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Setting the text here fires the watcher, so the counter and save color match the old
        // greeting. An old greeting over 20 characters is cut to 20.
        if (!TextUtils.isEmpty(oldContent)) {
            mBinding.etContent.setText(oldContent);
            mBinding.etContent.setSelection(oldContent.length());
        }
    }

    @Override
    public void initViews() {
        oldContent = getIntent().getStringExtra(OLD_CONTENT);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn://头部左边返回按钮
                finish();
                break;
            case R.id.navigation_bar_save://提交保存数据
                submit();
                break;

        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_say_hi;
    }

    /**
     * 调用此方法跳转至更改招呼语页面
     *
     * @param fragment          上个界面
     * @param oldContent        当前需要更改的招呼语
     * @param settingSayHiCode 请求码
     */
    public static void openActivity(Fragment fragment, String oldContent, int settingSayHiCode) {
        // Started from the fragment, so the result goes to that fragment's onActivityResult with
        // settingSayHiCode.
        Intent intent = new Intent(fragment.getContext(), SettingSayHiActivity.class);
        intent.putExtra(OLD_CONTENT, oldContent);
        fragment.startActivityForResult(intent, settingSayHiCode);
    }


    /**
     * 提交保存数据
     */
    private void submit() {
        String content = mBinding.etContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToolsUtil.showToast("请填写招呼语");
            return;
        }
        // When no old greeting was passed, oldContent is null and never equal, so any non-empty
        // text gets committed.
        if (content.equals(oldContent)) {
            // 与之前内容一样不需要保存
            finish();
        } else {
            commit(content);
        }
    }

    /**
     * 保存数据到的服务端
     *
     * @param content 招呼语内容
     */
    private void commit(String content) {
        // Kept so the result intent and the resubmit triggered by auth both use the last submitted
        // text.
        sayHiContent = content;
        // Each call attaches a new observer to the returned live data. Any non-null response,
        // whatever its status, sets RESULT_OK with the greeting and closes the screen.
        mModel.publishGreet(content,0,1).observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse entity) {
                if (entity != null) {
                    Intent data = new Intent();
                    data.putExtra(OLD_CONTENT, sayHiContent);
                    setResult(RESULT_OK, data);
                    finish();
                }
            }
        });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Shows the keyboard on the editor 300 ms after creation instead of right away.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyBroadManager.showKeyboard(SettingSayHiActivity.this, mBinding.etContent);
            }
        }, 300);
    }

    /**
     * Called from the auth observer; resends whatever commit last stored.
     */
    public void submitAndAuthContent() {
        commit(sayHiContent);
    }
}
