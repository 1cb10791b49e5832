/*
 * Binds a layout with two StatefulMaterialButtons, a MaterialCardView, a ProductZenbeTecView and a
 * TextView, under a root typed only as View. The static bind looks each view up by id through the
 * private helper required, which throws as soon as one id resolves to nothing. It then passes all
 * five views into the constructor.
 */
package app.binding4;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

import com.google.android.material.card.MaterialCardView;

import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;

public final class ProductZenbeTecBinding implements ViewBinding {

  @NonNull
  public final View rootView;

  @NonNull
  public final StatefulMaterialButton buttonPrimary;

  @NonNull
  public final StatefulMaterialButton buttonSecondary;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ProductZenbeTecView zenbeTecView;

  @NonNull
  public final TextView textView;

  public ProductZenbeTecBinding(@NonNull View rootView,
      @NonNull StatefulMaterialButton buttonPrimary,
      @NonNull StatefulMaterialButton buttonSecondary, @NonNull MaterialCardView cardView,
      @NonNull ProductZenbeTecView zenbeTecView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.cardView = cardView;
    this.zenbeTecView = zenbeTecView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds res/layout/view_product_size_block.xml, merged into the product card's size block. */
  @NonNull
  public static ProductZenbeTecBinding bind(@NonNull View rootView) {
    // Arguments are evaluated left to right, so when several views are absent, the exception names
    // the first missing one in this order, starting with buttonPrimary.
    return new ProductZenbeTecBinding(rootView, required(rootView, R.id.buttonPrimary), required(rootView, R.id.buttonSecondary),
        required(rootView, R.id.cardView), required(rootView, R.id.zenbeTecView), required(rootView, R.id.textView));
  }

  @SuppressWarnings("unchecked")
  private static <T extends View> T required(View rootView, int id) {
    // findViewById also matches the root itself, not only its descendants.
    View view = rootView.findViewById(id);
    if (view == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    // The cast is unchecked, so a view of the wrong type does not fail here but with
    // ClassCastException where the result is passed to a typed constructor parameter.
    return (T) view;
  }
}
