/*
 * Immutable pair of a TagData and whether it is checked, used as one row of the tag list. equals
 * and hashCode both use the tag and the flag, so the same tag checked and unchecked gives two
 * unequal items.
 */
package app.camera_list.ui;

import com.pelvavio.safieviewer.data.model.TagData;

import java.io.Serializable;

public final class CameraListTagItem implements Serializable {

    public final TagData tag;

    public final boolean isChecked;

    public CameraListTagItem(TagData tag, boolean isChecked) {
        hc.p0_2.r("tag", tag);
        this.tag = tag;
        this.isChecked = isChecked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraListTagItem)) {
            return false;
        }
        CameraListTagItem cameraListTagItem = (CameraListTagItem) obj;
        TagData tag = cameraListTagItem.tag;
        if (!hc.p0_2.j(this.tag, tag)) {
            return false;
        }
        return (this.isChecked == cameraListTagItem.isChecked);
    }

    @Override
    public final int hashCode() {
        // The flag adds 0 or 1 after the tag's hash is multiplied by 31: a tag hash of 10 gives
        // 310 unchecked and 311 checked.
        int z = this.isChecked ? 1 : 0;
        return (this.tag.hashCode() * 31) + z;
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("CameraListTagListData(tag=");
        b.append(this.tag);
        b.append(", isChecked=");
        b.append(this.isChecked);
        b.append(')');
        return b.toString();
    }
}
