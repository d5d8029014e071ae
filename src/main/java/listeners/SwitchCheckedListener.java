package listeners;

import android.widget.CompoundButton;

import com.pelvavio.safieviewer.screen.media_clip.SnapShotSearchFilterFragment;

/**
 * Checked-change listeners merged into one class; kind selects the body. Kind 3: the snapshot
 * filter's period switch turns the period on or off, the filter goes to the view model and the
 * form is redrawn (the period rows follow the switch).
 */
public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public SwitchCheckedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SnapShotSearchFilterFragment fragment = (SnapShotSearchFilterFragment) this.target;
        fragment.filterData().setPeriodSpecify(isChecked);
        fragment.viewModel().applyFilter(fragment.filterData());
        fragment.bindFilterValues();
    }
}
