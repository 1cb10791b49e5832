/*
 * Gives typed access to the four child views of the QR layout plus its ConstraintLayout root. Both
 * inflate overloads inflate the layout unattached, optionally add it to the parent, and then go
 * through bind. bind returns a binding only when every child lookup succeeds, and otherwise throws
 * a NullPointerException naming the first missing id.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelQRButtonTextView;

  @NonNull
  public final TextView payQRButtonTextView;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final TextView textViewQRTitle;

  /**
   * Only bind calls this, after all four lookups returned non-null. The three TextView parameters
   * share a type, so their order must match the call in bind.
   */
  private FragmentQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelQRButtonTextView, @NonNull TextView payQRButtonTextView,
      @NonNull ImageView qrCodeImageView, @NonNull TextView textViewQRTitle) {
    this.rootView = rootView;
    this.cancelQRButtonTextView = cancelQRButtonTextView;
    this.payQRButtonTextView = payQRButtonTextView;
    this.qrCodeImageView = qrCodeImageView;
    this.textViewQRTitle = textViewQRTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind casts; attaching
    // is done by addView. A true attachToParent with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checks run in this order, so with both cancelQRButtonTextView and textViewQRTitle absent,
      // the message names cancelQRButtonTextView.
      id = R.id.cancelQRButtonTextView;
      TextView cancelQRButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (cancelQRButtonTextView == null) {
        break missingId;
      }

      id = R.id.payQRButtonTextView;
      TextView payQRButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (payQRButtonTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.textViewQRTitle;
      TextView textViewQRTitle = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewQRTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; that check
      // happens only after all four children were found.
      return new FragmentQrBinding((ConstraintLayout) rootView, cancelQRButtonTextView,
          payQRButtonTextView, qrCodeImageView, textViewQRTitle);
    }
    // Turns the failing id into its resource name; an id with no resource throws
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
