/*
 * Holds a searchable list screen under a CoordinatorLayout root. It has an app bar with a toolbar
 * and a search view, a RecyclerView, a StateViewFlipper, and a nested LinearListBinding4 for an
 * included layout. All views arrive through the constructor, and getRoot returns the
 * CoordinatorLayout.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.SearchView;

public final class SearchListBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The included layout's views are reached through this nested binding's own fields rather than
   * as direct fields here.
   */
  @NonNull
  public final LinearListBinding4 contentBinding;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Every view is stored as given; nothing here looks them up or checks them for null.
   */
  public SearchListBinding(@NonNull CoordinatorLayout root, @NonNull AppBarLayout appBar,
      @NonNull LinearListBinding4 contentBinding, @NonNull RecyclerView list,
      @NonNull SearchView searchView, @NonNull StateViewFlipper stateFlipper,
      @NonNull MaterialToolbar toolbar) {
    this.root = root;
    this.appBar = appBar;
    this.contentBinding = contentBinding;
    this.list = list;
    this.searchView = searchView;
    this.stateFlipper = stateFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
