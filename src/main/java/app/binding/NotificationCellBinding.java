/*
 * Binds one notification cell. The constructor stores the root, the category icon and seven
 * weekday cells in final fields. getRoot hands back the root layout, so an adapter can use the
 * cell as an item view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.NotificationCellItemView;

/**
 * Binding of item_notification_cell: the category icon and one NotificationCellItemView per weekday. The
 * constructor takes the day views in the order NotificationScheduleAdapter finds them (friday, monday,
 * saturday, sunday, thursday, tuesday, wednesday).
 */
public final class NotificationCellBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final NotificationCellItemView friday;
    public final NotificationCellItemView monday;
    public final NotificationCellItemView saturday;
    public final NotificationCellItemView sunday;
    public final NotificationCellItemView thursday;
    public final NotificationCellItemView tuesday;
    public final NotificationCellItemView wednesday;

    /**
     * Every day parameter has the same type, so the compiler cannot catch a mix-up; a swapped pair
     * silently ties a field to another weekday's view.
     */
    public NotificationCellBinding(ConstraintLayout root, ImageView icon, NotificationCellItemView friday,
            NotificationCellItemView monday, NotificationCellItemView saturday, NotificationCellItemView sunday,
            NotificationCellItemView thursday, NotificationCellItemView tuesday, NotificationCellItemView wednesday) {
        this.root = root;
        this.icon = icon;
        this.friday = friday;
        this.monday = monday;
        this.saturday = saturday;
        this.sunday = sunday;
        this.thursday = thursday;
        this.tuesday = tuesday;
        this.wednesday = wednesday;
    }

    @Override
    public View getRoot() {
        // Returns the stored constraint layout, the same object on every call.
        return root;
    }
}
