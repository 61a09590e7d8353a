/*
 * Shows a list of gift entries in a three-column grid. openActivity passes the list as an intent
 * extra, and initViews reads it back under the same key and hands it to the adapter. The left
 * navigation button closes the screen.
 */
package com.yy.leopard.business.space;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.square.adapter.GiftShowAdapter;
import com.yy.leopard.business.square.bean.GiftInfoBean;
import com.yy.leopard.databinding.ActivityOtherGiftShowBinding;

import java.util.ArrayList;

public class OtherGiftShowActivity extends BaseActivity<ActivityOtherGiftShowBinding> implements View.OnClickListener {

    public static final String GIFT_DATA = "GIFT_DATA";

    /**
     * The list travels as a parcelable extra under GIFT_DATA; initViews reads it with
     * getParcelableArrayListExtra using the same key.
     */
    public static void openActivity(Activity context, ArrayList<GiftInfoBean> giftInfoBeans) {
        Intent intent = new Intent(context, OtherGiftShowActivity.class);
        intent.putExtra(GIFT_DATA, giftInfoBeans);
        context.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_other_gift_show;
    }

    @Override
    public void initDataObserver() {

    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn);
    }

    @Override
    public void initViews() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        mBinding.b.setLayoutManager(gridLayoutManager);
        // If the extra is missing, getParcelableArrayListExtra returns null and the adapter
        // receives null.
        GiftShowAdapter giftShowAdapter = new GiftShowAdapter(R.layout.item_gift_show, getIntent().getParcelableArrayListExtra(GIFT_DATA));
        mBinding.b.setAdapter(giftShowAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn:
                // The left navigation button finishes the activity.
                finish();
                break;
            default:

                break;
        }
    }
}
