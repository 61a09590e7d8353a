/*
 * Holds the one renderer for the call's beauty step. The library's static initialisation runs with
 * the context before the renderer is created, and getFURenderer always returns that same instance.
 */
package com.yy.leopard;

import android.content.Context;

import com.faceunity.FURenderer;

import io.agora.capture.framework.modules.processors.IPreprocessor;

/**
 * The beauty step between the video call's camera and the engine: the camera manager passes each
 * frame through it, and the call reaches its renderer to watch whether a face is in the picture.
 */
public class PreprocessorFaceUnity implements IPreprocessor {

    private final FURenderer mFURenderer;

    public PreprocessorFaceUnity(Context context) {
        FURenderer.initFURenderer(context);
        mFURenderer = new FURenderer();
    }

    public FURenderer getFURenderer() {
        return mFURenderer;
    }
}
