/*
 * Wraps a CallStream and forwards every operation to it unchanged, except start and toString.
 * start counts the call in the owner's stats, reads the time source and starts the delegate with a
 * WrappedListener around the caller's listener, so the caller's listener is reached only through
 * that wrapper. toString describes the stream by the delegate it wraps.
 */
package app.media;

import com.google.android.gms.internal.measurement.z3_2;

import core.CallDeadline;
import core.CallStatus;
import core.DecompressorSet;
import core.MessageCompressor;

import java.io.InputStream;

import text.ObjectStrings;

import timing.TimeSource;

public final class DelegatingStream implements CallStream {
    public final StreamOwner owner;
    public final CallStream delegate;

    public DelegatingStream(StreamOwner streamOwner, CallStream callStream) {
        this.owner = streamOwner;
        this.delegate = callStream;
    }

    @Override
    public final void writeMessage(InputStream inputStream) {
        this.delegate.writeMessage(inputStream);
    }

    @Override
    public final void setAuthority(String authority) {
        this.delegate.setAuthority(authority);
    }

    @Override
    public final void appendInfo(StreamInfo streamInfo) {
        this.delegate.appendInfo(streamInfo);
    }

    @Override
    public final void halfClose() {
        this.delegate.halfClose();
    }

    @Override
    public final void optimizeForDirectExecutor() {
        this.delegate.optimizeForDirectExecutor();
    }

    @Override
    public final void setMessageCompression(boolean enabled) {
        this.delegate.setMessageCompression(enabled);
    }

    @Override
    public final void setDecompressors(DecompressorSet decompressors) {
        this.delegate.setDecompressors(decompressors);
    }

    @Override
    public final void request(int n) {
        this.delegate.request(n);
    }

    @Override
    public final void setCompressor(MessageCompressor compressor) {
        this.delegate.setCompressor(compressor);
    }

    @Override
    public final void setMaxInboundSize(int n) {
        this.delegate.setMaxInboundSize(n);
    }

    public final String describeDelegate() {
        // The text comes from the helper for this object, with b given the label delegate and the
        // wrapped stream.
        z3_2 helper = ObjectStrings.helperFor(this);
        helper.b("delegate", this.delegate);
        return helper.toString();
    }

    @Override
    public final boolean isReady() {
        return this.delegate.isReady();
    }

    @Override
    public final void setMaxOutboundSize(int n) {
        this.delegate.setMaxOutboundSize(n);
    }

    @Override
    public final void flush() {
        this.delegate.flush();
    }

    @Override
    public final void cancel(CallStatus status) {
        // Cancelling is passed straight on; this wrapper keeps no state of its own to tear down.
        this.delegate.cancel(status);
    }

    @Override
    public final void start(StreamListener listener) {
        // stats belongs to the owner, so every stream sharing that owner adds to the same counter.
        CallStats stats = this.owner.stats;
        // The count rises before the delegate is started, so a start that then fails is still
        // counted.
        stats.callsStarted.increment();
        ((TimeSource) stats.timeSource).now();
        // The delegate gets the wrapper, not the caller's listener.
        WrappedListener wrappedListener = new WrappedListener(this, listener);
        this.delegate.start(wrappedListener);
    }

    @Override
    public final void setDeadline(CallDeadline deadline) {
        this.delegate.setDeadline(deadline);
    }

    @Override
    public final String toString() {
        return this.describeDelegate();
    }
}
