/*
 * Builds the PTZ settings dialog: a spinner of home-position choices and a return-to-home minute
 * field, both filled from the presets and homePresets values of the view model in presetViewModel.
 * Each required view is looked up by ID first, and a missing one ends in a NullPointerException
 * that names it. The presets are copied behind a leading not-specified entry, one entry is made
 * sure to be home, and that entry's index drives both the spinner selection and whether the
 * home-position group is shown. The dialog has no buttons; edits go through the spinner listener,
 * the minute watcher and the set-home button's listener, all of which receive the binding.
 */
package com.pelvavio.safieviewer.screen.camera.toolbox.ptz;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.ShippedDialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.domain.model.PTZPresetEntry;
import com.pelvavio.safieviewer.screen.common.CommonRoundedButton;

import app.devicedetail.ViewModelOwnerProvider;

import g.k_2;

import hc.i0_2;

import java.util.ArrayList;
import java.util.Iterator;

import app.share.FragmentClickListener;

import app.startup.DependencyProvider;

import app.devicesettings.tags.ViewModelLazyFactory;

import qk.g_2;

import timeline.PtzDialogTag;

import w2.e_2;

import app.binding.DialogPtzPresetSettingBinding;

import app.ptz.PtzViewModel;

import app.ptz3.MinuteTextWatcher;
import app.ptz3.VisibilityToggleListener;

import kotlin.Lazy;

import zj.l_2;

public final class PTZSettingDialogFragment extends ShippedDialogFragment {

    public final Lazy presetViewModel;

    public final Lazy settingsViewModel;
    public static final PtzDialogTag Companion = new PtzDialogTag(7, 0);
    /**
     * Built from 5 and 1440; 5 is also the minute text used when no preset is home or homePresets
     * has no value.
     */
    public static final g_2 minuteRange = new g_2(5, 1440);

    public PTZSettingDialogFragment() {
        super();
        this.presetViewModel = i0_2.S(
                yj.g_2.NONE,
                new ViewModelLazyFactory(this, new ViewModelOwnerProvider(27, this), 8)
        );
        this.settingsViewModel = i0_2.S(
                yj.g_2.SYNCHRONIZED,
                new DependencyProvider(this, null, 29)
        );
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Activity activity = getActivity();
        if (activity == null) {
            // Without an activity there is no inflater, so the superclass's default dialog is
            // returned.
            return super.onCreateDialog(bundle);
        }

        // Inflated with a null parent because the dialog builder attaches the root later through
        // setView.
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_ptz_preset_setting, null, false);

        // i is reassigned before each lookup, so when any lookup returns null, the exception at
        // the end names that first missing view; for example, R.id.spinner_preset when the spinner
        // is absent.
        int i = R.id.button_set_home_position;
        CommonRoundedButton commonRoundedButton = (CommonRoundedButton) e_2.p(view, i);

        if (commonRoundedButton != null) {
            i = R.id.edit_schedule_minute;
            TextInputEditText textInputEditText = (TextInputEditText) e_2.p(view, i);

            if (textInputEditText != null) {
                i = R.id.group_home_position_setting;
                Group group = (Group) e_2.p(view, i);

                if (group != null) {
                    i = R.id.layout_schedule_minutes;
                    TextInputLayout textInputLayout = (TextInputLayout) e_2.p(view, i);

                    if (textInputLayout != null) {
                        i = R.id.layout_spinner_preset;
                        LinearLayout linearLayout = (LinearLayout) e_2.p(view, i);

                        if (linearLayout != null) {
                            i = R.id.spinner_preset;
                            Spinner spinner = (Spinner) e_2.p(view, i);

                            if (spinner != null) {
                                i = R.id.text_home_position_headline;
                                TextView textView = (TextView) e_2.p(view, i);

                                if (textView != null) {
                                    i = R.id.text_setting_home_position_title;
                                    TextView textView2 = (TextView) e_2.p(view, i);

                                    if (textView2 != null) {
                                        i = R.id.text_time_to_return_home;
                                        TextView textView3 = (TextView) e_2.p(view, i);

                                        if (textView3 != null) {
                                            i = R.id.txt_between_minute;
                                            TextView textView4 = (TextView) e_2.p(view, i);

                                            if (textView4 != null) {
                                                i = R.id.txt_minutes_suffix;
                                                TextView textView5 = (TextView) e_2.p(view, i);

                                                if (textView5 != null) {
                                                    // The root view is cast to ConstraintLayout, so the
                                                    // inflated layout's root must be one.
                                                    DialogPtzPresetSettingBinding dialogPtzPresetSettingBinding = new DialogPtzPresetSettingBinding(
                                                            (ConstraintLayout) view,
                                                            commonRoundedButton,
                                                            textInputEditText,
                                                            group,
                                                            textInputLayout,
                                                            spinner
                                                    );

                                                    // The presets value is read once, at dialog
                                                    // creation; nothing here observes it, so later
                                                    // changes do not update this dialog's spinner.
                                                    PTZPresetEntry[] arrayPresets = (PTZPresetEntry[]) ((PtzViewModel) this.presetViewModel.getValue()).presets.getValue();
                                                    // If presets has no value yet, the superclass's
                                                    // default dialog is returned instead of the settings
                                                    // view.
                                                    if (arrayPresets == null) {
                                                        return super.onCreateDialog(bundle);
                                                    }

                                                    // A new list is built so that inserting the leading
                                                    // entry leaves the view model's array as it was.
                                                    ArrayList<PTZPresetEntry> arrayList = new ArrayList<>(l_2.s1(arrayPresets));
                                                    String str = getString(R.string.camera_ptz_home_position_not_pecified);
                                                    // Leading "not specified" choice ahead of the camera's presets
                                                    PTZPresetEntry ptzPresetEntry = new PTZPresetEntry(str, 0, false, 0.0f, 0.0f, 0.0f);
                                                    // Inserting at 0 shifts every preset down one place:
                                                    // the preset at array index k sits at list index k +
                                                    // 1, and spinner positions match list indexes.
                                                    arrayList.add(0, ptzPresetEntry);

                                                    // True when no entry is marked as home
                                                    boolean z2 = true;
                                                    // The list holds at least the inserted entry here,
                                                    // so the loop always runs; it stops at the first
                                                    // entry whose isHome is true.
                                                    if (!arrayList.isEmpty()) {
                                                        Iterator<PTZPresetEntry> iterator = arrayList.iterator();
                                                        while (true) {
                                                            if (!iterator.hasNext()) {
                                                                break;
                                                            }
                                                            PTZPresetEntry ptzPresetEntry2 = iterator.next();
                                                            if (ptzPresetEntry2.isHome()) {
                                                                z2 = false;
                                                                break;
                                                            }
                                                        }
                                                    }

                                                    TextView textView6 = dialogPtzPresetSettingBinding.minuteField;
                                                    // Afterwards at least one entry is home: either an
                                                    // existing one or the leading entry marked here. For
                                                    // example, presets [A, B] with no home give the list
                                                    // [not specified, A, B], with entry 0 home and a
                                                    // minute of 5.
                                                    if (z2) {
                                                        arrayList.get(0).setHome(true);
                                                        textView6.setText("5");
                                                    } else {
                                                        // A home preset exists, so the stored minute from
                                                        // homePresets is shown, falling back to 5 when it
                                                        // has no value; for example, [A, B(home)] with
                                                        // homePresets 30 shows 30.
                                                        Integer num = (Integer) ((PtzViewModel) this.presetViewModel.getValue()).homePresets.getValue();
                                                        if (num == null) {
                                                            num = 5;
                                                        }
                                                        int iIntValue = num.intValue();
                                                        String string = String.valueOf(iIntValue);
                                                        textView6.setText(string);
                                                    }

                                                    int i2 = -1;
                                                    // Finds the index of the first home entry. The -1 on
                                                    // exhaustion cannot happen, because the step above
                                                    // guarantees a home entry. In the [A, B(home)]
                                                    // example, i3 is 2.
                                                    Iterator<PTZPresetEntry> iterator2 = arrayList.iterator();
                                                    int i3 = 0;
                                                    while (true) {
                                                        if (!iterator2.hasNext()) {
                                                            i3 = -1;
                                                            break;
                                                        }
                                                        PTZPresetEntry ptzPresetEntry3 = iterator2.next();
                                                        if (ptzPresetEntry3.isHome()) {
                                                            break;
                                                        }
                                                        i3++;
                                                    }

                                                    // Home position settings are hidden while "not specified" is home
                                                    Group group2 = dialogPtzPresetSettingBinding.homePositionGroup;
                                                    // 8 is View.GONE, so the group takes no space in the
                                                    // layout; 0 is View.VISIBLE.
                                                    if (i3 == 0) {
                                                        group2.setVisibility(8);
                                                    } else {
                                                        group2.setVisibility(0);
                                                    }

                                                    // No buttons are added to the dialog, so actions
                                                    // come only from the listeners wired below.
                                                    g.l_2 alertDialog2 = new k_2(activity)
                                                            .setView(dialogPtzPresetSettingBinding.root)
                                                            .create();

                                                    // Names follow list order, so spinner position p
                                                    // shows list entry p, including the not-specified
                                                    // text at position 0.
                                                    ArrayList<String> presetNames = new ArrayList<>(tk.f_2.b1(arrayList, 10));
                                                    for (PTZPresetEntry ptzPresetEntry4 : arrayList) {
                                                        presetNames.add(ptzPresetEntry4.getName());
                                                    }
                                                    ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(
                                                            activity,
                                                            android.R.layout.simple_spinner_dropdown_item,
                                                            presetNames
                                                    );
                                                    Spinner spinner2 = dialogPtzPresetSettingBinding.presetSpinner;
                                                    spinner2.setAdapter(arrayAdapter);

                                                    // Repeats the first-home search and gets the same
                                                    // result as i3, used here as the spinner selection;
                                                    // for example, i2 is 2 for [not specified, A,
                                                    // B(home)].
                                                    Iterator<PTZPresetEntry> iterator3 = arrayList.iterator();
                                                    int i4 = 0;
                                                    while (true) {
                                                        if (!iterator3.hasNext()) {
                                                            break;
                                                        }
                                                        PTZPresetEntry ptzPresetEntry5 = iterator3.next();
                                                        if (ptzPresetEntry5.isHome()) {
                                                            i2 = i4;
                                                            break;
                                                        }
                                                        i4++;
                                                    }

                                                    spinner2.setSelection(i2);
                                                    // The selection listener receives the fragment and
                                                    // the binding, which holds the home-position group
                                                    // whose visibility was set above.
                                                    spinner2.setOnItemSelectedListener(new VisibilityToggleListener(this, dialogPtzPresetSettingBinding));
                                                    // Attached after the minute text was set, so the
                                                    // initial 5 or stored value is not reported to the
                                                    // watcher; only later edits are.
                                                    textView6.addTextChangedListener(new MinuteTextWatcher(this, 0, dialogPtzPresetSettingBinding));

                                                    // Receives the same list the spinner was built from,
                                                    // including the leading entry, so its indexes line
                                                    // up with spinner positions.
                                                    FragmentClickListener fragmentClickListener = new FragmentClickListener(
                                                            dialogPtzPresetSettingBinding,
                                                            this,
                                                            arrayList,
                                                            3
                                                    );
                                                    dialogPtzPresetSettingBinding.setHomeButton.setOnClickListener(fragmentClickListener);

                                                    return alertDialog2;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null; getResourceName turns the ID left in i into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
