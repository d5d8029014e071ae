/*
 * Builds a SnapShotDetailData from the given item plus a window of up to ten neighbouring items
 * taken from allItems as an array.
 */
package com.pelvavio.safieviewer.data.model;

import hc.p0_2;

import java.util.Collection;
import java.util.List;

public final class SnapShotItemDataKt {
    public static final SnapShotDetailData getSnapShotItemArray(SnapShotItemData snapShotItemData, List<SnapShotItemData> allItems) {
        p0_2.r("<this>", snapShotItemData);
        p0_2.r("allItems", allItems);

        int indexOf = allItems.indexOf(snapShotItemData);
        int itemPosition = indexOf - 5;
        int additionalItemCount = 0;

        int startPosition = itemPosition;
        // The shortfall before index 0 is added to the end, so an item near the start still gets
        // ten. Index 2 gives itemPosition -3, start 0 and end 10.
        if (itemPosition < 0) {
          startPosition = 0;
          additionalItemCount = Math.abs(itemPosition);
        }

        int endPosition = (indexOf + 5) + additionalItemCount;
        // There is no matching shift at the end: index 98 of 100 gives 93 up to 100 exclusive,
        // seven items. An item not in the list has indexOf -1, which selects the first ten items,
        // or all of them if there are fewer.
        if (endPosition >= allItems.size()) {
          endPosition = allItems.size();
        }

        // subList is a view of allItems; toArray copies it into the new array.
        Collection<SnapShotItemData> items = allItems.subList(startPosition, endPosition);

        return new SnapShotDetailData(
                (SnapShotItemData[]) items.toArray(new SnapShotItemData[0]),
                snapShotItemData);
    }
}
