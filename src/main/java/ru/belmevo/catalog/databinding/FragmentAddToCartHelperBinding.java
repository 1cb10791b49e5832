/*
 * Binds the add-to-cart helper layout, whose only bound child is a ProgressBar under a FrameLayout
 * root. inflate creates the tree and defers to bind, which builds the binding or throws if the
 * ProgressBar is absent.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_add_to_cart_helper.xml: the sheet's frame and its progress.
 */
public final class FragmentAddToCartHelperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentAddToCartHelperBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument overload exists here. parent may be null only when attachToParent is
   * false.
   */
  @NonNull
  public static FragmentAddToCartHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_to_cart_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddToCartHelperBinding bind(@NonNull View rootView) {
    // With a single view to find, the id is used directly instead of the labeled-block pattern.
    // Its name is resolved only on the failure path.
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
    if (progressBar == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.progressBar)));
    }
    // The FrameLayout cast runs after the ProgressBar check, so a missing ProgressBar is reported
    // before a wrong root type.
    return new FragmentAddToCartHelperBinding((FrameLayout) rootView, progressBar);
  }
}
