/*
 * Wraps one camera frame's bytes in a b_2 source and keeps its row stride and rotation. It rejects
 * arrays shorter than width times height.
 */
package app.capture;

import android.graphics.Rect;

import m7.d_2;

import q7.b_2;

public final class FrameData {

    public final int rotation;
    public final int rowStride;
    public final b_2 source;
    public Rect previewRect;
    public boolean rotated;

    public FrameData(byte[] frame, int width, int height, int rowStride, int rotation) {

        source = new b_2(frame, width, height);
        this.rotation = rotation;
        this.rowStride = rowStride;

        // Example: 640x480 needs at least 307200 bytes, so a 300000-byte array throws, after the
        // source object has already been built.
        int argWidth = (width * height);
        if (argWidth > frame.length) {

            StringBuilder builder = d_2.o("Image data does not match the resolution. ", width, "x", height, " > ");
            builder.append(frame.length);

            throw new IllegalArgumentException(builder.toString());
        }
    }
}
