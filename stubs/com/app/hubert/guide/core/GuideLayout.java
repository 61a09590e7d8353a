// Stands in for the NewbieGuide library's overlay view (not served by any registry).
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;

/** One page on screen: the dim colour with the highlights cut out, relative guides and the page layout. */
@SuppressLint("ViewConstructor")
class GuideLayout extends FrameLayout {

    private final GuidePage page;
    private final Controller controller;
    private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

    GuideLayout(Context context, GuidePage page, Controller controller) {
        super(context);
        this.page = page;
        this.controller = controller;
        setWillNotDraw(false);
        setClickable(true);
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    void inflatePage() {
        if (page.getLayoutResId() != 0) {
            View view = LayoutInflater.from(getContext()).inflate(page.getLayoutResId(), this, false);
            addView(view);
            int[] ids = page.getClickToDismissIds();
            if (ids != null) {
                for (int id : ids) {
                    View v = view.findViewById(id);
                    if (v != null) {
                        v.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View clicked) {
                                controller.onPageDone();
                            }
                        });
                    }
                }
            }
            if (page.getOnLayoutInflatedListener() != null) {
                page.getOnLayoutInflatedListener().onLayoutInflated(view, controller);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                for (HighLight h : page.getHighLights()) {
                    HighlightOptions options = h.getOptions();
                    if (options != null && options.getRelativeGuide() != null) {
                        options.getRelativeGuide().attach(GuideLayout.this, h.getRectF(GuideLayout.this));
                    }
                }
            }
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(page.getBackgroundColor());
        for (HighLight h : page.getHighLights()) {
            RectF rect = h.getRectF(this);
            switch (h.getShape()) {
                case CIRCLE:
                    canvas.drawCircle(rect.centerX(), rect.centerY(), Math.max(rect.width(), rect.height()) / 2f, clear);
                    break;
                default:
                    canvas.drawRoundRect(rect, h.getRound(), h.getRound(), clear);
                    break;
            }
            HighlightOptions options = h.getOptions();
            if (options != null && options.getOnHighlightDrewListener() != null) {
                options.getOnHighlightDrewListener().onHighlightDrew(canvas, rect);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (HighLight h : page.getHighLights()) {
                HighlightOptions options = h.getOptions();
                if (options != null && options.getOnClickListener() != null
                        && h.getRectF(this).contains(event.getX(), event.getY())) {
                    options.getOnClickListener().onClick(h.getView());
                    return true;
                }
            }
            if (page.isEverywhereCancelable()) {
                controller.onPageDone();
            }
        }
        return true;
    }
}
