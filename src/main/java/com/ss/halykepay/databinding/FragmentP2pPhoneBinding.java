/*
 * Holds typed references to the views of the fragment_p2p_phone layout, plus a nested
 * FragmentCardTypesBinding built from one of its child views. Callers inflate the layout through
 * either inflate overload, which hands the root to bind, or call bind on a root they already have.
 * bind looks each child up by resource id in alphabetical order of field name and wraps the
 * cardTypesLayoutViewSender view in its own binding. It calls the private constructor only after
 * every lookup succeeds; the first absent id stops the walk and throws a NullPointerException
 * naming that id. The root is kept twice, as rootView for getRoot and as the public viewRoot
 * field.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.ViewLookup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

/**
 * All fields are final and are assigned once by the private constructor, which is called only from
 * bind, so every instance holds the views that bind found non-null.
 */
public final class FragmentP2pPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * bind casts the view under this id to LinearLayout, so the layout must declare that id on a
   * LinearLayout or a subclass, whatever the field name suggests.
   */
  @NonNull
  public final LinearLayout cardDetailsHeaderTextView;

  @NonNull
  public final TextInputEditText cardMonthEditText;

  @NonNull
  public final TextInputLayout cardMonthInputLayout;

  @NonNull
  public final EditText cardNumberEditText;

  @NonNull
  public final ImageView cardScannerBtnImageView;

  /**
   * Holds a binding object rather than a view; the view found under R.id.cardTypesLayoutViewSender
   * is reachable only through this binding.
   */
  @NonNull
  public final FragmentCardTypesBinding cardTypesLayoutViewSender;

  @NonNull
  public final TextInputEditText cardYearEditText;

  @NonNull
  public final TextInputLayout cardYearInputLayout;

  @NonNull
  public final CheckBox checkBoxSaveReceiver;

  @NonNull
  public final CheckBox checkBoxSaveSender;

  @NonNull
  public final ImageView contactImageView;

  /**
   * Typed as plain View and fetched in bind without a cast, so a view of any class under this id
   * is accepted.
   */
  @NonNull
  public final View cvvInfoView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final EditText iinEditText;

  @NonNull
  public final ImageView imageViewBottomArrow;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutSecond;

  /**
   * Like cvvInfoView, fetched without a cast, so only presence is checked.
   */
  @NonNull
  public final View monthYearView;

  @NonNull
  public final TextView payButtonTextView;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final EditText phoneNumberEditText;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewAmountTitle;

  @NonNull
  public final TextView textViewTitleFillCard;

  /**
   * Not looked up by id: bind fills it with the root itself, so viewRoot == getRoot() for every
   * instance.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Argument order must match the call in bind position by position. Many neighbours share a type,
   * such as the TextInputEditText and TextInputLayout pairs, so swapping two of them would still
   * compile and would silently attach a field to the wrong view.
   */
  private FragmentP2pPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButtonTextView, @NonNull TextInputEditText cardClientNameEditText,
      @NonNull TextInputLayout cardClientNameInputLayout,
      @NonNull ConstraintLayout cardConstraintLayout, @NonNull TextInputEditText cardCvvEditText,
      @NonNull TextInputLayout cardCvvInputLayout, @NonNull LinearLayout cardDetailsHeaderTextView,
      @NonNull TextInputEditText cardMonthEditText, @NonNull TextInputLayout cardMonthInputLayout,
      @NonNull EditText cardNumberEditText, @NonNull ImageView cardScannerBtnImageView,
      @NonNull FragmentCardTypesBinding cardTypesLayoutViewSender,
      @NonNull TextInputEditText cardYearEditText, @NonNull TextInputLayout cardYearInputLayout,
      @NonNull CheckBox checkBoxSaveReceiver, @NonNull CheckBox checkBoxSaveSender,
      @NonNull ImageView contactImageView, @NonNull View cvvInfoView,
      @NonNull TextInputEditText emailEditText, @NonNull TextInputLayout emailInputLayout,
      @NonNull EditText iinEditText, @NonNull ImageView imageViewBottomArrow,
      @NonNull ImageView imageViewLogo, @NonNull LinearLayout layoutAmount,
      @NonNull ConstraintLayout layoutSecond, @NonNull View monthYearView,
      @NonNull TextView payButtonTextView, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneInputLayout, @NonNull EditText phoneNumberEditText,
      @NonNull TextView textViewAmount, @NonNull TextView textViewAmountTitle,
      @NonNull TextView textViewTitleFillCard, @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.cancelButtonTextView = cancelButtonTextView;
    this.cardClientNameEditText = cardClientNameEditText;
    this.cardClientNameInputLayout = cardClientNameInputLayout;
    this.cardConstraintLayout = cardConstraintLayout;
    this.cardCvvEditText = cardCvvEditText;
    this.cardCvvInputLayout = cardCvvInputLayout;
    this.cardDetailsHeaderTextView = cardDetailsHeaderTextView;
    this.cardMonthEditText = cardMonthEditText;
    this.cardMonthInputLayout = cardMonthInputLayout;
    this.cardNumberEditText = cardNumberEditText;
    this.cardScannerBtnImageView = cardScannerBtnImageView;
    this.cardTypesLayoutViewSender = cardTypesLayoutViewSender;
    this.cardYearEditText = cardYearEditText;
    this.cardYearInputLayout = cardYearInputLayout;
    this.checkBoxSaveReceiver = checkBoxSaveReceiver;
    this.checkBoxSaveSender = checkBoxSaveSender;
    this.contactImageView = contactImageView;
    this.cvvInfoView = cvvInfoView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.iinEditText = iinEditText;
    this.imageViewBottomArrow = imageViewBottomArrow;
    this.imageViewLogo = imageViewLogo;
    this.layoutAmount = layoutAmount;
    this.layoutSecond = layoutSecond;
    this.monthYearView = monthYearView;
    this.payButtonTextView = payButtonTextView;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
    this.phoneNumberEditText = phoneNumberEditText;
    this.textViewAmount = textViewAmount;
    this.textViewAmountTitle = textViewAmountTitle;
    this.textViewTitleFillCard = textViewTitleFillCard;
    this.viewRoot = viewRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentP2pPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentP2pPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent only shapes the layout params during inflation; addView
    // attaches the root when attachToParent is true, and that path needs a non-null parent or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_p2p_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts each lookup to its field's type; a view present under an id but of another class fails
   * with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static FragmentP2pPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's resource id.
    int id;
    // Any null lookup breaks out of this labelled block to the error path after it; only falling
    // through every check reaches the constructor call.
    missingId: {
      id = R.id.cancelButtonTextView;
      TextView cancelButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (cancelButtonTextView == null) {
        break missingId;
      }

      // Each text field and its TextInputLayout are looked up under separate ids, so both must
      // exist; the card holder name, CVV, month, year, email and phone inputs each appear as such
      // a pair.
      id = R.id.cardClientNameEditText;
      TextInputEditText cardClientNameEditText = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (cardClientNameEditText == null) {
        break missingId;
      }

      id = R.id.cardClientNameInputLayout;
      TextInputLayout cardClientNameInputLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (cardClientNameInputLayout == null) {
        break missingId;
      }

      id = R.id.cardConstraintLayout;
      ConstraintLayout cardConstraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (cardConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cardCvvEditText;
      TextInputEditText cardCvvEditText = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (cardCvvEditText == null) {
        break missingId;
      }

      id = R.id.cardCvvInputLayout;
      TextInputLayout cardCvvInputLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (cardCvvInputLayout == null) {
        break missingId;
      }

      id = R.id.cardDetailsHeaderTextView;
      LinearLayout cardDetailsHeaderTextView = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (cardDetailsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.cardMonthEditText;
      TextInputEditText cardMonthEditText = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (cardMonthEditText == null) {
        break missingId;
      }

      id = R.id.cardMonthInputLayout;
      TextInputLayout cardMonthInputLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (cardMonthInputLayout == null) {
        break missingId;
      }

      id = R.id.cardNumberEditText;
      EditText cardNumberEditText = (EditText) ViewLookup.findChildViewById(id, rootView);
      if (cardNumberEditText == null) {
        break missingId;
      }

      id = R.id.cardScannerBtnImageView;
      ImageView cardScannerBtnImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (cardScannerBtnImageView == null) {
        break missingId;
      }

      id = R.id.cardTypesLayoutViewSender;
      // Fetched as a plain View because it is not stored directly; it only feeds the nested bind
      // below.
      View cardTypesLayoutViewSender = ViewLookup.findChildViewById(id, rootView);
      if (cardTypesLayoutViewSender == null) {
        break missingId;
      }
      // Runs right after the null check, before cardYearEditText is searched. Any exception from
      // this call leaves the method as it is, so the remaining lookups are skipped and this
      // method's missing-id message is not built.
      FragmentCardTypesBinding binding_cardTypesLayoutViewSender = FragmentCardTypesBinding.bind(cardTypesLayoutViewSender);

      id = R.id.cardYearEditText;
      TextInputEditText cardYearEditText = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (cardYearEditText == null) {
        break missingId;
      }

      id = R.id.cardYearInputLayout;
      TextInputLayout cardYearInputLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (cardYearInputLayout == null) {
        break missingId;
      }

      id = R.id.checkBoxSaveReceiver;
      CheckBox checkBoxSaveReceiver = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (checkBoxSaveReceiver == null) {
        break missingId;
      }

      id = R.id.checkBoxSaveSender;
      CheckBox checkBoxSaveSender = (CheckBox) ViewLookup.findChildViewById(id, rootView);
      if (checkBoxSaveSender == null) {
        break missingId;
      }

      id = R.id.contactImageView;
      ImageView contactImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (contactImageView == null) {
        break missingId;
      }

      id = R.id.cvvInfoView;
      View cvvInfoView = ViewLookup.findChildViewById(id, rootView);
      if (cvvInfoView == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (emailInputLayout == null) {
        break missingId;
      }

      id = R.id.iinEditText;
      EditText iinEditText = (EditText) ViewLookup.findChildViewById(id, rootView);
      if (iinEditText == null) {
        break missingId;
      }

      id = R.id.imageViewBottomArrow;
      ImageView imageViewBottomArrow = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewBottomArrow == null) {
        break missingId;
      }

      id = R.id.imageViewLogo;
      ImageView imageViewLogo = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      LinearLayout layoutAmount = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutSecond;
      ConstraintLayout layoutSecond = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (layoutSecond == null) {
        break missingId;
      }

      id = R.id.monthYearView;
      View monthYearView = ViewLookup.findChildViewById(id, rootView);
      if (monthYearView == null) {
        break missingId;
      }

      id = R.id.payButtonTextView;
      TextView payButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (payButtonTextView == null) {
        break missingId;
      }

      id = R.id.phoneEditText;
      TextInputEditText phoneEditText = (TextInputEditText) ViewLookup.findChildViewById(id, rootView);
      if (phoneEditText == null) {
        break missingId;
      }

      id = R.id.phoneInputLayout;
      TextInputLayout phoneInputLayout = (TextInputLayout) ViewLookup.findChildViewById(id, rootView);
      if (phoneInputLayout == null) {
        break missingId;
      }

      id = R.id.phoneNumberEditText;
      EditText phoneNumberEditText = (EditText) ViewLookup.findChildViewById(id, rootView);
      if (phoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewAmountTitle;
      TextView textViewAmountTitle = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewAmountTitle == null) {
        break missingId;
      }

      id = R.id.textViewTitleFillCard;
      TextView textViewTitleFillCard = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewTitleFillCard == null) {
        break missingId;
      }

      // The same cast is repeated in the constructor call, so a root that is not a
      // ConstraintLayout throws ClassCastException here first, after all children were found.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      return new FragmentP2pPhoneBinding((ConstraintLayout) rootView, cancelButtonTextView,
          cardClientNameEditText, cardClientNameInputLayout, cardConstraintLayout,
          cardCvvEditText, cardCvvInputLayout, cardDetailsHeaderTextView, cardMonthEditText,
          cardMonthInputLayout, cardNumberEditText, cardScannerBtnImageView,
          binding_cardTypesLayoutViewSender, cardYearEditText, cardYearInputLayout,
          checkBoxSaveReceiver, checkBoxSaveSender, contactImageView, cvvInfoView, emailEditText,
          emailInputLayout, iinEditText, imageViewBottomArrow, imageViewLogo, layoutAmount,
          layoutSecond, monthYearView, payButtonTextView, phoneEditText, phoneInputLayout,
          phoneNumberEditText, textViewAmount, textViewAmountTitle, textViewTitleFillCard,
          viewRoot);
    }
    // Reached only by a break, with id holding the first absent view. For example, if
    // cardCvvEditText and emailEditText are both absent, the walk stops at cardCvvEditText,
    // emailEditText is never searched, and only cardCvvEditText's package:type/entry name from
    // getResourceName appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
