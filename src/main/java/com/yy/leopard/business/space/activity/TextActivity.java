/*
 * Shows a string handed over by the caller on a page of its own and closes that page on a tap.
 * openActivity puts the string under KEY_CONTENT. initViews reads it back from the launching
 * intent, and initEvents sets one shared listener that calls finish.
 */
package com.yy.leopard.business.space.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.databinding.ActivityTextBinding;

/**
 * Shows a long question text on a page of its own; a tap anywhere closes it.
 */
public class TextActivity extends BaseActivity<ActivityTextBinding> {
    public static final String KEY_CONTENT = "content";

    /**
     * The content travels as an Intent extra; a null content reaches initViews as null and leaves
     * the text view empty.
     */
    public static void openActivity(Activity activity, String content) {
        Intent intent = new Intent(activity, TextActivity.class);
        intent.putExtra(KEY_CONTENT, content);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_text;
    }

    @Override
    public void initViews() {
        mBinding.tvContent.setText(getIntent().getStringExtra(KEY_CONTENT));
    }

    @Override
    public void initEvents() {
        View.OnClickListener close = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        mBinding.getRoot().setOnClickListener(close);
        // The text view gets the same listener so that a tap on the text itself, and not just on
        // the space around it, closes the page.
        mBinding.tvContent.setOnClickListener(close);
    }
}
