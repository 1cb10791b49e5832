/*
 * Binds the item_product_video layout: a FrameLayout root and one custom ProductVideoView found by
 * id. Inflating goes through bind, which checks that the video view exists before building the
 * binding. A layout without that id makes bind throw a NullPointerException naming it, rather than
 * return a binding with a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of item_product_video.xml: the root and its views by id.
 */
public final class ItemProductVideoBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final ru.belmevo.catalog.presentation.product.views.ProductVideoView videoView;

  private ItemProductVideoBinding(@NonNull android.widget.FrameLayout rootView, @NonNull ru.belmevo.catalog.presentation.product.views.ProductVideoView videoView) {
    this.rootView = rootView;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching; when attachToParent is true the root is added to
    // parent right after, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_product_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.videoView;
      // The lookup is generic, so the result is typed by the declared variable; a view under that
      // id of another class would fail with ClassCastException, not with the missing-view error.
      ru.belmevo.catalog.presentation.product.views.ProductVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which must match the layout's root element.
      return new ItemProductVideoBinding((android.widget.FrameLayout) rootView, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
