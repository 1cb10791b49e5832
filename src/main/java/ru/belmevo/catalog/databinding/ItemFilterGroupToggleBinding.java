/*
 * Wraps item_filter_group_toggle, whose root is itself a RecyclerView, so the binding holds only
 * that list and does no lookups by id. inflate passes the new root to bind, which rejects null and
 * casts.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/**
 * Views of item_filter_group_toggle.xml (a TOGGLE facet group): the root RecyclerView of its values.
 */
public final class ItemFilterGroupToggleBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private ItemFilterGroupToggleBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGroupToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGroupToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView does so when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_filter_group_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGroupToggleBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException that names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other type fails here with ClassCastException.
    return new ItemFilterGroupToggleBinding((RecyclerView) rootView);
  }
}
