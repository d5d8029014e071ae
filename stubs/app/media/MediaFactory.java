// Stand-in for io.grpc.internal.ManagedChannelImplBuilder.ChannelBuilderDefaultPortProvider under the name app.media.MediaFactory.
package app.media;

public interface MediaFactory {
    int defaultPort();
}
