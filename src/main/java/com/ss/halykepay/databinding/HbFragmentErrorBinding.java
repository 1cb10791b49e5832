/*
 * Inflates or wraps the hb_fragment_error layout, whose root must be a ConstraintLayout, and keeps
 * typed references to six child views. inflate passes the new tree to bind. bind resolves each
 * child by ID in order, then either builds the binding through the private constructor or throws,
 * naming the first view that is missing.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ss.halykepay.R;
import com.ss.halykepay.R.ViewIds;

import viewlookup.ViewLookup;

public final class HbFragmentErrorBinding implements ViewBinding {
  /**
   * Root passed to bind; it is returned by getRoot and is not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backButtonTextView;

  @NonNull
  public final TextView closeButtonTextView;

  @NonNull
  public final TextView detailsTextView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView invoiceIdTextView;

  /**
   * Private: bind is the only caller and passes views it has already checked for null.
   */
  private HbFragmentErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backButtonTextView, @NonNull TextView closeButtonTextView,
      @NonNull TextView detailsTextView, @NonNull TextView headerTextView,
      @NonNull ImageView imageView1, @NonNull TextView invoiceIdTextView) {
    this.rootView = rootView;
    this.backButtonTextView = backButtonTextView;
    this.closeButtonTextView = closeButtonTextView;
    this.detailsTextView = detailsTextView;
    this.headerTextView = headerTextView;
    this.imageView1 = imageView1;
    this.invoiceIdTextView = invoiceIdTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbFragmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbFragmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams; attachment is left to addView, so the inflater
    // returns the layout root rather than the parent. attachToParent true needs a non-null parent,
    // since addView is called on it directly.
    View root = inflater.inflate(R.layout.hb_fragment_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbFragmentErrorBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id naming that view; the order below
    // decides which ID the message reports when several views are absent.
    missingId: {
      id = ViewIds.backButtonTextView;
      TextView backButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (backButtonTextView == null) {
        break missingId;
      }

      id = ViewIds.closeButtonTextView;
      TextView closeButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (closeButtonTextView == null) {
        break missingId;
      }

      id = ViewIds.detailsTextView;
      TextView detailsTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (detailsTextView == null) {
        break missingId;
      }

      id = ViewIds.headerTextView;
      TextView headerTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (headerTextView == null) {
        break missingId;
      }

      id = ViewIds.imageView1;
      ImageView imageView1 = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageView1 == null) {
        break missingId;
      }

      id = ViewIds.invoiceIdTextView;
      TextView invoiceIdTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (invoiceIdTextView == null) {
        break missingId;
      }

      // The root is cast only here, after all six lookups, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      return new HbFragmentErrorBinding((ConstraintLayout) rootView, backButtonTextView,
          closeButtonTextView, detailsTextView, headerTextView, imageView1, invoiceIdTextView);
    }
    // Turns the stored ID into its resource name, so the exception message shows a readable
    // identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
