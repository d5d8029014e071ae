// Stand-in for io.grpc.internal.ReadableBuffer under the name app.media.MediaInput: readInto = readBytes(ByteBuffer), skipBytes, readUnsignedByte, readBytes(byte[], int, int), writeTo = readBytes(OutputStream, int).
package app.media;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public interface MediaInput {
    int readUnsignedByte();

    void skipBytes(int length);

    void readBytes(byte[] dest, int destOffset, int length);

    void readInto(ByteBuffer dest);

    void writeTo(OutputStream dest, int length) throws IOException;
}
