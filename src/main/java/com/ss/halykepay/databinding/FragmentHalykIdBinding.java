/*
 * Holds typed references to the thirteen child views of the fragment_halyk_id layout and to its
 * root, so callers can reach them without repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, which ends by calling bind, or hand an already inflated
 * root to bind directly. bind resolves each child by resource id in a fixed order and calls the
 * private constructor only when every lookup succeeds; the first absent id stops the walk with a
 * NullPointerException naming that id. The object keeps no other state, and getRoot returns the
 * root it was built from.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;
import com.ss.halykepay.ui.components.CardDropDown;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and is set once by the private constructor, which only bind calls, so each
 * instance carries the non-null views that bind checked.
 */
public final class FragmentHalykIdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelhalykIDButtonTextView;

  @NonNull
  public final CardDropDown cardDropDown;

  @NonNull
  public final TextView halykIDButtonTextView;

  @NonNull
  public final LinearLayout linearLayoutBonus;

  @NonNull
  public final Switch switchGoBonus;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewBonus;

  @NonNull
  public final TextView textViewCardTitle;

  @NonNull
  public final TextView textViewPlus;

  @NonNull
  public final TextView textViewTitleBonus;

  @NonNull
  public final TextView textViewTitleFromBonus;

  @NonNull
  public final TextView textViewTitleFromCard;

  @NonNull
  public final TextView textViewTitleGoBonus;

  /**
   * Stores its arguments without checks; the non-null guarantee comes from bind, which reaches
   * this call only after every lookup has succeeded.
   */
  private FragmentHalykIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelhalykIDButtonTextView, @NonNull CardDropDown cardDropDown,
      @NonNull TextView halykIDButtonTextView, @NonNull LinearLayout linearLayoutBonus,
      @NonNull Switch switchGoBonus, @NonNull TextView textViewBalance,
      @NonNull TextView textViewBonus, @NonNull TextView textViewCardTitle,
      @NonNull TextView textViewPlus, @NonNull TextView textViewTitleBonus,
      @NonNull TextView textViewTitleFromBonus, @NonNull TextView textViewTitleFromCard,
      @NonNull TextView textViewTitleGoBonus) {
    this.rootView = rootView;
    this.cancelhalykIDButtonTextView = cancelhalykIDButtonTextView;
    this.cardDropDown = cardDropDown;
    this.halykIDButtonTextView = halykIDButtonTextView;
    this.linearLayoutBonus = linearLayoutBonus;
    this.switchGoBonus = switchGoBonus;
    this.textViewBalance = textViewBalance;
    this.textViewBonus = textViewBonus;
    this.textViewCardTitle = textViewCardTitle;
    this.textViewPlus = textViewPlus;
    this.textViewTitleBonus = textViewTitleBonus;
    this.textViewTitleFromBonus = textViewTitleFromBonus;
    this.textViewTitleFromCard = textViewTitleFromCard;
    this.textViewTitleGoBonus = textViewTitleGoBonus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHalykIdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHalykIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build layout params suited to
    // the parent without adding the view; the explicit addView below does the attaching, and bind
    // then works on the same root either way. With attachToParent true, parent must be non-null,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_halyk_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHalykIdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // The labelled block acts as a forward jump: any null lookup breaks out to the error path
    // after the block, and only falling through all thirteen checks reaches the return.
    missingId: {
      id = R.id.cancelhalykIDButtonTextView;
      TextView cancelhalykIDButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (cancelhalykIDButtonTextView == null) {
        break missingId;
      }

      id = R.id.cardDropDown;
      CardDropDown cardDropDown = (CardDropDown) ViewLookup.findChildViewById(id, rootView);
      if (cardDropDown == null) {
        break missingId;
      }

      id = R.id.halykIDButtonTextView;
      TextView halykIDButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (halykIDButtonTextView == null) {
        break missingId;
      }

      id = R.id.linearLayoutBonus;
      LinearLayout linearLayoutBonus = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (linearLayoutBonus == null) {
        break missingId;
      }

      id = R.id.switchGoBonus;
      Switch switchGoBonus = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (switchGoBonus == null) {
        break missingId;
      }

      id = R.id.textViewBalance;
      TextView textViewBalance = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewBalance == null) {
        break missingId;
      }

      id = R.id.textViewBonus;
      TextView textViewBonus = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewBonus == null) {
        break missingId;
      }

      id = R.id.textViewCardTitle;
      TextView textViewCardTitle = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewCardTitle == null) {
        break missingId;
      }

      id = R.id.textViewPlus;
      TextView textViewPlus = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewPlus == null) {
        break missingId;
      }

      id = R.id.textViewTitleBonus;
      TextView textViewTitleBonus = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewTitleBonus == null) {
        break missingId;
      }

      id = R.id.textViewTitleFromBonus;
      TextView textViewTitleFromBonus = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewTitleFromBonus == null) {
        break missingId;
      }

      id = R.id.textViewTitleFromCard;
      TextView textViewTitleFromCard = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewTitleFromCard == null) {
        break missingId;
      }

      id = R.id.textViewTitleGoBonus;
      TextView textViewTitleGoBonus = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewTitleGoBonus == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found, so a root that is not a
      // ConstraintLayout shows up as ClassCastException rather than as a missing id.
      return new FragmentHalykIdBinding((ConstraintLayout) rootView, cancelhalykIDButtonTextView,
          cardDropDown, halykIDButtonTextView, linearLayoutBonus, switchGoBonus, textViewBalance,
          textViewBonus, textViewCardTitle, textViewPlus, textViewTitleBonus, textViewTitleFromBonus,
          textViewTitleFromCard, textViewTitleGoBonus);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message. Because lookups run in declaration order, if
    // textViewBonus and textViewPlus are both absent, only textViewBonus is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
