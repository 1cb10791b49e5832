/*
 * Gives typed access to the recent products layout: a toolbar, a StateViewFlipper, an
 * EmptyRecyclerView and an EmptyView. Both inflate overloads build the tree from
 * fragment_recent_products and pass the root to bind. bind finds the four children in order, casts
 * the root to LinearLayout and stores them in final fields. When a child is missing, no binding is
 * made and the thrown message names the missing id.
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
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;
import ru.belmevo.commonui.presentation.views.EmptyRecyclerView;
import ru.belmevo.commonui.presentation.views.EmptyView;

/**
 * Views of fragment_recent_products.xml: the toolbar, then the state flipper over the recently viewed grid and its empty view.
 */
public final class FragmentRecentProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final StateViewFlipper stateViewFlipperRecentProducts;

  /**
   * EmptyRecyclerView, a project type separate from EmptyView below; both are bound so callers can
   * reach either.
   */
  @NonNull
  public final EmptyRecyclerView recyclerViewRecentProducts;

  @NonNull
  public final EmptyView emptyViewRecentProducts;

  private FragmentRecentProductsBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar, @NonNull StateViewFlipper stateViewFlipperRecentProducts, @NonNull EmptyRecyclerView recyclerViewRecentProducts, @NonNull EmptyView emptyViewRecentProducts) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stateViewFlipperRecentProducts = stateViewFlipperRecentProducts;
    this.recyclerViewRecentProducts = recyclerViewRecentProducts;
    this.emptyViewRecentProducts = emptyViewRecentProducts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecentProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout params until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecentProductsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params but the root is not attached here; the check below
    // attaches it when asked, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_recent_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecentProductsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each break keeps id on the first view that was not found.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.stateViewFlipperRecentProducts;
      StateViewFlipper stateViewFlipperRecentProducts = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipperRecentProducts == null) {
        break missingId;
      }

      id = R.id.recyclerViewRecentProducts;
      EmptyRecyclerView recyclerViewRecentProducts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecentProducts == null) {
        break missingId;
      }

      // Last lookup. If the grid is present but this view is not, the break leaves id at
      // R.id.emptyViewRecentProducts and the exception names it.
      id = R.id.emptyViewRecentProducts;
      EmptyView emptyViewRecentProducts = ViewBindings.findChildViewById(rootView, id);
      if (emptyViewRecentProducts == null) {
        break missingId;
      }

      // Reached only when all four are found; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentRecentProductsBinding((LinearLayout) rootView, toolbar, stateViewFlipperRecentProducts, recyclerViewRecentProducts, emptyViewRecentProducts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
