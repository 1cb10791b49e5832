/*
 * Binds the cart recommendations panel: a group title, a list and a skip button in a LinearLayout.
 * Both inflate overloads funnel into bind, which finds the title, the list and the button in that
 * order. It throws naming the first id not found.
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
 * Views of fragment_product_cart_recommendations.xml: the root and its views by id.
 */
public final class FragmentProductCartRecommendationsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textViewGroupTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSkip;

  /**
   * Only bind calls this, once all three views have been found.
   */
  private FragmentProductCartRecommendationsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textViewGroupTitle, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.google.android.material.button.MaterialButton buttonSkip) {
    this.rootView = rootView;
    this.textViewGroupTitle = textViewGroupTitle;
    this.recyclerView = recyclerView;
    this.buttonSkip = buttonSkip;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductCartRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductCartRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches the root itself; addView below does it, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_cart_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductCartRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, with id naming the view that was missing.
    missingId: {
      id = R.id.textViewGroupTitle;
      android.widget.TextView textViewGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      androidx.recyclerview.widget.RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.buttonSkip;
      com.google.android.material.button.MaterialButton buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      return new FragmentProductCartRecommendationsBinding((android.widget.LinearLayout) rootView, textViewGroupTitle, recyclerView, buttonSkip);
    }
    // If only buttonSkip is absent, id is R.id.buttonSkip and the message is the prefix followed
    // by its package:id/buttonSkip name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
