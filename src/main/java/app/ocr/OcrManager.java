/*
 * Runs OCR on camera preview frames on a dedicated HandlerThread. CameraFrameSource sends YUV
 * frames to onYuvFrameAvailable, which copies one frame at a time into a shared FrameData buffer
 * and posts MSG_OCR. The worker runs the OCR engine, maps the result points back through
 * PointTransform and passes an OcrResponse to the listener. init stores the settings, opens the
 * frame source and queues an uninit and then an init; start and stop only switch frame processing
 * on and off. release stops processing, closes the source, drops queued init and OCR work, queues
 * uninit and quit, and waits up to 2.5 seconds for the worker to signal. The volatile busy flag
 * passes the frame buffer between the camera thread and the worker.
 */
package app.ocr;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.ant.phone.xmedia.algorithm.OCR;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import camera.CameraFrameSource;
import callback.OcrCallbacks;
import util.AppContextHolder;
import util.PointTransform;
import xnn.XnnConfigLoader;
import log.Logger2;
import model.ErrorInfo2;
import model.FrameData;
import model.OcrItem;
import model.OcrResponse;

public class OcrManager implements CameraFrameSource.FrameListener {
    private static final String LOG_TAG = "XMediaOCRManager";


    /**
     * Set by start and stop; it is checked when a frame arrives and again when the worker picks
     * the frame up.
     */
    private boolean running;
    private CameraFrameSource frameSource;
    /**
     * Goes up after each handleOcr pass that gets through without an exception, even when the
     * engine returns no list; it is used only in log output.
     */
    private long frameIndex = 0;
    /**
     * One reused buffer: the camera thread writes it only while busy is false, and the worker
     * reads it while busy is true.
     */
    private FrameData frame = new FrameData();
    /**
     * Set to true before a frame is copied and cleared by handleOcr or handleUninit; while it is
     * true, incoming frames are dropped.
     */
    private volatile boolean busy = false;
    private HandlerThread workThread = null;
    private WorkHandler workHandler = null;
    private OCR ocr;
    /**
     * True only after ocr.init succeeds; handleUninit clears it.
     */
    private volatile boolean initialized = false;
    /**
     * Monitor that release waits on and that handleQuit notifies.
     */
    private Object lock = new Object();
    private String[] extraModels;
    private String mainModel;

    private HashMap<String, Object> options;

    private OcrCallbacks.ResultListener listener;
    private String bizId;
    private int sourceId;
    private String modelPath;
    private float[] roi;
    /**
     * Rotation of the latest frame; the worker uses it to map the ROI and the result points.
     */
    private int rotation;

    /**
     * Message codes that WorkHandler.handleMessage turns into the dispatch calls below.
     */
    private static final int MSG_INIT = 0;
    private static final int MSG_OCR = 1;
    private static final int MSG_UNINIT = 2;

    private static final int MSG_QUIT = 3;

    /**
     * 工作线程管理
     */
    public class WorkHandler extends Handler {
        private WeakReference<OcrManager> managerRef;

        public WorkHandler(OcrManager manager, Looper looper) {
            super(looper);
            this.managerRef = new WeakReference<OcrManager>(manager);
        }

        /**
         * Runs on the worker thread. MSG_INIT installs the uncaught exception handler on that
         * thread before it initializes. An exception from any case is logged and swallowed, so the
         * looper keeps running.
         */
        @Override
        public void handleMessage(Message msg) {
            int msgWhat = msg.what;
            OcrManager manager = managerRef.get();
            if (manager == null) {
                Logger2.warn(LOG_TAG, "WorkHandler.handleMessage: render is null");
                return;
            }

            try {
                switch (msgWhat) {
                    case MSG_INIT:
                        OcrManager.dispatchInstallHandler(OcrManager.this);
                        OcrManager.dispatchInit(OcrManager.this);
                        break;
                    case MSG_OCR:
                        OcrManager.dispatchOcr(OcrManager.this);
                        break;
                    case MSG_UNINIT:
                        OcrManager.dispatchUninit(OcrManager.this);
                        break;
                    case MSG_QUIT:
                        OcrManager.dispatchQuit(OcrManager.this);
                        break;
                    default:
                        break;
                }

            } catch (Exception ex) {
                Logger2.error(LOG_TAG, "handleMessage error, msg mErrInfo:" + msgWhat, ex);
            }
        }
    }


    /**
     * Does nothing if an engine is already initialized. Only six known option keys are copied into
     * OCR.Options; the others keep the library defaults. Values are cast directly, so int options
     * must be stored as Integer or the cast throws.
     */
    private void handleInit() {
        Logger2.info(LOG_TAG, "handleInit...");

        if (initialized) {
            Logger2.info(LOG_TAG, "algorithm already init");
            return;
        }

        long ts = System.currentTimeMillis();

        // initialize OCR algorithm here
        ocr = new OCR(AppContextHolder.getContext());
        OCR.Options ops = new OCR.Options();
        if (options != null) {
            if (options.containsKey("shakingThreshold")) {
                ops.shakingThreshold = (int) options.get("shakingThreshold");
            }
            if (options.containsKey("algoConfig")) {
                ops.algoConfig = (String) options.get("algoConfig");
            }
            if (options.containsKey("timeInterval")) {
                ops.timeInterval = (int) options.get("timeInterval");
            }
            if (options.containsKey("imageOutput")) {
                ops.imageOutput = (int) options.get("imageOutput");
            }
            if (options.containsKey("roiImageOutput")) {
                ops.roiImageOutput = (int) options.get("roiImageOutput");
            }
            if (options.containsKey("resultImageOutput")) {
                ops.resultImageOutput = (int) options.get("resultImageOutput");
            }
        }

        // The XNN config is looked up with algoConfig, which keeps its default when the options
        // map has no such key.
        ops.xnnConfig = XnnConfigLoader.getInstance().getXnnConfig(ops.algoConfig);

        // The main model comes first, then the extras in order: main "a" with extras ["b","c"]
        // gives ["a","b","c"]. extraModels must be non-null.
        String[] allModels = new String[extraModels.length + 1];
        allModels[0] = mainModel;
        System.arraycopy(extraModels, 0, allModels, 1, extraModels.length);

        // On failure, the listener gets error code 1003 and initialized stays false, so later
        // frames are rejected in onYuvFrameAvailable.
        initialized = ocr.init(bizId, modelPath, allModels, ops);
        if (!initialized) {
            Logger2.info(LOG_TAG, "ocr init failed.");
            OcrResponse response = new OcrResponse();
            response.sourceId = sourceId;
            response.error = new ErrorInfo2(1003, "init failed");
            if (listener != null) {
                listener.onResult(response);
            }
        }

        Logger2.info(LOG_TAG, "init done, cost time:" + (System.currentTimeMillis() - ts) + "ms");

    }

    /**
     * initialized and running are checked again because stop or uninit may have run after this
     * message was posted. The finally clause clears busy on every path, including the early
     * returns.
     */
    private void handleOcr() {
        try {
            if (!initialized) {
                Logger2.warn(LOG_TAG, "ocr not init. skip");
                return;
            }

            if (!running) {
                Logger2.debug(LOG_TAG, "handleOcr not running, return.");
                return;
            }

            long start = System.currentTimeMillis();

            // A null ROI leaves pin null, so the whole frame is passed to the engine.
            float[] pin = null;
            if (roi != null) {
                pin = PointTransform.mapRoi(
                        roi,
                        frame.width,
                        frame.height,
                        rotation,
                        false
                );
            }

            List<OCR.Result> resultList = ocr.run(frame, pin, rotation, null);

            long cost = (System.currentTimeMillis() - start);

            // A null result list sends no callback to the listener.
            if (resultList != null) {
                OcrResponse response = new OcrResponse();
                response.sourceId = sourceId;
                response.error = new ErrorInfo2(0, "no error");

                response.items = new ArrayList<OcrItem>();
                for (OCR.Result ret : resultList) {
                    OcrItem item = new OcrItem();
                    item.label = ret.label;
                    item.confidence = ret.conf;
                    // Each point is mapped back through mapPoint and stored as an x,y pair, so
                    // four corner points become eight floats [x0,y0,…,x3,y3].
                    int npoints = ret.points.length;
                    float[] pts = new float[npoints * 2];
                    for (int i = 0; i < npoints; ++i) {
                        PointF p = PointTransform.mapPoint(
                                ret.points[i],
                                frame.width,
                                frame.height,
                                rotation,
                                false
                        );
                        pts[i * 2] = p.x;
                        pts[i * 2 + 1] = p.y;
                    }
                    item.points = pts;
                    response.items.add(item);
                }

                // Only the bitmaps that the engine returns as non-null are added to the extras.
                response.extras = new HashMap<String, Object>();
                Bitmap image = (Bitmap) ocr.getExtraData("image");
                if (image != null) {
                    response.extras.put("image", image);
                }
                Bitmap roiImage = (Bitmap) ocr.getExtraData("roiImage");
                if (roiImage != null) {
                    response.extras.put("roiImage", roiImage);
                }
                Bitmap resultImage = (Bitmap) ocr.getExtraData("resultImage");
                if (resultImage != null) {
                    response.extras.put("resultImage", resultImage);
                }


                Logger2.info(LOG_TAG, "handleOcr took " + cost + "ms, frame index:" + frameIndex);
                if (listener != null) {
                    listener.onResult(response);
                }
            }

            ++frameIndex;
        } catch (Throwable ex) {
            Logger2.error(LOG_TAG, "handleOcr exp:", ex);
        } finally {
            // Without this, one failed pass would leave busy set and every later frame would be
            // dropped.
            busy = false;
        }
    }

    /**
     * Quitting the looper ends the worker thread. Clearing workHandler under this object's
     * monitor, which ensureWorkThread also holds, lets the next sendMessage build a new thread.
     * The notify is in finally so release's wait returns even if quitting throws.
     */
    private void handleQuit() {
        try {
            workThread.getLooper().quit();
            synchronized (this) {
                workHandler = null;
            }
        } catch (Exception ex) {
            Logger2.error(LOG_TAG, "quit exp:", ex);
        } finally {
            Logger2.info(LOG_TAG, "thread quit");
            synchronized (lock) {
                lock.notifyAll();
                Logger2.info(LOG_TAG, "notifyAll");
            }
        }
    }

    /**
     * The engine is released only when initialization succeeded. busy is cleared so that frames
     * are accepted again after the next init.
     */
    private void handleUninit() {
        Logger2.info(LOG_TAG, "handleUninit");
        long ts = System.currentTimeMillis();
        if (initialized) {
            ocr.release();
            ocr = null;
            initialized = false;
        }
        busy = false;
        Logger2.info(LOG_TAG, "handleUninit took " + (System.currentTimeMillis() - ts) + "ms");

    }

    /**
     * Synchronized, so concurrent senders create at most one thread while workHandler is null.
     * HandlerThread.getLooper blocks until the new thread's looper is ready.
     */
    private synchronized void ensureWorkThread() {
        if (workHandler == null) {
            String name = "XMedia_OCRNewThread_" + System.currentTimeMillis();
            this.workThread = new HandlerThread(name);
            this.workThread.start();// 启动HandlerThread
            this.workHandler = new WorkHandler(this, workThread.getLooper());
            Logger2.debug(LOG_TAG, "ocr work thread prepared.");
        }
    }

    /**
     * Does nothing when there is no live worker to remove messages from.
     */
    private void removeMessages(final int msgType) {
        if (workHandler != null
                && workThread != null
                && workThread.isAlive()
                && workHandler.getLooper() != null
        ) {
            Logger2.info(LOG_TAG, "removeMessages what: " + msgType);
            workHandler.removeMessages(msgType);
        }
    }

    /**
     * If the worker check fails, ensureWorkThread builds a new thread and handler only when
     * workHandler is null; the message is sent after that.
     */
    private boolean sendMessage(Message msg) {
        if (workHandler != null
                && workThread != null
                && workThread.isAlive()
                && workHandler.getLooper() != null
        ) {
            return workHandler.sendMessage(msg);
        }

        ensureWorkThread();

        return workHandler.sendMessage(msg);
    }


    /**
     * Called from MSG_INIT, so the handler is attached to the worker thread. On an uncaught
     * exception it logs the stack and releases the engine on that thread.
     */
    private void installUncaughtHandler() {
        Thread.currentThread().setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable ex) {
                Logger2.warn(LOG_TAG, "uncaughtException###, " +
                        "thread name:" + t.getName() +
                        ", thread id:" + t.getId() +
                        ",ex:" + ex.getMessage()
                );

                StackTraceElement[] stacks = ex.getStackTrace();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < stacks.length; i++) {
                    sb.append(stacks[i].toString());
                    sb.append("\n");
                }
                Logger2.warn(LOG_TAG, "exception stack:\n" + sb.toString());

                dispatchUninit(OcrManager.this);
            }
        });
    }

    /**
     * Static forwarders that WorkHandler uses to reach the private handle methods.
     */
    public static void dispatchInstallHandler(OcrManager manager) {
        manager.installUncaughtHandler();
    }

    public static void dispatchInit(OcrManager manager) {
        manager.handleInit();
    }

    public static void dispatchOcr(OcrManager manager) {
        manager.handleOcr();
    }

    public static void dispatchUninit(OcrManager manager) {
        manager.handleUninit();
    }

    public static void dispatchQuit(OcrManager manager) {
        manager.handleQuit();
    }

    /**
     * The frame source is opened and registered only once, when none exists. UNINIT is queued
     * before INIT, so a repeated init first releases the previous engine; otherwise handleInit
     * would return early. Both messages run in order on the worker.
     */
    public void init(String bizId, int sourceId, String modelPath, String mainModel, String[] extraModels, float[] roi, final HashMap<String, Object> options,
                     OcrCallbacks.ResultListener listener) {


        Logger2.info(LOG_TAG, "init, modelPath:" + mainModel + ",extraModels:" + extraModels + ",bizId:" + bizId);

        this.bizId = bizId;
        this.sourceId = sourceId;
        this.modelPath = modelPath;
        this.mainModel = mainModel;
        this.extraModels = extraModels;
        this.listener = listener;
        this.roi = roi;
        this.options = options;

        if (frameSource == null) {
            frameSource = new CameraFrameSource();
            frameSource.open();
            frameSource.setFrameListener(this);
        }

        {
            Message msg = Message.obtain();
            msg.what = MSG_UNINIT;
            sendMessage(msg);
        }

        {
            Message msg = Message.obtain();
            msg.what = MSG_INIT;
            sendMessage(msg);
        }
    }

    /**
     * stop runs first so that incoming frames return early. Pending INIT and OCR messages are
     * removed so they cannot run after the engine is released. The wait is capped at 2500 ms, and
     * release returns after that even if the worker has not signalled.
     */
    public void release() {
        stop();
        Logger2.info(LOG_TAG, "release");
        if (frameSource != null) {
            frameSource.close();
            frameSource = null;
        }

        removeMessages(MSG_INIT);
        removeMessages(MSG_OCR);

        {
            Message msg = Message.obtain();
            msg.what = MSG_UNINIT;
            sendMessage(msg);
        }

        {
            Message msg = Message.obtain();
            msg.what = MSG_QUIT;
            sendMessage(msg);

            synchronized (lock) {
                try {
                    lock.wait(2500);
                } catch (InterruptedException e) {
                    Logger2.error(LOG_TAG, "wait exp:", e);
                }
            }
        }

        Logger2.info(LOG_TAG, "release end");
    }

    /**
     * Runs on the frame source's thread. A frame is kept only if processing is running, the engine
     * is initialized and no frame is in flight, so at most one frame is queued or processed at any
     * time.
     */
    @Override
    public void onYuvFrameAvailable(byte[] data, int width, int height, int rotation) {
        if (!running) {
            Logger2.debug(LOG_TAG, "onYuvFrameAvailable but not running yet, return.");
            return;
        }

        if (!initialized) {
            Logger2.info(LOG_TAG, "onYuvFrameAvailable but xnn not initialized, just return.\n");
            return;
        }

        if (busy) {
            Logger2.debug(LOG_TAG, "onYuvFrameAvailable but is busy, just return.");
            return;
        }

        // Set before the copy so that the worker never reads a buffer that is half overwritten.
        busy = true;

        // The buffer is sized from the first frame and grown when a later frame is larger.
        if (frame.data == null || frame.data.length < data.length) {
            frame.data = new byte[data.length];

            Logger2.info(LOG_TAG, "frame construct, size: " + data.length);
        }


        //record data
        frame.width = width;
        frame.height = height;

        this.rotation = rotation;

        long btnow = System.currentTimeMillis();

        // The copy covers the whole incoming frame, which lets the caller reuse its array after
        // return; after a larger earlier frame, the buffer may be longer than the data.
        System.arraycopy(data, 0, frame.data, 0, data.length);

        long etnow = System.currentTimeMillis();
        Logger2.debug(LOG_TAG, "array copy took " + (etnow - btnow) + "ms");


        {
            Message msg = Message.obtain();
            msg.what = MSG_OCR;
            sendMessage(msg);
        }
    }

    /**
     * RGB frames are ignored; only YUV frames reach the OCR engine.
     */
    @Override
    public void onRgbFrameAvailable(byte[] data, int width, int height) {

    }

    /**
     * Frames are processed only once initialization has also succeeded.
     */
    public void start() {
        Logger2.info(LOG_TAG, "start");
        running = true;
    }

    /**
     * A pass that has already passed its running check still completes and may still call the
     * listener.
     */
    public void stop() {
        Logger2.info(LOG_TAG, "stop");
        running = false;
    }
}
