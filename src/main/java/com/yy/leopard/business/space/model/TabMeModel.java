/*
 * Backs the "me" tab: it builds the tab's menu list, tracks red-dot counts on its entries, and
 * exposes several account and relationship requests through LiveData. onCreate creates every
 * LiveData and subscribes to the singleton TabMeRepository, copying its user-center and
 * dynamic-list values into this model's own LiveData. Calls such as userCenter and getDynamicList
 * therefore trigger repository work whose results come back through that relay. The menu list is
 * built lazily by getItems and then changed in place by refreshRedDot and resetBuyDiamond, which
 * find entries by their tag string.
 */
package com.yy.leopard.business.space.model;

import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.renmevo.engine.core.viewmodel.BaseViewModel;
import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.main.bean.RedDot;
import com.yy.leopard.business.main.response.RedDotResponse;
import com.yy.leopard.business.main.response.RelationshipCountResponse;
import com.yy.leopard.business.space.bean.SpaceItem;
import com.yy.leopard.business.space.repository.TabMeRepository;
import com.yy.leopard.business.space.response.AccountCenterResponse;
import com.yy.leopard.business.space.response.DynamicListResponse;
import com.yy.leopard.business.space.response.UserCenterResponse;
import com.yy.leopard.business.space.response.WithdrawResponse;
import com.yy.leopard.http.HttpApiManger;
import com.yy.leopard.http.callback.base.GeneralRequestCallBack;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.util.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TabMeModel extends BaseViewModel {

    private MutableLiveData<UserCenterResponse> userCenterMutableLiveData;
    private MutableLiveData<DynamicListResponse> dynamicListMutableLiveData;
    private MutableLiveData<AccountCenterResponse> mAccountCenterResponse;
    private MutableLiveData<RelationshipCountResponse> mRelationshipCountResponseLiveData;
    private MutableLiveData<WithdrawResponse> mWithdrawHistoryData;
    /**
     * Carries the index in items of the entry whose dot count was just updated.
     */
    private MutableLiveData<Integer> redDotData;
    /**
     * The cached menu list is null until getItems first runs, and is rebuilt only when it is
     * empty.
     */
    private List<SpaceItem> items;

    /**
     * 获取账号中心数据
     */
    public void accountCenter() {
        // Posts only when status is 0. Any other status posts nothing, and failures fall back to
        // the default handling of GeneralRequestCallBack.
        HttpApiManger.getInstance().requestWithoutParams("/zone/accountCenter", new GeneralRequestCallBack<AccountCenterResponse>() {
            @Override
            public void onSuccess(AccountCenterResponse i) {
                if(i.getStatus() == 0){
                    AccountCenterResponse accountCenterResponse = new AccountCenterResponse();
                    ArrayList<String> list = new ArrayList<>();
                    accountCenterResponse.setLatestAccessNum(i.getLatestAccessNum());
                    // Default avatar URLs are dropped; for example, icons [a, default, b] become
                    // [a, b] in the posted copy.
                    for (String icon: i.getListIcon()) {
                        if(!StringUtils.isDefaultIconUrl(icon)){
                            list.add(icon);
                        }
                    }
                    accountCenterResponse.setListIcon(list);
                    accountCenterResponse.setLatestAccessNum(i.getLatestAccessNum());
                    mAccountCenterResponse.setValue(accountCenterResponse);
                }
            }
        });
    }

    /**
     * The result is not returned here; it arrives through the repository LiveData that onCreate
     * relays into dynamicListMutableLiveData.
     */
    public void getDynamicList(long otherUserId, long itemId) {
        TabMeRepository.getInstance().getDynamicList(otherUserId, itemId);
    }

    public MutableLiveData<DynamicListResponse> getDynamicListMutableLiveData() {
        return dynamicListMutableLiveData;
    }

    /**
     * 获得条目
     */
    public List<SpaceItem> getItems() {
        // The list is built once and kept; later changes to VIP or gender state do not rebuild it
        // unless it has been emptied.
        if (items == null || items.isEmpty()) {
            if (items == null) {
                items = new ArrayList<>();
            }
            final SpaceItem itemTaskCenter = new SpaceItem(R.mipmap.icon_tab_me_task_center, "福利中心<font color='#FFA13D'><font size='13dp'>（做任务赚宝石）</font></font>", "man_task_center");
            SpaceItem visitor_item = new SpaceItem(R.mipmap.icon_space_visitor, "谁看过我", "visitors");
            SpaceItem shouhu = new SpaceItem(R.mipmap.icon_space_shouhu, "守护", "shouhu");
            SpaceItem invitee_item = new SpaceItem(R.mipmap.icon_space_invitee, "邀请有礼", "invited");
            invitee_item.setContent("红包不断，上不封顶");
            SpaceItem telephone = new SpaceItem(R.mipmap.icon_me_phone_bill, "话费免费拿", "me_phone_bill");
            SpaceItem throne = new SpaceItem(R.mipmap.icon_tabme_zuojia_area, "座驾", "zuojia_area");
            SpaceItem theme = new SpaceItem(R.mipmap.icon_dress, "我的装扮", "dress");
            SpaceItem certification = new SpaceItem(R.mipmap.icon_space_certification, "认证中心", "me_certification");
            SpaceItem kefu = new SpaceItem(R.mipmap.icon_space_kefu, "缘分小客服", "kefu");
            SpaceItem likeme = new SpaceItem(R.mipmap.icon_space_likeme, "喜欢我的人", "like_me");
            SpaceItem help_feedback = new SpaceItem(R.mipmap.icon_space_kefu, "帮助反馈", "help_feedback");
            SpaceItem marketing_ability = new SpaceItem(R.mipmap.icon_company_info, "营业资质", "company_info");
            SpaceItem setting = new SpaceItem(R.mipmap.icon_space_setting, "设置", "me_setting");
            SpaceItem follow = new SpaceItem(R.mipmap.icon_space_attend, "关注的人", "me_attend");

            // Simple mode returns just two entries, certification and setting, and skips the
            // company-info entry added at the end of the other branches.
            if (Constant.meTabSimpleMode == 1) {
                items.add(certification);
                items.add(setting);
                return items;
            }
            SpaceItem me_member = new SpaceItem(R.mipmap.icon_space_member, "会员中心", "me_member");
            SpaceItem spaceItemBuyDiamond = new SpaceItem(R.mipmap.icon_space_member, "宝石余额", "buy_diamond");
            // Example counts: a man who has bought VIP gets 11 entries and a woman gets 10. A man
            // without a bought VIP, outside the isUnInterceptFid case, gets 6 or 7, depending on
            // whether the diamond and free-chat pair or the member entry is shown.
            if (UserUtil.isMan()) {
                if (Constant.isBoughtVip()) {
                    items.add(itemTaskCenter);
                    items.add(visitor_item);
                    items.add(shouhu);
                    items.add(throne);
                    items.add(theme);
                    items.add(me_member);
                    items.add(certification);
                    items.add(likeme);
                    items.add(help_feedback);
                } else {
                    if (!ToolsUtil.isUnInterceptFid()) {
                        // This is the same condition that resetBuyDiamond checks before it adds or
                        // removes the free-chat phone-bill entry.
                        if (!UserUtil.isVip() && UserUtil.isVipOrChatFreeMode()) {
                            items.add(spaceItemBuyDiamond);
                            items.add(new SpaceItem(R.mipmap.icon_me_phone_bill,
                                    "领取话费" + "<font color='#F7736E'>(话费免费领，缘分聊不停)</font>"
                                    , "me_phone_bill_free_chat"));
                        } else {
                            items.add(me_member);
                        }
                    }
                    items.add(telephone);
                    items.add(follow);
                    items.add(certification);
                }
            } else {
                items.add(visitor_item);
                items.add(shouhu);
                items.add(invitee_item);
                items.add(throne);
                items.add(theme);
                items.add(certification);
                items.add(likeme);
                items.add(kefu);
            }
            // Every non-simple layout ends with company info and then setting, so setting is
            // always last, which resetBuyDiamond relies on.
            items.add(marketing_ability);
            items.add(setting);
        }
        return items;
    }

    public MutableLiveData<Integer> getRedDotData() {
        return redDotData;
    }

    public MutableLiveData<RelationshipCountResponse> getRelationshipCountResponseLiveData() {
        return mRelationshipCountResponseLiveData;
    }

    public MutableLiveData<UserCenterResponse> getUserCenterMutableLiveData() {
        return userCenterMutableLiveData;
    }

    public MutableLiveData<WithdrawResponse> getWithdrawHistoryData() {
        return mWithdrawHistoryData;
    }

    public MutableLiveData<AccountCenterResponse> getmAccountCenterResponse() {
        return mAccountCenterResponse;
    }

    /**
     * The repository is a singleton, so clearing it here also affects any other user of
     * TabMeRepository.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        TabMeRepository.getInstance().clear();
    }

    @Override
    public void onCreate() {
        userCenterMutableLiveData = new MutableLiveData<>();
        dynamicListMutableLiveData = new MutableLiveData<>();
        mAccountCenterResponse = new MutableLiveData<>();
        redDotData = new MutableLiveData<>();
        mWithdrawHistoryData = new MutableLiveData<>();
        mRelationshipCountResponseLiveData = new MutableLiveData<>();
        // Passing this as the lifecycle owner ties the relay to this model's lifecycle, so it
        // lasts only as long as this model stays active.
        TabMeRepository.getInstance().getUserCenterMutableLiveData().observe(this, new Observer<UserCenterResponse>() {
            @Override
            public void onChanged(@Nullable UserCenterResponse i) {
                userCenterMutableLiveData.setValue(i);
            }
        });

        TabMeRepository.getInstance().getDynamicListMutableLiveData().observe(this, new Observer<com.yy.leopard.business.space.response.DynamicListResponse>() {
            @Override
            public void onChanged(@Nullable DynamicListResponse i) {
                dynamicListMutableLiveData.setValue(i);
            }
        });

    }

    /**
     * items must already be built by getItems, because this method iterates the field directly.
     * For each server red dot, the first entry with the same tag gets the count, and its index is
     * posted, once per matched tag. Tags with no matching entry are ignored, and failures do
     * nothing.
     */
    public void refreshRedDot() {
        Map<String, Object> map = new HashMap<>(1);
        map.put("tag", "tab_me");
        HttpApiManger.getInstance().request("/task/getTagRedList", map, new GeneralRequestCallBack<RedDotResponse>() {
            @Override
            public void onSuccess(RedDotResponse i) {
                if (i != null) {
                    if (i.getStatus() == 0) {
                        for (RedDot redDot : i.getTagList()) {
                            for (int index = 0; index < items.size(); index++) {
                                if (items.get(index).getTag().equals(redDot.getTag())) {
                                    items.get(index).setDotCount(redDot.getRedCount());
                                    redDotData.setValue(index);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * 关系统计
     */
    public void relationshipCount() {
        // 内存中没有时从本地缓存读取
        if (Constant.lastVisitorTime <= 0) {
            // A stored value is read only when the in-memory one is zero or negative; the current
            // value serves as the default if nothing is stored.
            Constant.lastVisitorTime = ShareUtil.getLong("LAST_VISITOR_TIME", Constant.lastVisitorTime);
        }
        if (Constant.lastFansTime <= 0) {
            Constant.lastFansTime = ShareUtil.getLong("LAST_FANS_TIME", Constant.lastFansTime);
        }
        Map<String, Object> map = new HashMap<>(1);
        map.put("lastFansTime", Constant.lastFansTime);
        map.put("lastVisitorTime", Constant.lastVisitorTime);
        HttpApiManger.getInstance().request("/relationship/relationshipCount", map,
                new GeneralRequestCallBack<RelationshipCountResponse>() {
                    @Override
                    public void onSuccess(RelationshipCountResponse response) {
                        // Non-zero statuses show a toast and post nothing; network failures are
                        // ignored entirely.
                        if (response.getStatus() == 0) {
                            mRelationshipCountResponseLiveData.setValue(response);
                        } else {
                            ToolsUtil.showToast(response.getToastMsg());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * A failure posts a WithdrawResponse carrying the error code and message after the default
     * handling runs, so observers handle both outcomes from one stream.
     */
    public void requestWithdrawHistory() {
        HttpApiManger.getInstance().requestWithoutParams("/integral/withdramHistory",
                new GeneralRequestCallBack<WithdrawResponse>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        BaseResponse baseResponse = new WithdrawResponse();
                        baseResponse.setStatus(code);
                        baseResponse.setToastMsg(msg);
                        mWithdrawHistoryData.setValue((WithdrawResponse) baseResponse);
                    }

                    @Override
                    public void onSuccess(WithdrawResponse i) {
                        mWithdrawHistoryData.setValue(i);
                    }
                });
    }

    /**
     * Only in the non-VIP free-chat mode does this add or remove the free-chat phone-bill entry to
     * match Constant.phoneBillFreeChatSwitch. It changes the list in place and posts nothing to
     * any LiveData.
     */
    public void resetBuyDiamond() {
        if (!UserUtil.isVip() && UserUtil.isVipOrChatFreeMode()) {
            List<SpaceItem> items = getItems();
            SpaceItem buyDiamond = null;
            // buyDiamond ends up holding the last entry tagged me_phone_bill_free_chat, or null if
            // there is none; skipping me_member does not affect the result.
            for (SpaceItem item : items) {
                if (item.getTag().equals("me_member")) {
                    continue;
                }
                if (item.getTag().equals("me_phone_bill_free_chat")) {
                    buyDiamond = item;
                }
            }
            if (Constant.phoneBillFreeChatSwitch == 1) {
                if (buyDiamond == null) {
                    // Inserting at size minus one keeps setting last. For example, in a 7-entry
                    // list ending [company_info, me_setting], the new entry lands at index 6,
                    // between the two.
                    items.add(items.size() - 1, new SpaceItem(R.mipmap.icon_me_phone_bill,
                            "领取话费" + "<font color='#F7736E'>(话费免费领，缘分聊不停)</font>"
                            , "me_phone_bill_free_chat"));
                }
            } else {
                if (buyDiamond != null) {
                    items.remove(buyDiamond);
                }
            }
        }
    }

    /**
     * 获取用户个人中心
     */
    public void userCenter() {
        // Like getDynamicList, the result comes back through the repository LiveData relayed in
        // onCreate.
        TabMeRepository.getInstance().userCenter();
    }
}
