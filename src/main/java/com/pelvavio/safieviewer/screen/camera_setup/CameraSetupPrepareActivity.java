/*
 * Hosts the preparation step of camera setup. createIntent stores three extras, which the lazy
 * readers fetch in onCreate and copy into a CameraSetupPrepareFragment argument bundle; the
 * fragment is added only when there is no saved state. onCreate then sets the title and the
 * home-as-up display, subscribes to the prepare view model's error events and binds a
 * CustomTabsHelper. onDestroy disposes those subscriptions and unbinds the helper. Unlike the
 * camera-list screen, it carries no QR flag and registers no fragment callback.
 */
package com.pelvavio.safieviewer.screen.camera_setup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.a_2;
import androidx.fragment.app.w0_2;

import actionbar.ActionBarController;
import app.camerasetup.CameraSetupPrepareExtras;
import com.google.android.gms.internal.measurement.o3_2;
import com.pelvavio.safieviewer.R;
import app.main.support.RateLimitErrorHandler;
import customtabs2.CustomTabsHelper;
import app.onboarding.DependencyLookup;
import app.ui3.EventChannels;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.ArrayList;
import lazy.LazyFacade;
import lazy.LazyMode;
import kotlin.Lazy;
import app.support.CameraType;
import observer.ConsumerAdapter;
import scheduler.SchedulerHolder;
import support.Checks;
import support.Lazies;
import uischeduler.UiScheduler;

public final class CameraSetupPrepareActivity extends a_2 {
    public static final int CLASS_INIT;
    /**
     * Reader indexes 0, 1 and 2 map to the camera type, the user-setting flag and the serial. All
     * three are read in onCreate.
     */
    public final LazyFacade cameraType = new LazyFacade(new CameraSetupPrepareExtras(this, 0));
    public final LazyFacade isFromUserSetting = new LazyFacade(new CameraSetupPrepareExtras(this, 1));
    public final LazyFacade cameraSerial = new LazyFacade(new CameraSetupPrepareExtras(this, 2));
    /**
     * onCreate fills it with the error consumer, and onDestroy disposes each entry and then
     * empties it.
     */
    public final ArrayList subscriptions = new ArrayList();
    public final Lazy prepareViewModel$delegate;
    public final Lazy helpPageService$delegate;

    static {
        CLASS_INIT = 0;
    }

    /** The intent with the three extras CameraSetupPrepareExtras reads. */
    public static Intent createIntent(Context context, CameraType cameraType, boolean isFromUserSetting, String serial) {
        Intent intent = new Intent(context, CameraSetupPrepareActivity.class);
        intent.putExtra("EXTRA_CAMERA_TYPE", cameraType);
        intent.putExtra("EXTRA_IS_FROM_USER_SETTING", isFromUserSetting);
        intent.putExtra("EXTRA_CAMERA_SERIAL", serial);
        return intent;
    }

    public CameraSetupPrepareActivity() {
        // Both the view-model and the helper delegates use SYNCHRONIZED mode, and both are first
        // read in onCreate.
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        this.prepareViewModel$delegate = Lazies.lazy(lazyMode, new DependencyLookup(this, 14));
        this.helpPageService$delegate = Lazies.lazy(lazyMode, new DependencyLookup(this, 15));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_camera_setup_prepare);
        w0_2 fragmentManager = z();
        fragmentManager.getClass();
        androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
        // Reading this field triggers the fragment's class initialization.
        int i = CameraSetupPrepareFragment.CLASS_INIT;
        // cameraType must be non-null for the check below. The flag is unboxed, so a null Boolean
        // from its reader would throw here.
        CameraType selectedCameraType = (CameraType) this.cameraType.getValue();
        boolean booleanValue = ((Boolean) this.isFromUserSetting.getValue()).booleanValue();
        String str = (String) this.cameraSerial.getValue();
        Checks.checkParameterNotNull("cameraType", selectedCameraType);
        CameraSetupPrepareFragment cameraSetupPrepareFragment = new CameraSetupPrepareFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ARG_CAMERA_TYPE", selectedCameraType);
        bundle2.putBoolean("ARG_IS_FROM_USER_SETTING", booleanValue);
        bundle2.putString("ARG_CAMERA_SERIAL", str);
        cameraSetupPrepareFragment.g0(bundle2);
        // With saved state, the newly built fragment is discarded and the fragment manager's
        // restored one stays.
        if (bundle == null) {
            backStackRecord.g(R.id.containerLayout, cameraSetupPrepareFragment, null, 1);
            backStackRecord.e(false);
        }
        setTitle(getString(R.string.camera_setup_prepare_title));
        // The result of C() is null-checked, so the home-as-up setting is skipped when it is null.
        ActionBarController actionBarController = C();
        if (actionBarController != null) {
            actionBarController.setDisplayHomeAsUpEnabled(true);
        }
        ArrayList arrayList = this.subscriptions;
        o3_2 errorEvents = ((EventChannels) this.prepareViewModel$delegate.getValue()).errorEvents;
        Checks.checkParameterNotNull("<this>", errorEvents);
        // Same pipeline as in the camera-list screen: the background scheduler, then the UI
        // scheduler, then consumerAdapter through t0. Here RateLimitErrorHandler uses index 6.
        o3_2 observable = errorEvents.v0(SchedulerHolder.background).o0(UiScheduler.get());
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(new RateLimitErrorHandler(this, 6));
        observable.t0(consumerAdapter);
        arrayList.add(consumerAdapter);
        ((CustomTabsHelper) this.helpPageService$delegate.getValue()).bindService();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Checks.checkParameterNotNull("menu", menu);
        if (!Checks.shouldHideMenu(this)) {
            getMenuInflater().inflate(R.menu.menu_camera_setup, menu);
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        for (Disposable subscription : (ArrayList<Disposable>) this.subscriptions) {
            subscription.dispose();
        }
        this.subscriptions.clear();
        CustomTabsHelper customTabsHelper = (CustomTabsHelper) this.helpPageService$delegate.getValue();
        // The client is dropped before the connection check, so it is cleared even when no
        // connection was bound.
        customTabsHelper.client = null;
        // Unbind whenever a connection exists; clearing session and connection afterwards makes a
        // second teardown do nothing.
        if (customTabsHelper.connection != null) {
            if (customTabsHelper.connection != null) {
                customTabsHelper.context.unbindService(customTabsHelper.connection);
            }
            customTabsHelper.session = null;
            customTabsHelper.connection = null;
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Checks.checkParameterNotNull("item", menuItem);
        int itemId = menuItem.getItemId();
        // This id is matched before the help item and finishes the activity. true is returned for
        // every item, so the selection counts as handled even when neither branch matches.
        if (itemId == 16908332) {
            finish();
        } else if (itemId == R.id.menu_item_help) {
            ((CustomTabsHelper) this.helpPageService$delegate.getValue()).launchCustomTab(this, "https://help.example/");
        }
        return true;
    }
}
