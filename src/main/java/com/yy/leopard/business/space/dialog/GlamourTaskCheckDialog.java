/*
 * Shows a prompt after a charm task check and records each step with trackXqCharmFailWin: "0" when
 * the views are set up, "1" for cancel, "2" for confirm, and "3" from the dismiss listener.
 * Confirm opens the charm gift rank web page on tab index 1 before closing.
 */
package com.yy.leopard.business.space.dialog;

import android.content.DialogInterface;
import android.view.View;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.H5PageUrlUtils;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.databinding.DialogGlamourTaskCheckBinding;

/**
 * 魅力值任务检查弹窗
 */
public class GlamourTaskCheckDialog extends BaseDialog<DialogGlamourTaskCheckBinding>{
    @Override
    public void initEvents() {
        mBinding.cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqCharmFailWin("1");
                dismiss();
            }
        });
        mBinding.sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UmsAgentApiManager.trackXqCharmFailWin("2");
                // The page opens only while the host activity exists and is not finishing; the
                // dialog closes either way.
                if (getActivity()!=null &&!getActivity().isFinishing()){
                    CommonWebViewActivity.openActivity(getActivity(),"", H5PageUrlUtils.getFullUrl("/h5/release/#/charmGiftRank?tabIndex=1"),null);
                }
                dismiss();
            }
        });
        // Logs "3" each time this dismiss listener is invoked, separately from the button codes.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                UmsAgentApiManager.trackXqCharmFailWin("3");
            }
        });
    }

    @Override
    public void initViews() {
        UmsAgentApiManager.trackXqCharmFailWin("0");
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_glamour_task_check;
    }

}
