/*
 * Binds a characteristics group: a LinearLayout root with the group name TextView and a
 * RecyclerView of the group's property rows. inflate builds the view and hands it to bind, which
 * requires both children; the first missing one is named in a NullPointerException, and instances
 * come only from these static methods because the constructor is private.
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
 * Views of item_product_property_group.xml: a characteristics group: its name and rows.
 */
public final class ItemProductPropertyGroupBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textViewPropertyGroupName;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewProductProperties;

  private ItemProductPropertyGroupBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textViewPropertyGroupName, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewProductProperties) {
    this.rootView = rootView;
    this.textViewPropertyGroupName = textViewPropertyGroupName;
    this.recyclerViewProductProperties = recyclerViewProductProperties;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPropertyGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root the parent's layout params without adding it; the
    // addView call below attaches it when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_property_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPropertyGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The group name is looked up first, so it is the id reported when both views are missing.
      id = R.id.textViewPropertyGroupName;
      android.widget.TextView textViewPropertyGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textViewPropertyGroupName == null) {
        break missingId;
      }

      id = R.id.recyclerViewProductProperties;
      androidx.recyclerview.widget.RecyclerView recyclerViewProductProperties = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProductProperties == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast requires a LinearLayout root.
      return new ItemProductPropertyGroupBinding((android.widget.LinearLayout) rootView, textViewPropertyGroupName, recyclerViewProductProperties);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
