/*
 * Binds the banner layout's views. inflate adds the layout's views straight into the given parent
 * and then binds that parent, so getRoot returns the caller's own ViewGroup rather than a new
 * view.
 */
package t80;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of sm_ui_view_clickable_banner.xml, a merge layout: the parent it is inflated into and its image.
 */
public final class ClickableBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageView;

  private ClickableBannerBinding(@NonNull View rootView, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickableBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The layout is attached to parent here, and the image is then looked up among the parent's
    // children.
    inflater.inflate(R.layout.sm_ui_view_clickable_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static ClickableBannerBinding bind(@NonNull View rootView) {
    int id = R.id.imageView;
    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
    // A layout without the image id fails at once with a NullPointerException naming the id's
    // resource name, rather than later at first use.
    if (imageView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ClickableBannerBinding(rootView, imageView);
  }
}
