/*
 * Holds a copied list of items with an int index and a flag that is always false. equals and
 * hashCode use only items and flag, so two groups with the same items but different indexes are
 * equal.
 */
package app.state;

import java.util.ArrayList;

public final class ItemGroup {
    public final ArrayList items;
    public final int index;
    public final boolean flag;

    public ItemGroup(int index, ArrayList list) {
        this.items = new ArrayList<>(list);
        this.index = index;
        this.flag = false;
    }

    /**
     * Leaving index out of both equals and hashCode keeps them consistent. For example, groups (1,
     * [a]) and (2, [a]) are equal and hash the same.
     */
    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ItemGroup)) {
            return false;
        }
        ItemGroup itemGroup = (ItemGroup) obj;
        return this.items.equals(itemGroup.items) && this.flag == itemGroup.flag;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode() ^ Boolean.valueOf(this.flag).hashCode();
    }

    @Override
    public final String toString() {
        return "{ " + this.items + " }";
    }
}
