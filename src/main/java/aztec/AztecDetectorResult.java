package aztec;

import barcode.BitMatrix;

import common.AztecResultBase;

import core.ResultPoint;

/**
 * <p>
 * Encapsulates the result of detecting an Aztec Code in an image.
 * </p>
 */
public final class AztecDetectorResult extends AztecResultBase {

    public final boolean compact;
    public final int nbDatablocks;
    public final int nbLayers;

    /**
     * Detector output: sampled bits and corner points, plus the compact flag, data block count and
     * layer count.
     */
    public AztecDetectorResult(BitMatrix bits, ResultPoint[] points, boolean compact, int nbDatablocks, int nbLayers) {
        super(bits, 10, points);
        this.compact = compact;
        this.nbDatablocks = nbDatablocks;
        this.nbLayers = nbLayers;
    }
}
