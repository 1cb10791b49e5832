/*
 * Holds a CoordinatorLayout root, a nested SearchToolbarBinding and a RecyclerView, each set once
 * by the constructor.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CoordinatorListBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding rather than a view; its fields give the toolbar's views.
   */
  @NonNull
  public final SearchToolbarBinding childBinding;

  @NonNull
  public final RecyclerView recyclerView;

  public CoordinatorListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SearchToolbarBinding childBinding, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.childBinding = childBinding;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the CoordinatorLayout, the outermost view of this binding.
    return rootView;
  }

}
