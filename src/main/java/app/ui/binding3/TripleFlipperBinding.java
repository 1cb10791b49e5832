/*
 * Binds a layout whose root is a StateViewFlipper to a nested LinearTwoTextBinding and a second
 * StateViewFlipper. Callers reach the nested views through contentBinding, and getRoot returns the
 * outer flipper.
 */
package app.ui.binding3;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class TripleFlipperBinding implements ViewBinding {
  @NonNull
  public final StateViewFlipper rootView;

  @NonNull
  public final LinearTwoTextBinding contentBinding;

  @NonNull
  public final StateViewFlipper secondFlipper;

  /**
   * rootView and secondFlipper share a type, so argument order alone keeps the outer flipper apart
   * from the inner one.
   */
  public TripleFlipperBinding(@NonNull StateViewFlipper rootView,
      @NonNull LinearTwoTextBinding contentBinding,
      @NonNull StateViewFlipper secondFlipper) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.secondFlipper = secondFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
