/*
 * Collects the views of a ConstraintLayout that holds two MaterialButtons, an ImageView, a title
 * TextView and a ViewFlipper. Callers get each child through a final field set in the constructor,
 * and getRoot returns the ConstraintLayout to ViewBinding users.
 */
package app.binding5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class FlipperActionLayout implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton firstButton;

  @NonNull
  public final MaterialButton secondButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * A ViewFlipper shows one child at a time. Which child is visible is runtime state kept on this
   * view, not something this class tracks.
   */
  @NonNull
  public final ViewFlipper viewFlipper;

  public FlipperActionLayout(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton firstButton, @NonNull MaterialButton secondButton,
      @NonNull ImageView imageView, @NonNull TextView titleText,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.imageView = imageView;
    this.titleText = titleText;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
