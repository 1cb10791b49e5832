/*
 * Binds a layout whose root is itself a ShapeableImageView; imageSecond is a second
 * ShapeableImageView, passed separately to the constructor. getRoot returns the root image typed
 * as View.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ImagePairBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  @NonNull
  public final ShapeableImageView imageSecond;

  public ImagePairBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView imageSecond) {
    this.rootView = rootView;
    this.imageSecond = imageSecond;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
