/*
 * Holds typed references to the views of the payment success layout, so callers can reach them
 * without repeated lookups. A caller gets an instance from one of the two inflate methods, which
 * inflate R.layout.hb_fragment_payment_success, attach it to a parent when asked, and pass the new
 * view to bind. bind can also be called directly on a view that is already inflated. It looks up
 * each required child by ID in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names that ID. Only when every lookup succeeds does it call the
 * private constructor, so each public field of a returned instance is set to a non-null view.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

public final class HbFragmentPaymentSuccessBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. bind passes the same object here and to
   * the public root field, so the two always refer to one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public field below is final and is set exactly once by the constructor from bind's
   * lookups; none is reassigned afterwards.
   */
  @NonNull
  public final ConstraintLayout addedBonusesConstraintLayout;

  @NonNull
  public final ImageView addedBonusesInfoBtnImageView;

  @NonNull
  public final TextView addedBonusesTitleTextView;

  @NonNull
  public final TextView addedBonusesValueTextView;

  @NonNull
  public final LinearLayout autopaymentLinearLayout;

  @NonNull
  public final Switch autopaymentSwitch;

  @NonNull
  public final TextView autopaymentTextView;

  @NonNull
  public final LinearLayout blockReceiver;

  @NonNull
  public final LinearLayout blockSender;

  @NonNull
  public final LinearLayout cardBlock;

  @NonNull
  public final TextView closeButtonTextView;

  @NonNull
  public final TextView confirmSubscriptionButtonTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView epayLogoImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewCardTypeReceiver;

  @NonNull
  public final ImageView imageViewCardTypeSender;

  @NonNull
  public final TextView invoiceIdTextView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutInfoOrder;

  @NonNull
  public final TextView paymentAmountTextView;

  @NonNull
  public final LinearLayout paymentMethodHeaderLayout;

  @NonNull
  public final TextView referenceTextView;

  /**
   * Not found by ID: bind fills it by casting the root view itself, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final ScrollView root;

  @NonNull
  public final TextView textViewCardMaskReceiver;

  @NonNull
  public final TextView textViewCardMaskSender;

  @NonNull
  public final TextView textViewCommission;

  @NonNull
  public final TextView textViewCommissionLabel;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewLabelCardMaskReceiver;

  @NonNull
  public final TextView textViewLabelCardMaskSender;

  @NonNull
  public final TextView textViewMerchant;

  /**
   * The lowercase "m" matches the ID R.id.textViewmerchantLabel that bind looks up, so the name
   * stays as it is.
   */
  @NonNull
  public final TextView textViewmerchantLabel;

  /**
   * Declared only as View because bind stores its lookup result without a cast, so callers must
   * cast it themselves to use subclass methods.
   */
  @NonNull
  public final View view1;

  /**
   * Reachable only through bind, which passes views in the declared field order. Many parameters
   * share a type, so a swapped argument in bind's call would still compile and silently mix up two
   * fields.
   */
  private HbFragmentPaymentSuccessBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout addedBonusesConstraintLayout,
      @NonNull ImageView addedBonusesInfoBtnImageView, @NonNull TextView addedBonusesTitleTextView,
      @NonNull TextView addedBonusesValueTextView, @NonNull LinearLayout autopaymentLinearLayout,
      @NonNull Switch autopaymentSwitch, @NonNull TextView autopaymentTextView,
      @NonNull LinearLayout blockReceiver, @NonNull LinearLayout blockSender,
      @NonNull LinearLayout cardBlock, @NonNull TextView closeButtonTextView,
      @NonNull TextView confirmSubscriptionButtonTextView, @NonNull TextView descriptionTextView,
      @NonNull ImageView epayLogoImageView, @NonNull TextView headerTextView,
      @NonNull ImageView imageView1, @NonNull ImageView imageViewArrow,
      @NonNull ImageView imageViewCardTypeReceiver, @NonNull ImageView imageViewCardTypeSender,
      @NonNull TextView invoiceIdTextView, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutInfoOrder, @NonNull TextView paymentAmountTextView,
      @NonNull LinearLayout paymentMethodHeaderLayout, @NonNull TextView referenceTextView,
      @NonNull ScrollView root, @NonNull TextView textViewCardMaskReceiver,
      @NonNull TextView textViewCardMaskSender, @NonNull TextView textViewCommission,
      @NonNull TextView textViewCommissionLabel, @NonNull TextView textViewInfo,
      @NonNull TextView textViewLabelCardMaskReceiver,
      @NonNull TextView textViewLabelCardMaskSender, @NonNull TextView textViewMerchant,
      @NonNull TextView textViewmerchantLabel, @NonNull View view1) {
    this.rootView = rootView;
    this.addedBonusesConstraintLayout = addedBonusesConstraintLayout;
    this.addedBonusesInfoBtnImageView = addedBonusesInfoBtnImageView;
    this.addedBonusesTitleTextView = addedBonusesTitleTextView;
    this.addedBonusesValueTextView = addedBonusesValueTextView;
    this.autopaymentLinearLayout = autopaymentLinearLayout;
    this.autopaymentSwitch = autopaymentSwitch;
    this.autopaymentTextView = autopaymentTextView;
    this.blockReceiver = blockReceiver;
    this.blockSender = blockSender;
    this.cardBlock = cardBlock;
    this.closeButtonTextView = closeButtonTextView;
    this.confirmSubscriptionButtonTextView = confirmSubscriptionButtonTextView;
    this.descriptionTextView = descriptionTextView;
    this.epayLogoImageView = epayLogoImageView;
    this.headerTextView = headerTextView;
    this.imageView1 = imageView1;
    this.imageViewArrow = imageViewArrow;
    this.imageViewCardTypeReceiver = imageViewCardTypeReceiver;
    this.imageViewCardTypeSender = imageViewCardTypeSender;
    this.invoiceIdTextView = invoiceIdTextView;
    this.layoutInfo = layoutInfo;
    this.layoutInfoOrder = layoutInfoOrder;
    this.paymentAmountTextView = paymentAmountTextView;
    this.paymentMethodHeaderLayout = paymentMethodHeaderLayout;
    this.referenceTextView = referenceTextView;
    this.root = root;
    this.textViewCardMaskReceiver = textViewCardMaskReceiver;
    this.textViewCardMaskSender = textViewCardMaskSender;
    this.textViewCommission = textViewCommission;
    this.textViewCommissionLabel = textViewCommissionLabel;
    this.textViewInfo = textViewInfo;
    this.textViewLabelCardMaskReceiver = textViewLabelCardMaskReceiver;
    this.textViewLabelCardMaskSender = textViewLabelCardMaskSender;
    this.textViewMerchant = textViewMerchant;
    this.textViewmerchantLabel = textViewmerchantLabel;
    this.view1 = view1;
  }

  /**
   * Meets the ViewBinding contract by returning the ScrollView given to the constructor, with the
   * return type narrowed from View.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static HbFragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbFragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that the inflated view is returned rather than the parent.
    // The attach is done by hand below, so bind receives the layout root in both cases; letting
    // the inflater attach would hand bind the parent and break its casts and lookups.
    View root = inflater.inflate(R.layout.hb_fragment_payment_success, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbFragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the labelled block can name the
    // view that was missing.
    int id;
    // Labelled block used as a forward jump: each failed lookup breaks out to the throw below, and
    // a full pass returns from inside the block, so the code after it runs only on failure.
    missingId: {
      id = R.id.addedBonusesConstraintLayout;
      // Each lookup result is cast to its field's type. A view with this ID but a different class
      // raises ClassCastException here instead of the missing-view error.
      ConstraintLayout addedBonusesConstraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (addedBonusesConstraintLayout == null) {
        break missingId;
      }

      id = R.id.addedBonusesInfoBtnImageView;
      ImageView addedBonusesInfoBtnImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (addedBonusesInfoBtnImageView == null) {
        break missingId;
      }

      id = R.id.addedBonusesTitleTextView;
      TextView addedBonusesTitleTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (addedBonusesTitleTextView == null) {
        break missingId;
      }

      id = R.id.addedBonusesValueTextView;
      TextView addedBonusesValueTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (addedBonusesValueTextView == null) {
        break missingId;
      }

      id = R.id.autopaymentLinearLayout;
      LinearLayout autopaymentLinearLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (autopaymentLinearLayout == null) {
        break missingId;
      }

      id = R.id.autopaymentSwitch;
      Switch autopaymentSwitch = (Switch) ViewLookup.findChildViewById(id, rootView);
      if (autopaymentSwitch == null) {
        break missingId;
      }

      id = R.id.autopaymentTextView;
      TextView autopaymentTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (autopaymentTextView == null) {
        break missingId;
      }

      id = R.id.blockReceiver;
      LinearLayout blockReceiver = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (blockReceiver == null) {
        break missingId;
      }

      id = R.id.blockSender;
      LinearLayout blockSender = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (blockSender == null) {
        break missingId;
      }

      id = R.id.cardBlock;
      LinearLayout cardBlock = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (cardBlock == null) {
        break missingId;
      }

      id = R.id.closeButtonTextView;
      TextView closeButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (closeButtonTextView == null) {
        break missingId;
      }

      id = R.id.confirmSubscriptionButtonTextView;
      TextView confirmSubscriptionButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (confirmSubscriptionButtonTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.epayLogoImageView;
      ImageView epayLogoImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (epayLogoImageView == null) {
        break missingId;
      }

      id = R.id.headerTextView;
      TextView headerTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.imageViewCardTypeReceiver;
      ImageView imageViewCardTypeReceiver = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewCardTypeReceiver == null) {
        break missingId;
      }

      id = R.id.imageViewCardTypeSender;
      ImageView imageViewCardTypeSender = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewCardTypeSender == null) {
        break missingId;
      }

      id = R.id.invoiceIdTextView;
      TextView invoiceIdTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (invoiceIdTextView == null) {
        break missingId;
      }

      id = R.id.layoutInfo;
      LinearLayout layoutInfo = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layoutInfoOrder;
      LinearLayout layoutInfoOrder = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (layoutInfoOrder == null) {
        break missingId;
      }

      id = R.id.paymentAmountTextView;
      TextView paymentAmountTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (paymentAmountTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodHeaderLayout;
      LinearLayout paymentMethodHeaderLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (paymentMethodHeaderLayout == null) {
        break missingId;
      }

      id = R.id.referenceTextView;
      TextView referenceTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (referenceTextView == null) {
        break missingId;
      }

      // The root needs no lookup because it is the view passed in. A root that is not a ScrollView
      // fails at this cast with ClassCastException, even though all the earlier lookups succeeded.
      ScrollView root = (ScrollView) rootView;

      id = R.id.textViewCardMaskReceiver;
      TextView textViewCardMaskReceiver = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewCardMaskReceiver == null) {
        break missingId;
      }

      id = R.id.textViewCardMaskSender;
      TextView textViewCardMaskSender = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewCardMaskSender == null) {
        break missingId;
      }

      id = R.id.textViewCommission;
      TextView textViewCommission = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewCommission == null) {
        break missingId;
      }

      id = R.id.textViewCommissionLabel;
      TextView textViewCommissionLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewCommissionLabel == null) {
        break missingId;
      }

      id = R.id.textViewInfo;
      TextView textViewInfo = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewInfo == null) {
        break missingId;
      }

      id = R.id.textViewLabelCardMaskReceiver;
      TextView textViewLabelCardMaskReceiver = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewLabelCardMaskReceiver == null) {
        break missingId;
      }

      id = R.id.textViewLabelCardMaskSender;
      TextView textViewLabelCardMaskSender = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewLabelCardMaskSender == null) {
        break missingId;
      }

      id = R.id.textViewMerchant;
      TextView textViewMerchant = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewMerchant == null) {
        break missingId;
      }

      id = R.id.textViewmerchantLabel;
      TextView textViewmerchantLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewmerchantLabel == null) {
        break missingId;
      }

      id = R.id.view1;
      // No cast here, which matches the plain View type of the view1 field.
      View view1 = ViewLookup.findChildViewById(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when every lookup found a view. rootView is cast again for the private root
      // field, and the same object also goes in as the public root.
      return new HbFragmentPaymentSuccessBinding((ScrollView) rootView, addedBonusesConstraintLayout,
          addedBonusesInfoBtnImageView, addedBonusesTitleTextView, addedBonusesValueTextView,
          autopaymentLinearLayout, autopaymentSwitch, autopaymentTextView, blockReceiver,
          blockSender, cardBlock, closeButtonTextView, confirmSubscriptionButtonTextView,
          descriptionTextView, epayLogoImageView, headerTextView, imageView1, imageViewArrow,
          imageViewCardTypeReceiver, imageViewCardTypeSender, invoiceIdTextView, layoutInfo,
          layoutInfoOrder, paymentAmountTextView, paymentMethodHeaderLayout, referenceTextView,
          root, textViewCardMaskReceiver, textViewCardMaskSender, textViewCommission,
          textViewCommissionLabel, textViewInfo, textViewLabelCardMaskReceiver,
          textViewLabelCardMaskSender, textViewMerchant, textViewmerchantLabel, view1);
    }
    // id still holds the last ID assigned before the break. For example, if autopaymentSwitch is
    // absent but the five views before it exist, the message names autopaymentSwitch and no later
    // ID. getResourceName returns the package:type/entry form of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
