/*
 * Holds a FrameLayout root with a ShapeableImageView and a plain View named dividerView, both
 * stored by the constructor; getRoot returns the FrameLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeableImageBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Typed as View, so only generic View methods apply without a cast.
   */
  @NonNull
  public final View dividerView;

  public ShapeableImageBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull View dividerView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
