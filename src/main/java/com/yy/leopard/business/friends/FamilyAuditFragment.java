/*
 * Lists join or quit requests for one family chat room and lets the user agree to or ignore each
 * one. initViews reads the type, room and level from the arguments, and initDataObserver loads the
 * list through FamilyAuditModel. The adapter reports taps to setConfirmOnClick, which records the
 * row in mCurrentOperateAudit and then sends the agree or ignore request. The reply observers set
 * that row's status, redraw it, and for join lists pass the count of status-0 rows to a hosting
 * FamilyAuditActivity. EventBus status events, received between initViews and onDestroy, update a
 * row by user id in the same way.
 */
package com.yy.leopard.business.friends;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseFragment;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.friends.response.FamilyApplyListResponse;
import com.yy.leopard.business.friends.response.FamilyAudit;
import com.yy.leopard.business.space.activity.FamilyAuditActivity;
import com.yy.leopard.business.space.adapter.FamilyAuditAdapter;
import com.yy.leopard.business.space.event.FamilyAuditStatusChangeEvent;
import com.yy.leopard.business.space.model.FamilyAuditModel;
import com.yy.leopard.databinding.FragmentFamilyAuditBinding;
import com.yy.leopard.http.model.BaseResponse;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.yy.util.util.CollectionUtils;

public class FamilyAuditFragment extends BaseFragment<FragmentFamilyAuditBinding> implements FamilyAuditAdapter.ClickListener{
    /**
     * Passed to the model and the adapter as the list type; only TYPE_JOIN lists report a pending
     * count.
     */
    public static final int TYPE_JOIN = 1;
    public static final int TYPE_QUIT = 0;
    private String chatRoomId;
    private String level;
    private int type;
    private FamilyAuditAdapter adapter;
    private FamilyAuditModel model;
    /**
     * Row the latest agree or ignore request was sent for; both result observers write their
     * status to it.
     */
    private FamilyAudit mCurrentOperateAudit;
    // True while an agree or ignore request waits for its reply; until then only the same row can
    // be tapped again.
    private boolean mOperating;
    /**
     * Shared with the adapter by reference, so it is cleared and refilled in place rather than
     * replaced.
     */
    private List<FamilyAudit> list = new ArrayList<>();
    public FamilyAuditFragment() {

    }

    /**
     * The type, room and level travel in the arguments, so a fragment the system rebuilds
     * (rotation, process death) with the no-argument constructor still lists the same requests.
     */
    public FamilyAuditFragment(int type,String chatRoomId,String level){
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("chatRoomId", chatRoomId);
        args.putString("level", level);
        setArguments(args);
    }
    /**
     * Counts rows still at status 0, and only for join lists; for example statuses 0, 1, 0, 3 give
     * 2. A host that is not a FamilyAuditActivity receives no count.
     */
    private void setAuditCount(){
        if(type == TYPE_JOIN){
            int num = 0;
            for (FamilyAudit familyAudit : list) {
                if(familyAudit.getStatus() == 0){
                    num++;
                }
            }
            FragmentActivity mActivity = this.mActivity;
            if(mActivity instanceof FamilyAuditActivity){
                ((FamilyAuditActivity)mActivity).setAuditCount(num);
            }
        }
    }

    public List<FamilyAudit> getList() {
        return list == null ? new ArrayList<>() : list;
    }

    @Override
    public void initDataObserver() {
        model = ViewModelFactory.get(this, FamilyAuditModel.class);
        // familyList uses type and chatRoomId, which initViews sets from the arguments, so this
        // expects initViews to have run first.
        model.familyList(type,chatRoomId).observe(this, new Observer<FamilyApplyListResponse>() {
            @Override
            public void onChanged(FamilyApplyListResponse familyApplyListResponse) {
                // An empty or missing reply leaves the current rows and count untouched.
                if(familyApplyListResponse == null || CollectionUtils.isEmpty(familyApplyListResponse.getList())){
                    return;
                }
                list.clear();
                list.addAll(familyApplyListResponse.getList());
                adapter.notifyDataSetChanged();
                setAuditCount();
            }
        });
        // Both result observers act on mCurrentOperateAudit, which setConfirmOnClick sets just
        // before the request; another row cannot be tapped before the reply lands.
        model.getJoinFamilyAgreeData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
               mOperating = false;
               // Status 0 sets the row to 1. Any other status shows the server's toast and sets
               // the row to 3.
               if(baseResponse.getStatus() == 0){
                   mCurrentOperateAudit.setStatus(1);
               } else {
                   //同意失败
                   ToolsUtil.showToast(baseResponse.getToastMsg());
                   mCurrentOperateAudit.setStatus(3);
               }
                adapter.notifyDataSetChanged();
                setAuditCount();
            }
        });
        model.getJoinFamilyIgnoreData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(BaseResponse baseResponse) {
                mOperating = false;
                // Success sets the row to 2; failure sets it to 3, the same as a failed agree.
                if(baseResponse.getStatus() == 0){
                    mCurrentOperateAudit.setStatus(2);
                } else {
                    //忽略失败
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                    mCurrentOperateAudit.setStatus(3);
                }
                adapter.notifyDataSetChanged();
                setAuditCount();
            }
        });
    }

    @Override
    public void initViews() {
        // Arguments must be present here; they are set only by the three-argument constructor, and
        // a rebuilt fragment keeps them.
        type = getArguments().getInt("type");
        chatRoomId = getArguments().getString("chatRoomId");
        level = getArguments().getString("level");
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mBinding.recyclerView.setLayoutManager(layoutManager);
        adapter = new FamilyAuditAdapter(list,chatRoomId,level,type);
        adapter.setClickListener(this);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void initEvents() {

    }
    @Override
    public int getContentViewId() {
        return R.layout.fragment_family_audit;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFamilyAuditStatusChange(FamilyAuditStatusChangeEvent event){
        for (FamilyAudit familyAudit : list) {
            // Matches on user id and stops at the first hit, so each event changes at most one
            // row; with no match the list stays as it is.
            if(familyAudit.getUserId() == event.getUserId()){
                familyAudit.setStatus(event.getStatus());
                adapter.notifyDataSetChanged();
                setAuditCount();
                return;
            }
        }
    }

    @Override
    public void setConfirmOnClick(int position, boolean isAdopt) {
        FamilyAudit familyAudit = list.get(position);
        // While a reply is pending, taps on other rows are dropped; tapping the same row again
        // sends another request.
        if (mOperating && familyAudit != mCurrentOperateAudit) {
            return;
        }
        // Set before the request so the reply observer knows which row to update.
        mCurrentOperateAudit = familyAudit;
        mOperating = true;
        if(isAdopt){
            //同意加群
            model.joinFamilyAgree(chatRoomId,String.valueOf(familyAudit.getUserId()));
        } else {
            //忽略
            model.joinFamilyIgnore(chatRoomId,String.valueOf(familyAudit.getUserId()));
        }

    }
}
