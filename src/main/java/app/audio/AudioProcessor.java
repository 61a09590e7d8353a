/*
 * Post-processes a recorded clip. Starting from an AAC file, it finds the PCM file beside it, runs
 * that PCM through WebRTC noise suppression and then automatic gain control, and re-encodes the
 * result to AAC. reprocessAac does this work on an RxJava IO thread and hands the listener the new
 * AAC file on the Android main thread, or the original file on any failure. denoisePcm and
 * encodeToAac each open and close their own streams and native handles, so they share no state.
 * denoise and encode expose them publicly, and every result reaches the listener through
 * notifyListener, which skips a null listener.
 */
package app.audio;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.util.Log;

import com.example.audiorecorder.record.options.AacEncode;
import com.example.audiorecorder.record.options.AudioUtils;
import com.hugh.libwebrtc.WebRtcAGCUtils;
import com.hugh.libwebrtc.WebRtcNsUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * 音频后期处理工具类
 * 负责语音降噪、格式重编码等后期处理
 */
public class AudioProcessor {

    /**
     * 后期处理结果回调
     */
    public interface ResultListener {
        /**
         * 处理完成回调
         * @param processedFile 处理后的文件，如果处理失败则返回原始文件
         */
        void onResult(File processedFile);
    }

    /**
     * 对已有的AAC文件进行降噪处理并重新编码
     *
     * @param aacFile AAC格式的音频文件
     * @param listener 处理结果回调
     */
    public static void reprocessAac(final File aacFile, final ResultListener listener) {
        // A null or missing input is reported at once, on the calling thread, with the same
        // (possibly null) file rather than through the main-thread scheduler.
        if (aacFile == null || !aacFile.exists()) {
            notifyListener(aacFile, listener);
            return;
        }

        final String aacPath = aacFile.getAbsolutePath();
        // The source PCM is found by swapping the extension, so /a/b/rec.aac gives /a/b/rec.pcm;
        // every occurrence of ".aac" in the path is replaced, not only the suffix.
        final String pcmPath = aacPath.replace(".aac", ".pcm");

        // 检查PCM文件是否存在，不存在则无法处理
        if (!new File(pcmPath).exists()) {
            notifyListener(aacFile, listener);
            return;
        }

        Observable.create(new ObservableOnSubscribe<File>() {
            @Override
            public void subscribe(ObservableEmitter<File> emitter) {
                // Outputs are named by appending to the full AAC path, so rec.aac leads to
                // rec.aac.pcm for the denoised PCM and rec.aac.aac for the new AAC, and the
                // original files are left in place.
                String ns16kPcm = aacPath + ".pcm";

                // The sample rate comes from AudioUtils.SAMPLE_RATE, not from the file, and it
                // drives both engine setup and the frame size in denoisePcm.
                boolean nsSuccess = denoisePcm(pcmPath, ns16kPcm, AudioUtils.SAMPLE_RATE);
                if (nsSuccess) {
                    String outputAac = aacPath + ".aac";
                    boolean encodeSuccess = encodeToAac(ns16kPcm, outputAac);
                    if (encodeSuccess) {
                        emitter.onNext(new File(outputAac));
                    } else {
                        emitter.onError(new Exception("音频降噪失败"));
                    }
                } else {
                    emitter.onError(new Exception("音频降噪失败"));
                }
                emitter.onComplete();
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<File>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(File processedFile) {
                        deliverResult(processedFile, listener);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error in the pipeline falls back to the original AAC file, which
                        // keeps the listener's promise of always receiving a file.
                        deliverResult(aacFile, listener);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 投递处理结果
     */
    public static void deliverResult(File resultFile, ResultListener listener) {
        notifyListener(resultFile, listener);
    }

    /**
     * PCM音频降噪处理
     */
    public static boolean denoise(String pcmPath, String newPath, int sampleRate) {
        return denoisePcm(pcmPath, newPath, sampleRate);
    }

    /**
     * PCM转AAC编码
     */
    public static boolean encode(String pcmPath, String aacPath) {
        return encodeToAac(pcmPath, aacPath);
    }

    private static void notifyListener(File resultFile, ResultListener listener) {
        if (listener != null) {
            listener.onResult(resultFile);
        }
    }

    /**
     * PCM音频降噪处理
     * 使用WebRTC的噪声抑制(NSx)和自动增益控制(AGC)算法
     *
     * @param pcmPath 输入PCM文件路径
     * @param newPath 输出降噪后的PCM文件路径
     * @param mSampleRate 采样率
     * @return true-处理成功, false-处理失败
     */
    private static boolean denoisePcm(String pcmPath, String newPath, int mSampleRate) {
        File file;
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        // The handles start at 0 so that the finally block can pass them to the free calls even
        // when setup throws early.
        int fq = 0;
        long nexId = 0;
        long agcId = 0;
        try {
            // 初始化噪声抑制引擎
            nexId = WebRtcNsUtils.WebRtcNsx_Create();
            int nsxInit = WebRtcNsUtils.WebRtcNsx_Init(nexId, mSampleRate);
            // 设置噪声抑制等级
            int nexSetPolicy = WebRtcNsUtils.nsxSetPolicy(nexId, 2);
            // 初始化自动增益控制
            agcId = WebRtcAGCUtils.WebRtcAgc_Create();
            int agcInit = WebRtcAGCUtils.WebRtcAgc_Init(agcId, 0, 255, 3, mSampleRate);
            int agcSetConfig = WebRtcAGCUtils.agcSetConfig(agcId, (short) 3, (short) 20, true);

            Log.e("aaa", "nexId--" + nexId + "-----nsxInit----" + nsxInit + "---nexSetPolicy---" + nexSetPolicy);
            Log.e("aaa", "agcId---->" + agcId + "-----agcInit--->" + agcInit + "----agcSetConfig--" + agcSetConfig);

            // 计算每帧采样点数
            fq = mSampleRate == 8000 || mSampleRate == 16000 ? 80 * (mSampleRate / 8000) :
                    mSampleRate == 32000 ? 80 * (mSampleRate / 8000) :
                            mSampleRate == 48000 ? 80 * (mSampleRate / 8000) : 80;

            file = new File(pcmPath);
            inputStream = new FileInputStream(file);
            File storeFile = new File(newPath);
            outputStream = new FileOutputStream(storeFile);
            Log.e("aaa", "操作文件:" + file + "----mSampleRate:" + mSampleRate + "----->fq:" + fq);

            int BUFFER_SIZE = 320; // 因为2个byte为一个采样点(short)，每次读取160个采样点
            byte[] byte_pcm = new byte[BUFFER_SIZE];

            // The loop ends only at end of file or at the first frame AGC rejects; after a
            // rejected frame the method returns false, but bytes already written stay in the
            // output file.
            while (inputStream.read(byte_pcm) != -1) {
                short[] short_pcm = new short[BUFFER_SIZE / 2];// 一个short为2个字节
                short[] streamIn = short_pcm; // 降噪前
                short[] streamOut = new short[short_pcm.length];// 降噪后
                short[] agcOut = new short[short_pcm.length];// 自动增益后

                // Bytes are read as 16-bit little-endian samples. Each frame passes through noise
                // suppression into streamOut and then AGC into agcOut, and only agcOut is written.
                ByteBuffer.wrap(byte_pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(short_pcm);
                WebRtcNsUtils.WebRtcNsx_Process(nexId, streamIn, 1, streamOut);
                int agcProcess = WebRtcAGCUtils.agcProcess(agcId, streamOut, 1, fq, agcOut, 0, 0, 0, false);

                // A non-zero AGC status stops processing and reports failure, which makes
                // reprocessAac fall back to the original file.
                if (agcProcess == 0) {
                    outputStream.write(toPcmBytes(agcOut));
                } else {
                    Log.e("aaa", "agcProcess 出问题");
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            WebRtcNsUtils.WebRtcNsx_Free(nexId);
            WebRtcAGCUtils.agcFree(agcId);
        }
    }

    /**
     * short数组转byte数组
     */
    private static byte[] toPcmBytes(short[] pcmShorts) {
        // Each sample is written low byte first, the inverse of the little-endian read in
        // denoisePcm: 0x1234 becomes 0x34, 0x12, and -2 (0xFFFE) becomes 0xFE, 0xFF.
        byte[] pcmBytes = new byte[pcmShorts.length * 2];
        int index = 0;
        int byteIndex = 0;
        while (index != pcmShorts.length) {
            int lowBits = pcmShorts[index] & 0x00FF;
            int highBits = (pcmShorts[index] & 0xFF00) >> 8;
            pcmBytes[byteIndex] = (byte) lowBits;
            pcmBytes[byteIndex + 1] = (byte) highBits;
            byteIndex = byteIndex + 2;
            index++;
        }
        return pcmBytes;
    }

    /**
     * PCM转AAC编码
     *
     * @param pcmPath 输入PCM文件路径
     * @param aacPath 输出AAC文件路径
     * @return true-处理成功, false-处理失败
     */
    private static boolean encodeToAac(String pcmPath, String aacPath) {
        File pcmFile;
        FileInputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            pcmFile = new File(pcmPath);
            // A missing input returns false without creating the output file.
            if (!pcmFile.exists()) {
                return false;
            }

            int BUFFER_SIZE = 640; // 因为2个byte为一个采样点(short)，每次读取320个采样点
            byte[] byte_pcm = new byte[BUFFER_SIZE];
            // A new encoder is made for each call. Each 640-byte read (320 samples) is passed to
            // it, and whatever AAC bytes it returns are appended to the output.
            AacEncode aacEncode = new AacEncode();
            File aacFile = new File(aacPath);
            outputStream = new FileOutputStream(aacFile);
            inputStream = new FileInputStream(pcmFile);
            byte[] aacBuffer;

            while (inputStream.read(byte_pcm) != -1) {
                aacBuffer = aacEncode.dstAudioFormatFromPCM(byte_pcm);
                try {
                    Thread.sleep(2);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Null results and results of exactly 9 bytes are not written to the file.
                if (aacBuffer != null && aacBuffer.length != 9) {
                    outputStream.write(aacBuffer);
                }
            }
            // The flush and the encoder close happen only after the whole input has been read, and
            // true is returned once both succeed.
            outputStream.flush();
            aacEncode.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
