/*
 * Gives typed access to the view_card_drop_down_active layout: a logo image, a view under the
 * textViewBalance ID, and subtitle and title texts under a ConstraintLayout root. Both inflate
 * overloads funnel into bind, which looks the four children up in a fixed order, reports the first
 * missing one by resource name and otherwise passes all of them with the root to the private
 * constructor. Every field is final, so a binding stays tied to one inflated tree.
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

public final class ViewCardDropDownActiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  /**
   * Declared as an ImageView, so callers get ImageView methods for the view under this ID, not
   * TextView ones.
   */
  @NonNull
  public final ImageView textViewBalance;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  private ViewCardDropDownActiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLogo, @NonNull ImageView textViewBalance,
      @NonNull TextView textViewSubTitle, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewLogo = imageViewLogo;
    this.textViewBalance = textViewBalance;
    this.textViewSubTitle = textViewSubTitle;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardDropDownActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout_ attributes on the root have no container to resolve against
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardDropDownActiveBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is left to the branch below so that bind receives this
    // layout's root, and that branch needs a non-null parent.
    View root = inflater.inflate(R.layout.view_card_drop_down_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardDropDownActiveBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its ID.
    int id;
    // A null lookup result breaks out with id holding the ID being searched, so when both subtitle
    // and title are missing only the subtitle is reported.
    missingId: {
      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewLookup.findChildViewById(id, rootView);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textViewBalance;
      // Looked up with the ImageView type, matching the field it is stored in.
      ImageView textViewBalance = ViewLookup.findChildViewById(id, rootView);
      if (textViewBalance == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      TextView textViewSubTitle = ViewLookup.findChildViewById(id, rootView);
      if (textViewSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewLookup.findChildViewById(id, rootView);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here instead
      // of the missing-view error.
      return new ViewCardDropDownActiveBinding((ConstraintLayout) rootView, imageViewLogo,
          textViewBalance, textViewSubTitle, textViewTitle);
    }
    // Example: with the logo missing, id is still R.id.imageViewLogo and the message ends with
    // id/imageViewLogo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
