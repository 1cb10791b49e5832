/*
 * Binds a layout that holds a cancel text view and a PayButton from the Google Play services
 * wallet library. inflate builds the tree and passes it to bind, which checks
 * cancelQRButtonTextView and then googlePayButton and throws on the first one absent.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.ViewLookup;

import com.google.android.gms.wallet.button.PayButton;
import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentGooglePayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelQRButtonTextView;

  @NonNull
  public final PayButton googlePayButton;

  private FragmentGooglePayBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelQRButtonTextView, @NonNull PayButton googlePayButton) {
    this.rootView = rootView;
    this.cancelQRButtonTextView = cancelQRButtonTextView;
    this.googlePayButton = googlePayButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGooglePayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGooglePayBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent true with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_google_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGooglePayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cancelQRButtonTextView;
      TextView cancelQRButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (cancelQRButtonTextView == null) {
        break missingId;
      }

      id = R.id.googlePayButton;
      // A view of another type with this id throws ClassCastException at this cast, before the
      // null check is reached.
      PayButton googlePayButton = (PayButton) ViewLookup.findChildViewById(id, rootView);
      if (googlePayButton == null) {
        break missingId;
      }

      return new FragmentGooglePayBinding((ConstraintLayout) rootView, cancelQRButtonTextView,
          googlePayButton);
    }
    // Reached only after a break, so id names whichever of the two views was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
