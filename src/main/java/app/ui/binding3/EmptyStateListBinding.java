/*
 * Holds a coordinator-rooted list screen with a toolbar, a divider, a StateViewFlipper, an
 * EmptyView and two list fields: a plain RecyclerView and an EmptyRecyclerView. The constructor
 * stores all seven views without checks. There is no bind method, so the caller locates the views
 * itself, and getRoot returns the coordinator root.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

public final class EmptyStateListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EmptyRecyclerView emptyRecycler;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * A plain View field, so no particular widget class is required for the divider.
   */
  @NonNull
  public final View divider;

  public EmptyStateListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyView emptyView, @NonNull RecyclerView recyclerView,
      @NonNull EmptyRecyclerView emptyRecycler, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar, @NonNull View divider) {
    this.root = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.emptyRecycler = emptyRecycler;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
