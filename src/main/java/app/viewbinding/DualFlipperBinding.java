/*
 * Wraps a layout whose root is itself a StateViewFlipper and keeps a second, nested
 * StateViewFlipper beside it. Each flipper's state can be driven separately.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class DualFlipperBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final StateViewFlipper secondaryFlipper;

  public DualFlipperBinding(@NonNull final StateViewFlipper rootView,
      @NonNull final StateViewFlipper secondaryFlipper) {
    this.rootView = rootView;
    this.secondaryFlipper = secondaryFlipper;
  }

  /**
   * The outer flipper is the root, so getRoot and rootView are the same object.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
