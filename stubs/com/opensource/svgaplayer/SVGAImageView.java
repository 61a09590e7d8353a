// Stands in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer, not served by any registry).
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Plays an SVGAVideoEntity: each frame draws the sprites' bitmaps into their boxes with their
 * transforms and alpha, the movie scaled to fit the view. It plays once, then clears and tells the callback onFinished.
 */
public class SVGAImageView extends AppCompatImageView {

    private SVGAVideoEntity videoItem;
    private SVGACallback callback;
    private ValueAnimator animator;
    private int currentFrame = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Matrix drawMatrix = new Matrix();
    private final RectF src = new RectF();

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopAnimation();
        this.videoItem = videoItem;
        currentFrame = -1;
        invalidate();
    }

    public void setCallback(SVGACallback callback) {
        this.callback = callback;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void startAnimation() {
        if (videoItem == null || videoItem.getFrames() <= 0) {
            return;
        }
        stopAnimation();
        final int frames = videoItem.getFrames();
        // Plays frames 0 to frames - 1 once with no repeat count, so onRepeat never fires, whereas
        // SVGAPlayer's view repeats as its loops setting says, forever by default.
        animator = ValueAnimator.ofInt(0, frames - 1);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(Math.max(1, frames * 1000L / Math.max(1, videoItem.getFps())));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                currentFrame = (Integer) animation.getAnimatedValue();
                invalidate();
                if (callback != null) {
                    callback.onStep(currentFrame, (currentFrame + 1) / (double) frames);
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (cancelled) {
                    return;
                }
                currentFrame = -1;
                invalidate();
                if (callback != null) {
                    callback.onFinished();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                if (callback != null) {
                    callback.onRepeat();
                }
            }
        });
        animator.start();
    }

    public void pauseAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.pause();
            if (callback != null) {
                callback.onPause();
            }
        }
    }

    /** Stops and clears, without onFinished. */
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator = null;
        }
        currentFrame = -1;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (videoItem == null || currentFrame < 0 || videoItem.getWidth() <= 0 || videoItem.getHeight() <= 0) {
            return;
        }
        // Always fits the whole movie inside the view and centres it, ignoring the view's
        // scaleType, which SVGAPlayer's own view follows when it lays out the movie.
        float scale = Math.min(getWidth() / videoItem.getWidth(), getHeight() / videoItem.getHeight());
        float dx = (getWidth() - videoItem.getWidth() * scale) / 2f;
        float dy = (getHeight() - videoItem.getHeight() * scale) / 2f;
        for (SVGAVideoEntity.Sprite sprite : videoItem.getSprites()) {
            if (currentFrame >= sprite.frames.size()) {
                continue;
            }
            SVGAVideoEntity.Frame frame = sprite.frames.get(currentFrame);
            Bitmap bitmap = sprite.imageKey == null ? null : videoItem.getImages().get(sprite.imageKey);
            if (bitmap == null || frame.alpha <= 0f || frame.layout.width() <= 0 || frame.layout.height() <= 0) {
                continue;
            }
            // bitmap -> layout box -> sprite transform -> view
            src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            drawMatrix.setRectToRect(src, frame.layout, Matrix.ScaleToFit.FILL);
            drawMatrix.postConcat(frame.transform);
            drawMatrix.postScale(scale, scale);
            drawMatrix.postTranslate(dx, dy);
            paint.setAlpha((int) (255 * Math.min(1f, frame.alpha)));
            canvas.drawBitmap(bitmap, drawMatrix, paint);
        }
    }
}
