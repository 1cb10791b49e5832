/*
 * Holds a CoordinatorLayout root together with a nested SearchToolbarBinding and a
 * StateViewFlipper, all passed in already resolved. getRoot returns the CoordinatorLayout, so the
 * caller attaches the whole tree.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class CoordinatorChildFlipperBinding implements ViewBinding {

  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final SearchToolbarBinding childBinding;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  /**
   * Only stores the references; no view lookup happens here.
   */
  public CoordinatorChildFlipperBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SearchToolbarBinding childBinding, @NonNull StateViewFlipper stateViewFlipper) {
    this.rootView = rootView;
    this.childBinding = childBinding;
    this.stateViewFlipper = stateViewFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
