package egc.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class NumberPickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final NumberPicker firstPicker;

  @NonNull
  public final ImageView image;

  @NonNull
  public final NumberPicker secondPicker;

  /**
   * image comes before the two pickers here, unlike the field order. firstPicker and secondPicker
   * share a type, so swapped arguments compile without error.
   */
  public NumberPickerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton button,
      @NonNull ImageView image, @NonNull NumberPicker firstPicker,
      @NonNull NumberPicker secondPicker) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.firstPicker = firstPicker;
    this.secondPicker = secondPicker;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
