/*
 * Routes one activity result to the screen given at construction, with the branch picked by kind.
 * Kind 0 takes a Boolean permission result for a streaming fragment and either binds the earphones
 * service or shows a dialog pointing to settings. Kind 1 posts an empty event to the streaming
 * activity's playing state after an OK result that asks for a timeline reset. Kinds 2 to 5, and
 * any other value, finish their web-view or my-page activity when the result is cancelled. Both
 * fields are final, so each instance serves one screen for its whole life.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.data.model.Optional;
import com.pelvavio.safieviewer.screen.camera.BaseStreamingFragment;
import com.pelvavio.safieviewer.screen.camera.StreamingActivity;
import com.pelvavio.safieviewer.screen.user_settings.dealer_info.DealerInfoWebViewActivity;
import com.pelvavio.safieviewer.screen.user_settings.my_page.MyPageActivity;
import com.pelvavio.safieviewer.screen.user_settings.web_view.HelpActivity;
import com.pelvavio.safieviewer.screen.user_settings.web_view.PrivacyPolicyActivity;
import com.pelvavio.safieviewer.screen.user_settings.web_view.TermsOfServiceActivity;
import com.pelvavio.safieviewer.service.EarphonesService;

// Shared activity-result callback whose behaviour is chosen by the kind passed at construction.
// (The shipped class also held Firebase Messaging's, Crashlytics' and the transport's own task
// callbacks and media3's player-event callbacks; those libraries run their own copies.)
final public class SwitchingCallback implements androidx.activity.result.b_2 {


    /**
     * The kind picks the branch in b, and onComplete's type depends on it; the default branch
     * takes every kind it does not list, so a wrong kind fails with a ClassCastException on the
     * cast.
     */
    public final int kind;
    /**
     * Holds the screen that owns the result: a fragment for kind 0, an activity for every other
     * kind.
     */
    public final Object onComplete;

    /**
     * Nothing here checks that obj matches kind, so a mismatch only shows up once b runs.
     */
    public SwitchingCallback(int kind, Object obj) {
        this.kind = kind;
        this.onComplete = obj;
    }

    @Override
    public void b(Object obj) {
        switch (this.kind) {
            case 0: {
                BaseStreamingFragment fragment = (BaseStreamingFragment) this.onComplete;
                // Unboxing a null Boolean in the test below would throw a NullPointerException, so
                // this branch needs a non-null permission result.
                Boolean granted = (Boolean) obj;
                Context context = fragment.n();
                // When fragment.n() returns null the result is dropped: no service is bound and no
                // dialog appears.
                if (context != null) {
                    if (granted) {
                        // BIND_AUTO_CREATE starts the service if it is not running, and the
                        // fragment's own connection receives the bind callbacks.
                        context.bindService(new Intent(context, EarphonesService.class), fragment.earphonesConnection, Context.BIND_AUTO_CREATE);
                    } else {
                        g.k_2 builder = new g.k_2(context);
                        builder.c(R.string.common_alert_dialog_text_bluetooth);
                        // The positive button shows the settings label, and its handler is built
                        // with kind 9, the context and the fragment.
                        builder.setPositiveButton(R.string.bottom_text_to_setting, new ClickHandler(context, 9, fragment)).l();
                    }
                }
                return;
            }
            case 1: {
                StreamingActivity activity = (StreamingActivity) this.onComplete;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                // -1 is Activity.RESULT_OK, so a cancelled result leaves the playing state
                // untouched.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    // Null data or a missing extra counts as false, so only an explicit true
                    // resets the timeline.
                    if (intent != null && intent.getBooleanExtra("KEY_TIMELINE_RESET", false)) {
                        ((CameraViewModel) activity.viewModel.getValue()).getPlayingLiveData().i(new Event<>(new Optional()));
                    }
                }
                return;
            }
            // A cancelled result closes the screen.
            case 2: {
                Activity activity = (DealerInfoWebViewActivity) this.onComplete;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                // 0 is Activity.RESULT_CANCELED, so RESULT_OK and custom codes leave this screen
                // open.
                if (result.getResultCode() == 0) {
                    activity.finish();
                }
                return;
            }
            case 3: {
                Activity activity = (MyPageActivity) this.onComplete;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                if (result.getResultCode() == 0) {
                    activity.finish();
                }
                return;
            }
            case 4: {
                Activity activity = (HelpActivity) this.onComplete;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                if (result.getResultCode() == 0) {
                    activity.finish();
                }
                return;
            }
            case 5: {
                Activity activity = (PrivacyPolicyActivity) this.onComplete;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                if (result.getResultCode() == 0) {
                    activity.finish();
                }
                return;
            }
            // Takes kind 6 and any unlisted value, negative ones included, so each of them casts
            // to TermsOfServiceActivity.
            default: {
                Activity activity = (TermsOfServiceActivity) this.onComplete;
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                if (result.getResultCode() == 0) {
                    activity.finish();
                }
                return;
            }
        }
    }
}
