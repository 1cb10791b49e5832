/*
 * Inflates the footer layout into a caller-supplied parent, then finds its add-to-cart button and
 * its main and secondary price views by ID. The result keeps the parent as root. Steps run in a
 * fixed order: null check, inflation, then one lookup per view. The first lookup that returns null
 * aborts with a NullPointerException naming that ID. There is no separate bind method, so inflate
 * is the only way the shown code builds this binding from a layout.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import kz.belmevo.android.app.R;

import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

public final class ProductCartFooterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final StatefulMaterialButton addToCartButton;

  @NonNull
  public final TextView mainPrice;

  @NonNull
  public final StrikeThroughTextView secondaryPrice;

  public ProductCartFooterBinding(@NonNull View rootView,
      @NonNull StatefulMaterialButton addToCartButton, @NonNull TextView mainPrice,
      @NonNull StrikeThroughTextView secondaryPrice) {
    this.rootView = rootView;
    this.addToCartButton = addToCartButton;
    this.mainPrice = mainPrice;
    this.secondaryPrice = secondaryPrice;
  }

  /**
   * Inflates the footer layout into the parent and binds its child views; the parent itself
   * becomes the root of the binding.
   */
  @NonNull
  public static ProductCartFooterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with "parent" before inflating, because @NonNull is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_product_cart_footer, parent);
    // id is assigned before each lookup and the labeled block is left with break, so on failure id
    // holds the first ID not found; for example, a missing main price leaves id at
    // textViewMainPrice.
    int id;
    missingId: {
      id = R.id.buttonAddToCart;
      // The cast assumes the view under this ID is a StatefulMaterialButton; a view of another
      // class throws ClassCastException rather than the missing-view error.
      StatefulMaterialButton addToCartButton =
          (StatefulMaterialButton) viewlookup.ViewLookup.findChildViewById(R.id.buttonAddToCart, parent);
      if (addToCartButton == null) {
        break missingId;
      }

      id = R.id.textViewMainPrice;
      TextView mainPrice = (TextView) viewlookup.ViewLookup.findChildViewById(R.id.textViewMainPrice, parent);
      if (mainPrice == null) {
        break missingId;
      }

      id = R.id.textViewSecondaryPrice;
      StrikeThroughTextView secondaryPrice =
          (StrikeThroughTextView) viewlookup.ViewLookup.findChildViewById(R.id.textViewSecondaryPrice, parent);
      if (secondaryPrice == null) {
        break missingId;
      }

      return new ProductCartFooterBinding(parent, addToCartButton, mainPrice, secondaryPrice);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message reads
    // as the resource name rather than a bare integer.
    String missingId = parent.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  @Override
  public final View getRoot() {
    return rootView;
  }
}
