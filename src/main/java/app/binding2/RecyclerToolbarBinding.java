/*
 * Binds a CoordinatorLayout screen with a toolbar, a StateViewFlipper, an EmptyView, an
 * EmptyRecyclerView and a plain RecyclerView. The constructor stores each reference as given, and
 * getRoot returns the coordinator.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

public final class RecyclerToolbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * There are two recycler fields: emptyRecyclerView, typed as the project's EmptyRecyclerView,
   * and list, a plain RecyclerView. Code that needs EmptyRecyclerView's own members must use this
   * field.
   */
  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public RecyclerToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EmptyRecyclerView emptyRecyclerView,
      @NonNull RecyclerView list, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.emptyRecyclerView = emptyRecyclerView;
    this.list = list;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
