/*
 * Wraps the helper layout's root FrameLayout and its viewHelperBackground view. inflate creates
 * the tree and passes the root to bind, which finds the view by id or throws a
 * NullPointerException carrying the id's resource name.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/**
 * Views of content_barcode_scanner_helper.xml: the root and its views by id.
 */
public final class ContentBarcodeScannerHelperBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;

  @NonNull
  public final android.view.View viewHelperBackground;

  private ContentBarcodeScannerHelperBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.view.View viewHelperBackground) {
    this.rootView = rootView;
    this.viewHelperBackground = viewHelperBackground;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBarcodeScannerHelperBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBarcodeScannerHelperBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly, and the root is added by hand afterwards, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.content_barcode_scanner_helper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBarcodeScannerHelperBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block, leaving id set to the view that was not found.
    missingId: {
      id = R.id.viewHelperBackground;
      View viewHelperBackground_ = ViewBindings.findChildViewById(rootView, id);
      if (viewHelperBackground_ == null) {
        break missingId;
      }
      android.view.View viewHelperBackground = (android.view.View) viewHelperBackground_;

      return new ContentBarcodeScannerHelperBinding((android.widget.FrameLayout) rootView, viewHelperBackground);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
