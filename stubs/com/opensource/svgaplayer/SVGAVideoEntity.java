// Stand-in for SVGAPlayer's SVGAVideoEntity (com.opensource.svgaplayer; library not on a package
// registry): the movie header read from real SVGA bytes: the 2.x form (a zlib stream holding a
// protobuf MovieEntity) or the 1.x form (a zip with movie.binary, or movie.spec as JSON). Only the
// view box, fps, frame count and the number of images and sprites are kept; nothing is drawn.
package com.opensource.svgaplayer;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {
    private final float width;
    private final float height;
    private final int fps;
    private final int frames;
    private final int imageCount;
    private final int spriteCount;

    SVGAVideoEntity(float width, float height, int fps, int frames, int imageCount, int spriteCount) {
        this.width = width;
        this.height = height;
        this.fps = fps;
        this.frames = frames;
        this.imageCount = imageCount;
        this.spriteCount = spriteCount;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }

    /**
     * The library's SVGAVideoEntity gives the view box as a videoSize rectangle and keeps the
     * parsed sprites and image bitmaps themselves. The width, height, image-count and sprite-count
     * getters here are this stub's own.
     */
    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public int getImageCount() {
        return imageCount;
    }

    public int getSpriteCount() {
        return spriteCount;
    }

    /** Reads SVGA bytes; null when they are not an SVGA movie. */
    static SVGAVideoEntity parse(byte[] bytes) {
        try {
            if (bytes.length >= 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
                return fromZip(bytes);
            }
            return fromProto(inflate(bytes));
        } catch (IOException | DataFormatException | RuntimeException | org.json.JSONException e) {
            return null;
        }
    }

    private static byte[] inflate(byte[] bytes) throws DataFormatException {
        Inflater inflater = new Inflater();
        inflater.setInput(bytes);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new DataFormatException("truncated zlib stream");
                }
                out.write(buf, 0, n);
            }
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    private static SVGAVideoEntity fromZip(byte[] bytes) throws IOException, org.json.JSONException {
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.getName().equals("movie.binary")) {
                    return fromProto(readAll(zip));
                }
                if (e.getName().equals("movie.spec")) {
                    JSONObject spec = new JSONObject(new String(readAll(zip), StandardCharsets.UTF_8));
                    JSONObject movie = spec.getJSONObject("movie");
                    JSONObject box = movie.optJSONObject("viewBox");
                    JSONObject images = spec.optJSONObject("images");
                    return new SVGAVideoEntity(
                            box == null ? 0 : (float) box.optDouble("width", 0),
                            box == null ? 0 : (float) box.optDouble("height", 0),
                            movie.optInt("fps", 20), movie.optInt("frames", 0),
                            images == null ? 0 : images.length(),
                            spec.optJSONArray("sprites") == null ? 0 : spec.getJSONArray("sprites").length());
                }
            }
        }
        return null;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** MovieEntity: 1 version, 2 params, 3 images (map entries), 4 sprites, 5 audios. */
    private static SVGAVideoEntity fromProto(byte[] movie) {
        Proto p = new Proto(movie, 0, movie.length);
        byte[] params = null;
        int images = 0;
        int sprites = 0;
        while (p.more()) {
            int tag = p.varint();
            int field = tag >>> 3;
            if (field == 2 && (tag & 7) == 2) {
                params = p.bytes();
            } else {
                if (field == 3) {
                    images++;
                } else if (field == 4) {
                    sprites++;
                }
                p.skip(tag & 7);
            }
        }
        if (params == null) {
            return null;
        }
        // MovieParams: 1 viewBoxWidth (float), 2 viewBoxHeight (float), 3 fps, 4 frames.
        float w = 0;
        float h = 0;
        int fps = 20;
        int frames = 0;
        Proto q = new Proto(params, 0, params.length);
        while (q.more()) {
            int tag = q.varint();
            int field = tag >>> 3;
            if (field == 1 && (tag & 7) == 5) {
                w = Float.intBitsToFloat(q.fixed32());
            } else if (field == 2 && (tag & 7) == 5) {
                h = Float.intBitsToFloat(q.fixed32());
            } else if (field == 3 && (tag & 7) == 0) {
                fps = q.varint();
            } else if (field == 4 && (tag & 7) == 0) {
                frames = q.varint();
            } else {
                q.skip(tag & 7);
            }
        }
        return new SVGAVideoEntity(w, h, fps, frames, images, sprites);
    }

    /** Minimal protobuf wire reader; throws on malformed input. */
    private static final class Proto {
        private final byte[] b;
        private int pos;
        private final int end;

        Proto(byte[] b, int pos, int end) {
            this.b = b;
            this.pos = pos;
            this.end = end;
        }

        boolean more() {
            return pos < end;
        }

        int varint() {
            long v = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new IllegalArgumentException("truncated varint");
                }
                byte x = b[pos++];
                v |= (long) (x & 0x7f) << shift;
                if ((x & 0x80) == 0) {
                    return (int) v;
                }
            }
            throw new IllegalArgumentException("bad varint");
        }

        int fixed32() {
            need(4);
            int v = ByteBuffer.wrap(b, pos, 4).order(ByteOrder.LITTLE_ENDIAN).getInt();
            pos += 4;
            return v;
        }

        byte[] bytes() {
            int len = varint();
            need(len);
            byte[] out = new byte[len];
            System.arraycopy(b, pos, out, 0, len);
            pos += len;
            return out;
        }

        void skip(int wireType) {
            switch (wireType) {
                case 0: varint(); break;
                case 1: need(8); pos += 8; break;
                case 2: int len = varint(); need(len); pos += len; break;
                case 5: need(4); pos += 4; break;
                default: throw new IllegalArgumentException("bad wire type " + wireType);
            }
        }

        private void need(int n) {
            if (n < 0 || pos + n > end) {
                throw new IllegalArgumentException("truncated field");
            }
        }
    }
}
