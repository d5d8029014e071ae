/*
 * Converts a grayscale luminance source into black-and-white bits. getBlackMatrix uses one global
 * threshold from findThreshold when either side is under 40 pixels. Otherwise it computes a black
 * point for each 8x8 block and thresholds each block against the mean of the surrounding 5x5
 * blocks. Its result is cached after the first call. getBlackRow recomputes a single row on every
 * call, using a sharpening filter. Both methods reuse the luminanceRow buffer and the histogram
 * fields and overwrite them on each call, so concurrent calls on one instance would clash.
 */
package barcode;

import java.lang.reflect.Array;

import me.LuminanceSource;
import me.i_2;

import y2.h_2;

public final class AdaptiveBinarizer extends h_2 {
    /**
     * Zero-length starting buffer; luminanceRow is grown to the image width on first use and then
     * kept for later calls.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
    public BitMatrix cachedBitmap;
    public byte[] luminanceRow = EMPTY_BYTES;
    /**
     * 32 buckets of 8 luminance levels each: a byte value 0 to 255 shifted right by 3 picks its
     * bucket, so 200 lands in bucket 25.
     */
    public final int[] histogram = new int[32];

    public AdaptiveBinarizer(LuminanceSource luminanceSource) {
        super(luminanceSource);
    }

    /**
     * Picks a luminance between the two main histogram peaks. The tallest bucket is found first:
     * firstPeakStart holds its count and firstPeakEnd its index. The second peak maximises count
     * times squared distance from the first, so a bucket of 10 at distance 20 (score 4000) beats a
     * bucket of 100 at distance 2 (score 400). The valley is the bucket between the peaks that
     * maximises distance to the second peak, times squared distance from the first, times how far
     * its count is below the tallest. The method returns valley bucket times 8, so valley 12 gives
     * 96.
     */
    public static int findThreshold(int[] histogram) {
        int length = histogram.length;
        int secondPeak = 0;
        int firstPeakStart = 0;
        int firstPeakEnd = 0;
        for (int x = 0; x < length; x++) {
            if (histogram[x] > firstPeakStart) {
                firstPeakEnd = x;
                firstPeakStart = histogram[x];
            }
            if (histogram[x] > secondPeak) {
                secondPeak = histogram[x];
            }
        }
        int secondPeakEnd = 0;
        int secondPeakScore = 0;
        for (int x2 = 0; x2 < length; x2++) {
            int distanceToBiggest = x2 - firstPeakEnd;
            int score = histogram[x2] * distanceToBiggest * distanceToBiggest;
            if (score > secondPeakScore) {
                secondPeakEnd = x2;
                secondPeakScore = score;
            }
        }
        if (firstPeakEnd > secondPeakEnd) {
            int temp = firstPeakEnd;
            firstPeakEnd = secondPeakEnd;
            secondPeakEnd = temp;
        }
        // Peaks within length/16 buckets of each other (2 for 32 buckets) mean there is no usable
        // contrast, so i_2.K is thrown instead of returning a threshold.
        if (secondPeakEnd - firstPeakEnd <= length / 16) {
            throw sneakyThrow(i_2.K);
        }
        int bestValley = secondPeakEnd - 1;
        int bestValleyScore = -1;
        for (int x3 = secondPeakEnd - 1; x3 > firstPeakEnd; x3--) {
            int fromFirst = x3 - firstPeakEnd;
            int score2 = (secondPeakEnd - x3) * fromFirst * fromFirst * (firstPeakStart - histogram[x3]);
            if (score2 > bestValleyScore) {
                bestValley = x3;
                bestValleyScore = score2;
            }
        }
        return bestValley << 3;
    }

    @Override
    public final AdaptiveBinarizer createBinarizer(LuminanceSource luminanceSource) {
        return new AdaptiveBinarizer(luminanceSource);
    }

    @Override
    public final BitMatrix getBlackMatrix() {
        BitMatrix bitMatrix = this.cachedBitmap;
        if (bitMatrix != null) {
            return bitMatrix;
        }
        LuminanceSource source = (LuminanceSource) I;
        int width = source.a;
        int height = source.b;
        // Small images get one global threshold. The histogram samples rows at 1/5 to 4/5 of the
        // height and columns from width/5 up to 4*width/5, so a 30-wide image samples x = 6 to 23.
        if (width < 40 || height < 40) {
            BitMatrix matrix = new BitMatrix(width, height);
            if (this.luminanceRow.length < width) {
                this.luminanceRow = new byte[width];
            }
            // Cleared because the field still holds counts from the previous call.
            for (int i = 0; i < 32; i++) {
                this.histogram[i] = 0;
            }
            for (int row = 1; row < 5; row++) {
                byte[] rowLuminances = source.b((height * row) / 5, this.luminanceRow);
                int right = (width << 2) / 5;
                for (int x = width / 5; x < right; x++) {
                    int[] buckets = this.histogram;
                    int bucket = (rowLuminances[x] & 255) >> 3;
                    buckets[bucket] = buckets[bucket] + 1;
                }
            }
            int blackPoint = findThreshold(this.histogram);
            byte[] luminances = source.a();
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // Only pixels strictly darker than the global threshold reach matrix.f; the
                    // block path below uses <= instead.
                    if ((luminances[offset + x] & 255) < blackPoint) {
                        matrix.f(x, y);
                    }
                }
            }
            this.cachedBitmap = matrix;
            return matrix;
        }
        byte[] luminances = source.a();
        // The block grid size is width/8 rounded up: width 100 gives 12, plus 1 for the 4-pixel
        // remainder, so 13 blocks.
        int subWidth = width >> 3;
        if ((width & 7) != 0) {
            subWidth++;
        }
        int subHeight = height >> 3;
        if ((height & 7) != 0) {
            subHeight++;
        }
        // Clamping block origins to width-8 and height-8 makes the last partial block overlap its
        // neighbour instead of reading past the image; for width 100 the 13th block starts at 92,
        // not 96.
        int maxYOffset = height - 8;
        int maxXOffset = width - 8;
        int[] dimensions = {subHeight, subWidth};
        Class cls = Integer.TYPE;
        int[][] blackPoints = (int[][]) Array.newInstance(cls, dimensions);
        for (int y = 0; y < subHeight; y++) {
            int yOffset = Math.min(y << 3, maxYOffset);
            for (int x = 0; x < subWidth; x++) {
                int xOffset = Math.min(x << 3, maxXOffset);
                int offset = (yOffset * width) + xOffset;
                int sum = 0;
                int min = 255;
                int max = 0;
                for (int yy = 0; yy < 8; yy++) {
                    for (int xx = 0; xx < 8; xx++) {
                        int pixel = luminances[offset + xx] & 255;
                        sum += pixel;
                        if (pixel < min) {
                            min = pixel;
                        }
                        if (pixel > max) {
                            max = pixel;
                        }
                    }
                    // enough contrast: only the sum of the remaining rows is still needed
                    if (max - min > 24) {
                        // The do-while leaves yy at 8, so the outer loop ends after this row;
                        // offset ends up past the block, which is harmless because it is
                        // recomputed for each block.
                        do {
                            yy++;
                            offset += width;
                            if (yy < 8) {
                                for (int xx = 0; xx < 8; xx++) {
                                    sum += luminances[offset + xx] & 255;
                                }
                            }
                        } while (yy < 8);
                    }
                    offset += width;
                }
                // Shifting right by 6 divides by 64, giving the mean of the block's 64 pixels.
                int average = sum >> 6;
                // A block whose range is 24 or less counts as flat, and its black point is min/2.
                // If the block has a left and an upper neighbour whose weighted average (left
                // counted twice) exceeds min, that average is used instead. For example, left 100,
                // top 80 and top-left 60 give (200+80+60)/4 = 85, so a min of 70 yields 85.
                if (max - min <= 24) {
                    average = min / 2;
                    if (y > 0 && x > 0) {
                        int averageNeighborBlackPoint = ((blackPoints[y][x - 1] * 2) + blackPoints[y - 1][x] + blackPoints[y - 1][x - 1]) / 4;
                        if (min < averageNeighborBlackPoint) {
                            average = averageNeighborBlackPoint;
                        }
                    }
                }
                blackPoints[y][x] = average;
            }
        }
        BitMatrix matrix = new BitMatrix(width, height);
        for (int y = 0; y < subHeight; y++) {
            int yOffset = Math.min(y << 3, maxYOffset);
            // top and left are clamped to the range 2 to count-3 so the 5x5 window stays inside
            // the grid; images of 40 or more pixels have at least 5 blocks per side, which keeps
            // that range non-empty.
            int top = Math.max(2, Math.min(y, subHeight - 3));
            for (int x = 0; x < subWidth; x++) {
                int xOffset = Math.min(x << 3, maxXOffset);
                int left = Math.max(2, Math.min(x, subWidth - 3));
                int sum = 0;
                for (int z = -2; z <= 2; z++) {
                    int[] blackRow = blackPoints[top + z];
                    sum += blackRow[left - 2] + blackRow[left - 1] + blackRow[left] + blackRow[left + 1] + blackRow[left + 2];
                }
                // Mean of the 25 block black points; pixels at or below it are passed to matrix.f.
                int average = sum / 25;
                int offset = (yOffset * width) + xOffset;
                for (int yy = 0; yy < 8; yy++) {
                    for (int xx = 0; xx < 8; xx++) {
                        if ((luminances[offset + xx] & 255) <= average) {
                            matrix.f(xOffset + xx, yOffset + yy);
                        }
                    }
                    offset += width;
                }
            }
        }
        this.cachedBitmap = matrix;
        return matrix;
    }

    @Override
    public final BitArray getBlackRow(int y, BitArray bitArray) {
        LuminanceSource source = (LuminanceSource) I;
        int width = source.a;
        BitArray blackRow;
        if (bitArray != null && bitArray.J >= width) {
            int length = bitArray.I.length;
            for (int i = 0; i < length; i++) {
                bitArray.I[i] = 0;
            }
            blackRow = bitArray;
        } else {
            blackRow = new BitArray(width);
        }
        if (this.luminanceRow.length < width) {
            this.luminanceRow = new byte[width];
        }
        for (int i = 0; i < 32; i++) {
            this.histogram[i] = 0;
        }
        byte[] rowLuminances = source.b(y, this.luminanceRow);
        for (int x = 0; x < width; x++) {
            int[] buckets = this.histogram;
            int bucket = (rowLuminances[x] & 255) >> 3;
            buckets[bucket] = buckets[bucket] + 1;
        }
        int blackPoint = findThreshold(this.histogram);
        // Rows under 3 pixels lack neighbours on both sides, so they get the plain threshold test.
        if (width < 3) {
            for (int x = 0; x < width; x++) {
                if ((rowLuminances[x] & 255) < blackPoint) {
                    blackRow.i(x);
                }
            }
        } else {
            int left = rowLuminances[0] & 255;
            int center = rowLuminances[1] & 255;
            for (int x = 1; x < width - 1; x++) {
                int right = rowLuminances[x + 1] & 255;
                // Sharpening test: 4*center minus both neighbours is compared with twice the
                // threshold. A pixel of 60 between two pixels of 100 gives 240-200 = 40, so it is
                // marked when blackPoint exceeds 20. The first and last pixels are never marked.
                if (((center * 4) - left) - right < blackPoint * 2) {
                    blackRow.i(x);
                }
                left = center;
                center = right;
            }
        }
        return blackRow;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
