/*
 * Checks microphone, camera and external storage by actually trying to use them, and tells which
 * device brands need such checks. Each check catches exceptions and returns false instead of
 * throwing. One shared instance is created lazily by the nested holder class.
 */
package com.yy.qxqlive.multiproduct.live.util;

import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;

import java.io.File;

/**
 * 描述: 特殊权限检测
 **/
public class SpecialPermissionUtils {

    private static SpecialPermissionUtils specialPermissionUtils;

    public static SpecialPermissionUtils getInstance() {
        return SpecialPermissionHolder.instance;
    }

    /**
     * 需要特殊权限管理手机品牌
     */
    public boolean isSpecialDevice() {
        // Below API 23 this always answers true. From 23 on, only brands "smartisan" and "lenovo"
        // (compared in lowercase) answer true.
        if (Build.VERSION.SDK_INT >= 23) {
            if (!Build.BRAND.toLowerCase().equals("smartisan") && !Build.BRAND.toLowerCase().equals("lenovo")) {
                return false;
            }
        }
        return true;
    }

    /**
     * 麦克风权限是否可用
     *
     * @return true 麦克风可以录音
     * false 麦克风不可用
     */
    public boolean checkAudioPermission() {
        try {
            // Uses 44100 Hz stereo 16-bit PCM, with the smallest buffer the platform allows for
            // that format.
            int minBuffer = AudioRecord.getMinBufferSize(44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
            AudioRecord audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100, AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, minBuffer);
            boolean bIsRecording = true;
            try {
                audioRecord.startRecording();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                bIsRecording = audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
            } finally {
                // The finally block reads the state again and returns it, so the result is whether
                // recording really started. Because it returns, it also replaces any exception
                // from the try; only failures in the constructor, stop or release reach the outer
                // catch.
                bIsRecording = audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
                audioRecord.stop();
                audioRecord.release();
                return bIsRecording;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }


    /**
     * 摄像头权限是否可用
     *
     * @return true 摄像头可以打开
     * false 摄像头不可用
     */
    public boolean checkCameraPermission() {
        Camera camera = null;
        boolean canUse;
        try {
            // Opening the camera and writing its own parameters back counts as proof of access.
            camera = Camera.open();
            Camera.Parameters parameters = camera.getParameters();
            camera.setParameters(parameters);
            canUse = true;
        } catch (Exception e) {
            canUse = false;
        } catch (Throwable t) {
            // For a Throwable other than Exception, the camera counts as usable if open() had
            // already returned it.
            canUse = camera != null;
        }
        if (camera != null) {
            try {
                // The camera is always released when it was opened. An Exception during release
                // turns the result into false.
                camera.release();
            } catch (Exception e) {
                e.printStackTrace();
                return false;
            } catch (Throwable t) {
                // 释放时的其他错误不影响结果
            }
        }
        return canUse;
    }


    /**
     * 存储权限是否可用
     *
     * @return true 可以创建目录
     * false 存储不可用
     */
    public boolean checkStoragePermission() {
        try {
            // Tries to create "<external storage>/temp/" and reports whether it exists afterwards.
            // The return value of mkdirs is not used.
            String sdCard = Environment.getExternalStorageDirectory().toString();
            String ufolder = sdCard + "/temp/";
            File f = new File(ufolder);
            if (!f.exists()) {
                //文件夹不存在
                f.mkdirs();
            }
            return f.exists();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Holder idiom: the instance is built when getInstance first touches this class.
     */
    public static class SpecialPermissionHolder {
        private static final SpecialPermissionUtils instance = new SpecialPermissionUtils();

        private SpecialPermissionHolder() {
        }
    }
}
