/*
 * Shows the user's corporation name as the inquiry form's subtitle whenever a UserInformation
 * value arrives, writing it straight into the fragment's InquiryBinding.
 */
package app.inquiry;

import com.pelvavio.safieviewer.data.model.UserInformation;
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment;

import app.binding.AbstractFormBinding;
import app.binding.InquiryBinding;

import functions.UnaryFunction;

import lambdas.LambdaBase;

import lang.UnitValue;

import runtime.NullChecks;

public final class UserInformationHandler extends LambdaBase implements UnaryFunction {
    public final DeviceSettingsInquiryFragment fragment;

    public UserInformationHandler(DeviceSettingsInquiryFragment deviceSettingsInquiryFragment) {
        super(1);
        this.fragment = deviceSettingsInquiryFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The value must be non-null, and the fragment's binding must exist and be an
        // InquiryBinding; otherwise the call fails before the subtitle is set.
        UserInformation userInformation = (UserInformation) obj;
        AbstractFormBinding abstractFormBinding = this.fragment.binding;
        if (abstractFormBinding == null) {
            NullChecks.throwUninitialized("binding");
            throw null;
        }
        UserInformation.Corporation corporation = userInformation.getCorporation();
        // A user with no corporation gives a null subtitle, which replaces any earlier name.
        String name = corporation != null ? corporation.getName() : null;
        InquiryBinding inquiryBinding = (InquiryBinding) abstractFormBinding;
        inquiryBinding.subtitleText = name;
        synchronized (inquiryBinding) {
            // Bit 8 marks the subtitle as changed; it is set under the binding's lock before the c
            // and o calls.
            inquiryBinding.dirtyFlags |= 8;
        }
        inquiryBinding.c(37);
        inquiryBinding.o();
        return UnitValue.INSTANCE;
    }
}
