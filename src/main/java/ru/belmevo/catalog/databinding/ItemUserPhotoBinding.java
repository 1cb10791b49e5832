/*
 * Binds the user-photo item layout. inflate builds the view tree and hands it to bind, which
 * requires an image, a clickable area and a text view below the FrameLayout root. The three
 * lookups run in a fixed order, and the first one that fails ends binding with an error naming
 * that view. The one-argument inflate inflates without a parent and without attaching.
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
 * Views of item_user_photo.xml: the root and its views by id.
 */
public final class ItemUserPhotoBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.view.View viewClickableArea;

  @NonNull
  public final android.widget.TextView textViewOtherPhoto;

  private ItemUserPhotoBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView imageView, @NonNull android.view.View viewClickableArea, @NonNull android.widget.TextView textViewOtherPhoto) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewClickableArea = viewClickableArea;
    this.textViewOtherPhoto = textViewOtherPhoto;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done only through addView below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_user_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserPhotoBinding bind(@NonNull View rootView) {
    int id;
    // The order is imageView, viewClickableArea, textViewOtherPhoto; if both the last two are
    // absent, only viewClickableArea is reported, because the search stops at the first miss.
    missingId: {
      id = R.id.imageView;
      android.widget.ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.viewClickableArea;
      android.view.View viewClickableArea = ViewBindings.findChildViewById(rootView, id);
      if (viewClickableArea == null) {
        break missingId;
      }

      id = R.id.textViewOtherPhoto;
      // Each lookup returns the type its variable expects; a view with this id that is not a
      // TextView fails the implicit generic cast with ClassCastException.
      android.widget.TextView textViewOtherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (textViewOtherPhoto == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException.
      return new ItemUserPhotoBinding((android.widget.FrameLayout) rootView, imageView, viewClickableArea, textViewOtherPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
