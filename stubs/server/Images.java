// Stand-in for the cloud API's camera images (part of the server stand-in, see ApiServer): a small PNG per camera
// and moment, written by hand (java.util.zip deflate and CRC32, no AWT), and zip archives of such images.
package server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Images {
    private Images() { }

    /** A width x height RGB PNG: a gradient coloured from the camera id, brightness from the hour of the moment. */
    static byte[] png(String deviceId, long epochSeconds, int width, int height) {
        try {
            int h = deviceId == null ? 0 : deviceId.hashCode();
            int r0 = (h >> 16) & 0xff, g0 = (h >> 8) & 0xff, b0 = h & 0xff;
            double hour = (epochSeconds / 3600.0) % 24;
            double light = 0.35 + 0.65 * Math.max(0, Math.sin(Math.PI * (hour - 6) / 12));
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < height; y++) {
                raw.write(0);
                for (int x = 0; x < width; x++) {
                    raw.write((int) (light * ((r0 + 255 * x / width) / 2)));
                    raw.write((int) (light * ((g0 + 255 * y / height) / 2)));
                    raw.write((int) (light * ((b0 + 128) / 2)));
                }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream o = new DataOutputStream(out);
            o.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream i = new DataOutputStream(ihdr);
            i.writeInt(width); i.writeInt(height); i.write(8); i.write(2); i.write(0); i.write(0); i.write(0);
            chunk(o, "IHDR", ihdr.toByteArray());
            chunk(o, "IDAT", z.toByteArray());
            chunk(o, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }

    private static void chunk(DataOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        o.writeInt(data.length); o.write(t); o.write(data);
        CRC32 crc = new CRC32(); crc.update(t); crc.update(data);
        o.writeInt((int) crc.getValue());
    }

    /** A zip archive holding the given named files. */
    static byte[] zip(Map<String, byte[]> files) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream z = new ZipOutputStream(out)) {
                for (Map.Entry<String, byte[]> f : files.entrySet()) { z.putNextEntry(new ZipEntry(f.getKey())); z.write(f.getValue()); z.closeEntry(); }
            }
            return out.toByteArray();
        } catch (IOException e) { throw new IllegalStateException(e); }
    }
}
