package app.snapshot;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import com.pelvavio.safieviewer.R;
import com.pelvavio.safieviewer.data.model.SnapShotFilterData;
import com.pelvavio.safieviewer.data.model.SnapShotFilterDataKt;
import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterFragment;

import java.util.Calendar;
import java.util.Date;

import app.support.PeriodCategory;

/**
 * Click listeners of the snapshot filter form's rows, merged into one class; kind selects the body.
 * 0: the period row lists the period categories, and the chosen one sets the filter's period. 1: the
 * start row and 2: the end row pick a date and then a time for the free period's start or end. 3: the
 * reset label puts the filter back to its defaults. Each change is handed to the view model and the
 * form is redrawn, as the device and tag pickers' results are.
 */
public final class FilterOpenListener implements View.OnClickListener {
    public final int kind;
    public final Context context;
    public final SnapShotSearchFilterFragment fragment;

    public FilterOpenListener(Context context, SnapShotSearchFilterFragment fragment, int kind) {
        this.kind = kind;
        this.context = context;
        this.fragment = fragment;
    }

    public FilterOpenListener(SnapShotSearchFilterFragment fragment, Context context, int kind) {
        this(context, fragment, kind);
    }

    @Override
    public final void onClick(View view) {
        SnapShotSearchFilterFragment fragment = this.fragment;
        SnapShotFilterData filterData = fragment.filterData();
        switch (this.kind) {
            case 0: {
                PeriodCategory[] categories = PeriodCategory.values();
                String[] titles = new String[categories.length];
                for (int i = 0; i < categories.length; i++) {
                    titles[i] = context.getString(categories[i].titleRes);
                }
                new AlertDialog.Builder(context)
                        .setSingleChoiceItems(titles, filterData.getPeriodCategory().ordinal(), (dialog, which) -> {
                            SnapShotFilterDataKt.setNewPeriodCategory(filterData, categories[which]);
                            fragment.viewModel().applyFilter(filterData);
                            fragment.bindFilterValues();
                            dialog.dismiss();
                        })
                        .setNegativeButton(R.string.common_cancel, null)
                        .show();
                return;
            }
            case 1:
            case 2: {
                Date date = this.kind == 1 ? filterData.getPeriodStart() : filterData.getPeriodEnd();
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                new DatePickerDialog(context, new SearchDateFilter(fragment, date, this.kind),
                        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
                return;
            }
            default:
                SnapShotFilterDataKt.init(filterData);
                fragment.viewModel().applyFilter(filterData);
                fragment.bindFilterValues();
                return;
        }
    }
}
