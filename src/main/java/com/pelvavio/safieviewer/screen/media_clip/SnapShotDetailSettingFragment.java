/*
 * Fills the snapshot detail panel for the clicked item of the detail data: capture time, device
 * name, resolution, file size, location, name, and whether clips may be created. onCreateView
 * inflates fragment_snap_shot_detail_setting and stores the binding in a field. onViewCreated
 * depends on that binding and then wires the view model, the click listeners and a refreshEvents
 * subscription. Subscriptions are collected in disposables and released by I().
 */
package com.pelvavio.safieviewer.screen.media_clip;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.navigation.compose.l_2;

import com.google.android.gms.internal.measurement.o3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.Device;
import com.pelvavio.safieviewer.data.model.SnapShotDetailData;
import com.pelvavio.safieviewer.data.model.SnapShotItemData;

import app.binding.ButtonRowBinding;
import app.binding.ClickToggleBinding;
import app.binding.SnapShotDetailBinding;

import collections.ArrayUtils;

import app.onboarding.DependencyLookup;

import io.reactivex.rxjava3.disposables.Disposable;

import app.ui3.EventChannels;

import formatting.CoordinateFormatter;

import handlers.HandlerProvider;

import kotlin.Lazy;
import lazy.LazyFacade;
import lazy.LazyThreadSafetyMode;

import app.devicesettings.EventDialogObserver;

import observers.ConsumerAdapter;

import app.camera_list.ui.ParentActivityProvider;

import runtime.Intrinsics;
import runtime.LazyKt;

import schedulers.WorkSchedulers;

import app.snapshot.SnapShotClickListener;
import app.snapshot.SnapShotInfoLocationClickListener;
import app.snapshot.SnapShotResultConsumer;
import app.snapshot.SnapShotSearchViewModel;

import timeformat.TimeFormatUtils;

import app.devicesettings.tags.ViewModelLazyFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class SnapShotDetailSettingFragment extends b0_2 {
    // region Constants

    public static final int Companion;

    // endregion

    // region Static initializer

    static {
        Companion = 0;
    }

    // endregion

    // region Properties

    public final LazyFacade detailDataLazy
            = new LazyFacade(new l_2(20, this));

    /**
     * Set in onCreateView; onViewCreated throws if it is still null.
     */
    public ButtonRowBinding binding;

    /**
     * The view model, read through getViewModel(); it uses LazyThreadSafetyMode.NONE, unlike the
     * two SYNCHRONIZED lazies below.
     */
    public final Lazy viewModelLazy
            = LazyKt.S(LazyThreadSafetyMode.NONE,
                    new ViewModelLazyFactory(
                            this, new ParentActivityProvider(12, this), 23));

    public final ArrayList<Disposable> disposables
            = new ArrayList<Disposable>();

    public final Lazy eventChannelsLazy
            = LazyKt.S(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 24));

    public final Lazy dependencyLazy
            = LazyKt.S(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyLookup(this, 25));

    // endregion

    // Fragment override methods

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.r("inflater", inflater);

        ButtonRowBinding binding = (ButtonRowBinding) n_2.i(inflater,
                R.layout.fragment_snap_shot_detail_setting, container, false, null);
        Intrinsics.q("inflate(...)", binding);
        // Kept in the field because onViewCreated builds every row from this binding.
        this.binding = binding;

        View root = binding.e;
        Intrinsics.q("getRoot(...)", root);

        return root;
    }

    @Override
    public final void I() {
        m0 = true;

        // Disposes the refreshEvents subscriptions added in onViewCreated and empties the list, so
        // each later onViewCreated starts with an empty list.
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        disposables.clear();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.r("view", view);

        ButtonRowBinding binding = this.binding;
        // A null binding means onCreateView has not stored one; this path ends in throw null and
        // never returns normally.
        if(binding == null) {
            Intrinsics.N0("binding");
            throw null;
        }

        Context context = n();
        // Without a context nothing below runs: no rows are filled, no listeners are set and no
        // subscription is made.
        if(context == null) {
            return;
        }

        // region setViews

        binding.q(this);
        SnapShotSearchViewModel viewModel = getViewModel();
        // The cast requires the inflated binding to be a SnapShotDetailBinding; any other type
        // throws ClassCastException.
        SnapShotDetailBinding detailBinding = (SnapShotDetailBinding) binding;
        detailBinding.viewModel = viewModel;
        synchronized (detailBinding) {
            // Bit 0x80 is set under the binding's own lock before c(57) and o() are called. The
            // name row below uses the same flag-then-call order with bit 1 and c(44).
            detailBinding.dirtyFlags |= 0x80L;
        }
        detailBinding.c(57);
        detailBinding.o();

        SnapShotItemData clickedItem = getDetailData().getClickedItem();
        Date takenOnDate = TimeFormatUtils.parseDate(clickedItem.getTakenOn());
        Calendar takenOnCalendar = Calendar.getInstance();
        Intrinsics.o(takenOnDate);
        // The parsed date is copied into a Calendar and read back before formatting with
        // yyyy-MM-dd HH:mm:ss. The title therefore shows a four-digit year, month, day and 24-hour
        // time.
        takenOnCalendar.setTime(takenOnDate);

        binding.firstButton.setTitle(
                TimeFormatUtils.format("yyyy-MM-dd HH:mm:ss",
                        takenOnCalendar.getTime()));

        Device device = clickedItem.getDevice();
        Device.Settings setting;
        String deviceName;
        // Short-circuit order matters here. getSetting() is called only on a non-null device, and
        // getName() only on non-null settings; a null at any step gives an empty title.
        if(device == null || (setting = device.getSetting()) == null
                || (deviceName = setting.getName()) == null) {
            deviceName = "";
        }
        binding.secondButton.setTitle(deviceName);

        // Resolution
        String resolutionString = s(R.string.blank_holder);
        Intrinsics.q("getString(...)", resolutionString);
        // Both sides must be positive to show the formatted resolution; a width of 1920 with a
        // height of 0 keeps the blank placeholder.
        if(clickedItem.getImageWidth() > 0L && clickedItem.getImageHeight() > 0L) {
            resolutionString = t(R.string.snap_shot_detail_setting_resolution_values,
                    clickedItem.getImageWidth(), clickedItem.getImageHeight());
            Intrinsics.q("getString(...)", resolutionString);
        }
        binding.fifthButton.setTitle(resolutionString);

        // File size
        String formattedFileSize = s(R.string.blank_holder);
        Intrinsics.q("getString(...)", formattedFileSize);
        // Zero or negative sizes keep the blank placeholder. Any other size picks the largest
        // unit, in powers of 1024, that it reaches, and rounds up with Math.ceil. For example,
        // 1536 gives ceil(1.5) = 2 before KB, and 5000000 gives ceil(4.77) = 5 before MB.
        if(clickedItem.getFileSize() > 0L) {
            String fileSizeText = String.valueOf(clickedItem.getFileSize());
            try {
                double bytes = Double.parseDouble(fileSizeText);
                if(1024.0 > bytes) {
                    // Below 1024 the double is concatenated as it is, so the text keeps a decimal
                    // part: 512 becomes 512.0 B.
                    formattedFileSize = bytes + " B";
                } else {
                    double megabyte = 1048576L;
                    if(megabyte > bytes) {
                        formattedFileSize = u3_2.T(Math.ceil(bytes / 1024L)) + " KB";
                    } else {
                        double gigabyte = 1073741824L;
                        if(gigabyte > bytes) {
                            formattedFileSize = u3_2.T(Math.ceil(bytes / megabyte)) + " MB";
                        } else {
                            double terabyte = 1099511627776L;
                            if(terabyte > bytes) {
                                formattedFileSize = u3_2.T(Math.ceil(bytes / gigabyte)) + " GB";
                            } else if(1125899906842624L > bytes) {
                                formattedFileSize = u3_2.T(Math.ceil(bytes / terabyte)) + " TB";
                            } else {
                                formattedFileSize = "";
                            }
                        }
                    }
                }
            } catch (NumberFormatException e) {
                formattedFileSize = "";
            }
        }
        binding.thirdButton.setTitle(formattedFileSize);

        // Location
        String locationString = s(R.string.blank_holder);
        Intrinsics.q("getString(...)", locationString);

        // When there is no location object, both coordinates fall back to 0.0, which the tap check
        // further down treats as no location.
        double latitude = (clickedItem.getLocation() != null) ?
                clickedItem.getLocation().getLatitude() : 0.0;

        double longitude = (clickedItem.getLocation() != null) ?
                clickedItem.getLocation().getLongitude() : 0.0;

        // There are three outcomes. hasLocation false keeps the blank placeholder; true with a
        // location shows both coordinates through CoordinateFormatter; true without one shows the
        // location_no_authority string.
        if(clickedItem.getHasLocation()) {
            if(clickedItem.getLocation() != null) {
                locationString =
                        t(R.string.snap_shot_detail_setting_location_values,
                                CoordinateFormatter.formatCoordinate(latitude),
                                CoordinateFormatter.formatCoordinate(longitude));
                Intrinsics.q("getString(...)", locationString);
            } else {
                locationString = s(R.string.snap_shot_detail_setting_location_no_authority);
                Intrinsics.q("getString(...)", locationString);
            }
        }
        binding.fourthButton.setTitle(locationString);

        // The tap color and listener depend only on the coordinates, not on hasLocation. A
        // coordinate of exactly 0.0 on either axis, such as latitude 35.6 with longitude 0.0,
        // counts as no location.
        boolean hasDeviceLocation = ! ((latitude == 0.0) || (longitude == 0.0));
        if(hasDeviceLocation) {
            binding.fourthButton.valueView
                    .setTextColor(context.getColor(R.color.theme_color_dynamic));

            // The listener gets the same latitude and longitude that were formatted above and is
            // attached through fourthButton.e.
            binding.fourthButton.e.setOnClickListener(
                    new SnapShotInfoLocationClickListener(
                            context, latitude, longitude, this));
        }

        // Name
        ClickToggleBinding toggleBinding = (ClickToggleBinding) binding.includedLayout;
        toggleBinding.text = clickedItem.getName();
        synchronized (toggleBinding) {
            toggleBinding.dirtyFlags |= 1L;
        }
        toggleBinding.c(44);
        toggleBinding.o();

        // Create clips
        Device device2 = clickedItem.getDevice();
        String[] permissions;
        boolean hasCreateClipPermission;
        // The flag is true only when the device and its permissions array both exist and
        // ArrayUtils.contains finds create_clips. The same value sets textLabel's visibility and
        // goes to the containerLayout listener, so the two always agree.
        if(device2 != null && (permissions = device2.getPermissions()) != null) {
            hasCreateClipPermission = ArrayUtils.contains("create_clips", permissions);
        } else {
            hasCreateClipPermission = false;
        }
        binding.includedLayout.textLabel.setVisibility(
                hasCreateClipPermission ? View.VISIBLE : View.GONE);

        // Set panel click listener
        binding.containerLayout.setOnClickListener(
                new SnapShotClickListener(0, this, context, hasCreateClipPermission));

        // endregion

        // region viewModel

        getViewModel().errorLiveData
                .k(clickedItem.getName());

        getViewModel().loadingLiveData
                .e(v(), new EventDialogObserver(context, 4));

        getViewModel().resultLiveData
                .e(v(), new EventDialogObserver(context, 5));

        // endregion

        o3_2 settingEvents = ((EventChannels) eventChannelsLazy.getValue()).refreshEvents
                .v0(WorkSchedulers.background).o0(HandlerProvider.scheduler());
        ConsumerAdapter settingEventsObserver =
                new ConsumerAdapter(new SnapShotResultConsumer(0, context, this));
        settingEvents.t0(settingEventsObserver);
        // Kept so I() can dispose it; each onViewCreated adds one more entry.
        disposables.add(settingEventsObserver);
    }

    // region Local methods

    public final SnapShotDetailData getDetailData() {
        // Casts the lazily produced detail data; its getClickedItem() supplies every row in
        // onViewCreated.
        return (SnapShotDetailData) detailDataLazy.getValue();
    }

    public final SnapShotSearchViewModel getViewModel() {
        // Casts the lazy view model; onViewCreated calls this four times.
        return (SnapShotSearchViewModel) viewModelLazy.getValue();
    }

    // endregion
}
