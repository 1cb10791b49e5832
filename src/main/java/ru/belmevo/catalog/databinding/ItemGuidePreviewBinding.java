/*
 * Gives typed access to a guide preview tile: its FrameLayout root, the miniature image and the
 * text for the count of miniatures not shown. inflate builds the view and hands it to bind, which
 * requires both children and otherwise throws, naming the first absent id.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_guide_preview.xml: one miniature and the count of those not shown.
 */
public final class ItemGuidePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final TextView textViewExtraCount;

  private ItemGuidePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageViewPreview, @NonNull TextView textViewExtraCount) {
    this.rootView = rootView;
    this.imageViewPreview = imageViewPreview;
    this.textViewExtraCount = textViewExtraCount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuidePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuidePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.item_guide_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuidePreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so on a break it names imageViewPreview if that is
    // missing, even if textViewExtraCount is missing too.
    missingId: {
      id = R.id.imageViewPreview;
      ImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.textViewExtraCount;
      TextView textViewExtraCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewExtraCount == null) {
        break missingId;
      }

      return new ItemGuidePreviewBinding((FrameLayout) rootView, imageViewPreview, textViewExtraCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
