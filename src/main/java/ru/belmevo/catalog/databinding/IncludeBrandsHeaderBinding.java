/*
 * Gives typed access to the brands header's popular-brands list. The inflate overloads funnel into
 * bind, which finds the single RecyclerView below the root and wraps it with the root, or throws
 * naming the missing ID.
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
 * Binding of include_brands_header.xml: the brands screen's header, the strip of popular brands.
 */
public final class IncludeBrandsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPopular;

  private IncludeBrandsHeaderBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerViewPopular) {
    this.rootView = rootView;
    this.recyclerViewPopular = recyclerViewPopular;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the root's layout_
   * attributes are not turned into params.
   */
  @NonNull
  public static IncludeBrandsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBrandsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.include_brands_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBrandsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Exactly one lookup, so the only ID that can appear in the error is recyclerViewPopular.
      id = R.id.recyclerViewPopular;
      RecyclerView recyclerViewPopular = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPopular == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new IncludeBrandsHeaderBinding((LinearLayout) rootView, recyclerViewPopular);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
