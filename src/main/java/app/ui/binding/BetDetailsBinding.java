/*
 * Holds typed references to the views of a bet details layout, so callers use fields instead of id
 * lookups. The constructor only stores the views it is given and neither inflates nor checks them.
 * Whoever builds it must therefore pass views from one inflated hierarchy. getRoot() hands back
 * the FrameLayout root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

import ru.belmevo.bets.presentation.views.BetCellView;
import ru.belmevo.bets.presentation.views.PlaceBetView;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.BadgeView;

public final class BetDetailsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final BadgeView badgeView;

  /**
   * The nested bet cell is kept as its custom view type, not as a BetCellBinding.
   */
  @NonNull
  public final BetCellView betCellView;

  @NonNull
  public final StatefulMaterialButton submitButton;

  @NonNull
  public final MaterialCardView firstCard;

  @NonNull
  public final MaterialCardView secondCard;

  @NonNull
  public final ImageView iconImage;

  /**
   * The scroll container is a field separate from the root, so scrolling code targets scrollView
   * rather than rootView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PlaceBetView placeBetView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  public BetDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull BadgeView badgeView,
      @NonNull BetCellView betCellView, @NonNull StatefulMaterialButton submitButton,
      @NonNull MaterialCardView firstCard, @NonNull MaterialCardView secondCard,
      @NonNull ImageView iconImage, @NonNull NestedScrollView scrollView,
      @NonNull PlaceBetView placeBetView, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.badgeView = badgeView;
    this.betCellView = betCellView;
    this.submitButton = submitButton;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.iconImage = iconImage;
    this.scrollView = scrollView;
    this.placeBetView = placeBetView;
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
