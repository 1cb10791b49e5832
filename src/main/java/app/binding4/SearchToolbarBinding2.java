/*
 * Holds a CoordinatorLayout screen with a toolbar, a SearchView, an EmptyRecyclerView and an
 * EmptyView. Compared with the flipper-based screens, this class keeps no StateViewFlipper and no
 * button.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;
import ru.belmevo.commonui.presentation.views.SearchView;

import androidx.viewbinding.ViewBinding;

public final class SearchToolbarBinding2 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final MaterialToolbar toolbar;

  public SearchToolbarBinding2(@NonNull CoordinatorLayout rootView, @NonNull EmptyView emptyView,
      @NonNull EmptyRecyclerView recyclerView, @NonNull SearchView searchView,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout, not the search view or the list.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
