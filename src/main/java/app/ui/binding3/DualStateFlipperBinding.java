/*
 * Pairs a StateViewFlipper root with a second StateViewFlipper passed in beside it, built only
 * through the constructor. getRoot returns the first flipper, while secondaryFlipper gives access
 * to the other.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class DualStateFlipperBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper root;

  @NonNull
  public final StateViewFlipper secondaryFlipper;

  public DualStateFlipperBinding(@NonNull StateViewFlipper rootView,
      @NonNull StateViewFlipper secondaryFlipper) {
    this.root = rootView;
    this.secondaryFlipper = secondaryFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
