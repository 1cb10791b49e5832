/*
 * Groups a CoordinatorLayout root with eight views: a toolbar, a SearchView, a StateViewFlipper, a
 * RecyclerView, an EmptyRecyclerView, an EmptyView, a TextView and a MaterialButton. The
 * constructor stores them as given, and getRoot returns the coordinator for attaching the whole
 * tree.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;
import ru.belmevo.commonui.presentation.views.SearchView;

public final class SearchListScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * recyclerView and emptyRecyclerView are separate fields holding separate references. The
   * constructor takes recyclerView before emptyRecyclerView, so swapped arguments silently swap
   * the fields wherever the types allow it.
   */
  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final TextView textView;

  @NonNull
  public final MaterialToolbar toolbar;

  public SearchListScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull EmptyView emptyView,
      @NonNull RecyclerView recyclerView, @NonNull EmptyRecyclerView emptyRecyclerView,
      @NonNull SearchView searchView, @NonNull StateViewFlipper stateViewFlipper,
      @NonNull TextView textView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.emptyRecyclerView = emptyRecyclerView;
    this.searchView = searchView;
    this.stateViewFlipper = stateViewFlipper;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
