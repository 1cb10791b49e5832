/*
 * Holds typed references to the views of the fragment_card_id layout, so callers reach them
 * through fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind, or a caller with an existing tree calls bind directly. bind looks up each
 * required id under the root and stops at the first absent one, throwing with its resource name;
 * otherwise it hands every view to the private constructor. Two of the views are bound again
 * through FragmentCardTypesBinding, so their inner views must be present too. Fields are final and
 * set once, so a binding is not refreshed if the tree changes later.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import viewlookup.ViewLookup;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentCardIdBinding implements ViewBinding {
  /**
   * The tree passed to bind, cast to ConstraintLayout there; getRoot returns it, and viewRoot
   * holds the same object.
   */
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
   * bind casts the view with this id to LinearLayout, so the layout must declare the id on a
   * LinearLayout or a subclass, or the cast throws ClassCastException.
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
  public final EditText cardNumberReceiverEditText;

  @NonNull
  public final ImageView cardScannerBtnImageView;

  @NonNull
  public final ImageView cardScannerReceiverBtnImageView;

  /**
   * A nested binding rather than a view, built by FragmentCardTypesBinding.bind from the view with
   * id cardTypesLayoutView.
   */
  @NonNull
  public final FragmentCardTypesBinding cardTypesLayoutView;

  /**
   * Built the same way from the view with id cardTypesLayoutViewSender, also through
   * FragmentCardTypesBinding and not FragmentCardTypesReceiverBinding.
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

  /**
   * Kept as a plain View with no cast, so a view of any type with this id satisfies bind; callers
   * that need a subtype must cast it themselves, and monthYearView works the same way.
   */
  @NonNull
  public final View cvvInfoView;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final ImageView imageViewBottomArrow;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final View monthYearView;

  @NonNull
  public final TextView payButtonTextView;

  @NonNull
  public final TextInputEditText phoneEditText;

  @NonNull
  public final TextInputLayout phoneInputLayout;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewAmountTitle;

  @NonNull
  public final TextView textViewTitleFillCard;

  /**
   * The same object as rootView, cast a second time in bind; it is public, while rootView stays
   * private behind getRoot.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private, and inside the class only bind calls it, after bind has null-checked every view
   * argument; the constructor checks nothing itself and only stores the references.
   */
  private FragmentCardIdBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButtonTextView, @NonNull TextInputEditText cardClientNameEditText,
      @NonNull TextInputLayout cardClientNameInputLayout,
      @NonNull ConstraintLayout cardConstraintLayout, @NonNull TextInputEditText cardCvvEditText,
      @NonNull TextInputLayout cardCvvInputLayout, @NonNull LinearLayout cardDetailsHeaderTextView,
      @NonNull TextInputEditText cardMonthEditText, @NonNull TextInputLayout cardMonthInputLayout,
      @NonNull EditText cardNumberEditText, @NonNull EditText cardNumberReceiverEditText,
      @NonNull ImageView cardScannerBtnImageView,
      @NonNull ImageView cardScannerReceiverBtnImageView,
      @NonNull FragmentCardTypesBinding cardTypesLayoutView,
      @NonNull FragmentCardTypesBinding cardTypesLayoutViewSender,
      @NonNull TextInputEditText cardYearEditText, @NonNull TextInputLayout cardYearInputLayout,
      @NonNull CheckBox checkBoxSaveReceiver, @NonNull CheckBox checkBoxSaveSender,
      @NonNull View cvvInfoView, @NonNull TextInputEditText emailEditText,
      @NonNull TextInputLayout emailInputLayout, @NonNull ImageView imageViewBottomArrow,
      @NonNull ImageView imageViewLogo, @NonNull LinearLayout layoutAmount,
      @NonNull ConstraintLayout layoutSecond, @NonNull View monthYearView,
      @NonNull TextView payButtonTextView, @NonNull TextInputEditText phoneEditText,
      @NonNull TextInputLayout phoneInputLayout, @NonNull TextView textViewAmount,
      @NonNull TextView textViewAmountTitle, @NonNull TextView textViewTitleFillCard,
      @NonNull ConstraintLayout viewRoot) {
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
    this.cardNumberReceiverEditText = cardNumberReceiverEditText;
    this.cardScannerBtnImageView = cardScannerBtnImageView;
    this.cardScannerReceiverBtnImageView = cardScannerReceiverBtnImageView;
    this.cardTypesLayoutView = cardTypesLayoutView;
    this.cardTypesLayoutViewSender = cardTypesLayoutViewSender;
    this.cardYearEditText = cardYearEditText;
    this.cardYearInputLayout = cardYearInputLayout;
    this.checkBoxSaveReceiver = checkBoxSaveReceiver;
    this.checkBoxSaveSender = checkBoxSaveSender;
    this.cvvInfoView = cvvInfoView;
    this.emailEditText = emailEditText;
    this.emailInputLayout = emailInputLayout;
    this.imageViewBottomArrow = imageViewBottomArrow;
    this.imageViewLogo = imageViewLogo;
    this.layoutAmount = layoutAmount;
    this.layoutSecond = layoutSecond;
    this.monthYearView = monthYearView;
    this.payButtonTextView = payButtonTextView;
    this.phoneEditText = phoneEditText;
    this.phoneInputLayout = phoneInputLayout;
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
  public static FragmentCardIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without a parent's
    // layout params and is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardIdBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies the
    // root's layout params and the explicit addView below does the attaching. Because of that
    // call, parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_card_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if an id is missing the exception is thrown while the root is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCardIdBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it keeps its value after a break; each step assigns it
    // before its lookup, so it names the first missing view in lookup order.
    int id;
    // A labeled block used as a single failure exit: any break skips the remaining lookups and the
    // return and lands on the throw after the block.
    missingId: {
      id = R.id.cancelButtonTextView;
      // The cast runs before the null check; a null result casts without error, but a view of
      // another type with this id throws ClassCastException here instead of the missing-id error.
      TextView cancelButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (cancelButtonTextView == null) {
        break missingId;
      }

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

      id = R.id.cardNumberReceiverEditText;
      EditText cardNumberReceiverEditText = (EditText) ViewLookup.findChildViewById(id, rootView);
      if (cardNumberReceiverEditText == null) {
        break missingId;
      }

      id = R.id.cardScannerBtnImageView;
      ImageView cardScannerBtnImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (cardScannerBtnImageView == null) {
        break missingId;
      }

      id = R.id.cardScannerReceiverBtnImageView;
      ImageView cardScannerReceiverBtnImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (cardScannerReceiverBtnImageView == null) {
        break missingId;
      }

      id = R.id.cardTypesLayoutView;
      // Looked up as a plain View because only its own children matter; the nested bind below
      // checks them.
      View cardTypesLayoutView = ViewLookup.findChildViewById(id, rootView);
      if (cardTypesLayoutView == null) {
        break missingId;
      }
      // May throw its own NullPointerException naming an inner id, which leaves this bind
      // unchanged and skips every lookup after this point.
      FragmentCardTypesBinding binding_cardTypesLayoutView = FragmentCardTypesBinding.bind(cardTypesLayoutView);

      id = R.id.cardTypesLayoutViewSender;
      View cardTypesLayoutViewSender = ViewLookup.findChildViewById(id, rootView);
      if (cardTypesLayoutViewSender == null) {
        break missingId;
      }
      // For example, if cardTypesLayoutView binds but this sub-tree lacks imageViewCardTypeVisa,
      // the error names imageViewCardTypeVisa without saying which of the two sub-trees it came
      // from.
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

      // The root gets no lookup; the cast throws ClassCastException if it is not a
      // ConstraintLayout, and this happens only after every child lookup has succeeded.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      // Argument order must match the constructor's parameter list; many parameters share a type,
      // so a swapped pair would still compile and put the wrong view in a field.
      return new FragmentCardIdBinding((ConstraintLayout) rootView, cancelButtonTextView,
          cardClientNameEditText, cardClientNameInputLayout, cardConstraintLayout, cardCvvEditText,
          cardCvvInputLayout, cardDetailsHeaderTextView, cardMonthEditText, cardMonthInputLayout,
          cardNumberEditText, cardNumberReceiverEditText, cardScannerBtnImageView,
          cardScannerReceiverBtnImageView, binding_cardTypesLayoutView, binding_cardTypesLayoutViewSender,
          cardYearEditText, cardYearInputLayout, checkBoxSaveReceiver, checkBoxSaveSender,
          cvvInfoView, emailEditText, emailInputLayout, imageViewBottomArrow, imageViewLogo,
          layoutAmount, layoutSecond, monthYearView, payButtonTextView, phoneEditText,
          phoneInputLayout, textViewAmount, textViewAmountTitle, textViewTitleFillCard, viewRoot);
    }
    // Reached only through a break. getResourceName turns the int id into its full
    // package:type/entry name, so an absent payButtonTextView gives a message ending in
    // id/payButtonTextView.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause, and the failure shows up when the
    // binding is created, not at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
