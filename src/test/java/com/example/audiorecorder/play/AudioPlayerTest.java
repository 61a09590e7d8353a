/*
 * Tests AudioPlayer against Robolectric's ShadowMediaPlayer. Each test registers fake media,
 * starts AudioBean clips and records every status or error callback as "STATUS tag" in one list,
 * then compares that sequence. Callbacks after start run on the main looper, so tests idle it to
 * deliver them, and idleFor advances looper time for progress ticks and scheduled errors. tearDown
 * resets the static intercept flag and reason in AudioRecordConstant, because they are shared by
 * every player in the process.
 */
package com.example.audiorecorder.play;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;

import com.example.audiorecorder.model.AudioBean;
import com.example.audiorecorder.utils.AudioRecordConstant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AudioPlayerTest {
    private static final String FIRST = "http://media.example/voice/1.aac";
    private static final String SECOND = "http://media.example/voice/2.aac";

    private final AudioPlayer player = new AudioPlayer();
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        for (String url : Arrays.asList(FIRST, SECOND)) {
            // Registers both URLs as 12000 ms clips with no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
                    new ShadowMediaPlayer.MediaInfo(12000, 0));
        }
        player.setAudioPlayStatusListener(new AudioPlayStatusListener() {
            @Override
            public void audioPlayStatus(AudioPlayStatus status, String tag) {
                events.add(status + " " + tag);
            }

            @Override
            public void onError(AudioPlayError error, String tag) {
                events.add(error + " " + tag);
            }
        });
    }

    @After
    public void tearDown() {
        AudioRecordConstant.isInterceptPlay = false;
        AudioRecordConstant.interceptReason = null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aClipIsPreparedThenPlaysPausesResumesAndStops() {
        player.start(new AudioBean(FIRST, "3"));
        // start reports PREPARE synchronously; PLAYING needs the looper to run the prepared
        // callback.
        assertEquals(Arrays.asList("PREPARE 3"), events);
        idle();
        assertEquals("PLAYING 3", events.get(events.size() - 1));
        assertTrue(player.isPlaying());

        player.pause();
        // Starting the same clip after a pause resumes it and reports PLAYING again, with no new
        // PREPARE.
        player.start(new AudioBean(FIRST, "3"));
        player.stop();

        assertEquals(Arrays.asList("PREPARE 3", "PLAYING 3", "PAUSE 3", "PLAYING 3", "STOPED 3"), events);
        // Duration reads 0 once stopped, not the clip's 12000 ms.
        assertEquals(0, player.getDuration());
    }

    @Test
    public void startingAnotherClipStopsTheOneBeforeIt() {
        player.start(new AudioBean(FIRST, "1"));
        idle();
        player.start(new AudioBean(SECOND, "2"));
        idle();

        // Switching clips reports STOPED for the old tag before PREPARE for the new one.
        assertEquals(Arrays.asList("PREPARE 1", "PLAYING 1", "STOPED 1", "PREPARE 2", "PLAYING 2"), events);
    }

    @Test
    public void progressIsReportedWhilePlaying() {
        final List<Float> fractions = new ArrayList<>();
        player.setProgressListener(new AudioProgressListener() {
            @Override
            public void progress(int current, int duration, float progress) {
                // The duration comes from the registered media info.
                assertEquals(12000, duration);
                fractions.add(progress);
            }
        });
        player.start(new AudioBean(FIRST, "1"));
        idle();

        // One second of looper time is 1000 of 12000 ms, about 0.083, so the last fraction must
        // lie above 0 and under the 0.2 bound, with at least four reports in that second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));

        assertTrue(fractions.size() >= 4);
        float last = fractions.get(fractions.size() - 1);
        assertTrue("progress " + last, last > 0f && last < 0.2f);
    }

    @Test
    public void aClipThatKeepsFailingIsRetriedThenReportedAsAnError() {
        String broken = "http://media.example/voice/broken.aac";
        ShadowMediaPlayer.MediaInfo failing = new ShadowMediaPlayer.MediaInfo(12000, 0);
        // The clip fails 500 ms into playback with an unknown error.
        failing.scheduleErrorAtOffset(500, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(broken)), failing);

        player.start(new AudioBean(broken, "4"));
        // Ten seconds of looper time leave room for the retries before the final error report.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));

        assertEquals("ERROR 4", events.get(events.size() - 1));
        assertFalse(player.isPlaying());
    }

    @Test
    public void anEmptyPathIsReportedAsAPathError() {
        player.start(new AudioBean("", "5"));

        // An empty path fails at once with PATH_ERROR alone; no PREPARE is reported.
        assertEquals(Arrays.asList("PATH_ERROR 5"), events);
    }

    @Test
    public void nothingPlaysWhilePlaybackIsInterceptedAndTheReasonIsShown() {
        AudioRecordConstant.isInterceptPlay = true;
        AudioRecordConstant.interceptReason = "通话中，无法播放";

        player.start(new AudioBean(FIRST, "1"));
        idle();

        // While playback is intercepted no status or error callback fires; the only output is a
        // toast showing the reason.
        assertTrue(events.isEmpty());
        assertEquals("通话中，无法播放", ShadowToast.getTextOfLatestToast());
    }
}
