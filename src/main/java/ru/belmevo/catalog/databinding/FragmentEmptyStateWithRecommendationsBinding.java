/*
 * Binds the empty state layout, whose root is a NestedScrollView holding an empty view and a
 * recommendations list. bind checks for the two children, then returns a binding in which rootView
 * and secondScrollView are the same root object. Only the three-argument inflate exists, so
 * callers pass a parent and an attach flag.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.EmptyView;

/**
 * Views of fragment_empty_state_with_recommendations.xml: the scroll view root (secondScrollView), the empty view and the recommendation groups list.
 */
public final class FragmentEmptyStateWithRecommendationsBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerViewEmptyContent;

  /**
   * Same object as the root: bind passes rootView for it, and this view gets no separate lookup.
   */
  @NonNull
  public final NestedScrollView secondScrollView;

  private FragmentEmptyStateWithRecommendationsBinding(@NonNull NestedScrollView rootView,
      @NonNull EmptyView emptyView,
      @NonNull RecyclerView recyclerViewEmptyContent,
      @NonNull NestedScrollView secondScrollView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.recyclerViewEmptyContent = recyclerViewEmptyContent;
    this.secondScrollView = secondScrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyStateWithRecommendationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_empty_state_with_recommendations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyStateWithRecommendationsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is never searched for by id. findChildViewById checks only views below rootView,
      // so it would miss the root itself.
      id = R.id.recyclerViewEmptyContent;
      RecyclerView recyclerViewEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewEmptyContent == null) {
        break missingId;
      }

      // rootView is cast once for each of the two parameters. Both casts need a NestedScrollView
      // root, or they throw ClassCastException.
      return new FragmentEmptyStateWithRecommendationsBinding((NestedScrollView) rootView, emptyView, recyclerViewEmptyContent, (NestedScrollView) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
