/*
 * Holds a LinearLayout root containing a CurrencyBalance content view, an image and a
 * StateViewFlipper. All are passed to the constructor and kept as final fields, and getRoot
 * returns the LinearLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

import androidx.viewbinding.ViewBinding;

public final class ImageStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CurrencyBalance contentView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  /**
   * Parameters run root, content view, image, flipper, matching the field order.
   */
  public ImageStateBinding(@NonNull LinearLayout rootView, @NonNull CurrencyBalance contentView,
      @NonNull ImageView imageView,
      @NonNull StateViewFlipper stateViewFlipper) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.imageView = imageView;
    this.stateViewFlipper = stateViewFlipper;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
