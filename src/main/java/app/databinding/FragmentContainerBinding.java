/*
 * Holds a FrameLayout root with a FragmentContainerView, an EmptyRecyclerView and a divider. The
 * constructor stores all four references, and getRoot returns the frame.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;

import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

import androidx.viewbinding.ViewBinding;

public final class FragmentContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final EmptyRecyclerView emptyRecyclerView;

  @NonNull
  public final View divider;

  /**
   * The divider is kept as a plain View, so it accepts a view of any type without a cast.
   */
  public FragmentContainerBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainer,
      @NonNull EmptyRecyclerView emptyRecyclerView, @NonNull View divider) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.emptyRecyclerView = emptyRecyclerView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
