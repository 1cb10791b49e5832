/*
 * Holds a MotionLayout root with two TextViews and a divider View. The binding stores references
 * only and does not start or configure any motion.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;

public final class MotionTextBinding implements ViewBinding {
  @NonNull
  public final MotionLayout rootView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Declared as plain View, so any view type fits here.
   */
  @NonNull
  public final View divider;

  public MotionTextBinding(@NonNull MotionLayout rootView, @NonNull TextView primaryText,
      @NonNull TextView secondaryText, @NonNull View divider) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
