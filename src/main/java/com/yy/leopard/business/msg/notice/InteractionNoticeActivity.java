/*
 * Lists stored notices of the interaction group in a RecyclerView with three row kinds. initViews
 * adds the screen's layout into the binding root and connects the adapter to mNotices, which is
 * the same list object. initEvents then loads the group from NoticeBeanDaoUtil, refills that list,
 * refreshes the adapter and the empty text, and marks the group read. typeOf decides the row kind,
 * and the adapter picks a holder and layout for it.
 */
package com.yy.leopard.business.msg.notice;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.business.msg.notice.bean.InteractionExt;
import com.yy.leopard.business.msg.notice.holder.NoticeBaseHolder;
import com.yy.leopard.business.msg.notice.holder.NoticeCommentHolder;
import com.yy.leopard.business.msg.notice.holder.NoticeLikeOrVoteHolder;
import com.yy.leopard.business.msg.notice.holder.NoticeTurnOverHolder;
import com.yy.leopard.databinding.ActivityInteractionNoticeBinding;
import com.yy.leopard.db.utils.NoticeBeanDaoUtil;
import com.yy.leopard.entities.NoticeBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Interaction notices (group 1): likes and votes, comments, and the rest, newest as stored. Opening
 * the screen marks the group read.
 */
public class InteractionNoticeActivity extends BaseActivity<ActivityInteractionNoticeBinding> {

    /**
     * Used both as the query key and, parsed to the int 1, for marking the group read.
     */
    public static final String GROUP_INTERACTION = "1";
    static final int TYPE_LIKE_OR_VOTE = 1;
    static final int TYPE_COMMENT = 2;
    static final int TYPE_OTHER = 3;

    /**
     * Shared by reference with NoticeAdapter, so it must be changed in place and followed by a
     * notify call.
     */
    private final List<NoticeBean> mNotices = new ArrayList<>();
    private NoticeAdapter mAdapter;
    private TextView mEmptyView;

    public static void openActivity(FragmentActivity activity) {
        activity.startActivity(new Intent(activity, InteractionNoticeActivity.class));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_interaction_notice;
    }

    @Override
    public void initViews() {
        ViewGroup root = (ViewGroup) mBinding.getRoot();
        // The notice layout is inflated into the binding root and added by hand, so its views are
        // found with findViewById rather than through the binding.
        View content = LayoutInflater.from(this).inflate(R.layout.layout_interaction_notice, root, false);
        root.addView(content);
        content.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mEmptyView = content.findViewById(R.id.tv_empty);
        RecyclerView recyclerView = content.findViewById(R.id.recycler_notice);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // mAdapter and mEmptyView are set here and used by the query callback in initEvents, so
        // initViews has to run first.
        mAdapter = new NoticeAdapter(this, mNotices);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void initEvents() {
        NoticeBeanDaoUtil.queryNoticesByType(GROUP_INTERACTION, new ResultCallBack<List<NoticeBean>>() {
            @Override
            public void result(List<NoticeBean> notices) {
                // Clearing before adding replaces the list, so a repeated load does not duplicate
                // rows; a null result shows the empty text.
                mNotices.clear();
                if (notices != null) {
                    mNotices.addAll(notices);
                }
                mAdapter.notifyDataSetChanged();
                mEmptyView.setVisibility(mNotices.isEmpty() ? View.VISIBLE : View.GONE);
                // The group is marked read only once the notices have been loaded, not when the
                // screen first opens.
                NoticeBeanDaoUtil.setGroupRead(Integer.parseInt(GROUP_INTERACTION));
            }
        });
    }

    /**
     * The row kind of a notice: likes and votes (interaction operaType 1 or 2), comments (any
     * other interaction) or a plain notice without interaction.
     */
    static int typeOf(NoticeBean notice) {
        Object extra = notice.getExtra("interaction");
        if (extra == null) {
            return TYPE_OTHER;
        }
        // The extra is parsed again on every call, and getItemViewType calls this for each row.
        // For example, operaType 2 gives TYPE_LIKE_OR_VOTE, while operaType 5 or a parse to null
        // gives TYPE_COMMENT.
        InteractionExt interaction = new Gson().fromJson(extra.toString(), InteractionExt.class);
        if (interaction != null && (interaction.getOperaType() == 1 || interaction.getOperaType() == 2)) {
            return TYPE_LIKE_OR_VOTE;
        }
        return TYPE_COMMENT;
    }

    static class NoticeAdapter extends RecyclerView.Adapter<NoticeBaseHolder> {
        private final Context mContext;
        private final List<NoticeBean> mData;

        NoticeAdapter(Context context, List<NoticeBean> data) {
            this.mContext = context;
            this.mData = data;
        }

        @Override
        public int getItemViewType(int position) {
            return typeOf(mData.get(position));
        }

        @NonNull
        @Override
        public NoticeBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(mContext);
            switch (viewType) {
                case TYPE_LIKE_OR_VOTE:
                    return new NoticeLikeOrVoteHolder(mContext, inflater.inflate(R.layout.notice_like_vote_holder, parent, false));
                case TYPE_COMMENT:
                    return new NoticeCommentHolder(mContext, inflater.inflate(R.layout.notice_comment_holder, parent, false));
                // TYPE_OTHER and any unknown view type fall back to the turnover holder.
                default:
                    return new NoticeTurnOverHolder(mContext, inflater.inflate(R.layout.notice_turnover_holder, parent, false));
            }
        }

        @Override
        public void onBindViewHolder(@NonNull NoticeBaseHolder holder, int position) {
            holder.setData(mData.get(position));
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
