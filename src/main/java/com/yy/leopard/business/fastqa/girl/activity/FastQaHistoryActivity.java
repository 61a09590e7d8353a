/*
 * Shows the history of a fast Q&A task as a vertical list for one target user id and config id.
 * openActivity puts the user id, config id, name and avatar into the Intent. initViews reads them
 * back, sets the title, and creates the shared list and the audio player. initDataObserver then
 * asks TaskModel for the history and fills the list whenever its LiveData emits. The single
 * AudioPlayer goes to the adapter; it is paused in onPause and stopped in onDestroy.
 */
package com.yy.leopard.business.fastqa.girl.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.audiorecorder.play.AudioPlayer;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.business.fastqa.girl.adapter.FastQaTaskHistoryAdapter;
import com.yy.leopard.business.fastqa.girl.bean.FastQaHistoryBean;
import com.yy.leopard.business.space.model.TaskModel;
import com.yy.leopard.databinding.ActivityFastQaHistoryBinding;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FastQaHistoryActivity extends BaseActivity<ActivityFastQaHistoryBinding> {

    private String mName;
    private long mUserId;
    private FastQaTaskHistoryAdapter mHistoryAdapter;
    private TaskModel mTaskModel;
    private List<MultiItemEntity> mFastQaHistoryData;
    private String mAvatar;
    private String mConfigId;
    private AudioPlayer mAudioPlayer;//播放

    /**
     * The extra keys written here must match the ones read in initViews; if toUserid is absent
     * there, it reads as -1.
     */
    public static void openActivity(Activity activity, long toUserid, String configId, String userName, String userIcon) {
        Intent intent = new Intent(activity, FastQaHistoryActivity.class);
        intent.putExtra("configId", configId);
        intent.putExtra("toUserid", toUserid);
        intent.putExtra("userName", userName);
        intent.putExtra("userIcon", userIcon);
        activity.startActivity(intent);
    }


    @Override
    public void initDataObserver() {
        super.initDataObserver();
        mTaskModel = ViewModelFactory.get(this, TaskModel.class);
        // Depends on initViews having already set mUserId and mConfigId. The long id is sent as
        // its decimal string, so a missing extra is sent as "-1".
        mTaskModel.getFastQaTaskHistory(mUserId + "", mConfigId);
        mTaskModel.getFastQaHistoryMutableLiveData().observe(this, new Observer<FastQaHistoryBean>() {
            @Override
            public void onChanged(FastQaHistoryBean fastQaHistoryBean) {
                if (mFastQaHistoryData != null) {
                    mFastQaHistoryData.clear();
                }
                // Only a non-empty list reaches the screen. Each such emission builds a new
                // adapter and layout manager around the shared list, passing the male icon from
                // the response, the avatar from the Intent and the activity's audio player.
                if (fastQaHistoryBean.getList() != null && fastQaHistoryBean.getList().size() != 0) {
                    mFastQaHistoryData.addAll(fastQaHistoryBean.getList());
                    mHistoryAdapter = new FastQaTaskHistoryAdapter(mFastQaHistoryData, fastQaHistoryBean.getMaleIcon(), mAvatar, mAudioPlayer);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(FastQaHistoryActivity.this);
                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                    mBinding.recyclerView.setLayoutManager(layoutManager);
                    mBinding.recyclerView.setAdapter(mHistoryAdapter);
                    mBinding.recyclerView.setItemAnimator(null);
                }
            }
        });

    }

    @Override
    public void initEvents() {
        mBinding.titleBar.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        if (getIntent() != null) {
            mName = getIntent().getStringExtra("userName");
            // Falls back to -1 when the caller gave no user id.
            mUserId = getIntent().getLongExtra("toUserid", -1);
            mAvatar = getIntent().getStringExtra("userIcon");
            mConfigId = getIntent().getStringExtra("configId");
        }
        mBinding.titleBar.titleText.setText(mName);
        mBinding.titleBar.titleText.setTextColor(Color.WHITE);
        // Caps the title width at 9 ems so a long user name cannot stretch across the title bar.
        mBinding.titleBar.titleText.setMaxEms(9);
        // onChanged adds into this list and hands it to the adapter, so the list has to exist
        // before the first emission arrives.
        mFastQaHistoryData = new ArrayList();
        mAudioPlayer = new AudioPlayer();
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_fast_qa_history;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mAudioPlayer) {
            mAudioPlayer.stop();
            // Nulled after stopping, and onPause checks for null before it touches the player.
            mAudioPlayer = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mAudioPlayer) {
            // Only pauses here; the player is stopped and released in onDestroy.
            mAudioPlayer.pause();
        }
    }
}
