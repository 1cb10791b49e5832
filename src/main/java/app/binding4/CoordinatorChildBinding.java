/*
 * Holds the views of a CoordinatorLayout-rooted screen: a nested SearchToolbarBinding, a
 * RecyclerView and a StateViewFlipper. The constructor fills the fields once and they never
 * change, so one instance stays tied to one inflated view tree.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class CoordinatorChildBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * A nested binding, not a view; the toolbar's views are reached through its fields.
   */
  @NonNull
  public final SearchToolbarBinding childBinding;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  public CoordinatorChildBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SearchToolbarBinding childBinding, @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateViewFlipper) {
    this.rootView = rootView;
    this.childBinding = childBinding;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
