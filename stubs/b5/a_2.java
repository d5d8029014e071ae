// Stand-in for androidx.media3.extractor.metadata.MetadataInputBuffer (final in the media3 on the class path) under its
// shipped name b5.a_2: it extends the real DecoderInputBuffer; L is the shipped name of the data to decode, h() tells the
// decode-only flag of the shipped media3 (C.BUFFER_FLAG_DECODE_ONLY, 0x80000000).
package b5;

public class a_2 extends androidx.media3.decoder.DecoderInputBuffer {
    public java.nio.ByteBuffer L;

    public a_2() {
        super(androidx.media3.decoder.DecoderInputBuffer.BUFFER_REPLACEMENT_MODE_NORMAL);
    }

    public boolean h() {
        return getFlag(0x80000000);
    }
}
