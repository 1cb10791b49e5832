/*
 * Keeps a ConstraintLayout root together with an image child and a text child that the caller has
 * already found. Nothing here searches the hierarchy or checks that the children sit inside the
 * root.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintImageTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView textView;

  public ConstraintImageTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Returns the layout rather than either child, so callers attach or inspect the whole tree
   * through it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
