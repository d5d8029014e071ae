/*
 * Shows the snapshot detail settings screen. onCreate inflates activity_snap_shot_detail_setting
 * and, on a fresh start, puts a SnapShotDetailSettingFragment into containerLayout with the detail
 * data under ARG_SNAP_SHOT. It then subscribes to five streams from the shared EventChannels, each
 * with its own SnapShotDetailSettingErrorHandler, and keeps every subscription in disposables
 * until onDestroy disposes them. The title comes from snap_shot_information_title, and the home
 * item closes the activity.
 */
package com.pelvavio.safieviewer.screen.media_clip;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.a_2;
import androidx.fragment.app.w0_2;
import androidx.navigation.compose.l_2;

import com.google.android.gms.internal.measurement.o3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.SnapShotDetailData;

import actionbar.ActionBarController;

import app.binding.PlainViewBinding;

import app.onboarding.DependencyLookup;

import io.reactivex.rxjava3.disposables.Disposable;

import app.ui3.EventChannels;

import fragments.FragmentTransactionHelper;

import handlers.HandlerProvider;

import kotlin.Lazy;
import lazy.LazyFacade;
import lazy.LazyThreadSafetyMode;

import app.auth.LogTag;

import observers.ConsumerAdapter;

import runtime.Intrinsics;
import runtime.LazyKt;

import schedulers.WorkSchedulers;

import app.snapshot.SnapShotDetailSettingErrorHandler;

import java.util.ArrayList;

public final class SnapShotDetailSettingActivity extends androidx.appcompat.app.a_2 {

    public static final LogTag Companion = new LogTag(6, 0);

    /**
     * Its value is cast to SnapShotDetailData in onCreate and handed to the new fragment. It is
     * read only on a fresh start, never on recreation.
     */
    public final LazyFacade detailDataLazy
            = new LazyFacade(new l_2(19, this));

    /**
     * Holds the five subscriptions made in onCreate; onDestroy disposes and empties it.
     */
    public final ArrayList<Disposable> disposables
            = new ArrayList<Disposable>();

    public final Lazy eventChannelsLazy
            = LazyKt.S(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 23));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        PlainViewBinding binding =
                (PlainViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_snap_shot_detail_setting);
        Intrinsics.q("setContentView(...)", binding);

        // Only a fresh start, with no saved state, builds and adds the fragment. When the activity
        // is recreated with saved state this block is skipped, so the fragment is not added again.
        if(savedInstanceState == null) {
            w0_2 fragmentManager = z();
            a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
            SnapShotDetailData detailData = (SnapShotDetailData) detailDataLazy.getValue();
            Intrinsics.r("detailData", detailData);
            b0_2 fragment = new SnapShotDetailSettingFragment();
            Bundle arguments = new Bundle();
            // The detail data is stored with putSerializable, which requires SnapShotDetailData to
            // be Serializable; the key ARG_SNAP_SHOT is the one it is filed under.
            arguments.putSerializable("ARG_SNAP_SHOT", detailData);
            fragment.g0(arguments);
            transaction.g(R.id.containerLayout, fragment, null, 1);
            transaction.e(false);
        }

        // Each of the five streams below follows the same steps. It takes one channel from
        // EventChannels, passes it through v0 with WorkSchedulers.background and o0 with
        // HandlerProvider.scheduler(), subscribes a ConsumerAdapter around a
        // SnapShotDetailSettingErrorHandler, and keeps the adapter in disposables. The handler's
        // second argument, 0 to 4, is the only thing that tells the five handlers apart.
        o3_2 activityEvents = ((EventChannels) eventChannelsLazy.getValue()).clickEvents
                .v0(WorkSchedulers.background).o0(HandlerProvider.scheduler());
        ConsumerAdapter activityEventsObserver =
                new ConsumerAdapter(new SnapShotDetailSettingErrorHandler(this, 0));
        activityEvents.t0(activityEventsObserver);
        disposables.add(activityEventsObserver);

        o3_2 activityAlerts = ((EventChannels) eventChannelsLazy.getValue()).scrollEvents
                .v0(WorkSchedulers.background).o0(HandlerProvider.scheduler());
        ConsumerAdapter activityAlertsObserver =
                new ConsumerAdapter(new SnapShotDetailSettingErrorHandler(this, 1));
        activityAlerts.t0(activityAlertsObserver);
        disposables.add(activityAlertsObserver);

        o3_2 activityNotices = ((EventChannels) eventChannelsLazy.getValue()).dismissEvents
                .v0(WorkSchedulers.background).o0(HandlerProvider.scheduler());
        ConsumerAdapter activityNoticesObserver =
                new ConsumerAdapter(new SnapShotDetailSettingErrorHandler(this, 2));
        activityNotices.t0(activityNoticesObserver);
        disposables.add(activityNoticesObserver);

        o3_2 activityMessages = ((EventChannels) eventChannelsLazy.getValue()).touchEvents
                .v0(WorkSchedulers.background).o0(HandlerProvider.scheduler());
        ConsumerAdapter activityMessagesObserver =
                new ConsumerAdapter(new SnapShotDetailSettingErrorHandler(this, 3));
        activityMessages.t0(activityMessagesObserver);
        disposables.add(activityMessagesObserver);

        o3_2 activityRequests = ((EventChannels) eventChannelsLazy.getValue()).errorEvents
                .v0(WorkSchedulers.background).o0(HandlerProvider.scheduler());
        ConsumerAdapter activityRequestsObserver =
                new ConsumerAdapter(new SnapShotDetailSettingErrorHandler(this, 4));
        activityRequests.t0(activityRequestsObserver);
        disposables.add(activityRequestsObserver);

        setTitle(getString(R.string.snap_shot_information_title));

        // Home-as-up is enabled only when C() returns non-null; the resulting android.R.id.home
        // selection is handled in onOptionsItemSelected.
        ActionBarController actionBarController = C();
        if(actionBarController != null) {
            actionBarController.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        // Disposes every subscription added in onCreate, then clears the list so no entry is
        // disposed a second time.
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        disposables.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.r("item", item);

        // Only the home item has an action, which finishes the activity; every item, matched or
        // not, returns true.
        switch(item.getItemId()) {
            case android.R.id.home: {
                finish();
            } break;
        }
        return true;
    }
}
