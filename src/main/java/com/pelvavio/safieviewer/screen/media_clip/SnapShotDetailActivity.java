/*
 * Activity that shows a snapshot's details. On first creation it places a
 * SnapShotDetailTopFragment that carries the lazily read SnapShotDetailData. Each onCreate
 * subscribes five event streams from a shared EventChannels object to SnapShotErrorConsumer
 * instances with distinct indices, and passes a ScreenObserver to the view model's position. The
 * title comes from the clicked item's name, and the settings menu item opens
 * SnapShotDetailSettingActivity for the item at the current position. The subscriptions are
 * gathered in disposables and disposed in onDestroy, so onCreate and onDestroy must stay paired.
 */
package com.pelvavio.safieviewer.screen.media_clip;

import app.main.support.ViewModelSupplier;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.a_2;
import androidx.fragment.app.w0_2;
import androidx.navigation.compose.l_2;

import app.camera.ScreenObserver;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.SnapShotDetailData;

import app.auth.LogTag;

import kotlinsupport.Lazies;
import kotlinsupport.NullChecks;

import app.snapshot.SnapShotErrorConsumer;
import app.snapshot.SnapShotViewModel;

import java.util.ArrayList;

import lazyinit.LazyFacade;
import lazyinit.LazyMode;
import kotlin.Lazy;

import app.onboarding.DependencyLookup;

import app.ui3.EventChannels;

import subscribers.ConsumerAdapter;

import fragmentsupport.FragmentTransactionHelper;

import app.binding.ContainerBaseBinding;

import mainthread.SchedulerProvider;

import schedulers.WorkerSchedulers;

import colors.ContextColorResolver;

import io.reactivex.rxjava3.disposables.Disposable;

import actionbar.ActionBarController;

public final class SnapShotDetailActivity extends androidx.appcompat.app.a_2 {
    public static final LogTag Companion = new LogTag(5, 0);
    public final Lazy viewModel = Lazies.lazyOf(LazyMode.NONE, new ViewModelSupplier(this, 4));
    /**
     * Supplies the SnapShotDetailData for the first fragment, the title and the settings intent;
     * its first read happens in onCreate.
     */
    public final LazyFacade detailDataHolder;
    /**
     * Holds every subscription made in onCreate, and onDestroy disposes all of them. Only
     * Disposable instances may be added.
     */
    public final ArrayList disposables;
    /**
     * Read five times in onCreate, and each read is cast to EventChannels, so the lookup must
     * produce that type.
     */
    public final Lazy snapShotSource;

    public SnapShotDetailActivity() {
        l_2 detailDataInitializer = new l_2(17, this);
        this.detailDataHolder = new LazyFacade(detailDataInitializer);
        this.disposables = new ArrayList();
        DependencyLookup dependencyLookup = new DependencyLookup(this, 22);
        LazyMode lazyMode = LazyMode.SYNCHRONIZED;
        this.snapShotSource = Lazies.lazyOf(lazyMode, dependencyLookup);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_snap_shot_detail);
        NullChecks.checkResult("setContentView(...)", dataBinding);
        ContainerBaseBinding containerBaseBinding = (ContainerBaseBinding) dataBinding;

        w0_2 fragmentManager = z();
        // A non-null bundle means recreation, and the fragment manager restores the existing
        // fragment itself, so adding one here would stack a duplicate.
        if (bundle == null) {
            a_2 transaction = FragmentTransactionHelper.beginTransaction(fragmentManager, fragmentManager);
            SnapShotDetailData value = (SnapShotDetailData) this.detailDataHolder.getValue();
            // The data is checked for null before it goes into the fragment's arguments.
            NullChecks.checkParameter("detailData", value);

            SnapShotDetailTopFragment snapShotDetailTopFragment = new SnapShotDetailTopFragment();
            Bundle arguments = new Bundle();
            // The data is stored as a Serializable under ARG_SNAP_SHOT, which the fragment side
            // reads back by that key.
            arguments.putSerializable("ARG_SNAP_SHOT", value);
            snapShotDetailTopFragment.setArguments(arguments);
            transaction.g(R.id.containerLayout, snapShotDetailTopFragment, null, 1);
            transaction.e(false);
        }

        ArrayList subscriptions = this.disposables;

        // Each stream gets its own ConsumerAdapter around a SnapShotErrorConsumer with a distinct
        // index, and that adapter is the object kept for disposal.
        ConsumerAdapter subscription = new ConsumerAdapter(new SnapShotErrorConsumer(this, 0));
        ((EventChannels) this.snapShotSource.getValue()).clickEvents.v0(WorkerSchedulers.background).o0(SchedulerProvider.mainThread()).t0(subscription);
        // Adding the subscription right after subscribing is what lets onDestroy end it; a stream
        // left out of the list would never be disposed here.
        subscriptions.add(subscription);

        ConsumerAdapter subscription2 = new ConsumerAdapter(new SnapShotErrorConsumer(this, 1));
        ((EventChannels) this.snapShotSource.getValue()).scrollEvents.v0(WorkerSchedulers.background).o0(SchedulerProvider.mainThread()).t0(subscription2);
        subscriptions.add(subscription2);

        ConsumerAdapter subscription3 = new ConsumerAdapter(new SnapShotErrorConsumer(this, 2));
        ((EventChannels) this.snapShotSource.getValue()).dismissEvents.v0(WorkerSchedulers.background).o0(SchedulerProvider.mainThread()).t0(subscription3);
        subscriptions.add(subscription3);

        ConsumerAdapter subscription4 = new ConsumerAdapter(new SnapShotErrorConsumer(this, 3));
        ((EventChannels) this.snapShotSource.getValue()).touchEvents.v0(WorkerSchedulers.background).o0(SchedulerProvider.mainThread()).t0(subscription4);
        subscriptions.add(subscription4);

        // All five streams follow the same three steps: wrap a consumer, subscribe, add the result
        // to the list. A new stream needs all three.
        ConsumerAdapter subscription5 = new ConsumerAdapter(new SnapShotErrorConsumer(this, 4));
        ((EventChannels) this.snapShotSource.getValue()).errorEvents.v0(WorkerSchedulers.background).o0(SchedulerProvider.mainThread()).t0(subscription5);
        subscriptions.add(subscription5);

        ((SnapShotViewModel) this.viewModel.getValue()).position.e(this, new ScreenObserver(2, this));

        // The title is set on every onCreate, including after recreation, from the clicked item's
        // name.
        setTitle(((SnapShotDetailData) this.detailDataHolder.getValue()).getClickedItem().getName());

        // When a controller is available the up button is enabled, and pressing it reaches
        // onOptionsItemSelected as android.R.id.home.
        ActionBarController actionBar = C();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        NullChecks.checkParameter("menu", menu);
        getMenuInflater().inflate(R.menu.menu_snap_shot_detail, menu);

        // The info icon is tinted white before being set; if the item or the drawable is missing,
        // the menu's own icon stays.
        int color = ContextColorResolver.getColor(this, R.color.white);
        MenuItem settingItem = menu.findItem(R.id.menu_item_setting);

        if (settingItem != null) {
            Drawable drawable = getDrawable(R.drawable.ic_btn_info);
            if (drawable != null) {
                drawable.setTint(color);
                settingItem.setIcon(drawable);
            }
        }

        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        ArrayList subscriptions = this.disposables;

        // The enhanced for loop casts each element, so a non-Disposable entry would throw
        // ClassCastException. Clearing afterwards leaves no disposed entries behind.
        for (Disposable disposable : (ArrayList<Disposable>) subscriptions) {
            disposable.dispose();
        }

        subscriptions.clear();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        NullChecks.checkParameter("item", menuItem);
        int itemId = menuItem.getItemId();

        // The up button finishes this activity instead of navigating to a parent screen.
        if (itemId == android.R.id.home) {
            finish();
            return true;
        }

        // Any other item falls through to the default handling.
        if (itemId != R.id.menu_item_setting) {
            return super.onOptionsItemSelected(menuItem);
        }

        // The new data keeps the full item array but swaps the clicked item for the one at the
        // view model's current position; with five items and position 2, the settings screen
        // receives allItems[2]. A position outside the array throws
        // ArrayIndexOutOfBoundsException.
        Intent intent = SnapShotDetailSettingActivity.Companion.createIntent(this,
            new SnapShotDetailData(
                ((SnapShotDetailData) this.detailDataHolder.getValue()).getAllItems(),
                ((SnapShotDetailData) this.detailDataHolder.getValue()).getAllItems()[((SnapShotViewModel) this.viewModel.getValue()).getPosition()]
            ));
        startActivity(intent);

        return true;
    }
}
