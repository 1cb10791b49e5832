/*
 * Holds a layout's root View with two ImageViews, a ShopWorkTimeView and title and subtitle
 * TextViews, giving each a public final field set once by the constructor.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.belmevo.subfeaturebasestores.presentation.views.shopworktime.ShopWorkTimeView;

public final class ShopWorkTimeBinding implements ViewBinding {
  @NonNull
  public final View root;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShopWorkTimeView workTimeView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * Two pairs share a type, image with icon and titleText with subtitleText; a swapped pair
   * compiles and quietly binds the wrong view to each name.
   */
  public ShopWorkTimeBinding(@NonNull final View root,
      @NonNull final ImageView image, @NonNull final ImageView icon,
      @NonNull final ShopWorkTimeView workTimeView, @NonNull final TextView titleText,
      @NonNull final TextView subtitleText) {
    this.root = root;
    this.image = image;
    this.icon = icon;
    this.workTimeView = workTimeView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
