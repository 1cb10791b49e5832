/*
 * Gives typed access to the product technologies layout: its toolbar, a StateViewFlipper and the
 * technologies list. inflate builds the tree from fragment_product_technologies and passes the
 * root to bind. bind looks up the three children in a fixed order, casts the root to LinearLayout
 * and stores everything. Building succeeds only when all three views exist under the root.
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
 * Views of fragment_product_technologies.xml: the technologies of a product: toolbar, state, the list.
 */
public final class FragmentProductTechnologiesBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the view a fragment would return as its content.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewTechnologies;

  private FragmentProductTechnologiesBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar toolbar, @NonNull ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewTechnologies) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.stateViewFlipper = stateViewFlipper;
    this.recyclerViewTechnologies = recyclerViewTechnologies;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductTechnologiesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, which leaves attaching to
    // the check below. If attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_product_technologies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductTechnologiesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run toolbar, then stateViewFlipper, then recyclerViewTechnologies, and the first one
    // missing stops the search. For example, a layout without the flipper breaks out with id set
    // to R.id.stateViewFlipper, and the list is never searched.
    missingId: {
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

      id = R.id.recyclerViewTechnologies;
      androidx.recyclerview.widget.RecyclerView recyclerViewTechnologies = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewTechnologies == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException here instead of the missing-view error.
      return new FragmentProductTechnologiesBinding((android.widget.LinearLayout) rootView, toolbar, stateViewFlipper, recyclerViewTechnologies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name, so the message reads as a
    // readable id rather than a number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
