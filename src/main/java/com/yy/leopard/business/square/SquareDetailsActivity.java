/*
 * Shows one post's detail page: a header with the author, text, topic, media, like and comment
 * counts, a comment list that pages in more rows, and a bottom comment box. initViews builds the
 * list adapter around detailsBeanList and binds the header views. initDataObserver subscribes to
 * the LiveData of the details, list and main models. initEvents wires the listeners and asks for
 * the details, so it needs detailsModel and the header views to be set up first. Each response
 * lands in an observer that edits detailsBeanList or header views and refreshes the adapter.
 * commentSource, mongoId and commentClickPosition carry the choice between a new comment and a
 * reply from the tap to the send.
 */
package com.yy.leopard.business.square;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import com.example.gift.bean.Gift;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.analytics.UmsAgentApiManager;
import com.yy.leopard.app.Constant;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.CheckClickEventUtils;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.leopard.bizutils.UserUtil;
import com.yy.leopard.business.data.SystemUserLocProvider;
import com.yy.leopard.business.dialog.RealityInterceptDialog;
import com.yy.leopard.business.dynamic.TopicDetailsActivity;
import com.yy.leopard.business.gift.response.NoVipTalkResponse;
import com.yy.leopard.business.main.MainModel;
import com.yy.leopard.business.pay.PayInterceptH5Activity;
import com.yy.leopard.business.pay.RefreshUserDataEvent;
import com.yy.leopard.business.space.MySpaceActivity;
import com.yy.leopard.business.space.OtherSpaceActivity;
import com.yy.leopard.business.space.bean.DynamicChangeEvent;
import com.yy.leopard.business.space.bean.MultiMediaBean;
import com.yy.leopard.business.space.event.NoVipTalkEvent;
import com.yy.leopard.business.square.adapter.DynamicDetailsAdapter;
import com.yy.leopard.business.square.bean.ChangeRecommendListEvent;
import com.yy.leopard.business.square.bean.DetailsBean;
import com.yy.leopard.business.square.bean.details.CommentList;
import com.yy.leopard.business.square.bean.details.ReplyList;
import com.yy.leopard.business.square.model.SquareRecommendDetailsModel;
import com.yy.leopard.business.square.model.SquareRecommendListModel;
import com.yy.leopard.business.square.response.CommentResponse;
import com.yy.leopard.business.square.response.CommonResponse;
import com.yy.leopard.business.square.response.MoreCommentResponse;
import com.yy.leopard.business.square.response.MoreReplyResponse;
import com.yy.leopard.business.square.response.ReplyCommentResponse;
import com.yy.leopard.business.square.response.SquareRecommentDetailsResponse;
import com.yy.leopard.business.user.activity.PhoneMarkActivity;
import com.yy.leopard.business.user.response.InterceptResponse;
import com.yy.leopard.comutils.ContentBuilder;
import com.yy.leopard.databinding.ActivitySquareDetailsBinding;
import com.yy.leopard.entities.Chat;
import com.yy.leopard.http.SystemStatus;
import com.yy.leopard.http.model.BaseResponse;
import com.yy.leopard.inter.CommonDialogListener;
import com.yy.leopard.socketio.chathandler.MessageChatHandler;
import com.yy.leopard.widget.MarginLineItemDecoration;
import com.yy.leopard.widget.NavigationBar;
import com.yy.leopard.widget.ScrollSpeedLinearLayoutManger2;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.rcLayout.RCRelativeLayout;
import com.yy.util.util.ScreenUtils;
import com.yy.util.util.SoftKeyBroadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.gift.combo.GiftComboAnimHolder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import com.yy.util.util.CollectionUtils;

/**
 * 广场单个动态详情(从广场与其他空间进入)
 */
public class SquareDetailsActivity extends BaseActivity<ActivitySquareDetailsBinding> implements View.OnClickListener, BaseQuickAdapter.RequestLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener {


    /**
     * Source codes travel in the "source" intent extra; initViews reads them back and they are
     * passed on to the details request and to the analytics calls in openActivity.
     */
    public static final int SOURCE_PRAISE_OTHER = 0;
    public static final int SOURCE_PRAISE_SQUARE = 1;
    public static final int SOURCE_PRAISE_DETAILS = 2;
    public static final int SOURCE_PRAISE_USERZONE = 3;
    public static final int SOURCE_ATTENTION = 4;
    public static final int SOURCE_OTHER_SPACE = 5;
    public static final int SOURCE_INTERACTIVE = 6;
    // 我的空间-》自己的动态页
    public static final int SOURCE_SQUARE_DETAILS_TABME = 7;
    public static final int SOURCE_DYNAMIC_IMAGE_BROWSE = 8;
    public static final int SOURCE_CHAT_DYNAMIC_HOLDER = 9;
    public static final int SOURCE_PUSH = 10;
    public static final int SOURCE_ADMIN_LETTER = 11;

    /**
     * Request code for PhoneMarkActivity; onActivityResult matches it and then retries the pending
     * comment.
     */
    public static final int PHONE_MARK_CODE = 1001;
    private RelativeLayout rlActivitytitle;
    private TextView tvTopic;
    private View layoutTopic;

    /**
     * 从广场的全部动态列表进入详情
     */
    public static final int SOURCE_SQUARE_DETAILS_LIST = 2;
    /**
     * 从广场的全部动态列表中创建评论/回复评论
     */
    public static final int SOURCE_SQUARE_DETAILS_LIST_COMMENT = 3;

    /**
     * Puts no "source" extra and sends no analytics, so initViews falls back to 0
     * (SOURCE_PRAISE_OTHER).
     */
    public static void openActivity(Activity activity, String dynamicId) {
        Intent intent = new Intent(activity, SquareDetailsActivity.class);
        intent.putExtra("dynamicId", dynamicId);
        activity.startActivity(intent);
    }

    /**
     * Besides the dynamicId and source extras, records analytics before starting the page.
     */
    public static void openActivity(Activity activity, String dynamicId, int source) {
        Intent intent = new Intent(activity, SquareDetailsActivity.class);
        intent.putExtra("dynamicId", dynamicId);
        intent.putExtra("source", source);

        // Opening from one's own space skips the click-content events, but
        // trackXqShowDynamicDetail below still runs for every source.
        if (source != SOURCE_SQUARE_DETAILS_TABME) {
            Map<String, String> hashMap = new HashMap<>();
            hashMap.put("source", "" + source);
            hashMap.put("contentid", dynamicId);
            UmsAgentApiManager.sendEventParams("xqFlirtClickContent", hashMap);
            // With this source a separate comment-click event is also sent, keyed only by the post
            // id.
            if (source == SOURCE_SQUARE_DETAILS_LIST_COMMENT) {
                //点击动态评论
                Map<String, String> commentMap = new HashMap<>();
                commentMap.put("contentid", dynamicId);
                UmsAgentApiManager.sendEventParams("xqFlirtClickComment", commentMap);
            }
        }
        UmsAgentApiManager.trackXqShowDynamicDetail(source, dynamicId);
        activity.startActivity(intent);
    }

    private View flAction;
    private TextView tvAction;
    /**
     * Last details response with status 0; it stays null until that arrives, which is why most
     * click handlers check it first.
     */
    private SquareRecommentDetailsResponse detailsResponse;

    private ImageView ivOfficial, ivSquareDetailsHead, ivVipHead, ivSquareDetailsActivityMedia1, ivSquareDetailsActivityMedia1Play;
    private ImageView ivSquareDetailsActivityMedia2, ivSquareDetailsActivityMedia3,
            ivSquareListPraise;

    private TextView tvSquareDetailsNickname, tvSquareDetailsTime, tvSquareDetailsActivitytitle,
            tvSquareListComment, tvSquareListPraise, tvCommentNum;
    private TextView tvAge;
    private RCRelativeLayout rlSquareDetailsActivityMedia1;
    private RelativeLayout rlSquareDetailsActivityMedia;
    private SoftKeyBroadManager mManager;
    private SoftKeyBroadManager.SoftKeyboardStateListener commentSoftKeyboardStateListener;

    /**
     * Server sentence shown in tvCommentsRandom in place of the edit box when a visitor may not
     * comment freely, or after a visitor has just commented.
     */
    private String hasCommentsRandom;// 评论框随机语句
    private NavigationBar navigationBar;
    //评论 回复
    private SquareRecommendDetailsModel detailsModel;
    private SquareRecommendListModel squarelistModel;
    private String thisDynamicId;
    private int source;
    /**
     * Read by sendComment: 0 sends a new comment on the post, 1 sends a reply to the comment named
     * by mongoId.
     */
    private int commentSource; //0动态详情中创建评论1评论中回复
    /**
     * Id of the comment being replied to; set when the author taps a comment, and also used when
     * the keyboard closes to find that comment and reset its background.
     */
    private String mongoId;// 评论mongoId
    /**
     * Kept in step with the edit box by the TextWatcher in initEvents: true only while the
     * stripped text is non-empty.
     */
    private boolean canSendComment;// 能否发送评论
    private String commentContent;
    /**
     * Author id from the details response; compared with the current user to allow replies and to
     * decide whether the comment box gives way to the random sentence.
     */
    private long thisDynamicUserid;
    //详情内容
    public DetailsBean moreReply = new DetailsBean(DynamicDetailsAdapter.TYPE_DETAILS_HOSTREPLY_MORE);
    public DetailsBean moreComment = new DetailsBean(DynamicDetailsAdapter.TYPE_DETAILS_COMMENT_MORE);
    public DetailsBean emptyComment = new DetailsBean(DynamicDetailsAdapter.TYPE_DETAILS_EMPTY);
    /**
     * Data list shared with dynamicDetailsAdapter; every change here takes effect only after
     * notifyDataSetChanged.
     */
    private ArrayList<MultiItemEntity> detailsBeanList = new ArrayList<>();

    //列表
    private DynamicDetailsAdapter dynamicDetailsAdapter;
    //评论，点赞数量
    private int commentCount;
    /**
     * Index in detailsBeanList of the comment being replied to; the reply observer writes the
     * reply text into that row, and the keyboard-closed handler treats 0 as nothing selected.
     */
    private int commentClickPosition;
    /**
     * Index of the tapped "more replies" row; loaded replies are inserted at this index, ahead of
     * the marker.
     */
    private int replyPosition;
    private LinearLayoutManager layoutManager;


    /**
     * Paging cursor for replies: create time of the last reply loaded, starting at 0 until the
     * first page arrives.
     */
    private long replyCreateTime;// 回复评论的创建时间
    /**
     * Replies collected so far; each more-replies page is appended here as well as into
     * detailsBeanList.
     */
    private List<ReplyList> hostReplyList = new ArrayList<>();
    /**
     * Comments loaded so far; the create time of its last element is the cursor for the next
     * comment page.
     */
    private List<CommentList> commentList = new ArrayList<>();
    /**
     * Together with hasCommemt decides whether tapping the comment count opens the editor (both
     * false) or scrolls to the list.
     */
    private boolean hasReply;//是否有回复
    private boolean hasCommemt;//是否有评论

    /**
     * Like count from the details response; a later like shows praiseNum + 1 without changing this
     * field.
     */
    private int praiseNum;//点赞数

    private String payUrl;
    /**
     * Screen height in pixels; the back-to-top button appears only once the list has scrolled
     * farther than this.
     */
    private int range;
    /**
     * Taken from the intercept response (isShow == 1); while true, a non-VIP man tapping send is
     * sent to the VIP page instead.
     */
    private boolean canManCommentIntercept = false;// 发评论是否拦截
    private View icSquareRealTag;
    private MainModel mainModel;

    @Override
    public int getContentViewId() {
        return R.layout.activity_square_details;
    }

    /**
     * A touch that starts on the send button goes straight to the window's view tree, then to
     * onTouchEvent if no view takes it, so super.dispatchTouchEvent does not run for that touch;
     * every other touch takes the normal path.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            if (CheckClickEventUtils.isTouchInView(ev, mBinding.tvSquareDetailsSend)) {
                if (getWindow().superDispatchTouchEvent(ev)) {
                    return true;
                }
                return onTouchEvent(ev);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void initViews() {
        // Screen height becomes the back-to-top threshold used in onScrolled.
        range = ScreenUtils.getScreenHeight(this);
        source = getIntent().getIntExtra("source", 0);
        hasCommemt = false;
        hasReply = false;
        commentSource = 0;
        mongoId = "";
        commentClickPosition = 0;
        thisDynamicId = getIntent().getStringExtra("dynamicId");

        // Kept as a field so the comment-count tap can start a smooth scroller on it.
        layoutManager = new ScrollSpeedLinearLayoutManger2(this);// 设置列表滑动速度
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvSquareDetails.setLayoutManager(layoutManager);

        // Watches rootLayout for the keyboard opening and closing; showUpCommentEditText adds
        // listeners to it.
        mManager = new SoftKeyBroadManager(mBinding.rootLayout);
        // The adapter holds detailsBeanList itself, so later edits to the list show up after a
        // notify call.
        dynamicDetailsAdapter = new DynamicDetailsAdapter(detailsBeanList, this);
        // The header must be added before initHeaderView, which finds every header widget through
        // getHeaderLayout.
        dynamicDetailsAdapter.addHeaderView(getHeaderView());
        initHeaderView();

        // Divider half of 1dp thick with a 12dp margin; one head item and two foot items are left
        // without it.
        MarginLineItemDecoration marginLineItemDecoration = new MarginLineItemDecoration(UIUtils.dp2px(1) / 2, UIUtils.dp2px(12), Color.parseColor("#EDEDED"));
        marginLineItemDecoration.setHeadCount(1);
        marginLineItemDecoration.setFootCount(2);
        mBinding.rvSquareDetails.addItemDecoration(marginLineItemDecoration);
        mBinding.rvSquareDetails.setAdapter(dynamicDetailsAdapter);
        canSendComment = false;
        commentContent = "";
        dynamicDetailsAdapter.setmLoadMoreEndHeight(60);
    }

    /**
     * Inflates the header with no parent; the adapter then owns it as its header layout.
     */
    private View getHeaderView() {
        return getLayoutInflater().inflate(R.layout.item_square_details_header, null);
    }

    /**
     * Binds the header's widgets once; only navigationBar comes from the activity layout, the rest
     * from the adapter's header.
     */
    private void initHeaderView() {
        tvAge = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.tv_square_details_age);
        navigationBar = findViewById(R.id.navigation_bar);
        ivSquareDetailsHead = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.iv_square_details_head);
        tvSquareDetailsNickname = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.tv_square_details_nickname);

        tvCommentNum = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.tv_comment_num);

        tvSquareDetailsTime = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.tv_square_details_time);
        ivVipHead = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.iv_vip_details_head);
        ivOfficial = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.iv_official);
        tvSquareDetailsActivitytitle = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.tv_square_details_activitytitle);
        rlSquareDetailsActivityMedia = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.rl_square_details_activity_media);
        rlSquareDetailsActivityMedia1 = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.rl_square_details_activity_media1);
        ivSquareDetailsActivityMedia1 = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.iv_square_details_activity_media1);
        ivSquareDetailsActivityMedia1Play = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.iv_square_details_activity_media1_play);
        ivSquareDetailsActivityMedia2 = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.iv_square_details_activity_media2);
        ivSquareDetailsActivityMedia3 = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.iv_square_details_activity_media3);
        rlActivitytitle = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.rl_square_details_activitytitle);
        tvSquareListComment = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.tv_square_list_comment);
        ivSquareListPraise = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.iv_square_list_praise);
        tvSquareListPraise = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.tv_square_list_praise);
        // Comment-count and like taps both go to onClick.
        tvSquareListComment.setOnClickListener(this);
        ivSquareListPraise.setOnClickListener(this);


        layoutTopic = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.layout_topic);
        tvTopic = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.tv_topic);

        icSquareRealTag = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.ic_square_real_tag);

        flAction = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.fl_action);
        tvAction = dynamicDetailsAdapter.getHeaderLayout().findViewById(R.id.tv_action);
    }

    /**
     * Passes the chat list to MessageChatHandler.handleChatList.
     */
    private void insertHostReplyMsg(List<Chat> chatList, String content) {
        MessageChatHandler.handleChatList(chatList);
    }

    /**
     * Subscribes to each model's LiveData; every observer edits detailsBeanList or header views in
     * response to a request made elsewhere in this class.
     */
    @Override
    public void initDataObserver() {
        //        功能型model
        mainModel = ViewModelFactory.get(this, MainModel.class);
//        业务型model
        detailsModel = ViewModelFactory.get(this, SquareRecommendDetailsModel.class);
        squarelistModel = ViewModelFactory.get(this, SquareRecommendListModel.class);


        detailsModel.getDetailsResponseLiveData().observe(this, new Observer<SquareRecommentDetailsResponse>() {

            @Override
            public void onChanged(@Nullable SquareRecommentDetailsResponse response) {
                // A "deleted" status closes the page before the toast; any other non-zero status
                // is ignored, leaving the header unfilled.
                if ((response != null) && response.getStatus() == SystemStatus.DYNAMIC_MOMENT_INFO_FAIL.getCode()) {
                    finish();
                    ToolsUtil.showToast("动态已被删除");
                } else if (response != null && response.getStatus() == 0) {
                    //初始化值
                    detailsResponse = response;
                    setUiInitialValue(response);
                }
            }
        });
        // Like result: on success the count shown is praiseNum + 1, the icon turns to liked, and
        // type 2 of ChangeRecommendListEvent tells the list to update.
        squarelistModel.getCommonResponseLiveData().observe(this, new Observer<CommonResponse>() {
            @Override
            public void onChanged(@Nullable CommonResponse response) {
                if (response.getStatus() == 0) {
                    tvSquareListPraise.setText("" + (praiseNum + 1));
                    ImageLoader.getInstance().loadResourceDirect(SquareDetailsActivity.this, R.mipmap.iv_square_list_praise_yes, ivSquareListPraise);
                    //通知列表更新点赞
                    EventBus.getDefault().post(new ChangeRecommendListEvent(2, thisDynamicId, commentCount));
                }
            }
        });
        // New-comment result. With the "more comments" marker present, the comment goes right
        // after it; without it, the comment is appended and the empty placeholder is dropped.
        detailsModel.getCommentResponseLiveData().observe(this, new Observer<CommentResponse>() {
            @Override
            public void onChanged(@Nullable CommentResponse response) {
                if (response.getStatus() == 0) {
                    //添加数据显示
                    if (detailsBeanList.contains(moreComment)) {
                        int indexOf = detailsBeanList.indexOf(moreComment);
                        detailsBeanList.add(indexOf + 1, response.getCommentView());
                        mBinding.etSquareDetailsNormal.setText("");
                    } else {
                        detailsBeanList.add(response.getCommentView());
                        if (detailsBeanList.contains(emptyComment)) {
                            detailsBeanList.remove(emptyComment);
                        }
                    }
                    // The count is raised locally instead of being fetched again; type 1 of
                    // ChangeRecommendListEvent passes the new count on.
                    commentCount++;
                    tvSquareListComment.setText("" + (commentCount));
                    EventBus.getDefault().post(new ChangeRecommendListEvent(1, thisDynamicId, commentCount));
                    // Called with false, unlike the true used when the empty placeholder is first
                    // shown.
                    dynamicDetailsAdapter.loadMoreEnd(false);
                    dynamicDetailsAdapter.notifyDataSetChanged();
                    // A visitor who has just commented sees the random sentence instead of the
                    // edit box; the author keeps the box.
                    if (thisDynamicUserid != UserUtil.getUid()) {
                        mBinding.etSquareDetailsNormal.setVisibility(View.GONE);
                        mBinding.tvCommentsRandom.setVisibility(View.VISIBLE);
                        mBinding.tvCommentsRandom.setText(hasCommentsRandom);
                    }
                    hasCommemt = true;

                    // 发布评论后刷新拦截状态
                    mainModel.intercept(2);
                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
        // More-replies result: the page is inserted at replyPosition, so it lands just above the
        // "more" marker, and replyCreateTime advances to the last reply in it. With hasNext 0 the
        // marker is removed; otherwise it stays for the next tap.
        detailsModel.getMoreReplyResponseData().observe(this, new Observer<MoreReplyResponse>() {
            @Override
            public void onChanged(@Nullable MoreReplyResponse moreReplyResponse) {
                if (moreReplyResponse.getList() != null && moreReplyResponse.getList().size() > 0) {
                    List<ReplyList> list = moreReplyResponse.getList();
                    detailsBeanList.addAll(replyPosition, list);
                    hostReplyList.addAll(list);
                    replyCreateTime = list.get(list.size() - 1).getrCreateTime();
                }
                if (moreReplyResponse.getHasNext() == 0) {
                    if (detailsBeanList.contains(moreReply)) {
                        detailsBeanList.remove(moreReply);
                    }
                }
                dynamicDetailsAdapter.notifyDataSetChanged();
            }
        });
        // More-comments result: loading is always marked complete first. Rows are appended to both
        // lists, and paging ends when hasNext is 0 or the page is empty.
        detailsModel.getMoreCommentResponseLiveData().observe(this, new Observer<MoreCommentResponse>() {
            @Override
            public void onChanged(@Nullable MoreCommentResponse response) {
                dynamicDetailsAdapter.loadMoreComplete();
                if (response.getList() != null && response.getList().size() > 0) {
                    detailsBeanList.addAll(response.getList());
                    commentList.addAll(response.getList());
                    dynamicDetailsAdapter.notifyDataSetChanged();
                    if (response.getHasNext() == 0) {
                        dynamicDetailsAdapter.loadMoreEnd();
                    }
                } else {
                    dynamicDetailsAdapter.loadMoreEnd();
                }
            }
        });
        // Reply result: the reply text is set on the row at commentClickPosition, which must be a
        // CommentList. If that index is no longer inside the list, nothing changes and no toast is
        // shown.
        detailsModel.getReplyCommentResponseLiveData().observe(this, new Observer<ReplyCommentResponse>() {
            @Override
            public void onChanged(@Nullable ReplyCommentResponse response) {
                if (response.getCommentReplyView() != null && response.getStatus() == 0) {
                    if (commentClickPosition < detailsBeanList.size()) {
                        ((CommentList) detailsBeanList.get(commentClickPosition)).setrContent(response.getCommentReplyView().getrContent());
                        dynamicDetailsAdapter.notifyDataSetChanged();
                    } else {
                        return;
                    }

                } else {
                    ToolsUtil.showToast(response.getToastMsg());
                }
            }
        });
        // Delete result: DynamicChangeEvent is posted before finish so other screens can drop the
        // post.
        detailsModel.getDeleteResponseLiveData().observe(this, new Observer<BaseResponse>() {
            @Override
            public void onChanged(@Nullable BaseResponse baseResponse) {
                if (baseResponse.getStatus() == 0) {
                    EventBus.getDefault().post(new DynamicChangeEvent(thisDynamicId));
                    ToolsUtil.showToast("动态已删除");
                    finish();
                } else {
                    ToolsUtil.showToast(baseResponse.getToastMsg());
                }
            }
        });


        // Only men ask for the intercept state at start; women keep canManCommentIntercept false
        // unless it is set elsewhere. The observer is attached after the call, but LiveData hands
        // the latest value to a newly active observer.
        if (UserUtil.isMan()) {
            mainModel.intercept(2);
        }
        mainModel.getInterceptResponseData().observe(this, new Observer<InterceptResponse>() {
            @Override
            public void onChanged(@Nullable InterceptResponse response) {
                if (response != null) {
                    canManCommentIntercept = response.getIsShow() == 1 ? true : false;
                    payUrl = response.getPayUrl();
                }
            }
        });


    }


    /**
     * Sets up scrolling, the comment box, header clicks and paging, then asks for the details.
     */
    @Override
    public void initEvents() {
        mBinding.rvSquareDetails.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag hides the keyboard.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    SoftKeyBroadManager.hideKeyboard(SquareDetailsActivity.this, mBinding.etSquareDetailsNormal);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button fades in over the first 40dp past range. For example, with range
                // 1920px and 40dp = 120px, a scroll of 1980 gives alpha 60 / 120 = 0.5, and 2040
                // or more gives alpha 1.
                int scollYDistance = SquareUtils.getScollYDistance(mBinding.rvSquareDetails);
                if (scollYDistance <= range) {
                    mBinding.ivBackTop.setVisibility(View.GONE);
                } else {
                    if (mBinding.ivBackTop.getVisibility() == View.GONE) {
                        mBinding.ivBackTop.setVisibility(View.VISIBLE);
                    }
                    if (scollYDistance - range < UIUtils.dp2px(40)) {
                        float v = (float) (scollYDistance - range) / UIUtils.dp2px(40);
                        mBinding.ivBackTop.setAlpha(v);
                    } else {
                        mBinding.ivBackTop.setAlpha(1);
                    }
                }
            }
        });
        mBinding.ivBackTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 is the header, so this returns to the top of the page.
                mBinding.rvSquareDetails.smoothScrollToPosition(0);
            }
        });

        // The overlay shown while editing hides the keyboard when tapped.
        mBinding.rlLayer.setOnClickListener(this);
        dynamicDetailsAdapter.setOnItemChildClickListener(this);

        mBinding.etSquareDetailsNormal.setOnClickListener(this);
        mBinding.etSquareDetailsNormal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces, carriage returns and newlines are removed before measuring, so "a b\nc"
                // counts as 3 and is stored as "abc"; the stripped text is what gets sent.
                String commentStr = s.toString().replace(" ", "")
                        .replaceAll("\r|\n", "");
                // Over 140 stripped characters the box is replaced by the first 140 of them. That
                // setText runs this watcher again with the shorter text, which takes the middle
                // branch and enables sending.
                if (commentStr.length() > 140) {
                    CharSequence newCharSequence = commentStr.subSequence(0, 140);
                    mBinding.etSquareDetailsNormal.setText(newCharSequence);// 设置最新的内容
                    mBinding.etSquareDetailsNormal.setSelection(newCharSequence.length());// 重新设置光标位置到末尾

                } else if (commentStr.length() > 0) {
                    mBinding.tvSquareDetailsSend.setBackgroundResource(R.drawable.selector_all_btn_32dp);
                    canSendComment = true;
                    commentContent = commentStr;
                } else {
                    // 不能发表评论
                    mBinding.tvSquareDetailsSend.setBackgroundResource(R.mipmap.btn_send_no);
                    canSendComment = false;
                    commentContent = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.tvSquareDetailsSend.setOnClickListener(this);

        // The navigation bar's left button finishes the page through onClick.
        navigationBar.setLeftClickListener(this);
        ivSquareDetailsHead.setOnClickListener(this);
        tvSquareDetailsNickname.setOnClickListener(this);
        rlSquareDetailsActivityMedia1.setOnClickListener(this);
        ivSquareDetailsActivityMedia2.setOnClickListener(this);
        ivSquareDetailsActivityMedia3.setOnClickListener(this);
        mBinding.ivSquareDetailsDelete.setOnClickListener(this);
        // Paging is tied to this RecyclerView; onLoadMoreRequested fetches the next comments.
        dynamicDetailsAdapter.setOnLoadMoreListener(this, mBinding.rvSquareDetails);
        // 取出详情
        if (!TextUtils.isEmpty(thisDynamicId)) {
            detailsModel.getDetailsData(thisDynamicId, source);
        }
        flAction.setOnClickListener(this);
    }


    /**
     * 点击控件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Routes clicks on header, comment box, send, delete and action views registered in
        // initEvents and initHeaderView.
        switch (view.getId()) {
            case R.id.iv_square_details_head:
            case R.id.tv_square_details_nickname:
                // Opens the user's own space for their own post, otherwise the author's space with
                // the comment-details source.
                if (detailsResponse != null && detailsResponse.getSimpleUserInfo() != null) {
                    if (detailsResponse.getSimpleUserInfo().getUserId() != UserUtil.getUid()) {
                        OtherSpaceActivity.openActivity(this, detailsResponse.getSimpleUserInfo().getUserId(), OtherSpaceActivity.SOURCE_OTHER_SPACE_COMMONDETAILS);
                    } else {
                        MySpaceActivity.openActivity(this, detailsResponse.getSimpleUserInfo().getUserId());
                    }
                }
                break;
            case R.id.iv_square_details_delete:
                // A confirm sends the delete; on success the delete observer finishes the page.
                DeleteDynamicDialog deleteDynamicDialog = new DeleteDynamicDialog();
                deleteDynamicDialog.setListener(new CommonDialogListener() {
                    @Override
                    public void onCancel() {
                        deleteDynamicDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        detailsModel.delDynamic(thisDynamicId);
                    }
                });
                deleteDynamicDialog.show(getSupportFragmentManager());
                break;
            // Each media tile opens the big-photo viewer at a fixed index: this one 0, the next
            // two 1 and 2.
            case R.id.rl_square_details_activity_media1:
                if (detailsResponse != null && detailsResponse.getSimpleUserInfo() != null) {
                    SquareUtils.showBigPhoto(SquareDetailsActivity.this, detailsResponse.getDynamicFileList(), 0, String.valueOf(detailsResponse.getSimpleUserInfo().getUserId()));
                }
                break;
            case R.id.iv_square_details_activity_media2:
                if (detailsResponse != null && detailsResponse.getSimpleUserInfo() != null) {
                    SquareUtils.showBigPhoto(SquareDetailsActivity.this, detailsResponse.getDynamicFileList(), 1, String.valueOf(detailsResponse.getSimpleUserInfo().getUserId()));
                }
                break;
            case R.id.iv_square_details_activity_media3:
                if (detailsResponse != null && detailsResponse.getSimpleUserInfo() != null) {
                    SquareUtils.showBigPhoto(SquareDetailsActivity.this, detailsResponse.getDynamicFileList(), 2, String.valueOf(detailsResponse.getSimpleUserInfo().getUserId()));
                }
                break;
            case R.id.tv_square_list_comment:// 评论
                // With no comments or replies yet the editor opens for a new comment; otherwise
                // the list scrolls to position 1, the first row after the header.
                if (!hasCommemt && !hasReply) {// 之前没有评论，弹出编辑框
                    //没有评论首次点击评论
                    showUpCommentEditText(0, "");
                } else {
                    RecyclerView.SmoothScroller smoothScroller = new TopSmoothScroller(this);
                    smoothScroller.setTargetPosition(1);
                    layoutManager.startSmoothScroll(smoothScroller);
                }
                break;
            case R.id.iv_square_list_praise:
                sendRraise(thisDynamicId);
                break;
            case R.id.rl_layer:
                SoftKeyBroadManager.hideKeyboard(this, mBinding.etSquareDetailsNormal);
                break;
            // Checks run in order: VIP intercept, then phone marking (only when there is text),
            // then the send, which itself warns if the box is empty.
            case R.id.tv_square_details_send:
                if (!UserUtil.isVip() && UserUtil.isMan() && canManCommentIntercept) {
                    PayInterceptH5Activity.openVIP(this, 15);
                    return;
                }
                // After marking succeeds, onActivityResult sends the same text, which is still in
                // the box.
                if (canSendComment && ToolsUtil.isNeedPhoneMark()) {
                    PhoneMarkActivity.openActivity(this, 0, PHONE_MARK_CODE);
                } else {
                    sendComment();
                }
                break;
            // Posts by accounts in UserUtil.containsUserId cannot be commented on.
            case R.id.et_square_details_normal:
                if (detailsResponse != null && detailsResponse.getSimpleUserInfo() != null
                        && UserUtil.containsUserId(detailsResponse.getSimpleUserInfo().getUserId())) {
                    ToolsUtil.showToast("官方账号禁止评论");
                    return;
                }
                // A direct tap on the box always starts a new comment, even if a reply was set up
                // before.
                commentSource = 0;
                showUpCommentEditText(0, "");
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("contentid", thisDynamicId);
                UmsAgentApiManager.sendEventParams("xqShowDetailCommentCursor", hashMap);

                break;
            // isChatUp 1 sends a greeting; otherwise the author's space opens.
            case R.id.fl_action:
                if (detailsResponse.getIsChatUp() == 1) {
                    noVipTalk();
                } else {
                    gotoChat();
                }
                break;
            case R.id.navi_left_btn:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the author's space page using the id from the details response.
     */
    private void gotoChat() {
        OtherSpaceActivity.openActivity(this, detailsResponse.getSimpleUserInfo().getUserId(), OtherSpaceActivity.SOURCE_OTHER_SPACE_COMMONDETAILS);
    }

    /**
     * Greeting flow: status 0 turns the button into private chat and plays a gift animation when a
     * gift url comes back. Low diamonds open the diamond page, a real-person block shows its
     * dialog, other statuses show the server toast, and a null response shows a failure toast. Any
     * loading dialog is closed in every case.
     */
    private void noVipTalk() {
        detailsModel.noVipTalk(String.valueOf(detailsResponse.getUserId())).observe(this, new Observer<NoVipTalkResponse>() {
            @Override
            public void onChanged(NoVipTalkResponse response) {
                if (response != null) {
                    if (response.getStatus() == 0) {
                        ToolsUtil.showToast("搭讪成功");
                        detailsResponse.setIsChatUp(0);
                        flAction.setBackgroundResource(R.drawable.selector_cose_chat);
                        tvAction.setText("私聊");
                        tvAction.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_cose_chat, 0, 0, 0);
                        if (!TextUtils.isEmpty(response.getGiftUrl())) {
                            Gift gift = new Gift();
                            gift.setGiftImgBig(response.getGiftUrl());
                            addGiftComboAnimHolder(gift);
                        }
                    } else if (response.getStatus() == SystemStatus.CHAT_FREE_DIAMOND_NOT_ENOUGH.getCode()) {
                        PayInterceptH5Activity.openDiamond(mActivity, 59);
                    } else if (response.getStatus() == SystemStatus.CHAT_UP_REAL_PERSON_INTERCEPT.getCode()) {
                        RealityInterceptDialog.newInstance(response.getNum()).show(getSupportFragmentManager());
                    } else {
                        ToolsUtil.showToast(response.getToastMsg());
                    }
                } else {
                    ToolsUtil.showToast("搭讪失败");
                }
                LoadingDialogUitl.closeProgressFragment();
            }
        });
    }

    /**
     * Non-null only while a gift animation is on screen; cleared when it finishes.
     */
    private GiftComboAnimHolder mGiftComboAnimHolder;

    /**
     * The first call builds the holder and adds its view to flGiftAnim; later calls during the
     * animation only pass the new gift. On finish the view is removed, the holder recycled and the
     * field nulled, so the next gift builds a new one.
     */
    private void addGiftComboAnimHolder(Gift gift) {
        if (mGiftComboAnimHolder == null) {
            mGiftComboAnimHolder = new GiftComboAnimHolder();
            mGiftComboAnimHolder.setOnFinishListener(new GiftComboAnimHolder.OnFinishListener() {
                @Override
                public void onFinish() {
                    if (mGiftComboAnimHolder != null) {
                        mBinding.flGiftAnim.setVisibility(View.GONE);
                        mBinding.flGiftAnim.removeView(mGiftComboAnimHolder.getRootView());
                        mGiftComboAnimHolder.recycle();
                        mGiftComboAnimHolder = null;
                    }
                }
            });
            mBinding.flGiftAnim.setVisibility(View.VISIBLE);
            mBinding.flGiftAnim.addView(mGiftComboAnimHolder.getRootView(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        mGiftComboAnimHolder.setData(gift);
    }

    /**
     * 评论列表Item子Item点击事件
     *
     * @param adapter
     * @param view
     * @param position
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into detailsBeanList, and these rows are cast to
        // CommentList.
        switch (view.getId()) {
            case R.id.iv_square_details_comment_head:
            case R.id.tv_square_details_comment_nickname:
                if (detailsResponse != null) {
                    //进入空间
                    if (((CommentList) detailsBeanList.get(position)).getUserId() != UserUtil.getUid()) {
                        OtherSpaceActivity.openActivity(this, ((CommentList) detailsBeanList.get(position)).getUserId(), OtherSpaceActivity.SOURCE_OTHER_SPACE_COMMONDETAILS_COMMENT);
                    } else {
                        MySpaceActivity.openActivity(this, ((CommentList) detailsBeanList.get(position)).getUserId());
                    }
                }
                break;
            case R.id.ll_details_comment:
                // 评论打开回复功能
                if (thisDynamicUserid == UserUtil.getUid()) {
                    CommentList commentList = (CommentList) detailsBeanList.get(position);
                    if (commentList.getUserId() != UserUtil.getUid()) {
                        mongoId = commentList.getMongoId();
                        commentClickPosition = position;
                        commentSource = 1;
                        showUpCommentEditText(1, commentList.getNickname());
                        dynamicDetailsAdapter.notifyDataSetChanged();
                    }
                }

                break;
            case R.id.tv_square_details_hostreply_more:
                // 点击回复更多
                replyPosition = position;
                detailsModel.getCommentsWithReply(thisDynamicId, replyCreateTime, 5);
                break;

            default:
                break;
        }

    }


    /**
     * 打开编辑框
     *
     * @param type : 0动态评论1回复评论
     * @param nickName
     */
    private void showUpCommentEditText(int type, String nickName) {
        // The overlay catches outside taps; the box is made focusable before the keyboard is shown
        // for it.
        mBinding.rlLayer.setVisibility(View.VISIBLE);
        mBinding.etSquareDetailsNormal.setFocusable(true);
        mBinding.etSquareDetailsNormal.setFocusableInTouchMode(true);
        SoftKeyBroadManager.showKeyboard(this, mBinding.etSquareDetailsNormal);
        // Only replies change the hint; a new comment keeps the hint set from getCommentsRandom.
        if (type == 1) {
            // 编辑框加提示回复
            mBinding.etSquareDetailsNormal.setHint("回复@" + nickName);
        }
        // The field keeps the latest listener so showNormalCommentEditText can remove it after the
        // keyboard closes.
        commentSoftKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {
                Log.e("TAG", "软键盘显示");
                mBinding.ivBackTop.setVisibility(View.GONE);
            }

            @Override
            public void onSoftKeyboardClosed() {
                Log.e("TAG", "软键盘隐藏");
                // When a comment was picked for reply, its row, found by mongoId, gets a white
                // background again before the box returns to normal.
                if(commentClickPosition!=0){
                    for (MultiItemEntity item : detailsBeanList) {
                        if (item instanceof CommentList && TextUtils.equals(mongoId, ((CommentList) item).getMongoId())) {
                            ((CommentList) item).setBgColor("#ffffff");
                        }
                    }
                    dynamicDetailsAdapter.notifyDataSetChanged();
                }
                showNormalCommentEditText();
            }
        };
        mManager.addSoftKeyboardStateListener(commentSoftKeyboardStateListener);
    }

    /**
     * Hides the overlay and removes the keyboard listener. Setting the text to its own value runs
     * the TextWatcher again, so canSendComment and commentContent match the text left in the box.
     */
    private void showNormalCommentEditText() {
        mBinding.rlLayer.setVisibility(View.GONE);
        mBinding.etSquareDetailsNormal.setText(mBinding.etSquareDetailsNormal.getText());
        if (commentSoftKeyboardStateListener != null) {
            mManager.removeSoftKeyboardStateListener(commentSoftKeyboardStateListener);
            commentSoftKeyboardStateListener = null;
        }
    }

    /**
     * 发送评论
     */
    private void sendComment() {
        // Sends the stripped commentContent, either as a new comment or as a reply to mongoId; the
        // results arrive in the comment and reply observers. Clearing the box runs the
        // TextWatcher, which sets canSendComment back to false.
        if (canSendComment) {
            if (commentSource == 0) {
                // 发动态评论
                detailsModel.normalDynamicComment(thisDynamicId, commentContent);
            } else if (commentSource == 1) {
                detailsModel.reply(commentContent, mongoId);
            }
            SoftKeyBroadManager.hideKeyboard(this, mBinding.etSquareDetailsNormal);
            mBinding.etSquareDetailsNormal.setText("");
            mBinding.etSquareDetailsNormal.setText("");
        } else {
            ToolsUtil.showToast("你还没有填写撩Ta的内容哦~");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful phone mark started with PHONE_MARK_CODE sends the comment.
        if (RESULT_OK == resultCode && requestCode == PHONE_MARK_CODE) {
            sendComment();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 发动态点赞
     *
     * @param dynamicId
     */
    private void sendRraise(String dynamicId) {
        // Likes the post through the list model with a type argument of 2; the result goes to the
        // CommonResponse observer.
        squarelistModel.normalDynamicPraise(dynamicId, 2);
    }

    /**
     * 加载更多评论
     */
    @Override
    public void onLoadMoreRequested() {
        // The next page starts after the create time of the last loaded comment. With no comments
        // loaded, paging just ends.
        if (detailsBeanList.size() > 0 && commentList.size() > 0) {
            detailsModel.getCommentList(thisDynamicId, commentList.get(commentList.size() - 1).getCreateTime());
        } else {
            dynamicDetailsAdapter.loadMoreEnd();
        }
    }


    /**
     * 设置标题富文本
     *
     * @param textView
     * @param squareRecommentDetailsResponse
     */
    private void setOfficialContent(TextView textView, SquareRecommentDetailsResponse squareRecommentDetailsResponse) {
        // LinkMovementMethod lets the mention spans take clicks, and the transparent highlight
        // color keeps a tapped span from being tinted.
        textView.setText("");
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        // Shows and links the topic the same way setUiInitialValue does.
        if (!TextUtils.isEmpty(squareRecommentDetailsResponse.getTopicName())) {
            layoutTopic.setVisibility(View.VISIBLE);
            tvTopic.setText(squareRecommentDetailsResponse.getTopicName());
            layoutTopic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TopicDetailsActivity.openActivity(SquareDetailsActivity.this, squareRecommentDetailsResponse.getTopicId(), squareRecommentDetailsResponse.getTopicName(), TopicDetailsActivity.SOURCE_SQUARE_TITLE);
                }
            });
        }
        // Content wraps mentions in AT tags. After splitting on them, segments starting with "@"
        // are rendered as mention spans and everything else as plain text; a null content is
        // treated as empty.
        String[] stringArray = (squareRecommentDetailsResponse.getContent() == null ? "" : squareRecommentDetailsResponse.getContent()).split("<AT>|</AT>");
        ContentBuilder builder = new ContentBuilder(this);
        // For example, "hi <AT>@bob</AT> there" splits into "hi ", "@bob" and " there"; only the
        // middle piece becomes a mention.
        for (String s : stringArray) {
            if (s.startsWith("@")) {
                builder.appendMention(s);
            } else {
                builder.appendText(s);
            }
        }
        textView.append(builder.build());
    }

    /**
     * 详情接口初始化UI
     *
     * @param response
     */
    private void setUiInitialValue(SquareRecommentDetailsResponse response) {
        // Fills the page from a successful details response, appending its first page of comments
        // or the empty placeholder.
        thisDynamicUserid = response.getUserId();
        dynamicDetailsAdapter.setDynamicUser(response.getSimpleUserInfo());
        // The id from the response replaces the one from the intent for all later requests and
        // events.
        thisDynamicId = response.getId();
        hasReply = false;
        tvCommentNum.setText("评论( " + response.getCommentNum() + " )");

        // The response's comments become commentList, which sets the paging cursor, and are
        // appended to the adapter list.
        if (response.getCommentList() != null && response.getCommentList().size() > 0) {
            hasCommemt = true;
            commentList = response.getCommentList();
            detailsBeanList.addAll(commentList);
        } else {
            hasCommemt = false;
        }
        // The placeholder is added only once, and paging is ended with true right away since there
        // is nothing to page.
        if (!hasCommemt && !hasReply && !detailsBeanList.contains(emptyComment)) {
            detailsBeanList.add(emptyComment);
            dynamicDetailsAdapter.loadMoreEnd(true);
        }

        if (response.getSimpleUserInfo() != null) {
            ImageLoader.getInstance().loadPlaceholder(this, response.getSimpleUserInfo().getUserIcon(), ivSquareDetailsHead, R.mipmap.icon_man_default, R.mipmap.icon_man_default);
            tvSquareDetailsNickname.setText(response.getSimpleUserInfo().getNickName());
            // Sex 0 is shown as male, any other value as female, followed by the age.
            if (response.getSimpleUserInfo().getSex() == 0) {
                tvAge.setText("男 | " + response.getSimpleUserInfo().getAge() + "岁");
            } else {
                tvAge.setText("女 | " + response.getSimpleUserInfo().getAge() + "岁");
            }

            // The nickname color is the same in both branches; only the VIP badge visibility
            // changes.
            if (response.getSimpleUserInfo().getVipLevel() > 0) {
                tvSquareDetailsNickname.setTextColor(Color.parseColor("#262b3d"));
                ivVipHead.setVisibility(View.VISIBLE);
            } else {
                tvSquareDetailsNickname.setTextColor(Color.parseColor("#262b3d"));
                ivVipHead.setVisibility(View.GONE);
            }

            // Official posts get the rich title with mentions; other posts get plain text further
            // down.
            if (response.getSimpleUserInfo().getOfficial() == 1) {
                ivOfficial.setVisibility(View.VISIBLE);
                setOfficialContent(tvSquareDetailsActivitytitle, response);
            }
            icSquareRealTag.setVisibility(response.getRealPerson() == 1 ? View.VISIBLE : View.GONE);

            // The action button needs a bought VIP, someone else's post and isChatUp other than
            // -1; 1 shows greet, any other value shows private chat.
            if (Constant.isBoughtVip() && response.getSimpleUserInfo().getUserId() != UserUtil.getUid() && response.getIsChatUp() != -1) {
                flAction.setVisibility(View.VISIBLE);
                if (response.getIsChatUp() == 1) {
                    flAction.setBackgroundResource(R.drawable.selector_cose_no_vip);
                    tvAction.setText("搭讪");
                    tvAction.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_cose_no_vip, 0, 0, 0);
                } else {
                    flAction.setBackgroundResource(R.drawable.selector_cose_chat);
                    tvAction.setText("私聊");
                    tvAction.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_cose_chat, 0, 0, 0);
                }
            } else {
                flAction.setVisibility(View.GONE);
            }
        }


        // When distance may be shown, it is read from SystemUserLocProvider, filled from the
        // response if not yet cached, and appended: time T and distance D display as "T·D".
        String createTimeView = response.getCreateTimeView();
        if (SystemUserLocProvider.getInstance().isShowDistance(response.getUserId() + "")) {
            String userDistance = SystemUserLocProvider.getInstance().getUserDistance(response.getUserId() + "");
            if (TextUtils.isEmpty(userDistance) && response.getSimpleUserInfo() != null) {
                SystemUserLocProvider.getInstance().putUserDistance(response.getUserId() + "", response.getSimpleUserInfo().getDistance(), response.getSimpleUserInfo().getLocation());
                userDistance = SystemUserLocProvider.getInstance().getUserDistance(response.getUserId() + "");
            }

            if (!TextUtils.isEmpty(userDistance)) {
                createTimeView = createTimeView + "·" + userDistance;
            }
        }


        tvSquareDetailsTime.setText(createTimeView);

        // An empty content hides the whole title row.
        if (TextUtils.isEmpty(response.getContent())) {
            rlActivitytitle.setVisibility(View.GONE);
        } else {
            rlActivitytitle.setVisibility(View.VISIBLE);
            if (response.getSimpleUserInfo() == null || response.getSimpleUserInfo().getOfficial() != 1) {
                tvSquareDetailsActivitytitle.setText(response.getContent());
            }
        }

        if (TextUtils.isEmpty(response.getTopicName())) {
            layoutTopic.setVisibility(View.GONE);
        } else {
            layoutTopic.setVisibility(View.VISIBLE);
            tvTopic.setText(response.getTopicName());
            layoutTopic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    TopicDetailsActivity.openActivity(SquareDetailsActivity.this, response.getTopicId(), response.getTopicName(), TopicDetailsActivity.SOURCE_SQUARE_TITLE);
                }
            });
        }

        showImageOrVideoForDetails(response.getFileType(), response.getDynamicFileList());


        // 评论数量
        commentCount = response.getCommentNum();
        if (commentCount == 0) {
            tvSquareListComment.setText("");
        } else if (commentCount > 0) {
            tvSquareListComment.setText("" + commentCount);
        }

        // 是内容是否显示评论框随机语句
        hasCommentsRandom = response.getHasCommentsRandom();
        // For someone else's post with a non-zero comment status the box is hidden only for status
        // 1, and other non-zero values leave the views unchanged. The user's own post or status 0
        // shows the box.
        if (response.getUserId() != UserUtil.getUid()//不是自己动态
                && response.getCommentStatus() != 0) {
            if (response.getCommentStatus() == 1) {
                mBinding.etSquareDetailsNormal.setVisibility(View.GONE);
                mBinding.tvCommentsRandom.setVisibility(View.VISIBLE);
                mBinding.tvCommentsRandom.setText(hasCommentsRandom);
            }
        } else {// 自己的动态或可评论
            mBinding.etSquareDetailsNormal.setVisibility(View.VISIBLE);
            mBinding.tvCommentsRandom.setVisibility(View.GONE);
        }

        // 点赞
        if (response.getLikeStatus() == 0) {// 未点赞
            ImageLoader.getInstance().loadResourceDirect(this, R.mipmap.iv_square_list_praise_no, ivSquareListPraise);
        } else if (response.getLikeStatus() == 1) {// 已点赞
            ImageLoader.getInstance().loadResourceDirect(this, R.mipmap.iv_square_list_praise_yes, ivSquareListPraise);
        }

        // Counts of 1000 or more are capped in the label: 999 shows "999" and 1500 shows "999+".
        praiseNum = response.getLikeNum();
        if (praiseNum > 0) {
            if (praiseNum < 1000) {
                tvSquareListPraise.setText("" + praiseNum);
            } else {
                tvSquareListPraise.setText("999+");
            }
        } else {
            tvSquareListPraise.setText("");
        }

        // Only the author sees the delete button.
        if (response.getUserId() == UserUtil.getUid()) {
            mBinding.ivSquareDetailsDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivSquareDetailsDelete.setVisibility(View.GONE);
        }
        // The hint comes from getCommentsRandom, a different value from hasCommentsRandom above.
        mBinding.etSquareDetailsNormal.setHint(response.getCommentsRandom());

        //通知adapter更新数据
        dynamicDetailsAdapter.notifyDataSetChanged();
    }

    /**
     * 详情页的图片
     *
     * @param fileType
     * @param dynamicFileList
     */
    private void showImageOrVideoForDetails(int fileType, List<MultiMediaBean> dynamicFileList) {
        // Lays out media. Type 1 is images (one to three tiles) and type 3 is a video shown by its
        // first frame with a play icon. Any other type, or an empty list, hides the media area.
        if (CollectionUtils.isEmpty(dynamicFileList)) {
            rlSquareDetailsActivityMedia.setVisibility(View.GONE);
            return;
        }
        rlSquareDetailsActivityMedia.setVisibility(View.VISIBLE);
        if (fileType == 1) {
            ivSquareDetailsActivityMedia1Play.setVisibility(View.GONE);
            // The switch has no case for more than three images, so the tiles then keep their
            // previous state.
            switch (dynamicFileList.size()) {
                case 1:
                    // A single image gets a fixed 200 x 300 dp tile.
                    ViewGroup.LayoutParams layoutParams1 = ivSquareDetailsActivityMedia1.getLayoutParams();
                    layoutParams1.width = UIUtils.dp2px(200);
                    layoutParams1.height = UIUtils.dp2px(300);
                    ivSquareDetailsActivityMedia1.setLayoutParams(layoutParams1);
                    ivSquareDetailsActivityMedia1.setVisibility(View.VISIBLE);
                    ivSquareDetailsActivityMedia2.setVisibility(View.GONE);
                    ivSquareDetailsActivityMedia3.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadWithPlaceholderAndError(this, dynamicFileList.get(0).getFileUrl(), ivSquareDetailsActivityMedia1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                    break;
                // Two images use tiles 1 and 3, with tile 1's right corners made square so the
                // pair meets flush.
                case 2:
                    rlSquareDetailsActivityMedia1.setBottomRightRadius(0);
                    rlSquareDetailsActivityMedia1.setTopRightRadius(0);
                    ivSquareDetailsActivityMedia1.setVisibility(View.VISIBLE);
                    ivSquareDetailsActivityMedia3.setVisibility(View.VISIBLE);
                    ivSquareDetailsActivityMedia2.setVisibility(View.GONE);
                    ImageLoader.getInstance().loadWithPlaceholderAndError(this, dynamicFileList.get(0).getFileUrl(), ivSquareDetailsActivityMedia1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                    ImageLoader.getInstance().loadWithPlaceholderAndError(this, dynamicFileList.get(1).getFileUrl(), ivSquareDetailsActivityMedia3, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                    break;
                case 3:
                    rlSquareDetailsActivityMedia1.setBottomRightRadius(0);
                    rlSquareDetailsActivityMedia1.setTopRightRadius(0);
                    ivSquareDetailsActivityMedia1.setVisibility(View.VISIBLE);
                    ivSquareDetailsActivityMedia2.setVisibility(View.VISIBLE);
                    ivSquareDetailsActivityMedia3.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadWithPlaceholderAndError(this, dynamicFileList.get(0).getFileUrl(), ivSquareDetailsActivityMedia1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                    ImageLoader.getInstance().loadWithPlaceholderAndError(this, dynamicFileList.get(1).getFileUrl(), ivSquareDetailsActivityMedia2, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                    ImageLoader.getInstance().loadWithPlaceholderAndError(this, dynamicFileList.get(2).getFileUrl(), ivSquareDetailsActivityMedia3, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
                    break;
            }
        } else if (fileType == 3) {
            // A video uses the same 200 x 300 dp tile as a single image, showing getFirstImagePath
            // as its cover.
            ViewGroup.LayoutParams layoutParams1 = ivSquareDetailsActivityMedia1.getLayoutParams();
            layoutParams1.width = UIUtils.dp2px(200);
            layoutParams1.height = UIUtils.dp2px(300);
            ivSquareDetailsActivityMedia1.setLayoutParams(layoutParams1);
            ivSquareDetailsActivityMedia1Play.setVisibility(View.VISIBLE);
            ivSquareDetailsActivityMedia1.setVisibility(View.VISIBLE);
            ivSquareDetailsActivityMedia2.setVisibility(View.GONE);
            ivSquareDetailsActivityMedia3.setVisibility(View.GONE);
            ImageLoader.getInstance().loadWithPlaceholderAndError(this, dynamicFileList.get(0).getFirstImagePath(), ivSquareDetailsActivityMedia1, R.drawable.shape_image_unload_bg, R.drawable.shape_image_unload_bg);
        } else {
            rlSquareDetailsActivityMedia.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("TAG", "detailsModel:" + detailsModel);
    }

    /**
     * On RefreshUserDataEvent the intercept flag is set to true, so onClick's send check applies
     * to non-VIP men on the next tap.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEvent(RefreshUserDataEvent event) {
        canManCommentIntercept = true;
    }

    /**
     * On NoVipTalkEvent the action button changes to private chat, as after a successful greeting
     * in noVipTalk().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void noVipTalk(NoVipTalkEvent event) {
        detailsResponse.setIsChatUp(0);
        flAction.setBackgroundResource(R.drawable.selector_cose_chat);
        tvAction.setText("私聊");
        tvAction.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_cose_chat, 0, 0, 0);
    }

}
