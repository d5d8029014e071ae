/*
 * Sends the DeviceListIndividualTag analytics event through the fragment's AnalyticsManager for
 * every non-null Event it receives. The event's content is never read, so repeated deliveries of
 * the same event each send it again.
 */
package app.camera_list.ui;

import com.pelvavio.safieviewer.data.model.Event;
import com.pelvavio.safieviewer.domain.model.AnalyticsManager;
import com.pelvavio.safieviewer.screen.camera_list.CameraListFragment;

public final class IndividualTagAnalyticsHandler extends kk.j_2 implements jk.c_2 {
  public final CameraListFragment fragment;

  @Override
  public final Object invoke(Object obj) {
    Event event = (Event) obj;
    if (event != null) {
      int i = CameraListFragment.DEFAULT_ZERO;
      this.fragment.getAnalyticsManager().sendEvent(AnalyticsManager.Event.DeviceListIndividualTag.getString());
    }
    return yj.w_2.a;
  }

  public IndividualTagAnalyticsHandler(CameraListFragment cameraListFragment) {
    super(1);
    this.fragment = cameraListFragment;
  }
}
