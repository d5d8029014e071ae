/*
 * Fixed-size histogram state on top of BaseReader, with eight bins and four-slot arrays for
 * counts, weights, scores and low and high bins. Static helpers move the count with the lowest or
 * highest score by one and test whether four counts are balanced.
 */
package app.vision;

import app.scan.BaseReader;

public abstract class HistogramStats extends BaseReader {

    public final int[] counts;
    public final int[] bins;
    public final float[] weights;
    public final float[] scores;
    public final int[] lowBins;
    public final int[] highBins;

    public HistogramStats() {
        bins = new int[8];
        counts = new int[bins.length >> 1];
        weights = new float[counts.length];
        scores = new float[counts.length];
        lowBins = new int[bins.length / 2];
        highBins = new int[bins.length / 2];
    }

    public static void decrementLowest(int[] counts, float[] scores) {
        int index = 0;
        float stat = scores[0];
        int i = 1;
        // Strict < keeps the first index on ties; scores must be at least as long as counts, and
        // empty arrays throw at scores[0].
        while (i < counts.length) {
            float s = scores[i];
            if (s < stat) {
                index = i;
                stat = s;
            }
            i++;
        }

        counts[index]--;
    }

    public static void incrementHighest(int[] counts, float[] scores) {
        int index = 0;
        float stat = scores[0];
        int i = 1;
        while (i < counts.length) {
            float s = scores[i];
            // Strict > likewise keeps the earliest of equal highest scores.
            if (s > stat) {
                index = i;
                stat = s;
            }
            i++;
        }

        counts[index]++;
    }

    public static boolean isBalanced(int[] counts) {
        // Share of the first two counts in the total must lie within the accepted range.
        float white = (counts[0] + counts[1]) / (float) (counts[0] + counts[1] + counts[2] + counts[3]);
        // Example: {40, 40, 10, 10} gives 0.8, inside the range, and 40 < 10 × 10 passes. All
        // zeros give NaN, which neither test rejects, but 0 < 0 then returns false.
        if (white < 0.7916667f || white > 0.89285713f) {
            return false;
        }

        int max = Integer.MIN_VALUE;
        int min = Integer.MAX_VALUE;
        for (int count : counts) {
            if (count > max) {
                max = count;
            }
            if (count < min) {
                min = count;
            }
        }

        return max < 10 * min;
    }
}
