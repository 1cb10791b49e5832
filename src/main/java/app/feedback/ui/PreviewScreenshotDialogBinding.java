/*
 * Ties the full-size screenshot preview layout to typed references: a FrameLayout root holding a
 * ViewPager2 and a close ImageView. inflate builds the view tree from the layout resource and
 * hands the root to bind. bind looks up each child by id and throws at once if one is absent, so a
 * binding that is returned has every field set.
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
import androidx.viewpager2.widget.ViewPager2;
import kz.belmevo.android.app.R;

/** The attached screenshots shown full size, one page each. */
public final class PreviewScreenshotDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageView closeButton;

  private PreviewScreenshotDialogBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 pager, @NonNull ImageView closeButton) {
    this.rootView = rootView;
    this.pager = pager;
    this.closeButton = closeButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewScreenshotDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewScreenshotDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent only supplies layout params; it
    // is then added by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ux_form_preview_screenshot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewScreenshotDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found; a missing pager makes the message name the pager, and the close button is then never
    // looked up.
    missingId: {
      id = R.id.uxFormPreviewScreenshotPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) break missingId;
      id = R.id.uxFormPreviewScreenshotCloseButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) break missingId;
      return new PreviewScreenshotDialogBinding((FrameLayout) rootView, pager, closeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
