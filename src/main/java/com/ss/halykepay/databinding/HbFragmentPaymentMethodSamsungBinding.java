/*
 * Binds a small layout with a header, a cancel text and an image pay button, exposing each as a
 * non-null field. Both inflate overloads route to bind, which finds the three children in a fixed
 * order and throws on the first one missing. The private constructor only stores the references
 * bind passes it.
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

public final class HbFragmentPaymentMethodSamsungBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelButtonTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView payButtonImageView;

  private HbFragmentPaymentMethodSamsungBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButtonTextView, @NonNull TextView headerTextView,
      @NonNull ImageView payButtonImageView) {
    this.rootView = rootView;
    this.cancelButtonTextView = cancelButtonTextView;
    this.headerTextView = headerTextView;
    this.payButtonImageView = payButtonImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbFragmentPaymentMethodSamsungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbFragmentPaymentMethodSamsungBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root manually, so a true attachToParent with a null parent
    // fails in addView.
    View root = inflater.inflate(R.layout.hb_fragment_payment_method_samsung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbFragmentPaymentMethodSamsungBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the child just looked up, and control goes to the exception
    // below; only full success reaches the return.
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

      id = R.ViewIds.payButtonImageView;
      ImageView payButtonImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (payButtonImageView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new HbFragmentPaymentMethodSamsungBinding((ConstraintLayout) rootView,
          cancelButtonTextView, headerTextView, payButtonImageView);
    }
    // Example: if headerTextView is absent, id is R.ViewIds.headerTextView here, and the message
    // carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
