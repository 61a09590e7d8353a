/*
 * Copies one regular file byte for byte in 8 KB chunks, creating the target folder first, and
 * reports the outcome as a boolean instead of throwing.
 */
package com.yy.util.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File copying.
 */
public class StorageUtils {

    /**
     * Copies {@code src} to {@code dest}, creating its folder. An existing {@code dest} is kept
     * unless {@code overwrite} is set. Returns whether {@code dest} now holds the copy.
     */
    public static boolean copyFile(File src, File dest, boolean overwrite) {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        // A refused overwrite returns false just as a failed copy does.
        if (dest.exists() && !overwrite) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            // The result of mkdirs is not checked. If the folder is still missing, opening the
            // output stream throws, and the catch returns false.
            parent.mkdirs();
        }
        byte[] buffer = new byte[8192];
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // The streams close after this value is set; an IOException thrown while closing still
            // turns the result into false.
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
