/*
 * Binds the three image views of the fragment_card_types_receiver layout. Its ids carry a Receiver
 * prefix and differ from those of fragment_card_types, so binding a fragment_card_types tree here
 * fails at the first lookup and names imageViewReceiverCardTypeMC. bind checks the ids in a fixed
 * order and throws on the first absent one.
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

public final class FragmentCardTypesReceiverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewReceiverCardTypeMC;

  @NonNull
  public final ImageView imageViewReceiverCardTypeUP;

  @NonNull
  public final ImageView imageViewReceiverCardTypeVisa;

  private FragmentCardTypesReceiverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewReceiverCardTypeMC,
      @NonNull ImageView imageViewReceiverCardTypeUP,
      @NonNull ImageView imageViewReceiverCardTypeVisa) {
    this.rootView = rootView;
    this.imageViewReceiverCardTypeMC = imageViewReceiverCardTypeMC;
    this.imageViewReceiverCardTypeUP = imageViewReceiverCardTypeUP;
    this.imageViewReceiverCardTypeVisa = imageViewReceiverCardTypeVisa;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardTypesReceiverBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached and without a parent's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardTypesReceiverBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout params; attachToParent true requires
    // a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card_types_receiver, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardTypesReceiverBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps past the return to the throw below, with id still holding the lookup that
    // failed.
    missingId: {
      id = R.id.imageViewReceiverCardTypeMC;
      ImageView imageViewReceiverCardTypeMC = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewReceiverCardTypeMC == null) {
        break missingId;
      }

      id = R.id.imageViewReceiverCardTypeUP;
      ImageView imageViewReceiverCardTypeUP = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewReceiverCardTypeUP == null) {
        break missingId;
      }

      id = R.id.imageViewReceiverCardTypeVisa;
      ImageView imageViewReceiverCardTypeVisa = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewReceiverCardTypeVisa == null) {
        break missingId;
      }

      // All three parameters are ImageViews, so swapping two arguments would compile and show the
      // wrong image in a field.
      return new FragmentCardTypesReceiverBinding((ConstraintLayout) rootView,
          imageViewReceiverCardTypeMC, imageViewReceiverCardTypeUP, imageViewReceiverCardTypeVisa);
    }
    // Reached only after a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
