/*
 * Shows a vertical list of recommended members passed in as a JSON array string. openActivity
 * stores the string under EXTRA_DATA; initViews parses it into MemberChosen objects and hands them
 * to MembersRecommendAdapter. The only handled click is the navigation-bar left button, which
 * closes the screen.
 */
package com.yy.leopard.business.menvalue.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.menvalue.adapter.MembersRecommendAdapter;
import com.yy.leopard.business.menvalue.bean.MemberChosen;
import com.yy.leopard.databinding.ActivityMembersRecommendBinding;

import java.util.List;

public class MembersRecommendActivity extends BaseActivity<ActivityMembersRecommendBinding> implements View.OnClickListener {

    /**
     * Intent key shared by openActivity, which writes the JSON text, and initViews, which reads
     * it.
     */
    private static String EXTRA_DATA = "extra_data";

    public static void openActivity(Context context, String data) {
        Intent intent = new Intent(context, MembersRecommendActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        context.startActivity(intent);
    }

    @Override
    public void initEvents() {
        // Only the navigation-bar left button is registered, so onClick receives only that id.
        addClick(this,R.id.navi_left_btn);
    }

    @Override
    public void initViews() {
        String dataJson = getIntent().getStringExtra(EXTRA_DATA);
        // fastjson parses the whole array into MemberChosen objects before the adapter is created.
        List<MemberChosen> members = JSON.parseArray(dataJson, MemberChosen.class);
        MembersRecommendAdapter membersRecommendAdapter = new MembersRecommendAdapter(this,members);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        mBinding.recyclerView.setAdapter(membersRecommendAdapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_members_recommend;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.navi_left_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
