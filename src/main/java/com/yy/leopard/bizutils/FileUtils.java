/*
 * Resolves the app's storage folders, preferring external app storage and falling back to
 * internal, and copies and deletes files. delete and clean call each other to remove a folder tree
 * depth first.
 */
package com.yy.leopard.bizutils;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Files and folders of the app. */
public class FileUtils {

    private FileUtils() {
    }

    /** The app's root folder for its own files (external files folder when there is one). */
    public static File getRootDir() {
        Context context = UIUtils.getContext();
        // getExternalFilesDir returns null when external storage is not available, which selects
        // the internal files folder.
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    /** Folder name under root, created when missing. */
    public static File getDir(File root, String name) {
        File dir = new File(root, name);
        if (!dir.exists()) {
            // The mkdirs result is ignored, so the returned folder may still be missing; a plain
            // file with that name is returned as it is.
            dir.mkdirs();
        }
        return dir;
    }

    /** The path of folder name under the root folder, created when missing. */
    public static String getDirPath(String name) {
        return getDir(getRootDir(), name).getAbsolutePath();
    }

    public static File getCacheDir() {
        return getCacheDir(UIUtils.getContext());
    }

    /** The cache folder (external when there is one). */
    public static File getCacheDir(Context context) {
        File dir = context.getExternalCacheDir();
        return dir != null ? dir : context.getCacheDir();
    }

    /** The file name at the end of a path or url (without the query). */
    public static String getFileName(String pathOrUrl) {
        if (pathOrUrl == null) {
            return "";
        }
        String s = pathOrUrl;
        int q = s.indexOf('?');
        if (q >= 0) {
            s = s.substring(0, q);
        }
        // E.g. "a/b/c.jpg?x=1" gives "c.jpg"; a path without a slash comes back whole, and one
        // ending in a slash gives "".
        return s.substring(s.lastIndexOf('/') + 1);
    }

    /** Copies from to to; with deleteSource the source is removed afterwards. */
    public static boolean copyFile(File from, File to, boolean deleteSource) {
        if (from == null || !from.isFile() || to == null) {
            return false;
        }
        File parent = to.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Try-with-resources closes both streams even when a read or write fails.
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } catch (IOException e) {
            // A failed copy returns false and keeps the source; a partly written target may be
            // left behind.
            return false;
        }
        if (deleteSource) {
            // Whether the delete worked is not checked, so true means only that the copy
            // succeeded.
            from.delete();
        }
        return true;
    }

    public static boolean copyFile(String from, String to, boolean deleteSource) {
        return copyFile(new File(from), new File(to), deleteSource);
    }

    /** Deletes file, or a folder with everything in it. */
    public static boolean delete(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        if (file.isDirectory()) {
            // Children go first, since File.delete removes only empty folders.
            clean(file);
        }
        return file.delete();
    }

    public static boolean deleteFile(String path) {
        return path != null && delete(new File(path));
    }

    /** Deletes what folder dir holds; dir stays. */
    public static void clean(File dir) {
        // listFiles gives null for a non-folder or an I/O error, which leaves nothing to do.
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            delete(child);
        }
    }
}
