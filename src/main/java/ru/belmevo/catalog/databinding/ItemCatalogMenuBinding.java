/*
 * Holds the views of item_catalog_menu: a LinearLayout root with a logo image and a name label.
 * inflate produces the view tree, and bind checks it and wraps it. The two children are exposed as
 * public final fields that are fixed once bind returns.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_catalog_menu.xml: the root LinearLayout and its views by id.
 */
public final class ItemCatalogMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewName;

  private ItemCatalogMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewLogo, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater itself never attaches, so attachToParent decides only whether addView runs
    // afterward. This way the root is added to parent at most once.
    View root = inflater.inflate(R.layout.item_catalog_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, logo first. If both views are missing, the exception names only
    // imageViewLogo, because the first break ends the block.
    missingId: {
      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here.
      return new ItemCatalogMenuBinding((LinearLayout) rootView, imageViewLogo, textViewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
