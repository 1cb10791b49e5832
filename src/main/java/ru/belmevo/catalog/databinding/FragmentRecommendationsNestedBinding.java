/*
 * Wraps an inflated fragment_recommendations_nested layout whose root view is itself the list, so
 * getRoot and recyclerView return the same RecyclerView. inflate builds the view tree and passes
 * it to bind, which does the only work here: a null check and a cast.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/**
 * Views of fragment_recommendations_nested.xml: the recommendation groups list, which is the root.
 */
public final class FragmentRecommendationsNestedBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentRecommendationsNestedBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendationsNestedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so parent only supplies layout
    // params; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_recommendations_nested, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendationsNestedBinding bind(@NonNull View rootView) {
    // Guards the one argument explicitly because no child lookup follows that would otherwise
    // reject a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both fields receive the same object. A root of any other type fails here with
    // ClassCastException rather than a missing-view error.
    return new FragmentRecommendationsNestedBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
