package app.binding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for an image with a check box under a FrameLayout root. Both children are fixed at
 * construction.
 */
public final class CheckableImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ShapeableImageView image;

  public CheckableImageBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkBox,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
