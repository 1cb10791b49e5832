/*
 * Gives typed access to the loading layout, made up of a text view, a logo image and a progress
 * bar inside a ConstraintLayout root. Inflation goes through bind, which finds the three children
 * in a fixed order and builds the binding only if all of them exist, otherwise throwing a
 * NullPointerException that names the first missing id. The root is stored twice: once for getRoot
 * and once as rootQRLoading.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentQrLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same instance as rootView, because bind casts the root instead of searching for a child with
   * this name.
   */
  @NonNull
  public final ConstraintLayout rootQRLoading;

  private FragmentQrLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingTextView, @NonNull ImageView logoImageView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootQRLoading) {
    this.rootView = rootView;
    this.loadingTextView = loadingTextView;
    this.logoImageView = logoImageView;
    this.progressBar = progressBar;
    this.rootQRLoading = rootQRLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQrLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQrLoadingBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the layout's own root for bind to use; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_qr_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQrLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // If several children are absent, the first in this order (loadingTextView, logoImageView,
      // progressBar) is the one reported.
      id = R.id.loadingTextView;
      TextView loadingTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (loadingTextView == null) {
        break missingId;
      }

      id = R.id.logoImageView;
      ImageView logoImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after the three
      // children were found.
      ConstraintLayout rootQRLoading = (ConstraintLayout) rootView;

      return new FragmentQrLoadingBinding((ConstraintLayout) rootView, loadingTextView, logoImageView,
          progressBar, rootQRLoading);
    }
    // Converts the id that failed into its resource name for the message; an unknown id throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
