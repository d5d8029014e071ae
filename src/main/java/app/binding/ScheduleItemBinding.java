/*
 * Binds one schedule row: the constructor resolves twenty slots, hands fourteen mapped views to
 * the superclass and keeps five text views as its own fields. executeBindings reads the title,
 * summary and detail strings held by the superclass. It writes each into its text view only when
 * that string's dirty bit or the full-invalidate bit 8 is set. On a full invalidate it also gives
 * the two on/off text views a background chosen by whether applicationLabel equals a second
 * app-name string.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.n_2;

import app.adapters.BindingAdapters;
import app.coroutines.DrawableUtils;
import com.pelvavio.safieviewer.R;

public final class ScheduleItemBinding extends ScheduleItemBindingBase {
    public long dirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /**
     * Slots 1 to 5 have no id-map entry and are kept here rather than in the superclass; each has
     * its tag cleared in the constructor.
     */
    public final TextView titleView;
    public final TextView onButtonLeft;
    public final TextView summaryText;
    public final TextView onButtonRight;
    public final TextView detailText;
    public static final SparseIntArray viewIdIndexMap;

    static {
        viewIdIndexMap = new SparseIntArray();
        // Slots 6 to 12 are the day texts, 13 to 18 the six icons and 19 the delete button.
        ScheduleItemBinding.viewIdIndexMap.put(R.id.mondayText, 6);
        ScheduleItemBinding.viewIdIndexMap.put(R.id.tuesdayText, 7);
        ScheduleItemBinding.viewIdIndexMap.put(R.id.wednesdayText, 8);
        ScheduleItemBinding.viewIdIndexMap.put(R.id.thursdayText, 9);
        ScheduleItemBinding.viewIdIndexMap.put(R.id.fridayText, 10);
        ScheduleItemBinding.viewIdIndexMap.put(R.id.saturdayText, 11);
        ScheduleItemBinding.viewIdIndexMap.put(R.id.sundayText, 12);
        ScheduleItemBinding.viewIdIndexMap.put(R.id.icon_mail, 13);
        ScheduleItemBinding.viewIdIndexMap.put(R.id.icon_push, 14);
        ScheduleItemBinding.viewIdIndexMap.put(R.id.icon_motion, 15);
        ScheduleItemBinding.viewIdIndexMap.put(R.id.icon_sound, 16);
        ScheduleItemBinding.viewIdIndexMap.put(R.id.icon_people_detection, 17);
        ScheduleItemBinding.viewIdIndexMap.put(R.id.icon_connection, 18);
        ScheduleItemBinding.viewIdIndexMap.put(R.id.deleteButton, 19);
    }

    public ScheduleItemBinding(final View view) {
        final Object[] mapBindings = n_2.mapBindings(view, 20, null, ScheduleItemBinding.viewIdIndexMap);
        // The superclass takes these in its own parameter order, not slot order: the delete button
        // (19) first, then fridayText (10), then icon_connection (18).
        super(null, view, (ImageButton)mapBindings[19], (TextView)mapBindings[10], (ImageView)mapBindings[18], (ImageView)mapBindings[13], (ImageView)mapBindings[15], (ImageView)mapBindings[17], (ImageView)mapBindings[14], (ImageView)mapBindings[16], (TextView)mapBindings[6], (TextView)mapBindings[11], (TextView)mapBindings[12], (TextView)mapBindings[9], (TextView)mapBindings[7], (TextView)mapBindings[8]);
        ((LinearLayout)mapBindings[0]).setTag(null);
        this.titleView = (TextView)mapBindings[1];
        this.titleView.setTag(null);
        this.onButtonLeft = (TextView)mapBindings[2];
        this.onButtonLeft.setTag(null);
        this.summaryText = (TextView)mapBindings[3];
        this.summaryText.setTag(null);
        this.onButtonRight = (TextView)mapBindings[4];
        this.onButtonRight.setTag(null);
        this.detailText = (TextView)mapBindings[5];
        this.detailText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Take and clear the bits under the lock so that bits set during this pass stay for
            // the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final String summaryValue = this.summaryValue;
        final String title = this.titleValue;
        final String detailText = this.detailValue;
        // Bit 8 is what invalidateAll sets; it forces the background pass and, through the masks
        // below, all three texts.
        final boolean b = (dirtyFlags & 0x8L) != 0x0L;
        if (b) {
            // Extra bits, 32 or 16 for onButtonLeft and 128 or 64 for onButtonRight, are ORed into
            // the local copy according to the label comparison.
            long n = dirtyFlags;
            if (b) {
                dirtyFlags = (n | (this.onButtonLeft.getResources().getString(R.string.applicationLabel) == this.onButtonLeft.getResources().getString(R.string.app_name_pelvavio_viewer) ? 32L : 16L));
            }
            long n2 = dirtyFlags;
            if ((dirtyFlags & 0x8L) != 0x0L) {
                if (this.onButtonRight.getResources().getString(R.string.applicationLabel) == this.onButtonRight.getResources().getString(R.string.app_name_pelvavio_viewer)) {
                    n = 128L;
                }
                else {
                    n = 64L;
                }
                n2 = (dirtyFlags | n);
            }
            dirtyFlags = n2;
        }
        // Each mask pairs one field bit with bit 8: 0x9 is summary (bit 1), 0xA title (bit 2), 0xC
        // detail (bit 4). After invalidateAll the flags are 8, so 8 & 0x9 = 8 and all three texts
        // are written.
        final long n3 = dirtyFlags & 0x9L;
        final long n4 = dirtyFlags & 0xCL;
        if ((dirtyFlags & 0xAL) != 0x0L) {
            BindingAdapters.setText(this.titleView, title);
        }
        if (b) {
            // The button background variant depends on the application label
            final TextView onButtonLeft = this.onButtonLeft;
            Drawable drawable;
            if (this.onButtonLeft.getResources().getString(R.string.applicationLabel).equals(this.onButtonLeft.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                drawable = DrawableUtils.getDrawable(this.onButtonLeft.getContext(), R.drawable.btn_schedule_on_off);
            }
            else {
                drawable = DrawableUtils.getDrawable(this.onButtonLeft.getContext(), R.drawable.btn_schedule_on_off_ccv);
            }
            // Both buttons use the same resource pair, btn_schedule_on_off or its _ccv variant,
            // and each view makes the choice from its own resources.
            onButtonLeft.setBackground(drawable);
            final TextView onButtonRight = this.onButtonRight;
            if (this.onButtonRight.getResources().getString(R.string.applicationLabel).equals(this.onButtonRight.getResources().getString(R.string.app_name_pelvavio_viewer))) {
                drawable = DrawableUtils.getDrawable(this.onButtonRight.getContext(), R.drawable.btn_schedule_on_off);
            }
            else {
                drawable = DrawableUtils.getDrawable(this.onButtonRight.getContext(), R.drawable.btn_schedule_on_off_ccv);
            }
            onButtonRight.setBackground(drawable);
        }
        if (n3 != 0x0L) {
            BindingAdapters.setText(this.summaryText, summaryValue);
        }
        if (n4 != 0x0L) {
            BindingAdapters.setText(this.detailText, detailText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidate bit, replacing any pending field bits, since bit 8
            // already covers all of them.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int n, final int n2, final Object o) {
        // Nothing is observed, so field changes never dirty this binding.
        return false;
    }
}
