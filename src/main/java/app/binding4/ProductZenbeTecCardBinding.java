/*
 * Holds typed references to a product card laid out in a LinearLayout: a MaterialCardView, an
 * image, a price text, two MaterialButtons and a ProductZenbeTecView held as zenbeTec. The caller
 * passes in views it has already found through the constructor, and getRoot returns the
 * LinearLayout.
 */
package app.binding4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView;

public final class ProductZenbeTecCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final ProductZenbeTecView zenbeTec;

  /**
   * Both buttons come first here (primaryButton, then secondaryButton) and priceText comes last,
   * unlike the field order. The two buttons share a type, so mixing them up compiles but stores
   * each in the other's field.
   */
  public ProductZenbeTecCardBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton,
      @NonNull MaterialCardView cardView, @NonNull ImageView productImage,
      @NonNull ProductZenbeTecView zenbeTec, @NonNull TextView priceText) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.cardView = cardView;
    this.productImage = productImage;
    this.zenbeTec = zenbeTec;
    this.priceText = priceText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
