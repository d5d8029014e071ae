/*
 * Holds typed references to the views of a list screen: a RecyclerView, a SwipeRefreshLayout,
 * header, title, count, date, time, status and footer texts, content and empty-state
 * ConstraintLayouts, and a FloatingActionButton. A subclass passes each view to the constructor,
 * which stores it in a final, non-null field. The nullable viewModel field is not assigned here,
 * so it stays null unless it is set after construction.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.snapshot.SnapShotResultViewModel;

public abstract class ListScreenBinding extends androidx.databinding.n_2 {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ConstraintLayout emptyLayout;

  @NonNull
  public final FloatingActionButton addButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Not final and not set in the constructor, so code that reads it must allow for null.
   */
  @Nullable
  public SnapShotResultViewModel viewModel;

  /**
   * Several parameters share a type (nine TextViews and two ConstraintLayouts), so a swapped
   * argument compiles but wires the wrong view into a field.
   */
  public ListScreenBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView, TextView titleText, TextView subtitleText,
      LinearLayout headerLayout, TextView countText, TextView dateText, TextView timeText,
      TextView statusText, ConstraintLayout contentLayout, TextView footerText,
      ConstraintLayout emptyLayout, FloatingActionButton addButton,
      SwipeRefreshLayout refreshLayout) {
    // Passes 2 as the third argument, where the other bindings shown pass 0.
    super(_bindingComponent, _root, 2);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.headerLayout = headerLayout;
    this.countText = countText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.contentLayout = contentLayout;
    this.footerText = footerText;
    this.emptyLayout = emptyLayout;
    this.addButton = addButton;
    this.refreshLayout = refreshLayout;
  }
}
