/*
 * Holds the views of a list screen under a coordinator root: a toolbar, an EmptyRecyclerView, an
 * EmptyView and a StateViewFlipper. Only the constructor builds it, and it stores the views
 * unchanged. getRoot returns the coordinator. Unlike EmptyStateListBinding, it has no plain
 * RecyclerView and no divider.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

public final class EmptyListToolbarBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView emptyRecycler;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Assigns each argument to the field of the same role, with no lookup or check.
   */
  public EmptyListToolbarBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EmptyView emptyView, @NonNull EmptyRecyclerView emptyRecycler,
      @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
    this.root = rootView;
    this.emptyView = emptyView;
    this.emptyRecycler = emptyRecycler;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
