/*
 * Lets the user write a love story and attach up to three photos or one video, then post it
 * through LoveVowModel. Picked media live in mResultList; mData mirrors that list with an "add"
 * placeholder at index 0, and setAdapterData rebuilds it after every change. Publishing runs in a
 * fixed order: a text-length check, a media-count check, a confirm dialog, a size check, then the
 * upload. The model's response either reopens the calling web page and finishes with RESULT_OK, or
 * shows the server's message.
 */
package com.yy.leopard.business.menvalue.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.yjmandroid.imagepicker.data.ImageBean;
import com.yjmandroid.imagepicker.data.ImagePickType;
import com.renmevo.engine.core.adapter.BaseQuickAdapter;
import com.renmevo.engine.core.viewmodel.ViewModelFactory;
import com.yy.leopard.R;
import com.yy.leopard.base.BaseActivity;
import com.yy.leopard.bizutils.ToolsUtil;
import com.yy.leopard.business.dynamic.PublishFullScreenVideoAct;
import com.yy.leopard.business.dynamic.response.PublishDynamicResponse;
import com.yy.leopard.business.image.PublishPhotoShowActivity;
import com.yy.leopard.business.menvalue.VipActivityJS;
import com.yy.leopard.business.menvalue.adapter.LoveVowPublishAdapter;
import com.yy.leopard.business.menvalue.model.LoveVowModel;
import com.yy.leopard.business.webview.CommonWebViewActivity;
import com.yy.leopard.comutils.SpanUtils;
import com.yy.leopard.databinding.ALoveVowPublishBinding;
import com.yy.leopard.widget.dialog.ContentOneButtonDialog;
import com.yy.leopard.widget.dialog.ContentTwoButtonDialog;
import com.yy.leopard.widget.dialog.LoadingDialogUitl;
import com.yy.leopard.widget.dialog.impl.CommonDialogListener;
import com.yy.util.util.SoftKeyBroadManager;

import java.util.ArrayList;

import com.yjmandroid.imagepicker.ImagePickerBuilder;

public class LoveVowPublishActivity extends BaseActivity<ALoveVowPublishBinding> implements View.OnClickListener {
    /**
     * Media the user has chosen, in order. Every publish check and the upload read this list.
     */
    private ArrayList<ImageBean> mResultList = new ArrayList<>();
    /**
     * Adapter backing list: the placeholder item at index 0, followed by the entries of
     * mResultList.
     */
    private ArrayList<ImageBean> mData = new ArrayList<>();
    /**
     * Locks the kind of media that can still be added: 1 for photos, 3 for video, and -1 once
     * nothing is selected.
     */
    private int currentMediaType = 1;
    private final int CHOOSE_IMAGE_CODE = 2001;
    private final int SHOW_BIG_IMAGE_CODE = 2002;
    private LoveVowPublishAdapter mAdapter;
    private LoveVowModel mModel;
    private int loveStatus;
    private String loadUrl;
    private View mHeaderView;
    private EditText mEtContent;


    @Override
    public int getContentViewId() {
        return R.layout.a_love_vow_publish;
    }

    @Override
    public void initDataObserver() {
        mModel = ViewModelFactory.get(this, LoveVowModel.class);
        // The loading dialog opened on publish is closed in both result branches; a null response
        // matches neither branch.
        mModel.getPublishData().observe(this, new Observer<PublishDynamicResponse>() {
            @Override
            public void onChanged(PublishDynamicResponse publishDynamicResponse) {
                    if (publishDynamicResponse != null && publishDynamicResponse.getStatus() == 0) {
                        ToolsUtil.showToast("发布成功");
                        LoadingDialogUitl.closeProgressFragment();
                        String url = loadUrl+"?currentPosition=0";
                        // A fresh VipActivityJS bridge is attached so the reopened page keeps its
                        // JavaScript calls.
                        CommonWebViewActivity.openActivity(mActivity,"",url,new VipActivityJS());
                        Intent intent = new Intent();
                        setResult(RESULT_OK,intent);
                        finish();
                    }else if(publishDynamicResponse!=null){
                        ToolsUtil.showToast(publishDynamicResponse.getToastMsg());
                        LoadingDialogUitl.closeProgressFragment();
                    }
            }
        });
    }

    @Override
    public void initEvents() {
        mBinding.tvPublish.setOnClickListener(this);
        mBinding.tvCanclePublish.setOnClickListener(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 is the add placeholder. A higher position p is media item p-1 in
                // mResultList, because mData is offset by one.
                if (position > 0) {
                        if (mData.get(position).getType() == 3) {
                            // A video can only be the single item, so index 0 of mResultList is
                            // always the video shown.
                            PublishFullScreenVideoAct.openActivity(LoveVowPublishActivity.this,mResultList.get(0).getPath(),mResultList.get(0).getThumbnail(),SHOW_BIG_IMAGE_CODE);
                        } else {
                            PublishPhotoShowActivity.openActivity(LoveVowPublishActivity.this, mResultList, position - 1, SHOW_BIG_IMAGE_CODE);
                        }
                } else {
                    int size = mResultList.size();
                    //处理选择图片的最大个数
                    if (currentMediaType == 1 && size == 3) {
                        //最多三张图片
                        showWarningDialog("最多只能上传三张图片");
                        return;
                    }else if(currentMediaType == 3 && size == 1){
                        //最多一个视频
                        showWarningDialog("最多只能上传一个视频");
                        return;
                    }
                    // The picker is allowed only the remaining slots. For example, with two photos
                    // chosen, 3-2 leaves one more pick.
                    new ImagePickerBuilder().setMaxCount(3-size).setShowCamera(true)
                            .setVideoMode(currentMediaType != 1).setPickType(ImagePickType.MULTI).start(LoveVowPublishActivity.this, CHOOSE_IMAGE_CODE);
                }
            }
        });
    }

    @Override
    public void initViews() {
        loveStatus = getIntent().getIntExtra("loveStatus",0);
        loadUrl = getIntent().getStringExtra("loadUrl");
        mAdapter = new LoveVowPublishAdapter(mData);
        // Four-column grid. The header view holding the text box sits above the media cells.
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 4));
        mBinding.recyclerView.setAdapter(mAdapter);
        mAdapter.addHeaderView(getHeaderView());
        // Builds the initial list, which holds only the add placeholder.
        setAdapterData();
    }
    /*选择图片之后往adapter加入数据*/
    private void setAdapterData(){
        mData.clear();
        mData.addAll(mResultList);
        //处理添加按钮的集合数据处理
        if(mResultList.size() == 0){
                // With nothing chosen, the media type is reset so the type of the next pick is no
                // longer locked.
                currentMediaType=-1;
        }
        ImageBean imageBean = new ImageBean();
        imageBean.setType(-1);
        // The placeholder with type -1 goes first, so the add cell is always the first grid cell.
        mData.add(0,imageBean);
        mAdapter.notifyDataSetChanged();
        // The publish button shows as selected only while at least one media item is attached.
        mBinding.tvPublish.setSelected(mResultList.size()>0);
        mBinding.tvPublish.setBackgroundResource(R.drawable.shape_pink_36dp);
    }
    private View getHeaderView(){
        // The header is inflated once and reused. mEtContent is set only here, so the text checks
        // depend on this having run.
        if(mHeaderView==null){
            mHeaderView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.love_vow_publish_header,null,false);
            mEtContent = mHeaderView.findViewById(R.id.et_content_publish_love_vow);
            // Replaces a fixed app name in the hint text with the name this build reports.
            String hint = mEtContent.getHint().toString().replace("缘多多", ToolsUtil.getAppName());
            mEtContent.setHint(hint);
            TextView tvCountNum = mHeaderView.findViewById(R.id.tv_count_num_publish_love_vow);
            //edittext 监听输入框字数限制的监听
            mEtContent.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Spaces and line breaks are not counted. For example, "ab c\n" counts as 3
                    // and shows "3/100+".
                    String content = charSequence.toString().replace(" ", "").replaceAll("\r|\n", "");
                    String text = content.length() + "/100+";
                    tvCountNum.setText(text);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }
            });
            mEtContent.setOnClickListener(this);
        }
        return mHeaderView;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_IMAGE_CODE) {
                // Newly picked items are appended after those already chosen.
                ArrayList<ImageBean> beans = data.getParcelableArrayListExtra("ImageBeans");
                if(mResultList != null){
                    if(beans != null && !beans.isEmpty()){
                        mResultList.addAll(beans);
                    }
                    if(!mResultList.isEmpty()){
                        // The first item decides the media type of the whole selection.
                        currentMediaType = mResultList.get(0).getType();
                    }
                    if(currentMediaType==0){
                        // A picked type of 0 is treated as a photo, type 1.
                        currentMediaType=1;
                    }
                }
                setAdapterData();
            }else if(requestCode == SHOW_BIG_IMAGE_CODE){
                // The preview screen returns the edited list, which replaces the current
                // selection.
                mResultList = data.getParcelableArrayListExtra("NEW_DATA_KEY");
                setAdapterData();
            }

        }

    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if(viewId==R.id.tv_publish){//发布按钮
            // Each check returns true when it has shown a blocking dialog, and that stops the
            // publish.
            if(checkLimitedWordsLength()){
                return;
            }
            // This check also guarantees mResultList is not empty before isReady reads its first
            // element.
            if(checkMediasNum()){
                return;
            }
            publishActionConfirm();
        }else if(viewId==R.id.tv_cancle_publish){//取消按钮
            showBackDialog();
        }
    }
    /** 检测字数长度*/
    private boolean checkLimitedWordsLength(){
        String text = mEtContent.getText().toString();
        text = text.replace(" ","");
        text=text.replaceAll("\r|\n","");
        if(text.length()>=2000){
            ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("", "继续编辑", "", true));
            dialog.setSpannableText(new SpanUtils().append("最多输入2000字").create());
            dialog.setShieldingBack(true);
            dialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(DialogFragment dialog) {
                    mEtContent.setFocusable(true);
                    SoftKeyBroadManager.showKeyboard(LoveVowPublishActivity.this,mEtContent);
                    dialog.dismiss();
                }
            });
            dialog.setContentGravity(Gravity.CENTER);
            dialog.setCancelBtnVisible(true);
            dialog.show(getSupportFragmentManager());
            return true;
        }else if(text.length()<100){
            ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("", "继续编辑", "", true));
            dialog.setSpannableText(new SpanUtils().append("请输入").append("至少100字").setForegroundColor(Color.parseColor("#FE3679"))
                    .append("的爱情故事，字\n数越多中奖概率越大哦~").create());
            dialog.setShieldingBack(true);
            dialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(DialogFragment dialog) {
                    mEtContent.setFocusable(true);
                    SoftKeyBroadManager.showKeyboard(LoveVowPublishActivity.this,mEtContent);
                    dialog.dismiss();
                }
            });
            dialog.setContentGravity(Gravity.CENTER);
            dialog.setCancelBtnVisible(true);
            dialog.show(getSupportFragmentManager());
            return true;
        }
        return false;
    }
    /** 检测媒体数量*/
    private boolean checkMediasNum(){
        int size = mResultList.size();
        if(size<=0){
            ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("", "继续编辑", "", true));
            dialog.setSpannableText(new SpanUtils().append("请上传").append("一到三张照片或视频").setForegroundColor(Color.parseColor("#FE3679"))
                    .append("\n再接再厉哦~").create());
            dialog.setShieldingBack(true);
            dialog.setListener(new CommonDialogListener() {
                @Override
                public void onCancel(DialogFragment dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onConfirm(DialogFragment dialog) {
                    mEtContent.setFocusable(true);
                    SoftKeyBroadManager.showKeyboard(LoveVowPublishActivity.this,mEtContent);
                    dialog.dismiss();
                }
            });
            dialog.setContentGravity(Gravity.CENTER);
            dialog.setCancelBtnVisible(true);
            dialog.show(getSupportFragmentManager());
            return true;
        }
        return false;
    }
    /** 发布之前去做的确认弹窗*/
    private void publishActionConfirm(){
        // The first label belongs to the confirm button, so confirming here submits and cancelling
        // keeps editing.
        ContentTwoButtonDialog contentTwoButtonDialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("确认提交", "继续编辑", "", true));
        contentTwoButtonDialog.setSpannableText(new SpanUtils().append("请确认故事内容的准确性，点击\n提交之后不能修改哦~").create());
        contentTwoButtonDialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialog) {//继续编辑
                mEtContent.setFocusable(true);
                SoftKeyBroadManager.showKeyboard(LoveVowPublishActivity.this,mEtContent);
                dialog.dismiss();
            }

            @Override
            public void onConfirm(DialogFragment dialog) {//确认提交发布
                // If the video is too large, this dialog stays open and nothing is sent.
                if(!isReady()){
                    return;
                }
                // The progress dialog cannot be dismissed. It is closed by the publish-data
                // observer when a non-null response arrives.
                LoadingDialogUitl.showCannotCloseProgressFragment("正在发布",getSupportFragmentManager());
                mModel.publishMedia(currentMediaType,loveStatus,mEtContent.getText().toString(),mResultList);
                dialog.dismiss();
            }
        });
        contentTwoButtonDialog.setContentGravity(Gravity.CENTER);
        contentTwoButtonDialog.setCloseVisibility(false);
        contentTwoButtonDialog.show(getSupportFragmentManager());
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode==KeyEvent.KEYCODE_BACK){
            // The back key is consumed so the user must choose between leaving and editing.
            showBackDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showBackDialog(){
        // Here the confirm button keeps editing, and the cancel button closes the screen without
        // publishing.
        ContentTwoButtonDialog contentTwoButtonDialog = ContentTwoButtonDialog.newInstance(ContentTwoButtonDialog.createBundle("继续编辑", "有钱任性", "", true));
        contentTwoButtonDialog.setSpannableText(new SpanUtils().append("只差一步就能赢得").append("千元大奖").setForegroundColor(Color.parseColor("#FE3679"))
                .append("啦\n确定要退出编辑?").create());
        contentTwoButtonDialog.setListener(new CommonDialogListener() {
            @Override
            public void onCancel(DialogFragment dialog) {//离开
                dialog.dismiss();
                finish();
            }

            @Override
            public void onConfirm(DialogFragment dialog) {//继续编辑
                mEtContent.setFocusable(true);
                SoftKeyBroadManager.showKeyboard(LoveVowPublishActivity.this,mEtContent);
                dialog.dismiss();
            }
        });
        contentTwoButtonDialog.setContentGravity(Gravity.CENTER);
        contentTwoButtonDialog.setCloseVisibility(false);
        contentTwoButtonDialog.show(getSupportFragmentManager());
    }
    private boolean isReady(){
        // Only a video is size-checked: it may not exceed 1024*1024*10 = 10,485,760 bytes. Photos
        // always pass.
        if (mResultList.get(0).getType() == 3
                && mResultList.get(0).getSize() > 1024 * 1024 * 10L) {
            ToolsUtil.showToast("视频最大可上传10MB，请更换视频");
            return false;
        }
        return true;
    }
    public static void openActivity(Activity context, int loveStatus, String loadUrl){
        Intent intent = new Intent(context, LoveVowPublishActivity.class);
        intent.putExtra("loveStatus", loveStatus);
        intent.putExtra("loadUrl", loadUrl);
        // Started for a result with request code 300. On success the activity returns RESULT_OK.
        context.startActivityForResult(intent, 300);
    }
    private void showWarningDialog(String tipsStr){
        ContentOneButtonDialog dialog = ContentOneButtonDialog.newInstance(ContentOneButtonDialog.createBundle("提示","确定", tipsStr, true));
        dialog.setCancelBtnVisible(true);
        dialog.show(getSupportFragmentManager());
    }
}
