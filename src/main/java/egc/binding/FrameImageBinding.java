/*
 * Holds a FrameLayout root and one image view. There is no bind method, so instances come only
 * from the constructor, built from views the caller already has.
 */
package egc.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class FrameImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageView;

  public FrameImageBinding(@NonNull FrameLayout rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.imageView = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
