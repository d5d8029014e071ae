/*
 * Pairs a decode result with the frame it was read from; toString yields just the decoded text.
 */
package app.capture;

import core.DecodeResult;

/** barcode reading result */
public final class ScanResultHolder {
    public final DecodeResult result;
    public final FrameData source;

    public ScanResultHolder(DecodeResult result, FrameData source) {
        this.result = result;
        this.source = source;
    }

    @Override
    public final String toString() {
        return result.text;
    }

}
