/*
 * Gives typed access to the view_card_drop_down_default layout: an arrow image and a default title
 * text under a ConstraintLayout root. Both inflate overloads send the inflated root to bind, which
 * looks the two children up in order, throws for the first one not found and otherwise passes both
 * with the root to the private constructor. getRoot returns that ConstraintLayout.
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

public final class ViewCardDropDownDefaultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView textViewDefaultTitle;

  private ViewCardDropDownDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewArrow, @NonNull TextView textViewDefaultTitle) {
    this.rootView = rootView;
    this.imageViewArrow = imageViewArrow;
    this.textViewDefaultTitle = textViewDefaultTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardDropDownDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not applied against a container and the
    // result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardDropDownDefaultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching happens below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_card_drop_down_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardDropDownDefaultBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its ID.
    int id;
    // The arrow is checked before the title, so if both are missing the error names
    // R.id.imageViewArrow.
    missingId: {
      id = R.id.imageViewArrow;
      ImageView imageViewArrow = ViewLookup.findChildViewById(id, rootView);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.textViewDefaultTitle;
      TextView textViewDefaultTitle = ViewLookup.findChildViewById(id, rootView);
      if (textViewDefaultTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root other than a ConstraintLayout throws
      // ClassCastException here.
      return new ViewCardDropDownDefaultBinding((ConstraintLayout) rootView, imageViewArrow,
          textViewDefaultTitle);
    }
    // Example: with the arrow present and the title missing, id holds R.id.textViewDefaultTitle
    // and the message ends with id/textViewDefaultTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
