package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import ru.belmevo.ordering.presentation.views.PromoPaymentBlockView;

/**
 * Binding for one button and eight promo payment blocks under a plain View root.
 */
public final class PromoPaymentBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
  @NonNull
  public final View root;
  @NonNull
  public final MaterialButton button;
  @NonNull
  public final PromoPaymentBlockView eighthPaymentBlock;
  @NonNull
  public final PromoPaymentBlockView fifthPaymentBlock;
  @NonNull
  public final PromoPaymentBlockView firstPaymentBlock;
  @NonNull
  public final PromoPaymentBlockView fourthPaymentBlock;
  @NonNull
  public final PromoPaymentBlockView seventhPaymentBlock;
  @NonNull
  public final PromoPaymentBlockView sixthPaymentBlock;
  @NonNull
  public final PromoPaymentBlockView thirdPaymentBlock;
  @NonNull
  public final PromoPaymentBlockView secondPaymentBlock;
  /**
   * The blocks are taken in this order, not numeric order: eighth, fifth, first, fourth, seventh,
   * sixth, third, second. They all share one type, so a positional mix-up still compiles.
   */
  public PromoPaymentBinding(@NonNull View root, @NonNull MaterialButton button,
      @NonNull PromoPaymentBlockView eighthPaymentBlock,
      @NonNull PromoPaymentBlockView fifthPaymentBlock,
      @NonNull PromoPaymentBlockView firstPaymentBlock,
      @NonNull PromoPaymentBlockView fourthPaymentBlock,
      @NonNull PromoPaymentBlockView seventhPaymentBlock,
      @NonNull PromoPaymentBlockView sixthPaymentBlock,
      @NonNull PromoPaymentBlockView thirdPaymentBlock,
      @NonNull PromoPaymentBlockView secondPaymentBlock) {
    this.root = root;
    this.button = button;
    this.eighthPaymentBlock = eighthPaymentBlock;
    this.fifthPaymentBlock = fifthPaymentBlock;
    this.firstPaymentBlock = firstPaymentBlock;
    this.fourthPaymentBlock = fourthPaymentBlock;
    this.seventhPaymentBlock = seventhPaymentBlock;
    this.sixthPaymentBlock = sixthPaymentBlock;
    this.thirdPaymentBlock = thirdPaymentBlock;
    this.secondPaymentBlock = secondPaymentBlock;
  }
}
