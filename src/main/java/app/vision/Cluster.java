/*
 * Group keyed by id, holding an index array and two ImagePoints, (index1, score) and (index2,
 * score), that share score as y; equality and hash use id alone, so same-id clusters with
 * different points are equal.
 */
package app.vision;

import app.geometry.ImagePoint;

public final class Cluster {

    public final int id;
    public final int[] indices;
    public final ImagePoint[] segments;

    public Cluster(int id, int index1, int index2, int score, int[] indices) {
        this.id = id;
        this.indices = indices;
        this.segments = new ImagePoint[]{new ImagePoint((float) index1, (float) score), new ImagePoint((float) index2, (float) score)};
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof Cluster)) {
            return false;
        }
        return id == ((Cluster) o).id;
    }

    @Override
    public final int hashCode() {
        return id;
    }
}
