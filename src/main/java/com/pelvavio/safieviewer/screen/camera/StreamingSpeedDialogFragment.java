/*
 * Shows a bottom sheet of six playback speed rows, each tied to a PlaySpeed from SPEED0_25 to
 * SPEED30_0. onCreateView inflates the layout, checks for each required child view and wraps every
 * row in a StreamingDialogItemBinding. It marks as selected the row whose speed matches the
 * "playSpeed" argument, or SPEED1_0 if there is none, and gives each row a ClickDispatcher that
 * holds its speed and this fragment. No combined binding object is kept; the inflated view itself
 * is returned. If a child view is missing, creation stops with a NullPointerException that names
 * that view's resource.
 */
package com.pelvavio.safieviewer.screen.camera;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.binding.ConditionalImageBinding;
import app.binding.StreamingDialogItemBinding;

import com.google.android.material.bottomsheet.ShippedBottomSheetDialogFragment;
import com.pelvavio.safieviewer.R;

import hc.p0_2;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import kk.v_2;

import app.ui.click.ClickDispatcher;

import app.support.PlaySpeed;

import app.camera.DialogResultKeys;

import w2.e_2;

import yj.i_2;

import zj.x_2;

public final class StreamingSpeedDialogFragment extends ShippedBottomSheetDialogFragment {
    public static final DialogResultKeys Companion = new DialogResultKeys(9, 0);
    public static final String TAG;

    @Override
    public final int getTheme() {
        return R.style.BottomSheetTheme;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        p0_2.r("inflater", inflater);
        View view = inflater.inflate(R.layout.fragment_streaming_speed_dialog, container, false);
        // Tracks the id to report on failure. It is set before the first two lookups, then in each
        // else branch for speed0_5 through speed30, so the message always names the first view
        // found null.
        int missingId = R.id.image_indicator;
        // The indicator image is only checked for presence and is not kept.
        if (((ImageView) e_2.p(view, R.id.image_indicator)) != null) {
            missingId = R.id.speed0_25;
            View speed025View = e_2.p(view, R.id.speed0_25);
            if (speed025View != null) {
                StreamingDialogItemBinding speed025 = StreamingDialogItemBinding.inflate(speed025View);
                View speed05View = e_2.p(view, R.id.speed0_5);
                if (speed05View != null) {
                    StreamingDialogItemBinding speed05 = StreamingDialogItemBinding.inflate(speed05View);
                    View speed1View = e_2.p(view, R.id.speed1);
                    if (speed1View != null) {
                        StreamingDialogItemBinding speed1 = StreamingDialogItemBinding.inflate(speed1View);
                        // speed10 is looked up before speed3, so when both are missing the error
                        // names speed10.
                        View speed10View = e_2.p(view, R.id.speed10);
                        if (speed10View != null) {
                            StreamingDialogItemBinding speed10 = StreamingDialogItemBinding.inflate(speed10View);
                            View speed3View = e_2.p(view, R.id.speed3);
                            if (speed3View != null) {
                                StreamingDialogItemBinding speed3 = StreamingDialogItemBinding.inflate(speed3View);
                                View speed30View = e_2.p(view, R.id.speed30);
                                if (speed30View != null) {
                                    StreamingDialogItemBinding speed30 = StreamingDialogItemBinding.inflate(speed30View);
                                    // Pairs are listed in ascending speed order, which differs
                                    // from the lookup order above. The map built from them drives
                                    // the row loop.
                                    i_2[] pairs = {new i_2(speed025, PlaySpeed.SPEED0_25), new i_2(speed05, PlaySpeed.SPEED0_5), new i_2(speed1, PlaySpeed.SPEED1_0), new i_2(speed3, PlaySpeed.SPEED3_0), new i_2(speed10, PlaySpeed.SPEED10_0), new i_2(speed30, PlaySpeed.SPEED30_0)};
                                    Map items = x_2.v0(pairs);
                                    Bundle arguments = getArguments();
                                    // Used when arguments are absent or have no "playSpeed" entry,
                                    // so a freshly opened sheet highlights the SPEED1_0 row.
                                    Serializable selectedSpeed = PlaySpeed.SPEED1_0;
                                    if (arguments != null) {
                                        Serializable savedSpeed = arguments.getSerializable("playSpeed");
                                        if (savedSpeed != null) {
                                            selectedSpeed = savedSpeed;
                                        }
                                    }
                                    // Fill each row with its label, selection state and click handler.
                                    Iterator iterator = items.entrySet().iterator();
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) iterator.next();
                                        ConditionalImageBinding itemBinding = (ConditionalImageBinding) entry.getKey();
                                        PlaySpeed speed = (PlaySpeed) entry.getValue();
                                        String label = getString(speed.labelResId);
                                        // The label and then the selection are each written to the
                                        // binding. Each write sets a bit of mDirtyFlags under the
                                        // binding's lock (bit 2, then bit 1), followed by c(21) or
                                        // c(19) and o(). These are the same steps the scale sheet
                                        // uses.
                                        itemBinding.itemText = label;
                                        synchronized (itemBinding) {
                                            itemBinding.mDirtyFlags |= 2L;
                                        }
                                        itemBinding.c(21);
                                        itemBinding.o();
                                        // Reference comparison: with SPEED3_0 as the playSpeed
                                        // argument, only the speed3 row gets true and the other
                                        // five get false.
                                        Boolean isSelected = Boolean.valueOf(selectedSpeed == speed);
                                        itemBinding.selected = isSelected;
                                        synchronized (itemBinding) {
                                            itemBinding.mDirtyFlags |= 1L;
                                        }
                                        itemBinding.c(19);
                                        itemBinding.o();
                                        // Each row gets its own listener, holding its PlaySpeed
                                        // and this fragment.
                                        ClickDispatcher clickListener = new ClickDispatcher(speed, 7, this);
                                        ((StreamingDialogItemBinding) itemBinding).itemRoot.setOnClickListener(clickListener);
                                    }
                                    // The inflated view is the root LinearLayout; if the layout's
                                    // root were another type, this cast would throw
                                    // ClassCastException.
                                    LinearLayout root = (LinearLayout) view;
                                    p0_2.q("getRoot(...)", root);
                                    return root;
                                }
                                missingId = R.id.speed30;
                            } else {
                                missingId = R.id.speed3;
                            }
                        } else {
                            missingId = R.id.speed10;
                        }
                    } else {
                        missingId = R.id.speed1;
                    }
                } else {
                    missingId = R.id.speed0_5;
                }
            }
        }
        // Shared exit for every failed lookup; turns missingId into its resource name for the
        // message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    static {
        TAG = v_2.a(StreamingSpeedDialogFragment.class).b();
    }
}
