/*
 * Binds the video preview item of the media viewer. inflate builds the view tree and passes it to
 * bind, which requires a ShapeableImageView below the FrameLayout root and throws if it is
 * missing. The one-argument inflate inflates without a parent and without attaching.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import kz.belmevo.android.app.R;

/**
 * Binding of item_video_viewer_preview.xml: a video's preview in the media viewer's strip.
 */
public final class ItemVideoViewerPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageViewPreview;

  private ItemVideoViewerPreviewBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView imageViewPreview) {
    this.rootView = rootView;
    this.imageViewPreview = imageViewPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoViewerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's own layout params from the layout file have no parent to be
    // resolved against during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoViewerPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_video_viewer_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoViewerPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageViewPreview;
      // The result goes through an implicit generic cast to ShapeableImageView, so a view with
      // this id of another type throws ClassCastException instead of returning null.
      ShapeableImageView imageViewPreview = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPreview == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException.
      return new ItemVideoViewerPreviewBinding((FrameLayout) rootView, imageViewPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
