package app.capture;

import java.util.List;

/** callback to receive scan results */
public interface ScanListener {
    /**
     * Several results arrive through onResults and a single one through onResult.
     */
    void onResults(List<ScanResultHolder> mDecoderResult);
    void onResult(ScanResultHolder mDecoderResult);
}
