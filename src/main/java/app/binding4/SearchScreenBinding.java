/*
 * Holds a search screen built on a CoordinatorLayout: a toolbar, a SearchView, an
 * EmptyRecyclerView with an EmptyView, a StateViewFlipper and a button. The constructor only
 * stores the seven references. Nothing in this class connects the list to the empty view or
 * switches the flipper, so callers do that through the public fields.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;
import ru.belmevo.commonui.presentation.views.SearchView;

import androidx.viewbinding.ViewBinding;

public final class SearchScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public SearchScreenBinding(@NonNull CoordinatorLayout rootView, @NonNull MaterialButton button,
      @NonNull EmptyView emptyView, @NonNull EmptyRecyclerView recyclerView,
      @NonNull SearchView searchView, @NonNull StateViewFlipper stateViewFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.button = button;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.searchView = searchView;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
  }

  /**
   * Returns the CoordinatorLayout root rather than any of the six child fields.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
