/*
 * Gives typed access to the views of the item_drop_down_card layout: a logo image and balance,
 * subtitle and title texts under a ConstraintLayout root. Both inflate overloads end in bind, so
 * the child lookups and the missing-view error are the same whether the caller inflates the layout
 * or already holds its root view. The fields are final and set only by the private constructor,
 * which only bind calls, so a binding keeps pointing at the views of one inflated tree.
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

public final class ItemDropDownCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewSubTitle;

  @NonNull
  public final TextView textViewTitle;

  private ItemDropDownCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLogo, @NonNull TextView textViewBalance,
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
  public static ItemDropDownCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root element's layout_ attributes are not resolved against any
    // container and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDropDownCardBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only supplies layout parameters; attaching
    // happens in the next step, and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_drop_down_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDropDownCardBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its ID.
    int id;
    // The lookups run in a fixed order, and a null result breaks out of this block with id still
    // holding the ID being looked up, so only the first missing view is reported even when several
    // are absent.
    missingId: {
      id = R.id.imageViewLogo;
      ImageView imageViewLogo = ViewLookup.findChildViewById(id, rootView);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.textViewBalance;
      TextView textViewBalance = ViewLookup.findChildViewById(id, rootView);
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new ItemDropDownCardBinding((ConstraintLayout) rootView, imageViewLogo,
          textViewBalance, textViewSubTitle, textViewTitle);
    }
    // Example: if only the balance view is absent, id was last set to R.id.textViewBalance, so the
    // message ends with that ID's full resource name in the form package:id/textViewBalance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
