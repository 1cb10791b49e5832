/*
 * Gives typed access to a layout whose root is a StateViewFlipper containing a NestedScrollView,
 * an EmptyRecyclerView and a second StateViewFlipper. Callers switch the outer and inner flipper
 * states separately and fill the recycler view.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;

public final class ScrollFlipperBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper secondaryFlipper;

  /**
   * Stores every reference without lookups; the secondary flipper is another view from the root
   * flipper.
   */
  public ScrollFlipperBinding(@NonNull final StateViewFlipper rootView,
      @NonNull final NestedScrollView scrollView,
      @NonNull final EmptyRecyclerView recyclerView,
      @NonNull final StateViewFlipper secondaryFlipper) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.recyclerView = recyclerView;
    this.secondaryFlipper = secondaryFlipper;
  }

  /**
   * The outer flipper is returned, so attaching it also brings in the scroll view and nested
   * flipper.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
