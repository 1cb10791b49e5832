/*
 * Binds a ConstraintLayout list row with a CheckBox, a ShapeableImageView, a title, and three
 * plain View decorations. The constructor sets every final field once, and getRoot returns the
 * ConstraintLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class CheckableItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  /**
   * divider, separator and background are typed only as View, so callers can change their
   * visibility, size or colour but reach no widget-specific methods.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View separator;

  @NonNull
  public final View background;

  public CheckableItemBinding2(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkBox,
      @NonNull ShapeableImageView image, @NonNull TextView title, @NonNull View divider,
      @NonNull View separator, @NonNull View background) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.image = image;
    this.title = title;
    this.divider = divider;
    this.separator = separator;
    this.background = background;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
