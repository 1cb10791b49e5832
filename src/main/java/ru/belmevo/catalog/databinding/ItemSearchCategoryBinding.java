/*
 * Wraps a suggested category path row: an outer LinearLayout root and an inner LinearLayout that
 * holds the categories. inflate builds the row, and bind finds the inner layout by id beneath the
 * root, so the two fields point at different views.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_search_category.xml: one suggested category path, its categories in a row.
 */
public final class ItemSearchCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child of the root, not the root itself; both are LinearLayouts, so their types alone don't
   * tell them apart.
   */
  @NonNull
  public final LinearLayout layoutCategories;

  private ItemSearchCategoryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutCategories) {
    this.rootView = rootView;
    this.layoutCategories = layoutCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false makes the inflater return this row's root, which bind needs.
    View root = inflater.inflate(R.layout.item_search_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCategoryBinding bind(@NonNull View rootView) {
    int id;
    // If layoutCategories is absent, control breaks out with id still naming it.
    missingId: {
      id = R.id.layoutCategories;
      LinearLayout layoutCategories = ViewBindings.findChildViewById(rootView, id);
      if (layoutCategories == null) {
        break missingId;
      }

      // The outer root must be a LinearLayout for this cast.
      return new ItemSearchCategoryBinding((LinearLayout) rootView, layoutCategories);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
