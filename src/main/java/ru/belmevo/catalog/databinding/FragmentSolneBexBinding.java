/*
 * Binds a screen built from fragment_category_second_level, under a class name that does not match
 * the layout name. inflate creates the views and bind finds the included app bar and the list by
 * id. The app bar is wrapped in its own LayoutAppBarCategoryBinding. A missing view ends bind with
 * a NullPointerException that names it.
 */
package ru.belmevo.catalog.databinding;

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
 * Views of fragment_category_second_level.xml: the root LinearLayout and its views by id.
 */
public final class FragmentSolneBexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding of the included app-bar layout, not a single view.
   */
  @NonNull
  public final LayoutAppBarCategoryBinding appBarCategory;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSolneBexBinding(@NonNull LinearLayout rootView, @NonNull LayoutAppBarCategoryBinding appBarCategory, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.appBarCategory = appBarCategory;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSolneBexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSolneBexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category_second_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSolneBexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBarCategory;
      View appBarCategoryView = ViewBindings.findChildViewById(rootView, id);
      if (appBarCategoryView == null) {
        break missingId;
      }
      // The app bar is bound before the list lookup, so its binding already runs even if
      // recyclerView then turns out to be missing.
      LayoutAppBarCategoryBinding appBarCategory = LayoutAppBarCategoryBinding.bind(appBarCategoryView);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only with both views found; the root must be a LinearLayout.
      return new FragmentSolneBexBinding((LinearLayout) rootView, appBarCategory, recyclerView);
    }
    // id still holds the last id tried, which is the missing one, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
