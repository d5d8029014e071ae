// Stand-in for a grpc-internal interface under the name app.media.MediaListener; the code calls none of its members by this name.
package app.media;

public interface MediaListener {
}
