/*
 * Binds the ordering screen, a CoordinatorLayout with a toolbar, a state flipper, a RecyclerView
 * and a footer view. The constructor takes the five views ready-made and keeps them final; getRoot
 * exposes the coordinator, while stateFlipper, recyclerView and footerView are reached through
 * their own fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.ordering.presentation.ordering.OrderingFooterView;

/** A view binding for a view or layout. */
public final class OrderingScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final OrderingFooterView footerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * No lookups or checks happen here; each argument must already be the matching view from the
   * inflated layout.
   */
  public OrderingScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull OrderingFooterView footerView, @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
