/*
 * Binds a preview cell of the media viewer's strip: a FrameLayout root around one
 * ShapeableImageView. The inflate overloads feed bind, which fails with an exception naming the id
 * if the image view cannot be found.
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
 * Binding of item_photo_viewer_preview.xml: a photo's preview in the media viewer's strip.
 */
public final class ItemPhotoViewerPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  private ItemPhotoViewerPreviewBinding(@NonNull FrameLayout rootView, @NonNull ShapeableImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoViewerPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoViewerPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to addView below rather than the inflater, so a null parent is acceptable
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_photo_viewer_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoViewerPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, the reported id can only be this one.
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ItemPhotoViewerPreviewBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
