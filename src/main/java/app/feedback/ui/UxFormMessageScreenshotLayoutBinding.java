/*
 * Binds the screenshot message dialog: a FrameLayout root around a MaterialCardView, with
 * AppCompatTextViews for the title, the message and the positive, negative and OK buttons. inflate
 * creates the view tree from the layout resource and bind resolves the six children in field
 * order. A binding exists only if all six are found, so code using it may read any field without a
 * null check.
 */
package app.feedback.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import kz.belmevo.android.app.R;

/** The screenshot message dialog: its card, title, message and buttons (two, or one OK). */
public final class UxFormMessageScreenshotLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialCardView uxFormMessageScreenshotLayout;

  @NonNull
  public final AppCompatTextView uxFormMessageScreenshotLayoutTitleTextView;

  @NonNull
  public final AppCompatTextView uxFormMessageScreenshotLayoutMessageTextView;

  @NonNull
  public final AppCompatTextView uxFormMessageScreenshotLayoutPositiveButton;

  @NonNull
  public final AppCompatTextView uxFormMessageScreenshotLayoutNegativeButton;

  /**
   * bind requires the OK view as well as the positive and negative ones, so the layout must hold
   * all three whichever of them are shown.
   */
  @NonNull
  public final AppCompatTextView uxFormMessageScreenshotLayoutOKButton;

  private UxFormMessageScreenshotLayoutBinding(@NonNull FrameLayout rootView, @NonNull MaterialCardView uxFormMessageScreenshotLayout, @NonNull AppCompatTextView uxFormMessageScreenshotLayoutTitleTextView, @NonNull AppCompatTextView uxFormMessageScreenshotLayoutMessageTextView, @NonNull AppCompatTextView uxFormMessageScreenshotLayoutPositiveButton, @NonNull AppCompatTextView uxFormMessageScreenshotLayoutNegativeButton, @NonNull AppCompatTextView uxFormMessageScreenshotLayoutOKButton) {
    this.rootView = rootView;
    this.uxFormMessageScreenshotLayout = uxFormMessageScreenshotLayout;
    this.uxFormMessageScreenshotLayoutTitleTextView = uxFormMessageScreenshotLayoutTitleTextView;
    this.uxFormMessageScreenshotLayoutMessageTextView = uxFormMessageScreenshotLayoutMessageTextView;
    this.uxFormMessageScreenshotLayoutPositiveButton = uxFormMessageScreenshotLayoutPositiveButton;
    this.uxFormMessageScreenshotLayoutNegativeButton = uxFormMessageScreenshotLayoutNegativeButton;
    this.uxFormMessageScreenshotLayoutOKButton = uxFormMessageScreenshotLayoutOKButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UxFormMessageScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UxFormMessageScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false so the parent only provides layout params; it
    // is then added by hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ux_form_message_screenshot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UxFormMessageScreenshotLayoutBinding bind(@NonNull View rootView) {
    // If the card is found but the title is not, id still holds
    // uxFormMessageScreenshotLayoutTitleTextView when the block is left, so the exception reports
    // that name and the remaining four lookups never run.
    int id;
    missingId: {
      id = R.id.uxFormMessageScreenshotLayout;
      // findChildViewById searches below the root, not the root itself, so an id set on the root
      // FrameLayout would count as missing.
      MaterialCardView uxFormMessageScreenshotLayout = ViewBindings.findChildViewById(rootView, id);
      if (uxFormMessageScreenshotLayout == null) break missingId;
      id = R.id.uxFormMessageScreenshotLayoutTitleTextView;
      AppCompatTextView uxFormMessageScreenshotLayoutTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormMessageScreenshotLayoutTitleTextView == null) break missingId;
      id = R.id.uxFormMessageScreenshotLayoutMessageTextView;
      AppCompatTextView uxFormMessageScreenshotLayoutMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (uxFormMessageScreenshotLayoutMessageTextView == null) break missingId;
      id = R.id.uxFormMessageScreenshotLayoutPositiveButton;
      AppCompatTextView uxFormMessageScreenshotLayoutPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (uxFormMessageScreenshotLayoutPositiveButton == null) break missingId;
      id = R.id.uxFormMessageScreenshotLayoutNegativeButton;
      AppCompatTextView uxFormMessageScreenshotLayoutNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (uxFormMessageScreenshotLayoutNegativeButton == null) break missingId;
      id = R.id.uxFormMessageScreenshotLayoutOKButton;
      AppCompatTextView uxFormMessageScreenshotLayoutOKButton = ViewBindings.findChildViewById(rootView, id);
      if (uxFormMessageScreenshotLayoutOKButton == null) break missingId;
      // The root is cast to FrameLayout; a layout whose root is another type throws
      // ClassCastException here instead of the missing-view exception.
      return new UxFormMessageScreenshotLayoutBinding((FrameLayout) rootView, uxFormMessageScreenshotLayout, uxFormMessageScreenshotLayoutTitleTextView, uxFormMessageScreenshotLayoutMessageTextView, uxFormMessageScreenshotLayoutPositiveButton, uxFormMessageScreenshotLayoutNegativeButton, uxFormMessageScreenshotLayoutOKButton);
    }
    // getResourceName returns the package:type/entry form, so the message ends in id/ followed by
    // the missing view's name, for example id/uxFormMessageScreenshotLayoutOKButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
