/*
 * Handles a click in one of two ways, chosen by kind. Kind 0 opens a dialog for editing a
 * snapshot's name on a SnapShotDetailSettingFragment. Any other kind updates a
 * SnapShotResultViewModel: it either toggles the snapshot's id in the selection or posts the
 * snapshot to be opened. The owner and target fields are stored as Object and cast inside onClick
 * according to kind, so each caller must pass the pair that matches its kind or the click fails
 * with a ClassCastException.
 */
package app.snapshot;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.x2_2;

import app.binding.SingleEditTextBinding;
import app.camera.ClickHandler;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.SnapShotItemData;
import com.pelvavio.safieviewer.data.model.SnapShotTopData;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotDetailSettingFragment;

import java.util.ArrayList;
import java.util.List;

/** Click handler for the snapshot name edit action and for snapshot list items. */
public final class SnapShotClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 is the name-edit dialog, and every other value is snapshot
     * item handling.
     */
    public final int kind;
    /**
     * For kind 0, false makes the click do nothing. For other kinds, true toggles the item's id in
     * the selection and false opens the item.
     */
    public final boolean checked;
    /**
     * For kind 0 this is the SnapShotDetailSettingFragment; for other kinds it must be a
     * SnapShotResultViewModel that is also a SnapShotItemListener.
     */
    public final Object owner;
    /**
     * For kind 0 this is the Context that builds the dialog; for other kinds it is the
     * SnapShotTopData that was clicked.
     */
    public final Object target;

    public SnapShotClickListener(int kind, Object owner, Object target, boolean checked) {
        super();
        this.kind = kind;
        this.checked = checked;
        this.owner = owner;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        boolean z = this.checked;
        Object obj = this.target;
        Object obj2 = this.owner;
        switch (i) {
            case 0: {
                SnapShotDetailSettingFragment fragment = (SnapShotDetailSettingFragment) obj2;
                Context context = (Context) obj;
                if (z) {
                    LayoutInflater layoutInflater = fragment.getLayoutInflater();
                    // Inflated with a null parent and attachToRoot false, because the root view is
                    // handed to the AlertDialog as its content.
                    SingleEditTextBinding binding = SingleEditTextBinding.inflate(layoutInflater, null, false);
                    // The field is prefilled with the value of the view model's errorLiveData.
                    CharSequence str = (CharSequence) fragment.getViewModel().errorLiveData.d();
                    EditText editNameText = binding.editText;
                    editNameText.setText(str);
                    // The 64-character cap is installed after setText, so it limits typing but
                    // does not cut a longer prefilled value.
                    editNameText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(64)});
                    // Puts the cursor after the last prefilled character.
                    editNameText.setSelection(editNameText.length());
                    // The positive button gives ClickHandler (code 10) both the fragment and the
                    // binding, so the edited text stays reachable after the click. The negative
                    // button has no listener and only closes the dialog.
                    Dialog dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).setMessage(R.string.snap_shot_detail_setting_name_dialog_message).setPositiveButton(R.string.common_alter, new ClickHandler(fragment, 10, binding)).setNegativeButton(R.string.common_cancel, null).show();
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Runs after show(), and the call is skipped when getWindow returns null.
                        window.setSoftInputMode(5);
                    }
                    // The watcher is added only after the dialog exists, because it is built
                    // around that dialog instance.
                    editNameText.addTextChangedListener(new x2_2(6, dialog));
                    ((AnalyticsManager) fragment.dependencyLazy.getValue()).sendEvent(AnalyticsManager.Event.SnapShotNameEdit.getString());
                }
                return;
            }
            default: {
                // The owner is cast to two types, so the object passed in must be both a
                // SnapShotItemListener and a SnapShotResultViewModel.
                SnapShotItemListener listener = (SnapShotItemListener) obj2;
                SnapShotTopData item2 = (SnapShotTopData) obj;
                if (z) {
                    SnapShotItemData snapShotData = item2.getSnapShotData();
                    SnapShotResultViewModel viewModel = (SnapShotResultViewModel) listener;
                    ArrayList<Object> list = new ArrayList<>();
                    androidx.lifecycle.d0_2 selectedIds = viewModel.pageLiveData;
                    List current = (List) selectedIds.d();
                    // The limit check applies only to an id that is not already selected. A
                    // selected id skips the check, so it can still be deselected when 100 are
                    // chosen. Example: with 100 selected, tapping a new id returns with no change.
                    if (!(current != null && current.contains(snapShotData.getSnapShotId()))) {
                        List selected = (List) selectedIds.d();
                        // at most 100 snapshots can be selected at once
                        if ((selected != null ? selected.size() : 0) >= 100) {
                            return;
                        }
                    }
                    // Builds a new ArrayList from the current list instead of changing the held
                    // list, then posts it. If there is no current list, the copy starts empty.
                    List previous = (List) selectedIds.d();
                    if (previous != null) {
                        list.addAll(previous);
                    }
                    List latest = (List) selectedIds.d();
                    if (latest != null && latest.contains(snapShotData.getSnapShotId())) {
                        list.remove(snapShotData.getSnapShotId());
                    } else {
                        list.add(snapShotData.getSnapShotId());
                    }
                    // The new list goes to pageLiveData and its size goes to selectionLiveData.
                    // For example, with 3 ids selected, tapping a 4th posts size 4, and tapping
                    // one of the 3 posts size 2.
                    selectedIds.i(list);
                    viewModel.selectionLiveData.i(list.size());
                } else {
                    SnapShotItemData snapShotData = item2.getSnapShotData();
                    SnapShotResultViewModel viewModel = (SnapShotResultViewModel) listener;
                    // The snapshot is wrapped in an Event, the same type that observers in this
                    // package read through getContentIfNotHandled.
                    viewModel.filtersLiveData.i(new Event<>(snapShotData));
                }
                return;
            }
        }
    }
}
