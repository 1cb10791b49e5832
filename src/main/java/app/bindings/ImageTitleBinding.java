/*
 * Holds a layout's root View with an ImageView, a LinearLayout container and two TextViews for
 * title and subtitle, each set once by the constructor.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageTitleBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * titleText and subtitleText share a type, so swapping those arguments compiles and silently
   * mislabels the fields.
   */
  public ImageTitleBinding(@NonNull final View root,
      @NonNull final ImageView image, @NonNull final LinearLayout container,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText) {
    this.root = root;
    this.image = image;
    this.container = container;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
