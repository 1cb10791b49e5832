/*
 * Wraps a media viewer photo page whose layout root is itself the zoomable PhotoView, so the
 * binding holds only that root and bind needs no child lookups.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.github.chrisbanes.photoview.PhotoView;
import kz.belmevo.android.app.R;

/**
 * Binding of item_media_photo.xml: one zoomable photo page of the media viewer; the PhotoView is the root.
 */
public final class ItemMediaPhotoBinding implements ViewBinding {
  @NonNull
  private final PhotoView rootView;

  private ItemMediaPhotoBinding(@NonNull PhotoView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PhotoView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_media_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaPhotoBinding bind(@NonNull View rootView) {
    // With no children to check, the only validation is this explicit null test; a root that is
    // not a PhotoView fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ItemMediaPhotoBinding((PhotoView) rootView);
  }
}
