/*
 * Keeps the root view of an item together with its image and two text views, each assigned once by
 * the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
  @NonNull
  public final View root;
  @NonNull
  public final ImageView imageView;
  @NonNull
  public final TextView firstText;
  @NonNull
  public final TextView secondText;
  /**
   * The two text views share a type, so swapping firstText and secondText at a call site still
   * compiles.
   */
  public ImageTextBinding(@NonNull View root, @NonNull ImageView imageView,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.root = root;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
