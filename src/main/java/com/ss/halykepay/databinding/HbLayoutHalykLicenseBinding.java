/*
 * Binds the Halyk license layout to its single text view, under a root that must be a
 * LinearLayout. inflate builds R.layout.hb_layout_halyk_license, attaches it by hand when asked,
 * and calls bind, which fails with a NullPointerException naming halykLicenseTextView if that view
 * is absent.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

public final class HbLayoutHalykLicenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView halykLicenseTextView;

  private HbLayoutHalykLicenseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView halykLicenseTextView) {
    this.rootView = rootView;
    this.halykLicenseTextView = halykLicenseTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbLayoutHalykLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbLayoutHalykLicenseBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind gets the LinearLayout itself and not the parent;
    // attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.hb_layout_halyk_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbLayoutHalykLicenseBinding bind(@NonNull View rootView) {
    int id;
    // The only lookup breaks to the throw when it finds nothing; otherwise the block returns
    // directly.
    missingId: {
      id = R.id.halykLicenseTextView;
      TextView halykLicenseTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (halykLicenseTextView == null) {
        break missingId;
      }

      return new HbLayoutHalykLicenseBinding((LinearLayout) rootView, halykLicenseTextView);
    }
    // id can only be halykLicenseTextView here, since that is the single lookup in the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
