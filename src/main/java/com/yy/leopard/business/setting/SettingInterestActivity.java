/*
 * Shows the user's interest tags as a selectable flow of chips, lets them pick up to five, and
 * posts the chosen tag ids back to the server. The shared myTags list backs the TagAdapter, so a
 * tag's adapter position also indexes myTags. When the interests response arrives, the tags
 * flagged as shown become both the initial selection and the selectSet baseline. The select
 * listener compares each new selection with that baseline to set selectType, and the save click
 * acts on it. On a status 0 reply the activity returns the chosen MyTags and completePercent with
 * result code 10. initEvents calls settingInterestModel, which is only assigned in
 * initDataObserver, so the observer setup has to run first.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.business.setting.bean.MyTags;
import com.yy.leopard.business.setting.model.SettingInterestModel;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.business.setting.response.SettingInterestResponse;
import com.yy.leopard.databinding.ActivitySettingInterestBinding;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.flowlayout.FlowLayout;
import com.yy.leopard.widget.flowlayout.TagAdapter;
import com.yy.leopard.widget.flowlayout.TagFlowLayout;
import com.yy.util.util.NumberUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 我的兴趣爱好
 */
public class SettingInterestActivity extends BaseActivity<ActivitySettingInterestBinding> implements View.OnClickListener {
    /**
     * Selected positions captured when the tags are submitted; the update observer reads it again
     * to build the returned list, so it must still match what was sent.
     */
    private ArrayList<Integer> selectList;
    /**
     * Same list instance the adapter was built with, so responses are copied into it in place
     * rather than replacing it.
     */
    private List<MyTags> myTags;
    private TagAdapter tagAdapter;
    private LayoutInflater mInflater;
    /**
     * Positions flagged as shown in the last interests response; it is the baseline that later
     * selections are compared against.
     */
    private Set<Integer> selectSet;
    /**
     * 0 means there is nothing to save (the selection is unchanged or empty) and 1 means a
     * changed, non-empty selection; the save click branches on it.
     */
    private int selectType;
    private SettingInterestModel settingInterestModel;

    public static void openActivity(Activity context, int type) {
        // The caller's type is used as the request code, and a successful save answers with result
        // code 10.
        context.startActivityForResult(new Intent(context, SettingInterestActivity.class), type);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_interest;
    }

    @Override
    public void initViews() {
        // The screen starts with nothing to save, so the save label is shown in the grey color.
        selectType = 0;
        mBinding.tvSave.setTextColor(getResources().getColor(R.color.color_C2C4CB));
        myTags = new ArrayList<>();
        mInflater = LayoutInflater.from(this);
        // Caps the selection at five chips.
        mBinding.tagFlowLayout.setMaxSelectCount(5);
        tagAdapter = new TagAdapter<MyTags>(myTags) {
            @Override
            public View getView(FlowLayout parent, int position, MyTags s) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_tag_edit,
                        mBinding.tagFlowLayout, false);
                tv.setText(s.getTagName());
                // The checked state is added before the empty state set because a
                // StateListDrawable uses the first state that matches, and an empty set matches
                // every state. Checked chips get a pink fill and unchecked ones a white fill with
                // a grey border.
                StateListDrawable stateListDrawable = new StateListDrawable();
                GradientDrawable gradientDrawablebg = new GradientDrawable();
                gradientDrawablebg.setColor(Color.parseColor("#ffffff"));
                gradientDrawablebg.setShape(GradientDrawable.RECTANGLE);
                gradientDrawablebg.setCornerRadius(UIUtils.dp2px(5));
                gradientDrawablebg.setStroke(UIUtils.dp2px(1), Color.parseColor("#C2C4CB"));
                GradientDrawable gradientDrawableCheckebg = new GradientDrawable();
                gradientDrawableCheckebg.setShape(GradientDrawable.RECTANGLE);
                float radius = UIUtils.dp2px(5);
                gradientDrawableCheckebg.setCornerRadius(radius);
                gradientDrawableCheckebg.setColor(Color.parseColor("#F2938F"));
                stateListDrawable.addState(new int[]{android.R.attr.state_checked}, gradientDrawableCheckebg);
                stateListDrawable.addState(new int[]{}, gradientDrawablebg);
                tv.setBackgroundDrawable(stateListDrawable);
                // Same ordering rule for the text colors: white on a checked chip and dark on an
                // unchecked one.
                int[][] statesColor = new int[][]{
                        new int[]{android.R.attr.state_checked},
                        new int[]{}
                };

                int[] clor_normal = new int[]{
                        Color.parseColor("#ffffff"),
                        Color.parseColor("#262B3D")
                };
                tv.setTextColor(new ColorStateList(statesColor, clor_normal));
                return tv;
            }
        };
        mBinding.tagFlowLayout.setAdapter(tagAdapter);

        mBinding.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {

            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                return false;
            }
        });

        mBinding.tagFlowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Log.e("TAG", "selectPosSet:" + selectPosSet.toString());
                Log.e("TAG", "selectSet:" + selectSet.toString());


                Log.e("TAG", " NumberUtils.isSetEqual(selectPosSet,selectSet):" + NumberUtils.isSetEqual(selectPosSet, selectSet));

                // Example: with a baseline of {0,2}, selecting {2,0} counts as equal and stays
                // grey with type 0; selecting {0} alone differs, turns the label purple and sets
                // type 1; clearing every chip goes back to 0.
                if (NumberUtils.isSetEqual(selectPosSet, selectSet) || selectPosSet.size() == 0) {
                    //没变化，或都不选中
                    mBinding.tvSave.setTextColor(getResources().getColor(R.color.color_C2C4CB));
                    selectType = 0;
                } else {
                    mBinding.tvSave.setTextColor(getResources().getColor(R.color.color_6638C2));
                    selectType = 1;
                }

            }
        });
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn, R.id.navigation_bar_save);
        // Requests the user's interests; the result arrives through the observer registered in
        // initDataObserver.
        settingInterestModel.userInterests();
    }

    private void submitTag() {
        StringBuffer buffer = new StringBuffer("");
        mBinding.tagFlowLayout.getSelectedList();
        // Copies the selected positions so the list stays fixed for the response handler.
        selectList = new ArrayList(mBinding.tagFlowLayout.getSelectedList());

        // Joins the ids in selection order with commas, with no comma after the last one. Example:
        // positions [1,3] with tag ids 7 and 12 give "7,12".
        if (selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                if (i == selectList.size() - 1) {
                    buffer.append(myTags.get(selectList.get(i)).getTagId());
                } else {
                    buffer.append(myTags.get(selectList.get(i)).getTagId() + ",");
                }
            }
            // The loading dialog is closed by the update observer when the reply has status 0.
            LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
            settingInterestModel.updateInterestTags(buffer.toString());
            return;
        }
        ToolsUtil.showToast("请选择展示的兴趣爱好");
    }

    @Override
    public void initDataObserver() {
        // Creates the model that initEvents and submitTag use.
        settingInterestModel = ViewModelFactory.get(this, SettingInterestModel.class);
        settingInterestModel.getInterestResponseMutableLiveData().observe(this, new Observer<SettingInterestResponse>() {
            @Override
            public void onChanged(@Nullable SettingInterestResponse settingInterestResponse) {
                // The baseline is rebuilt on every response, so a reload resets what counts as "no
                // change".
                selectSet = new HashSet<>();
                myTags.clear();
                myTags.addAll(settingInterestResponse.getMyInterests());
                for (int i = 0; i < myTags.size(); i++) {
                    if (myTags.get(i).isShow()) {
                        selectSet.add(i);
                    }
                }
                // The selection is set before notifyDataChanged so that the redrawn chips come up
                // already checked.
                tagAdapter.setSelectedList(selectSet);
                tagAdapter.notifyDataChanged();
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        settingInterestModel.getBaseLiveData().observe(this, new Observer<SettingHelpResponse>() {
            @Override
            public void onChanged(@Nullable SettingHelpResponse settingHelpResponse) {
                // Only status 0 finishes the screen. The returned list holds the MyTags at the
                // submitted positions, in selection order.
                if (settingHelpResponse.getStatus() == 0) {
                    LoadingDialogUitl.closeProgressFragment();
                    ArrayList arrayList = new ArrayList();
                    for (int i = 0; i < selectList.size(); i++) {
                        arrayList.add(myTags.get(selectList.get(i)));
                    }
                    Intent intent = new Intent();
                    Bundle bd = new Bundle();
                    bd.putParcelableArrayList("tags", arrayList);
                    bd.putInt("completePercent", settingHelpResponse.getCompletePercent());
                    intent.putExtras(bd);
                    setResult(10, intent);
                    finish();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.navi_left_btn:
                finish();
                break;
            case R.id.navigation_bar_save:
                // Both "unchanged" and "empty" land here, so they show the same prompt to pick
                // interests.
                if (selectType == 0) {
                    ToolsUtil.showToast("请选择展示的兴趣爱好");
                    return;
                }
                if (selectType == 1) {
                    submitTag();
                    return;
                }
                break;
        }
    }
}
