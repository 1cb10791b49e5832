/*
 * Binds the three image views of the fragment_card_types layout, either after inflating that
 * layout or on an existing tree, such as the two sub-views that FragmentCardIdBinding passes to
 * bind. bind checks the ids in a fixed order and throws on the first absent one, so each error
 * names exactly one view.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCardTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewCardTypeMC;

  @NonNull
  public final ImageView imageViewCardTypeUP;

  @NonNull
  public final ImageView imageViewCardTypeVisa;

  private FragmentCardTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewCardTypeMC, @NonNull ImageView imageViewCardTypeUP,
      @NonNull ImageView imageViewCardTypeVisa) {
    this.rootView = rootView;
    this.imageViewCardTypeMC = imageViewCardTypeMC;
    this.imageViewCardTypeUP = imageViewCardTypeUP;
    this.imageViewCardTypeVisa = imageViewCardTypeVisa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTypesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; with attachToParent true and a null parent, addView
    // below throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTypesBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first missing view; with
    // imageViewCardTypeMC present and imageViewCardTypeUP absent, the message names
    // imageViewCardTypeUP and imageViewCardTypeVisa is never looked up.
    missingId: {
      id = R.id.imageViewCardTypeMC;
      ImageView imageViewCardTypeMC = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewCardTypeMC == null) {
        break missingId;
      }

      id = R.id.imageViewCardTypeUP;
      ImageView imageViewCardTypeUP = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewCardTypeUP == null) {
        break missingId;
      }

      id = R.id.imageViewCardTypeVisa;
      ImageView imageViewCardTypeVisa = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewCardTypeVisa == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException once all three images are found.
      return new FragmentCardTypesBinding((ConstraintLayout) rootView, imageViewCardTypeMC,
          imageViewCardTypeUP, imageViewCardTypeVisa);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
