/*
 * Handles three kinds of activity result, chosen by kind. Kinds 0 and 1 take a Boolean: true runs
 * the Action payload, and false opens a dialog whose positive button carries a
 * DialogButtonListener. The last kind takes a SnapShotFilterData, applies it to the snapshot
 * screen and updates its filter button icon. A result is dropped when the owner yields no context,
 * or when the filter data is null.
 */
package app.support;

import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.b0_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.SnapShotFilterData;
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotFragment;

import app.binding.ListScreenBinding;
import core.Checks;
import dialog.AlertDialogBuilder;
import functions.Action;
import app.camera.DialogButtonListener;

public final class ResultCallbackHandler implements ActivityResultCallback {
    public final int kind;
    public final b0_2 owner;
    /**
     * An Action for kinds 0 and 1 and a ListScreenBinding otherwise; onActivityResult casts it
     * according to kind.
     */
    public final Object payload;

    public ResultCallbackHandler(b0_2 owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int which = this.kind;
        b0_2 owner = this.owner;
        Object payload = this.payload;
        switch (which) {
            case 0: {
                Action onRecord = (Action) payload;
                Boolean it = (Boolean) obj;
                Checks.requireParameter("$fragment", owner);
                Checks.requireParameter("$onRecord", onRecord);
                Context context = owner.n();
                // Without a context no dialog can be built, so the result is ignored.
                if (context != null) {
                    // The Boolean must be non-null, since the branch below unboxes it.
                    Checks.requireNotNull(it);
                    if (it.booleanValue()) {
                        onRecord.invoke();
                        return;
                    } else {
                        AlertDialogBuilder builder = new AlertDialogBuilder(context);
                        builder.setMessage(R.string.bottom_text_no_accessibility_to_audio);
                        builder.setPositiveButton(R.string.bottom_text_to_setting, new DialogButtonListener(context, 3)).show();
                        return;
                    }
                }
                return;
            }
            case 1: {
                Action onSave = (Action) payload;
                Boolean it = (Boolean) obj;
                Checks.requireParameter("$fragment", owner);
                Checks.requireParameter("$onSave", onSave);
                Context context = owner.n();
                if (context != null) {
                    Checks.requireNotNull(it);
                    if (it.booleanValue()) {
                        onSave.invoke();
                        return;
                    }
                    // The message depends on Checks.isCcv. Unlike kind 0, this dialog also has a
                    // cancel button with no listener, and its positive button uses kind 4.
                    String string = context.getString(Checks.isCcv(context) ? R.string.bottom_text_no_accessibility_to_photo_ccv : R.string.bottom_text_no_accessibility_to_photo);
                    Checks.requireExpression("getString(...)", string);
                    AlertDialogBuilder builder = new AlertDialogBuilder(context);
                    builder.params.message = string;
                    builder.setPositiveButton(R.string.bottom_text_to_setting, new DialogButtonListener(context, 4)).setNegativeButton(R.string.common_cancel, null).show();
                    return;
                }
                return;
            }
            default: {
                // For this kind the owner must be a SnapShotFragment, or the cast fails.
                SnapShotFragment fragment = (SnapShotFragment) owner;
                ListScreenBinding screenBinding = (ListScreenBinding) payload;
                SnapShotFilterData data = (SnapShotFilterData) obj;
                int defaultPosition = SnapShotFragment.DEFAULT_POSITION;
                Checks.requireParameter("this$0", fragment);
                Checks.requireParameter("$this_apply", screenBinding);
                if (data != null) {
                    // Only a changed filter resets the view model and starts a new search, so
                    // returning the same filter does not query again.
                    if (!Checks.areEqual(fragment.filterData, data)) {
                        fragment.filterData = data;
                        fragment.getViewModel().reset();
                        fragment.getViewModel().search(fragment.filterData);
                    }
                    // The icon reflects the stored filter whether or not it changed: default
                    // filter data shows the empty icon, and anything else shows the filled one.
                    if (SnapShotFilterDataKt.isDefaultFilterData(fragment.filterData)) {
                        screenBinding.addButton.setImageResource(R.drawable.icon_filter_empty);
                        return;
                    } else {
                        screenBinding.addButton.setImageResource(R.drawable.icon_filter);
                        return;
                    }
                }
                return;
            }
        }
    }
}
