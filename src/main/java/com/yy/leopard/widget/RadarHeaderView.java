/*
 * Draws two concentric rings and moves up to seven round head images around them. setData adds the
 * images and gives each one a ring and a starting angle chosen at random from fixed slots.
 * onMeasure derives the outer radius from the width and uses margins to centre every image on the
 * rings' centre. startAnim then moves each image along its ring by translation on a countdown
 * timer, the inner ring one way and the outer ring the other, and recycle stops the timer and
 * releases the images.
 */
package com.yy.leopard.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.image.ImageLoader;

import com.yy.leopard.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 等待匹配的时候的圆圈
 */
public class RadarHeaderView extends FrameLayout {
    private Paint paint;
    /**
     * Heads in the order they were added, read by timer ticks, onMeasure and recycle.
     */
    private List<HeadView> imageViews;
    private CountDownTimer timer;

    private int imageSize;
    private int spacing;

    private int cx, cy;

    private int width, height;

    /**
     * Outer ring radius in px, 200 until an exact width in onMeasure replaces it; the inner ring
     * lies spacing px inside it.
     */
    private int radius = 200;

    private Random random;


    public class HeadView {
        public float angle;
        public ImageView head;
        /**
         * 1 puts the head on the inner ring with its angle increasing; 2 puts it on the outer ring
         * with its angle decreasing.
         */
        public int num;

        private HeadView() {}
    }

    public RadarHeaderView(@NonNull Context context) {
        this(context, null);
    }

    public RadarHeaderView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarHeaderView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip onDraw by default, so without this the rings would not be drawn.
        setWillNotDraw(false);
        init(context);
    }

    private void init(Context context) {
        random = new Random();
        imageViews = new ArrayList<>();
        imageSize = dip2px(32);
        spacing = dip2px(38);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dip2px(1));
        paint.setColor(Color.parseColor("#80ffffff"));
    }

    public void recycle() {
        stopAnim();
        if (imageViews!=null&&imageViews.size()>0){
            for(HeadView im : imageViews){
                // The images are released and the list emptied, but the ImageViews stay attached
                // until the next setData removes them.
                im.head.setImageDrawable(null);
            }
            imageViews.clear();
        }
    }

    public void setData(List<String> list) {
        // A null or empty list leaves the current heads untouched.
        if (list != null && list.size() > 0) {
            removeAllViews();
            List<Integer> angle1s = new ArrayList<>();
            List<Integer> angle2s = new ArrayList<>();

            // Three inner slots and four outer slots allow at most seven heads, and since each
            // slot is removed once taken, no two heads share one.
            angle1s.add(30);
            angle1s.add(180);
            angle1s.add(270);
            angle2s.add(60);
            angle2s.add(150);
            angle2s.add(210);
            angle2s.add(330);
            int angle1MaxCount = 1;
            // Indices 0 through angle1MaxCount prefer the inner ring: 3 items give 1, so two inner
            // heads and one outer; 7 items give (int)(7/3f) = 2, so three inner and four outer.
            if (list.size() > 3) {
                angle1MaxCount = (int) (list.size() / 3f);
            }
            imageViews.clear();
            // All heads share this one params object, so the margins set in onMeasure apply to
            // every head at once.
            LayoutParams layoutParams = new LayoutParams(imageSize, imageSize);
            layoutParams.leftMargin = radius;
            layoutParams.topMargin = radius;
            for (int i = 0; i < list.size(); i++) {
                // Once all seven slots are taken, the remaining urls are ignored.
                if (angle1s.size() == 0 && angle2s.size() == 0) {
                    break;
                }
                ImageView img = new ImageView(getContext());
                ImageLoader.getInstance().loadPlaceholder(getContext(),list.get(i),img,0,0);
                img.setBackgroundResource(R.drawable.shape_circle_stroke_875eec);
                img.setPadding(dip2px(1),dip2px(1),dip2px(1),dip2px(1));
                this.addView(img, layoutParams);

                HeadView headView = new HeadView();
                headView.head = img;

                // When the preferred set is empty the head falls back to the other ring; with 10
                // items, the fourth head (i = 3) goes to the outer ring.
                if (i <= angle1MaxCount) {
                    if (angle1s.size() > 0) {
                        headView.num = 1;
                        int index = random.nextInt(angle1s.size());
                        headView.angle = angle1s.remove(index);
                    } else {
                        headView.num = 2;
                        int index = random.nextInt(angle2s.size());
                        headView.angle = angle2s.remove(index);
                    }
                } else {
                    if (angle2s.size() > 0) {
                        headView.num = 2;
                        int index = random.nextInt(angle2s.size());
                        headView.angle = angle2s.remove(index);
                    } else {
                        headView.num = 1;
                        int index = random.nextInt(angle1s.size());
                        headView.angle = angle1s.remove(index);
                    }
                }
                imageViews.add(headView);
            }
        }
    }

    public int dip2px(float value) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 32 dp at density 2.5 gives 80 + 0.5, which truncates to 80.
        return (int) (value * scale + 0.5f);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.drawCircle(cx, cy, radius - spacing, paint);
    }

    public void startAnim() {
        stopAnim();
        // 30 s at one tick per 40 ms gives 750 ticks of one degree each, about two full turns; the
        // heads then stay where they are until startAnim is called again.
        timer = new CountDownTimer(30 * 1000, 40) {

            @Override
            public void onTick(long p0) {
                for (HeadView v : imageViews) {
                    int num = v.num;
                    if (num == 1) {
                        v.angle += 1;
                        if (v.angle > 360){
                            v.angle-=360;
                        }
                    } else {
                        v.angle -= 1;
                        if (v.angle<0){
                            v.angle=360+v.angle;
                        }
                    }
                    setTrans(v.head, num, v.angle);
                }
            }

            @Override
            public void onFinish() {

            }
        };
        timer.start();
    }

    private void setTrans(View view, int num, float angle) {
        // Angle 0 puts the head straight below the centre because positive Y points down, and 90
        // puts it to the right, so a rising angle runs counter-clockwise on screen; for example,
        // angle 90 on an outer ring of radius 200 gives translation (200, 0).
        double s = angle * Math.PI / 180.0;
        view.setTranslationX((float) (Math.sin(s) * (radius - (num == 1 ? spacing : 0))));
        view.setTranslationY((float) (Math.cos(s) * (radius - (num == 1 ? spacing : 0))));
    }

    public void stopAnim() {
        if (timer != null) {
            timer.cancel();
            // Clearing the reference makes a second call do nothing.
            timer = null;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        // Without an exact width the view wraps the outer ring plus one head: radius 200 gives 400
        // + imageSize.
        width = radius * 2 + imageSize;
        if (mode == MeasureSpec.EXACTLY) {
            width = MeasureSpec.getSize(widthMeasureSpec);
            // An exact width sets the radius so a head centred on the outer ring just fits: width
            // 600 with imageSize 96 gives radius 252.
            radius = (width - imageSize) / 2;
        }
        int mode1 = MeasureSpec.getMode(heightMeasureSpec);
        height = radius * 2 + imageSize;
        if (mode1 == MeasureSpec.EXACTLY) {
            height = MeasureSpec.getSize(heightMeasureSpec);
            // An exact height sets the view height and centre y, while the radius is still taken
            // from the width.
            if (height < width) {
                radius = (width - imageSize) / 2;
            }
        }

        cx = width / 2;
        cy = height / 2;
        // Heads are centred on the same point as the rings.
        for (HeadView v : imageViews) {
            // The cast holds because setData added each head with this frame's LayoutParams.
            LayoutParams lp = (LayoutParams) v.head.getLayoutParams();
            lp.leftMargin = cx - imageSize / 2;
            lp.topMargin = cy - imageSize / 2;
        }
        // Children are measured against the computed size, with the incoming modes kept.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, mode), MeasureSpec.makeMeasureSpec(height, mode1));
    }

}
