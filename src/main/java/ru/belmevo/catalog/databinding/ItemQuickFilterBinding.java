/*
 * Holds a quick filter chip's LinearLayout root and its three children: store icon, title and
 * reset icon. inflate builds the chip for a parent and passes its root to bind. bind resolves the
 * children in declaration order and builds a holder whose fields never change afterwards. bind
 * works on any view tree laid out the same way, not only one made by inflate.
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
 * Views of item_quick_filter.xml (one quick filter chip of the product list): the root LinearLayout
 * and its views by id.
 */
public final class ItemQuickFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewQuickFilterStore;

  @NonNull
  public final TextView textViewQuickFilterTitle;

  @NonNull
  public final ImageView imageViewQuickFilterReset;

  private ItemQuickFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewQuickFilterStore,
      @NonNull TextView textViewQuickFilterTitle, @NonNull ImageView imageViewQuickFilterReset) {
    this.rootView = rootView;
    this.imageViewQuickFilterStore = imageViewQuickFilterStore;
    this.textViewQuickFilterTitle = textViewQuickFilterTitle;
    this.imageViewQuickFilterReset = imageViewQuickFilterReset;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only for layout parameters. Attaching by hand afterwards
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_quick_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the error path names the first view found missing; with the
    // store icon absent, the later views are never searched.
    missingId: {
      id = R.id.imageViewQuickFilterStore;
      ImageView imageViewQuickFilterStore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickFilterStore == null) {
        break missingId;
      }

      id = R.id.textViewQuickFilterTitle;
      TextView textViewQuickFilterTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuickFilterTitle == null) {
        break missingId;
      }

      id = R.id.imageViewQuickFilterReset;
      ImageView imageViewQuickFilterReset = ViewBindings.findChildViewById(rootView, id);
      if (imageViewQuickFilterReset == null) {
        break missingId;
      }

      // All three children are present here. The cast requires the root to be a LinearLayout.
      return new ItemQuickFilterBinding((LinearLayout) rootView, imageViewQuickFilterStore, textViewQuickFilterTitle,
          imageViewQuickFilterReset);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
