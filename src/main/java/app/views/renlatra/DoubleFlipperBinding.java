/*
 * Holds two StateViewFlipper references, one as the root that getRoot returns and one as
 * stateFlipper, both assigned once by the constructor.
 */
package app.views.renlatra;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class DoubleFlipperBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper root;

  /**
   * Same type as root; nothing here checks whether the two arguments are the same view.
   */
  @NonNull
  public final StateViewFlipper stateFlipper;

  public DoubleFlipperBinding(@NonNull final StateViewFlipper root,
      @NonNull final StateViewFlipper stateFlipper) {
    this.root = root;
    this.stateFlipper = stateFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
