/*
 * Wraps the single-value row, a LinearLayout with one TextView, so the value text can be set
 * without looking it up each time. inflate builds the row, and bind checks that textViewValue
 * exists below the root before building the holder.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_product_sku_multi.xml: the root and its views by id.
 */
public final class ItemProductSkuMultiBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textViewValue;

  private ItemProductSkuMultiBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textViewValue) {
    this.rootView = rootView;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSkuMultiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSkuMultiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false is passed to the inflater so bind receives the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_product_sku_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSkuMultiBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants. A null result breaks out to the error
    // path with id still set to the id just tried.
    missingId: {
      id = R.id.textViewValue;
      android.widget.TextView textViewValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewValue == null) {
        break missingId;
      }

      // Any root other than a LinearLayout fails this cast with ClassCastException.
      return new ItemProductSkuMultiBinding((android.widget.LinearLayout) rootView, textViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
