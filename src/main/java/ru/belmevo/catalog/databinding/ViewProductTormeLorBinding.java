/*
 * Binds a size selector's group list and its two buttons, size table and reset all, onto the
 * container that hosts them. inflate merges the layout's views into the given parent and binds
 * that parent, so getRoot returns the caller's own container. bind checks the three views in order
 * and throws at the first one it cannot find.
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
 * Views of view_product_sku_multi_selector.xml (a <merge> layout: its views join the given parent).
 */
public final class ViewProductTormeLorBinding implements ViewBinding {
  /**
   * Typed LinearLayout because bind casts the host to it; a host of another type throws
   * ClassCastException at that cast.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewGroups;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSizeTable;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonResetAll;

  private ViewProductTormeLorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewGroups, @NonNull com.google.android.material.button.MaterialButton buttonSizeTable, @NonNull com.google.android.material.button.MaterialButton buttonResetAll) {
    this.rootView = rootView;
    this.recyclerViewGroups = recyclerViewGroups;
    this.buttonSizeTable = buttonSizeTable;
    this.buttonResetAll = buttonResetAll;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProductTormeLorBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Needed because the views are merged into parent; a null parent fails here with the message
    // parent rather than inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_product_sku_multi_selector, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewProductTormeLorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order decides the message. If recyclerViewGroups is found but buttonSizeTable is not, id
      // ends at R.id.buttonSizeTable, buttonResetAll is never searched, and that first missing
      // name goes into the exception.
      id = R.id.recyclerViewGroups;
      androidx.recyclerview.widget.RecyclerView recyclerViewGroups = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGroups == null) {
        break missingId;
      }

      id = R.id.buttonSizeTable;
      com.google.android.material.button.MaterialButton buttonSizeTable = ViewBindings.findChildViewById(rootView, id);
      if (buttonSizeTable == null) {
        break missingId;
      }

      id = R.id.buttonResetAll;
      com.google.android.material.button.MaterialButton buttonResetAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonResetAll == null) {
        break missingId;
      }

      return new ViewProductTormeLorBinding((android.widget.LinearLayout) rootView, recyclerViewGroups, buttonSizeTable, buttonResetAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
