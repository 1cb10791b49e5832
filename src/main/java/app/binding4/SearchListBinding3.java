/*
 * Gathers a search screen rooted in a CoordinatorLayout: app bar, toolbar, SearchView,
 * RecyclerView results, StateViewFlipper, and a nested LinearRecyclerBinding. The constructor only
 * assigns, so the nested binding must already exist when this one is created. getRoot returns the
 * CoordinatorLayout.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SearchView;

public final class SearchListBinding3 implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is a binding object rather than a view; the search area's child views are reached through
   * its own fields, separate from this class's recycler.
   */
  @NonNull
  public final LinearRecyclerBinding searchBinding;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public SearchListBinding3(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull LinearRecyclerBinding searchBinding,
      @NonNull RecyclerView recycler, @NonNull SearchView searchView,
      @NonNull StateViewFlipper stateFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.searchBinding = searchBinding;
    this.recycler = recycler;
    this.searchView = searchView;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
