/*
 * Binds one attached-screenshot list item: a FrameLayout root, a MaterialCardView card, the
 * preview ImageView, a FrameLayout close button and the ImageView icon inside it. inflate builds
 * the views from the layout resource and passes the root to bind. bind resolves the four children
 * in the order card, image, close button, icon, and returns a binding only when all four exist,
 * otherwise throwing with the first missing view's name.
 */
package app.feedback.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/** One attached screenshot in a screenshot field: its preview and its remove button. */
public final class RxFboUxFormScreenshotListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout closeButton;

  @NonNull
  public final ImageView closeButtonIcon;

  private RxFboUxFormScreenshotListItemLayoutBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView card, @NonNull ImageView imageView, @NonNull FrameLayout closeButton, @NonNull ImageView closeButtonIcon) {
    this.rootView = rootView;
    this.card = card;
    this.imageView = imageView;
    this.closeButton = closeButton;
    this.closeButtonIcon = closeButtonIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RxFboUxFormScreenshotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RxFboUxFormScreenshotListItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent only lends layout params; it is
    // then added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ux_form_screenshot_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RxFboUxFormScreenshotListItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If only the icon is missing, the first three lookups pass, id is left as
    // uxFormScreenshotListItemCloseButtonIcon, and the exception names that view.
    missingId: {
      id = R.id.uxFormScreenshotListItemCard;
      MaterialCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) break missingId;
      id = R.id.uxFormScreenshotListItemImageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) break missingId;
      id = R.id.uxFormScreenshotListItemCloseButton;
      // The close button and its icon are two separate views, each required; the button is held as
      // a FrameLayout, not as the image.
      FrameLayout closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) break missingId;
      id = R.id.uxFormScreenshotListItemCloseButtonIcon;
      ImageView closeButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeButtonIcon == null) break missingId;
      // The root is cast to FrameLayout, so a layout with another root type throws
      // ClassCastException here instead of reaching the missing-view message.
      return new RxFboUxFormScreenshotListItemLayoutBinding((FrameLayout) rootView, card, imageView, closeButton, closeButtonIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
