/*
 * Checks FileUtil.refreshFileList against a JUnit temporary folder, which the rule creates fresh
 * for each test and deletes afterwards. One test lays empty files in the root and in a subfolder
 * and compares the AudioBeans it gets back; the other passes a path that names nothing.
 */
package com.example.audiorecorder.utils;

import com.example.audiorecorder.model.AudioBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

@RunWith(RobolectricTestRunner.class)
public class FileUtilTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void refreshFileListCollectsRecordingsOfTheSupportedTypesInSubfolders() throws Exception {
        folder.newFile("a.amr");
        folder.newFile("b.m4a");
        folder.newFile("c.mp3");
        folder.newFile("upper.AMR");
        folder.newFolder("sub");
        File nested = folder.newFile("sub/d.3gp");

        List<AudioBean> found = FileUtil.refreshFileList(folder.getRoot().getPath());

        List<String> names = new ArrayList<>();
        for (AudioBean bean : found) {
            // Only beans under the temporary root count, so results from anywhere else never reach
            // the comparison.
            if (bean.getPath().startsWith(folder.getRoot().getPath())) {
                names.add(bean.getTag());
                if (bean.getTag().equals("d")) {
                    assertEquals(nested.getAbsolutePath(), bean.getPath());
                    // The file is created empty, and its bean is expected to report a length of 0.
                    assertEquals(0, bean.getLength());
                }
            }
        }
        Collections.sort(names);
        // Sorting makes the listing order irrelevant; c.mp3 and upper.AMR are expected to be left
        // out, and d comes from the subfolder.
        assertEquals(java.util.Arrays.asList("a", "b", "d"), names);
    }

    @Test
    public void refreshFileListGivesNullForAPathThatIsNoFolder() {
        assertNull(FileUtil.refreshFileList(new File(folder.getRoot(), "missing").getPath()));
    }
}
