/*
 * Implements ImageLoaderStrategy on top of Glide. Most public methods first check
 * ImageLoader.isContextValid, then build RequestOptions for placeholders, caching and a
 * transformation, and hand a URL, local file or drawable resource to Glide for an ImageView or a
 * View background. Several loads attach a listener that passes the decoded size to loadWithSize.
 * When that size is tiny, loadDeferred posts a second load with a time-based signature, so Glide
 * asks for a fresh result under a new cache key. Some loads store the URL in the view's tag, keyed
 * by the view id, and the later callbacks in cropToRatio and loadBackgroundWithDefault discard
 * results whose URL no longer matches.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.NinePatch;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.blur.BlurTransformation;
import app.blur.RoundedBlurTransformation;
import app.listener.SimpleRequestListener;
import app.transform.CenterCropRoundedCorners;
import app.transform.CropRoundedCorners;
import app.transform.RoundedCornersTransformation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.signature.ObjectKey;
import com.renmevo.engine.R;
import com.yy.leopard.bizutils.ResultCallBack;
import com.yy.leopard.bizutils.ThreadRequest;
import com.yy.leopard.bizutils.ThreadsUtil;
import com.yy.leopard.bizutils.UIUtils;
import com.yy.util.util.BitmapUtils;
import com.yy.util.util.UrlUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutionException;

public class GlideImageLoader implements ImageLoaderStrategy {
    /**
     * Decode format codes read by isSmallBitmap: 1 is counted as 2 bytes per pixel and 2 as 4
     * bytes per pixel.
     */
    public static final int DECODE_FORMAT_RGB_565 = 1;
    public static final int DECODE_FORMAT_ARGB_8888 = 2;
    /**
     * Log tag for the timing lines written by loadScaled and loadBackgroundUrl.
     */
    public static String TAG = "b";
    /**
     * Upper bound for the URL's p parameter in cropToRatio; a larger value shows the bitmap
     * uncropped.
     */
    private static final float SCALE_NARROW_LIMIT = 0.4f;
    private static final float EDGE_RATIO_MIN = 0.25f;
    /**
     * Past this fraction of the bitmap's width or height, cropToRatio anchors the crop window to
     * the right or bottom edge instead of the left or top.
     */
    private static final float EDGE_RATIO_MAX = 0.75f;
    /**
     * Open bounds of the middle band in cropToRatio: when the region's center lies strictly
     * between 25% and 75% of the bitmap along the cropped axis, no crop is made.
     */
    private static final float CROP_RATIO_MIN = 0.25f;
    private static final float CROP_RATIO_MAX = 0.75f;

    @Override
    public void loadBlurBackground(Context context, String url, View view) {
        if (ImageLoader.isContextValid(context)) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                            int bitmapH = bitmap.getHeight();
                            int bitmapW = bitmap.getWidth();
                            int h;
                            int offsetX = 0;//水平裁剪起始点x;
                            int offsetY = 0;//垂直裁剪起始点y;
                            int w;
                            // The crop is up to 100x100 dp from the top-left corner, limited
                            // to the bitmap size in each dimension.
                            w = Math.min(UIUtils.dp2px(100), bitmapW);
                            // Example: if dp2px(100) returns 300 and the bitmap is 1080x200, the
                            // crop is 300x200 taken from (0,0).
                            h = Math.min(UIUtils.dp2px(100), bitmapH);

                            bitmap = BitmapUtils.cropBitmapCustom(bitmap, offsetX, offsetY, w, h, true);
                            //最终加载截取后的位图
                            ((ImageView) view).setImageBitmap(bitmap);
                        }
                    });
        }
    }

    @Override
    public void loadRounded(Context context, String url, ImageView iv, int roundingRadius, int holder, int error) {
        if (ImageLoader.isContextValid(context)) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.transform(new RoundedBlurTransformation(25, 1, roundingRadius));
            Glide.with(context).asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(iv);
        }
    }

    @Override
    public void loadImage(final Context context, final String url, final ImageView iv) {
        if (ImageLoader.isContextValid(context)) {
            loadWithPlaceholderAndError(context, url, iv, R.drawable.shape_default_eaeaea, R.drawable.shape_default_circle_eaeaea);
        }
    }

    @Override
    public void loadWithPlaceholderSize(Context context, String url, ImageView iv, int holder, int error) {
        if (ImageLoader.isContextValid(context)) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.transform(new BlurTransformation(25, 1));
            Glide.with(context).asBitmap().load(url).apply(requestOptions).into(iv);
        }
    }

    @Override
    public void loadImage(Context context, String url, ImageView iv, int holder, int error) {
        if (ImageLoader.isContextValid(context)) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.placeholder(holder).error(error);
            Glide.with(context).load(url).apply(requestOptions).into(iv);
        }
    }

    @Override
    public void loadScaled(final Context context, String url, final ImageView image, final boolean mDealImg) {
        // Taken before the request starts, so the first logged duration covers fetching and
        // decoding as well as scaling.
        final long startTime = System.currentTimeMillis();
        if (ImageLoader.isContextValid(context)) {
            final SimpleTarget loadTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    try {
                        long scaleStartTime = System.currentTimeMillis();
                        Bitmap scaled = BitmapUtils.zoomImg(resource, UIUtils.getScreenWidth(), UIUtils.getScreenHeight());
                        // Half of each excess becomes the crop offset, which centers the
                        // view-sized window: a 1080x1920 scaled bitmap in a 1080x1600 view gives
                        // dvTopY 320 and a top offset of 160.
                        int dvTopX = scaled.getWidth() - image.getWidth();
                        int dvTopY = scaled.getHeight() - image.getHeight();
                        Bitmap cropped = BitmapUtils.cropBitmapCustom(scaled, dvTopX / 2, dvTopY / 2, image.getWidth(), image.getHeight(), true);

                        image.setImageBitmap(cropped);
                        long endTime = System.currentTimeMillis();
                        Log.e(TAG, "文件流传输+转位图时间：" + (endTime - startTime) + "|位图缩放糊时间:" + (endTime - scaleStartTime));
                    } catch (Throwable e) {
                        String errorMsg = e.getMessage();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            Log.e(GlideImageLoader.class.getSimpleName(), errorMsg);
                        }
                        image.setImageBitmap(resource);
                    }
                }
            };

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.transform(new ScaleBlurTransformation(10));

            RequestBuilder<Bitmap> builder = Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions);

            if (mDealImg) {
                builder.into(loadTarget);
            } else {
                builder.into(image);
            }
        }
    }

    @Override
    public void loadResource(Context context, int drawableId, ImageView iv, int holder, int error) {
        if (ImageLoader.isContextValid(context)) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.circleCrop().skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(holder)
                    .error(error);
            Glide.with(context).load(drawableId).apply(requestOptions).into(iv);
        }
    }

    @Override
    public void loadResourceDirect(Context context, int resourceId, ImageView target) {
        if (ImageLoader.isContextValid(context)) {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(0)
                    .error(0);
            Glide.with(context)
                    .asDrawable()
                    .load(resourceId)
                    .apply(options)
                    .into(target);
        }
    }

    @Override
    public void loadSimpleCached(final Context context, final String url, final ImageView target) {
        if (ImageLoader.isContextValid(context)) {
            loadPlaceholder(context, url, target, R.drawable.shape_default_circle_eaeaea, R.drawable.shape_default_circle_eaeaea);

        }
    }

    @Override
    public void loadBackground(Context context, String url, final View target) {
        if (ImageLoader.isContextValid(context)) {
            final SimpleTarget loadTarget = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    target.setBackground(resource);
                }
            };
            Glide.with(context)
                    .load(url)
                    .into(loadTarget);
        }
    }

    @Override
    public void loadSimple(Context context, String url, ImageView target) {
        if (ImageLoader.isContextValid(context)) {
            loadWithPlaceholder(context, url, target, R.drawable.shape_default_eaeaea, R.drawable.shape_default_eaeaea);
        }
    }

    @Override
    public void loadResourceFit(Context context, int resourceId, ImageView target) {
        if (ImageLoader.isContextValid(context)) {
            RequestOptions options = new RequestOptions();
            options.fitCenter()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(context)
                    .load(resourceId)
                    .apply(options)
                    .into(target);
        }
    }

    @Override
    public void loadRadius(Context context, String url, ImageView target, int topLeftBottomRight) {
        if (ImageLoader.isContextValid(context)) {
            loadWithPlaceholders(context, url, target, 0, 0, topLeftBottomRight);
        }
    }

    @Override
    public void loadResourceInto(Context context, int resourceId, ImageView target) {
        if (ImageLoader.isContextValid(context)) {
            RequestOptions options = new RequestOptions();
            options.centerCrop().diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true);
            Glide.with(context)
                    .load(resourceId)
                    .apply(options)
                    .into(target);
        }
    }

    @Override
    public void loadPlaceholder(final Context context, final String url, final ImageView iv, int holder, int error) {
        if (ImageLoader.isContextValid(context)) {
            final RequestOptions options = new RequestOptions();

            options.circleCrop().placeholder(holder).error(error).diskCacheStrategy(DiskCacheStrategy.ALL);
            Glide.with(context).load(url)
                    .apply(options)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            // options is the same object this request uses, so a deferred reload
                            // keeps the circle crop, placeholder and error settings.
                            loadWithSize(context, options, url, iv, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), "loadCircleImage");
                            return false;
                        }
                    })
                    .into(iv);
        }
    }

    @Override
    public void loadRoundedCorners(final Context context, final String url, final ImageView imageView, int holder, int radius, boolean edgeLT, boolean edgeRT, boolean edgeLB, boolean edgeRB, int modeCut) {
        if (ImageLoader.isContextValid(context)) {
            final RequestOptions options = new RequestOptions();

            options.placeholder(holder)
                    .dontAnimate()
                    .centerInside()
                    .transform(new CropRoundedCorners(context, radius, edgeLT, edgeRT, edgeLB, edgeRB, modeCut));

            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                            loadWithSize(context, options, url, imageView, resource.getWidth(), resource.getHeight(), "loadCornerImg");
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }

    @Override
    public void loadBackgroundUrl(final Context context, String url, final View view) {
        final long startTime = System.currentTimeMillis();
        if (ImageLoader.isContextValid(context)) {
            final SimpleTarget loadTarget = new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    try {
                        long scaleStartTime = System.currentTimeMillis();
                        Bitmap scaled = BitmapUtils.zoomImg(resource, UIUtils.getScreenWidth(), UIUtils.getScreenHeight());
                        int dvTopX = scaled.getWidth() - view.getWidth();
                        int dvTopY = scaled.getHeight() - view.getHeight();
                        Bitmap cropped = BitmapUtils.cropBitmapCustom(scaled, dvTopX / 2, dvTopY / 2, view.getWidth(), view.getHeight(), true);

                        view.setBackground(new BitmapDrawable(cropped));
                        long endTime = System.currentTimeMillis();
                        Log.e(TAG, "文件流传输+转位图时间：" + (endTime - startTime) + "|位图缩放糊时间:" + (endTime - scaleStartTime));
                    } catch (Throwable e) {
                        String errorMsg = e.getMessage();
                        if (!TextUtils.isEmpty(errorMsg)) {
                            Log.e(GlideImageLoader.class.getSimpleName(), errorMsg);
                        }
                        // On any failure, the transformed but uncropped bitmap becomes the
                        // background.
                        view.setBackground(new BitmapDrawable(resource));
                    }
                }
            };

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.transform(new ScaleBlurTransformation(8));

            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(loadTarget);
        }
    }

    @Override
    public void loadWithPlaceholderAndError(final Context context, final String url, final ImageView imageView, int holder, int error) {
        if (ImageLoader.isContextValid(context)) {
            final RequestOptions options = new RequestOptions();

            options.centerCrop().placeholder(holder).error(error);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .dontAnimate()
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                            loadWithSize(context, options, url, imageView, resource.getIntrinsicWidth(), resource.getIntrinsicHeight(), "loadNetImg");
                            return false;
                        }

                    })
                    .into(imageView);
        }
    }

    @Override
    public void loadWithScale(final Context context, final String url, final ImageView imageView, int holder, int error, final float imageViewScale) {
        if (ImageLoader.isContextValid(context)) {
            imageView.setImageResource(holder);
            // cropToRatio compares this tag with the URL it receives and discards the bitmap when
            // the view has since been bound to another URL.
            imageView.setTag(imageView.getId(), url);
            final RequestOptions options = new RequestOptions();

            options.placeholder(holder).error(error);
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .apply(options)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                            // If the bitmap is tiny, loadWithSize schedules a plain reload of the
                            // URL straight into the view, and that reload does not pass through
                            // cropToRatio.
                            loadWithSize(context, options, url, imageView, resource.getWidth(), resource.getHeight(), "loadNetImg");
                            return false;
                        }
                    })
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            setCroppedBitmap(bitmap, imageView, imageViewScale, url);
                        }
                    });
        }
    }

    @Override
    public void loadBackgroundWithDefault(final Context context, final String url, final View view, final int defaultDrawableId) {
        if (ImageLoader.isContextValid(context)) {
            // Marks the view with the URL under its id; result checks this tag before it touches
            // the view.
            view.setTag(view.getId(), url);
            ThreadsUtil.runWithCallBack(new ThreadRequest<File>() {
                @Override
                public File run() {
                    File file = null;
                    try {
                        // get() blocks until Glide has the file. Integer.MIN_VALUE is the value of
                        // Glide's Target.SIZE_ORIGINAL, so no resizing is requested. On an
                        // ExecutionException or InterruptedException the method returns null.
                        file = (File) ((RequestBuilder) Glide.with(context)
                                .asFile()
                                .load(url)
                                .diskCacheStrategy(DiskCacheStrategy.ALL))
                                .submit(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                .get();
                    } catch (ExecutionException | InterruptedException e) {
                        e.printStackTrace();
                    }
                    return file;
                }
            }, new ResultCallBack<File>() {

                @Override
                public void result(File file) {
                    Drawable bd = null;
                    InputStream inputStream = null;
                    try {
                        if (view.getTag(view.getId()) == null || !view.getTag(view.getId()).equals(url)) {
                            // the view is no longer bound to this url
                            return;
                        }
                        Rect rect = new Rect();
                        // A null file from a failed download throws here, and a file that cannot
                        // be decoded leaves bm null, so the next check throws; both cases land in
                        // the catch and use the default background.
                        inputStream = new FileInputStream(file);
                        // rect receives the nine-patch padding found during decoding and is later
                        // passed to NinePatchDrawable.
                        Bitmap bm = BitmapFactory.decodeStream(inputStream, rect, null);

                        // The chunk is read from the decoded bitmap itself; a bitmap without a
                        // valid chunk becomes an ordinary BitmapDrawable.
                        if (NinePatch.isNinePatchChunk(bm.getNinePatchChunk())) {
                            bd = new NinePatchDrawable(UIUtils.getResources(), bm, bm.getNinePatchChunk(), rect, null);
                        } else {
                            bd = new BitmapDrawable(bm);
                        }
                        view.setBackground(bd);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A negative defaultDrawableId leaves the background unchanged on failure.
                        if (defaultDrawableId >= 0) {
                            view.setBackgroundResource(defaultDrawableId);
                        }
                    } finally {
                        // Closes the stream on every path, including the early return for a stale
                        // tag.
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }

    @Override
    public void loadWithError(Context context, String url, ImageView iv, int placeholder, int topLeftBottomRight) {

        if (ImageLoader.isContextValid(context)) {
            final RequestOptions options = new RequestOptions();
            options.dontAnimate()
                    .placeholder(iv.getDrawable())
                    .error(placeholder)
                    .transform(new RoundedCornersTransformation(topLeftBottomRight));

            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(iv);
        }
    }

    @Override
    public void loadResourceRoundedCorners(Context context, int resourceId, ImageView target, int placeholder, int radius, boolean edgeLT, boolean edgeRT, boolean edgeLB, boolean edgeRB, int modeCut) {
        if (ImageLoader.isContextValid(context)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(placeholder)
                    .dontAnimate()
                    .transform(new CropRoundedCorners(context, radius, edgeLT, edgeRT, edgeLB, edgeRB, modeCut));
            Glide.with(context)
                    .asBitmap()
                    .load(resourceId)
                    .apply(options)
                    .into(target);
        }
    }

    @Override
    public void loadWithPlaceholders(Context context, String url, ImageView iv, int holder, int error, int topLeftBottomRight) {
        if (ImageLoader.isContextValid(context)) {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(holder).error(error)
                    .transform(new CenterCropRoundedCorners(context, topLeftBottomRight));

            Glide.with(context)
                    .asDrawable()
                    .load(url)
                    .apply(options)
                    .into(iv);
        }
    }


    @Override
    public void loadResourceRadius(final Context context, final int resourceId, ImageView target, int radius) {
        if (ImageLoader.isContextValid(context)) {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(0).error(0)
                    .transform(new CenterCropRoundedCorners(context, radius));
            Glide.with(context)
                    .asDrawable()
                    .load(resourceId)
                    .apply(options)
                    .into(target);


        }
    }

    @Override
    public void loadBackgroundResource(Context context, int resourceId, View view) {
        if (ImageLoader.isContextValid(context)) {
            SimpleTarget target = new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    view.setBackground(resource);
                }
            };
            Glide.with(context)
                    .load(resourceId)
                    .into(target);

        }
    }

    @Override
    public void loadWithDp(Context context, String url, final ImageView iv, int w, int h, int topLeftBottomRight) {
        if (ImageLoader.isContextValid(context)) {
            final RequestOptions options = new RequestOptions();
            options.placeholder(w).error(h)
                    .transform(new CenterCropRoundedCorners(context, topLeftBottomRight));


            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .into(iv);
        }

    }

    @Override
    public void loadWrapSize(Context context, String url, final ImageView mGiftWidthIv, boolean isWrapcontent) {
        if (!isWrapcontent) {
            loadFitted(context, url, mGiftWidthIv);
        } else {
            if (ImageLoader.isContextValid(context)) {
                Glide.with(context).asBitmap().load(url).listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, DataSource dataSource, boolean b) {
                        try {
                            System.out.println("图片宽高：" + resource.getHeight() + "::" + resource.getWidth());
                            mGiftWidthIv.setMinimumHeight(resource.getHeight());
                            mGiftWidthIv.setMinimumWidth(resource.getWidth());
                            mGiftWidthIv.setImageBitmap(resource);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return false;
                    }

                }).into(mGiftWidthIv);
            }
        }
    }

    @Override
    public void loadDp(Context context, String url, ImageView iv, int roundingRadius) {
        if (ImageLoader.isContextValid(context)) {
            int w = R.drawable.shape_default_eaeaea;
            int h = R.drawable.shape_default_eaeaea;
            loadWithDp(context, url, iv, w, h, roundingRadius);
        }
    }


    @Override
    public void loadFitted(Context context, String url, ImageView iv) {
        if (ImageLoader.isContextValid(context)) {
            int w = R.drawable.shape_default_eaeaea;
            int h = R.drawable.shape_default_eaeaea;
            loadImage(context, url, iv, w, h);
        }
    }

    /**
     * 加载本地文件图片
     *
     * @param context
     * @param url    本地文件路径
     * @param target
     * @param w      占位图
     * @param h      错误图
     */
    @Override
    public void loadWithPlaceholder(final Context context, String url, final ImageView target, int w, int h) {
        // With memory caching skipped and disk caching off, Glide decodes the file again on each
        // call.
        if (ImageLoader.isContextValid(context)) {
            RequestOptions options = new RequestOptions();
            options.centerCrop().placeholder(w)
                    .error(h)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(context)
                    .load(new File(url))
                    .apply(options)
                    .into(target);
        }
    }

    @Override
    public void loadCircle(Context context, String url, ImageView iv, int roundingRadius) {
        if (ImageLoader.isContextValid(context)) {
            RequestOptions options = new RequestOptions();
            options.placeholder(0).error(0)
                    .transform(new CenterCropRoundedCorners(context, 5));
            Glide.with(context).load(url)
                    .apply(options)
                    .placeholder(iv.getDrawable())
                    .dontAnimate()
                    .into(iv);
        }
    }

    /**
     * Loads the URL into iv, logs the intrinsic size when it is ready, and posts the same load
     * again through a ContextHandler; the second request has no listener, so it does not repeat
     * itself.
     */
    public static void loadWithCallback(final Context context, final String url, final ImageView iv) {
        if (ImageLoader.isContextValid(context)) {
            RequestOptions options = new RequestOptions();
            options.diskCacheStrategy(DiskCacheStrategy.DATA);
            Glide.with(context)
                    .load(url)
                    .apply(options)
                    .listener(new SimpleRequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            Log.e("TAG", "onLoadFailed");
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            Log.e("TAG", "onResourceReady" + "+getIntrinsicHeight:" + resource.getIntrinsicHeight());
                            Log.e("TAG", "onResourceReady" + "+getIntrinsicWidth:" + resource.getIntrinsicWidth());
                            new ContextHandler(context).post(new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(context).load(url).apply(options).into(iv);
                                }
                            });
                            return false;
                        }
                    })
                    .into(iv);
        }
    }

    /**
     * Public entry used by this class's listeners; forwards the reported size to loadDeferred.
     */
    public static void loadWithSize(final Context context, final RequestOptions options, final String url, final ImageView imageView, int w, int h, final String tag) {
        loadDeferred(context, options, url, imageView, w, h, tag);
    }

    /**
     * Public entry that forwards to cropToRatio; pcropWidth is the target height-to-width ratio,
     * and 0 means no crop.
     */
    public static void setCroppedBitmap(Bitmap pbitmap, ImageView imageView, float pcropWidth, String url) {
        cropToRatio(pbitmap, imageView, pcropWidth, url);
    }


    /**
     * Reports whether a w by h bitmap would take under 1024 bytes; config 0 is counted as 1, which
     * is 2 bytes per pixel, and 2 means 4 bytes per pixel. Example: 16x16 at 2 bytes is 512 bytes,
     * so small; 32x32 is 2048 bytes, so not small. A zero width or height counts as small, and so
     * does any other config value, because mSize stays 0.
     */
    private static boolean isSmallBitmap(int w, int h, int bitmapConfig) {
        if (w != 0 && h != 0) {
            long mSize = 0;
            if (0 == bitmapConfig) {
                bitmapConfig = 1;
            }
            switch (bitmapConfig) {
                case 1:
                    mSize = 2 * w * h;
                    break;
                case 2:
                    mSize = 4 * w * h;
            }


            return (mSize / 1024) < 1;
        }

        return true;
    }

    /**
     * Crops a bitmap to the ratio pcropWidth (height over width) when the URL's query carries a
     * region lx, ly, rx, ry and a value p; otherwise it shows the bitmap as is. The region's
     * center decides which end of the long side is kept.
     */
    private static void cropToRatio(@NonNull Bitmap pbitmap, ImageView pImageView, float pcropWidth, String url) {
        // The view center-crops whatever bitmap is finally set, whether cropped here or not.
        pImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Object tag = pImageView.getTag(pImageView.getId());
        // A missing tag is accepted; only a tag holding a different URL stops the update.
        if (tag != null) {
            if (!tag.toString().equals(url)) {
                System.out.println("imagetag:" + tag + " url:" + url);
                return;
            }
        }

        if (pcropWidth == 0) {//等于0不截取图片
            pImageView.setImageBitmap(pbitmap);
            return;
        }

        // With no query parameters, the bitmap is shown whole.
        UrlUtil.UrlEntity entity = UrlUtil.parse(url);
        if (entity.params == null || entity.params.size() == 0) {
            pImageView.setImageBitmap(pbitmap);
            return;
        }

        // Parameters that are present must be numeric: parseInt and parseFloat throw
        // NumberFormatException otherwise, and this method does not catch it.
        int left = 0;
        if (entity.params.get("lx") != null) {
            left = Integer.parseInt(entity.params.get("lx"));
        }
        int top = 0;
        if (entity.params.get("ly") != null) {
            top = Integer.parseInt(entity.params.get("ly"));
        }

        int right = 0;
        if (entity.params.get("rx") != null) {
            right = Integer.parseInt(entity.params.get("rx"));
        }
        int bottom = 0;
        if (entity.params.get("ry") != null) {
            bottom = Integer.parseInt(entity.params.get("ry"));
        }

        float imgvleftscale = 0;
        if (entity.params.get("p") != null) {
            imgvleftscale = Float.parseFloat(entity.params.get("p"));
        }

        float cropWidth = pcropWidth;//固定的宽高比

        // An empty or inverted region, or p equal to 0 or 1, means no crop.
        if (right - left <= 0 || bottom - top <= 0 || imgvleftscale == 0 || imgvleftscale == 1) {
            pImageView.setImageBitmap(pbitmap);
            return;
        }

        // A p above 0.4, such as 0.5, shows the bitmap whole.
        if (imgvleftscale > SCALE_NARROW_LIMIT) {
            pImageView.setImageBitmap(pbitmap);
            return;
        }
        int offsetX = 0;//水平裁剪起始点x;
        int offsetY = 0;//垂直裁剪起始点y;
        float h = 0;
        float w = 0;

        int centerX, centerY;
        // Example: lx 800 and rx 900 give centerX 850.
        centerX = left + (right - left) / 2;
        centerY = top + (bottom - top) / 2;

        // A cropWidth above the bitmap's own height/width ratio means the bitmap is wider than the
        // frame, so the full height is kept and a window of width height/cropWidth is cut.
        // Example: for a 1000x500 bitmap with cropWidth 1.0 (above 0.5), centerX 850 gives 0.85,
        // which is past 0.75, so w is 500 and offsetX is 500; centerX 100 gives offsetX 0.
        if (cropWidth > (float) pbitmap.getHeight() / pbitmap.getWidth()) {  //位图的宽高比例小于框的宽高比，更接近长条型，则按高对齐，并根据具体位置适当调整
            // A center strictly between 25% and 75% of the width fits without cropping. A center
            // at exactly 25% or 75% is still cropped, and 75% keeps the left end.
            if (centerX / (float) pbitmap.getWidth() > CROP_RATIO_MIN && centerX / (float) pbitmap.getWidth() < CROP_RATIO_MAX) {
                pImageView.setImageBitmap(pbitmap);
                return;
            }
            w = pbitmap.getHeight() / cropWidth;
            h = pbitmap.getHeight();

            if (centerX / (float) pbitmap.getWidth() > EDGE_RATIO_MAX) {//右边突出区域
                offsetX = (int) (pbitmap.getWidth() - w);
            } else {
                offsetX = 0;
            }

        } else {  //位图的宽高比例大于框的宽高比，更接近长条型，则按宽对齐，并根据具体位置适当调整

            // Taller case: the full width is kept and the window height is width times cropWidth.
            // Example: for a 500x1000 bitmap with cropWidth 1.0, centerY 900 gives 0.9, so h is
            // 500 and offsetY is 500; centerY 100 keeps the top 500 rows.
            if (centerY / (float) pbitmap.getHeight() > CROP_RATIO_MIN && centerY / (float) pbitmap.getHeight() < CROP_RATIO_MAX) {
                pImageView.setImageBitmap(pbitmap);
                return;
            }
            w = pbitmap.getWidth();
            h = pbitmap.getWidth() * cropWidth;

            if (centerY / (float) pbitmap.getHeight() > EDGE_RATIO_MAX) {//下边突出区域
                offsetY = (int) (pbitmap.getHeight() - h);
            }
        }

        // w and h are truncated to whole pixels here, while offsetX and offsetY were computed from
        // the untruncated sizes.
        pbitmap = BitmapUtils.cropBitmapCustom(pbitmap, offsetX, offsetY, (int) w, (int) h, true);
        //最终加载截取后的位图
        pImageView.setImageBitmap(pbitmap);
    }

    // Reloads with a fresh signature when the reported size is (near) empty
    private static void loadDeferred(final Context context, final RequestOptions options, final String url, final ImageView imageView, int w, int h, final String tag) {
        // A reload happens only for a size under 1024 bytes at 2 bytes per pixel, or when a side
        // is zero; larger results leave the first load in place.
        boolean smallBitmap = isSmallBitmap(w, h, 0);
        if (smallBitmap) {
            // The reload is posted rather than started inside the listener callback that called in
            // here, and the context is checked again when it runs.
            new ContextHandler(context).post(new ContextRunnable(context) {
                @Override
                public void run() {
                    // A signature built from tag and the current time gives the request a new
                    // cache key, so Glide does not reuse the cached tiny result.
                    options.signature(new ObjectKey(tag + System.currentTimeMillis()));
                    if (ImageLoader.isContextValid(context)) {
                        // This reload has no listener, so another tiny result does not schedule a
                        // further reload.
                        Glide.with(context).load(url).apply(options).into(imageView);
                    }
                }
            });

        }
    }
}
