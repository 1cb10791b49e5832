/*
 * Binds the sticker item layout. inflate builds the view tree without attaching it and then calls
 * bind, which finds the image and the clickable area below the FrameLayout root and keeps all
 * three views. Only the three-argument inflate is offered here.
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
 * Views of item_sticker.xml: a sticker's image and its tap area.
 */
public final class ItemStickerBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.view.View viewClickableArea;

  private ItemStickerBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView imageView, @NonNull android.view.View viewClickableArea) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewClickableArea = viewClickableArea;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first miss: if imageView is absent,
    // viewClickableArea is never searched and the error names imageView.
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

      // The root must be a FrameLayout; any other root type throws ClassCastException here rather
      // than the missing-view error.
      return new ItemStickerBinding((android.widget.FrameLayout) rootView, imageView, viewClickableArea);
    }
    // id holds the id of the lookup that failed, so the message names that view, as a resource
    // name of the form package:id/viewClickableArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
