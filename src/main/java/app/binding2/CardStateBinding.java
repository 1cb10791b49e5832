package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/**
 * qrCode is a nested BonusQrBinding, not a view, so its views are reached through that
 * binding. All references are final and set once.
 */
public final class CardStateBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final MaterialCardView actionCard;

  @NonNull
  public final StateViewFlipper stateFlipper;

  @NonNull
  public final BonusQrBinding qrCode;

  public CardStateBinding(@NonNull MaterialCardView rootCard, @NonNull MaterialCardView actionCard,
      @NonNull StateViewFlipper stateFlipper, @NonNull BonusQrBinding qrCode) {
    this.rootCard = rootCard;
    this.actionCard = actionCard;
    this.stateFlipper = stateFlipper;
    this.qrCode = qrCode;
  }

  /**
   * Returns rootCard, not actionCard, even though both are MaterialCardView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootCard;
  }
}
