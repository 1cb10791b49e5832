/*
 * Inflates or wraps the hb_fragment_loading layout and exposes its text, logo and progress bar
 * views, plus the root. bind resolves the three children by ID and throws, naming the first one
 * that is absent; otherwise it builds the binding. The root must be a ConstraintLayout.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ss.halykepay.R;
import com.ss.halykepay.R.ViewIds;

import viewlookup.ViewLookup;

public final class HbFragmentLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView loadingTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootViewLoading;

  private HbFragmentLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingTextView, @NonNull ImageView logoImageView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout rootViewLoading) {
    this.rootView = rootView;
    this.loadingTextView = loadingTextView;
    this.logoImageView = logoImageView;
    this.progressBar = progressBar;
    this.rootViewLoading = rootViewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbFragmentLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root; attachToParent true then adds
    // that root through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.hb_fragment_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbFragmentLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves id holding the view that was not found, and the exception after this block
    // reports it.
    missingId: {
      id = ViewIds.loadingTextView;
      TextView loadingTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (loadingTextView == null) {
        break missingId;
      }

      id = ViewIds.logoImageView;
      ImageView logoImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (logoImageView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after the three children are found, so a
      // root of another type throws ClassCastException instead of the missing-view error.
      ConstraintLayout rootViewLoading = (ConstraintLayout) rootView;

      return new HbFragmentLoadingBinding((ConstraintLayout) rootView, loadingTextView, logoImageView, progressBar, rootViewLoading);
    }
    // The numeric ID becomes a resource name, so the NullPointerException message identifies which
    // required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
