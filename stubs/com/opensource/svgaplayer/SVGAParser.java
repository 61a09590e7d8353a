// Stands in for SVGAPlayer's SVGAParser (com.opensource.svgaplayer, not served by any registry).
package com.opensource.svgaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Reads SVGA movies from a URL or a stream on a background thread and hands the result to the
 * completion on the main thread. Both forms of the format are read: the 2.x form (a deflated
 * protocol-buffer movie with PNG images inside) and the 1.x form (a zip holding movie.binary or
 * movie.spec and the PNG images). Shapes and masks are not drawn; image sprites are.
 */
public class SVGAParser {

    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * The context is ignored here, whereas SVGAPlayer's parser uses it for its file cache and for
     * reading assets.
     */
    public SVGAParser(Context context) {
    }

    /**
     * Downloads and decodes again on every call, whereas SVGAPlayer's parser keeps downloaded
     * movies in a cache keyed by the URL.
     */
    public void decodeFromURL(final URL url, final ParseCompletion callback) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection connection = null;
                try {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(30000);
                    try (InputStream in = connection.getInputStream()) {
                        deliver(decode(readAll(in)), callback);
                    }
                } catch (IOException | RuntimeException e) {
                    deliver(null, callback);
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        });
    }

    /**
     * The cacheKey argument is ignored, so nothing is cached, whereas SVGAPlayer's parser uses it
     * as the key of its cache of decoded movies.
     */
    public void decodeFromInputStream(final InputStream inputStream, final String cacheKey, final ParseCompletion callback,
                                      final boolean closeInputStream) {
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    deliver(decode(readAll(inputStream)), callback);
                } catch (IOException | RuntimeException e) {
                    deliver(null, callback);
                } finally {
                    if (closeInputStream) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                            // nothing left to do
                        }
                    }
                }
            }
        });
    }

    private void deliver(final SVGAVideoEntity entity, final ParseCompletion callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (callback == null) {
                    return;
                }
                if (entity != null) {
                    callback.onComplete(entity);
                } else {
                    callback.onError();
                }
            }
        });
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** The movie in bytes, or null when they are no SVGA movie. */
    static SVGAVideoEntity decode(byte[] bytes) {
        if (bytes.length < 4) {
            return null;
        }
        try {
            if (bytes[0] == 'P' && bytes[1] == 'K') {
                return decodeZip(bytes);
            }
            return decodeMovie(inflate(bytes), null);
        } catch (IOException | DataFormatException | JSONException | RuntimeException e) {
            return null;
        }
    }

    private static byte[] inflate(byte[] bytes) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream(bytes.length * 2);
        byte[] buffer = new byte[8192];
        while (!inflater.finished()) {
            int n = inflater.inflate(buffer);
            if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                break;
            }
            out.write(buffer, 0, n);
        }
        inflater.end();
        return out.toByteArray();
    }

    private static SVGAVideoEntity decodeZip(byte[] bytes) throws IOException, JSONException {
        Map<String, byte[]> files = new HashMap<>();
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                if (!entry.isDirectory() && !name.contains("..")) {
                    files.put(name.substring(name.lastIndexOf('/') + 1), readAll(zip));
                }
            }
        }
        if (files.containsKey("movie.binary")) {
            return decodeMovie(files.get("movie.binary"), files);
        }
        byte[] spec = files.get("movie.spec");
        return spec == null ? null : decodeSpec(new JSONObject(new String(spec, "UTF-8")), files);
    }

    // ---------------------------------------------------------------- 1.x JSON spec

    private static SVGAVideoEntity decodeSpec(JSONObject spec, Map<String, byte[]> files) throws JSONException {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        JSONObject movie = spec.getJSONObject("movie");
        JSONObject viewBox = movie.optJSONObject("viewBox");
        if (viewBox != null) {
            entity.width = (float) viewBox.optDouble("width", 0);
            entity.height = (float) viewBox.optDouble("height", 0);
        }
        entity.fps = movie.optInt("fps", 20);
        entity.frames = movie.optInt("frames", 0);
        JSONObject images = spec.optJSONObject("images");
        if (images != null) {
            for (Iterator<String> it = images.keys(); it.hasNext(); ) {
                String key = it.next();
                byte[] png = files.get(images.getString(key) + ".png");
                if (png == null) {
                    png = files.get(key + ".png");
                }
                putImage(entity, key, png);
            }
        }
        JSONArray sprites = spec.optJSONArray("sprites");
        for (int i = 0; sprites != null && i < sprites.length(); i++) {
            JSONObject s = sprites.getJSONObject(i);
            SVGAVideoEntity.Sprite sprite = new SVGAVideoEntity.Sprite();
            sprite.imageKey = s.optString("imageKey");
            JSONArray frames = s.optJSONArray("frames");
            for (int f = 0; frames != null && f < frames.length(); f++) {
                JSONObject fo = frames.getJSONObject(f);
                SVGAVideoEntity.Frame frame = new SVGAVideoEntity.Frame();
                frame.alpha = (float) fo.optDouble("alpha", 0);
                JSONObject layout = fo.optJSONObject("layout");
                if (layout != null) {
                    float x = (float) layout.optDouble("x", 0);
                    float y = (float) layout.optDouble("y", 0);
                    frame.layout.set(x, y, x + (float) layout.optDouble("width", 0), y + (float) layout.optDouble("height", 0));
                }
                JSONObject t = fo.optJSONObject("transform");
                if (t != null) {
                    setTransform(frame, (float) t.optDouble("a", 1), (float) t.optDouble("b", 0), (float) t.optDouble("c", 0),
                            (float) t.optDouble("d", 1), (float) t.optDouble("tx", 0), (float) t.optDouble("ty", 0));
                }
                sprite.frames.add(frame);
            }
            entity.sprites.add(sprite);
        }
        return entity;
    }

    // ---------------------------------------------------------------- 2.x protocol buffer

    /** Reads protocol-buffer fields: varints, 32-bit floats and length-delimited blocks. */
    private static final class Proto {
        final byte[] buf;
        int pos;
        final int end;

        Proto(byte[] buf, int start, int end) {
            this.buf = buf;
            this.pos = start;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        long varint() {
            long result = 0;
            int shift = 0;
            while (true) {
                byte b = buf[pos++];
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
                shift += 7;
            }
        }

        float fixed32Float() {
            int bits = (buf[pos] & 0xff) | (buf[pos + 1] & 0xff) << 8 | (buf[pos + 2] & 0xff) << 16 | (buf[pos + 3] & 0xff) << 24;
            pos += 4;
            return Float.intBitsToFloat(bits);
        }

        Proto block() {
            int length = (int) varint();
            Proto inner = new Proto(buf, pos, pos + length);
            pos += length;
            return inner;
        }

        String string() {
            Proto b = block();
            return new String(buf, b.pos, b.end - b.pos, java.nio.charset.StandardCharsets.UTF_8);
        }

        byte[] bytes() {
            Proto b = block();
            byte[] out = new byte[b.end - b.pos];
            System.arraycopy(buf, b.pos, out, 0, out.length);
            return out;
        }

        void skip(int wireType) {
            switch (wireType) {
                case 0:
                    varint();
                    break;
                case 1:
                    pos += 8;
                    break;
                case 2:
                    block();
                    break;
                case 5:
                    pos += 4;
                    break;
                default:
                    throw new IllegalStateException("wire type " + wireType);
            }
        }
    }

    private static SVGAVideoEntity decodeMovie(byte[] bytes, Map<String, byte[]> files) {
        SVGAVideoEntity entity = new SVGAVideoEntity();
        Proto movie = new Proto(bytes, 0, bytes.length);
        while (movie.more()) {
            int tag = (int) movie.varint();
            int field = tag >>> 3;
            int wire = tag & 7;
            if (field == 2 && wire == 2) {
                readParams(movie.block(), entity);
            } else if (field == 3 && wire == 2) {
                Proto image = movie.block();
                String key = null;
                byte[] data = null;
                while (image.more()) {
                    int t = (int) image.varint();
                    if (t >>> 3 == 1 && (t & 7) == 2) {
                        key = image.string();
                    } else if (t >>> 3 == 2 && (t & 7) == 2) {
                        data = image.bytes();
                    } else {
                        image.skip(t & 7);
                    }
                }
                if (key != null) {
                    if (files != null && data != null && files.containsKey(new String(data, java.nio.charset.StandardCharsets.UTF_8) + ".png")) {
                        data = files.get(new String(data, java.nio.charset.StandardCharsets.UTF_8) + ".png");
                    }
                    putImage(entity, key, data);
                }
            } else if (field == 4 && wire == 2) {
                entity.sprites.add(readSprite(movie.block()));
            } else {
                movie.skip(wire);
            }
        }
        return entity.frames > 0 ? entity : null;
    }

    private static void readParams(Proto p, SVGAVideoEntity entity) {
        while (p.more()) {
            int tag = (int) p.varint();
            int field = tag >>> 3;
            int wire = tag & 7;
            if (field == 1 && wire == 5) {
                entity.width = p.fixed32Float();
            } else if (field == 2 && wire == 5) {
                entity.height = p.fixed32Float();
            } else if (field == 3 && wire == 0) {
                entity.fps = (int) p.varint();
            } else if (field == 4 && wire == 0) {
                entity.frames = (int) p.varint();
            } else {
                p.skip(wire);
            }
        }
    }

    private static SVGAVideoEntity.Sprite readSprite(Proto p) {
        SVGAVideoEntity.Sprite sprite = new SVGAVideoEntity.Sprite();
        while (p.more()) {
            int tag = (int) p.varint();
            int field = tag >>> 3;
            int wire = tag & 7;
            if (field == 1 && wire == 2) {
                sprite.imageKey = p.string();
            } else if (field == 2 && wire == 2) {
                sprite.frames.add(readFrame(p.block()));
            } else {
                p.skip(wire);
            }
        }
        return sprite;
    }

    private static SVGAVideoEntity.Frame readFrame(Proto p) {
        SVGAVideoEntity.Frame frame = new SVGAVideoEntity.Frame();
        float[] t = {1, 0, 0, 1, 0, 0};
        while (p.more()) {
            int tag = (int) p.varint();
            int field = tag >>> 3;
            int wire = tag & 7;
            if (field == 1 && wire == 5) {
                frame.alpha = p.fixed32Float();
            } else if (field == 2 && wire == 2) {
                float[] box = new float[4];
                readFloats(p.block(), box);
                frame.layout.set(box[0], box[1], box[0] + box[2], box[1] + box[3]);
            } else if (field == 3 && wire == 2) {
                t = new float[]{0, 0, 0, 0, 0, 0};
                readFloats(p.block(), t);
            } else {
                p.skip(wire);
            }
        }
        setTransform(frame, t[0], t[1], t[2], t[3], t[4], t[5]);
        return frame;
    }

    /** Fields 1..n of a message of floats, into values (missing ones keep their value). */
    private static void readFloats(Proto p, float[] values) {
        while (p.more()) {
            int tag = (int) p.varint();
            int field = tag >>> 3;
            if ((tag & 7) == 5 && field >= 1 && field <= values.length) {
                values[field - 1] = p.fixed32Float();
            } else {
                p.skip(tag & 7);
            }
        }
    }

    private static void setTransform(SVGAVideoEntity.Frame frame, float a, float b, float c, float d, float tx, float ty) {
        frame.transform.setValues(new float[]{a, c, tx, b, d, ty, 0, 0, 1});
    }

    private static void putImage(SVGAVideoEntity entity, String key, byte[] png) {
        if (png == null) {
            return;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(png, 0, png.length);
        if (bitmap != null) {
            entity.images.put(key, bitmap);
        }
    }
}
