/*
 * Binds a CoordinatorLayout screen with a toolbar, a SearchView and a StateViewFlipper. It also
 * nests an EmptyRecyclerButtonBinding whose button, EmptyView and EmptyRecyclerView form the
 * screen's content.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SearchView;

public final class SearchToolbarBinding implements ViewBinding {
  /**
   * The root field here is named coordinator instead of rootView, and getRoot returns it.
   */
  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * contentBinding.getRoot() gives the nested FrameLayout, and the list itself is
   * contentBinding.recyclerView.
   */
  @NonNull
  public final EmptyRecyclerButtonBinding contentBinding;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public SearchToolbarBinding(@NonNull CoordinatorLayout coordinator,
      @NonNull EmptyRecyclerButtonBinding contentBinding, @NonNull SearchView searchView,
      @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
    this.coordinator = coordinator;
    this.contentBinding = contentBinding;
    this.searchView = searchView;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return coordinator;
  }
}
