/*
 * Reads a bundled asset fully into memory in 4 KB chunks, decodes it as UTF-8, and turns any read
 * failure into null.
 */
package com.yy.util.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads bundled assets.
 */
public class ResourceUtils {

    /** The asset's text as UTF-8; null when it is missing. */
    public static String readAssets2String(String assetName) {
        try (InputStream in = YYKit.getApp().getAssets().open(assetName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decodes only after all bytes are collected, so a multi-byte character split across
            // two chunks is still read whole.
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }
}
