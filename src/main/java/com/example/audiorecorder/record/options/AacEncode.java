/*
 * Wraps one MediaCodec AAC encoder. The constructor configures and starts it,
 * dstAudioFormatFromPCM is called once per PCM frame, and close must come last.
 * presentationTimeUs, bufferInfo and outputStream persist between calls, so one instance serves
 * one continuous stream.
 */
package com.example.audiorecorder.record.options;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Encodes 16-bit mono PCM at {@link AudioUtils#SAMPLE_RATE} to AAC-LC with the platform encoder.
 * Every buffer the encoder gives back is framed with a 7-byte ADTS header, so the output can be
 * written straight to a .aac file. The encoder's first buffer is its 2-byte configuration, which
 * comes out as 9 bytes: callers skip output of that length.
 */
public class AacEncode {
    private static final int BIT_RATE = 32000;
    private static final long TIMEOUT_US = 10000;
    /** Index of 16000 Hz ({@link AudioUtils#SAMPLE_RATE}) in the ADTS table of sampling rates */
    private static final int FREQ_INDEX = 8;

    private final MediaCodec mediaCodec;
    private final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    private final ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    private long presentationTimeUs;

    public AacEncode() throws IOException {
        mediaCodec = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC);
        MediaFormat format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, AudioUtils.SAMPLE_RATE, 1);
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE);
        // Asks for input buffers of 4096 bytes; the feeding loop splits any larger frame across
        // several buffers.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 4096);
        mediaCodec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        mediaCodec.start();
    }

    /**
     * Feeds one PCM frame to the encoder and returns the AAC frames that are ready, each with its
     * ADTS header (often none for the first frames, as the encoder works a few frames behind).
     */
    public byte[] dstAudioFormatFromPCM(byte[] pcm) {
        // the frame goes in as many input buffers as it needs
        int offset = 0;
        while (offset < pcm.length) {
            int inputIndex = mediaCodec.dequeueInputBuffer(TIMEOUT_US);
            // When no input buffer frees up within TIMEOUT_US, the rest of this frame is not
            // queued.
            if (inputIndex < 0) {
                break;
            }
            ByteBuffer inputBuffer = mediaCodec.getInputBuffer(inputIndex);
            inputBuffer.clear();
            int length = Math.min(inputBuffer.remaining(), pcm.length - offset);
            inputBuffer.put(pcm, offset, length);
            mediaCodec.queueInputBuffer(inputIndex, 0, length, presentationTimeUs, 0);
            // For example, 640 bytes is 320 samples, which advances the timestamp by 20000 us.
            offset += length;
            // two bytes a sample, one channel
            presentationTimeUs += length * 1000000L / (2L * AudioUtils.SAMPLE_RATE);
        }
        outputStream.reset();
        // A zero timeout collects only what is ready now. Any negative index, including the
        // format-changed notice, ends the loop, and later output is picked up on the next call.
        int outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
        while (outputIndex >= 0) {
            ByteBuffer outputBuffer = mediaCodec.getOutputBuffer(outputIndex);
            outputBuffer.position(bufferInfo.offset);
            outputBuffer.limit(bufferInfo.offset + bufferInfo.size);
            // The seven header bytes come first, then the encoded payload, copied in at offset 7.
            byte[] frame = new byte[bufferInfo.size + 7];
            addAdtsHeader(frame, frame.length);
            outputBuffer.get(frame, 7, bufferInfo.size);
            outputStream.write(frame, 0, frame.length);
            mediaCodec.releaseOutputBuffer(outputIndex, false);
            outputIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 0);
        }
        return outputStream.toByteArray();
    }

    /** ADTS header of an AAC-LC mono frame of packetLength bytes (header included). */
    private static void addAdtsHeader(byte[] packet, int packetLength) {
        int profile = 2; // AAC LC
        int channelConfig = 1;
        packet[0] = (byte) 0xFF;
        packet[1] = (byte) 0xF9;
        // profile - 1 puts LC as 1 in the top two bits; with FREQ_INDEX 8 and mono, this byte is
        // 96.
        packet[2] = (byte) (((profile - 1) << 6) + (FREQ_INDEX << 2) + (channelConfig >> 2));
        // The 13-bit length is split over three bytes: its top 2 bits here, bits 3 to 10 in the
        // next byte and its low 3 bits in the one after. A 9-byte packet gives 64, 1 and 63 for
        // these three bytes.
        packet[3] = (byte) (((channelConfig & 3) << 6) + (packetLength >> 11));
        packet[4] = (byte) ((packetLength & 0x7FF) >> 3);
        packet[5] = (byte) (((packetLength & 7) << 5) + 0x1F);
        packet[6] = (byte) 0xFC;
    }

    public void close() {
        try {
            mediaCodec.stop();
        } finally {
            // release sits in finally, so the codec is released even if stop throws.
            mediaCodec.release();
        }
    }
}
