/*
 * Shows a dialog with two avatar images and a line giving an intimacy value. newInstance packs the
 * two icon URLs and the value string into the fragment arguments, and initViews reads them back by
 * the same keys. The close button dismisses the dialog, and onStart dims whatever is behind it.
 */
package com.yy.leopard.business.msg.chat.ui;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.image.ImageLoader;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.leopard.R;
import com.yy.leopard.databinding.DialogIntimacyIntroduceInfoBinding;

public class IntimacyIntroduceInfoDialog extends BaseDialog<DialogIntimacyIntroduceInfoBinding> {

    /**
     * The keys written here, including the spelling "grilIcon", must match the keys read in
     * initViews, or the values come back null.
     */
    public static IntimacyIntroduceInfoDialog newInstance(String girlIcon,  String boyIcon, String intimacyValue) {
        Bundle args = new Bundle();
        args.putString("grilIcon", girlIcon);
        args.putString("boyIcon", boyIcon);
        args.putString("intimacyValue", intimacyValue);
        IntimacyIntroduceInfoDialog fragment = new IntimacyIntroduceInfoDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initEvents() {
        mBinding.ivClose.setOnClickListener(view -> dismiss());
    }

    @Override
    public void initViews() {
        Bundle arguments = getArguments();
        // With no arguments, both images and the text keep whatever the layout defines.
        if(arguments != null){
            String grilIcon = arguments.getString("grilIcon");
            String boyIcon = arguments.getString("boyIcon");

            ImageLoader.getInstance().loadPlaceholder(getContext(), grilIcon, mBinding.ivGirlIcon, 0, 0);
            ImageLoader.getInstance().loadPlaceholder(getContext(), boyIcon, mBinding.ivBoyIcon, 0, 0);

            String intimacyValue = arguments.getString("intimacyValue");
            // A value of "36" shows as "亲密度36℃"; a missing value is concatenated as the text
            // "null".
            mBinding.tvIntimacyValue.setText("亲密度" + intimacyValue+ "℃");
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_intimacy_introduce_info;
    }


    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 0.70 dims the content behind the dialog to 70 percent.
        params.dimAmount = 0.70f;
        window.setAttributes(params);
    }
}
