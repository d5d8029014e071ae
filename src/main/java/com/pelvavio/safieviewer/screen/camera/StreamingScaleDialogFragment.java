/*
 * Shows a bottom sheet of four timeline scale rows, each tied to a ChartBarType: ten minutes, one
 * hour, six hours and one day. onCreateView inflates the layout and checks for each required child
 * view in turn. It wraps every row in a StreamingDialogItemBinding and keeps them together in the
 * binding field. It marks as selected the row whose type matches the "barType" argument, or HOUR01
 * if there is none, and gives every row a ClickDispatcher that holds its type and this fragment.
 * If a child view is missing, creation stops with a NullPointerException that names that view's
 * resource.
 */
package com.pelvavio.safieviewer.screen.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.binding.CameraOverlayBinding;
import app.binding.ConditionalImageBinding;
import app.binding.StreamingDialogItemBinding;

import com.google.android.material.bottomsheet.ShippedBottomSheetDialogFragment;
import com.pelvavio.safieviewer.R;

import hc.p0_2;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import kk.v_2;

import app.ui.click.ClickDispatcher;

import app.camera.SnapShotIntentFactory;

import timeline.ChartBarType;

import w2.e_2;

import yj.i_2;

import zj.x_2;

public final class StreamingScaleDialogFragment extends ShippedBottomSheetDialogFragment {
    public static final SnapShotIntentFactory Companion = new SnapShotIntentFactory(8, 0);
    public static final String TAG;
    /**
     * Set only after all four rows are found; onCreateView reads it back to return the root
     * LinearLayout.
     */
    public CameraOverlayBinding binding;

    @Override
    public final int getTheme() {
        return R.style.BottomSheetTheme;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        p0_2.r("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_streaming_scale_dialog, container, false);
        // Holds the id to report if the chain below fails. It moves forward before each lookup,
        // except for one_hour, which is set in its else branch, so the exception always names the
        // first view that was null.
        int missingId = R.id.image_indicator;
        // The indicator image is only checked for presence; no reference to it is kept.
        if (((ImageView) e_2.p(view, R.id.image_indicator)) != null) {
            missingId = R.id.one_day;
            View oneDayView = e_2.p(view, R.id.one_day);
            if (oneDayView != null) {
                StreamingDialogItemBinding oneDay = StreamingDialogItemBinding.inflate(oneDayView);
                View oneHourView = e_2.p(view, R.id.one_hour);
                if (oneHourView != null) {
                    StreamingDialogItemBinding oneHour = StreamingDialogItemBinding.inflate(oneHourView);
                    missingId = R.id.six_hours;
                    View sixHoursView = e_2.p(view, R.id.six_hours);
                    if (sixHoursView != null) {
                        StreamingDialogItemBinding sixHours = StreamingDialogItemBinding.inflate(sixHoursView);
                        missingId = R.id.ten_minutes;
                        View tenMinutesView = e_2.p(view, R.id.ten_minutes);
                        if (tenMinutesView != null) {
                            StreamingDialogItemBinding tenMinutes = StreamingDialogItemBinding.inflate(tenMinutesView);
                            this.binding = new CameraOverlayBinding((LinearLayout) view, oneDay, oneHour, sixHours, tenMinutes);
                            // Each row binding is paired with the scale it stands for, and the map
                            // built from these pairs drives the loop below.
                            i_2[] pairs = {new i_2(tenMinutes, ChartBarType.MINUTE10), new i_2(oneHour, ChartBarType.HOUR01), new i_2(sixHours, ChartBarType.HOUR06), new i_2(oneDay, ChartBarType.HOUR24)};
                            Map items = x_2.v0(pairs);
                            Bundle arguments = getArguments();
                            // Used when there are no arguments or no "barType" entry, so a sheet
                            // opened with an empty Bundle highlights the one-hour row.
                            Serializable selectedBarType = ChartBarType.HOUR01;
                            if (arguments != null) {
                                Serializable savedBarType = arguments.getSerializable("barType");
                                if (savedBarType != null) {
                                    selectedBarType = savedBarType;
                                }
                            }
                            // Fill each row with its label, selection state and click handler.
                            for (Map.Entry entry : (Set<Map.Entry>) items.entrySet()) {
                                ConditionalImageBinding itemBinding = (ConditionalImageBinding) entry.getKey();
                                ChartBarType barType = (ChartBarType) entry.getValue();
                                String label = getString(barType.labelResId);
                                // The label is stored on the binding, bit 2 of mDirtyFlags is set
                                // under the binding's lock, and then c(21) and o() run. The
                                // selection step below repeats this with bit 1 and c(19).
                                itemBinding.itemText = label;
                                synchronized (itemBinding) {
                                    itemBinding.mDirtyFlags |= 2L;
                                }
                                itemBinding.c(21);
                                itemBinding.o();
                                // Compared by reference, so only the row whose ChartBarType is the
                                // same instance as the argument is marked. With barType HOUR06,
                                // only the six-hours row gets true.
                                Boolean isSelected = Boolean.valueOf(selectedBarType == barType);
                                itemBinding.selected = isSelected;
                                synchronized (itemBinding) {
                                    itemBinding.mDirtyFlags |= 1L;
                                }
                                itemBinding.c(19);
                                itemBinding.o();
                                // Each row gets its own listener, built from its bar type and this
                                // fragment.
                                ClickDispatcher clickListener = new ClickDispatcher(barType, 6, this);
                                ((StreamingDialogItemBinding) itemBinding).itemRoot.setOnClickListener(clickListener);
                            }
                            CameraOverlayBinding currentBinding = this.binding;
                            p0_2.o(currentBinding);
                            LinearLayout root = currentBinding.rootView;
                            p0_2.q("getRoot(...)", root);
                            return root;
                        }
                    }
                } else {
                    missingId = R.id.one_hour;
                }
            }
        }
        // Reached from any failed lookup; turns missingId into its resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        TAG = v_2.a(StreamingScaleDialogFragment.class).b();
    }
}
