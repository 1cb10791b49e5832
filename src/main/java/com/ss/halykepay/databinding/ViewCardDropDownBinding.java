/*
 * Gives typed access to the view_card_drop_down layout, a ConstraintLayout root wrapping a
 * LinearLayout with the cardDropDownRoot ID. Both inflate overloads pass the inflated root to
 * bind, which finds that inner layout, throws naming the ID when it is absent and otherwise builds
 * the binding, so callers get both the outer root and the inner container.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

public final class ViewCardDropDownBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout cardDropDownRoot;

  private ViewCardDropDownBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout cardDropDownRoot) {
    this.rootView = rootView;
    this.cardDropDownRoot = cardDropDownRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns the root detached, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardDropDownBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so bind always gets this
    // layout's own root; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_card_drop_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardDropDownBinding bind(@NonNull View rootView) {
    // Look up each child view; the first one missing is reported by its ID.
    int id;
    // The only required child is the inner LinearLayout, so any break here reports
    // R.id.cardDropDownRoot.
    missingId: {
      id = R.id.cardDropDownRoot;
      LinearLayout cardDropDownRoot = ViewLookup.findChildViewById(id, rootView);
      if (cardDropDownRoot == null) {
        break missingId;
      }

      // The outer root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ViewCardDropDownBinding((ConstraintLayout) rootView, cardDropDownRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
