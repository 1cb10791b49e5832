/*
 * Gives typed access to the item_media_article layout: a LinearLayout root with a
 * ShapeableImageView and two TextViews, titleText and textViewDate. bind looks them up in that
 * order and returns a binding only when all three exist. Otherwise it throws with the resource
 * name of the first missing id.
 */
package ru.belmevo.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import kz.belmevo.android.app.R;

/**
 * Views of item_media_article.xml: an article of a media section.
 */
public final class ItemMediaArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textViewDate;

  /**
   * Public, so a binding can also be built directly from views a caller already holds; that path
   * skips bind's lookups and null checks.
   */
  public ItemMediaArticleBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView imageView, @NonNull TextView titleText, @NonNull TextView textViewDate) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.textViewDate = textViewDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, supplies layout params for the root, and attaching is left to addView
    // below.
    View root = inflater.inflate(R.layout.item_media_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaArticleBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a failure at textViewDate, after imageView and
    // titleText were found, reports textViewDate.
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      // Casting throws ClassCastException if rootView is not a LinearLayout.
      return new ItemMediaArticleBinding((LinearLayout) rootView, imageView, titleText, textViewDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
