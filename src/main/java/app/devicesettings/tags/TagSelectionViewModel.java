/*
 * Holds the currently checked tag and, when asked to remove it from a selection, publishes the
 * remaining tags on tagListEvent as an Event. removeCheckedTag does nothing unless a tag is stored
 * and checked. It clears checkedTag afterwards, so a second call without a new check does nothing.
 */
package app.devicesettings.tags;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.u0_2;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.TagCheckData;

import java.util.ArrayList;
import java.util.List;

public final class TagSelectionViewModel extends u0_2 {
    public final d0_2 messageEvent = new d0_2();
    public final d0_2 tagListEvent = new d0_2();
    public TagCheckData checkedTag;

    public final void removeCheckedTag(List selectedTags) {
        TagCheckData tagCheckData = this.checkedTag;
        // If the tag is null or unchecked, no event is sent and checkedTag is kept.
        if (tagCheckData == null || !tagCheckData.isChecked()) {
            return;
        }
        ArrayList remaining = zj.o_2.A1(selectedTags);
        remaining.remove(tagCheckData.getTag());
        this.tagListEvent.i(new Event(remaining));
        this.checkedTag = null;
    }
}
