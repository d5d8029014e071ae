// Stand-in for io.grpc.internal.SharedResourceHolder.Resource under the name app.media.MediaWorker: create() the shared object, shutdown(obj) = close.
package app.media;

public interface MediaWorker {
    Object create();

    void shutdown(Object obj);
}
