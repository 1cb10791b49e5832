/*
 * Binds a discount row of the two-prices personal price: a LinearLayout root with a name TextView
 * and a value TextView. Only bind is offered, so callers pass in a view that already exists; bind
 * finds both texts by id and throws naming the first one missing.
 */
package ru.belmevo.catalog.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** A discount row of the two-prices personal price: the discount's name and its value. */
public final class ItemProductDiscountTwoPricesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewValue;

  private ItemProductDiscountTwoPricesBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewName,
      @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDiscountTwoPricesBinding bind(@NonNull View rootView) {
    int id;
    // Name is looked up before value, so when both are absent the message names textViewName.
    missingId: {
      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // The cast assumes the passed view is the row's LinearLayout root; any other type throws
      // ClassCastException.
      return new ItemProductDiscountTwoPricesBinding((LinearLayout) rootView, textViewName, textViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
