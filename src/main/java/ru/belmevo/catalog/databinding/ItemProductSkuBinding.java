/*
 * Holds the size row's root LinearLayout and its two TextViews so callers reach them by field
 * instead of repeated lookups. Both inflate methods build the tree and pass the root to bind,
 * which resolves the children in order and builds the holder. bind alone also works on a root
 * inflated elsewhere.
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
 * Views of item_product_sku.xml: the root and its views by id.
 */
public final class ItemProductSkuBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textViewSize;

  @NonNull
  public final android.widget.TextView textViewStockInfo;

  private ItemProductSkuBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textViewSize, @NonNull android.widget.TextView textViewStockInfo) {
    this.rootView = rootView;
    this.textViewSize = textViewSize;
    this.textViewStockInfo = textViewStockInfo;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSkuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSkuBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves it on the first missing view; with
    // both views absent, the message names textViewSize.
    missingId: {
      id = R.id.textViewSize;
      android.widget.TextView textViewSize = ViewBindings.findChildViewById(rootView, id);
      if (textViewSize == null) {
        break missingId;
      }

      id = R.id.textViewStockInfo;
      android.widget.TextView textViewStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (textViewStockInfo == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout, else it throws ClassCastException.
      return new ItemProductSkuBinding((android.widget.LinearLayout) rootView, textViewSize, textViewStockInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
