/*
 * Holds a product detail layout: a ConstraintLayout root with a brand label, a card, a progress
 * bar, a list and three price views. The constructor only stores the references it receives and
 * looks nothing up.
 */
package app.binding4;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

import androidx.viewbinding.ViewBinding;

public final class ProductDetailBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView brandView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView oldPriceView;

  @NonNull
  public final StrikeThroughTextView strikeThroughPriceView;

  /**
   * brandView, priceView and oldPriceView are all plain TextViews, so a misordered call can
   * compile while putting views in the wrong fields. Keep the parameter order exactly as declared.
   */
  public ProductDetailBinding3(@NonNull ConstraintLayout rootView, @NonNull TextView brandView,
      @NonNull CardView cardView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView priceView,
      @NonNull TextView oldPriceView,
      @NonNull StrikeThroughTextView strikeThroughPriceView) {
    this.rootView = rootView;
    this.brandView = brandView;
    this.cardView = cardView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.priceView = priceView;
    this.oldPriceView = oldPriceView;
    this.strikeThroughPriceView = strikeThroughPriceView;
  }

  /**
   * Returns the ConstraintLayout root, not the card or the list inside it.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
