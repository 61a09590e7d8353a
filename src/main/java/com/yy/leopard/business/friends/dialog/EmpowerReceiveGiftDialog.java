/*
 * Shows the list of permissions a user is asked to grant and sends the grant to the server when
 * they agree. The host builds it with createInstance, which stores a parcelable
 * GameEmpowerResponse and a source code as arguments. initViews reads them and joins every id of
 * both permission lists into empowerIds for analytics, and initDataObserver fills mData with the
 * texts that MyAdapter shows. Agreeing sends one /power/confirmPower request per non-empty list,
 * type 6 for common and type 7 for game permissions. confirmPowerCount counts the successes, so
 * the listener is called and the dialog closed only after all of them succeed.
 */
package com.yy.leopard.business.friends.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.friends.response.Empower;
import com.yy.leopard.business.friends.response.GameEmpowerResponse;
import com.yy.leopard.databinding.DialogEmpowerReceiveGiftBinding;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.yy.util.util.CollectionUtils;

/**
 * <p>授权获取活动内容弹窗</p>
 */
public class EmpowerReceiveGiftDialog extends BaseDialog<DialogEmpowerReceiveGiftBinding> {

    private static final String GAME_EMPOWER = "GAME_EMPOWER";
    private static final String SOURCE = "SOURCE";

    private GameEmpowerResponse mGameEmpower;
    /**
     * Source code passed through to every grant request and analytics call.
     */
    private int source;

    private List<String> mData;

    /**
     * Comma-joined ids of both lists; for example, common ids 3 and 4 plus game id 9 give "3,4,9".
     * It is built once in initViews and reused for every tracking call.
     */
    private String empowerIds;

    //成功的授权请求数, 达到发送的请求数后回调并关闭弹窗
    private int confirmPowerCount;


    /**
     * Sends one grant request. On status 0 it bumps confirmPowerCount and compares it to the
     * number of non-empty lists, so with both lists present the first success does nothing and the
     * second notifies the listener, shows a toast and dismisses. A failed or non-zero response
     * leaves the count unchanged and the dialog open.
     */
    private void confirmPower(String powerIds, int type) {
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("ids", powerIds);
        params.put("type", type);
        params.put("source", source);
        HttpApiManger.getInstance()
                .request("/power/confirmPower", params, new GeneralRequestCallBack<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        if (result != null && result.getStatus() == 0) {
                            confirmPowerCount += 1;
                            if (confirmPowerCount == (CollectionUtils.isEmpty(mGameEmpower.getCommonEmpower()) ? 0 : 1)
                                    + (CollectionUtils.isEmpty(mGameEmpower.getGameEmpower()) ? 0 : 1)){
                                if (mOnConfirmPowerSuccessListener != null) {
                                    mOnConfirmPowerSuccessListener.onConfirmPowerSuccess();
                                }
                                ToolsUtil.showToast("授权成功");
                                dismiss();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String message) {

                    }
                });
    }

    public static EmpowerReceiveGiftDialog createInstance(GameEmpowerResponse gameEmpowerResponse, int source) {
        EmpowerReceiveGiftDialog dialog = new EmpowerReceiveGiftDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable(GAME_EMPOWER, gameEmpowerResponse);
        bundle.putInt(SOURCE, source);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public void initDataObserver() {
        // Title and description share one TextView, separated by a line break.
        mBinding.titleText.setText(mGameEmpower.getTitle()+"\n"+mGameEmpower.getDesc());

        // Common texts come first and game texts second, so the row order matches the id order in
        // empowerIds.
        for (Empower empower : mGameEmpower.getCommonEmpower()) {
            mData.add(empower.getText());
        }

        for (Empower empower : mGameEmpower.getGameEmpower()) {
            mData.add(empower.getText());
        }

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),LinearLayoutManager.VERTICAL,false));
        mBinding.recyclerView.setAdapter(new MyAdapter());
    }


    @Override
    public void initEvents() {
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Checking ACTION_UP reports a back press once rather than for both the down and
                // up events; returning false keeps the default back handling, which closes the
                // dialog.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP){
                    UmsAgentApiManager.trackXqFCollectAlertCloseClick(empowerIds, source);
                }
                return false;
            }
        });


        mBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                UmsAgentApiManager.trackXqFCollectAlertCloseClick(empowerIds, source);
            }
        });

        mBinding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps that XClickUtil reports as repeats within 1000 ms are dropped, so a double
                // tap does not send the grant requests twice.
                if (XClickUtil.isFastDoubleClick(v, 1000L)) {
                    return;
                }
                UmsAgentApiManager.trackXqFCollectAlertAgreeClick(empowerIds, source);

                StringBuilder sb = new StringBuilder();
                if (!CollectionUtils.isEmpty(mGameEmpower.getCommonEmpower())) {
                    for (Empower empower : mGameEmpower.getCommonEmpower()) {
                        sb.append(empower.getId());
                        sb.append(",");
                    }
                    // substring drops the trailing comma, so "3,4," becomes "3,4"; the builder is
                    // then cleared so the game list starts from an empty buffer.
                    confirmPower(sb.substring(0, sb.length() - 1), 6);
                    sb.delete(0, sb.length());
                }

                if (!CollectionUtils.isEmpty(mGameEmpower.getGameEmpower())) {
                    for (Empower empower : mGameEmpower.getGameEmpower()) {
                        sb.append(empower.getId());
                        sb.append(",");
                    }
                    confirmPower(sb.substring(0, sb.length() - 1), 7);
                }
            }
        });
    }

    @Override
    public void initViews() {
        // mGameEmpower, source and mData are set here and read by initDataObserver and the click
        // handlers, which depend on them being non-null.
        mGameEmpower = getArguments().getParcelable(GAME_EMPOWER);
        source = getArguments().getInt(SOURCE);

        mData = new ArrayList<>();

        StringBuilder stringBuilder = new StringBuilder();

        if (!CollectionUtils.isEmpty(mGameEmpower.getCommonEmpower())) {
            for (Empower empower : mGameEmpower.getCommonEmpower()) {
                stringBuilder.append(empower.getId());
                stringBuilder.append(",");
            }
        }

        if (!CollectionUtils.isEmpty(mGameEmpower.getGameEmpower())) {
            for (Empower empower : mGameEmpower.getGameEmpower()) {
                stringBuilder.append(empower.getId());
                stringBuilder.append(",");
            }
        }

        // Removes the final comma left by the loops, so "3,4,9," becomes "3,4,9".
        empowerIds = stringBuilder.substring(0, stringBuilder.length() - 1);

        UmsAgentApiManager.trackXqFCollectAlertShow(empowerIds, source);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_empower_receive_gift;
    }

    public class MyAdapter extends RecyclerView.Adapter<MyHolder> {

        private MyAdapter() {}

        @Override
        public int getItemCount() {
            return mData == null ? 0 : mData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MyHolder holder, int position) {
            holder.tvQuestion.setText(mData.get(position));
        }

        @NonNull
        @Override
        public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code as plain TextViews rather than inflated, which MyHolder
            // relies on when it casts itemView.
            TextView textView = new TextView(getContext());
            textView.setTextColor(Color.parseColor("#262B3D"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            textView.setLineSpacing(UIUtils.dp2px(2), 1.0f);
            textView.setPadding(UIUtils.dp2px(8), UIUtils.dp2px(10), UIUtils.dp2px(8), UIUtils.dp2px(10));
            return new MyHolder(textView);
        }
    }

    public class MyHolder extends RecyclerView.ViewHolder{

        public TextView tvQuestion;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            // The cast holds because onCreateViewHolder only ever passes a TextView.
            tvQuestion = (TextView) itemView;
        }
    }



    /**
     * Called once, after every grant request has succeeded; null is allowed and simply skips the
     * callback.
     */
    public OnConfirmPowerSuccessListener mOnConfirmPowerSuccessListener;

    public void setOnConfirmPowerSuccessListener(OnConfirmPowerSuccessListener listener) {
        this.mOnConfirmPowerSuccessListener = listener;
    }

    public interface OnConfirmPowerSuccessListener {
        void onConfirmPowerSuccess();
    }
}
