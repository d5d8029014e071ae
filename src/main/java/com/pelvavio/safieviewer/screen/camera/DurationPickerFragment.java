/*
 * Lets the user pick a start and end time for a clip from a camera, set a playback rate used when
 * time-lapse is on, and confirm creation. View setup first derives a one-minute default window
 * that ends no later than a minute before now. It then wires the date, time, rate, name, help and
 * close controls to listeners and request keys, and hands the device id to a
 * MovieClipCapacityFetchJob. clipFromTime and clipToTime are the shared state: the picker results,
 * the two shift helpers and the rate logic all read or change them. updateDisplay turns them back
 * into field text, a rate hint, a rate error and the create button's enabled state, so both
 * calendars must be set before any of these runs.
 */
package com.pelvavio.safieviewer.screen.camera;

import aa.NotificationCellFeed;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.k_2;
import androidx.appcompat.widget.x2_2;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.n_2;
import androidx.fragment.app.b0_2;
import androidx.fragment.app.m1_2;

import app.camera.CameraEventHandler;
import app.camera.ClipConfirmClickListener;
import app.camera.ClipCreationViewModel;
import app.camera.DialogResultKeys;
import app.camera.DurationErrorHandler;
import app.camera.DurationPickerClickListener;
import app.camera.DurationPickerResultListener;
import app.camera.ErrorEventObserver;
import app.camera.EventMessageHandler;
import app.camera.FragmentActivityProvider;
import app.camera.FragmentArgsProvider;
import app.camera.HelpLinkClickListener;
import app.camera.MovieClipCapacityFetchJob;
import app.camera.MovieClipCapacityObserver;
import app.camera.SnapShotIntentFactory;
import app.camera.ViewModelFactory;

import app.ui.CallbackLambda;

import app.ui.callbacks.LiveDataObserver;


import com.google.android.material.button.MaterialButton;

import ei.BuildersKt;


import hc.Intrinsics;
import hc.LazyKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kk.JvmClassMapping;

import app.startup.DependencyProvider;

import qk.NumberRange;

import androidx.activity.OnBackPressedDispatcherKt;

import app.binding.DataEditFormBinding;
import app.binding.MovieInputBinding;

import app.remoteconfig.ClipConfirmResultListener;

import kotlin.Lazy;
import yj.LazyFacade;
import yj.LazyThreadSafetyMode;

public final class DurationPickerFragment extends b0_2 {

    /**
     * Built from the arguments 2 and 0, distinct from the voice-call fragment's instance built
     * from 1 and 0.
     */
    public static final DialogResultKeys DEFAULT_RANGE = new DialogResultKeys(2, 0);
    /** The same companion under the name its callers use. */
    public static final DialogResultKeys Companion = DEFAULT_RANGE;
    public static final String TAG = JvmClassMapping.a(DurationPickerFragment.class).b();

    /**
     * The bounds 2 and 1440 match the floor and ceiling written out in updateDisplay, where the
     * upper rate limit is clamped to 1440 and kept at 2 or more.
     */
    public static final NumberRange PLAY_RATE_RANGE = new NumberRange(2, 1440);

    public DataEditFormBinding binding;
    public final Lazy viewModel;
    public final Lazy settings;
    /**
     * Read in view setup as a Number of epoch milliseconds, since it is added to 30000 and
     * compared with System.currentTimeMillis.
     */
    public final LazyFacade lastRecordedTime;
    /**
     * Null until view setup, as is clipToTime. Every reader guards both and throws when one is
     * still unset, so updateDisplay, calculatePlayRate and the shift helpers must only run after
     * that setup.
     */
    public Calendar clipFromTime;
    public Calendar clipToTime;
    /**
     * Formatted once at construction as yyyy-MM-dd in the default time zone. It does not change if
     * the fragment lives past midnight.
     */
    public final String today;
    /**
     * The 1 is only a starting value. View setup overwrites it with calculatePlayRate, which never
     * returns less than 2.
     */
    public int playRate;
    public final Lazy lazyHelper;

    public DurationPickerFragment() {
        FragmentActivityProvider activityProvider = new FragmentActivityProvider(8, this);
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        this.viewModel = LazyKt.S(mode, new ViewModelFactory(this, activityProvider, null, 8));
        FragmentActivityProvider activityProvider1 = new FragmentActivityProvider(7, this);
        this.settings = LazyKt.S(mode, new ViewModelFactory(this, activityProvider1, null, 7));
        FragmentArgsProvider argsProvider = new FragmentArgsProvider(3, this);
        this.lastRecordedTime = new LazyFacade(argsProvider);
        this.playRate = 1;
        this.lazyHelper = LazyKt.S(LazyThreadSafetyMode.SYNCHRONIZED, new DependencyProvider(this, null, 16));
        long currentTimeMillis = System.currentTimeMillis();
        Date date = new Date(currentTimeMillis);
        String formatted = new SimpleDateFormat("yyyy-MM-dd", Locale.JAPAN).format(date);
        Intrinsics.q("format(...)", formatted);
        this.today = formatted;
    }

    @Override
    public final void F(Bundle savedInstanceState) {
        super.F(savedInstanceState);
        k_2 activity = l();
        if (activity != null) {
            androidx.activity.t_2 dispatcher = activity.P;
            Intrinsics.q("<get-onBackPressedDispatcher>(...)", dispatcher);
            // Only added when an activity exists; the callback is CameraEventHandler variant 1,
            // owned by this fragment and enabled from the start.
            OnBackPressedDispatcherKt.addCallback(dispatcher.dispatcher, this, true, new CameraEventHandler(1, this));
        }
    }

    @Override
    public final View H(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.r("inflater", inflater);
        DataBinderMapperImpl mapper = androidx.databinding.d_2.a;
        // Inflates fragment_duration_picker without attaching it to the container. The binding's e
        // field is the view returned below.
        DataEditFormBinding createdBinding = (DataEditFormBinding) n_2.i(inflater, com.pelvavio.safieviewer.R.layout.fragment_duration_picker, container, false, null);
        this.binding = createdBinding;
        Intrinsics.o(createdBinding);
        View root = createdBinding.e;
        Intrinsics.q("getRoot(...)", root);
        return root;
    }

    @Override
    public final void J() {
        m0 = true;
        // After this, binding is null, and updateDisplay or any listener that reads binding must
        // not run until a new view exists.
        this.binding = null;
    }

    @Override
    public final void V(View view, Bundle savedInstanceState) {
        Intrinsics.r("view", view);
        Context context = n();
        if (context == null) {
            return;
        }
        BaseBundle arguments = this.N;
        // A missing bundle or device_id ends setup early. Then no listener, observer or capacity
        // fetch is attached, and the clip calendars stay unset.
        if (arguments == null) {
            return;
        }
        String deviceId = arguments.getString("device_id");
        if (deviceId == null) {
            return;
        }
        // The window end is the earlier of 30 s after the last recording and one minute before
        // now. Example: a last recording at 10:00:00 with now at 10:05:00 gives min(10:00:30,
        // 10:04:00) = 10:00:30, so the clip runs 09:59:30 to 10:00:30. A last recording at
        // 10:04:50 gives 10:04:00 instead.
        long baseTime = Math.min(((Number) this.lastRecordedTime.getValue()).longValue() + 30000L, System.currentTimeMillis() - 60000L);
        Calendar fromCalendar = Calendar.getInstance();
        fromCalendar.setTime(new Date(baseTime - 60000L));
        this.clipFromTime = fromCalendar;
        Calendar toCalendar = Calendar.getInstance();
        toCalendar.setTime(new Date(baseTime));
        this.clipToTime = toCalendar;
        // Must follow the two calendar assignments, since calculatePlayRate reads both. The
        // default 60 s window yields 2.
        this.playRate = calculatePlayRate();
        DataEditFormBinding formBinding = this.binding;
        Intrinsics.o(formBinding);
        DurationPickerClickListener startDateListener = new DurationPickerClickListener(this, 3);
        formBinding.startDateInput.setOnClickListener(startDateListener);
        DurationPickerClickListener endDateListener = new DurationPickerClickListener(this, 4);
        formBinding.endDateInput.setOnClickListener(endDateListener);
        // The start and end date inputs share this request key and one listener, just as the two
        // time inputs share the next key.
        m().e0("REQUEST_KEY_ON_SET_DAY", v(), new DurationPickerResultListener(this, 0));
        DataEditFormBinding formBinding1 = this.binding;
        Intrinsics.o(formBinding1);
        DurationPickerClickListener startTimeListener = new DurationPickerClickListener(this, 5);
        formBinding1.startTimeInput.setOnClickListener(startTimeListener);
        DurationPickerClickListener endTimeListener = new DurationPickerClickListener(this, 6);
        formBinding1.endTimeInput.setOnClickListener(endTimeListener);
        m().e0("REQUEST_KEY_TIME_PICKER_ON_INPUT_TIME_RESULT", v(), new DurationPickerResultListener(this, 1));
        DataEditFormBinding formBinding2 = this.binding;
        Intrinsics.o(formBinding2);
        String playRateText = String.valueOf(this.playRate);
        TextView rateView = formBinding2.rateInput;
        rateView.setText(playRateText);
        // The watcher is added after the seeded text is set, so the initial value does not pass
        // through it.
        rateView.addTextChangedListener(new x2_2(2, this));
        DataEditFormBinding formBinding4 = this.binding;
        Intrinsics.o(formBinding4);
        MaterialButton createButton = formBinding4.createButton;
        Intrinsics.q("createButton", createButton);
        createButton.setOnClickListener(new ClipConfirmClickListener(context, this));
        // The confirm dialog's request key carries the device id into ClipConfirmResultListener
        // variant 4.
        m().e0("REQUEST_KEY_MOVIE_CLIP_CONFIRM_DIALOG_ON_CLICK", v(), new ClipConfirmResultListener(this, 4, deviceId));
        DataEditFormBinding formBinding5 = this.binding;
        Intrinsics.o(formBinding5);
        // Assumes the inflated binding is a MovieInputBinding; any other subclass throws
        // ClassCastException here. maxLength 255 is recorded by setting bit 1 of dirtyFlags under
        // the binding's monitor, before the calls c(22) and o().
        MovieInputBinding movieInput = (MovieInputBinding) formBinding5;
        movieInput.maxLength = 255;
        synchronized (movieInput) {
            movieInput.dirtyFlags |= 1L;
        }
        movieInput.c(22);
        movieInput.o();
        // The name watcher and the time-lapse switch listener are bound to the binding itself, not
        // to the fragment.
        formBinding5.nameInput.addTextChangedListener(new x2_2(3, formBinding5));
        formBinding5.endDateButton.setOnClickListener(new DurationPickerClickListener(this, 0));
        formBinding5.startDateButton.setOnClickListener(new DurationPickerClickListener(this, 1));
        DataEditFormBinding formBinding6 = this.binding;
        Intrinsics.o(formBinding6);
        formBinding6.helpButton.setOnClickListener(new HelpLinkClickListener(context, 2));
        formBinding5.closeButton.setOnClickListener(new DurationPickerClickListener(this, 2));
        formBinding5.timelapseSwitch.setOnCheckedChangeListener(new NotificationCellFeed(1, formBinding5));
        // First render, once the calendars and playRate are in place and before any view-model
        // state handler is attached.
        updateDisplay();
        androidx.lifecycle.b0_2 message = getViewModel().message;
        m1_2 lifecycleOwner = v();
        CallbackLambda callback = new CallbackLambda(12, context, this, deviceId);
        // Five view-model states follow (message, status, progress, finished and selection), each
        // given v() and a LiveDataObserver of variant 7. The message callback also carries the
        // device id.
        message.e(lifecycleOwner, new LiveDataObserver(7, callback));
        androidx.lifecycle.b0_2 mutableStatus = getViewModel().mutableStatus;
        m1_2 lifecycleOwner1 = v();
        MovieClipCapacityObserver capacityObserver = new MovieClipCapacityObserver(context, this);
        mutableStatus.e(lifecycleOwner1, new LiveDataObserver(7, capacityObserver));
        androidx.lifecycle.b0_2 mutableProgress = getViewModel().mutableProgress;
        m1_2 lifecycleOwner2 = v();
        EventMessageHandler progressHandler = new EventMessageHandler(context, 6);
        mutableProgress.e(lifecycleOwner2, new LiveDataObserver(7, progressHandler));
        androidx.lifecycle.b0_2 mutableFinished = getViewModel().mutableFinished;
        m1_2 lifecycleOwner3 = v();
        ErrorEventObserver errorObserver = new ErrorEventObserver(context);
        mutableFinished.e(lifecycleOwner3, new LiveDataObserver(7, errorObserver));
        androidx.lifecycle.b0_2 mutableSelection = getViewModel().mutableSelection;
        m1_2 lifecycleOwner4 = v();
        DurationErrorHandler errorHandler = new DurationErrorHandler(context, this);
        mutableSelection.e(lifecycleOwner4, new LiveDataObserver(7, errorHandler));
        ClipCreationViewModel clipViewModel = getViewModel();
        clipViewModel.getClass();
        MovieClipCapacityFetchJob fetchJob = new MovieClipCapacityFetchJob(clipViewModel, deviceId, null);
        // The capacity fetch for the device goes to the view model's scope last, after every
        // handler is attached.
        BuildersKt.I(clipViewModel.scope, null, 0, fetchJob, 3);
    }

    public final ClipCreationViewModel getViewModel() {
        return (ClipCreationViewModel) this.viewModel.getValue();
    }

    public final void updateDisplay() {
        DataEditFormBinding formBinding = this.binding;
        Intrinsics.o(formBinding);
        Calendar clipFrom = this.clipFromTime;
        String noError = null;
        if (clipFrom == null) {
            Intrinsics.N0("clipFromTime");
            throw null;
        }
        CharSequence startDateText = DateFormat.format("yyyy-MM-dd", clipFrom);
        formBinding.startDateInput.setText(startDateText);
        Calendar clipFrom1 = this.clipFromTime;
        if (clipFrom1 == null) {
            Intrinsics.N0("clipFromTime");
            throw null;
        }
        CharSequence startTimeText = DateFormat.format("HH:mm:ss", clipFrom1);
        formBinding.startTimeInput.setText(startTimeText);
        Calendar clipTo = this.clipToTime;
        if (clipTo == null) {
            Intrinsics.N0("clipToTime");
            throw null;
        }
        CharSequence endDateText = DateFormat.format("yyyy-MM-dd", clipTo);
        formBinding.endDateInput.setText(endDateText);
        Calendar clipTo1 = this.clipToTime;
        if (clipTo1 == null) {
            Intrinsics.N0("clipToTime");
            throw null;
        }
        CharSequence endTimeText = DateFormat.format("HH:mm:ss", clipTo1);
        formBinding.endTimeInput.setText(endTimeText);
        Calendar clipTo2 = this.clipToTime;
        if (clipTo2 == null) {
            Intrinsics.N0("clipToTime");
            throw null;
        }
        long timeInMillis = clipTo2.getTimeInMillis();
        Calendar clipFrom2 = this.clipFromTime;
        if (clipFrom2 == null) {
            Intrinsics.N0("clipFromTime");
            throw null;
        }
        // Whole seconds of the window, truncated toward zero. An end before the start gives a
        // negative value.
        int duration = (int) ((timeInMillis - clipFrom2.getTimeInMillis()) / 1000);
        int maxRate;
        int candidate;
        // The upper rate limit is a tenth of the duration, clamped to 1440 and raised to 2 when
        // smaller. Examples: 60 s gives 6, 20000 s gives 2000 and is clamped to 1440, 15 s gives 1
        // and so becomes 2, and a negative duration also gives 2.
        if (duration > 0 && (candidate = duration / 10) >= 2) {
            maxRate = Math.min(candidate, 1440);
        } else {
            maxRate = 2;
        }
        int calculated = calculatePlayRate();
        String rateText;
        if (2 <= maxRate) {
            // The hint presents the range from the calculated minimum up to maxRate. The same text
            // is reused as the rate field's error below.
            rateText = t(com.pelvavio.safieviewer.R.string.camera_footer_save_play_rate_times, calculated, maxRate);
        } else {
            rateText = t(com.pelvavio.safieviewer.R.string.camera_footer_save_play_rate_times, 2, 2);
        }
        Intrinsics.o(rateText);
        formBinding.titleView.setText(rateText);
        int currentRate = this.playRate;
        boolean enabled = true;
        // The hint becomes the rate field's error when playRate lies outside calculated..maxRate,
        // and the error is cleared otherwise. Example: a 60 s window gives 2..6, so 4 clears the
        // error and 7 sets it.
        String error = (calculated <= currentRate && currentRate <= maxRate ? 1 : 0) == 0 ? rateText : noError;
        formBinding.rateInput.setError(error);
        DataEditFormBinding formBinding1 = this.binding;
        Intrinsics.o(formBinding1);
        boolean checked = formBinding1.timelapseSwitch.isChecked();
        View createButton = formBinding.createButton;
        // With time-lapse off, the create button is enabled. With it on, only a playRate of 0
        // disables it, even while the rate field shows an error.
        if (!checked) {
            createButton.setEnabled(true);
        } else {
            createButton.setEnabled(this.playRate == 0 ? false : enabled);
        }
    }

    public final void shiftClipToEarlier() {
        // Acts only on a same-day window shorter than 10 s, and widens it to exactly 10 s by
        // moving the start back from the end. Example: 10:00:05 to 10:00:08 becomes 09:59:58 to
        // 10:00:08. An end at 00:00:05 moves the start into the previous day.
        if (!isClipRangeValid()) {
            return;
        }
        Calendar clipTo = this.clipToTime;
        if (clipTo == null) {
            Intrinsics.N0("clipToTime");
            throw null;
        }
        long time = clipTo.getTimeInMillis() - 10000;
        Calendar clipFrom = this.clipFromTime;
        if (clipFrom == null) {
            Intrinsics.N0("clipFromTime");
            throw null;
        }
        clipFrom.setTimeInMillis(time);
    }

    public final void shiftClipFromLater() {
        // Mirror of shiftClipToEarlier: the start stays and the end is set 10 s after it. Example:
        // 23:59:55 to 23:59:58 becomes 23:59:55 to 00:00:05 on the next day.
        if (!isClipRangeValid()) {
            return;
        }
        Calendar clipFrom = this.clipFromTime;
        if (clipFrom == null) {
            Intrinsics.N0("clipFromTime");
            throw null;
        }
        long time = clipFrom.getTimeInMillis() + 10000;
        Calendar clipTo = this.clipToTime;
        if (clipTo == null) {
            Intrinsics.N0("clipToTime");
            throw null;
        }
        clipTo.setTimeInMillis(time);
    }

    public final int calculatePlayRate() {
        Calendar clipTo = this.clipToTime;
        if (clipTo == null) {
            Intrinsics.N0("clipToTime");
            throw null;
        }
        long timeInMillis = clipTo.getTimeInMillis();
        Calendar clipFrom = this.clipFromTime;
        if (clipFrom == null) {
            Intrinsics.N0("clipFromTime");
            throw null;
        }
        // Ceiling of the duration divided by 21600 s, at least 2. Examples: up to 43200 s (12 h)
        // gives 2, 43201 s gives 3, a full day of 86400 s gives 4, and zero or negative durations
        // give 2.
        return Math.max((int) (float) Math.ceil((int) ((timeInMillis - clipFrom.getTimeInMillis()) / 1000) / 21600.0F), 2);
    }

    // True when both ends fall on the same day and are less than 10 seconds apart.
    public final boolean isClipRangeValid() {
        Calendar clipFrom = this.clipFromTime;
        if (clipFrom == null) {
            Intrinsics.N0("clipFromTime");
            throw null;
        }
        boolean valid = true;
        // Calendar fields 1, 2 and 5 are the year, month and day of month, compared in that order.
        // The first mismatch falls through to false.
        int fromYear = clipFrom.get(1);
        Calendar clipTo = this.clipToTime;
        if (clipTo == null) {
            Intrinsics.N0("clipToTime");
            throw null;
        }
        if (fromYear == clipTo.get(1)) {
            Calendar clipFrom1 = this.clipFromTime;
            if (clipFrom1 == null) {
                Intrinsics.N0("clipFromTime");
                throw null;
            }
            int fromMonth = clipFrom1.get(2);
            Calendar clipTo1 = this.clipToTime;
            if (clipTo1 == null) {
                Intrinsics.N0("clipToTime");
                throw null;
            }
            if (fromMonth == clipTo1.get(2)) {
                Calendar clipFrom2 = this.clipFromTime;
                if (clipFrom2 == null) {
                    Intrinsics.N0("clipFromTime");
                    throw null;
                }
                int fromDay = clipFrom2.get(5);
                Calendar clipTo2 = this.clipToTime;
                if (clipTo2 == null) {
                    Intrinsics.N0("clipToTime");
                    throw null;
                }
                if (fromDay == clipTo2.get(5)) {
                    Calendar clipTo3 = this.clipToTime;
                    if (clipTo3 == null) {
                        Intrinsics.N0("clipToTime");
                        throw null;
                    }
                    long timeInMillis = clipTo3.getTimeInMillis();
                    Calendar clipFrom3 = this.clipFromTime;
                    if (clipFrom3 == null) {
                        Intrinsics.N0("clipFromTime");
                        throw null;
                    }
                    // A same-day end earlier than the start gives a negative difference, so that
                    // case also returns true.
                    return timeInMillis - clipFrom3.getTimeInMillis() >= 10000 ? false : valid;
                }
            }
        }
        return false;
    }

    public final void showDatePicker(int index, long time) {
        // COMPANION is typed as SnapShotIntentFactory. The picker comes from the static
        // newDatePicker with the caller's index and time, and only the tag is read from the
        // instance.
        SnapShotIntentFactory factory = StreamingDatePicker.COMPANION;
        StreamingDatePicker picker = SnapShotIntentFactory.newDatePicker(index, time);
        // The picker offers no day after today; setMaxDate keeps its own copy, trimmed to
        // midnight, and refreshes the calendar when it is already shown.
        picker.setMaxDate(Calendar.getInstance());
        // Shown through the child fragment manager, so the picker belongs to this fragment rather
        // than to the activity.
        picker.show(getChildFragmentManager(), factory.getTag());
    }
}
