/*
 * Two callbacks for a share-edit screen share this Function1 class, and the case index picks
 * between them. Index 0 takes a delete result and, on status "success", shows a non-cancelable
 * deletion dialog and then navigates up. Any other index takes an Event and shows its unhandled
 * string in an OK dialog, swapping in the localized text when ErrorMessageMapper returns an id for
 * it.
 */
package app.share;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.ShareDeleteResult;
import com.pelvavio.safieviewer.screen.camera.device_settings.share_settings.DeviceSettingsShareEditOtherNullPermissionFragment;

import app.support.ErrorMessageMapper;

import dialog.AlertDialogBuilder;

import runtime.Intrinsics;

import navigation.NavControllers;

import functions.Function1;

import internal.Lambda;

import kotlin.Unit;

public final class ShareEditOtherNullPermissionLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final Context context;
    public final DeviceSettingsShareEditOtherNullPermissionFragment fragment;

    public ShareEditOtherNullPermissionLambda(Context context, DeviceSettingsShareEditOtherNullPermissionFragment deviceSettingsShareEditOtherNullPermissionFragment, int i) {
        super(1);
        this.caseIndex = i;
        this.context = context;
        this.fragment = deviceSettingsShareEditOtherNullPermissionFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.caseIndex;
        Fragment fragment = this.fragment;
        Context context = this.context;
        switch (i) {
            case 0:
                ShareDeleteResult shareDeleteResult = (ShareDeleteResult) obj;
                // A null result, or any status other than exactly "success", does nothing.
                if (Intrinsics.areEqual(shareDeleteResult != null ? shareDeleteResult.getStatus() : null, "success")) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    // The dialog cannot be cancelled, and navigateUp runs right after show without
                    // waiting for the OK button, whose listener is null.
                    alertDialogBuilder.params.cancelable = false;
                    alertDialogBuilder.setMessage(R.string.camera_footer_share_complete_deletion);
                    alertDialogBuilder.setPositiveButton(R.string.common_ok, null).show();
                    NavControllers.findNavController(fragment).navigateUp();
                }
                return unit;
            default:
                Event event = (Event) obj;
                if (event != null) {
                    String str = (String) event.getContentIfNotHandled();
                    if (str != null) {
                        // When there is an id, the resource string replaces the message; when
                        // there is no id or the lookup gives null, the original text is shown.
                        Number parseNumber = ErrorMessageMapper.messageIdOf(str);
                        if (parseNumber != null) {
                            String string = fragment.getString(parseNumber.intValue());
                            if (string != null) {
                                str = string;
                            }
                        }
                        AlertDialogBuilder messageDialogBuilder = new AlertDialogBuilder(context);
                        // The message is set as a string on params, because it may be raw text
                        // rather than a resource id.
                        messageDialogBuilder.params.message = str;
                        messageDialogBuilder.setPositiveButton(R.string.common_ok, null).show();
                    }
                }
                return unit;
        }
    }
}
