/*
 * Gives typed access to the layout_show_qr_code_dialog layout: a close-button text, a QR-code
 * image and a title text under a LinearLayout root. Both inflate overloads feed the inflated root
 * into bind, which looks the three children up in order, stops at the first one it cannot find and
 * otherwise hands them with the root to the private constructor. Callers reach the root through
 * getRoot.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

public final class LayoutShowQrCodeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closeButtonTextView;

  @NonNull
  public final ImageView imageQrCode;

  @NonNull
  public final TextView textDialogTitle;

  private LayoutShowQrCodeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closeButtonTextView, @NonNull ImageView imageQrCode,
      @NonNull TextView textDialogTitle) {
    this.rootView = rootView;
    this.closeButtonTextView = closeButtonTextView;
    this.imageQrCode = imageQrCode;
    this.textDialogTitle = textDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShowQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are not applied against a container, and the
    // returned view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShowQrCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflate call and done by addView below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.layout_show_qr_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShowQrCodeDialogBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its ID.
    int id;
    // Each lookup sets id before searching, so a break leaves id on the view that failed; the IDs
    // use snake_case names such as image_qr_code while the fields use camelCase.
    missingId: {
      id = R.id.closeButtonTextView;
      TextView closeButtonTextView = ViewLookup.findChildViewById(id, rootView);
      if (closeButtonTextView == null) {
        break missingId;
      }

      id = R.id.image_qr_code;
      ImageView imageQrCode = ViewLookup.findChildViewById(id, rootView);
      if (imageQrCode == null) {
        break missingId;
      }

      id = R.id.text_dialog_title;
      TextView textDialogTitle = ViewLookup.findChildViewById(id, rootView);
      if (textDialogTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new LayoutShowQrCodeDialogBinding((LinearLayout) rootView, closeButtonTextView,
          imageQrCode, textDialogTitle);
    }
    // Example: if the close button is present but the QR image is missing, id holds
    // R.id.image_qr_code and the message ends with its resource name, id/image_qr_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
