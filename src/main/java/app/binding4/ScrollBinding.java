/*
 * Binds a NestedScrollView root with an ImageView and a TextView inside it, all as final fields
 * set by the constructor; getRoot returns the scroll view.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  public ScrollBinding(@NonNull NestedScrollView rootView, @NonNull ImageView image,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.text = text;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
