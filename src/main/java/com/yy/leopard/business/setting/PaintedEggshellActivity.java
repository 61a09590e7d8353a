/*
 * Debug tools screen: it shows the device id or the logged-in user's token in one text view with a
 * copy button, and opens dialogs for changing the host or opening an H5 page. The caller passes a
 * source value in the intent; initViews reads it, and showToken uses it to refuse showing the
 * token when source is 1, a context the toast describes as having no logged-in user.
 */
package com.yy.leopard.business.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.setting.dialog.ChangeHostDialog;
import com.yy.leopard.business.setting.dialog.GoH5Dialog;
import com.yy.leopard.databinding.ActivityPaintedEggshellBinding;
import com.yy.leopard.http.AppNetHelper;

public class PaintedEggshellActivity extends BaseActivity<ActivityPaintedEggshellBinding> implements View.OnClickListener {
    /**
     * Read from the "source" extra in initViews; 1 blocks token display.
     */
    private int source;
    /**
     * Needs a FragmentActivity and puts source into the intent under "source".
     */
    public static void openActivity(FragmentActivity activity, int source) {
        Intent intent = new Intent(activity, PaintedEggshellActivity.class);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_painted_eggshell;
    }

    @Override
    public void initEvents() {
        addClick(this,// 侦听的view
                R.id.iv_back,//返回按钮
                R.id.btn_change_host,
                R.id.btn_go_h5,
                R.id.btn_show_did,
                R.id.btn_token,
                R.id.btn_copy);
    }

    @Override
    public void initViews() {
        // The field, still 0 at this point, is the default when the extra is missing.
        source = getIntent().getIntExtra("source", source);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        } else if (i == R.id.btn_copy) {
            // Copies whatever tvInfo currently holds, the did or the token; it does nothing while
            // tvInfo is empty.
            if (TextUtils.isEmpty(mBinding.tvInfo.getText())) return;
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Label", mBinding.tvInfo.getText());
            clipboard.setPrimaryClip(clip);
        } else if (i == R.id.btn_go_h5) {
            showGoH5Dialog();
        } else if (i == R.id.btn_change_host) {
            showChangeHostDialog();
        } else if (i == R.id.btn_token) {
            showToken();
        } else if (i == R.id.btn_show_did) {
            showDid();
        }
    }

    /**
     * Reveals the info text and the copy button together, so copying is only offered once there is
     * something to copy.
     */
    private void showDid() {
        mBinding.tvInfo.setVisibility(View.VISIBLE);
        mBinding.tvInfo.setText(AppNetHelper.getPlatformInfo().did);
        mBinding.btnCopy.setVisibility(View.VISIBLE);
    }

    private void showToken() {
        // When source is 1 only a toast is shown; otherwise the token replaces whatever tvInfo
        // showed.
        if (source == 1) {
            ToolsUtil.showToast("查看Token需要登录用户，请登录后，到设置页用此功能查看");
        } else {
            mBinding.tvInfo.setVisibility(View.VISIBLE);
            mBinding.tvInfo.setText(UserUtil.getUser().getToken());
            mBinding.btnCopy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A new dialog instance is built on every tap.
     */
    private void showChangeHostDialog() {
        ChangeHostDialog changeHostDialog = new ChangeHostDialog();
        changeHostDialog.show(getSupportFragmentManager());
    }

    private void showGoH5Dialog() {
        GoH5Dialog goH5Dialog = new GoH5Dialog();
        goH5Dialog.show(getSupportFragmentManager());
    }
}
