/*
 * Binds a selectable row: a ConstraintLayout root holding a RadioButton, an image, a title, a
 * subtitle and a MaterialButton. The six references arrive through the constructor and are kept as
 * final fields. There is no inflate or bind here, so the caller must locate the views and keep
 * them consistent with one layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class RadioItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  public RadioItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialButton button,
      @NonNull ImageView imageView, @NonNull RadioButton radioButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.imageView = imageView;
    this.radioButton = radioButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
