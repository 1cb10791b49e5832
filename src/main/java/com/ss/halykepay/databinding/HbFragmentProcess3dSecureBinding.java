/*
 * Binds the 3-D Secure processing layout to two typed fields, a progress bar and a web view, under
 * a root that must be a ConstraintLayout. The inflate overloads inflate
 * R.layout.hb_fragment_process_3d_secure, attach it by hand when asked, and pass the root to bind.
 * bind looks up progressBar and then webView, and throws a NullPointerException naming the first
 * ID it cannot find.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

public final class HbFragmentProcess3dSecureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webView;

  private HbFragmentProcess3dSecureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbFragmentProcess3dSecureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbFragmentProcess3dSecureBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always receives the
    // ConstraintLayout root; a null parent with attachToParent set fails in addView.
    View root = inflater.inflate(R.layout.hb_fragment_process_3d_secure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbFragmentProcess3dSecureBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw with id still set to the failed lookup; success returns from
    // inside the block.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = (WebView) ViewLookup.findChildViewById(id, rootView);
      if (webView == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new HbFragmentProcess3dSecureBinding((ConstraintLayout) rootView, progressBar, webView);
    }
    // If progressBar is missing, webView is never looked up, so only the first missing ID is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
