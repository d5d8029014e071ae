/*
 * Exposes a root view chosen by kind: a LinearLayout for kind 0 and a BottomNavigationView for any
 * other value.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.views.ViewProvider;

public final class NavigationViewProvider implements ViewProvider {

  public final int kind;

  public final View container;

  public final ViewGroup view;

  public NavigationViewProvider(int kind, View container, ViewGroup view) {
    this.kind = kind;
    this.container = container;
    this.view = view;
  }

  @Override
  public final View getRoot() {
    switch(kind) {
      case 0: return (LinearLayout)view;
      // Each cast throws ClassCastException if view is not of the type that the kind implies;
      // container has no part in the result.
      default: return (BottomNavigationView)view;
    }
  }
}
