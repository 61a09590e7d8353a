/*
 * Fills a three-line profile summary for a user from a LiveOtherSettingData user-info bean.
 * initView inflates the layout binding, and refreshView uses that binding, so initView must run
 * first. refreshView turns six profile fields into labelled lines and sorts each into either a
 * filled list or a not-filled placeholder list. Both lists are shuffled, and the three text views
 * take filled lines first, with placeholders added only when fewer than three fields are filled.
 * aimToStrValue maps the emotional-state code to its label and is static, so other code can call
 * it.
 */
package com.yy.qxqlive.multiproduct.live.holder;

import android.text.TextUtils;
import android.view.View;

import com.yy.leopard.business.holder.BaseHolder;

import com.yy.qxqlive.R;
import com.yy.qxqlive.databinding.HolderWomanDescBinding;
import com.yy.qxqlive.multiproduct.live.response.LiveOtherSettingData;

import java.util.ArrayList;
import java.util.Collections;

public class WomanDescHolder extends BaseHolder<LiveOtherSettingData.UserSettingViewBean.UserInfoBean> {
  private HolderWomanDescBinding mBinding;
  /**
   * Labels looked up by the objective code, where 0, 1 and 2 each select one entry; the list is
   * cleared and rebuilt on every refresh.
   */
  private ArrayList<String> objectiveList = new ArrayList<>();

  @Override
  public View initView() {
    mBinding = super.inflate(R.layout.holder_woman_desc);
    return mBinding.getRoot();
  }

  @Override
  public void refreshView() {
    if (getData() != null) {
      objectiveList.clear();
      objectiveList.add("想恋爱结婚");
      objectiveList.add("想线下约会");
      objectiveList.add("想网上聊天");
      ArrayList<String> markStrList = new ArrayList<>();
      ArrayList<String> infoStrLit = new ArrayList<>();
      // Each field lands in exactly one of the two lists, so their sizes always add up to six:
      // with k filled entries there are 6 − k placeholders.
      if (TextUtils.isEmpty(getData().getHeightAndUnit())) {
        infoStrLit.add("身  高：" + "暂未填写");
      } else {
        markStrList.add("身  高：" + getData().getHeightAndUnit());
      }
      // A weight of 0 counts as not filled; any other value is shown with a kg suffix.
      if (getData().getWeight() == 0) {
        infoStrLit.add("体  重：" + "暂未填写");
      } else {
        markStrList.add("体  重：" + getData().getWeight() + "kg");
      }
      if (TextUtils.isEmpty(getData().getProfession())) {
        infoStrLit.add("职  业：" + "暂未填写");
      } else {
        markStrList.add("职  业：" + getData().getProfession());
      }
      if (TextUtils.isEmpty(getData().getIncome())) {
        infoStrLit.add("收  入：" + "暂未填写");
      } else {
        markStrList.add("收  入：" + getData().getIncome());
      }
      // An empty label from aimToStrValue, which comes from any code other than 1 to 4, counts as
      // not filled.
      if (TextUtils.isEmpty(aimToStrValue(getData().getEmotionalState()))) {
        infoStrLit.add("感情状况：" + "暂未填写");
      } else {
        markStrList.add("感情状况：" + aimToStrValue(getData().getEmotionalState()));
      }
      // A code above the last index counts as not filled; for example, 3 with three labels falls
      // here.
      if (getData().getObjective() > objectiveList.size() - 1) {
        infoStrLit.add("来平台目的：" + "暂未填写");
      } else {
        markStrList.add("来平台目的：" + objectiveList.get(getData().getObjective()));
      }
      // Shuffling means the chosen lines and their order can change on each refresh.
      Collections.shuffle(markStrList);
      Collections.shuffle(infoStrLit);
      // With k filled entries below three, the first k slots take filled lines and the rest take
      // placeholders; for example, k = 1 leaves five placeholders, so indices 0 and 1 always
      // exist.
      if (markStrList.size() < 3) {
        switch (markStrList.size()) {
            case 0:
                mBinding.tvDescFirst.setText(infoStrLit.get(0));
                mBinding.tvDescSecond.setText(infoStrLit.get(1));
                mBinding.tvDescThird.setText(infoStrLit.get(2));
                break;
            case 1:
                mBinding.tvDescFirst.setText(markStrList.get(0));
                mBinding.tvDescSecond.setText(infoStrLit.get(0));
                mBinding.tvDescThird.setText(infoStrLit.get(1));
                break;
            case 2:
                mBinding.tvDescFirst.setText(markStrList.get(0));
                mBinding.tvDescSecond.setText(markStrList.get(1));
                mBinding.tvDescThird.setText(infoStrLit.get(0));
                break;
        }
      } else {
        mBinding.tvDescFirst.setText(markStrList.get(0));
        mBinding.tvDescSecond.setText(markStrList.get(1));
        mBinding.tvDescThird.setText(markStrList.get(2));
      }
    }
  }

  /**
   * Returns the label for codes 1 to 4 and an empty string for any other code, which refreshView
   * reads as not filled.
   */
  public static String aimToStrValue(int aim) {
    String aimStr = "";
    switch (aim) {
      case 1:
        aimStr = "保密";
        break;
      case 2:
        aimStr = "单身";
        break;
      case 3:
        aimStr = "恋爱";
        break;
      case 4:
        aimStr = "离异";
        break;
      default:
        aimStr = "";
        break;
    }
    return aimStr;
  }
}
