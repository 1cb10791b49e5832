/*
 * Inflates or wraps the hb_fragment_epay layout and keeps typed references to its views, so
 * callers reach them without repeated lookups. Both inflate overloads create the view tree and
 * pass it to bind. bind looks up each required child by ID, stops at the first one that is absent,
 * and otherwise builds the binding through the private constructor. The root must be a
 * CoordinatorLayout and is stored twice: in the private rootView_ that getRoot returns, and in the
 * public rootView field. All fields are final, so a binding reflects one view tree for its whole
 * life.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ss.halykepay.R;
import com.ss.halykepay.R.ViewIds;

import viewlookup.ViewLookup;

public final class HbFragmentEpayBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; this is the one getRoot returns.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout footerAttemptsInfo;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final ImageView imageViewLogo;

  @NonNull
  public final TextView invoiceIdTextView;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutInfoOrder;

  @NonNull
  public final TextView paymentAmountTextType;

  @NonNull
  public final TextView paymentAmountTextView;

  @NonNull
  public final LinearLayout paymentAmountWrap;

  @NonNull
  public final FrameLayout paymentMethodContainer;

  @NonNull
  public final LinearLayout paymentMethodHeaderLayout;

  @NonNull
  public final LinearLayout paymentMethodHeaderLayoutOnShow;

  @NonNull
  public final RecyclerView paymentsRecyclerView;

  /**
   * Refers to the very same CoordinatorLayout as rootView_, because bind casts the one root view
   * twice and passes both results to the constructor.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final TextView textViewCommission;

  @NonNull
  public final TextView textViewCommissionLabel;

  @NonNull
  public final TextView textViewCommissionLabelOnShow;

  @NonNull
  public final TextView textViewCommissionOnShow;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewMerchant;

  @NonNull
  public final TextView textViewmerchantLabel;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the first parameter and rootView receive the same root object.
   */
  private HbFragmentEpayBinding(@NonNull CoordinatorLayout rootView_,
      @NonNull TextView descriptionTextView, @NonNull LinearLayout footerAttemptsInfo,
      @NonNull ImageView imageViewArrow, @NonNull ImageView imageViewLogo,
      @NonNull TextView invoiceIdTextView, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutInfoOrder, @NonNull TextView paymentAmountTextType,
      @NonNull TextView paymentAmountTextView, @NonNull LinearLayout paymentAmountWrap,
      @NonNull FrameLayout paymentMethodContainer, @NonNull LinearLayout paymentMethodHeaderLayout,
      @NonNull LinearLayout paymentMethodHeaderLayoutOnShow,
      @NonNull RecyclerView paymentsRecyclerView, @NonNull CoordinatorLayout rootView,
      @NonNull TextView textViewCommission, @NonNull TextView textViewCommissionLabel,
      @NonNull TextView textViewCommissionLabelOnShow, @NonNull TextView textViewCommissionOnShow,
      @NonNull TextView textViewInfo, @NonNull TextView textViewMerchant,
      @NonNull TextView textViewmerchantLabel) {
    this.rootView_ = rootView_;
    this.descriptionTextView = descriptionTextView;
    this.footerAttemptsInfo = footerAttemptsInfo;
    this.imageViewArrow = imageViewArrow;
    this.imageViewLogo = imageViewLogo;
    this.invoiceIdTextView = invoiceIdTextView;
    this.layoutInfo = layoutInfo;
    this.layoutInfoOrder = layoutInfoOrder;
    this.paymentAmountTextType = paymentAmountTextType;
    this.paymentAmountTextView = paymentAmountTextView;
    this.paymentAmountWrap = paymentAmountWrap;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodHeaderLayout = paymentMethodHeaderLayout;
    this.paymentMethodHeaderLayoutOnShow = paymentMethodHeaderLayoutOnShow;
    this.paymentsRecyclerView = paymentsRecyclerView;
    this.rootView = rootView;
    this.textViewCommission = textViewCommission;
    this.textViewCommissionLabel = textViewCommissionLabel;
    this.textViewCommissionLabelOnShow = textViewCommissionLabelOnShow;
    this.textViewCommissionOnShow = textViewCommissionOnShow;
    this.textViewInfo = textViewInfo;
    this.textViewMerchant = textViewMerchant;
    this.textViewmerchantLabel = textViewmerchantLabel;
  }

  /**
   * Returns the root given to bind; no lookup or inflation happens here.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not
   * attached; the caller must add it to a hierarchy itself.
   */
  @NonNull
  public static HbFragmentEpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbFragmentEpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. Passing parent still lets it build LayoutParams for the root that match the
    // parent's type.
    View root = inflater.inflate(R.layout.hb_fragment_epay, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attachment, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Checks each required child in a fixed order and keeps the ID of the current lookup in id; the
   * first null result ends the checks and the error names that ID. For example, if both
   * paymentAmountTextView and textViewInfo are absent, the checks stop before textViewInfo is
   * reached and the message names paymentAmountTextView's resource.
   */
  @NonNull
  public static HbFragmentEpayBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any break missingId skips the return at its end and falls through to the
    // exception below, with id still holding the view that was not found.
    missingId: {
      id = ViewIds.descriptionTextView;
      // The cast assumes the view with this ID is a TextView; a view of another type throws
      // ClassCastException instead of the missing-view error.
      TextView descriptionTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = ViewIds.footer_attemptsInfo;
      LinearLayout footerAttemptsInfo = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (footerAttemptsInfo == null) {
        break missingId;
      }

      id = ViewIds.imageViewArrow;
      ImageView imageViewArrow = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = ViewIds.imageViewLogo;
      ImageView imageViewLogo = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewLogo == null) {
        break missingId;
      }

      id = ViewIds.invoiceIdTextView;
      TextView invoiceIdTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (invoiceIdTextView == null) {
        break missingId;
      }

      id = ViewIds.layoutInfo;
      LinearLayout layoutInfo = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (layoutInfo == null) {
        break missingId;
      }

      id = ViewIds.layoutInfoOrder;
      LinearLayout layoutInfoOrder = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (layoutInfoOrder == null) {
        break missingId;
      }

      id = ViewIds.paymentAmountTextType;
      TextView paymentAmountTextType = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (paymentAmountTextType == null) {
        break missingId;
      }

      id = ViewIds.paymentAmountTextView;
      TextView paymentAmountTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (paymentAmountTextView == null) {
        break missingId;
      }

      id = ViewIds.paymentAmountWrap;
      LinearLayout paymentAmountWrap = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (paymentAmountWrap == null) {
        break missingId;
      }

      id = ViewIds.paymentMethodContainer;
      FrameLayout paymentMethodContainer = (FrameLayout) ViewLookup.findChildViewById(id, rootView);
      if (paymentMethodContainer == null) {
        break missingId;
      }

      id = ViewIds.paymentMethodHeaderLayout;
      LinearLayout paymentMethodHeaderLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (paymentMethodHeaderLayout == null) {
        break missingId;
      }

      id = ViewIds.paymentMethodHeaderLayoutOnShow;
      LinearLayout paymentMethodHeaderLayoutOnShow = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (paymentMethodHeaderLayoutOnShow == null) {
        break missingId;
      }

      id = ViewIds.paymentsRecyclerView;
      RecyclerView paymentsRecyclerView = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (paymentsRecyclerView == null) {
        break missingId;
      }

      // The root is cast here rather than looked up, and only after the first fourteen children
      // are found. A root that is not a CoordinatorLayout therefore throws ClassCastException,
      // while a missing earlier child still reports the missing-view error first.
      CoordinatorLayout rootView_ = (CoordinatorLayout) rootView;

      id = ViewIds.textViewCommission;
      TextView textViewCommission = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewCommission == null) {
        break missingId;
      }

      id = ViewIds.textViewCommissionLabel;
      TextView textViewCommissionLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewCommissionLabel == null) {
        break missingId;
      }

      id = ViewIds.textViewCommissionLabelOnShow;
      TextView textViewCommissionLabelOnShow = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewCommissionLabelOnShow == null) {
        break missingId;
      }

      id = ViewIds.textViewCommissionOnShow;
      TextView textViewCommissionOnShow = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewCommissionOnShow == null) {
        break missingId;
      }

      id = ViewIds.textViewInfo;
      TextView textViewInfo = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewInfo == null) {
        break missingId;
      }

      id = ViewIds.textViewMerchant;
      TextView textViewMerchant = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewMerchant == null) {
        break missingId;
      }

      id = ViewIds.textViewmerchantLabel;
      TextView textViewmerchantLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewmerchantLabel == null) {
        break missingId;
      }

      // The same root reaches the constructor twice: the fresh cast fills the private rootView_
      // field, and the local cast from above fills the public rootView field.
      return new HbFragmentEpayBinding((CoordinatorLayout) rootView, descriptionTextView,
          footerAttemptsInfo, imageViewArrow, imageViewLogo, invoiceIdTextView, layoutInfo,
          layoutInfoOrder, paymentAmountTextType, paymentAmountTextView, paymentAmountWrap,
          paymentMethodContainer, paymentMethodHeaderLayout, paymentMethodHeaderLayoutOnShow,
          paymentsRecyclerView, rootView_, textViewCommission, textViewCommissionLabel,
          textViewCommissionLabelOnShow, textViewCommissionOnShow, textViewInfo, textViewMerchant,
          textViewmerchantLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, for
    // example a name ending in id/textViewInfo.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers of bind and inflate always get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
