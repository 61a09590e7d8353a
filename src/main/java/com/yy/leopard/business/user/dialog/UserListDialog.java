/*
 * Shows a list of users in a RecyclerView, in a dialog fixed at 360 by 360 dp. The caller must
 * call setUsers, and optionally setOnSelectUserListener, before the views are created. If the list
 * is null, initViews returns early and the RecyclerView gets no adapter. Tapping a row passes that
 * user to the listener and then dismisses.
 */
package com.yy.leopard.business.user.dialog;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.adapter.BaseViewHolder;
import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.databinding.DialogUserListBinding;
import com.yy.leopard.entities.User;
import com.yy.leopard.widget.MarginLineItemDecoration;

import java.util.List;

public class UserListDialog extends BaseDialog<DialogUserListBinding> {

    /**
     * Read by initViews and by the UserAdapter constructor. The adapter gets this list reference,
     * not a new list.
     */
    private List<User> mUsers;

    /**
     * Optional; when null, tapping a row only dismisses.
     */
    private OnSelectUserListener mOnSelectUserListener;

    @Override
    public int getContentViewId() {
        return R.layout.dialog_user_list;
    }

    @Override
    public void initViews() {
        if(mUsers == null){
            return;
        }
        // A 1 dp gray line between items, in a vertical list that is not reversed.
        mBinding.recyclerView.addItemDecoration(new MarginLineItemDecoration(UIUtils.dp2px(1), 0, Color.GRAY));
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        mBinding.recyclerView.setAdapter(new UserAdapter());
    }

    @Override
    public void initEvents() {

    }

    @Override
    public void setDialogStyle(){
        super.setDialogStyle();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams params = dialogWindow.getAttributes();
        // Width and height are both 360 dp, converted to pixels through UIUtils.dp2px.
        params.width = UIUtils.dp2px(360);
        params.height = UIUtils.dp2px(360);
        getDialog().getWindow().setAttributes(params);
    }

    public void setUsers(List<User> users) {
        mUsers = users;
    }

    public void setOnSelectUserListener(OnSelectUserListener onSelectUserListener) {
        mOnSelectUserListener = onSelectUserListener;
    }

    /**
     * An inner, non-static class, so it can read mUsers and mOnSelectUserListener and call the
     * dialog's dismiss.
     */
    public class UserAdapter extends BaseQuickAdapter<User, BaseViewHolder> {

        public UserAdapter() {
            super(R.layout.item_user_list, mUsers);
        }

        @Override
        public void convert(final BaseViewHolder helper, final User item) {
            // A placeholder and error image of 0 means no fallback drawable is given.
            ImageLoader.getInstance().loadPlaceholder(mActivity, item.getUserIcon(), (ImageView) helper.getView(R.id.iv_avatar), 0, 0);
            helper.setText(R.id.tv_id, String.valueOf(item.getUserId()));
            helper.setText(R.id.tv_nick_name, item.getNickName());
            // Sex 0 shows as 男; any other value, such as 1, shows as 女.
            helper.setText(R.id.tv_sex, item.getSex() == 0 ? "男" : "女");
            // A click anywhere on the row root selects this item.
            helper.getView(R.id.cl_user_root).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mOnSelectUserListener != null){
                        mOnSelectUserListener.onSelect(item);
                    }
                    dismiss();
                }
            });
        }
    }

    public interface OnSelectUserListener{
        void onSelect(User user);
    }

}
