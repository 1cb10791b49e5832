/*
 * Holds a CoordinatorLayout screen with a toolbar, a StateViewFlipper, an EmptyRecyclerView and an
 * EmptyView. The constructor stores the references as given and performs no lookup or check.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

import androidx.viewbinding.ViewBinding;

public final class StateListScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public StateListScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EmptyRecyclerView recyclerView,
      @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout, not the flipper or the list.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
