/*
 * Fills the signature section from the space header: the signature text, with a fixed placeholder
 * when it is empty, and one plain text view per user tag. fillTags is package-visible so that
 * SpaceLabelHolder lays out its info tags the same way.
 */
package com.yy.leopard.business.space.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.yy.leopard.R;
import com.yy.leopard.business.holder.BaseHolder;
import com.yy.leopard.business.space.response.MySpaceHeaderResponse;
import com.yy.leopard.databinding.HolderSpaceSignatureBinding;

import java.util.List;

/**
 * "Signature" section of a space: the user's signature and the trait tags under it.
 */
public class SpaceSignatureHolder extends BaseHolder<MySpaceHeaderResponse> {
    private HolderSpaceSignatureBinding mBinding;
    private FragmentActivity mActivity;

    public SpaceSignatureHolder(FragmentActivity activity) {
        this.mActivity = activity;
    }

    @Override
    public View initView() {
        mBinding = inflate(R.layout.holder_space_signature);
        return mBinding.getRoot();
    }

    @Override
    public void refreshView() {
        MySpaceHeaderResponse data = getData();
        if (data == null) {
            mBinding.getRoot().setVisibility(View.GONE);
            return;
        }
        mBinding.getRoot().setVisibility(View.VISIBLE);
        mBinding.tvSignature.setText(TextUtils.isEmpty(data.getSignature()) ? "TA还没有签名" : data.getSignature());
        fillTags(mBinding.layoutTags, data.getUserTags());
    }

    /**
     * One text view per tag; an empty list leaves the row empty.
     */
    static void fillTags(android.widget.LinearLayout container, List<String> tags) {
        // Clearing first keeps a second refresh from appending the same tags again.
        container.removeAllViews();
        if (tags == null) {
            return;
        }
        for (String tag : tags) {
            // Null or empty entries are skipped, so a list of only blanks leaves the container
            // empty.
            if (TextUtils.isEmpty(tag)) {
                continue;
            }
            TextView view = new TextView(container.getContext());
            view.setText(tag);
            // The padding values are in pixels, as setPadding takes them, so tag spacing does not
            // scale with screen density.
            view.setPadding(12, 4, 12, 4);
            container.addView(view);
        }
    }
}
