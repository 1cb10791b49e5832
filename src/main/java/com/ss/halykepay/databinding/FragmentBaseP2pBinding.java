/*
 * Connects the views of the fragment_base_p2p layout to typed fields, so callers reach each widget
 * without doing their own lookups. Both inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each required child by resource ID, wraps the two included card-type
 * sections in their own binding objects, and hands all of it to the private constructor. Only bind
 * creates instances, and every field is final and set once. If a required child is absent, bind
 * throws instead of returning a partly filled object.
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

public final class FragmentBaseP2pBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, kept private and exposed only through getRoot; bind fills it
   * by casting the view it was given to ConstraintLayout.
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

  @NonNull
  public final LinearLayout cardDetailsHeaderLayout;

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
   * Binding for an included sub-layout, made by passing the found view to
   * FragmentCardTypesReceiverBinding.bind, so its own children are reached through this object
   * rather than as fields here.
   */
  @NonNull
  public final FragmentCardTypesReceiverBinding cardTypesLayoutView;

  /**
   * Binding for a second included sub-layout, made through FragmentCardTypesBinding.bind. It is a
   * different binding class from cardTypesLayoutView, so the two sections do not share a field
   * set.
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
   * Typed as plain View, so bind stores whatever it finds under this ID without a cast, and any
   * view class in the layout is accepted.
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

  /**
   * Also held as plain View with no cast in bind, so the layout can change this element's class
   * without breaking the binding.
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
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewAmountTitle;

  @NonNull
  public final TextView textViewTitleFillCard;

  /**
   * Same object as rootView. bind produces it by casting rootView again, so the layout root is
   * reachable both through getRoot and through this public field.
   */
  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every looked-up
   * view after checking each one; the body only copies arguments into fields.
   */
  private FragmentBaseP2pBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelButtonTextView, @NonNull TextInputEditText cardClientNameEditText,
      @NonNull TextInputLayout cardClientNameInputLayout,
      @NonNull ConstraintLayout cardConstraintLayout, @NonNull TextInputEditText cardCvvEditText,
      @NonNull TextInputLayout cardCvvInputLayout, @NonNull LinearLayout cardDetailsHeaderLayout,
      @NonNull TextInputEditText cardMonthEditText, @NonNull TextInputLayout cardMonthInputLayout,
      @NonNull EditText cardNumberEditText, @NonNull EditText cardNumberReceiverEditText,
      @NonNull ImageView cardScannerBtnImageView,
      @NonNull ImageView cardScannerReceiverBtnImageView,
      @NonNull FragmentCardTypesReceiverBinding cardTypesLayoutView,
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
    this.cardDetailsHeaderLayout = cardDetailsHeaderLayout;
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

  /**
   * Returns the layout root that bind received, which a fragment or activity would use as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which is the same as calling the three-argument
   * overload with null and false; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static FragmentBaseP2pBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or parent.addView throws
   * NullPointerException. When it is false, parent may be null.
   */
  @NonNull
  public static FragmentBaseP2pBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked for it, so that addView below
    // does the attaching. A non-null parent still lets the inflater build layout params for the
    // root that suit that parent.
    View root = inflater.inflate(R.layout.fragment_base_p2p, parent, false);
    if (attachToParent) {
      // Attaching here rather than in the inflater means the returned View is the layout root
      // itself and not the parent, so bind always receives the fragment's own root.
      parent.addView(root);
    }
    // Any exception from bind, such as a missing required view, passes straight to the caller. If
    // attachToParent was true, the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * Each required child is searched for under rootView in a fixed order. The first one that comes
   * back null leaves the labelled block, and the method throws using the ID of that view. A wrong
   * view class under an ID fails at its cast with ClassCastException instead.
   */
  @NonNull
  public static FragmentBaseP2pBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before every lookup, so after a break it still
    // holds the ID that failed and can be turned into a readable name below.
    int id;
    // The label and the later local String share the name missingId, which Java allows because
    // labels and variables live in separate namespaces. break missingId jumps to the code just
    // after this block.
    missingId: {
      id = R.id.cancelButtonTextView;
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

      id = R.id.cardDetailsHeaderLayout;
      LinearLayout cardDetailsHeaderLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (cardDetailsHeaderLayout == null) {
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
      // The included section is fetched as a plain View and only then bound. If the sub-layout
      // lacks one of its own required children, the nested bind reports that failure, not this
      // method.
      View cardTypesLayoutView = ViewLookup.findChildViewById(id, rootView);
      if (cardTypesLayoutView == null) {
        break missingId;
      }
      // Runs as soon as the include is found, so a failure inside the nested binding surfaces
      // before later views such as cardTypesLayoutViewSender are even looked up.
      FragmentCardTypesReceiverBinding binding_cardTypesLayoutView = FragmentCardTypesReceiverBinding.bind(cardTypesLayoutView);

      id = R.id.cardTypesLayoutViewSender;
      View cardTypesLayoutViewSender = ViewLookup.findChildViewById(id, rootView);
      if (cardTypesLayoutViewSender == null) {
        break missingId;
      }
      // Same pattern as the receiver section, but using FragmentCardTypesBinding, so this include
      // must match that class's expected children.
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

      // No lookup happens here: the root view passed in is itself the element this field refers
      // to, so it cannot be missing, only of the wrong class.
      ConstraintLayout viewRoot = (ConstraintLayout) rootView;

      // Reached only when every lookup above returned non-null. The argument order must match the
      // constructor's parameter order exactly, because several neighbours share a type, such as
      // the many TextInputEditText and TextInputLayout pairs, and a swap would still compile.
      return new FragmentBaseP2pBinding((ConstraintLayout) rootView, cancelButtonTextView,
          cardClientNameEditText, cardClientNameInputLayout, cardConstraintLayout,
          cardCvvEditText, cardCvvInputLayout, cardDetailsHeaderLayout, cardMonthEditText,
          cardMonthInputLayout, cardNumberEditText, cardNumberReceiverEditText,
          cardScannerBtnImageView, cardScannerReceiverBtnImageView,
          binding_cardTypesLayoutView, binding_cardTypesLayoutViewSender, cardYearEditText,
          cardYearInputLayout, checkBoxSaveReceiver, checkBoxSaveSender, cvvInfoView,
          emailEditText, emailInputLayout, imageViewBottomArrow, imageViewLogo, layoutAmount,
          layoutSecond, monthYearView, payButtonTextView, phoneEditText, phoneInputLayout,
          textViewAmount, textViewAmountTitle, textViewTitleFillCard, viewRoot);
    }
    // Turns the numeric ID of the first missing view into its full resource name in the form
    // package:type/entry, for example com.ss.halykepay:id/cvvInfoView when that view was the one
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that does not match this binding. The message names the first missing ID
    // only, so fixing it can reveal the next missing view on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
