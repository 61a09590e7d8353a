/*
 * Base for live screens that use the RTC worker. onCreate sets up FURenderer and the shared worker
 * thread held by WorkThreadUtil. After the content view's first global layout it calls the
 * subclass's initUIandEvent once. The accessors worker, config, event and rtcEngine all read that
 * singleton's worker, so they are useful only once it has been initialised. Runtime permissions
 * are requested one at a time: checkSelfPermission asks for a missing one, and
 * onRequestPermissionsResult chains request code 2 to camera (3) and then to storage (4). A denial
 * at 2 or 3 closes the screen.
 */
package com.yy.qxqlive.multiproduct.live.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.example.audiorecorder.utils.PermissionsUtil;
import com.faceunity.FURenderer;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.qxqlive.R;
import com.yy.qxqlive.base.BaseActivity;
import com.yy.qxqlive.multiproduct.live.ui.EngineConfig;
import com.yy.qxqlive.multiproduct.live.ui.MyEngineEventHandler;
import com.yy.qxqlive.multiproduct.live.ui.WorkerThread;
import com.yy.qxqlive.multiproduct.live.util.WorkThreadUtil;

import io.agora.rtc.RtcEngine;

import java.util.Arrays;

public abstract class BaseLiveActivity<T extends ViewDataBinding> extends BaseActivity<T>  {
    /**
     * Uses the runtime class's simple name, so log lines name the concrete subclass rather than
     * this base class.
     */
    private final String TAG = this.getClass().getSimpleName();

    private boolean checkSelfPermissions() {
        return PermissionsUtil.checkPermissions(this,
                new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0, R.string.permission_live, true);
    }

    /**
     * Returns true only when the permission is already granted. Otherwise it fires an asynchronous
     * request tagged with requestCode and returns false, and the answer arrives in
     * onRequestPermissionsResult. A granted camera permission also initialises the worker thread.
     */
    public boolean checkSelfPermission(String permission, int requestCode) {
        Log.d(TAG, "checkSelfPermission " + permission + " " + requestCode);
        if (ContextCompat.checkSelfPermission(this,
                permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{permission},
                    requestCode);
            return false;
        }
        
        if(Manifest.permission.CAMERA.equals(permission)){
            WorkThreadUtil.getInstance().initWorkerThread(getApplicationContext());
        }

        return true;
    }
    
    // 获取RTC引擎封装
    public final WorkerThread worker() {
       // Each engine accessor below goes through this call, so each one reflects whatever worker
       // WorkThreadUtil holds at that moment.
       return WorkThreadUtil.getInstance().getWorkerThread();
    }
    
    // 获取引擎配置接口
    public final EngineConfig config() {
        return worker().getEngineConfig();
    }
    
    // 获取引擎事件接口
    public final MyEngineEventHandler event() {
        return worker().eventHandler();
    }
    
    public RtcEngine rtcEngine() {
        return worker().getRtcEngine();
    }
    
    // 显示较长时间的Toast
    public final void showLongToast(final String msg) {
        // Posting to the UI thread lets engine or worker callbacks call this from any thread; the
        // toast is built with the application context.
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public int getContentViewId() {
        return 0;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void initEvents() {
    }
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
    	// Both inits run before super.onCreate, so they already exist while the base class's
    	// onCreate runs.
    	FURenderer.initFURenderer(UIUtils.getContext());
        // 初始化引擎部分
        WorkThreadUtil.getInstance().initWorkerThread(UIUtils.getContext());
        super.onCreate(savedInstanceState);
        
        
        final View layout = findViewById(android.R.id.content);
        // initUIandEvent is deferred to the first global layout of the root content view, so
        // subclasses set up their UI only after the views have been laid out.
        layout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on its first call, so later relayouts do not run
                // initUIandEvent again. The removal method changed name at API 16, which is why
                // there are two branches.
                if (Build.VERSION.SDK_INT >= 16) {
                    layout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    layout.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
                
                initUIandEvent();
            }
        });
    }
    
    @Override
    public void onPostCreate(@Nullable Bundle savedInstanceState) {
    	super.onPostCreate(savedInstanceState);
    	
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
          @Override
          public void run() {
            if (!isFinishing()) {
            } else {
               
            }
          }
        };
        handler.postDelayed(runnable, 500);
    }
    
	/**
	 * Called exactly once, from the first global layout of the content view, not directly inside
	 * onCreate.
	 */
	public abstract void initUIandEvent();
	
	@Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        Log.d(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(permissions) + " " + Arrays.toString(grantResults));
        // The codes form a chain. A grant at 2 asks for the camera with code 3, and a grant at 3
        // asks for storage with code 4. An empty result or a denial at 2 or 3 finishes the screen.
        switch (requestCode) {
            case 2:
                if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    checkSelfPermission(Manifest.permission.CAMERA, 3);
                }else{
                    finish();
                }
                break;
            // 相机
            case 3:
                if(grantResults.length>0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, 4);
                    // Runs right after the storage request is fired, not after its answer, so the
                    // worker thread exists as soon as the camera is granted.
                    WorkThreadUtil.getInstance().initWorkerThread(this.getApplicationContext());
                }else{
                    finish();
                }

                break;
            case 4:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                }
                break;
            default:
                break;
        }
    }
}
