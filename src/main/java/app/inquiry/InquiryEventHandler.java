/*
 * Handles two inputs of DeviceSettingsInquiryFragment through one invoke, chosen by the variant
 * given at construction. Variant 0 takes the o_2 object passed with addCallback and shows a
 * back-confirmation dialog; its positive button gets a DialogClickListener built with 2 and the
 * fragment. Any other variant reacts to an Event by showing the "have sent inquiry" dialog. Both
 * paths return the unit value.
 */
package app.inquiry;

import android.content.Context;

import androidx.activity.o_2;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment;

import app.capture.DialogClickListener;

import dialog.AlertDialogBuilder;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import lang.UnitValue;

import runtime.NullChecks;

public final class InquiryEventHandler extends LambdaBase implements UnaryFunction {
    public final int variant;
    public final Context context;
    public final DeviceSettingsInquiryFragment fragment;

    public InquiryEventHandler(int i, Context context, DeviceSettingsInquiryFragment deviceSettingsInquiryFragment) {
        super(1);
        this.variant = i;
        this.context = context;
        this.fragment = deviceSettingsInquiryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        int i = this.variant;
        DeviceSettingsInquiryFragment deviceSettingsInquiryFragment = this.fragment;
        Context context = this.context;
        switch (i) {
            case 0:
                // The argument must be non-null; it is not otherwise used.
                NullChecks.requireParameter("$this$addCallback", (o_2) obj);
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context);
                alertDialogBuilder.setTitle(R.string.inquiry_back_confirmation_title);
                alertDialogBuilder.setMessage(R.string.inquiry_back_confirmation);
                // The positive button's listener holds the fragment; the negative button gets no
                // listener.
                alertDialogBuilder.setPositiveButton(R.string.inquiry_back_confirmation_positive, new DialogClickListener(2, deviceSettingsInquiryFragment)).setNegativeButton(R.string.common_cancel, null).show();
                break;
            default:
                Event event = (Event) obj;
                // A null event, or one whose getContentIfNotHandled returns null, shows nothing.
                // Otherwise the dialog's dismissal passes to InquiryDismissListener variant 0,
                // which may show the share confirmation before going back.
                if (event != null && ((Optional) event.getContentIfNotHandled()) != null) {
                    AlertDialogBuilder alertDialogBuilder2 = new AlertDialogBuilder(context);
                    alertDialogBuilder2.setMessage(R.string.inquiry_have_sent_inquiry);
                    alertDialogBuilder2.setPositiveButton(R.string.common_ok, null).setOnDismissListener(new InquiryDismissListener(0, context, deviceSettingsInquiryFragment)).show();
                    break;
                }
                break;
        }
        return unit;
    }
}
