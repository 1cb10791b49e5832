/*
 * Groups a ConstraintLayout root with the title TextView and separator View inside it. Callers
 * reach both views through fields instead of repeating lookups, and getRoot returns the root for
 * attaching.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ConstraintTextBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View separator;

  public ConstraintTextBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TextView titleText, @NonNull View separator) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
