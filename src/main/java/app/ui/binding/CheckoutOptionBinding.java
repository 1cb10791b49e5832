/*
 * Holds typed references to a checkout option row: a ConstraintLayout with an action button, a
 * checkbox and three text views. It only stores the views it is given, and getRoot() returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class CheckoutOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final StatefulMaterialButton actionButton;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  /**
   * Performs no inflation or lookups, so the caller must supply views taken from the same inflated
   * row.
   */
  public CheckoutOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull StatefulMaterialButton actionButton,
      @NonNull CheckBox checkBox, @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull TextView valueText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
