/*
 * Holds the root view of a layout with several buttons and card containers, and returns it from
 * getRoot as the ViewBinding root.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import android.widget.LinearLayout;

public final class CardButtonsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CardButtonsBinding(@NonNull View rootView, @NonNull MaterialButton addToCartButton,
      @NonNull MaterialButton buyNowButton, @NonNull MaterialButton oneClickButton,
      @NonNull MaterialButton tradeInButton, @NonNull ConstraintLayout validCardFullWidth,
      @NonNull LinearLayout validCardTwoRowButtons, @NonNull MaterialCardView validCardZipp) {
    this.rootView = rootView;
  }

  /**
   * Hands back the view given to the constructor. Because the field is final, it stays the same
   * for the binding's whole lifetime.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
