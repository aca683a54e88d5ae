// Stand-in for VasDolly's V1SchemeUtil (com.tencent.vasdolly.common; not on a package registry):
// reads the channel a v1 (JAR-signed) APK carries in its zip comment. VasDolly's v1 layout ends
// the comment with: channel (UTF-8), its length (2 bytes, little-endian), magic "ltlovezh".
// readChannel throws when the file has no such comment, as the app's caller expects.
package com.tencent.vasdolly.common;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class V1SchemeUtil {
    private static final byte[] MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);
    private static final int EOCD_SIZE = 22;
    private static final int EOCD_SIGNATURE = 0x06054b50;

    private V1SchemeUtil() {
    }

    public static String readChannel(File file) throws Exception {
        byte[] comment = readZipComment(file);
        int n = comment.length;
        if (n < MAGIC.length + 2
                || !Arrays.equals(Arrays.copyOfRange(comment, n - MAGIC.length, n), MAGIC)) {
            throw new Exception("zip v1 magic not found");
        }
        int lenAt = n - MAGIC.length - 2;
        int length = (comment[lenAt] & 0xff) | (comment[lenAt + 1] & 0xff) << 8;
        if (length <= 0 || length > lenAt) {
            throw new Exception("zip channel info not found");
        }
        return new String(comment, lenAt - length, length, StandardCharsets.UTF_8);
    }

    /** Finds the End of Central Directory record from the end and returns its comment. */
    private static byte[] readZipComment(File file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            long size = raf.length();
            if (size < EOCD_SIZE) {
                throw new IOException("not a zip file: " + file);
            }
            int tail = (int) Math.min(size, EOCD_SIZE + 0xffff);
            byte[] buf = new byte[tail];
            raf.seek(size - tail);
            raf.readFully(buf);
            for (int i = tail - EOCD_SIZE; i >= 0; i--) {
                int sig = (buf[i] & 0xff) | (buf[i + 1] & 0xff) << 8 | (buf[i + 2] & 0xff) << 16 | (buf[i + 3] & 0xff) << 24;
                if (sig != EOCD_SIGNATURE) {
                    continue;
                }
                int commentLength = (buf[i + 20] & 0xff) | (buf[i + 21] & 0xff) << 8;
                if (i + EOCD_SIZE + commentLength == tail) {
                    return Arrays.copyOfRange(buf, i + EOCD_SIZE, tail);
                }
            }
            throw new IOException("zip end of central directory not found: " + file);
        }
    }
}
