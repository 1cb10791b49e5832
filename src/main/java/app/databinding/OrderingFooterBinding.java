/*
 * Holds a CoordinatorLayout screen's footer view, list, state flipper and toolbar. All are
 * supplied ready-made to the constructor in the same order as the fields, and getRoot returns the
 * coordinator layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.ordering.presentation.ordering.OrderingFooterView;

public final class OrderingFooterBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final OrderingFooterView footerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * All five arguments have distinct types, so a misordered call fails to compile.
   */
  public OrderingFooterBinding(@NonNull CoordinatorLayout root,
      @NonNull OrderingFooterView footerView, @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
