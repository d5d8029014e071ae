package aa;

import android.view.View;
import android.widget.CompoundButton;

import app.binding.DataEditFormBinding;

/**
 * The shipped build's merged OnCheckedChangeListener lambdas under this name, chosen by kind.
 * Kind 1: the movie clip picker's timelapse switch shows the rate input only while it is on.
 * Other kinds belong to other screens and are not written here.
 */
public final class NotificationCellFeed implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Object target;

    public NotificationCellFeed(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (kind != 1) {
            throw new IllegalStateException("checked-change kind " + kind);
        }
        DataEditFormBinding binding = (DataEditFormBinding) target;
        binding.rateGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
