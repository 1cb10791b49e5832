/*
 * Gives typed access to the item_payments layout, whose ConstraintLayout root must hold one
 * ImageView with the defaultPaymentImageView ID. Both inflate overloads pass the inflated root to
 * bind, which finds that image, throws if it is missing and otherwise builds the binding through
 * the private constructor.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

public final class ItemPaymentsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView defaultPaymentImageView;

  private ItemPaymentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView defaultPaymentImageView) {
    this.rootView = rootView;
    this.defaultPaymentImageView = defaultPaymentImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent serves only for layout parameters; addView below
    // attaches only when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentsBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its ID.
    int id;
    // With a single required view, breaking out of this block can only mean the image lookup
    // returned null, so id always names it in the error.
    missingId: {
      id = R.id.defaultPaymentImageView;
      ImageView defaultPaymentImageView = ViewLookup.findChildViewById(id, rootView);
      if (defaultPaymentImageView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemPaymentsBinding((ConstraintLayout) rootView, defaultPaymentImageView);
    }
    // The numeric ID is turned into its resource name so the exception message names the view, for
    // example ending in id/defaultPaymentImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
