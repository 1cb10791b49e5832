/*
 * Binds the views of a ConstraintLayout-rooted layout to nine public final fields: seven
 * TextViews, one Switch and one ImageView. inflate creates the layout and delegates to bind, which
 * looks up each child by id in a fixed order. bind stops at the first one missing and reports that
 * view's resource name in a NullPointerException. Once an instance exists, every field is non-null
 * and never reassigned, so callers can use the fields without checks.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

public final class HbEpayFragmentBonusLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountFromBonusesTextView;

  @NonNull
  public final TextView amountFromCardTextView;

  @NonNull
  public final TextView bonusBubbleLabelTextView;

  @NonNull
  public final TextView bonusLabelTextView;

  /**
   * Typed as android.widget.Switch, so bind casts the found view to that class; a view with this
   * id of another type throws ClassCastException in bind.
   */
  @NonNull
  public final Switch bonusSwitch;

  @NonNull
  public final TextView bonusValueTextView;

  @NonNull
  public final TextView cardBubbleLabelTextView;

  @NonNull
  public final ImageView plusImageView;

  @NonNull
  public final TextView totalLabelTextView;

  /**
   * Private so that only bind creates instances, which means every argument has already passed its
   * null check before it is stored.
   */
  private HbEpayFragmentBonusLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountFromBonusesTextView, @NonNull TextView amountFromCardTextView,
      @NonNull TextView bonusBubbleLabelTextView, @NonNull TextView bonusLabelTextView,
      @NonNull Switch bonusSwitch, @NonNull TextView bonusValueTextView,
      @NonNull TextView cardBubbleLabelTextView, @NonNull ImageView plusImageView,
      @NonNull TextView totalLabelTextView) {
    this.rootView = rootView;
    this.amountFromBonusesTextView = amountFromBonusesTextView;
    this.amountFromCardTextView = amountFromCardTextView;
    this.bonusBubbleLabelTextView = bonusBubbleLabelTextView;
    this.bonusLabelTextView = bonusLabelTextView;
    this.bonusSwitch = bonusSwitch;
    this.bonusValueTextView = bonusValueTextView;
    this.cardBubbleLabelTextView = cardBubbleLabelTextView;
    this.plusImageView = plusImageView;
    this.totalLabelTextView = totalLabelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbEpayFragmentBonusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root are not turned into layout params
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbEpayFragmentBonusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false and applied by hand afterwards; the
    // parent still supplies layout params, and true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.hb_epay_fragment_bonus_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbEpayFragmentBonusLayoutBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, so the first missing view in that order is the one reported;
      // for example, if both amount views are found but bonusBubbleLabelTextView is not, id holds
      // R.ViewIds.bonusBubbleLabelTextView when the block is left.
      id = R.ViewIds.amountFromBonusesTextView;
      TextView amountFromBonusesTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (amountFromBonusesTextView == null) {
        break missingId;
      }

      id = R.ViewIds.amountFromCardTextView;
      TextView amountFromCardTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (amountFromCardTextView == null) {
        break missingId;
      }

      id = R.ViewIds.bonusBubbleLabelTextView;
      TextView bonusBubbleLabelTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (bonusBubbleLabelTextView == null) {
        break missingId;
      }

      id = R.ViewIds.bonusLabelTextView;
      TextView bonusLabelTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (bonusLabelTextView == null) {
        break missingId;
      }

      id = R.ViewIds.bonusSwitch;
      Switch bonusSwitch = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (bonusSwitch == null) {
        break missingId;
      }

      id = R.ViewIds.bonusValueTextView;
      TextView bonusValueTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (bonusValueTextView == null) {
        break missingId;
      }

      id = R.ViewIds.cardBubbleLabelTextView;
      TextView cardBubbleLabelTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (cardBubbleLabelTextView == null) {
        break missingId;
      }

      id = R.ViewIds.plusImageView;
      ImageView plusImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (plusImageView == null) {
        break missingId;
      }

      id = R.ViewIds.totalLabelTextView;
      TextView totalLabelTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (totalLabelTextView == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast comes last, so a root
      // that is not a ConstraintLayout throws ClassCastException rather than the missing-view
      // error.
      return new HbEpayFragmentBonusLayoutBinding((ConstraintLayout) rootView,
          amountFromBonusesTextView, amountFromCardTextView, bonusBubbleLabelTextView,
          bonusLabelTextView, bonusSwitch, bonusValueTextView, cardBubbleLabelTextView,
          plusImageView, totalLabelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
