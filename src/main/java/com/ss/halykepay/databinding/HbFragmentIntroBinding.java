/*
 * Inflates or wraps the hb_fragment_intro layout and exposes three child views through final
 * fields. bind finds each view by ID and throws with the resource name of the first one that is
 * absent; the ConstraintLayout root is what getRoot returns.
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

public final class HbFragmentIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView introTextView;

  @NonNull
  public final ImageView logoImageView;

  private HbFragmentIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView1,
      @NonNull TextView introTextView, @NonNull ImageView logoImageView) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.introTextView = introTextView;
    this.logoImageView = logoImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbFragmentIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbFragmentIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself; when attachToParent is true, the
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.hb_fragment_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbFragmentIntroBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run imageView1, then introTextView, then logoImageView; a break leaves id on the
    // first missing one, and the exception below names it.
    missingId: {
      id = ViewIds.imageView1;
      ImageView imageView1 = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageView1 == null) {
        break missingId;
      }

      id = ViewIds.introTextView;
      TextView introTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (introTextView == null) {
        break missingId;
      }

      id = ViewIds.logoImageView;
      ImageView logoImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (logoImageView == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout fails with
      // ClassCastException, and only after every child has been found.
      return new HbFragmentIntroBinding((ConstraintLayout) rootView, imageView1, introTextView,
          logoImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
