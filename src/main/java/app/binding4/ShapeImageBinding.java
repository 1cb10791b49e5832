/*
 * Groups a LinearLayout root with a ShapeableImageView and a TextView title, set once by the
 * constructor. getRoot returns the LinearLayout, so the image-and-title pair can be handled as one
 * View.
 */
package app.binding4;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class ShapeImageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView title;

  public ShapeImageBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
