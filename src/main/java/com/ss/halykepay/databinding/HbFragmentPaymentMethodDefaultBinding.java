/*
 * Creates or attaches the card payment form's view tree and exposes its widgets as typed, non-null
 * fields. Both inflate overloads end in bind, which looks up each required child of the root by ID
 * in a fixed order and stops at the first one not found. Two children, the bonus block and the
 * card types block, are wrapped in their own nested bindings instead of being stored as raw views.
 * After construction the object only holds references, so every field points into the one view
 * tree returned by getRoot.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.ViewLookup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from inflate or bind, because the constructor is private; once bind returns,
 * none of the fields is null.
 */
public final class HbFragmentPaymentMethodDefaultBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns this same object, not
   * a copy or a new inflation.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the bonus child view, not the view itself; use its getRoot
   * for the underlying view.
   */
  @NonNull
  public final HbEpayFragmentBonusLayoutBinding bonusLayout;

  @NonNull
  public final TextView cancelButtonTextView;

  @NonNull
  public final TextInputEditText cardClientNameEditText;

  @NonNull
  public final TextInputLayout cardClientNameInputLayout;

  @NonNull
  public final ConstraintLayout cardConstraintLayout;

  @NonNull
  public final TextInputEditText cardCvvEditText;

  @NonNull
  public final TextInputLayout cardCvvInputLayout;

  @NonNull
  public final TextInputEditText cardMonthEditText;

  @NonNull
  public final TextInputLayout cardMonthInputLayout;

  /**
   * Typed as a plain EditText, unlike the other input fields, which are TextInputEditText inside a
   * TextInputLayout.
   */
  @NonNull
  public final EditText cardNumberEditText;

  @NonNull
  public final ImageView cardScannerBtnImageView;

  /**
   * Despite the name, this holds a FragmentCardTypesBinding wrapping the child view, not the view
   * itself.
   */
  @NonNull
  public final FragmentCardTypesBinding cardTypesLayoutView;

  @NonNull
  public final TextInputEditText cardYearEditText;

  @NonNull
  public final TextInputLayout cardYearInputLayout;

  @NonNull
  public final CheckBox checkBoxSaveCard;

  /**
   * Kept as a plain View, so widget-specific calls need a cast by the caller.
   */
  @NonNull
  public final View cvvInfoView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final View monthYearView;

  @NonNull
  public final TextView payButtonTextView;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  /**
   * Stores the references without checking them; bind has already rejected any missing child
   * before calling this.
   */
  private HbFragmentPaymentMethodDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull HbEpayFragmentBonusLayoutBinding bonusLayout,
      @NonNull TextView cancelButtonTextView, @NonNull TextInputEditText cardClientNameEditText,
      @NonNull TextInputLayout cardClientNameInputLayout,
      @NonNull ConstraintLayout cardConstraintLayout, @NonNull TextInputEditText cardCvvEditText,
      @NonNull TextInputLayout cardCvvInputLayout, @NonNull TextInputEditText cardMonthEditText,
      @NonNull TextInputLayout cardMonthInputLayout, @NonNull EditText cardNumberEditText,
      @NonNull ImageView cardScannerBtnImageView,
      @NonNull FragmentCardTypesBinding cardTypesLayoutView,
      @NonNull TextInputEditText cardYearEditText, @NonNull TextInputLayout cardYearInputLayout,
      @NonNull CheckBox checkBoxSaveCard, @NonNull View cvvInfoView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull View monthYearView, @NonNull TextView payButtonTextView,
      @NonNull TextInputEditText phoneEditText, @NonNull TextInputLayout phoneInputLayout) {
    this.rootView = rootView;
    this.bonusLayout = bonusLayout;
    this.cancelButtonTextView = cancelButtonTextView;
    this.cardClientNameEditText = cardClientNameEditText;
    this.cardClientNameInputLayout = cardClientNameInputLayout;
    this.cardConstraintLayout = cardConstraintLayout;
    this.cardCvvEditText = cardCvvEditText;
    this.cardCvvInputLayout = cardCvvInputLayout;
    this.cardMonthEditText = cardMonthEditText;
    this.cardMonthInputLayout = cardMonthInputLayout;
    this.cardNumberEditText = cardNumberEditText;
    this.cardScannerBtnImageView = cardScannerBtnImageView;
    this.cardTypesLayoutView = cardTypesLayoutView;
    this.cardYearEditText = cardYearEditText;
    this.cardYearInputLayout = cardYearInputLayout;
    this.checkBoxSaveCard = checkBoxSaveCard;
    this.cvvInfoView = cvvInfoView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.monthYearView = monthYearView;
    this.payButtonTextView = payButtonTextView;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HbFragmentPaymentMethodDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbFragmentPaymentMethodDefaultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the root by hand below, so the root is always
    // what bind receives, whether or not a parent is given.
    View root = inflater.inflate(R.layout.hb_fragment_payment_method_default, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child surfaces as an exception only after the
    // root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static HbFragmentPaymentMethodDefaultBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so when control breaks out of the block below it still names
    // the child that was not found.
    int id;
    // Any break from this labeled block skips the return and falls through to the error at the
    // end; reaching the return means all required children were found.
    missingId: {
      id = R.ViewIds.bonusLayout;
      View bonusLayout = ViewLookup.findChildViewById(id, rootView);
      if (bonusLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found, so any failure inside it happens
      // before the remaining lookups.
      HbEpayFragmentBonusLayoutBinding bonusLayoutBinding = HbEpayFragmentBonusLayoutBinding.bind(bonusLayout);

      id = R.ViewIds.cancelButtonTextView;
      // A view found under this ID but of another type throws ClassCastException here rather than
      // the missing-view error.
      TextView cancelButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (cancelButtonTextView == null) {
        break missingId;
      }

      id = R.ViewIds.cardClientNameEditText;
      TextInputEditText cardClientNameEditText = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (cardClientNameEditText == null) {
        break missingId;
      }

      id = R.ViewIds.cardClientNameInputLayout;
      TextInputLayout cardClientNameInputLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (cardClientNameInputLayout == null) {
        break missingId;
      }

      id = R.ViewIds.cardConstraintLayout;
      ConstraintLayout cardConstraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (cardConstraintLayout == null) {
        break missingId;
      }

      id = R.ViewIds.cardCvvEditText;
      TextInputEditText cardCvvEditText = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (cardCvvEditText == null) {
        break missingId;
      }

      id = R.ViewIds.cardCvvInputLayout;
      TextInputLayout cardCvvInputLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (cardCvvInputLayout == null) {
        break missingId;
      }

      id = R.ViewIds.cardMonthEditText;
      TextInputEditText cardMonthEditText = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (cardMonthEditText == null) {
        break missingId;
      }

      id = R.ViewIds.cardMonthInputLayout;
      TextInputLayout cardMonthInputLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (cardMonthInputLayout == null) {
        break missingId;
      }

      id = R.ViewIds.cardNumberEditText;
      EditText cardNumberEditText = (EditText) ViewLookup.findChildViewById(id, rootView);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.ViewIds.cardScannerBtnImageView;
      ImageView cardScannerBtnImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (cardScannerBtnImageView == null) {
        break missingId;
      }

      id = R.ViewIds.cardTypesLayoutView;
      View cardTypesLayoutView = ViewLookup.findChildViewById(id, rootView);
      if (cardTypesLayoutView == null) {
        break missingId;
      }
      // Wraps the card types child the same way as the bonus block; the binding, not the view,
      // goes to the constructor.
      FragmentCardTypesBinding cardTypesLayoutBinding = FragmentCardTypesBinding.bind(cardTypesLayoutView);

      id = R.ViewIds.cardYearEditText;
      TextInputEditText cardYearEditText = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (cardYearEditText == null) {
        break missingId;
      }

      id = R.ViewIds.cardYearInputLayout;
      TextInputLayout cardYearInputLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (cardYearInputLayout == null) {
        break missingId;
      }

      id = R.ViewIds.checkBoxSaveCard;
      CheckBox checkBoxSaveCard = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (checkBoxSaveCard == null) {
        break missingId;
      }

      id = R.ViewIds.cvvInfoView;
      View cvvInfoView = ViewLookup.findChildViewById(id, rootView);
      if (cvvInfoView == null) {
        break missingId;
      }

      id = R.ViewIds.emailEditText;
      TextInputEditText emailEditText = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.ViewIds.emailInputLayout;
      TextInputLayout emailInputLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.ViewIds.monthYearView;
      View monthYearView = ViewLookup.findChildViewById(id, rootView);
      if (monthYearView == null) {
        break missingId;
      }

      id = R.ViewIds.payButtonTextView;
      TextView payButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (payButtonTextView == null) {
        break missingId;
      }

      id = R.ViewIds.phoneEditText;
      TextInputEditText phoneEditText = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.ViewIds.phoneInputLayout;
      TextInputLayout phoneInputLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (phoneInputLayout == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException even
      // though every child was found.
      return new HbFragmentPaymentMethodDefaultBinding((ConstraintLayout) rootView, bonusLayoutBinding,
          cancelButtonTextView, cardClientNameEditText, cardClientNameInputLayout,
          cardConstraintLayout, cardCvvEditText, cardCvvInputLayout, cardMonthEditText,
          cardMonthInputLayout, cardNumberEditText, cardScannerBtnImageView, cardTypesLayoutBinding,
          cardYearEditText, cardYearInputLayout, checkBoxSaveCard, cvvInfoView, emailEditText,
          emailInputLayout, monthYearView, payButtonTextView, phoneEditText, phoneInputLayout);
    }
    // Example: if every lookup succeeds up to cardCvvEditText and that one returns null, id still
    // holds R.ViewIds.cardCvvEditText, so the message names that entry in the resource's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first missing child in lookup order; later ones are not checked once one is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
