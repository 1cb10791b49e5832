/*
 * Gives typed access to the views of fragment_product_sku_multi_selector: an app bar frame, a
 * toolbar, a StateViewFlipper, a NestedScrollView holding a ProductTormeLorView, and an
 * add-to-cart button. Either inflate overload ends in bind, which finds the six children in layout
 * order and casts the root to LinearLayout. The binding holds final references only, so it
 * reflects the tree it was built from. If any of the six is absent, no binding is made and a
 * NullPointerException names the missing id.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_product_sku_multi_selector.xml: the root and its views by id.
 */
public final class FragmentProductTormeLorBinding implements ViewBinding {
  /**
   * Root of the bound tree; getRoot returns it unchanged.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.FrameLayout frameLayoutAppBar;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper;

  @NonNull
  public final androidx.core.widget.NestedScrollView nestedScrollView;

  @NonNull
  public final ru.belmevo.catalog.presentation.tormelor.block.ProductTormeLorView productTormeLorView;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonAddToCart;

  private FragmentProductTormeLorBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.FrameLayout frameLayoutAppBar, @NonNull com.google.android.material.appbar.MaterialToolbar toolbar, @NonNull ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper, @NonNull androidx.core.widget.NestedScrollView nestedScrollView, @NonNull ru.belmevo.catalog.presentation.tormelor.block.ProductTormeLorView productTormeLorView, @NonNull com.google.android.material.button.MaterialButton buttonAddToCart) {
    this.rootView = rootView;
    this.frameLayoutAppBar = frameLayoutAppBar;
    this.toolbar = toolbar;
    this.stateViewFlipper = stateViewFlipper;
    this.nestedScrollView = nestedScrollView;
    this.productTormeLorView = productTormeLorView;
    this.buttonAddToCart = buttonAddToCart;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached root: no parent is given, so the root gets no layout params from a
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentProductTormeLorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductTormeLorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates fragment_product_sku_multi_selector, which is the layout this binding's fields
    // match. The parent only provides layout params; with attachToParent true it must be non-null.
    View root = inflater.inflate(R.layout.fragment_product_sku_multi_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductTormeLorBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups in a fixed order; id always holds the id last searched, so a break reports
    // exactly the first view that is absent.
    missingId: {
      // The lookups search beneath the root, so each id must belong to a descendant, not to the
      // root itself.
      id = R.id.frameLayoutAppBar;
      android.widget.FrameLayout frameLayoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAppBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      androidx.core.widget.NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.productTormeLorView;
      ru.belmevo.catalog.presentation.tormelor.block.ProductTormeLorView productTormeLorView = ViewBindings.findChildViewById(rootView, id);
      if (productTormeLorView == null) {
        break missingId;
      }

      id = R.id.buttonAddToCart;
      com.google.android.material.button.MaterialButton buttonAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCart == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast then requires the root to be a
      // LinearLayout.
      return new FragmentProductTormeLorBinding((android.widget.LinearLayout) rootView, frameLayoutAppBar, toolbar, stateViewFlipper, nestedScrollView, productTormeLorView, buttonAddToCart);
    }
    // Runs only after a break. For example, if nestedScrollView is absent, id is
    // R.id.nestedScrollView and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
