/*
 * Diff-driven adapter for the PTZ preset list that shows either preset rows or a single empty
 * placeholder. getItemViewType picks the layout, onCreateViewHolder inflates the matching binding,
 * and onBindViewHolder fills it and attaches PresetRowClickListener instances that all share one
 * PresetRowActions.
 */
package app.ptz3;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.PTZPresetEntry;

import java.util.List;

import app.binding.PlaybackControlBaseBinding;
import app.binding.RoundedButtonBinding;
import util.FragmentTransactionHelper;
import app.recycler.ViewHolderBase;
import app.share3.ClickDispatcher;
import app.share3.DiffListAdapter;

/**
 * PTZ Preset Adapter
 *
 * @param homeEnabled 홈 아이콘 표시 여부
 */
public final class PtzPresetAdapter extends DiffListAdapter {
    public List items;
    public final boolean homeEnabled;
    public final PresetRowActions actions;

    public PtzPresetAdapter(boolean homeEnabled, PresetRowActions actions) {
        super(PresetDiffCallback.INSTANCE);
        this.homeEnabled = homeEnabled;
        this.actions = actions;
    }

    /** 0: 프리셋 행, 1: 빈 목록 */
    @Override
    public final int getItemViewType(int position) {
        List src = items;
        int viewType = 0;
        // The type depends on the items list, not on the position: a null or empty list makes
        // every position the placeholder, type 1, and any non-empty list makes every position a
        // preset row, type 0.
        if ((src != null ? src.size() : 0) <= 0) {
            viewType = 1;
        }
        return viewType;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        if (holder instanceof EmptyPresetViewHolder) {
            EmptyPresetViewHolder emptyHolder = (EmptyPresetViewHolder) holder;
            // The placeholder's button is handed to ClickDispatcher together with the shared
            // actions.
            emptyHolder.binding.roundedButton.setOnClickListener(new ClickDispatcher(13, actions));
        } else if (holder instanceof PresetRowViewHolder) {
            Object listItemModel = getItem(position);
            PTZPresetEntry entry;
            // Items that are not a PTZPresetEntry leave the row unbound.
            if (listItemModel instanceof PTZPresetEntry) {
                entry = (PTZPresetEntry) listItemModel;
            } else {
                entry = null;
            }
            if (entry == null) {
                return;
            }
            PresetRowViewHolder rowHolder = (PresetRowViewHolder) holder;
            PlaybackControlBaseBinding list = rowHolder.binding;
            list.timeText.setText(entry.getName());
            boolean named = homeEnabled;
            ImageView homeIcon = list.thumbnail;
            // The home icon shows (0 is View.VISIBLE) only when the adapter allows it and the
            // entry is home; otherwise 8, View.GONE, also hides it on recycled rows.
            if (named && entry.isHome()) {
                homeIcon.setVisibility(0);
            } else {
                homeIcon.setVisibility(8);
            }
            View row = list.controlsLayout;
            // Listeners are replaced on every bind so a recycled row never acts on the entry it
            // showed before; kinds 0, 1 and 2 mean move, rename and delete.
            row.setOnClickListener(new PresetRowClickListener(actions, entry, 0));
            PresetRowClickListener renameListener = new PresetRowClickListener(actions, entry, 1);
            list.nextButton.setOnClickListener(renameListener);
            PresetRowClickListener deleteListener = new PresetRowClickListener(actions, entry, 2);
            list.previousButton.setOnClickListener(deleteListener);
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(RecyclerView parent, int viewType) {
        ViewHolderBase holder;
        if (viewType == 1) {
            holder = new EmptyPresetViewHolder((RoundedButtonBinding) FragmentTransactionHelper.inflate(parent, R.layout.item_ptz_preset_empty, parent, false, "inflate(...)"));
        } else {
            if (viewType != 0) {
                // Only the two types from getItemViewType are expected; any other value fails at
                // once.
                throw new AssertionError();
            }
            holder = new PresetRowViewHolder((PlaybackControlBaseBinding) FragmentTransactionHelper.inflate(parent, R.layout.item_ptz_preset_row, parent, false, "inflate(...)"));
        }
        return holder;
    }
}
