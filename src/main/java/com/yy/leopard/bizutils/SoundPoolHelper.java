/*
 * Plays short sounds through one SoundPool of at most four streams, each sound keyed by a name.
 * The sounds map turns a name into a sample id. The streams map keeps the last stream each name
 * started, so stop can end it. The pending map holds a play that waits for a file sample to finish
 * loading, and the load listener runs it only when the load succeeded.
 */
package com.yy.leopard.bizutils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.util.HashMap;
import java.util.Map;

/** Short sounds by name: loaded once, played with a loop count. */
public class SoundPoolHelper {
    private final SoundPool pool;
    private final Map<String, Integer> sounds = new HashMap<>();
    private final Map<String, Integer> streams = new HashMap<>();
    private final Map<Integer, Runnable> pending = new HashMap<>();

    public SoundPoolHelper() {
        pool = new SoundPool.Builder()
                .setMaxStreams(4)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build())
                .build();
        pool.setOnLoadCompleteListener((p, sampleId, status) -> {
            // The waiting play is removed as it is taken, so it runs at most once per sample id;
            // status 0 is SoundPool's success code, so after a failed load the play is silently
            // dropped.
            Runnable r = pending.remove(sampleId);
            if (r != null && status == 0) {
                r.run();
            }
        });
    }

    /** Loads the raw resource rawId under name. */
    public void load(Context context, String name, int rawId) {
        sounds.put(name, pool.load(context, rawId, 1));
    }

    /** Plays the sound name (loop: repeats, -1 forever). */
    public void play(String name, int loop) {
        play(name, loop, 1f);
    }

    /** Plays the sound name, or the file at that path (loaded on first use), at volume. */
    public void play(String name, int loop, float volume) {
        Integer id = sounds.get(name);
        if (id == null) {
            // A name with no resource loaded under it is treated as a file path; the play goes
            // into pending because a sample cannot play until its load has completed.
            id = pool.load(name, 1);
            sounds.put(name, id);
            final int soundId = id;
            pending.put(soundId, () -> streams.put(name, pool.play(soundId, volume, volume, 1, loop, 1f)));
            return;
        }
        // Overwrites any stream id stored earlier under name, so stop afterwards ends only the
        // newest stream.
        streams.put(name, pool.play(id, volume, volume, 1, loop, 1f));
    }

    public void stop(String name) {
        Integer stream = streams.remove(name);
        if (stream != null) {
            pool.stop(stream);
        }
    }

    public void release() {
        pool.release();
        sounds.clear();
        streams.clear();
    }
}
