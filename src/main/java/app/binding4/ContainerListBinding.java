/*
 * Gathers the views of a screen whose root is a LinearLayout: a FragmentContainerView, two nested
 * bindings, an EmptyRecyclerView, a StateViewFlipper, a SwipeRefreshLayout and a ViewFlipper.
 * Callers construct it with everything already resolved and then reach each part as a final field.
 * getRoot returns the LinearLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

public final class ContainerListBinding implements ViewBinding {

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  /**
   * Holds a binding object rather than a view, so the header's own views are reached one level
   * down, through this object's fields.
   */
  @NonNull
  public final ProductsHeaderBinding sectionBinding;

  @NonNull
  public final SearchToolbarBinding childBinding;

  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;

  /**
   * Two flippers are kept, the project's StateViewFlipper and a plain ViewFlipper, and each
   * switches only among its own children.
   */
  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ViewFlipper viewFlipper;

  public ContainerListBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ProductsHeaderBinding sectionBinding, @NonNull SearchToolbarBinding childBinding,
      @NonNull EmptyRecyclerView emptyRecyclerView, @NonNull StateViewFlipper stateViewFlipper,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.fragmentContainerView = fragmentContainerView;
    this.sectionBinding = sectionBinding;
    this.childBinding = childBinding;
    this.emptyRecyclerView = emptyRecyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
