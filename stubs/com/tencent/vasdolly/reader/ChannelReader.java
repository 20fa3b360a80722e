// Replacement for com.tencent.vasdolly.reader.ChannelReader (VasDolly, not served): reads a channel
// written into the APK file, in this project's own format (all numbers little-endian):
// - V1: the ZIP comment (end of the end-of-central-directory record) is "channel=" + UTF-8 channel.
// - V2: the APK signing block, just before the central directory (uint64 size, ID-value pairs each
//   of uint64 length + uint32 id + value, uint64 size, "APK Sig Block 42"), holds the pair with
//   id 0x43484e4c whose value is the UTF-8 channel.
// Both give null for a null file, a file without a channel, or a read error.
package com.tencent.vasdolly.reader;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReader {
    public static final int V2_CHANNEL_ID = 0x43484e4c;
    private static final String V1_PREFIX = "channel=";
    private static final String MAGIC = "APK Sig Block 42";

    private ChannelReader() {
    }

    /** The end-of-central-directory record, positioned at its start; null if the file has none. */
    private static ByteBuffer eocd(RandomAccessFile f) throws Exception {
        int tail = (int) Math.min(f.length(), 22 + 0xffff);
        byte[] b = new byte[tail];
        f.seek(f.length() - tail);
        f.readFully(b);
        ByteBuffer buf = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = tail - 22; i >= 0; i--) {
            if (buf.getInt(i) == 0x06054b50 && (buf.getShort(i + 20) & 0xffff) == tail - 22 - i) {
                return (ByteBuffer) buf.position(i);
            }
        }
        return null;
    }

    public static String getChannelByV1(File apk) {
        if (apk == null) return null;
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            ByteBuffer e = eocd(f);
            if (e == null) return null;
            int at = e.position();
            String comment = new String(e.array(), at + 22, e.getShort(at + 20) & 0xffff, StandardCharsets.UTF_8);
            return comment.startsWith(V1_PREFIX) ? comment.substring(V1_PREFIX.length()) : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getChannelByV2(File apk) {
        if (apk == null) return null;
        try (RandomAccessFile f = new RandomAccessFile(apk, "r")) {
            ByteBuffer e = eocd(f);
            if (e == null) return null;
            long cd = e.getInt(e.position() + 16) & 0xffffffffL;
            if (cd < 32) return null;
            byte[] footer = new byte[24];
            f.seek(cd - 24);
            f.readFully(footer);
            long size = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN).getLong(0);
            if (!MAGIC.equals(new String(footer, 8, 16, StandardCharsets.US_ASCII)) || size < 24 || size > cd - 8) {
                return null;
            }
            // The pairs lie between the leading size field and the trailing size and magic.
            byte[] pairs = new byte[(int) (size - 24)];
            f.seek(cd - size);
            f.readFully(pairs);
            ByteBuffer p = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
            while (p.remaining() >= 12) {
                long len = p.getLong();
                int id = p.getInt();
                if (len < 4 || len - 4 > p.remaining()) return null;
                if (id == V2_CHANNEL_ID) return new String(pairs, p.position(), (int) (len - 4), StandardCharsets.UTF_8);
                p.position(p.position() + (int) (len - 4));
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}
