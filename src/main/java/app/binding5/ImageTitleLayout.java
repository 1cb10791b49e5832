/*
 * Binds a LinearLayout root to a ShapeableImageView and to title and subtitle TextViews, each
 * stored once in the constructor.
 */
package app.binding5;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ImageTitleLayout implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public ImageTitleLayout(@NonNull LinearLayout rootView, @NonNull ShapeableImageView imageView,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Returns the LinearLayout as a View. The rootView field itself keeps the LinearLayout type, so
   * callers that need LinearLayout methods can read it directly instead of casting.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
