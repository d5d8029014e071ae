/*
 * Fills the account part of the user settings screen from a UserInformation value. When the value
 * is not null, it sets the title to the account-info string with the mail address. It then shows
 * or hides the info layout and value view together, based on three service flags, and stores the
 * value on the fragment. A null value changes nothing, and w_2.a is returned in every case.
 */
package app.usersettings;

import android.view.View;
import android.widget.TextView;

import app.binding.ScrollContentBinding;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.UserInformation;
import com.pelvavio.safieviewer.screen.user_settings.UserSettingsFragment;

import hc.p0_2;

import jk.c_2;

import kk.j_2;

import yj.w_2;

public final class UserInformationHandler extends j_2 implements c_2 {
    public final ScrollContentBinding binding;
    public final UserSettingsFragment fragment;

    public UserInformationHandler(ScrollContentBinding scrollContentBinding, UserSettingsFragment userSettingsFragment) {
        super(1);
        this.binding = scrollContentBinding;
        this.fragment = userSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        UserInformation userInformation = (UserInformation) obj;
        if (userInformation != null) {
            ScrollContentBinding scrollContentBinding = this.binding;
            TextView textView = scrollContentBinding.titleView;
            UserSettingsFragment userSettingsFragment = this.fragment;
            textView.setText(userSettingsFragment.getString(R.string.user_setting_account_info_with_name, new Object[]{userInformation.getMailAddress()}));
            UserInformation.InformationServiceStatus aiApp = userInformation.getServices().getAiApp();
            // A missing aiApp status, or an enabled value that is null or false, counts as off.
            boolean areEqual = aiApp != null ? p0_2.j(aiApp.getEnabled(), Boolean.TRUE) : false;
            View view = scrollContentBinding.valueView;
            View infoView = scrollContentBinding.infoLayout;
            // The extra rows are shown when any AI-based service is enabled.
            if (areEqual) {
                infoView.setVisibility(0);
                view.setVisibility(0);
            } else {
                // For example, with aiApp off, peopleDetection off or missing, and visitors
                // enabled, the visitors branch shows both views. Both views are hidden only when
                // all three services are off.
                UserInformation.InformationServiceStatus peopleDetection = userInformation.getServices().getPeopleDetection();
                if (peopleDetection == null ? true : !p0_2.j(peopleDetection.getEnabled(), Boolean.TRUE)) {
                    UserInformation.InformationServiceStatus visitors = userInformation.getServices().getVisitors();
                    if (visitors == null ? true : !p0_2.j(visitors.getEnabled(), Boolean.TRUE)) {
                        infoView.setVisibility(8);
                        view.setVisibility(8);
                    } else {
                        infoView.setVisibility(0);
                        view.setVisibility(0);
                    }
                } else {
                    infoView.setVisibility(0);
                    view.setVisibility(0);
                }
            }
            // Stored after the views are updated. The notification settings entry in
            // UserSettingsClickListener reads this field and fails if it was never set.
            userSettingsFragment.userInformation = userInformation;
        }
        return w_2.a;
    }
}
