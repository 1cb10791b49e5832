/*
 * Holds a selectable row under a ConstraintLayout root: an icon, a RadioButton, a title and a
 * divider, stored as the caller gives them.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class RadioItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleView;

  /**
   * The divider is typed as a plain View, so its class in the layout is not fixed here.
   */
  @NonNull
  public final View divider;

  /**
   * Nothing here checks that the four child views belong to root.
   */
  public RadioItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView icon,
      @NonNull RadioButton radioButton, @NonNull TextView titleView, @NonNull View divider) {
    this.root = root;
    this.icon = icon;
    this.radioButton = radioButton;
    this.titleView = titleView;
    this.divider = divider;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
}
