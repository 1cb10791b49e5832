/*
 * Binds a scrollable screen whose root is a NestedScrollView holding an image and a text; all
 * three views are supplied to the constructor and kept final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/** A view binding for a view or layout. */
public final class NestedScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  public NestedScrollBinding(@NonNull NestedScrollView rootView, @NonNull ImageView imageView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Returns the NestedScrollView itself, the scroll container, rather than its content.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
