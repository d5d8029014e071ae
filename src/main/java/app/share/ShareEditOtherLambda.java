/*
 * One Function1 class acts as three separate callbacks for a share-edit screen, and the case index
 * given at construction picks which. Case 0 takes a string and, when it is empty, shows an
 * alternation-complete dialog and navigates up. Case 1 takes a delete result and, on status
 * "success", shows a non-cancelable deletion dialog and navigates up. Any other index takes an
 * Event and shows its unhandled string in a dialog, with the text localized when the mapper knows
 * it. Every branch returns Unit.
 */
package app.share;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.ShareDeleteResult;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherFragment;

import app.support.ErrorMessageMapper;

import dialog.AlertDialogBuilder;

import runtime.Intrinsics;

import navigation.NavControllers;

import functions.Function1;

import internal.Lambda;

import kotlin.Unit;

public final class ShareEditOtherLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke and is fixed for the life of the instance; any value other than
     * 0 or 1 falls to the Event branch.
     */
    public final int caseIndex;
    public final Context context;
    public final DeviceSettingsShareEditOtherFragment fragment;

    public ShareEditOtherLambda(Context context, DeviceSettingsShareEditOtherFragment deviceSettingsShareEditOtherFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.context = context;
        this.fragment = deviceSettingsShareEditOtherFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        boolean notEmpty = false;
        Fragment fragment = this.fragment;
        Context context = this.context;
        switch (i) {
            case 0:
                String str = (String) obj;
                // A null string does nothing at all; only a non-null empty string leads to the
                // dialog.
                if (str == null) {
                    return unit;
                }
                if (str.length() > 0) {
                    notEmpty = true;
                }
                // A non-empty string, such as "abc" with length 3, sets notEmpty to true and
                // returns with no dialog and no navigation.
                if (!notEmpty) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    alertDialogBuilder.setMessage(R.string.camera_footer_share_complete_alternation);
                    alertDialogBuilder.setPositiveButton(R.string.common_ok, null).show();
                    // The OK button has a null listener, so navigation does not hang on it;
                    // navigateUp is called right after show.
                    NavControllers.findNavController(fragment).navigateUp();
                    return unit;
                }
                return unit;
            case 1:
                ShareDeleteResult shareDeleteResult = (ShareDeleteResult) obj;
                // A null result compares null with "success" and fails, so nothing happens; any
                // status other than exactly "success" is ignored as well.
                if (Intrinsics.areEqual(shareDeleteResult != null ? shareDeleteResult.getStatus() : null, "success")) {
                    AlertDialogBuilder deletionDialogBuilder = new AlertDialogBuilder(context);
                    // Unlike the case 0 dialog, this deletion dialog cannot be cancelled.
                    deletionDialogBuilder.params.cancelable = false;
                    deletionDialogBuilder.setMessage(R.string.camera_footer_share_complete_deletion);
                    deletionDialogBuilder.setPositiveButton(R.string.common_ok, null).show();
                    NavControllers.findNavController(fragment).navigateUp();
                }
                return unit;
            default:
                Event event = (Event) obj;
                if (event != null) {
                    // A null event or null content shows nothing.
                    String message = (String) event.getContentIfNotHandled();
                    if (message != null) {
                        // A known error description is replaced by its localized text. Any
                        // other message is shown as it is.
                        Number parseNumber = ErrorMessageMapper.messageIdOf(message);
                        if (parseNumber != null) {
                            int intValue = parseNumber.intValue();
                            String string = fragment.getString(intValue);
                            // If the resource lookup gives null, the raw message is kept.
                            if (string != null) {
                                message = string;
                            }
                        }
                        AlertDialogBuilder messageDialogBuilder = new AlertDialogBuilder(context);
                        // The message is set on params as a string, because it may be the raw text
                        // rather than a resource id.
                        messageDialogBuilder.params.message = message;
                        messageDialogBuilder.setPositiveButton(R.string.common_ok, null).show();
                    }
                }
                return unit;
        }
    }
}
