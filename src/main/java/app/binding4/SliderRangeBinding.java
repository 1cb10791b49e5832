/*
 * Holds the views of a row built around a SliderRangeView: an icon image, a title and a separator,
 * all under a ConstraintLayout root. The constructor only stores the references. The range is read
 * or set through the sliderRange field, using SliderRangeView's own methods.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonui.presentation.views.SliderRangeView;

public final class SliderRangeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final SliderRangeView sliderRange;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View separator;

  public SliderRangeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
      @NonNull SliderRangeView sliderRange, @NonNull TextView titleText,
      @NonNull View separator) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.sliderRange = sliderRange;
    this.titleText = titleText;
    this.separator = separator;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
