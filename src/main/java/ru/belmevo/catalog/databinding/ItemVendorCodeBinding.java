/*
 * Binds the vendor-code item layout. inflate builds the tree without attaching it and calls bind,
 * which requires one TextView below the LinearLayout root and throws with that view's resource
 * name if it is missing.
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
 * Views of item_vendor_code.xml: one vendor code.
 */
public final class ItemVendorCodeBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView secondTextView;

  private ItemVendorCodeBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView secondTextView) {
    this.rootView = rootView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVendorCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params here; when attachToParent is true it must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_vendor_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVendorCodeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.secondTextView;
      // The search covers the views below the root; a null result sends control past the return to
      // the throw.
      android.widget.TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemVendorCodeBinding((android.widget.LinearLayout) rootView, secondTextView);
    }
    // id still holds R.id.secondTextView when the block was left, so that name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
