/*
 * Holds a card laid out in a ConstraintLayout with two buttons, a frame, a shaped image, a title
 * and a divider view. All seven references are passed into the constructor and kept as final
 * fields. Nothing is looked up here, so the caller must find each child first.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class CardLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  /**
   * Argument order is root, both buttons, frame, image, title, then divider. The two buttons share
   * a type, so swapping them still compiles.
   */
  public CardLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton,
      @NonNull MaterialButton secondButton, @NonNull FrameLayout frameLayout,
      @NonNull ShapeableImageView imageView, @NonNull TextView titleView, @NonNull View divider) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.titleView = titleView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
