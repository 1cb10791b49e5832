/*
 * Binds a product row whose root is a constraint layout. bind searches under the root for an image
 * and several text views, and builds the object only when every search succeeds. The checks are
 * nested, so the first null ends the chain and the method falls through to a NullPointerException
 * naming that view's id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import kz.belmevo.android.app.R;

import ru.belmevo.commonui.presentation.views.StrikeThroughTextView;

import viewlookup.ViewLookup;

public final class ProductItemBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final TextView amount;
  @NonNull
  public final ShapeableImageView imageIcon;
  @NonNull
  public final TextView mainPrice;
  @NonNull
  public final TextView name;
  @NonNull
  public final TextView params;
  @NonNull
  public final TextView priceForOne;
  @NonNull
  public final StrikeThroughTextView secondPrice;
  /**
   * The image comes before the text views, which differs from field order. Every argument except
   * the image and the second price is a TextView, so swapping amount, name or the prices still
   * compiles.
   */
  public ProductItemBinding(@NonNull ConstraintLayout root, @NonNull ShapeableImageView imageIcon,
      @NonNull TextView amount, @NonNull TextView mainPrice, @NonNull TextView name,
      @NonNull TextView params, @NonNull TextView priceForOne,
      @NonNull StrikeThroughTextView secondPrice) {
    this.root = root;
    this.imageIcon = imageIcon;
    this.amount = amount;
    this.mainPrice = mainPrice;
    this.name = name;
    this.params = params;
    this.priceForOne = priceForOne;
    this.secondPrice = secondPrice;
  }
  // Looks up every required child; throws naming the first one that is missing.
  @NonNull
  public static ProductItemBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so when a check fails it still holds the id that was
    // not found.
    int id;
    id = R.id.bottomBarrier;
    Barrier bottomBarrier = ViewLookup.findChildViewById(R.id.bottomBarrier, rootView);
    if (bottomBarrier != null) {
      id = R.id.imageViewIcon;
      ShapeableImageView imageIcon = ViewLookup.findChildViewById(R.id.imageViewIcon, rootView);
      if (imageIcon != null) {
        id = R.id.textViewAmount;
        TextView amount = ViewLookup.findChildViewById(R.id.textViewAmount, rootView);
        if (amount != null) {
          id = R.id.textViewMainPrice;
          TextView mainPrice = ViewLookup.findChildViewById(R.id.textViewMainPrice, rootView);
          if (mainPrice != null) {
            id = R.id.textViewName;
            TextView name = ViewLookup.findChildViewById(R.id.textViewName, rootView);
            if (name != null) {
              id = R.id.textViewParams;
              TextView params = ViewLookup.findChildViewById(R.id.textViewParams, rootView);
              if (params != null) {
                id = R.id.textViewPriceForOne;
                TextView priceForOne = ViewLookup.findChildViewById(R.id.textViewPriceForOne, rootView);
                if (priceForOne != null) {
                  id = R.id.textViewSecondPrice;
                  StrikeThroughTextView secondPrice = ViewLookup.findChildViewById(R.id.textViewSecondPrice, rootView);
                  if (secondPrice != null) {
                    // The cast to ConstraintLayout runs only after every lookup succeeds, so a
                    // wrong root type ends in ClassCastException instead of the missing-view
                    // message.
                    return new ProductItemBinding((ConstraintLayout) rootView, imageIcon,
                        amount, mainPrice, name, params, priceForOne, secondPrice);
                  }
                }
              }
            }
          }
        }
      }
    }
    // For example, if textViewPriceForOne is absent, the six earlier checks pass, id holds
    // R.id.textViewPriceForOne, and the message ends with id/textViewPriceForOne.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
