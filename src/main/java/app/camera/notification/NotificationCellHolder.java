/*
 * View holder for one notification row; it keeps its binding and a list of the seven per-day cell
 * views.
 */
package app.camera.notification;

import app.binding.NotificationCellBinding;
import app.recycler.ViewHolderBase;
import app.runtime.Checks;

import com.pelvavio.safieviewer.screen.camera.device_settings.notification_settings.NotificationCellItemView;

import java.util.List;

public final class NotificationCellHolder extends ViewHolderBase {
    public static final int DEFAULT_VALUE = 0;
    public final NotificationCellBinding binding;
    public final List<NotificationCellItemView> cellViews;

    public NotificationCellHolder(NotificationCellBinding notificationCellBinding) {
        // The binding's root becomes the holder's item view.
        super(notificationCellBinding.root);
        this.binding = notificationCellBinding;
        NotificationCellItemView first = notificationCellBinding.monday;
        NotificationCellItemView second = notificationCellBinding.tuesday;
        NotificationCellItemView third = notificationCellBinding.wednesday;
        NotificationCellItemView fourth = notificationCellBinding.thursday;
        NotificationCellItemView fifth = notificationCellBinding.friday;
        NotificationCellItemView sixth = notificationCellBinding.saturday;
        NotificationCellItemView seventh = notificationCellBinding.sunday;
        // The order is fixed Monday through Sunday, so index 0 is the monday cell and index 6 is
        // the sunday cell; any code that indexes by weekday must follow that order.
        this.cellViews = Checks.listOf(new NotificationCellItemView[]{first, second, third, fourth, fifth, sixth, seventh});
    }
}
