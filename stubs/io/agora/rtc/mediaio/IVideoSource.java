// Stands in for io.agora.rtc.mediaio.IVideoSource of the Agora RTC SDK (needs native libraries and Agora's servers).
package io.agora.rtc.mediaio;

/** A custom source of the local video frames (for example a beauty filter's output). */
public interface IVideoSource {
}
