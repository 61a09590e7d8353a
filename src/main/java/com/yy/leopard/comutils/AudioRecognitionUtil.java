/*
 * Decides on a background thread whether a recording contains speech and reports the answer on the
 * main thread. An instance reads a WAV file from a Uri and skips its header, while the static
 * recognize reads a raw PCM file. Both feed hasVoice, which cuts the samples into 20 ms windows
 * and counts those whose RMS reaches VOICE_RMS. Any read failure counts as no voice, and the
 * listener is still called.
 */
package com.yy.leopard.comutils;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Tells whether a recording holds speech, before it is sent: the loudness (RMS) of its 16-bit
 * samples must pass a threshold for at least a fifth of a second. The device has no speech-to-text
 * engine, so the recognised text is empty.
 */
public class AudioRecognitionUtil {
    /** RMS of a 16-bit sample window that counts as voice. */
    static final double VOICE_RMS = 500;
    private static final int SAMPLE_RATE = 16000;
    /**
     * 16000/50 = 320, the number of samples in one window.
     */
    private static final int WINDOW = SAMPLE_RATE / 50; // 20 ms
    /**
     * Windows are counted across the whole file, not in a row: ten loud windows anywhere are
     * enough.
     */
    private static final int MIN_VOICE_WINDOWS = 10; // 200 ms

    public interface AudioRecognitionListener {
        void recognitionResult(boolean success, String text);
    }

    private final Context context;
    private final Uri uri;
    private AudioRecognitionListener listener;

    private AudioRecognitionUtil(Context context, Uri uri) {
        this.context = context.getApplicationContext();
        this.uri = uri;
    }

    /** For the WAV file at uri; the file is read when {@link #start()} runs. */
    public static AudioRecognitionUtil create(Context context, Uri uri) throws IOException {
        return new AudioRecognitionUtil(context, uri);
    }

    public void setListener(AudioRecognitionListener listener) {
        this.listener = listener;
    }

    /** Checks the file off the main thread; the listener hears on the main thread. */
    public void start() {
        // Captured once, so calling setListener after start does not change who hears this run.
        final AudioRecognitionListener l = listener;
        new Thread(() -> {
            boolean voice;
            try (InputStream in = open()) {
                // Skips 44 header bytes before reading the samples.
                voice = hasVoice(in, 44);
            } catch (IOException | RuntimeException e) {
                voice = false;
            }
            deliver(l, voice);
        }, "audio-recognition").start();
    }

    private InputStream open() throws IOException {
        // A Uri without a scheme is treated as a plain file path.
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new FileInputStream(uri.getPath());
        }
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot open " + uri);
        }
        return in;
    }

    /** The same check for a raw PCM file (16 kHz, 16-bit, mono). */
    public static void recognize(final String pcmPath, final AudioRecognitionListener listener) {
        new Thread(() -> {
            boolean voice;
            try (InputStream in = new FileInputStream(new File(pcmPath))) {
                voice = hasVoice(in, 0);
            } catch (IOException | RuntimeException e) {
                voice = false;
            }
            deliver(listener, voice);
        }, "audio-recognition").start();
    }

    private static void deliver(final AudioRecognitionListener listener, final boolean voice) {
        if (listener == null) {
            return;
        }
        // The recognised text is always empty.
        new Handler(Looper.getMainLooper()).post(() -> listener.recognitionResult(voice, ""));
    }

    /** Whether the little-endian 16-bit samples after skip header bytes hold voice. */
    static boolean hasVoice(InputStream in, int skip) throws IOException {
        long skipped = 0;
        while (skipped < skip) {
            long n = in.skip(skip - skipped);
            // A stream that ends inside the header has no samples, so the answer is no voice.
            if (n <= 0) {
                return false;
            }
            skipped += n;
        }
        byte[] buf = new byte[WINDOW * 2];
        int voiced = 0;
        int read;
        // A read of 0 or 1 bytes holds no whole sample and ends the scan. A shorter final window
        // is still judged, using its own sample count.
        while ((read = readFully(in, buf)) > 1) {
            int samples = read / 2;
            double sum = 0;
            for (int i = 0; i < samples; i++) {
                // The low byte is masked so it stays unsigned, and the high byte keeps its sign,
                // which gives the signed 16-bit value.
                short s = (short) ((buf[2 * i] & 0xff) | (buf[2 * i + 1] << 8));
                sum += (double) s * s;
            }
            // Example: a window whose samples are all ±600 has an RMS of 600, so it counts.
            // Because of the &&, a quiet window never increments voiced.
            if (Math.sqrt(sum / samples) >= VOICE_RMS && ++voiced >= MIN_VOICE_WINDOWS) {
                return true;
            }
        }
        return false;
    }

    private static int readFully(InputStream in, byte[] buf) throws IOException {
        int total = 0;
        while (total < buf.length) {
            // read may return fewer bytes than asked, so this loops; a result shorter than
            // buf.length happens only at the end of the stream.
            int n = in.read(buf, total, buf.length - total);
            if (n < 0) {
                break;
            }
            total += n;
        }
        return total;
    }
}
