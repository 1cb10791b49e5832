/*
 * Binds the product recommendations panel: a group title, a state flipper, the list of recommended
 * items and a skip button in a LinearLayout. inflate builds the tree and calls bind, which finds
 * the four views in that order. The first missing one aborts binding with a NullPointerException
 * that names its id, and later views are not searched.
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
 * Views of fragment_product_recommendations.xml: the root and its views by id.
 */
public final class FragmentProductRecommendationsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView textViewGroupTitle;

  @NonNull
  public final ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final com.google.android.material.button.MaterialButton buttonSkip;

  /**
   * Reached only from bind, so all four view fields hold found views.
   */
  private FragmentProductRecommendationsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView textViewGroupTitle, @NonNull ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView, @NonNull com.google.android.material.button.MaterialButton buttonSkip) {
    this.rootView = rootView;
    this.textViewGroupTitle = textViewGroupTitle;
    this.stateViewFlipper = stateViewFlipper;
    this.recyclerView = recyclerView;
    this.buttonSkip = buttonSkip;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller adds getRoot() where it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false so inflate returns the new root. Adding it to parent happens below, and a
    // null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_product_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: break carries control past the constructor to the throw, with id naming the
    // missing view.
    missingId: {
      id = R.id.textViewGroupTitle;
      android.widget.TextView textViewGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupTitle == null) {
        break missingId;
      }

      id = R.id.stateViewFlipper;
      ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper == null) {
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

      return new FragmentProductRecommendationsBinding((android.widget.LinearLayout) rootView, textViewGroupTitle, stateViewFlipper, recyclerView, buttonSkip);
    }
    // Example: with the title and flipper present but recyclerView absent, id is R.id.recyclerView
    // and buttonSkip is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
