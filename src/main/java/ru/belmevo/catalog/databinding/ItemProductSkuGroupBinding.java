/*
 * Binds the SKU group layout: a LinearLayout root holding a name TextView and a RecyclerView,
 * found once by id and kept in final fields. The inflate methods inflate the layout and delegate
 * to bind. bind checks textViewName first and recyclerView second, so a layout missing both
 * reports textViewName.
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
 * Views of item_product_sku_group.xml: the root and its views by id.
 */
public final class ItemProductSkuGroupBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textViewName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private ItemProductSkuGroupBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textViewName, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSkuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are not turned into layout parameters, so
    // whatever container later adds the view has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSkuGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_sku_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSkuGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewName;
      android.widget.TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ItemProductSkuGroupBinding((android.widget.LinearLayout) rootView, textViewName, recyclerView);
    }
    // getResourceName turns the int id into its resource name for the message. The String can
    // reuse the label's name because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
