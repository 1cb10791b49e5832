/*
 * Binds one video page of the media viewer: a FrameLayout root holding a ProductVideoView. Either
 * inflate overload produces the view and passes it to bind, which finds the video view by id and
 * throws if it is absent.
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
import kz.belmevo.android.app.R;
import ru.belmevo.catalog.presentation.product.views.ProductVideoView;

/**
 * Binding of item_media_video.xml: one video page of the media viewer.
 */
public final class ItemMediaVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProductVideoView productVideoView;

  private ItemMediaVideoBinding(@NonNull FrameLayout rootView, @NonNull ProductVideoView productVideoView) {
    this.rootView = rootView;
    this.productVideoView = productVideoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; addView below does it instead, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_media_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.productVideoView;
      // The lookup searches below rootView and yields null rather than throwing when no view has
      // this id, which the check below relies on.
      ProductVideoView productVideoView = ViewBindings.findChildViewById(rootView, id);
      if (productVideoView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a FrameLayout.
      return new ItemMediaVideoBinding((FrameLayout) rootView, productVideoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
