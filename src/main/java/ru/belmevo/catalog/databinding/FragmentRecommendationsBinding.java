/*
 * Gives typed access to the recommendations layout: a toolbar, a SwipeRefreshLayout, a
 * StateViewFlipper and the recommendations list. Both inflate overloads build from
 * fragment_recommendations and call bind. bind finds each child as a plain View, checks it for
 * null, then casts it to the field's type before going on. A missing id ends in a
 * NullPointerException naming it, and a view of the wrong type ends in a ClassCastException.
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
 * Views of fragment_recommendations.xml: the root and its views by id.
 */
public final class FragmentRecommendationsBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind requires it to be a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar toolbar;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewRecommendations;

  private FragmentRecommendationsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar toolbar, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout, @NonNull ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper, @NonNull androidx.recyclerview.widget.RecyclerView recyclerViewRecommendations) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.stateViewFlipper = stateViewFlipper;
    this.recyclerViewRecommendations = recyclerViewRecommendations;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, for callers that place the root themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent gives layout params only, and attaching waits for the check below. With
    // attachToParent true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.fragment_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    // Ids are searched in the order toolbar, swipeRefreshLayout, stateViewFlipper,
    // recyclerViewRecommendations, and id tracks the one being searched so a break reports it.
    missingId: {
      id = R.id.toolbar;
      // The result is kept as a View and checked for null before the cast, so a missing view
      // triggers the break rather than being cast.
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      // Explicit cast: if a view under R.id.toolbar is not a MaterialToolbar, bind throws
      // ClassCastException here instead of the missing-view error.
      com.google.android.material.appbar.MaterialToolbar toolbar = (com.google.android.material.appbar.MaterialToolbar) toolbar_;

      id = R.id.swipeRefreshLayout;
      View swipeRefreshLayout_ = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout_ == null) {
        break missingId;
      }
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) swipeRefreshLayout_;

      id = R.id.stateViewFlipper;
      View stateViewFlipper_ = ViewBindings.findChildViewById(rootView, id);
      if (stateViewFlipper_ == null) {
        break missingId;
      }
      ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper stateViewFlipper = (ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper) stateViewFlipper_;

      id = R.id.recyclerViewRecommendations;
      View recyclerViewRecommendations_ = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewRecommendations_ == null) {
        break missingId;
      }
      androidx.recyclerview.widget.RecyclerView recyclerViewRecommendations = (androidx.recyclerview.widget.RecyclerView) recyclerViewRecommendations_;

      // All four children are present and typed here; the last cast requires the root itself to be
      // a LinearLayout.
      return new FragmentRecommendationsBinding((android.widget.LinearLayout) rootView, toolbar, swipeRefreshLayout, stateViewFlipper, recyclerViewRecommendations);
    }
    // For example, without the list, id is R.id.recyclerViewRecommendations here, and its resource
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
