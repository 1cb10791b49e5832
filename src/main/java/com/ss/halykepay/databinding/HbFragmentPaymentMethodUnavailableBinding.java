/*
 * Binds the smallest payment layout, with just a header and a cancel text, and exposes them as
 * non-null fields. Both inflate overloads pass the inflated root to bind, which looks up the two
 * children in order and throws on the first missing one. The private constructor only keeps the
 * references.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

public final class HbFragmentPaymentMethodUnavailableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButtonTextView;

  @NonNull
  public final TextView headerTextView;

  private HbFragmentPaymentMethodUnavailableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButtonTextView, @NonNull TextView headerTextView) {
    this.rootView = rootView;
    this.cancelButtonTextView = cancelButtonTextView;
    this.headerTextView = headerTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbFragmentPaymentMethodUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbFragmentPaymentMethodUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent manually after inflation, so a null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.hb_fragment_payment_method_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbFragmentPaymentMethodUnavailableBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block keeps the failing ID in id and skips the return, leading to the
    // exception below.
    missingId: {
      id = R.ViewIds.cancelButtonTextView;
      TextView cancelButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (cancelButtonTextView == null) {
        break missingId;
      }

      id = R.ViewIds.headerTextView;
      TextView headerTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (headerTextView == null) {
        break missingId;
      }

      return new HbFragmentPaymentMethodUnavailableBinding((ConstraintLayout) rootView,
          cancelButtonTextView, headerTextView);
    }
    // Example: if cancelButtonTextView is missing, the lookup stops there, headerTextView is never
    // checked, and the message names cancelButtonTextView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
