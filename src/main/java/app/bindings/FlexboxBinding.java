/*
 * Exposes a FlexboxLayout and an ImageView alongside a plain View root, each stored once by the
 * constructor and read through public final fields.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;

public final class FlexboxBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final FlexboxLayout flexbox;

  @NonNull
  public final ImageView image;

  public FlexboxBinding(@NonNull final View root, @NonNull final FlexboxLayout flexbox,
      @NonNull final ImageView image) {
    this.root = root;
    this.flexbox = flexbox;
    this.image = image;
  }

  /**
   * Returns the root as given, typed only as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
