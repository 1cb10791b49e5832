/*
 * Turns a screenshot field's picker tree into typed references. inflate builds it from
 * ux_form_attach_screenshot_layout and hands the root to bind, which looks up the image list, the
 * attach button, the hint icon and the hint text by id. Callers use those four public fields and
 * getRoot, a ConstraintLayout. bind either returns with all four found or throws, naming the first
 * absent one.
 */
package app.feedback.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kz.belmevo.android.app.R;

/** The gallery picker of a screenshot field: the images, the attach button and the count hint. */
public final class FboUxFormAttachScreenshotLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingActionButton attachButton;

  @NonNull
  public final ImageView infoImageView;

  @NonNull
  public final TextView infoTextView;

  private FboUxFormAttachScreenshotLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull FloatingActionButton attachButton, @NonNull ImageView infoImageView, @NonNull TextView infoTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.attachButton = attachButton;
    this.infoImageView = infoImageView;
    this.infoTextView = infoTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FboUxFormAttachScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FboUxFormAttachScreenshotLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Adding to it is done below, and only on
    // attachToParent, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.ux_form_attach_screenshot_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FboUxFormAttachScreenshotLayoutBinding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the block is left by break while id still holds the id just tried, so the
    // message below names that view.
    missingId: {
      // The fields carry short names while the ids keep the uxFormAttachScreenshot prefix, so a
      // renamed id must be changed in these lookups, not in the field names.
      id = R.id.uxFormAttachScreenshotRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) break missingId;
      id = R.id.uxFormAttachScreenshotAttachButton;
      FloatingActionButton attachButton = ViewBindings.findChildViewById(rootView, id);
      if (attachButton == null) break missingId;
      id = R.id.uxFormAttachScreenshotInfoImageView;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) break missingId;
      id = R.id.uxFormAttachScreenshotInfoTextView;
      TextView infoTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoTextView == null) break missingId;
      // Casting the root to ConstraintLayout throws if the layout's root is another type.
      return new FboUxFormAttachScreenshotLayoutBinding((ConstraintLayout) rootView, recyclerView, attachButton, infoImageView, infoTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
