package channel;

import com.tencent.vasdolly.common.verify.ApkSignatureSchemeV2Verifier.SignatureNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the APK Signing Block (v2 scheme), where VasDolly writes the channel as an id-value pair.
 * The block sits right before the zip central directory and ends with "APK Sig Block 42".
 */
public final class ApkSigningBlockReader {

    /** Returns the block's id-value pairs area, little-endian. */
    public static ByteBuffer readSigningBlock(File apk) throws IOException, SignatureNotFoundException {
        try (RandomAccessFile raf = new RandomAccessFile(apk, "r")) {
            long size = raf.length();
            // The EOCD record is 22 bytes plus a comment of at most 0xffff bytes, so it lies
            // within this tail.
            int tail = (int) Math.min(size, 22 + 0xffff);
            ByteBuffer end = read(raf, size - tail, tail);
            // Scanning backward, the signature nearest the end wins; a large file has its last
            // 65557 bytes searched.
            int eocd = tail - 22;
            while (eocd >= 0 && end.getInt(eocd) != 0x06054b50) eocd--;
            if (eocd < 0) throw new IOException("not a zip file: " + apk);
            // EOCD offset 16 holds the central directory's start, an unsigned 32-bit value.
            long cdOffset = end.getInt(eocd + 16) & 0xffffffffL;
            if (cdOffset < 32) throw new SignatureNotFoundException("no APK Signing Block");
            // The block's last 24 bytes are its size as uint64, then the 16-byte magic.
            ByteBuffer footer = read(raf, cdOffset - 24, 24);
            if (footer.getLong(8) != 0x20676953204b5041L || footer.getLong(16) != 0x3234206b636f6c42L) {
                throw new SignatureNotFoundException("no APK Signing Block before the central directory");
            }
            long blockSize = footer.getLong(0);
            if (blockSize < 24 || blockSize > cdOffset - 8) throw new SignatureNotFoundException("bad APK Signing Block size");
            // blockSize excludes the leading size field, so pairs start at cdOffset - blockSize
            // and end 24 bytes before cdOffset. E.g. size 4096, cd at 100000: 95904 to 99976.
            return read(raf, cdOffset - blockSize, (int) blockSize - 24);
        }
    }

    /** Each pair is a uint64 length, a uint32 id and length - 4 value bytes. */
    public static Map<Integer, ByteBuffer> readIdValueMap(ByteBuffer pairs) {
        // LinkedHashMap keeps file order; a repeated id keeps its first position but the last
        // value.
        Map<Integer, ByteBuffer> map = new LinkedHashMap<>();
        while (pairs.remaining() >= 12) {
            int length = (int) pairs.getLong();
            int id = pairs.getInt();
            ByteBuffer value = pairs.slice();
            value.limit(length - 4);
            map.put(id, value);
            pairs.position(pairs.position() + length - 4);
        }
        return map;
    }

    private static ByteBuffer read(RandomAccessFile raf, long offset, int length) throws IOException {
        byte[] bytes = new byte[length];
        raf.seek(offset);
        raf.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
