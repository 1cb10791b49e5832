/*
 * Binds a layout rooted at a StateViewFlipper and exposes a second flipper, an EmptyView and an
 * EmptyRecyclerView. getRoot returns the root flipper. Its fields match DoubleStateBinding's, but
 * the two are distinct types and cannot stand in for each other.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

public final class StateListBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final EmptyRecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateFlipperSecond;

  /**
   * Pass the root flipper first. The fourth argument becomes stateFlipperSecond.
   */
  public StateListBinding(@NonNull StateViewFlipper rootView, @NonNull EmptyView emptyView,
      @NonNull EmptyRecyclerView recyclerView, @NonNull StateViewFlipper stateFlipperSecond) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.stateFlipperSecond = stateFlipperSecond;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
