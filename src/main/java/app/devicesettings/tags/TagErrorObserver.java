/*
 * Observes one-shot events on the add-tag screen and reports a failed addition, re-enabling the
 * input dialog's action button first. caseId 0 treats any non-null Optional content as the
 * over-limit case and shows camera_tag_add_over_limit formatted with 8. Any other caseId expects a
 * String error code, maps it through ErrorMessageMapper, and shows the mapped text or, failing
 * that, the code itself. Both branches end with a dialog whose OK button has no listener.
 */
package app.devicesettings.tags;

import android.content.Context;

import androidx.fragment.app.b0_2;
import androidx.lifecycle.Observer;

import app.binding.InputDialogBinding;
import app.camera.SnapShotIntentFactory;
import app.support.ErrorMessageMapper;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.camera.device_settings.tag_list.DeviceSettingsAddTagFragment;

import hc.p0_2;

public final class TagErrorObserver implements Observer {
    public final int caseId;
    /**
     * The binding whose actionButton is re-enabled when an error arrives.
     */
    public final InputDialogBinding binding;
    public final Context context;
    public final DeviceSettingsAddTagFragment fragment;

    public TagErrorObserver(InputDialogBinding inputDialogBinding, Context context, DeviceSettingsAddTagFragment deviceSettingsAddTagFragment, int i) {
        this.caseId = i;
        this.binding = inputDialogBinding;
        this.context = context;
        this.fragment = deviceSettingsAddTagFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.caseId;
        // The fragment is held as its b0_2 supertype, and t and s are called through that type.
        b0_2 hostFragment = this.fragment;
        Context context = this.context;
        InputDialogBinding inputDialogBinding = this.binding;
        switch (i) {
            case 0:
                Event event = (Event) obj;
                SnapShotIntentFactory snapShotIntentFactory = DeviceSettingsAddTagFragment.Companion;
                p0_2.r("$this_apply", inputDialogBinding);
                p0_2.r("$context", context);
                p0_2.r("this$0", hostFragment);
                // A null event or already-handled content leaves the action button as it is.
                if (event != null && ((Optional) event.getContentIfNotHandled()) != null) {
                    inputDialogBinding.actionButton.setEnabled(true);
                    g.k_2 builder = new g.k_2(context);
                    String message = hostFragment.t(R.string.camera_tag_add_over_limit, 8);
                    builder.a.f = message;
                    builder.setPositiveButton(R.string.common_ok, null).l();
                    return;
                }
                return;
            default:
                Event event2 = (Event) obj;
                SnapShotIntentFactory snapShotIntentFactory2 = DeviceSettingsAddTagFragment.Companion;
                p0_2.r("$this_apply", inputDialogBinding);
                p0_2.r("$context", context);
                p0_2.r("this$0", hostFragment);
                if (event2 != null) {
                    String str = (String) event2.getContentIfNotHandled();
                    if (str != null) {
                        // Re-enabled before the message is worked out, so this happens even when
                        // the code has no mapping.
                        inputDialogBinding.actionButton.setEnabled(true);
                        Number number = ErrorMessageMapper.messageIdOf(str);
                        if (number != null) {
                            // For an unmapped code, or a null from s, str keeps the raw code, and
                            // that is what the dialog shows.
                            String s = hostFragment.s(number.intValue());
                            if (s != null) {
                                str = s;
                            }
                        }
                        g.k_2 builder2 = new g.k_2(context);
                        builder2.a.f = str;
                        builder2.setPositiveButton(R.string.common_ok, null).l();
                        return;
                    }
                }
                return;
        }
    }
}
