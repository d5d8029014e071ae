// Stand-in for io.grpc.internal.CompositeReadableBuffer's read operation under the name app.media.MediaReader: readFrom(buffer, length, destination, value).
package app.media;

import java.io.IOException;

public interface MediaReader {
    int readFrom(MediaInput buffer, int length, Object destination, int value) throws IOException;
}
