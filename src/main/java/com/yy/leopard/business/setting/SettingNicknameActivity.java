/*
 * Edits the user's nickname. The text is limited to ASCII letters, digits and CJK ideographs, with
 * a budget of 14 units in which each ideograph costs 2. A TextWatcher rewrites invalid or overlong
 * input, keeps submitMessage as the last accepted text and sets updateType by comparing the text
 * with the starting nickname. Save posts to /setting/updateNickname only for a changed text of at
 * least 2 units. A status 0 reply syncs the new name into the user record and returns it with
 * result code 2.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.databinding.ActivitySettingNicknameBinding;
import com.yy.leopard.entities.User;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.util.util.EditTextUtils;
import com.yy.util.util.SoftKeyBroadManager;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import com.yy.leopard.bizutils.UIUtils;

/**
 * 昵称填写
 */
public class SettingNicknameActivity extends BaseActivity<ActivitySettingNicknameBinding> implements View.OnClickListener {

    /**
     * The incoming nickname after truncation to 14 units; edits are compared against it.
     */
    private String nickNamePsss;
    /**
     * Last text that passed both the character filter and the length check; this is the value that
     * gets submitted.
     */
    private String submitMessage;
    /**
     * 0 means unchanged, 1 means empty and 2 means changed; submitNickname picks its branch from
     * this.
     */
    private int updateType;

    public static void openActivityForResult(Activity activity, int requestCode, String title) {
        Intent intent = new Intent(activity, SettingNicknameActivity.class);
        intent.putExtra("nickName", title);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_nickname;
    }

    @Override
    public void initViews() {
        updateType = 0;
        // Example: a 10-ideograph nickname costs 20 units, so it is cut to its first 7 ideographs
        // (14 units).
        nickNamePsss = getContentWord(getIntent().getStringExtra("nickName"), 14);
        mBinding.etNickname.setText(nickNamePsss);
        mBinding.etNickname.setSelection(nickNamePsss != null ? nickNamePsss.length() : 0);
        mBinding.etNickname.setFilters(new InputFilter[]{EditTextUtils.inputFilter});
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.navigation_bar_save, R.id.iv_del);
        mBinding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The empty check comes first, so an empty field counts as empty (1) even if the
                // starting nickname was also empty.
                if (s.length() == 0 || s.toString().equals(nickNamePsss)) {
                    mBinding.tvSave.setTextColor(getResources().getColor(R.color.color_C2C4CB));
                    if (s.length() == 0) {
                        updateType = 1;
                    } else if (s.toString().equals(nickNamePsss)) {
                        updateType = 0;
                    }
                } else {
                    mBinding.tvSave.setTextColor(getResources().getColor(R.color.color_6638C2));
                    updateType = 2;
                }
                // setText here fires this watcher again with the corrected text, and that second
                // pass recomputes updateType and submitMessage. Example: "ab!" is rewritten to
                // "ab", and the nested call then stores "ab".
                String str = stringFilter(s.toString());
                if (!s.toString().equals(str)) {
                    mBinding.etNickname.setText(str);
                    ToolsUtil.showToast("昵称只允许输入汉字，字母和数字哦~");
                } else {
                    Log.e("TAG", "字符数量：" + getContentWordCount(str));
                    // Example: 8 ideographs cost 16 units, which is over 14, so the text is
                    // replaced by the first 7 and the nested call accepts them.
                    if (getContentWordCount(str) > 14) {
                        ToolsUtil.showToast("超过限定长度哦~");
                        mBinding.etNickname.setText(getContentWord(str, 14));
                    } else {
                        submitMessage = str;
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the caret at the end after the watcher has replaced the text.
                mBinding.etNickname.setSelection(mBinding.etNickname.getText().toString().length());
                Log.e("TAG", "afterTextChanged");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.iv_del:
                mBinding.etNickname.setText("");
                break;
            case R.id.navigation_bar_save:
                submitNickname();
                break;
        }

    }

    private void submitNickname() {
        if (updateType == 0) {
            ToolsUtil.showToast("昵称没有修改");
            return;
        }
        if (updateType == 1) {
            ToolsUtil.showToast("请填写昵称");
            return;
        }
        if (updateType == 2) {
            // Example: a single letter costs 1 unit and is rejected, while a single ideograph
            // costs 2 and passes.
            if (getContentWordCount(submitMessage) < 2) {
                ToolsUtil.showToast("输入长度不够~");
                return;
            }
            HashMap<String, Object> params = new HashMap<>();
            params.put("nickname", submitMessage);
            HttpApiManger.getInstance().request("/setting/updateNickname", params, new GeneralRequestCallBack<SettingHelpResponse>() {
                @Override
                public void onFailure(int errorCode, String errorMsg) {
                    super.onFailure(errorCode, errorMsg);
                    ToolsUtil.showToast(errorMsg);
                }

                @Override
                public void onSuccess(SettingHelpResponse response) {
                    if (response.getStatus() == 0) {
                        User user = new User();
                        user.setNickName(submitMessage);
                        UserUtil.syncUser(user);
                        Bundle bd = new Bundle();
                        bd.putString("nickname", submitMessage);
                        Intent intent = new Intent();
                        intent.putExtras(bd);
                        // Result code 2 together with a "nickname" extra tells the caller which
                        // name was saved.
                        setResult(2, intent);
                        finish();
                    } else {
                        ToolsUtil.showToast(TextUtils.isEmpty(response.getToastMsg()) ? "修改失败" : response.getToastMsg());
                    }
                }
            });
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the soft keyboard on the nickname field 300 ms after creation.
        UIUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                SoftKeyBroadManager.showKeyboard(SettingNicknameActivity.this, mBinding.etNickname);
            }
        }, 300L);
    }

    /**
     * 截取字符串包含汉字 --- 汉字算两个字符，不截断汉字。
     *
     * @param maxWordLen 最大字符数
     * @return 截取后的字符串
     */
    public static String getContentWord(String w, int maxWordLen) {
        // Null or empty input gives "". All whitespace is removed first. Digits, letters and any
        // other character cost 1 unit each, and an ideograph in U+4E00–U+9FA5 costs 2. The text
        // stops before the first character that would go over the limit. Example: "abc中文" with a
        // limit of 4 counts a=1, b=2, c=3, then 中 would make 5, so the result is "abc".
        if (TextUtils.isEmpty(w)) {
            return "";
        }
        w = w.replaceAll("\\s", "");
        StringBuilder sb = new StringBuilder();
        int wordlen = 0;
        for (int i = 0; i < w.length(); i++) {
            char temp = w.charAt(i);
            if (temp >= '0' && temp <= '9') {//数字
                ++wordlen;
                if (wordlen > maxWordLen) {
                    return sb.toString();
                }
                sb.append(temp);
            } else if (temp >= 'a' && temp <= 'z' || temp >= 'A' && temp <= 'Z') {
                ++wordlen;
                if (wordlen > maxWordLen) {
                    return sb.toString();
                }
                sb.append(temp);
            } else {
                if (Character.toString(temp).matches("[\\u4E00-\\u9FA5]+")) {
                    wordlen += 2;
                    if (wordlen > maxWordLen) {
                        return sb.toString();
                    }
                    sb.append(temp);
                } else {
                    ++wordlen;
                    if (wordlen > maxWordLen) {
                        return sb.toString();
                    }
                    sb.append(temp);
                }
            }
        }
        return sb.toString();
    }

    /**
     * 计算字符串长度（字符串包含汉字）
     */
    public static int getContentWordCount(String w) {
        if (TextUtils.isEmpty(w)) {
            return 0;
        }
        try {
            w = w.replaceAll("\\s", "");
            int CnCharLen = 0;//汉字
            int EnCharLen = 0;//字母
            int numberCharLen = 0;//数字
            for (int i = 0; i < w.length(); i++) {
                char temp = w.charAt(i);
                if (temp >= '0' && temp <= '9') {//数字
                    numberCharLen++;
                } else if (temp >= 'a' && temp <= 'z' || temp >= 'A' && temp <= 'Z') {
                    EnCharLen++;
                } else if (Character.toString(temp).matches("[\\u4E00-\\u9FA5]+")) {
                    CnCharLen += 2;
                }
            }
            return CnCharLen + EnCharLen + numberCharLen;
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static String stringFilter(String string) throws PatternSyntaxException {
        // Removes every character outside ASCII letters, digits and the U+4E00–U+9FA5 ideographs,
        // then trims the result.
        String regEx = "[^a-zA-Z0-9\u4E00-\u9FA5]";
        Pattern p = Pattern.compile(regEx);
        Matcher m = p.matcher(string);
        return m.replaceAll("").trim();
    }
}
