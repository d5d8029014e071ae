/*
 * Turns the error text of a failed inquiry request into a dialog. The string is parsed with
 * ServiceResponse's jsonToErrorData. A duplicate share gets the "have sent inquiry" dialog, whose
 * dismissal runs InquiryDismissListener variant 1. A content-length error gets a fixed message,
 * any other parsed error shows its own description, and text that does not parse is shown as it
 * is.
 */
package app.inquiry;

import android.content.Context;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.ErrorData;
import com.pelvavio.safieviewer.domain.model.ServiceResponse;
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment;

import app.dialogs.DialogUtils;

import dialog.AlertDialogBuilder;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import lang.UnitValue;

import runtime.NullChecks;

public final class InquiryErrorHandler extends LambdaBase implements UnaryFunction {
    public final Context context;
    public final DeviceSettingsInquiryFragment fragment;

    public InquiryErrorHandler(Context context, DeviceSettingsInquiryFragment deviceSettingsInquiryFragment) {
        super(1);
        this.context = context;
        this.fragment = deviceSettingsInquiryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        ServiceResponse.Companion companion = ServiceResponse.Companion;
        // A null error string is rejected here, before parsing.
        NullChecks.requireNotNull(str);
        ErrorData jsonToErrorData = companion.jsonToErrorData(str);
        Context context = this.context;
        if (jsonToErrorData != null) {
            // The duplicate case needs all four strings to match. If the top-level pair matches
            // but the reasons do not, control falls through to the checks below and the
            // description is shown in a plain dialog.
            if (NullChecks.isEqual(jsonToErrorData.getError(), "invalid_param") && NullChecks.isEqual(jsonToErrorData.getErrorDescription(), "user is duplicated")) {
                ErrorData.Reason[] reasons = jsonToErrorData.getReasons();
                // The null and length checks guard the reasons[0] reads, so an absent or empty
                // reasons array falls through.
                if (reasons != null && reasons.length != 0 && NullChecks.isEqual(jsonToErrorData.getReasons()[0].getReason(), "user is duplicated") && NullChecks.isEqual(jsonToErrorData.getReasons()[0].getMessage(), "Already shared with this user")) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                    alertDialogBuilder.setMessage(R.string.inquiry_have_sent_inquiry);
                    alertDialogBuilder.setPositiveButton(R.string.common_ok, null).setOnDismissListener(new InquiryDismissListener(1, context, this.fragment)).show();
                    return UnitValue.INSTANCE;
                }
            }
            if (NullChecks.isEqual(jsonToErrorData.getErrorDescription(), "Max length of content is 1500")) {
                DialogUtils.showDialog(context, R.string.inquiry_api_error_content_over, R.string.common_ok, null);
            } else {
                AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(context);
                alertDialogBuilder2.params.message = jsonToErrorData.getErrorDescription();
                alertDialogBuilder2.setPositiveButton(R.string.common_ok, null).show();
            }
        } else {
            // No ErrorData could be parsed, so the raw string itself becomes the message.
            AlertDialogBuilder alertDialogBuilder3 = new AlertDialogBuilder(context);
            alertDialogBuilder3.params.message = str;
            alertDialogBuilder3.setPositiveButton(R.string.common_ok, null).show();
        }
        return UnitValue.INSTANCE;
    }
}
