/*
 * Gives typed access to the guide row's root LinearLayout and its three child views. Both inflate
 * overloads end in bind, which finds every child by id and builds the binding only if all exist,
 * otherwise throwing with the first missing id's name; the private constructor leaves these static
 * factories as the only way in.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_guide.xml: one guide (picture, name, previews of its miniatures).
 */
public final class ItemGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewGuide;

  @NonNull
  public final RecyclerView recyclerViewPreviews;

  @NonNull
  public final TextView textViewName;

  private ItemGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewGuide, @NonNull RecyclerView recyclerViewPreviews, @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.imageViewGuide = imageViewGuide;
    this.recyclerViewPreviews = recyclerViewPreviews;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first missing view, checked
    // in field order.
    missingId: {
      id = R.id.imageViewGuide;
      ImageView imageViewGuide = ViewBindings.findChildViewById(rootView, id);
      if (imageViewGuide == null) {
        break missingId;
      }

      id = R.id.recyclerViewPreviews;
      RecyclerView recyclerViewPreviews = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPreviews == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemGuideBinding((LinearLayout) rootView, imageViewGuide, recyclerViewPreviews, textViewName);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
