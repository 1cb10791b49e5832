/*
 * Binds the product set screen: a CoordinatorLayout root holding a cart footer view, a
 * RecyclerView, a StateViewFlipper and a MaterialToolbar. bind checks the four children in a fixed
 * order (footer, list, flipper, toolbar) and stops at the first one not found, throwing with that
 * id's resource name. Only when all four exist does it cast the root and build the binding.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;

import ru.belmevo.catalog.presentation.productset.ProductSetCartFooterView;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

public final class ProductSetBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ProductSetCartFooterView footerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final StateViewFlipper stateViewFlipper;

  @NonNull
  public final MaterialToolbar toolbar;

  public ProductSetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ProductSetCartFooterView footerView, @NonNull RecyclerView recyclerView,
      @NonNull StateViewFlipper stateViewFlipper, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.footerView = footerView;
    this.recyclerView = recyclerView;
    this.stateViewFlipper = stateViewFlipper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Binds fragment_product_set.xml's views (the screen's layout, inflated by the fragment). */
  @NonNull
  public static ProductSetBinding bind(@NonNull View rootView) {
    // id is written before each lookup and read only on failure, so the message names the view
    // that was missing and never an earlier one that was found.
    int id;
    missingId: {
      id = R.id.productSetCartFooterView;
      ProductSetCartFooterView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.stateViewFlipper;
      StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The CoordinatorLayout cast comes last, so a root of another type throws ClassCastException
      // only after every child was found.
      return new ProductSetBinding((CoordinatorLayout) rootView, footerView, recyclerView, stateViewFlipper, toolbar);
    }
    // getResourceName returns the full name in package:type/entry form, ending in id/toolbar when
    // the toolbar is absent. It throws Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
