/*
 * Collects the user's tag choices in three groups (demand, personality and hobby) and submits
 * them. The model's collection data fills the three option lists in setData, which binds each list
 * to its flow layout and installs a click listener. Taps move options in and out of the matching
 * selection list and cap its size. After every accepted tap, checkReportStatus recomputes the
 * submit button's label and enabled state. Submitting joins each selection's ids into a comma
 * string and sends all three to the model, and the submission result closes the screen.
 */
package com.yy.leopard.business.user.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.space.bean.CollectionBean;
import com.yy.leopard.business.user.model.UploadPortraitModel;
import com.yy.leopard.databinding.ActivityCollectionBinding;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.flowlayout.FlowLayout;
import com.yy.leopard.widget.flowlayout.TagAdapter;
import com.yy.leopard.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseActivity<ActivityCollectionBinding> implements View.OnClickListener {
    private List<CollectionBean.ContentBean.OptionsBean> hobbyList = new ArrayList<>();       //兴趣
    /**
     * Hobby options the user has picked, in tap order; the hobby click listener keeps at most 5
     * here.
     */
    private List<CollectionBean.ContentBean.OptionsBean> hobbySelectList = new ArrayList<>();
    private List<CollectionBean.ContentBean.OptionsBean> demandList = new ArrayList<>();       //需求
    /**
     * Picked demand options; the demand click listener keeps at most 1.
     */
    private List<CollectionBean.ContentBean.OptionsBean> demandSelectList = new ArrayList<>();
    private List<CollectionBean.ContentBean.OptionsBean> personalityList = new ArrayList<>();       //个性
    /**
     * Picked personality options; the personality click listener keeps at most 5.
     */
    private List<CollectionBean.ContentBean.OptionsBean> personaSelectlityList = new ArrayList<>();
    private UploadPortraitModel model;
    private LayoutInflater mInflater;

    @Override
    public int getContentViewId() {
        return R.layout.activity_collection;
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, UploadPortraitModel.class);
        // Observers are registered before the request below is sent, so the loaded options reach
        // setData.
        model.getCollectionData().observe(this, new Observer<CollectionBean>() {
            @Override
            public void onChanged(CollectionBean collectionBean) {
                setData(collectionBean);
            }
        });
        // Any submission response closes the screen; the response content is not examined.
        model.getCollectionSubmitData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse response) {
                finish();
            }
        });
        model.getIndexCollection();
        // Shows a progress dialog while the collection data loads.
        LoadingDialogUitl.showProgressFragment(null, getSupportFragmentManager(), true);
    }

    @Override
    public void initEvents() {
        addClick(this, R.id.iv_back, R.id.bt_selcet);
    }


    @Override
    public void initViews() {
        UmsAgentApiManager.trackXqGuideCompleteDataPopup();
        mInflater = LayoutInflater.from(this);
        // All selection lists are empty at this point, so the button starts disabled with the
        // prompt label.
        mBinding.btSelcet.setEnabled(checkReportStatus());
    }

    @Override
    public void onClick(View v) {
        // The select button only reacts when enabled, and enabling requires at least one picked
        // tag.
        if (v.getId() == R.id.bt_selcet) {
            UmsAgentApiManager.trackXqGuideCompleteDataOkClick();
            submitData();
        } else if (v.getId() == R.id.iv_back) {
            UmsAgentApiManager.trackXqGuideCompleteDataShutClick();
            finish();
        }
    }

    /**
     * Returns true when any of the three selection lists has an entry. The label is first set to
     * the ready text and replaced with the prompt text only on the false path, so label and result
     * always agree.
     */
    private boolean checkReportStatus() {
        mBinding.btSelcet.setText("选好了，去找小姐姐啦");
        if (hobbySelectList.size() > 0) {
            return true;
        }
        if (personaSelectlityList.size() > 0) {
            return true;
        }
        if (demandSelectList.size() > 0) {
            return true;
        }
        mBinding.btSelcet.setText("选择标签，匹配更靠谱");
        return false;
    }

    /**
     * Binds demandList to its flow layout, one inflated tag view per option, and wires tap
     * handling. Called from setData after the list has been filled.
     */
    private void initDemandTagList() {
        mBinding.flowLayoutDemand.setAdapter(new TagAdapter(demandList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_tag_collection,
                        mBinding.flowLayoutDemand, false);

                tv.setText(demandList.get(position).getContent());
                return tv;
            }
        });

        mBinding.flowLayoutDemand.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Membership is toggled first and the cap tested after. With one demand already
                // picked, tapping a second adds it and the size becomes 2, so the toast shows, it
                // is removed again and the method returns before the view or selectStatus changes.
                // Tapping the picked one removes it, leaving 0, and falls through to clear its
                // state.
                if (!demandSelectList.contains(demandList.get(position))) {
                    demandSelectList.add(demandList.get(position));
                } else {
                    demandSelectList.remove(demandList.get(position));
                }
                if (demandSelectList.size() > 1) {
                    ToolsUtil.showToast("只能选1个哦");
                    demandSelectList.remove(demandList.get(position));
                    return false;
                }
                // selectStatus flips between 0 and 1 and the view's selected state flips with it,
                // so bean and view stay in step with the selection list.
                demandList.get(position).setSelectStatus(demandList.get(position).getSelectStatus() == 0 ? 1 : 0);
                view.setSelected(!view.isSelected());
                // Re-evaluated on each accepted tap, so the button enables on the first pick and
                // disables once every group is empty again.
                mBinding.btSelcet.setEnabled(checkReportStatus());
                return false;
            }
        });
    }

    /**
     * Same pattern as the demand list, for hobbies.
     */
    private void initHobbyTagList() {
        mBinding.flowLayoutHobby.setAdapter(new TagAdapter(hobbyList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_tag_collection,
                        mBinding.flowLayoutHobby, false);

                tv.setText(hobbyList.get(position).getContent());
                return tv;
            }
        });

        mBinding.flowLayoutHobby.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (!hobbySelectList.contains(hobbyList.get(position))) {
                    hobbySelectList.add(hobbyList.get(position));
                } else {
                    hobbySelectList.remove(hobbyList.get(position));
                }
                // Cap of 5: a sixth pick is added, found over the limit, removed and rejected with
                // a toast, leaving view and selectStatus untouched.
                if (hobbySelectList.size() > 5) {
                    ToolsUtil.showToast("最多选5个哦");
                    hobbySelectList.remove(hobbyList.get(position));
                    return false;
                }
                hobbyList.get(position).setSelectStatus(hobbyList.get(position).getSelectStatus() == 0 ? 1 : 0);
                view.setSelected(!view.isSelected());
                mBinding.btSelcet.setEnabled(checkReportStatus());
                return false;
            }
        });
    }

    /**
     * Same pattern as the demand list, for personality tags.
     */
    private void initPersonalityTagList() {
        mBinding.flowLayoutPersonality.setAdapter(new TagAdapter(personalityList) {
            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                TextView tv = (TextView) mInflater.inflate(R.layout.tv_tag_collection,
                        mBinding.flowLayoutPersonality, false);

                tv.setText(personalityList.get(position).getContent());
                return tv;
            }
        });

        mBinding.flowLayoutPersonality.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (!personaSelectlityList.contains(personalityList.get(position))) {
                    personaSelectlityList.add(personalityList.get(position));
                } else {
                    personaSelectlityList.remove(personalityList.get(position));
                }
                // Same cap of 5 as for hobbies.
                if (personaSelectlityList.size() > 5) {
                    ToolsUtil.showToast("最多选5个哦");
                    personaSelectlityList.remove(personalityList.get(position));
                    return false;
                }
                personalityList.get(position).setSelectStatus(personalityList.get(position).getSelectStatus() == 0 ? 1 : 0);
                view.setSelected(!view.isSelected());
                mBinding.btSelcet.setEnabled(checkReportStatus());
                return false;
            }
        });
    }

    public static void openActivity(Activity activity) {
        activity.startActivity(new Intent(activity, CollectionActivity.class));
    }

    /**
     * Routes each content block by type: 1 is demand, 2 personality and 3 hobby, and other types
     * are ignored. Each branch sets its tip text, appends the options and only then builds the tag
     * layout, so the adapter sees the filled list.
     */
    private void setData(CollectionBean collectionBean) {
        mBinding.tvTitle.setText(collectionBean.getTitle());
        for (CollectionBean.ContentBean itemBean : collectionBean.getContent()) {
            switch (itemBean.getType()) {
                case 1:         //需求
                    mBinding.tvDemandTip.setText(itemBean.getTip());
                    demandList.addAll(itemBean.getOptions());
                    initDemandTagList();
                    break;
                case 2:         //个性
                    mBinding.tvPersonalityTip.setText(itemBean.getTip());
                    personalityList.addAll(itemBean.getOptions());
                    initPersonalityTagList();
                    break;
                case 3:         //兴趣
                    mBinding.tvHobbyTip.setText(itemBean.getTip());
                    hobbyList.addAll(itemBean.getOptions());
                    initHobbyTagList();
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * The back key is swallowed, so the screen closes only through the back icon or a submission
     * response.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Builds three comma-separated id strings from the selection lists. A group with no picks
     * sends an empty string.
     */
    private void submitData() {
        String demandTags = "";
        String personalityTags = "";
        String hobbyTags = "";
        StringBuilder sbDemandTags = new StringBuilder();

        for (CollectionBean.ContentBean.OptionsBean tmp : demandSelectList) {
            sbDemandTags.append(tmp.getId())
                    .append(",");
        }
        // Each id is followed by a comma, so the last character is dropped: ids 3 and 7 give
        // "3,7," and then "3,7". An empty builder is skipped, which avoids substring(0, -1).
        if (sbDemandTags.length() != 0) {
            demandTags = sbDemandTags.substring(0, sbDemandTags.length() - 1);
        }

        StringBuilder sbPersonalityTags = new StringBuilder();
        for (CollectionBean.ContentBean.OptionsBean tmp : personaSelectlityList) {
            sbPersonalityTags.append(tmp.getId())
                    .append(",");
        }
        if (sbPersonalityTags.length() != 0) {
            personalityTags = sbPersonalityTags.substring(0, sbPersonalityTags.length() - 1);
        }

        StringBuilder sbHobbyTags = new StringBuilder();
        for (CollectionBean.ContentBean.OptionsBean tmp : hobbySelectList) {
            sbHobbyTags.append(tmp.getId())
                    .append(",");
        }
        if (sbHobbyTags.length() != 0) {
            hobbyTags = sbHobbyTags.substring(0, sbHobbyTags.length() - 1);
        }

        // The model's submission result triggers finish through the observer set up in
        // initDataObserver.
        model.collection(demandTags, personalityTags, hobbyTags);
    }
}
