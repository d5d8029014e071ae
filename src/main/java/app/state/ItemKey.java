/*
 * Combines two IntPair values and an optional Cluster into one key that equals and hashCode treat
 * as a unit. Null in any field is allowed, because the comparisons and hashes go through Objects.
 */
package app.state;

import app.vision.Cluster;
import app.vision.IntPair;

import java.util.Objects;

public final class ItemKey {
    public final IntPair left;
    public final IntPair right;
    public final Cluster tag;

    public ItemKey(IntPair intPair, IntPair intPair2, Cluster cluster) {
        this.left = intPair;
        this.right = intPair2;
        this.tag = cluster;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemKey)) {
            return false;
        }
        ItemKey itemKey = (ItemKey) obj;
        IntPair intPair = this.left;
        IntPair intPair2 = itemKey.left;
        return Objects.equals(intPair, intPair2) && Objects.equals(this.right, itemKey.right) && Objects.equals(this.tag, itemKey.tag);
    }

    /**
     * XOR is symmetric, so swapping left and right gives the same hash even though equals then
     * differs. Equal IntPairs on both sides cancel out, leaving only the hash of tag.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(this.left) ^ (Objects.hashCode(this.right) ^ Objects.hashCode(this.tag));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[ ");
        sb.append(this.left);
        sb.append(" , ");
        sb.append(this.right);
        sb.append(" : ");
        Cluster cluster = this.tag;
        // Only the cluster's id is printed, or "null" when tag is absent. Example: [ L , R : 7 ].
        sb.append(cluster == null ? "null" : (Object) Integer.valueOf(cluster.id));
        sb.append(" ]");
        return sb.toString();
    }
}
