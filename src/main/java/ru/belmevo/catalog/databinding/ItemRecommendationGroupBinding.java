/*
 * Binds a recommendation group: a LinearLayout root with a title TextView and a RecyclerView. The
 * inflate overloads build the layout and delegate to bind. bind looks up textViewTitle, then
 * recyclerView, and builds the holder once both exist; the first missing one, in that order, is
 * named in the thrown NullPointerException.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_recommendation_group.xml: the root LinearLayout and its views by id.
 */
public final class ItemRecommendationGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemRecommendationGroupBinding(@NonNull LinearLayout rootView, @NonNull TextView textViewTitle, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.textViewTitle = textViewTitle;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendationGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means no layout parameters are made for the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendationGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommendation_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendationGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw.
    missingId: {
      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; another root type throws ClassCastException at this cast.
      return new ItemRecommendationGroupBinding((LinearLayout) rootView, textViewTitle, recyclerView);
    }
    // getResourceName maps the numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
