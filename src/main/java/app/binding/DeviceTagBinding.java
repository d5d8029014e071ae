/*
 * Binds three status TextViews to three inherited string fields, and redraws each one only when
 * its dirty bits are set. The constructor hands ten views to ListContentBindingBase, clears their
 * tags and calls j(). e() then takes a snapshot of the flags and tests one mask per view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavio.safieviewer.R;

import app.adapters.BindingAdapters;

public final class DeviceTagBinding extends ListContentBindingBase {

  /**
   * Slots 4 to 9 are filled from these ids; slots 0 to 3 have no entry and are cast to the root
   * ConstraintLayout and three TextViews.
   */
  public static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.text_status, 4);
    viewIds.put(R.id.image_device_thumbnail, 5);
    viewIds.put(R.id.image_progress, 6);
    viewIds.put(R.id.layout_image_tag, 7);
    viewIds.put(R.id.image_tag, 8);
    viewIds.put(R.id.list_device_tag, 9);
  }
  public long dirtyFlags = -1L;

  public DeviceTagBinding(View root) {
    this(root, androidx.databinding.n_2.l(root, 10, null, viewIds));
  }

  // The layout's views are mapped once and then handed to the base class.
  private DeviceTagBinding(View root, Object[] bindings) {
    // The order follows the base constructor: slots 5, 6, 8, 7 and 9, then the TextViews in slots
    // 2, 1, 3 and 4.
    super(null, root,
        ((ImageView) bindings[5]),
        ((ProgressBar) bindings[6]),
        ((ImageView) bindings[8]),
        ((LinearLayout) bindings[7]),
        ((RecyclerView) bindings[9]),
        ((TextView) bindings[2]),
        ((TextView) bindings[1]),
        ((TextView) bindings[3]),
        ((TextView) bindings[4]));
    ((ConstraintLayout) bindings[0]).setTag(null);
    textDeviceStatusErrorText.setTag(null);
    textDeviceStatusCameraIds.setTag(null);
    textDeviceStatusMovieIds.setTag(null);
    root.setTag(R.id.dataBinding, this);
    j();
  }

  @Override
  public final void e() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    java.lang.String primaryAbsent = deviceStatusResolution;
    java.lang.String tertiaryPresent = movieQualityName;
    java.lang.String secondaryElement = deviceStatusText;
    // Bit 3 is in every mask, so a snapshot of 8 updates all three views. A snapshot of 2 updates
    // only the movie-ids text, 4 only the camera-ids text, and 1 only the error text.
    long tertiaryFlag = 0xaL & dirtyFlags;
    long secondaryFlag = dirtyFlags & 0xcL;
    if ((0x9L & dirtyFlags) != 0) {

            // The error-text view receives deviceStatusResolution, not deviceStatusText.
            BindingAdapters.setText(this.textDeviceStatusErrorText,
                    primaryAbsent);
    }
    if (secondaryFlag != 0) {

            BindingAdapters.setText(this.textDeviceStatusCameraIds,
                    secondaryElement);
    }
    if (tertiaryFlag != 0) {

            BindingAdapters.setText(this.textDeviceStatusMovieIds,
                    tertiaryPresent);
    }
  }
  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean h() {
    synchronized(this) {
      if (this.dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void j() {
    synchronized(this) {
      // Sets only bit 3, which is part of every mask in e(), so the next e() rewrites all three
      // texts.
      this.dirtyFlags = 0x8L;
    }
    o();
  }
}
