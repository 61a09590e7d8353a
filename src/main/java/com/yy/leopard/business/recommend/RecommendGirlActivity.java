/*
 * Shows a two-column grid of recommended profiles passed in by openActivity as a parcelable list
 * under the "list" extra, which initViews reads back and hands to RecommendGirlAdapter. Tapping a
 * card logs a click event, opens that user's space and finishes this screen, while the close icon
 * logs a close event and finishes it too. The back key is swallowed, so those two actions are the
 * exits this class offers, and onDestroy reports the closing through Constant however the screen
 * ends.
 */
package com.yy.leopard.business.recommend;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.cose.response.CoseBean;
import com.yy.leopard.business.recommend.adapter.RecommendGirlAdapter;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.databinding.ActivityRecommendGirlBinding;

import java.util.ArrayList;
import java.util.List;

public class RecommendGirlActivity extends BaseActivity<ActivityRecommendGirlBinding> implements View.OnClickListener {

    public RecommendGirlAdapter mRecommendGirlAdapter;
    private List<CoseBean> mCoseBeanList;

    @Override
    public void initEvents() {
        addClick(this, R.id.iv_close_recommend);
    }

    /**
     * @param mContext           上下文
     * @param mArrayList         传递的列表
     */
    public static void openActivity(Activity mContext, ArrayList<CoseBean> mArrayList) {
        // The "list" key must match the one initViews reads back with getParcelableArrayListExtra.
        Intent mIntent = new Intent(mContext, RecommendGirlActivity.class);
        mIntent.putParcelableArrayListExtra("list", mArrayList);
        mContext.startActivity(mIntent);
    }

    @Override
    public void initViews() {
        // The same list instance backs both the adapter and the click handler, so an adapter
        // position indexes directly into mCoseBeanList.
        mCoseBeanList = getIntent().getParcelableArrayListExtra("list");
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecommendGirlAdapter = new RecommendGirlAdapter(R.layout.layout_item_recommend_girl, mCoseBeanList);
        mBinding.recyclerView.setAdapter(mRecommendGirlAdapter);
        mRecommendGirlAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                UmsAgentApiManager.onEvent("xqRecommendClick");
                // getUserId returns a string that is parsed as a long, so a non-numeric id makes
                // parseLong throw NumberFormatException before the space page opens.
                OtherSpaceActivity.openActivity(RecommendGirlActivity.this, Long.parseLong(mCoseBeanList.get(position).getUserId()), OtherSpaceActivity.SOURCE_OTHER_SPACE_DEFAULT);
                // Finishing here takes the recommendation screen off the back stack, so returning
                // from the space page does not land on it again.
                finish();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_recommend_girl;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close_recommend:
                //卡片关闭
                UmsAgentApiManager.onEvent("xqRecommendClose");
                finish();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UmsAgentApiManager.onEvent("xqRecommendShow");
    }

    /**
     * Left empty so the back key cannot dismiss the card.
     */
    @Override
    public void onBackPressed() {
        //不对返回键做处理
    }

    @Override
    public void onDestroy() {
        // Runs on every exit path, item click and close icon alike, since both end in finish.
        Constant.onRecommendGirlClosed();
        super.onDestroy();
    }
}
