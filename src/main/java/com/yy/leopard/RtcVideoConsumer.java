package com.yy.leopard;

import io.agora.rtc.mediaio.IVideoSource;

/**
 * The video call's own source of local frames for the engine: frames come from the camera manager
 * (after the beauty step) rather than from the engine's camera.
 */
public class RtcVideoConsumer implements IVideoSource {
}
