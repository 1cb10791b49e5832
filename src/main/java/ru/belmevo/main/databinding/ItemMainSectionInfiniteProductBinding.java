/*
 * Gives typed access to the item_main_section_infinite_product layout, whose LinearLayout root
 * must contain a RecyclerView with id list. Inflating and binding both go through bind, which
 * throws if that view is absent.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_main_section_infinite_product.xml: the root LinearLayout and its views by id.
 */
public final class ItemMainSectionInfiniteProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView list;

  private ItemMainSectionInfiniteProductBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainSectionInfiniteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root attributes yield no layout params, so the container
    // that later receives the view must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainSectionInfiniteProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_section_infinite_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainSectionInfiniteProductBinding bind(@NonNull View rootView) {
    int id;
    // Only one view is required, so the block can be left by break only with id equal to
    // R.id.list.
    missingId: {
      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new ItemMainSectionInfiniteProductBinding((LinearLayout) rootView, list);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the error
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
