/*
 * Tests the settings tab's jobs end to end. Each test builds a SettingsTab, sometimes with a
 * function that edits the seed JSON text before use. It then clicks the fragment's views, or
 * builds the target activity directly with Robolectric. Results are checked in started intents,
 * views, dialogs, or the server's JSON state, read by account mail, account id or device id. Work
 * that finishes later is polled through the tab's await, which hands back the value its block
 * produces. Clicks that start a screen go through open, which returns that screen.
 */
package app.usersettings

import android.content.DialogInterface
import android.content.Intent
import com.pelvavio.safieviewer.screen.camera.device_settings.inquiry.DeviceSettingsInquiryFragment
import android.view.View
import android.widget.EditText
import com.pelvavio.safieviewer.screen.PreferenceActivity
import org.robolectric.shadows.ShadowDialog
import com.pelvavio.safieviewer.data.model.Agency
import com.pelvavio.safieviewer.screen.user_settings.dealer_info.DealerInfoActivity
import com.pelvavio.safieviewer.screen.user_settings.dealer_info.DealerInfoFragment
import com.pelvavio.safieviewer.screen.user_settings.my_page.MyPageActivity
import androidx.fragment.app.FragmentActivity
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.AiAppSettingActivity
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.AiAppSettingFragment
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.PeopleDetectionSettingActivity
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.PeopleDetectionSettingFragment
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.VisitorsSettingActivity
import com.pelvavio.safieviewer.screen.user_settings.notification_settings.VisitorsSettingFragment
import org.robolectric.Robolectric
import androidx.recyclerview.widget.RecyclerView
import app.remote.SessionManager
import com.pelvavio.safieviewer.R
import com.pelvavio.safieviewer.screen.MainActivity
import com.pelvavio.safieviewer.screen.user_settings.withdraw.WithdrawActivity
import com.pelvavio.safieviewer.screen.user_settings.withdraw_done.WithdrawDoneActivity
import app.ui3.EventChannels
import com.pelvavio.safieviewer.data.model.Optional
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import org.robolectric.Shadows.shadowOf
import com.pelvavio.safieviewer.PelvavioViewerApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import app.di3.AppSettingsRepository
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.analytics.FirebaseAnalytics

/** The jobs, each from the settings tab of MainActivity against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = PelvavioViewerApp::class)
class SettingsScreenTest {
    private var tab: SettingsTab? = null

    @After
    fun close() { tab?.close() }

    @Test
    fun settingsMenuShowsTheAccountHeaderAndTheNotificationRow() {
        val t = SettingsTab().also { tab = it }
        val f = t.fragment
        // The wait ends once the user information has loaded. Its number 1001 is the seeded
        // account's id, the same one read back with account(1001) below.
        t.await { f.userInformation }
        assertEquals(1001, f.userInformation.userNumber)
        assertEquals(View.VISIBLE, f.binding!!.infoLayout.visibility)
    }

    @Test
    fun loginHistoryListsTheAccountsSignIns() {
        val t = SettingsTab().also { tab = it }
        val top = t.open(t.screen.get(), t.fragment.binding!!.headerLayout)
        val history = t.open(top, top.findViewById<View>(R.id.layout_login_history_row))
        // takeIf turns an empty adapter into null, so the wait lasts until at least one sign-in
        // row is bound.
        val list = t.await { history.findViewById<RecyclerView>(R.id.loginHistory)?.adapter?.itemCount?.takeIf { it > 0 } }
        // Every sign-in the server recorded, this session's token refreshes included.
        assertEquals(t.server.state.accountByMail("plain@viewer.example").getAsJsonArray("login_history").size(), list)
    }

    @Test
    fun withdrawDeletesTheAccountAndShowsTheDoneScreen() {
        val t = SettingsTab().also { tab = it }
        val top = t.open(t.screen.get(), t.fragment.binding!!.headerLayout)
        val withdraw = t.open(top, top.findViewById<View>(R.id.layout_withdraw_row))
        withdraw.findViewById<View>(R.id.button_withdraw)!!.performClick()
        t.confirm()
        // Other screens' requests may end the withdrawn account's session meanwhile; the done screen is the one asked for here.
        val started = mutableListOf<android.content.Intent>()
        // nextStartedActivity hands out one intent per call, so every intent is collected across
        // polls. Each pass adds at most one, and the wait stops on the first pass that finds the
        // done screen, so that intent is the list's last.
        t.await { shadowOf(withdraw).nextStartedActivity?.let { started += it }; started.find { it.component?.className == WithdrawDoneActivity::class.java.name } }
        assertEquals(WithdrawDoneActivity::class.java.name, started.last().component?.className ?: started.toString())
        // After withdrawal, looking the account up by its mail address finds nothing.
        assertEquals(null, t.server.state.accountByMail("plain@viewer.example"))
    }

    /** Rotated, the withdraw screen leaves the app's error events to the screen shown: the one it replaced takes none. */
    @Test
    fun aRotatedWithdrawScreenLeavesErrorEventsToTheNewOne() {
        val t = SettingsTab().also { tab = it }
        val top = t.open(t.screen.get(), t.fragment.binding!!.headerLayout)
        top.findViewById<View>(R.id.layout_withdraw_row)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The withdraw screen is built from the intent the top screen started, as a controller so
        // it can be recreated below.
        val withdraw = Robolectric.buildActivity(WithdrawActivity::class.java, shadowOf(top).nextStartedActivity).setup()
        val errors = mutableListOf<Throwable>()
        val previous = RxJavaPlugins.getErrorHandler()
        // RxJava sends errors it cannot deliver to this handler. An empty list at the end means
        // neither instance raised one. The previous handler goes back in finally so later tests
        // keep it.
        RxJavaPlugins.setErrorHandler { errors += it }
        try {
            // What the app's interceptor sends on a 403 whose body it can't read; the screen shows it once subscribed.
            val channel = q8.l_2.c0.real.get<EventChannels>(EventChannels::class).errorEvents
            // The empty event is resent on each poll until the logout error dialog fragment
            // appears, which shows that the screen has subscribed.
            t.await { channel.d(Optional()); withdraw.get().supportFragmentManager.findFragmentByTag("GlobalLogoutErrorDialogFragment") }!!
            withdraw.recreate()
            // This event goes out after recreation, when only the new instance should still be
            // listening.
            channel.d(Optional())
            shadowOf(android.os.Looper.getMainLooper()).idle()
            assertEquals(listOf<Throwable>(), errors)
        } finally {
            RxJavaPlugins.setErrorHandler(previous)
        }
    }

    @Test
    fun logoutFromTheMenuEndsTheSession() {
        val t = SettingsTab().also { tab = it }
        // The footer row asks for confirmation. confirm accepts it, after which MainActivity is
        // started again.
        t.fragment.binding!!.footerLayout.performClick()
        t.confirm()
        assertEquals(MainActivity::class.java.name, shadowOf(t.screen.get()).nextStartedActivity.component!!.className)
        // The session manager is fetched as the AppSettingsRepository it is registered under. An
        // empty or null token shows the session ended.
        assertTrue((q8.l_2.c0.real.get<AppSettingsRepository>(AppSettingsRepository::class) as SessionManager).getAccessToken().isNullOrEmpty())
    }

    @Test
    fun helpTermsPrivacyLicencesAndSystemSettingsOpenTheirScreens() {
        val t = SettingsTab().also { tab = it }
        val b = t.fragment.binding!!
        // The five rows are clicked in order, and each started intent is reduced to its short
        // class name. Intents without a component, such as the system settings one, fall back to
        // action plus data.
        val opened = listOf(b.stepLayout, b.rowLayout2, b.badgeLayout, b.actionLayout, b.summaryLayout).map {
            it.performClick()
            shadowOf(t.screen.get()).nextStartedActivity.let { i -> i.component?.shortClassName ?: i.action + " " + i.data }
        }
        assertEquals(listOf(".screen.user_settings.web_view.HelpActivity", ".screen.user_settings.web_view.TermsOfServiceActivity",
            ".screen.user_settings.web_view.PrivacyPolicyActivity", "com.google.android.gms.oss.licenses.OssLicensesMenuActivity",
            "android.settings.APPLICATION_DETAILS_SETTINGS package:com.pelvavio.safieviewer"), opened)
        // The licences screen lists the libraries the app packs.
        val licences = Robolectric.buildActivity(com.google.android.gms.oss.licenses.OssLicensesMenuActivity::class.java).setup().get()
        // The licences screen's list is the first child of its content view.
        val list = licences.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.widget.ListView
        val rows = list.adapter
        assertTrue((0 until rows.count).map { rows.getItem(it) }.containsAll(listOf("Gson", "Retrofit", "Glide", "Material Components for Android")))
        // A tapped row shows its library's licence.
        val at = (0 until rows.count).first { rows.getItem(it) == "Gson" }
        // setSelection alone creates no child views. The forced measure and layout at the list's
        // current size bind the row for Gson.
        list.setSelection(at)
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(list.width, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(list.height, android.view.View.MeasureSpec.EXACTLY))
        list.layout(list.left, list.top, list.right, list.bottom)
        // ListView children are numbered from the first visible position, so the adapter index is
        // shifted by it.
        val row = list.getChildAt(at - list.firstVisiblePosition)
        assertTrue(row.isShown && row.height > 0)
        list.performItemClick(row, at, rows.getItemId(at))
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!.text.startsWith("Apache License, Version 2.0"))
        // Each page screen hands its page to the browser and closes when the browser returns.
        val pages = opened.take(3).map {
            val page = Robolectric.buildActivity(Class.forName("com.pelvavio.safieviewer$it") as Class<android.app.Activity>).setup().get()
            val browser = shadowOf(page).nextStartedActivityForResult
            // Returning RESULT_CANCELED from the browser is enough for the page screen to finish.
            shadowOf(page).receiveResult(browser.intent, android.app.Activity.RESULT_CANCELED, null)
            browser.intent.dataString + " " + page.isFinishing
        }
        assertEquals(listOf("https://support.vendor.example/ true", "https://vendor.example/about/terms_of_service.html true",
            "https://www.vendor-corp.example/privacy/ true"), pages)
    }

    @Test
    fun visitorNotificationSettingLoadsAndSavesAToggle() {
        val t = SettingsTab().also { tab = it }
        t.await { t.fragment.userInformation }
        val list = t.open(t.screen.get(), t.fragment.binding!!.infoLayout)
        // The visitors row opens once the settings have loaded (the seed account has only that service).
        val row = list.findViewById<View>(R.id.layout_visitors_row)!!
        assertEquals(View.VISIBLE, row.visibility)
        // The click is repeated on each poll until a screen starts, since the row may not respond
        // before the settings load.
        val setting = t.await { row.performClick(); shadowOf(list).nextStartedActivity }!!
        val screen = Robolectric.buildActivity(VisitorsSettingActivity::class.java, setting).setup().get()
        // In the seeded visitors settings, the first switch is the mail toggle, which starts
        // checked.
        val mail = ((screen as FragmentActivity).supportFragmentManager.fragments.first() as VisitorsSettingFragment).binding.firstSwitch
        assertTrue(mail.isChecked)
        mail.performClick()
        val visitors = t.server.state.accountByMail("plain@viewer.example").getAsJsonObject("visitors")
        // takeIf yields null while notify_email is still true, so the awaited value is false only
        // once the server has stored the change.
        assertEquals(false, t.await { visitors.get("notify_email").asBoolean.takeIf { !it } })
    }

    /** The menu's notification row (shown once the account's services have come) opens the list, where [hidden] stays hidden and [row] opens its setting screen. */
    private fun openSetting(t: SettingsTab, hidden: Int, row: Int, screen: Class<out android.app.Activity>): FragmentActivity {
        t.await { t.fragment.userInformation }
        assertEquals(View.VISIBLE, t.fragment.binding!!.infoLayout.visibility)
        val list = t.open(t.screen.get(), t.fragment.binding!!.infoLayout)
        assertEquals(View.GONE, list.findViewById<View>(hidden)!!.visibility)
        // As with the visitors row, the click repeats until a setting screen starts.
        val setting = t.await { list.findViewById<View>(row)!!.performClick(); shadowOf(list).nextStartedActivity }!!
        return Robolectric.buildActivity(screen, setting).setup().get() as FragmentActivity
    }

    @Test
    fun peopleDetectionSettingLoadsAndSavesAndAServiceNotEnabledKeepsItsRowHidden() {
        // Three text edits to the seed JSON: people detection is enabled, visitors is disabled,
        // and a "pd" topic with mail on and push off is inserted before the "news" topic. If a
        // pattern is missing, replaceFirst leaves the text unchanged.
        val t = SettingsTab { it.replaceFirst("\"people_detection\": null", "\"people_detection\": {\"enabled\": true, \"extra\": null}")
            .replaceFirst("{\"visitors\": {\"enabled\": true", "{\"visitors\": {\"enabled\": false")
            .replaceFirst("{\"topic\": \"news\"", "{\"topic\": \"pd\", \"mail\": true, \"push_mobile\": false}, {\"topic\": \"news\"") }.also { tab = it }
        // With visitors off and no AI app service, the AI app row must stay hidden while the
        // people count row opens the setting.
        val screen = openSetting(t, R.id.layout_ai_app_row, R.id.layout_people_count_row, PeopleDetectionSettingActivity::class.java)
        val mail = (screen.supportFragmentManager.fragments.first() as PeopleDetectionSettingFragment).binding.firstSwitch
        assertTrue(mail.isChecked)
        mail.performClick()
        val pd = t.server.state.accountByMail("plain@viewer.example").getAsJsonArray("notifications").map { it.asJsonObject }.first { it.get("topic").asString == "pd" }
        assertEquals(false, t.await { pd.get("mail").asBoolean.takeIf { !it } })
    }

    @Test
    fun anAiAppServiceAloneShowsTheNotificationRowAndItsSettingSavesAToggle() {
        // Visitors is disabled and only the AI app service is enabled. Its topic starts with push
        // on and mail off, which is why the second switch is the one toggled.
        val t = SettingsTab { it.replaceFirst("{\"visitors\": {\"enabled\": true", "{\"visitors\": {\"enabled\": false")
            .replaceFirst("\"aiapp\": null", "\"aiapp\": {\"enabled\": true, \"extra\": null}")
            .replaceFirst("{\"topic\": \"news\"", "{\"topic\": \"aiapp_people_detection\", \"mail\": false, \"push_mobile\": true}, {\"topic\": \"news\"") }.also { tab = it }
        val screen = openSetting(t, R.id.layout_visitors_row, R.id.layout_ai_app_row, AiAppSettingActivity::class.java)
        val push = (screen.supportFragmentManager.fragments.first() as AiAppSettingFragment).binding.secondSwitch
        assertTrue(push.isChecked)
        push.performClick()
        val ai = t.server.state.accountByMail("plain@viewer.example").getAsJsonArray("notifications").map { it.asJsonObject }.first { it.get("topic").asString == "aiapp_people_detection" }
        assertEquals(false, t.await { ai.get("push_mobile").asBoolean.takeIf { !it } })
    }

    @Test
    fun myPageOpensTheWebMyPageInThisFlavour() {
        val t = SettingsTab().also { tab = it }
        val top = t.open(t.screen.get(), t.fragment.binding!!.headerLayout)
        val page = t.open(top, top.findViewById<View>(R.id.layout_my_page_row))
        val browser = shadowOf(page).nextStartedActivityForResult.intent
        // Action and data are joined into one string so both are checked in a single comparison.
        assertEquals("android.intent.action.VIEW https://viewer.example/mypage/home", browser.action + " " + browser.data)
    }

    @Test
    fun myPageRecreatedDoesNotOpenTheWebMyPageAgain() {
        val t = SettingsTab().also { tab = it }
        val top = t.open(t.screen.get(), t.fragment.binding!!.headerLayout)
        top.findViewById<View>(R.id.layout_my_page_row)!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val page = Robolectric.buildActivity(MyPageActivity::class.java, shadowOf(top).nextStartedActivity).setup()
        // The sequence drains every started-for-result intent until none is left. The first one
        // must be the web my page.
        val started = generateSequence { shadowOf(page.get()).nextStartedActivityForResult }.map { it.intent.dataString }.toList()
        assertEquals("https://viewer.example/mypage/home", started.first())
        // Rotated, the screen waits for the browser it opened and opens none again.
        page.recreate()
        // After recreation, nothing new has been started for result.
        assertEquals(null, shadowOf(page.get()).nextStartedActivityForResult)
    }

    @Test
    fun tutorialRowOpensTheStreamingTutorialWhoseSkipClosesIt() {
        val t = SettingsTab().also { tab = it }
        val tutorial = t.open(t.screen.get(), t.fragment.binding!!.contentLayout)
        assertEquals("StreamingTutorialActivity", tutorial.javaClass.simpleName)
        // The tutorial's Compose root is reached through the content view's first child and that
        // child's first child.
        val root = (tutorial.findViewById<android.view.ViewGroup>(android.R.id.content)!!.getChildAt(0) as android.view.ViewGroup).getChildAt(0) as ViewRootForTest
        val skip = tutorial.getString(R.string.streaming_tutorial_info_skip)
        // Searches the unmerged semantics tree for the node whose text is the skip label, then
        // invokes its click action directly.
        t.await { root.semanticsOwner.getAllSemanticsNodes(true).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == skip } == true } }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The skip is logged; the tutorial closes with no camera to open from the menu.
        assertTrue(t.await { tutorial.isFinishing.takeIf { it } }!!)
        assertEquals("player_tutorial_skip", FirebaseAnalytics.getInstance(tutorial).loggedEvents.last().key)
        assertEquals(null, shadowOf(tutorial).nextStartedActivity)
        // Once shown, the camera list no longer puts the tutorial first.
        assertTrue(q8.l_2.c0.real.get<com.pelvavio.safieviewer.data.model.CommonPreference>(com.pelvavio.safieviewer.data.model.CommonPreference::class).isDisplayedTutorialStreaming)
    }

    @Test
    fun anEmptyInquiryIsRefused() {
        val t = SettingsTab().also { tab = it }
        // The detail row opens the inquiry type screen. The other type then adds the form
        // fragment, which is awaited because it arrives later.
        val types = t.open(t.screen.get(), t.fragment.binding!!.detailLayout) as FragmentActivity
        types.findViewById<View>(R.id.layout_inquiry_type_other)!!.performClick()
        val form = t.await { types.supportFragmentManager.fragments.firstOrNull { it is DeviceSettingsInquiryFragment } } as DeviceSettingsInquiryFragment
        // Empty text: a prompt with one button, nothing sent.
        form.binding.submitButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // No visible negative button means the dialog has a single button.
        assertEquals(null, (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE)?.takeIf { it.visibility == View.VISIBLE })
        // The seed has no inquiries array until something is sent, so null shows no request
        // reached the server.
        assertEquals(null, t.server.state.seed.getAsJsonArray("inquiries"))
    }

    @Test
    fun dealerInfoOpensTheProvidersTermsPrivacyAndManual() {
        val t = SettingsTab().also { tab = it }
        // What a tap on the dealer list (CCV flavour) passes: the selected agency.
        val agency = Agency("7", "Example partner", "example-partner", "support@partner.viewer.example")
        val info = Robolectric.buildActivity(DealerInfoActivity::class.java,
            Intent(t.screen.get(), DealerInfoActivity::class.java).putExtra("agency", agency)).setup().get() as FragmentActivity
        val rows = (info.supportFragmentManager.fragments.first() as DealerInfoFragment).binding
        // The terms row takes taps once the provider has come (the content view is shown from the start).
        t.await { rows.fourthRow.takeIf { it.hasOnClickListeners() } }
        // Rows four, two and one map to terms, privacy and manual, in that order, matching the
        // expected list.
        val pages = listOf(rows.fourthRow, rows.secondRow, rows.firstRow).map { shadowOf(t.open(info, it)).nextStartedActivityForResult.intent.dataString }
        assertEquals(listOf("terms", "privacy", "manual").map { "https://partner.viewer.example/$it" }, pages)
    }

    @Test
    fun dealerInfoHidesABlankPageAndMailsSupportOnlyWithAMailApp() {
        // replace, unlike replaceFirst, empties every matching manual link in the seed.
        val t = SettingsTab { it.replace("\"manual\": \"https://partner.viewer.example/manual\"", "\"manual\": \"\"") }.also { tab = it }
        val agency = Agency("7", "Example partner", "example-partner", "support@partner.viewer.example")
        val info = Robolectric.buildActivity(DealerInfoActivity::class.java,
            Intent(t.screen.get(), DealerInfoActivity::class.java).putExtra("agency", agency)).setup().get() as FragmentActivity
        val rows = (info.supportFragmentManager.fragments.first() as DealerInfoFragment).binding
        // The blank manual's row goes once the provider has come; the others stay.
        t.await { rows.firstRow.takeIf { it.visibility == View.GONE } }!!
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), listOf(rows.secondRow, rows.fourthRow).map { it.visibility })
        // No mail app: the tap is ignored. With one, a chooser offers the mail to the dealer's support.
        rows.thirdRow.performClick()
        // With no app resolving a mailto intent, the tap starts nothing.
        assertEquals(null, shadowOf(info).nextStartedActivity)
        val mail = Intent(Intent.ACTION_SENDTO, android.net.Uri.parse("mailto:"))
        // Registers a mail app that resolves ACTION_SENDTO with mailto, so the next tap finds a
        // handler.
        shadowOf(info.packageManager).addResolveInfoForIntent(mail, android.content.pm.ResolveInfo().apply {
            activityInfo = android.content.pm.ActivityInfo().apply { packageName = "mail.app"; name = "mail.app.Compose" } })
        rows.thirdRow.performClick()
        val chooser = shadowOf(info).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the mail intent, whose EXTRA_EMAIL must hold only the dealer's support
        // address.
        assertEquals(listOf("support@partner.viewer.example"), chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    @Test
    fun accountSettingsChangesTheMailAddress() {
        val t = SettingsTab().also { tab = it }
        // Nothing in the app opens this screen yet: it is started as its own activity.
        val account = Robolectric.buildActivity(PreferenceActivity::class.java).setup().get()
        // Once the account's information has come, its MFA row shows (the server answers MFA configurable).
        t.await { account.findViewById<android.widget.TextView>(R.id.text_mfa_setting_status)?.text?.takeIf { it.isNotEmpty() } }!!
        assertEquals(View.VISIBLE, account.findViewById<View>(R.id.layout_mfa_setting_row)!!.visibility)
        t.await { account.findViewById<View>(R.id.layout_mail_address_row) }!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The new address is typed into the dialog's text field before confirm accepts it.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtText)!!.setText("new@viewer.example")
        t.confirm()
        // The server now finds the account by its new address and reports that address as its
        // mail.
        assertEquals("new@viewer.example", t.await { t.server.state.accountByMail("new@viewer.example") }!!.get("mail_address").asString)
        // The change is confirmed to the user.
        t.await { ShadowDialog.getLatestDialog()?.findViewById<android.widget.TextView>(android.R.id.message)?.text?.takeIf { it == account.getString(R.string.alert_message_alter_email) } }!!
    }

    @Test
    fun accountSettingsShowsARefusedMailAddressWhoseOkClosesIt() {
        val t = SettingsTab().also { tab = it }
        val account = Robolectric.buildActivity(PreferenceActivity::class.java).setup().get()
        t.await { account.findViewById<View>(R.id.layout_mail_address_row) }!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // Another account's address: the server refuses it.
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.edtText)!!.setText("mfa@viewer.example")
        t.confirm()
        // The wait ends on the dialog whose message says the address is already used.
        val refused = t.await { ShadowDialog.getLatestDialog()?.takeIf { it.findViewById<android.widget.TextView>(android.R.id.message)?.text?.contains("mail address already used") == true } }!!
        t.confirm()
        assertEquals(false, refused.isShowing)
        // Account 1001 keeps its original mail address after the refusal.
        assertEquals("plain@viewer.example", t.server.state.account(1001).get("mail_address").asString)
    }

    @Test
    fun contactSupportAboutACameraSendsTheInquiry() {
        val t = SettingsTab().also { tab = it }
        val types = t.open(t.screen.get(), t.fragment.binding!!.detailLayout) as FragmentActivity
        types.findViewById<View>(R.id.layout_inquiry_type_device)!!.performClick()
        val list = t.await { types.findViewById<RecyclerView>(R.id.view_camera_list)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }!!
        // The seed gives this account three cameras.
        assertEquals(3, list.adapter!!.itemCount)
        // Measuring and laying out at 1000 by 2000 px makes the RecyclerView create child views,
        // so the first one can be clicked.
        list.measure(0, 0); list.layout(0, 0, 1000, 2000)
        list.getChildAt(0).performClick()
        val form = t.await { types.supportFragmentManager.fragments.firstOrNull { it is DeviceSettingsInquiryFragment } } as DeviceSettingsInquiryFragment
        form.binding.inputField.setText("The app does not show my camera")
        // Ticked, the camera is also shared with support.
        form.binding.checkBox.isChecked = true
        form.binding.submitButton.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // confirm accepts the dialog that the submit puts up.
        t.confirm()
        val sent = t.await { t.server.state.seed.getAsJsonArray("inquiries")?.takeIf { it.size() > 0 } }!![0].asJsonObject
        assertTrue(sent.get("content").asString.contains("The app does not show my camera"))
        assertEquals(form.device!!.deviceId, sent.get("deviceid").asString)
        val camera = t.server.state.device(form.device!!.deviceId)
        // The shares are read while holding the state's monitor, so the read does not interleave
        // with other code that locks the same state. The wait ends once the support address is
        // among the camera's shares.
        t.await { synchronized(t.server.state) { camera.getAsJsonArray("shares")?.map { it.asJsonObject.get("mail_address").asString } }?.find { it == "support@viewer.example" } }!!
        // With the box ticked, the sent content starts with the share-enabled notice string.
        assertTrue(sent.get("content").asString.startsWith(form.getString(R.string.inquiry_support_share_enabled)))
    }

    @Test
    fun withoutAnAiServiceTheNotificationRowIsHidden() {
        val t = SettingsTab { it.replaceFirst("{\"visitors\": {\"enabled\": true", "{\"visitors\": {\"enabled\": false") }.also { tab = it }
        t.await { t.fragment.userInformation }
        // With visitors disabled and no AI service in the seed, the notification row stays hidden
        // after the user information loads.
        assertEquals(View.GONE, t.fragment.binding!!.infoLayout.visibility)
    }
}
