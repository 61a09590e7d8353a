/*
 * Collects the payee's real name and payment account number for a withdrawal and submits that
 * withdrawal. The launcher passes a Bundle under DATA with the amount, ids, any prefilled name or
 * account, and the signing state. initViews fills and locks the fields. The text watchers keep the
 * submit button enabled only while all three inputs have text. A tap on submit runs
 * checkInputInfo, then toNext, then integralWithdraw, and ends in a result dialog whose dismissal
 * returns RESULT_OK. toNext needs the agreement ticked and the model.agree() response first when
 * the user is not yet signed.
 */
package com.yy.leopard.business.space.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.space.dialog.AliInfoCheckDialog;
import com.yy.leopard.business.space.model.AliMarkModel;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ActivityAliMarkBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.inter.CommonDialogListener;
import com.yy.leopard.widget.NoLineColorClickableSpan;
import com.yy.leopard.widget.dialog.ContentDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.DialogModelOneClickListener;

public class AliMarkActivity extends BaseActivity<ActivityAliMarkBinding> implements View.OnClickListener {


    /**
     * Request code for the account-update screen; onActivityResult only refills the inputs for
     * this code with RESULT_OK and non-null data.
     */
    private static final int REQUEST_CHANGE_ALIPAY_ACCOUNT = 1000;
    private AliMarkModel model;
    /**
     * Key under which openActivity stores the whole parameter Bundle; initViews closes the screen
     * if it is absent.
     */
    private static String DATA = "DATA";

    public static String MONEY = "MONEY";
    public static String WITHDRAW_ID = "WITHDRAW_ID";
    public static String CARD_ID = "CARD_ID";
    public static String MAX = "MAX";
    public static String ALI_NAME = "ALI_NAME";
    public static String ALI_ID = "ALI_ID";

    public static String UPDATE_INFO_SIGN = "UPDATE_INFO_SIGN";
    private float money;
    private int withdrawId;
    private String cardId;
    private String aliName;
    private String aliId;
    public static final String SOURCE = "SOURCE";
    /**
     * Defaults to 0 when the extra is missing; only a value equal to SOURCE_CASH picks the 24-hour
     * wording in showMarkResult.
     */
    private int source = 0;
    public static int SOURCE_CASH = 1;

    private boolean gotoBindPhone;//页面是否准备去绑定手机号
    private ActionModeCallbackInterceptor mActionModeCallbackInterceptor = new ActionModeCallbackInterceptor();
    private boolean isCheckProtocol;
    /**
     * Holds the IS_SIGN bundle value; only the exact string "1" counts as signed and skips the
     * agreement step.
     */
    private String mIsSign;
    private String signUrl;


    @Override
    public int getContentViewId() {
        return R.layout.activity_ali_mark;
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, AliMarkModel.class);
    }


    /**
     * The button is enabled only when the name, account and confirmation fields are all non-empty.
     * When an account is prefilled, initViews writes it into the hidden confirmation field too, so
     * this check still passes.
     */
    private void checkMarkBtn() {
        if (TextUtils.isEmpty(mBinding.etId.getText().toString())
                || TextUtils.isEmpty(mBinding.etName.getText().toString())
                || TextUtils.isEmpty(mBinding.etIdConfirm.getText().toString())) {
            mBinding.btnMark.setEnabled(false);
        } else {
            mBinding.btnMark.setEnabled(true);
        }
    }

    @Override
    public void initEvents() {
        // Each watcher is attached only if its field is empty when this runs. The confirmation
        // watcher is added inside the account branch, so it depends on the account field being
        // empty.
        if (TextUtils.isEmpty(mBinding.etName.getText().toString())) {
            mBinding.etName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Shows the clear icon only while the field has text, then re-evaluates the
                    // submit button after every edit.
                    mBinding.ivDeleteName.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                    checkMarkBtn();
                }
            });
        }

        if (TextUtils.isEmpty(mBinding.etId.getText().toString())) {
            mBinding.etId.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mBinding.ivDeleteId.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                    checkMarkBtn();
                }
            });

            mBinding.etIdConfirm.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    mBinding.ivDeleteIdConfirm.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);
                    checkMarkBtn();
                }
            });
        }

        addClick(this, R.id.btn_mark, R.id.iv_delete_name, R.id.iv_delete_id, R.id.iv_delete_id_confirm,
                R.id.navi_left_btn, R.id.protocol_check);

    }

    @Override
    public void initViews() {
        Bundle bundle = getIntent().getBundleExtra(DATA);
        // Read before the bundle check, so a missing bundle closes the screen whatever source was
        // passed.
        source = getIntent().getIntExtra(SOURCE, 0);
        if (bundle == null) {
            finish();
            return;
        }
        money = bundle.getFloat(MONEY, 0);
        withdrawId = bundle.getInt(WITHDRAW_ID, 0);
        cardId = bundle.getString(CARD_ID, "");
        aliName = bundle.getString(ALI_NAME, "");
        aliId = bundle.getString(ALI_ID, "");
        signUrl = bundle.getString("SIGN_URL", "");
        mIsSign = bundle.getString("IS_SIGN", "");
        // Highlights only the number. For money 12.5 the text is "本次提现12.5元". indexStart is 4 and
        // indexEnd is 9 - 1 = 8, so the span covers "12.5" and leaves the trailing "元" uncoloured.
        SpannableStringBuilder ssb = new SpannableStringBuilder("本次提现");
        int indexStart = ssb.length();
        ssb.append(String.valueOf(money)).append("元");
        int indexEnd = ssb.length() - 1;
        ssb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_E2373D)),
                indexStart, indexEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mBinding.tvMoney.setText(ssb);
        if (!TextUtils.isEmpty(aliName)) {
            mBinding.etName.setText(aliName);
            mBinding.etName.setEnabled(false);
            mBinding.etName.setFocusable(false);
            mBinding.etName.setFocusableInTouchMode(false);
            mBinding.etName.setClickable(false);
            // Removing the key listener stops typing even if the field somehow gains focus, on top
            // of disabling focus and clicks.
            mBinding.etName.setKeyListener(null);
        }
        if (!TextUtils.isEmpty(aliId)) {
            mBinding.etId.setText(aliId);
            mBinding.etIdConfirm.setText(aliId);
            mBinding.etId.setEnabled(false);
            mBinding.etId.setFocusable(false);
            mBinding.etId.setFocusableInTouchMode(false);
            mBinding.etName.setPadding(mBinding.etName.getPaddingLeft(), 0, 0, 0);
            mBinding.etId.setClickable(false);
            mBinding.etId.setKeyListener(null);
            mBinding.layoutIdConfirm.setVisibility(View.GONE);
            mBinding.tvAccountTitle.setText("已绑定支付宝账号");
        }

        mBinding.etName.setLongClickable(false);
        mBinding.etName.setCustomSelectionActionModeCallback(mActionModeCallbackInterceptor);
        mBinding.etId.setLongClickable(false);
        mBinding.etId.setCustomSelectionActionModeCallback(mActionModeCallbackInterceptor);
        mBinding.etIdConfirm.setLongClickable(false);
        mBinding.etIdConfirm.setCustomSelectionActionModeCallback(mActionModeCallbackInterceptor);
        // Insertion action mode callbacks, for the paste popup on a tapped cursor, can only be set
        // from API 23 (M) onward.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mBinding.etId.setCustomInsertionActionModeCallback(mActionModeCallbackInterceptor);
            mBinding.etIdConfirm.setCustomInsertionActionModeCallback(mActionModeCallbackInterceptor);
            mBinding.etName.setCustomInsertionActionModeCallback(mActionModeCallbackInterceptor);
        }
        checkMarkBtn();

        // Signed users never see the agreement row, and isCheckProtocol stays false for them,
        // which toNext does not consult on that path.
        if ("1".equals(mIsSign)) {
            mBinding.layoutProtocol.setVisibility(View.GONE);
        } else {
            mBinding.layoutProtocol.setVisibility(View.VISIBLE);
            // isCheckProtocol starts false, so this single toggle shows the agreement as already
            // ticked when the row appears.
            protocol();
            // Without LinkMovementMethod the clickable span would not receive taps.
            mBinding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
            mBinding.tvProtocol.setText(new SpanUtils().append("申请提现即表示您同意本产品").append("《提现协议》").setClickSpan(new NoLineColorClickableSpan(Color.parseColor("#1DB8F1")) {
                @Override
                public void onClick(@NonNull View widget) {
                    CashProtocolActivity.openActivity(AliMarkActivity.this, signUrl, 0);
                }
            }).create());
            // A fully transparent highlight colour hides the background flash when the link is
            // tapped.
            mBinding.tvProtocol.setHighlightColor(Color.parseColor("#00000000"));
        }
    }

    // Suppresses the copy/paste menu on the input fields
    public static class ActionModeCallbackInterceptor implements ActionMode.Callback {
        /**
         * Private constructor: only AliMarkActivity can create it, through its field initializer.
         */
        private ActionModeCallbackInterceptor() {
        }

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            // Returning false cancels creation of the action mode, so no selection or paste menu
            // is shown.
            return false;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
        }
    }


    @Override
    public void onClick(View v) {
        // Clearing a field through a delete icon fires its watcher, which hides the icon and
        // rechecks the button.
        switch (v.getId()) {
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.iv_delete_name:
                mBinding.etName.setText("");
                break;
            case R.id.iv_delete_id:
                mBinding.etId.setText("");
                break;
            case R.id.iv_delete_id_confirm:
                mBinding.etIdConfirm.setText("");
                break;
            case R.id.btn_mark:
                checkInputInfo();
                break;
            // Tapping the checkbox flips the same flag that initViews set once.
            case R.id.protocol_check:
                protocol();
                break;

        }
    }

    private void protocol() {
        // Plain toggle: each call inverts the flag and swaps the checkbox image to match.
        isCheckProtocol = !isCheckProtocol;
        mBinding.ivProtocolCheck.setImageResource(isCheckProtocol ? R.mipmap.icon_pricacy_choose : R.mipmap.icon_pricacy_normal);
    }

    private void checkInputInfo() {
        // Compares the raw text exactly, so case or whitespace differences count as a mismatch.
        if (!mBinding.etId.getText().toString().equals(mBinding.etIdConfirm.getText().toString())) {
            ToolsUtil.showToast("两次输入的账号不一致，请仔细检查");
            return;
        }
        // With no stored account, the entered name and account go to a check dialog, and only its
        // confirm continues to toNext; cancel leaves the screen as it is. A stored account skips
        // the dialog.
        if (TextUtils.isEmpty(aliId)) {
            AliInfoCheckDialog aliInfoCheckDialog = AliInfoCheckDialog.createInstance(mBinding.etName.getText().toString(),
                    mBinding.etId.getText().toString());
            aliInfoCheckDialog.setDialogListener(new CommonDialogListener() {
                @Override
                public void onConfirm() {
                    toNext();
                }

                @Override
                public void onCancel() {
                }
            });
            aliInfoCheckDialog.show(getSupportFragmentManager());
        } else {
            toNext();
        }
    }

    private void toNext() {
        // Copies the current inputs into the fields that integralWithdraw sends, so any edits made
        // after launch are what get submitted.
        aliName = mBinding.etName.getText().toString();
        aliId = mBinding.etId.getText().toString();
        // Unsigned users must tick the agreement, and model.agree() must answer before the
        // withdrawal is sent; signed users go straight to integralWithdraw().
        if ("1".equals(mIsSign)) {
            //已签约
            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
            integralWithdraw();
        } else {
            if (!isCheckProtocol) {
                ToolsUtil.showToast("请勾选下方提现协议");
                return;
            }
            LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
            // Only a non-null response proceeds to the withdrawal request; a null emission leaves
            // the loading dialog up and sends nothing.
            model.agree().observe(this, new Observer<BaseResponse>() {
                @Override
                public void onChanged(@Nullable BaseResponse baseResponse) {
                    if (baseResponse != null) {
                        integralWithdraw();
                    }
                }
            });
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All three inputs are overwritten with the returned name and account, and the
        // confirmation field gets the same account so the equality check passes.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CHANGE_ALIPAY_ACCOUNT && data != null) {
            aliName = data.getStringExtra(ALI_NAME);
            aliId = data.getStringExtra(ALI_ID);
            mBinding.etName.setText(aliName);
            mBinding.etId.setText(aliId);
            mBinding.etIdConfirm.setText(aliId);
        }
    }


    private void integralWithdraw() {
        // Sends the amount, withdrawal id, account, name and card id as they stand after toNext;
        // every value the returned LiveData emits opens the result dialog.
        model.integralWithdraw(money, withdrawId, aliId, aliName, cardId)
                .observe(this, new Observer<BaseResponse>() {
                    @Override
                    public void onChanged(@Nullable BaseResponse baseResponse) {
                        showMarkResult();
                    }
                });
    }

    private void showMarkResult() {
        // Example: source 1, equal to SOURCE_CASH, shows review within 24 hours; source 0 or any
        // other value shows 7 working days. The message uses HTML font and br tags.
        ContentDialog contentDialog = ContentDialog.newInstance(ContentDialog.createBundle("提现申请成功",
                2,
                source == SOURCE_CASH ? "提现审核预计在<font color='#F7736E'>24小时</font>内完成<br/>请耐心等待哦~" : "提现审核预计在<font color='#F7736E'>7</font>个工作日内完成<br/>请耐心等待哦~",
                "知道了"));
        contentDialog.setDialogModelOneClickListener(new DialogModelOneClickListener() {
            @Override
            public void clickButton() {
                contentDialog.dismiss();
            }
        });
        contentDialog.setOnMyDismissClickListener(new ContentDialog.OnMyDismissClickListener() {
            @Override
            public void onMydismissClick() {
                // The caller learns of the submission only through this RESULT_OK, set when the
                // dialog is dismissed.
                setResult(RESULT_OK);
                finish();

            }
        });

        contentDialog.show(getSupportFragmentManager());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Continues to the account-update screen only after the user has a mobile number. The flag
        // is cleared first, so later resumes do not reopen that screen.
        if (gotoBindPhone && !TextUtils.isEmpty(UserUtil.getUser().getMobileNo())) {
            gotoBindPhone = false;
            UpdateAliInfokActivity.openActivity(this, REQUEST_CHANGE_ALIPAY_ACCOUNT);
        }
    }

    /**
     * Without a bundle no DATA extra is set, and initViews immediately finishes the screen.
     */
    public static void openActivity(FragmentActivity activity, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, AliMarkActivity.class);
        if (bundle != null) {
            intent.putExtra(DATA, bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openActivity(FragmentActivity activity, Bundle bundle, int requestCode, int source) {
        Intent intent = new Intent(activity, AliMarkActivity.class);
        if (bundle != null) {
            intent.putExtra(DATA, bundle);
            // source is stored only alongside a non-null bundle; with a null bundle the screen
            // closes in initViews anyway.
            intent.putExtra(SOURCE, source);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
