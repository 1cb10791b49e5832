/*
 * Carries a ConstraintLayout root with a MaterialButton, an ImageView and a platform NumberPicker.
 * The constructor only copies the four references into final fields, so the caller is responsible
 * for passing the views of the right layout. getRoot returns the ConstraintLayout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final NumberPicker numberPicker;

  public NumberPickerBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull MaterialButton button, @NonNull ImageView imageView,
      @NonNull NumberPicker numberPicker) {
    this.rootLayout = rootLayout;
    this.button = button;
    this.imageView = imageView;
    this.numberPicker = numberPicker;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }
}
