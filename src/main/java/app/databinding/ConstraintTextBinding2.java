/*
 * Binds a ConstraintLayout holding a single TextView; the constructor stores both views and
 * getRoot returns the layout, not the text.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** A view binding for a view or layout. */
public final class ConstraintTextBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  public ConstraintTextBinding2(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  /**
   * Callers attach or measure this returned layout, while textView is reached through its own
   * field.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
