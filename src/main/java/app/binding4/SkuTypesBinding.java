/*
 * Gathers three views, a ProductSkuTypesView, a RecyclerView and a TextView, that sit directly
 * inside a caller-supplied parent. inflate adds them to that parent and then calls bind on it.
 * bind looks each view up by id and throws NullPointerException naming the first one absent. The
 * parent becomes the root that getRoot returns. The constructor is private, so instances come only
 * from bind or inflate.
 */
package app.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of view_product_sku_types.xml (a <merge> layout: its views join the given parent).
 */
public final class SkuTypesBinding implements ViewBinding {
  /**
   * Private, unlike the view fields, so the root is reachable only through getRoot.
   */
  @NonNull
  private final android.view.View rootView;

  @NonNull
  public final ru.belmevo.catalog.presentation.productskuselector.ProductSkuTypesView productSkuTypesView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewSizes;

  @NonNull
  public final android.widget.TextView textViewSizeTable;

  private SkuTypesBinding(@NonNull android.view.View rootView, @NonNull ru.belmevo.catalog.presentation.productskuselector.ProductSkuTypesView productSkuTypesView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewSizes, @NonNull android.widget.TextView textViewSizeTable) {
    this.rootView = rootView;
    this.productSkuTypesView = productSkuTypesView;
    this.recyclerViewSizes = recyclerViewSizes;
    this.textViewSizeTable = textViewSizeTable;
  }

  @Override
  @NonNull
  public android.view.View getRoot() {
    return rootView;
  }

  @NonNull
  public static SkuTypesBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent rather than somewhere inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this call attaches the new views to it and returns the parent, so
    // binding the parent covers all three views.
    inflater.inflate(R.layout.view_product_sku_types, parent);
    return bind(parent);
  }

  @NonNull
  public static SkuTypesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a break leaves the block it still holds the id
    // that failed. For example, if productSkuTypesView is found but recyclerViewSizes is not, the
    // message names recyclerViewSizes and the lookup of textViewSizeTable never runs.
    missingId: {
      id = R.id.productSkuTypesView;
      ru.belmevo.catalog.presentation.productskuselector.ProductSkuTypesView productSkuTypesView = ViewBindings.findChildViewById(rootView, id);
      if (productSkuTypesView == null) {
        break missingId;
      }

      id = R.id.recyclerViewSizes;
      androidx.recyclerview.widget.RecyclerView recyclerViewSizes = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSizes == null) {
        break missingId;
      }

      id = R.id.textViewSizeTable;
      android.widget.TextView textViewSizeTable = ViewBindings.findChildViewById(rootView, id);
      if (textViewSizeTable == null) {
        break missingId;
      }

      return new SkuTypesBinding((android.view.View) rootView, productSkuTypesView, recyclerViewSizes, textViewSizeTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
