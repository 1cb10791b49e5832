/*
 * Holds the views of item_filter_group_stores: a FrameLayout root with a nested RecyclerView and
 * three TextViews (block title, selected values, stores title). It also holds a bottom divider, an
 * enabled cover and a clickable area for the stores row. inflate builds the tree, and bind looks
 * up the seven children by id in field order. bind throws a NullPointerException naming the first
 * absent id, and it constructs the binding only when all seven are found. All fields are final and
 * assigned once in the private constructor.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_filter_group_stores.xml (the in-store availability facet group): the root FrameLayout and its views by id.
 */
public final class ItemFilterGroupStoresBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A list nested inside this filter group; this binding does nothing to it beyond exposing it.
   */
  @NonNull
  public final RecyclerView recyclerViewNested;

  @NonNull
  public final TextView textViewBlockTitle;

  @NonNull
  public final TextView textViewSelectedValues;

  @NonNull
  public final TextView textViewStoresTitle;

  /**
   * The divider, cover and clickable area are plain Views, so any view type with those ids
   * satisfies bind.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewEnabledCover;

  @NonNull
  public final View viewStoresClickableArea;

  private ItemFilterGroupStoresBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerViewNested, @NonNull TextView textViewBlockTitle, @NonNull TextView textViewSelectedValues, @NonNull TextView textViewStoresTitle, @NonNull View viewBottomDivider, @NonNull View viewEnabledCover, @NonNull View viewStoresClickableArea) {
    this.rootView = rootView;
    this.recyclerViewNested = recyclerViewNested;
    this.textViewBlockTitle = textViewBlockTitle;
    this.textViewSelectedValues = textViewSelectedValues;
    this.textViewStoresTitle = textViewStoresTitle;
    this.viewBottomDivider = viewBottomDivider;
    this.viewEnabledCover = viewEnabledCover;
    this.viewStoresClickableArea = viewStoresClickableArea;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterGroupStoresBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterGroupStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given, the root picks up layout parameters of the parent's type; attaching
    // stays with the addView call.
    View root = inflater.inflate(R.layout.item_filter_group_stores, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterGroupStoresBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups share one failure exit. Say textViewSelectedValues is missing: the first
    // two lookups succeed, id becomes R.id.textViewSelectedValues, and the null check breaks. The
    // exception message then carries that id's resource name, and the remaining four ids are never
    // searched.
    missingId: {
      id = R.id.recyclerViewNested;
      RecyclerView recyclerViewNested = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNested == null) {
        break missingId;
      }

      id = R.id.textViewBlockTitle;
      TextView textViewBlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBlockTitle == null) {
        break missingId;
      }

      id = R.id.textViewSelectedValues;
      TextView textViewSelectedValues = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedValues == null) {
        break missingId;
      }

      id = R.id.textViewStoresTitle;
      TextView textViewStoresTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewStoresTitle == null) {
        break missingId;
      }

      id = R.id.viewBottomDivider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.viewEnabledCover;
      View viewEnabledCover = ViewBindings.findChildViewById(rootView, id);
      if (viewEnabledCover == null) {
        break missingId;
      }

      id = R.id.viewStoresClickableArea;
      View viewStoresClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (viewStoresClickableArea == null) {
        break missingId;
      }

      return new ItemFilterGroupStoresBinding((FrameLayout) rootView, recyclerViewNested, textViewBlockTitle, textViewSelectedValues, textViewStoresTitle, viewBottomDivider, viewEnabledCover, viewStoresClickableArea);
    }
    // The message is built only on failure, so getResourceName costs nothing on the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
