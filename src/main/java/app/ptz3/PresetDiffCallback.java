/*
 * Shared DiffUtil item callback for the preset list; every item is cast to ViewHolderFeed, so any
 * other type throws ClassCastException.
 */
package app.ptz3;

import com.pelvavio.safieviewer.data.model.ViewHolderFeed;
import com.pelvavio.safieviewer.domain.model.PTZPresetEntry;

import java.util.Objects;

import androidx.recyclerview.widget.DiffUtil;

public final class PresetDiffCallback extends DiffUtil.ItemCallback<Object> {
    public static final PresetDiffCallback INSTANCE = new PresetDiffCallback();

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Contents match when the two feeds are equal, which lets DiffUtil skip rebinding
        // unchanged rows.
        return Objects.equals((ViewHolderFeed) oldItem, (ViewHolderFeed) newItem);
    }

    /** 프리셋 항목은 presetId로, 그 밖의 항목은 equals로 비교합니다. */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        ViewHolderFeed oldFeed = (ViewHolderFeed) oldItem;
        ViewHolderFeed newFeed = (ViewHolderFeed) newItem;
        // Two presets are the same item when their presetId matches even if their names differ, so
        // a renamed preset is updated in place rather than removed and reinserted.
        return oldFeed instanceof PTZPresetEntry && newFeed instanceof PTZPresetEntry
                ? ((PTZPresetEntry) oldFeed).getPresetId() == ((PTZPresetEntry) newFeed).getPresetId()
                : Objects.equals(oldFeed, newFeed);
    }
}
