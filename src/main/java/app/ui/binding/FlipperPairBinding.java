/*
 * Holds two StateViewFlippers and has no separate container field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class FlipperPairBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper primaryFlipper;

  @NonNull
  public final StateViewFlipper secondaryFlipper;

  public FlipperPairBinding(@NonNull StateViewFlipper primaryFlipper,
      @NonNull StateViewFlipper secondaryFlipper) {
    this.primaryFlipper = primaryFlipper;
    this.secondaryFlipper = secondaryFlipper;
  }

  /**
   * primaryFlipper doubles as the root, so attaching getRoot() to a parent places that flipper;
   * secondaryFlipper is reachable only through its field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return primaryFlipper;
  }
}
