/*
 * Turns a one-shot error event into a dialog. The event's unread string is parsed as error data,
 * and its description is matched to an error code. The code's message, looked up through the
 * fragment, is then shown with a single OK button. An event whose content was already taken shows
 * nothing.
 */
package app.camera;

import android.content.Context;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.ErrorData;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import com.pelvavio.safieviewer.screen.camera.DurationPickerFragment;

import app.auth3.MfaSettingsHelper;
import app.support.ErrorCode;

public final class DurationErrorHandler extends kk.j_2 implements jk.c_2 {
    public final Context context;
    public final DurationPickerFragment fragment;

    public DurationErrorHandler(Context context, DurationPickerFragment fragment) {
        super(1);
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1) {
        Event event = (Event) p1;
        String errorDescription = (String) event.getContentIfNotHandled();
        if (errorDescription != null) {
            // If parsing yields no error data, fromPattern receives null instead of the raw
            // string.
            ErrorData errorData = ServiceResponse.Companion.jsonToErrorData(errorDescription);
            MfaSettingsHelper mfaSettingsHelper = ErrorCode.Companion;
            if (errorData != null) {
                errorDescription = errorData.getErrorDescription();
            } else {
                errorDescription = null;
            }
            ErrorCode errorCode = mfaSettingsHelper.fromPattern(errorDescription);
            g.k_2 builder = new g.k_2(this.context);
            builder.a.f = this.fragment.getString(errorCode.messageResId);
            builder.setPositiveButton(R.string.common_ok, null).l();
        }
        return yj.w_2.a;
    }
}
