/*
 * Produces a screen's launch argument on demand. The integer kind chooses how the stored source is
 * cast: to an activity, a fragment, a dialog or a plain value. Activities read intent extras and
 * fragments read their arguments bundle under fixed keys, while kinds 11 and above handle sources
 * that are not screens. If the kind and the source type do not match, invoke throws a
 * ClassCastException.
 */
package app.viewmodel.settings

import com.pelvavio.safieviewer.data.model.Agency
import com.pelvavio.safieviewer.data.model.SettingDetail
import com.pelvavio.safieviewer.data.model.VisitorsSetting
import com.pelvavio.safieviewer.screen.user_settings.account_settings.ChangeMailAddressDialog
import com.pelvavio.safieviewer.screen.user_settings.dealer_info.DealerInfoActivity
import com.pelvavio.safieviewer.screen.user_settings.dealer_info.DealerInfoFragment
import com.pelvavio.safieviewer.screen.user_settings.dealer_info.DealerInfoWebViewActivity
import com.pelvavio.safieviewer.screen.user_settings.mfa.MfaInputPasswordFragment
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.AiAppSettingActivity
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.AiAppSettingFragment
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.PeopleDetectionSettingActivity
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.PeopleDetectionSettingFragment
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.VisitorsSettingActivity
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.VisitorsSettingFragment
import hc.e1_2
import kotlin.jvm.internal.Lambda

/**
 * Kind and source are only stored here, so the argument is read each time invoke runs, not when
 * the object is built.
 */
class ScreenArgumentProvider(val kind: Int, val source: Any?) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val fragment = source as ChangeMailAddressDialog
                return fragment.arguments?.getString("ARG_MAIL_ADDRESS")
            }
            // Kind 1 reads the activity intent and kind 2 reads the fragment arguments. If the
            // value is missing, the non-null cast to Agency throws.
            1, 2 -> {
                val agency = if (kind == 1) {
                    (source as DealerInfoActivity).intent.getSerializableExtra("agency") as Agency
                } else {
                    (source as DealerInfoFragment).arguments?.getSerializable("ARG_AGENCY") as Agency
                }
                return agency
            }
            3 -> {
                val activity = source as DealerInfoWebViewActivity
                return activity.intent.getStringExtra("ARG_URL")
            }
            4 -> {
                val fragment = source as MfaInputPasswordFragment
                // A null arguments bundle gives false through the elvis operator, and
                // Bundle.getBoolean also returns false when the key is absent.
                return fragment.arguments?.getBoolean("SET_OTP_ENABLED") ?: false
            }
            // These kinds use safe casts, so a missing or wrong-typed setting returns null instead
            // of throwing, unlike kinds 1, 2, 9 and 10.
            5, 6, 7, 8 -> {
                val setting = when (kind) {
                    5 -> (source as AiAppSettingActivity).intent.getSerializableExtra("EXTRA_SETTING") as? SettingDetail
                    6 -> (source as AiAppSettingFragment).arguments?.getSerializable("ARG_SETTING") as? SettingDetail
                    7 -> (source as PeopleDetectionSettingActivity).intent.getSerializableExtra("EXTRA_SETTING") as? SettingDetail
                    else -> (source as PeopleDetectionSettingFragment).arguments?.getSerializable("ARG_SETTING") as? SettingDetail
                }
                return setting
            }
            9, 10 -> {
                val visitorsSetting = if (kind == 9) {
                    (source as VisitorsSettingActivity).intent.getSerializableExtra("EXTRA_SETTING") as VisitorsSetting
                } else {
                    (source as VisitorsSettingFragment).arguments?.getSerializable("ARG_SETTING") as VisitorsSetting
                }
                return visitorsSetting
            }
            11 -> {
                val values = source as Array<Any?>
                // The source must be an Array, which is passed unchanged to e1_2.Z, and that
                // call's return value is returned.
                return e1_2.Z(values)
            }
            12 -> return source
            else -> {
                // Every kind above 12 lands here; a null parameters value is formatted as "null".
                val parameters = source as tm.a_2?
                return "| >> parameters ${parameters} "
            }
        }
    }

}
