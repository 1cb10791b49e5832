/*
 * Bundles the views of a screen with a FrameLayout root: a Lottie animation view, three
 * MaterialButtons, an ImageView, a MotionLayout, a title TextView and a MaterialToolbar. Callers
 * drive the animation and the MotionLayout transitions through these fields and attach handlers to
 * the buttons. The FrameLayout, not the MotionLayout, is what getRoot returns.
 */
package app.viewbinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public final class MotionAnimationBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final MaterialButton tertiaryButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The nine arguments are stored in the order they are passed. The three buttons share one type,
   * so mixing up their order compiles but binds the wrong button to each field.
   */
  public MotionAnimationBinding(@NonNull final FrameLayout rootView,
      @NonNull final LottieAnimationView animationView,
      @NonNull final MaterialButton primaryButton,
      @NonNull final MaterialButton secondaryButton,
      @NonNull final MaterialButton tertiaryButton, @NonNull final ImageView imageView,
      @NonNull final MotionLayout motionLayout, @NonNull final TextView titleText,
      @NonNull final MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.imageView = imageView;
    this.motionLayout = motionLayout;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  /**
   * Returns the outer FrameLayout; callers that need the MotionLayout must use its field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
