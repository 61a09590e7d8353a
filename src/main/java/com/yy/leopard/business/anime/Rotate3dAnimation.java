/*
 * Builds each frame's matrix with an android.graphics.Camera: it moves along z by a share of
 * depthZ, turns about the y axis by the interpolated angle, and then divides the perspective terms
 * by density. The camera is created in initialize, which the animation framework calls before any
 * frame, and applyTransformation depends on that order. The pivot is applied last, by translating
 * the matrix, so the turn happens around (centerX, centerY) and not around the view's top-left
 * corner.
 */
package com.yy.leopard.business.anime;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Turns a view about its vertical axis through (centerX, centerY), from one angle to another in
 * degrees, like a card being flipped. depthZ pushes the view back while it turns: growing from 0
 * when reverse is set, shrinking to 0 otherwise. The depth is scaled to the screen density so the
 * turn looks the same on every screen.
 */
public class Rotate3dAnimation extends Animation {
    private final float fromDegrees;
    private final float toDegrees;
    private final float centerX;
    private final float centerY;
    private final float depthZ;
    private final boolean reverse;
    private final float density;
    private Camera camera;

    public Rotate3dAnimation(Context context, float fromDegrees, float toDegrees, float centerX, float centerY,
                             float depthZ, boolean reverse) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
        this.centerX = centerX;
        this.centerY = centerY;
        this.depthZ = depthZ;
        this.reverse = reverse;
        // A null context takes density 1, which leaves the perspective unscaled.
        this.density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        camera = new Camera();
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // Example: from 0 to 180 at interpolatedTime 0.5 gives 90, the view edge-on.
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        Matrix matrix = t.getMatrix();
        // save and restore keep each frame's moves from piling up on the reused camera.
        camera.save();
        // Example: with depthZ 300 at time 0.25, reverse gives 75 and otherwise 225.
        camera.translate(0f, 0f, depthZ * (reverse ? interpolatedTime : 1f - interpolatedTime));
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        camera.restore();
        // keep the perspective the same on dense screens
        float[] values = new float[9];
        matrix.getValues(values);
        values[Matrix.MPERSP_0] /= density;
        values[Matrix.MPERSP_1] /= density;
        matrix.setValues(values);
        // preTranslate moves the pivot to the origin before the turn and postTranslate moves it
        // back afterwards, so the point (centerX, centerY) stays in place.
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
