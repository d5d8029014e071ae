/*
 * Hosts the camera-list step of camera setup. A caller builds the intent with createIntent, and
 * onCreate reads those four extras back through lazy readers, copies them into a
 * CameraSetupCameraListFragment argument bundle and adds that fragment. onCreate also binds a
 * CustomTabsHelper for the help page, subscribes to the setup view model's error events and
 * registers a callback under the help-page request key. onDestroy undoes this work: it disposes
 * the error subscriptions, starts a coroutine that cancels the list view model's reset job, and
 * releases the helper's connection.
 */
package com.pelvavio.safieviewer.screen.camera_setup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.a_2;
import androidx.fragment.app.w0_2;

import app.camerasetup.CameraSetupCameraListExtras;
import app.camerasetup.CameraSetupViewModel;
import app.camerasetup.CancelResetJobCoroutine;
import com.google.android.gms.internal.measurement.o3_2;
import com.pelvavio.safieviewer.R;
import app.main.support.RateLimitErrorHandler;
import app.main.support.ViewModelSupplier;
import coroutines.CoroutineLauncher;
import customtabs2.CustomTabsHelper;
import app.onboarding.DependencyLookup;
import app.dispatch3.CallbackDispatcher;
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

public final class CameraSetupCameraListActivity extends a_2 {
    public static final int CLASS_INIT;
    public final Lazy helpPageService$delegate;
    /**
     * Holds the error-event consumer added in onCreate. onDestroy casts each element to
     * Disposable, disposes it and empties the list, so only Disposable instances may be added.
     */
    public final ArrayList subscriptions;
    public final Lazy setupViewModel$delegate;
    /**
     * Created with LazyMode.NONE, unlike the two SYNCHRONIZED delegates set in the constructor. In
     * the shown code it is first read in onDestroy.
     */
    public final Lazy cameraListViewModel$delegate = Lazies.lazy(LazyMode.NONE, new ViewModelSupplier(this, 3));
    /**
     * The four extras readers differ only by index: 0 is the camera type, 1 the user-setting flag,
     * 2 the QR flag and 3 the serial. The index, not the field order, selects the extra.
     */
    public final LazyFacade cameraType = new LazyFacade(new CameraSetupCameraListExtras(this, 0));
    public final LazyFacade isQrConnection = new LazyFacade(new CameraSetupCameraListExtras(this, 2));
    public final LazyFacade isFromUserSetting = new LazyFacade(new CameraSetupCameraListExtras(this, 1));
    public final LazyFacade cameraSerial = new LazyFacade(new CameraSetupCameraListExtras(this, 3));

    static {
        CLASS_INIT = 0;
    }

    /** The intent with the four extras CameraSetupCameraListExtras reads. */
    public static Intent createIntent(Context context, CameraType cameraType, boolean isQrConnection, Boolean isFromUserSetting, String serial) {
        Intent intent = new Intent(context, CameraSetupCameraListActivity.class);
        intent.putExtra("EXTRA_CAMERA_TYPE", cameraType);
        intent.putExtra("EXTRA_IS_QR_CONNECTION", isQrConnection);
        intent.putExtra("EXTRA_IS_FROM_USER_SETTING", isFromUserSetting);
        intent.putExtra("EXTRA_CAMERA_SERIAL", serial);
        return intent;
    }

    public CameraSetupCameraListActivity() {
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        this.helpPageService$delegate = Lazies.lazy(lazyMode, new DependencyLookup(this, 10));
        this.subscriptions = new ArrayList();
        this.setupViewModel$delegate = Lazies.lazy(lazyMode, new DependencyLookup(this, 11));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_camera_setup_camera_list);
        w0_2 fragmentManager = z();
        fragmentManager.getClass();
        androidx.fragment.app.a_2 backStackRecord = new androidx.fragment.app.a_2(fragmentManager);
        // Reading this field triggers the fragment's class initialization.
        int i = CameraSetupCameraListFragment.DEFAULT_VALUE;
        // The extras are first read here, after setContentView. cameraType must pass the non-null
        // check below, while the serial is passed to the bundle as it is.
        CameraType selectedCameraType = (CameraType) this.cameraType.getValue();
        boolean booleanValue = ((Boolean) this.isQrConnection.getValue()).booleanValue();
        boolean booleanValue2 = ((Boolean) this.isFromUserSetting.getValue()).booleanValue();
        String str = (String) this.cameraSerial.getValue();
        Checks.checkParameterNotNull("cameraType", selectedCameraType);
        CameraSetupCameraListFragment cameraSetupCameraListFragment = new CameraSetupCameraListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putSerializable("ARG_CAMERA_TYPE", selectedCameraType);
        bundle2.putBoolean("ARG_IS_QR_CONNECTION", booleanValue);
        bundle2.putBoolean("ARG_IS_FROM_USER_SETTING", booleanValue2);
        bundle2.putString("ARG_CAMERA_SERIAL", str);
        cameraSetupCameraListFragment.g0(bundle2);
        // The fragment and its bundle are built on every call but added only when there is no
        // saved state. After recreation the fragment manager keeps its restored instance, and this
        // new one is dropped.
        if (bundle == null) {
            backStackRecord.g(R.id.containerLayout, cameraSetupCameraListFragment, null, 1);
            backStackRecord.e(false);
        }
        ((CustomTabsHelper) this.helpPageService$delegate.getValue()).bindService();
        ArrayList arrayList = this.subscriptions;
        o3_2 errorEvents = ((EventChannels) this.setupViewModel$delegate.getValue()).errorEvents;
        Checks.checkParameterNotNull("<this>", errorEvents);
        // The error stream is given the background scheduler and then the UI scheduler before
        // consumerAdapter is attached with t0. The adapter is kept in subscriptions so that
        // onDestroy can dispose it.
        o3_2 observable = errorEvents.v0(SchedulerHolder.background).o0(UiScheduler.get());
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(new RateLimitErrorHandler(this, 5));
        observable.t0(consumerAdapter);
        arrayList.add(consumerAdapter);
        // Registers CallbackDispatcher 14 under the key REQUEST_KEY_SHOW_HELP_PAGE, passing this
        // activity alongside it.
        z().e0("REQUEST_KEY_SHOW_HELP_PAGE", this, new CallbackDispatcher(14, this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Checks.checkParameterNotNull("menu", menu);
        // The menu is inflated only when Checks.shouldHideMenu is false, but true is returned
        // either way.
        if (!Checks.shouldHideMenu(this)) {
            getMenuInflater().inflate(R.menu.menu_camera_setup, menu);
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Disposing and then clearing leaves the list empty, so a second pass would dispose
        // nothing.
        for (Disposable subscription : (ArrayList<Disposable>) this.subscriptions) {
            subscription.dispose();
        }
        this.subscriptions.clear();
        CameraSetupViewModel cameraSetupViewModel = (CameraSetupViewModel) this.cameraListViewModel$delegate.getValue();
        cameraSetupViewModel.getClass();
        // Starts CancelResetJobCoroutine on the list view model's scope. Reading the lazy delegate
        // here creates the view model if nothing has read it before.
        CoroutineLauncher.launch$default(cameraSetupViewModel.scope, null, 0, new CancelResetJobCoroutine(cameraSetupViewModel, null), 3);
        CustomTabsHelper customTabsHelper = (CustomTabsHelper) this.helpPageService$delegate.getValue();
        // The client is always cleared. Unbinding happens whenever a connection exists, and nulling
        // session and connection afterwards keeps a repeated teardown from unbinding twice.
        customTabsHelper.client = null;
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
        // Only the help item is handled. false is returned for every item, including this one, so
        // normal menu processing continues after it.
        if (menuItem.getItemId() == R.id.menu_item_help) {
            ((CustomTabsHelper) this.helpPageService$delegate.getValue()).launchCustomTab(this, "https://help.example/");
        }
        return false;
    }
}
