/*
 * Shows the user's tags in a flow layout, lets them pick up to five, and sends the picked tag ids
 * to the server. initViews builds the adapter over the shared myTags list, initDataObserver
 * registers two observers, and initEvents then asks the model for the tags. When the tag reply
 * arrives, every position whose tag has a name and isShow set becomes the starting selection, kept
 * in selectSet. The select listener compares each new selection with selectSet to decide whether
 * saving is allowed. submitTag sends a comma-joined id string, and a status 0 save reply returns
 * the chosen tags to the caller and closes the page.
 */
package com.yy.leopard.business.setting;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.yy.leopard.business.setting.model.SettingTagModel;
import com.yy.leopard.business.setting.response.SettingHelpResponse;
import com.yy.leopard.business.setting.response.SettingTagResponse;
import com.yy.leopard.databinding.ActivitySettingTagBinding;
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
 * 标签选择页面
 */

public class SettingTagActivity extends BaseActivity<ActivitySettingTagBinding> implements View.OnClickListener {
    /**
     * Wraps myTags itself, so refilling that list and calling notifyDataChanged redraws the tags.
     */
    private TagAdapter tagAdapter;
    private List<MyTags> myTags;
    private LayoutInflater mInflater;
    private SettingTagModel tagModel;
    //是否有更改标签
    private int selectType;
    //初始选中集合
    private Set<Integer> selectSet;
    /**
     * Positions picked when submitting; the save reply reads it to build the returned tag list, so
     * submitTag must set it before that reply arrives.
     */
    private ArrayList<Integer> selectList;
/**
     * 标签列表跳转接口
     */


    public static void openActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SettingTagActivity.class);
        // Started for a result: a status 0 save returns result code 6 with "tags" and
        // "completePercent" extras.
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * Joins the tag ids of the selected positions with commas and no trailing comma, in the order
     * the selected set is copied; e.g. positions holding ids 12 and 40 give "12,40". A non-empty
     * selection shows the loading dialog and calls setShowTags; an empty one only shows a toast.
     */
    private void submitTag() {

        StringBuffer sb = new StringBuffer("");
        mBinding.tagFlowLayout.getSelectedList();
        selectList = new ArrayList<>(mBinding.tagFlowLayout.getSelectedList());
        if (selectList.size() > 0) {
            for (int i = 0; i < selectList.size(); i++) {
                if (i == selectList.size() - 1) {
                    sb.append(myTags.get(selectList.get(i)).getTagId());
                } else {
                    sb.append(myTags.get(selectList.get(i)).getTagId() + ",");
                }
            }
            LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
            tagModel.setShowTags(sb.toString());
        } else {
            ToolsUtil.showToast("请选择标签");
        }
    }
    @Override
    public void initDataObserver() {
        // initEvents calls tagModel.myTags(), so the model must be created here before that call.
        tagModel = ViewModelFactory.get(this, SettingTagModel.class);
        // Stays open until the tag reply's observer closes it.
        LoadingDialogUitl.showProgressFragment("", getSupportFragmentManager(), true);
        tagModel.getSettingTagLiveData().observe(this, new Observer<SettingTagResponse>() {
            @Override
            public void onChanged(@Nullable SettingTagResponse tagResponse) {
                // A fresh baseline is built on each tag reply, so later comparisons use the
                // server's current choices.
                selectSet = new HashSet<>();
                // Cleared and refilled in place so the adapter keeps pointing at the same list.
                myTags.clear();
                myTags.addAll(tagResponse.getMyTags());
                //初始化多选
                for (int i = 0; i < myTags.size(); i++) {
                    MyTags tag = myTags.get(i);
                    if (tag != null) {
                        if (!TextUtils.isEmpty(tag.getTagName())) {
                            if (tag.isShow()) {
                                selectSet.add(i);
                            }
                        }
                    }
                }
                // Marks the starting positions as checked in the layout.
                tagAdapter.setSelectedList(selectSet);
                tagAdapter.notifyDataChanged();
                LoadingDialogUitl.closeProgressFragment();
            }
        });
        tagModel.getBaseLiveData().observe(this, new Observer<SettingHelpResponse>() {
            @Override
            public void onChanged(@Nullable SettingHelpResponse response) {
                // Only a status of 0 is handled here; any other status does nothing in this
                // observer.
                if (response.getStatus() == 0) {
                    LoadingDialogUitl.closeProgressFragment();
                    ArrayList<MyTags> myTagsList = new ArrayList<>();
                    // With no earlier submit, selectList is null and an empty tag list is
                    // returned.
                    for (int i = 0; selectList != null && i < selectList.size(); i++) {
                        myTagsList.add(myTags.get(selectList.get(i)));
                    }
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("tags", myTagsList);
                    bundle.putInt("completePercent", response.getCompletePercent());
                    intent.putExtras(bundle);
                    setResult(6, intent);
                    finish();
                }
            }
        });

    }
    @Override
    public void initEvents() {
        addClick(this, R.id.navi_left_btn,R.id.navigation_bar_save);
        // Requests the tags; the reply fills the layout through the observer set up in
        // initDataObserver.
        tagModel.myTags();
    }
    @Override
    public void initViews() {
        // Saving starts off and the save text greyed, until the selection differs from the
        // starting one.
        selectType = 0;
        mBinding.tvSave.setTextColor(getResources().getColor(R.color.color_C2C4CB));
        myTags = new ArrayList<>();
        mInflater = LayoutInflater.from(this);
        // The layout lets at most five tags be checked at once.
        mBinding.tagFlowLayout.setMaxSelectCount(5);
        tagAdapter = new TagAdapter<MyTags>(myTags) {
            @Override
            public View getView(FlowLayout parent, int position, MyTags o) {
                TextView view = (TextView) mInflater.inflate(R.layout.tv_tag_edit, mBinding.tagFlowLayout, false);
                view.setText(o.getTagName());
                // Each tag view gets its own background and text-color state lists keyed on
                // state_checked, so the layout's checked state switches the tag between the filled
                // and the outlined style.
                StateListDrawable bg = new StateListDrawable();
                GradientDrawable normal = new GradientDrawable();
                normal.setColor(Color.parseColor("#ffffff"));
                normal.setShape(GradientDrawable.RECTANGLE);
                normal.setCornerRadius(UIUtils.dp2px(5));
                normal.setStroke(UIUtils.dp2px(1), Color.parseColor("#C2C4CB"));
                GradientDrawable select = new GradientDrawable();
                select.setShape(GradientDrawable.RECTANGLE);
                select.setCornerRadius(UIUtils.dp2px(5));
                select.setColor(Color.parseColor("#F2C370"));
                // A state list uses the first entry that matches, and the empty state set matches
                // every state, so the checked entry has to be added before the default one.
                bg.addState(new int[]{android.R.attr.state_checked}, select);
                bg.addState(new int[]{}, normal);
                view.setBackgroundDrawable(bg);
                // Same first-match rule as the background: checked first, default last, paired by
                // index with the colors below.
                int[][] states = new int[][]{
                        new int[]{android.R.attr.state_checked}, // checked
                        new int[]{} // default
                };
                int[] colors = new int[]{Color.parseColor("#ffffff"), Color.parseColor("#262B3D")};
                ColorStateList textColor = new ColorStateList(states, colors);
                view.setTextColor(textColor);
                return view;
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
                // Saving stays off when the selection matches selectSet by NumberUtils.isSetEqual
                // or is empty; e.g. starting at {0, 2}, picking {0, 2, 4} sets selectType to 1,
                // and clearing every tag sets it back to 0.
                if (NumberUtils.isSetEqual(selectPosSet, selectSet) || selectPosSet.size() == 0) {
                    //置灰提交按钮
                    mBinding.tvSave.setTextColor(getResources().getColor(R.color.color_C2C4CB));
                    selectType = 0;
                } else {
                    //点亮提交按钮
                    mBinding.tvSave.setTextColor(getResources().getColor(R.color.color_6638C2));
                    selectType = 1;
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
                // selectType 0 means nothing changed, so a toast is shown instead of submitting.
                if (selectType == 0) {
                    ToolsUtil.showToast("请选择展示的兴趣爱好");
                } else if (selectType == 1) {
                    submitTag();
                }
                break;
            default:
                break;
        }
    }
    @Override
    public int getContentViewId() {
        return R.layout.activity_setting_tag;
    }
}
