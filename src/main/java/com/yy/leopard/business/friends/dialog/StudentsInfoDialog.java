/*
 * Shows a grid of student profiles with a greeting phrase the user can cycle through and send to
 * all of them at once. The caller must pass the data with setStudentsInfo before the views are
 * built, because initViews reads it straight away. The chosen phrase's message id is saved so it
 * is restored the next time the dialog opens. Sending is handed to OnSayHelloListener along with
 * the students' ids joined by commas. The dialog cannot be dismissed with the back key or an
 * outside touch.
 */
package com.yy.leopard.business.friends.dialog;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.business.friends.response.GetStudentsResponse;
import com.yy.leopard.business.user.bean.SimpleUserInfo;
import com.yy.leopard.databinding.DialogStudentsInfoBinding;

import java.util.List;

import com.yy.util.util.CollectionUtils;

public class StudentsInfoDialog extends BaseDialog<DialogStudentsInfoBinding> {
    private GetStudentsResponse mStudentsInfo;
    private OnSayHelloListener mSayHelloListener;
    private MyAdapter mAdapter;
    /**
     * Index into the response's message list for the greeting shown and sent. It starts at 0 and
     * is restored from the saved message id.
     */
    private int mWordsIndex = 0;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_students_info;
    }

    @Override
    public void initViews() {
        // Shows the students three per row.
        mBinding.rvStudents.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mAdapter = new MyAdapter();
        mBinding.rvStudents.setAdapter(mAdapter);
        mAdapter.setNewData(mStudentsInfo.getUserInfoList());

        String helloWordsSP = ShareUtil.getString("FANTASY_FACTORY_HELLO_WORDS", "");
        // Matches the saved message id, not the text. That is the value the change-words handler
        // stores.
        if (!TextUtils.isEmpty(helloWordsSP)) {
            for (int i = 0; i < mStudentsInfo.getMessageEntityList().size(); i++) {
                if (helloWordsSP.equals(mStudentsInfo.getMessageEntityList().get(i).getMsgid())) {
                    mWordsIndex = i;
                    break;
                }
            }
        }
        if (mStudentsInfo != null && !CollectionUtils.isEmpty(mStudentsInfo.getMessageEntityList())) {
            mBinding.tvHelloWords.setText(mStudentsInfo.getMessageEntityList().get(mWordsIndex).getContent());
        }
    }

    /**
     * Joins the student ids with commas and removes the trailing comma. For example, ids 5 and 7
     * build "5,7," and return "5,7". An empty list returns "".
     */
    private String getUserIds() {
        if (mStudentsInfo == null) {
            return "";
        }
        StringBuffer userIds = new StringBuffer();
        List<SimpleUserInfo> userInfos = mStudentsInfo.getUserInfoList();
        for (SimpleUserInfo simpleUserInfo : userInfos) {
            userIds.append(simpleUserInfo.getUserId());
            userIds.append(",");
        }
        if (userIds.length() == 0) {
            return "";
        }
        return userIds.substring(0, userIds.length() - 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads the stored flag on each resume, so returning to the dialog disables the button
        // once the flag is true.
        boolean sent = ShareUtil.getBoolean("IS_SEND_FANTASY_FACTORY_HELLO_WORDS", false);
        mBinding.tvSayHello.setEnabled(!sent);
        mBinding.tvSayHello.setBackgroundResource(sent ? R.drawable.shape_btn_36dp_disable : R.drawable.shape_students_info_bg);
    }

    @Override
    public void initEvents() {
        mBinding.tvSayHello.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks within 1000 ms of the last one on this view are ignored, so one greeting
                // is not sent twice.
                if (XClickUtil.isFastDoubleClick(v, 1000L)) {
                    return;
                }
                if (mSayHelloListener != null && !CollectionUtils.isEmpty(mStudentsInfo.getMessageEntityList())) {
                    String userId = getUserIds();
                    // Passes the message id as the hello id, plus the joined student ids. Event 1
                    // is tracked with the phrase text.
                    mSayHelloListener.onSayHello(String.valueOf(mStudentsInfo.getMessageEntityList().get(mWordsIndex).getMsgid()), userId);
                    UmsAgentApiManager.trackXqStudentInfoWinShow(1, userId, mStudentsInfo.getMessageEntityList().get(mWordsIndex).getContent());
                }
            }
        });

        mBinding.tvChangeWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Wraps to 0 past the end and saves the message id that initViews() matches on. An
                // empty list has no phrase to change to.
                if (CollectionUtils.isEmpty(mStudentsInfo.getMessageEntityList())) {
                    return;
                }
                mWordsIndex++;
                if (mWordsIndex >= mStudentsInfo.getMessageEntityList().size()) {
                    mWordsIndex = 0;
                }
                mBinding.tvHelloWords.setText(mStudentsInfo.getMessageEntityList().get(mWordsIndex).getContent());
                ShareUtil.putString("FANTASY_FACTORY_HELLO_WORDS", mStudentsInfo.getMessageEntityList().get(mWordsIndex).getMsgid());
            }
        });
        mBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Event 2 is tracked on close, with the same joined ids and no phrase.
                UmsAgentApiManager.trackXqStudentInfoWinShow(2, getUserIds(), null);
            }
        });
    }

    @Override
    public void setDialogStyle() {
        super.setDialogStyle();
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {// 拦截返回键
                    return true;
                } else {
                    return false;
                }
            }
        });
        getDialog().setCanceledOnTouchOutside(false);// 点击外部不可消失
        getDialog().setCancelable(false);
    }

    public void setStudentsInfo(GetStudentsResponse response) {
        mStudentsInfo = response;
    }

    public void setSayHelloListener(OnSayHelloListener sayHelloListener) {
        mSayHelloListener = sayHelloListener;
    }

    public interface OnSayHelloListener {
        void onSayHello(String helloId, String userIds);
    }

    public class MyAdapter extends BaseQuickAdapter<SimpleUserInfo, BaseViewHolder> {

        public MyAdapter() {
            super(R.layout.item_fantasy_factory_students_info);
        }

        @Override
        public void convert(BaseViewHolder holder, SimpleUserInfo item) {
            holder.setText(R.id.tv_nick_name, item.getNickName());
            // Shows the VIP level with a prefix; for example, level 3 shows as "Lv.3".
            holder.setText(R.id.tv_level, "Lv." + item.getVipLevel());

            ImageLoader.getInstance().loadPlaceholder(mActivity, item.getUserIcon(), (ImageView) holder.getView(R.id.iv_avatar), 0, 0);
        }
    }
}
