/*
 * Holds a ConstraintLayout root with three FrameLayout slots for left, center and right, plus a
 * LinearLayout container holding title and subtitle TextViews; each reference is set once by the
 * constructor and exposed as a final field.
 */
package app.views.renlatra;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ThreePanelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout leftContainer;

  @NonNull
  public final FrameLayout centerContainer;

  @NonNull
  public final FrameLayout rightContainer;

  /**
   * A LinearLayout, kept apart from the three FrameLayout slots, so its type alone tells it from
   * them.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The three FrameLayouts and the two TextViews are each bound by position, so swapped arguments
   * of the same type compile and mislabel the slots.
   */
  public ThreePanelBinding(@NonNull final ConstraintLayout root,
      @NonNull final FrameLayout leftContainer, @NonNull final FrameLayout centerContainer,
      @NonNull final FrameLayout rightContainer, @NonNull final LinearLayout container,
      @NonNull final TextView titleText, @NonNull final TextView subtitleText) {
    this.root = root;
    this.leftContainer = leftContainer;
    this.centerContainer = centerContainer;
    this.rightContainer = rightContainer;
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
