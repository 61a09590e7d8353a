/*
 * Debug dialog that lists preset server environments and switches the app to the one tapped. Each
 * row's click passes one HostBean's URLs to configDomain. configDomain stores the URLs in
 * preferences, points HttpEngine at them, and updates the IM socket only when the IM host has
 * changed. After a switch, the dialog shows a tip and can no longer be closed with the back key or
 * an outside touch.
 */
package com.yy.leopard.business.setting.dialog;

import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renmevo.engine.core.base.BaseDialog;
import com.yy.http.HttpEngine;
import com.yy.leopard.R;
import com.yy.leopard.bizutils.ShareUtil;
import com.yy.leopard.comutils.LogUtil;
import com.yy.leopard.databinding.DialogChageHostBinding;
import com.yy.leopard.http.AppNetHelper;
import com.yy.leopard.http.UsableDomainManager;
import com.yy.leopard.socketio.IMConnect;
import com.yy.util.util.PreferenceUtil;

import com.yy.leopard.socketio.SocketHolder;

import java.util.ArrayList;
import java.util.List;

public class ChangeHostDialog extends BaseDialog<DialogChageHostBinding> {
    @Override
    public void initViews() {
        // The list is vertical, with a divider between rows.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        mBinding.recyclerView.setAdapter(new HostAdapter());
        mBinding.recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onStart() {
        super.onStart();
        // -1 is MATCH_PARENT, so the dialog fills the screen. This is set in onStart because the
        // dialog window is available by then.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = -1;
        params.height = -1;
        getDialog().getWindow().setAttributes(params);
    }

    @Override
    public int getContentViewId() {
        return R.layout.dialog_chage_host;
    }

    @Override
    public void initEvents() {

    }

    /**
     * Preferences are written first, then the live HTTP engine is updated, then the IM host. So
     * even the fallback init path runs after the new values are stored.
     */
    private void configDomain(String newBaseUrl, String newImageUrl, String newAudioUrl,
                              String newVideoUrl, String newImHost,String newLogHost, boolean isProductEnvironment) {
        // The base URL is stored under two separate keys.
        PreferenceUtil.saveBaseDomain("http://xiuqiu.qiujiaoyou.net", newBaseUrl);
        PreferenceUtil.saveBaseDomain("URL_HOST", newBaseUrl);
        PreferenceUtil.saveBaseDomain("URL_UPLOAD_IMAGE_HOST", newImageUrl);
        PreferenceUtil.saveBaseDomain("URL_UPLOAD_AUDIO_HOST", newAudioUrl);
        PreferenceUtil.saveBaseDomain("URL_UPLOAD_VIDEO_JJ_HOST", newVideoUrl);
        PreferenceUtil.saveBaseDomain("URL_CLIENT_LOG_HOST", newLogHost);
        PreferenceUtil.saveBoolean("IS_PRODUCT_ENVIRONMENT_V1", isProductEnvironment);

        try {
            // If HttpEngine's static initialisation fails, AppNetHelper's init runs instead. The
            // chained setters are then never applied directly.
            HttpEngine.getInstance().setBaseUrl(newBaseUrl).setVideoUploadUrl(newVideoUrl).setAudioUploadUrl(newAudioUrl).setImageUploadUrl(newImageUrl).setClientLogUrl(newLogHost);
        } catch (ExceptionInInitializerError error) {
            AppNetHelper.getInstance().init();
        }
        // The default is used when no IM host was saved yet. If the stored host equals the new
        // one, the socket URL and connection are left alone.
        String oldImHost = PreferenceUtil.getBaseDomain("URL_IM_HOST", "http://main-im.example");
        if (!oldImHost.equals(newImHost)) {

            // Both hosts are reduced to their root domain so the swap below changes only that part
            // of the socket URL and keeps the rest of it.
            String curImHostPath = UsableDomainManager.getInstance().trimToRootDomain(oldImHost);
            String newImHostPath = UsableDomainManager.getInstance().trimToRootDomain(newImHost);


            PreferenceUtil.saveBaseDomain("URL_IM_HOST", newImHost);
            // With no socket URL yet, the full new host becomes the URL. Otherwise every
            // occurrence of the old root-domain part is replaced.
            if (TextUtils.isEmpty(SocketHolder.url)) {
                SocketHolder.url = newImHost;
            } else {
                SocketHolder.url = SocketHolder.url.replace(curImHostPath, newImHostPath);
            }
            // A socket that reports itself connected is torn down and reconnected so it picks up the
            // new host. Otherwise the new host applies on the next connect.
            if (null != SocketHolder.socket && SocketHolder.socket.connected()) {
                IMConnect.disconnectSocket();
                IMConnect.connectSocketSafely();
            }
        }
        // After any switch, the back key is consumed (returning true for KEYCODE_BACK on both
        // press and release) and outside touches do not cancel. Other keys still pass through.
        mBinding.changedTip.setVisibility(View.VISIBLE);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        getDialog().setCanceledOnTouchOutside(false);
        // The log covers only the base and the three upload URLs, not the IM or log hosts.
        LogUtil.debug("UrlFilter findDomain domain :  newBaseUrl: " + newBaseUrl
                + "\nnewImageUrl: " + newImageUrl
                + "\nnewAudioUrl: " + newAudioUrl
                + "\nnewVideoUrl: " + newVideoUrl);
    }

    /**
     * One environment row. The name is the label shown in the list, and the remaining fields are
     * passed to configDomain in this order.
     */
    public class HostBean {
        public String name;
        public String base;
        public String image;
        public String audio;
        public String video;
        public String im;
        public String logHost;
        /**
         * Saved to preferences on selection.
         */
        public boolean isProductEnvironment;

        public HostBean(String name, String base, String image, String audio, String video, String im,String logHost,boolean isProductEnvironment) {
            this.base = base;
            this.image = image;
            this.audio = audio;
            this.video = video;
            this.im = im;
            this.name = name;
            this.logHost = logHost;
            this.isProductEnvironment = isProductEnvironment;
        }
    }

    public class HostAdapter extends RecyclerView.Adapter<HostHolder> {

        private List<HostBean> mData = new ArrayList<>();

        /**
         * Eight fixed entries in display order. Four of them point the base URL at LAN addresses.
         * Only the first two set isProductEnvironment to true.
         */
        public HostAdapter() {
            // 测试环境
            mData.add(new HostBean("测试", "http://stream-test.example", "http://staging-api.example", "http://staging-api.example", "http://media-files.example/upload", "http://staging-im.example","http://staging-api.example",true));
            // 线上环境
            mData.add(new HostBean("线上", "http://main-api.example", "http://main-images.example", "http://main-sound.example", "http://media-files.example/upload", "http://main-im.example","http://main-logs.example",true));
            // 预上线
            mData.add(new HostBean("预上线", "http://prerelease.example", "http://prerelease.example", "http://prerelease.example", "http://media-files.example/upload", "http://main-im.example","http://prerelease.example",false));
            mData.add(new HostBean("王一", "http://192.168.123.28:7878", "http://staging-api.example", "http://staging-api.example", "http://media-files.example/upload", "http://staging-im.example","http://staging-api.example",false));
            mData.add(new HostBean("李二", "http://192.168.1.132:7878", "http://staging-api.example", "http://staging-api.example", "http://media-files.example/upload", "http://staging-im.example","http://staging-api.example",false));
            mData.add(new HostBean("赵三", "http://192.168.123.83:7878", "http://staging-api.example", "http://staging-api.example", "http://media-files.example/upload", "http://staging-im.example","http://staging-api.example",false));
            mData.add(new HostBean("孙四", "http://192.168.123.134:7878", "http://staging-api.example", "http://staging-api.example", "http://media-files.example/upload", "http://staging-im.example","http://staging-api.example",false));
            // 直播域名
            mData.add(new HostBean("直播域名", "http://stream-test.example", "http://stream-test.example", "http://stream-test.example", "http://media-files.example/upload", "http://stream-test.example","http://stream-test.example",false));

        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @Override
        public void onBindViewHolder(@NonNull HostHolder holder, int position) {
            // The click uses the bound position. This stays valid because the list is fixed and
            // never changes after construction.
            holder.host.setText(mData.get(position).name);
            holder.host.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The changed-host flag is set before configDomain runs, even if configDomain
                    // then fails partway.
                    ShareUtil.putBoolean("CHANGED_HOST", true);
                    HostBean hostBean = mData.get(position);
                    configDomain(hostBean.base, hostBean.image, hostBean.audio,
                            hostBean.video, hostBean.im,hostBean.logHost,hostBean.isProductEnvironment);
                }
            });
        }

        @NonNull
        @Override
        public HostHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Rows are built in code. The padding of 20 is in raw pixels, not dp.
            TextView textView = new TextView(getContext());
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setTextColor(Color.WHITE);
            textView.setBackgroundColor(Color.parseColor("#3a9ad9"));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(20, 20, 20, 20);
            textView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
            return new HostHolder(textView);
        }
    }

    public class HostHolder extends RecyclerView.ViewHolder {

        public TextView host;

        public HostHolder(View itemView) {
            super(itemView);
            host = ((TextView) itemView);
        }
    }
}
