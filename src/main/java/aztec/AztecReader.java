/*
 * Reads an Aztec code from the bit matrix of the given image. Detection and decoding are tried on
 * the plain symbol and, if either fails, once more on the mirrored one. Detected corner points go
 * to any point callback in the hints, and the decoded text, raw bytes, byte segments and
 * error-correction level form the returned result. Checked reader errors escape unwrapped through
 * rethrow.
 */
package aztec;

import java.util.List;
import java.util.Map;

import barcode.DecodedData;

import common.AztecResultBase;

import core.CodeFormat;
import core.DecodeError;
import core.DecodeResult;
import core.HintType;
import core.MetadataType;
import core.PointCallback;
import core.Reader;
import core.ReaderErrors;
import core.ResultPoint;

import decoder.AztecDecoder;

import detection.AztecDetector;

/**
 * This implementation can detect and decode Aztec codes in an image.
 */
public final class AztecReader implements Reader {
    @Override
    public final DecodeResult decode(AztecResultBase aztecResultBase) {
        return decode(aztecResultBase, null);
    }

    /**
     * Nothing to clear: each decode builds its own detector and decoder.
     */
    @Override
    public final void reset() {
    }

    @Override
    public final DecodeResult decode(AztecResultBase aztecResultBase, Map map) {
        try {
            AztecDetector detector = new AztecDetector(aztecResultBase.getMatrix());
            ResultPoint[] points = null;
            DecodedData decoded = null;
            DecodeError decodeError;
            ReaderErrors readerError;
            // Both failure types are caught and remembered so the mirrored attempt can still run.
            try {
                AztecDetectorResult detectorResult = detector.detect(false);
                points = (ResultPoint[]) detectorResult.points;
                decoded = new AztecDecoder().decode(detectorResult);
                decodeError = null;
                readerError = null;
            } catch (ReaderErrors e) {
                readerError = e;
                decodeError = null;
            } catch (DecodeError e) {
                decodeError = e;
                readerError = null;
            }
            if (decoded == null) {
                // Retry with the mirrored image; report the first failure if both attempts fail
                try {
                    AztecDetectorResult detectorResult = detector.detect(true);
                    points = (ResultPoint[]) detectorResult.points;
                    decoded = new AztecDecoder().decode(detectorResult);
                } catch (ReaderErrors | DecodeError e) {
                    // If both attempts fail, the first attempt's error wins; the second error is
                    // thrown only when neither was recorded.
                    if (readerError != null) {
                        throw readerError;
                    }
                    if (decodeError != null) {
                        throw decodeError;
                    }
                    throw e;
                }
            }
            // The hint value must be a PointCallback, else the cast throws; points come from
            // whichever attempt succeeded.
            if (map != null) {
                PointCallback callback = (PointCallback) map.get(HintType.NEED_RESULT_POINT_CALLBACK);
                if (callback != null) {
                    for (ResultPoint point : points) {
                        callback.onPointFound(point);
                    }
                }
            }
            String text = (String) decoded.text;
            byte[] rawBytes = (byte[]) decoded.rawBytes;
            CodeFormat format = CodeFormat.AZTEC;
            System.currentTimeMillis();
            DecodeResult result = new DecodeResult(text, rawBytes, points, format, 0);
            List byteSegments = (List) decoded.byteSegments;
            // Byte segments and error-correction level are attached only when the decoder produced
            // them.
            if (byteSegments != null) {
                result.putMetadata(MetadataType.BYTE_SEGMENTS, byteSegments);
            }
            String ecLevel = (String) decoded.ecLevel;
            if (ecLevel != null) {
                result.putMetadata(MetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reader exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast checks nothing and the original throwable leaves as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
