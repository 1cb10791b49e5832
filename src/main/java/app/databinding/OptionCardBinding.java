/*
 * Holds the parts of an option card: a Material card, its icon, title and subtitle texts, and two
 * stateful buttons. They sit under a root view of any type that the caller hands in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class OptionCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final StatefulMaterialButton firstButton;

  @NonNull
  public final StatefulMaterialButton secondButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order is buttons, card, icon, title, subtitle. The title and subtitle share the
   * TextView type, and the two buttons share a type too, so swapping either pair compiles and
   * binds the wrong view.
   */
  public OptionCardBinding(@NonNull View rootView, @NonNull StatefulMaterialButton firstButton,
      @NonNull StatefulMaterialButton secondButton, @NonNull MaterialCardView card,
      @NonNull ImageView iconImage, @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.card = card;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
