/*
 * Exercises AudioProcessor.reprocessAac under Robolectric. Without a matching .pcm beside the
 * recording, the listener gets the same File back. With one, it gets a new file whose path adds
 * ".aac" to the input path. Null or missing inputs are passed through. A shared listener collects
 * every result in a list, and the PCM case polls the main looper because that result arrives
 * later.
 */
package app.audio;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class AudioProcessorTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final List<File> results = new ArrayList<>();
    private final AudioProcessor.ResultListener listener = new AudioProcessor.ResultListener() {
        @Override
        public void onResult(File processedFile) {
            results.add(processedFile);
        }
    };

    @Test
    public void aRecordingWithoutItsPcmComesBackUnchanged() throws Exception {
        // No .pcm file shares this name, so the reply must come back synchronously with the input
        // itself.
        File aac = folder.newFile("1700000000000.aac");

        AudioProcessor.reprocessAac(aac, listener);

        assertEquals(1, results.size());
        assertSame(aac, results.get(0));
    }

    @Test
    public void aRecordingWithItsPcmIsDenoisedAndEncodedAgainBesideIt() throws Exception {
        File aac = folder.newFile("1700000000001.aac");
        // 640 times 50 gives 32000 bytes of 16-bit samples, written little-endian: low byte first,
        // then high byte.
        byte[] pcm = new byte[640 * 50];
        for (int i = 0; i < pcm.length; i += 2) {
            // A sine with amplitude 8000 stays well inside the short range.
            short sample = (short) (Math.sin(i / 20.0) * 8000);
            pcm[i] = (byte) sample;
            pcm[i + 1] = (byte) (sample >> 8);
        }
        java.nio.file.Files.write(new File(folder.getRoot(), "1700000000001.pcm").toPath(), pcm);

        AudioProcessor.reprocessAac(aac, listener);
        // Polls up to 100 times at 50 ms, about five seconds, idling the main looper each round so
        // a posted result can be delivered.
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }

        assertEquals(1, results.size());
        // The output sits beside the input with ".aac" added once more, e.g.
        // 1700000000001.aac.aac.
        assertEquals(aac.getPath() + ".aac", results.get(0).getPath());
        org.junit.Assert.assertTrue(results.get(0).exists());
        // A file at the input path plus ".pcm" must exist with exactly the generated PCM length.
        assertEquals(pcm.length, new File(aac.getPath() + ".pcm").length());
    }

    @Test
    public void aMissingRecordingIsHandedBackAsGiven() {
        AudioProcessor.reprocessAac(null, listener);
        // A File whose target does not exist comes back as given, not as null.
        AudioProcessor.reprocessAac(new File(folder.getRoot(), "gone.aac"), listener);

        assertEquals(2, results.size());
        assertNull(results.get(0));
        assertEquals("gone.aac", results.get(1).getName());
    }
}
