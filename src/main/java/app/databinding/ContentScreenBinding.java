/*
 * Binds a CoordinatorLayout screen with a toolbar, a swipe-to-refresh container, a state flipper,
 * two lists and a fragment container. The six child references and the root are handed in
 * ready-made and kept final, so the binding only gives named, typed access and never looks views
 * up itself.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

/** A view binding for a view or layout. */
public final class ContentScreenBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * One of two list references; emptyRecyclerView and recyclerView are separate views of separate
   * types, so each is addressed through its own field.
   */
  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Seven required views, taken in the same order as the fields are declared.
   */
  public ContentScreenBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull EmptyRecyclerView emptyRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateFlipper, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.emptyRecyclerView = emptyRecyclerView;
    this.recyclerView = recyclerView;
    this.stateFlipper = stateFlipper;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
