/*
 * Binds the product screen, whose root is a SwipeRefreshLayout. bind looks up the toolbar, the
 * header frame, the state flipper, the content view and the cart footer in that order. The content
 * view is wrapped in its own LayoutProductContentBinding, so its inner views are reached through
 * content. The first missing id stops the search and is named in the thrown exception.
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
 * Views of fragment_product.xml: the root and its views by id.
 */
public final class FragmentProductBinding implements ViewBinding {
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;
  /**
   * Same object as rootView: the root is the refresh layout itself, so it is cast rather than
   * looked up.
   */
  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;
  @NonNull
  public final android.widget.FrameLayout header;
  @NonNull
  public final ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper;
  /**
   * A nested binding, not a view; its root is the view found under R.id.content.
   */
  @NonNull
  public final LayoutProductContentBinding content;
  @NonNull
  public final ru.belmevo.catalog.presentation.product.views.ProductCartFooterView productCartFooterView;
  private FragmentProductBinding(@NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, @NonNull com.google.android.material.appbar.MaterialToolbar toolbar, @NonNull android.widget.FrameLayout header, @NonNull ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper, @NonNull LayoutProductContentBinding content, @NonNull ru.belmevo.catalog.presentation.product.views.ProductCartFooterView productCartFooterView) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.header = header;
    this.stateViewFlipper = stateViewFlipper;
    this.content = content;
    this.productCartFooterView = productCartFooterView;
  }

  @Override
  @NonNull
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then attached to parent only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      com.google.android.material.appbar.MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.header;
      android.widget.FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
        break missingId;
      }

      id = R.id.content;
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested binding is built as soon as the content view is found, before the footer
      // lookup, so any exception it raises comes ahead of the footer check.
      LayoutProductContentBinding binding_content = LayoutProductContentBinding.bind(content);

      id = R.id.productCartFooterView;
      ru.belmevo.catalog.presentation.product.views.ProductCartFooterView productCartFooterView = ViewBindings.findChildViewById(rootView, id);
      if (productCartFooterView == null) {
        break missingId;
      }

      // rootView is cast twice because it fills both rootView and swipeRefreshLayout; a root of
      // another type throws ClassCastException.
      return new FragmentProductBinding((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView, (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView, toolbar, header, stateViewFlipper, binding_content, productCartFooterView);
    }
    // id holds whichever lookup failed, for example R.id.header if only the toolbar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
