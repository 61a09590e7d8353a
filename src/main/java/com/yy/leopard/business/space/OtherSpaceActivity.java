package com.yy.leopard.business.space;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;

import com.yy.leopard.R;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.bizutils.singleclick.XClickUtil;
import com.yy.leopard.cache.UserInfoCache;
import com.yy.leopard.databinding.ActivityOtherPersonSpaceNewBinding;

import com.yy.util.util.CollectionUtils;

/**
 * 他人个人主页外壳Activity
 */

public class OtherSpaceActivity extends BaseActivity<ActivityOtherPersonSpaceNewBinding> implements View.OnClickListener {


    public static final int SOURCE_OTHER_SPACE_DEFAULT =0;//默认
    public static final int SOURCE_OTHER_SPACE_COMMONDETAILS = 1;//公共详情
    public static final int SOURCE_OTHER_SPACE_COMMONDETAILS_COMMENT = 2;//公共详情(评论)
    public static final int SOURCE_OTHER_SPACE_SQUARELIST = 3;//首页柜子
    public static final int SOURCE_OTHER_SPACE_NOTICE_PRAISEORVOTE = 4;//消息 点赞 投票
    public static final int SOURCE_OTHER_SPACE_FOLLOW = 5;//消息 关注
    public static final int SOURCE_OTHER_SPACE_FRIENDS = 6;//消息 好友
    public static final int SOURCE_OTHER_SPACE_CHAT= 7;//聊天详情
    public static final int SOURCE_OTHER_SPACE_TURNOVER  = 8;//成交
    public static final int SOURCE_ACT_DYNAMIC_DETAIL = 10 ;//活动
    public static final int SOURCE_VOTE_WEEK_RANK =11;//投票  封存未删
    public static final int SOURCE_VOTE_ALL_RANK =12;//投票  封存未删
    public static final int SOURCE_GIFT_WEEK_RANK =13;//礼物  封存未删
    public static final int SOURCE_GIFT_ALL_RANK =14;//礼物 封存未删
    public static final int SOURCE_FAVOR_GRADE  =15;//默认
    public static final int SOURCE_GANLIAO_LIST  =16;//默认
    public static final int SOURCE_OLD_SHOW_LIST  =17;
    public static final int SOURCE_COSE_LIST_NORMAL  =18;//恋爱交友活动列表
    public static final int SOURCE_COSE_LIST_ACT  =19;
    public static final int SOURCE_VISITOR_LIST  =20;// NeverForget
    public static final int SOURCE_TOPIC_DETAIL_NEW  =21;
    public static final int SOURCE_TOPIC_DETAIL_HOT  =22;
    public static final int SOURCE_DYNAMIC_DETAILS  =23;//动态详情
    public static final int SOURCE_TODAY_RANKING  =24;//今日排行
    public static final int SOURCE_FAVOR  =25;//上回最晚模块
    public static final int SOURCE_CHAT_POPUP_MENU  =26;//聊天页面 右上角  表情列表  红包列表  更多的弹窗  头像
    public static final int SOURCE_SPACE_ABOUT_ME  =27;
    public static final int SOURCE_BECKONINGLIST_HEAD  =28;
    public static final int SOURCE_FAVOR_CARD   =29;
    public static final int SOURCE_CUT_SPACEZONE  =30;//好友墙
    public static final int SOURCE_CHAT_USER_CARD  =31;//私信页头 名片
    public static final int SOURCE_LIKE_CLICK_MORE  =32;//点击展开更多
    public static final int SOURCE_LIKE_CLICK_NAME  =33;//点击人名
    public static final int SOURCE_ONE_V_ONE_CARD  =34;//视频聊天 点击头像   礼物列表
    public static final int SOURCE_VIDEO_CENTER_BTN  =35;//有料列表 点击头像
    public static final int SOURCE_VIDEO_CENTER_USER  =36;//有料用户主页
    public static final int SOURCE_LIKE_ME  =37;//喜欢我的页面    不喜欢我的页面
    public static final int SOURCE_SPACE_NEXT  =38;//主页右滑
    public static final int SOURCE_SPACE_CHARMRANK  =39;//魅力榜
    public static final int SOURCE_SPACE_GIFTMRANK  =40;//收礼榜
    public static final int SOURCE_FRIENDS_MEMBER  =41;//恋爱交友用户主页
    public static final int SOURCE_COSE_VIP_SHOW  =42;//恋爱交友尖刀
    public static final int SOURCE_SPACE_VOICERANK  =43;//视频通话时长榜
    public static final int SOURCE_SPACE_ACTIVITYRANK  =44;//活动排行榜
    public static final int SOURCE_COSE_FRESH  =45;//恋爱交友新人推荐
    public static final int SOURCE_CHAT_INTERACT_RECOMMEND  =46;//私信页面主播推荐   有料娱乐
    public static final int SOURCE_CHAT_VIP_RECOMMEND  =47;//私信页面极品官方认证推荐
    public static final int SOURCE_FRIEND_SHIP  =48;//朋友
    public static final int SOURCE_FAMILY_LIST  =49;//家族列表
    public static final int SOURCE_CHATROOM_OPERATE_SPACE  =50;//直播间_操作_查看资料、@ TA
    public static final int SOURCE_CHATROOM_FAMILY_MEMBERS_LIST  =51;//直播间_家族成员列表
    public static final int SOURCE_CHATROOM_MEMBERS_LIST  =52;//直播间_成员列表
    public static final int SOURCE_CHATROOM_AITME_NICKNAME  =53;//直播间_@TA 点击用户头像
    public static final int SOURCE_CHATROOM_AITME_LIST  =54;//直播间_@TA _成员列表
    public static final int SOURCE_NOTIFICATION  =55;//通知列表	
    public static final int SOURCE_INVITE_DETAIL  =56;//邀请详情
    public static final int SOURCE_VIDEO_SQUARE_PLAY=57;// 有料列表 内视频的封面
    public static final int SOURCE_ACTIVE_STORE  =58;//活动页面_发送点击
    public static final int SOURCE_AUDIO_LIVE_INFO  =59;//音频群聊信息卡片_点击头像进入空间
    public static final int SOURCE_LIVE_FRIEND  =101;//有聊—好友列表
    public static final int SOURCE_LIVE_RECOMMEND  =102;//有聊—好友推荐
    public static final int SOURCE_LIVE_LIKE  =103;//有聊—喜欢你的列表
    public static final int SOURCE_GROUP_LIST  =104;//有聊—群组成员列表







    /**
     * Viewing your own id never opens this screen and goes to MySpaceActivity instead, so this
     * activity always shows someone else's page.
     */
    public static void openActivity(Context activity, long userId, int source) {
        if (UserInfoCache.getInstance().getUserInfo().getUserId()==userId){
            MySpaceActivity.openActivity(activity,userId);
            return;
        }
        Intent intent = new Intent(activity, OtherSpaceActivity.class);
        // The keys "userid" and "source" must match the keys read back in handleData.
        intent.putExtra("userid", userId);
        intent.putExtra("source", source);
        activity.startActivity(intent);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_other_person_space_new;
    }

    @Override
    public void initViews() {


    }

    /**
     * handleData runs right after super.onCreate so the first fragment is chosen from the
     * launching intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleData();
    }

    /**
     * Position in Constant.boutiqueUsers of the user last stepped to by the next button. It starts at 0
     * because handleData moves the opened user to the front.
     */
    private int index = 0;
    @Override
    public void initEvents() {
        addClick(this, R.id.next_container);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_container:
                doNext();
                break;
            default:
                break;
        }
    }

    /**
     * Steps to the next id in Constant.boutiqueUsers and wraps at the end. With 3 entries and index 0, clicks
     * show entries 1, 2, 0, 1 in turn.
     */
    private void doNext(){
        // 防止连续点击 间隔 800毫秒
        if(XClickUtil.isFastDoubleClick(mBinding.nextButton,800)){
            return;
        }
        try {
            if (!CollectionUtils.isEmpty(Constant.boutiqueUsers)) {
                int size = Constant.boutiqueUsers.size();
                // The pre-increment skips the current entry. The modulo keeps the index in range
                // even if Constant.boutiqueUsers shrank since the last click.
                int end = ++index % size;
                initFragment(Constant.boutiqueUsers.get(end), true, OtherSpaceActivity.SOURCE_SPACE_NEXT);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private int mSource;//位置
    private Long userid;//点击人的ID

    private OtherSpaceFragment fragment;

    /**
     * 初始化数据
     */
    private void handleData() {
        mSource = getIntent().getIntExtra("source", 0);
        userid = getIntent().getLongExtra("userid", 0);
        Uri data = getIntent().getData();
        if (data != null) {
            String uriUserid = data.getQueryParameter("userid");
            String uriSource = data.getQueryParameter("source");
            if (uriUserid != null) {
                userid = Long.valueOf(uriUserid);
            }
            if (uriSource != null) {
                mSource = Integer.valueOf(uriSource);
            }
        }
        // Only non-VIP users whose target is already in Constant.boutiqueUsers get the next button. The id is
        // moved to the front so stepping starts after it.
        if (!CollectionUtils.isEmpty(Constant.boutiqueUsers) && Constant.boutiqueUsers.contains(userid) && !UserUtil.isVip()) {
            // userid is a Long, so this call removes by value, not by index.
            Constant.boutiqueUsers.remove(userid);
            Constant.boutiqueUsers.add(0, userid);
            initNextBtn();
        }
        initFragment(userid, false, mSource);
    }

    /**
     * Each call builds a new OtherSpaceFragment and replaces the one in R.id.container. The field
     * keeps the newest instance for touch and back handling.
     */
    private void initFragment(Long userId, boolean inNext,int source) {
        fragment = OtherSpaceFragment.newInstance(source,userId);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if(inNext){
            // The slide animation is used only when stepping with the next button. The first page
            // appears without it.
            fragmentTransaction.setCustomAnimations(R.anim.anim_right_in, R.anim.left_out, 0, 0);
        }
        // commitAllowingStateLoss lets a step still go through after the state has been saved, at
        // the cost of that transaction being lost if the activity is recreated.
        fragmentTransaction.replace(R.id.container, fragment).commitAllowingStateLoss();
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The current fragment sees every touch before normal dispatch. Its return value is
        // ignored, so it cannot consume the event.
        if (fragment != null) {
            fragment.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Vip隐藏下一个按钮
     */
    public void goneNext() {
        // This only hides the button for VIP users. It never shows it.
        if (UserUtil.isVip())
            mBinding.nextButton.setVisibility(View.GONE);
    }

    /**
     * 初始化下一个按钮
     */
    private void initNextBtn() {
        mBinding.nextButton.setVisibility(View.VISIBLE);
        mBinding.nextButton.setOnClickListener(this);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        // The button's top margin is the screen width minus 60 dp, so it sits near the bottom of a
        // square area at the top of the screen. For example, a 1080 px wide screen with 60 dp
        // equal to 180 px gives a margin of 900 px.
        layoutParams.topMargin = UIUtils.getScreenWidth() - UIUtils.dp2px(60);
        mBinding.nextButton.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {

        // The fragment can veto back navigation. When canBackPressed returns false, the press is
        // dropped.
        if (fragment !=null && !fragment.canBackPressed()){
            return;
        }
        super.onBackPressed();
    }
}
