/*
 * Bundles the constraint layout root of a checkable row with its check box, image, text and
 * divider views, each set once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckableItemBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final CheckBox checkBox;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView textView;
  /**
   * The text view is taken before the divider, the reverse of field order; since divider is a
   * plain View, passing the two swapped still compiles.
   */
  public CheckableItemBinding(@NonNull ConstraintLayout root, @NonNull CheckBox checkBox,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull View divider) {
    this.root = root;
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.textView = textView;
    this.divider = divider;
  }
}
