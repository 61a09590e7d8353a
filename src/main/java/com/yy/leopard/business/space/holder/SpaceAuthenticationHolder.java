/*
 * Builds the certification section of a profile page. refreshView turns each entry of the header
 * response's auth detail list into an item row inside authContainer, and each row's state text
 * opens the certification screen when tapped. The source passed to the constructor picks the
 * rules: for SOURCE_MY, entries with status "1" show their value text and the others show the
 * state text; for SOURCE_OTHER, only type 2 entries stay in the container. After the rows are
 * built, the OnHolderShowListener is told whether any row qualified, so the caller can hide the
 * section. initView must run before refreshView, because it creates the binding.
 */
package com.yy.leopard.business.space.holder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.image.ImageLoader;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.activity.MyCertificationActivity;
import com.yy.leopard.business.space.bean.MyCertificationListBean;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.databinding.HolderAuthInfoBinding;

import java.util.List;

/**
 * 功能描述：认证相关
 */
public class SpaceAuthenticationHolder extends BaseHolder<MySpaceHeaderResponse> {
    private Context mContext;
    private List<MyCertificationListBean.AuthDetailViewListBean> authDetailViewList;
    private LayoutInflater inflater;
    /**
     * Becomes true once any row qualifies under the source rules. Only initView clears it, so
     * after one refresh finds a qualifying row, later refreshes keep reporting true.
     */
    private boolean isShowAuthEnty;
    private HolderAuthInfoBinding mBinding;
    private OnHolderShowListener onHolderShowListener;
    /**
     * Either SOURCE_MY or SOURCE_OTHER. Any other value builds every row and leaves both texts as
     * the item layout sets them.
     */
    private int source;
    public static final int SOURCE_MY = 1;
    public static final int SOURCE_OTHER = 2;

    public SpaceAuthenticationHolder(Context context, int source) {
        mContext = context;
        this.source = source;
    }

    /**
     * Casts the stored context, so the holder must be built with an Activity, or a tap on the
     * state text throws ClassCastException.
     */
    private void toAuth() {
        MyCertificationActivity.openActivity((Activity) mContext);
    }

    public OnHolderShowListener getOnHolderShowListener() {
        return onHolderShowListener;
    }

    public void setOnHolderShowListener(OnHolderShowListener onHolderShowListener) {
        this.onHolderShowListener = onHolderShowListener;
    }

    @Override
    public View initView() {
        mBinding = BaseHolder.inflate(R.layout.holder_auth_info);
        isShowAuthEnty = false;
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        // The inflater is fetched again from the context on every refresh.
        inflater = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // If the auth list or its detail list is null, the existing rows stay as they were and the
        // listener still receives the current flag.
        if (getData().getAuthListView() != null && getData().getAuthListView().getAuthDetailViewList() != null) {
            authDetailViewList = getData().getAuthListView().getAuthDetailViewList();
            // Clears the rows from an earlier refresh so that repeated refreshes don't stack
            // duplicate rows.
            mBinding.authContainer.removeAllViews();
            for (int i = 0; i < authDetailViewList.size(); i++) {
                View itemView = inflater.inflate(R.layout.item_holder_auth, null);
                mBinding.authContainer.addView(itemView);
                ImageLoader.getInstance().loadWithError(mContext, authDetailViewList.get(i).getIconPath(),
                        (ImageView) itemView.findViewById(R.id.iv_icon_pic), 0, 0);
                ((TextView) itemView.findViewById(R.id.tv_title)).setText(authDetailViewList.get(i).getZonePageValue());
                TextView tv_state = itemView.findViewById(R.id.tv_state);
                TextView tv_phone = itemView.findViewById(R.id.tv_phone);
                tv_phone.setText(authDetailViewList.get(i).getSetPageValue());
                tv_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        toAuth();
                    }
                });
                if (source == SOURCE_MY) {
                    // Status "1" counts as certified: the value text replaces the tap-to-certify
                    // state text. For example, statuses "1" and "0" give one value row, one state
                    // row and a result of true.
                    if (!TextUtils.isEmpty(authDetailViewList.get(i).getStatus())
                            && "1".equals(authDetailViewList.get(i).getStatus())) {
                        isShowAuthEnty = true;
                        tv_phone.setVisibility(View.VISIBLE);
                        tv_state.setVisibility(View.GONE);
                    } else {
                        tv_phone.setVisibility(View.GONE);
                        tv_state.setVisibility(View.VISIBLE);
                    }
                } else if (source == SOURCE_OTHER) {
                    // On another user's profile only type 2 entries are kept, with both texts
                    // hidden so that only the icon and title remain.
                    if (authDetailViewList.get(i).getType() == 2) {
                        isShowAuthEnty = true;
                        tv_phone.setVisibility(View.GONE);
                        tv_state.setVisibility(View.GONE);
                        isShowAuthEnty = true;
                    } else {
                        // The row was already added above, so entries of any other type are
                        // removed again. For entry types 1, 2 and 3, only the middle row stays.
                        mBinding.authContainer.removeView(itemView);
                    }
                }
            }
        }
        // Runs even when the list was absent, so a registered listener hears the outcome of every
        // refresh.
        if (onHolderShowListener != null) {
            onHolderShowListener.isShowHolder(isShowAuthEnty);
        }
    }

    public interface OnHolderShowListener {
        void isShowHolder(boolean isShowHolder);
    }
}
