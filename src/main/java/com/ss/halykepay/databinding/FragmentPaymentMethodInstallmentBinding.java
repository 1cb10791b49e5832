/*
 * Gives typed access to the views of the installment payment-method layout, either by inflating
 * that layout or by wrapping a view tree already inflated from it. Both inflate overloads end in
 * bind, which looks up each required child by id in a fixed order and calls the private
 * constructor only once all fourteen are found. As a result, every public field of a built
 * instance refers to a real view. The first child that is absent stops the lookup and is reported
 * as a NullPointerException naming its resource. The root must be a ConstraintLayout, and the
 * instance holds it twice: as the value of getRoot and as rootViewInstallment.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, because the constructor is private. Every field is final, so a
 * binding keeps the views it found when it was created; to pick up a different tree, call bind
 * again.
 */
public final class FragmentPaymentMethodInstallmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so callers cannot replace the root that the child
   * fields were found under.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelInstallmentTextView;

  @NonNull
  public final ImageView imageViewArrow;

  @NonNull
  public final TextView installmentDetailsHeaderTextView;

  @NonNull
  public final RecyclerView installmentDetailsMonthsRecycler;

  @NonNull
  public final TextView installmentHintTextView;

  @NonNull
  public final TextView issueInstallmentButtonTextView;

  @NonNull
  public final LinearLayout layoutHintInstallment;

  @NonNull
  public final TextView overpaymentTitleTextView;

  @NonNull
  public final TextView overpaymentValueTextView;

  @NonNull
  public final TextView paymentTitleTextView;

  @NonNull
  public final TextView paymentValueTextView;

  @NonNull
  public final Group qrCodeGroup;

  @NonNull
  public final ImageView qrCodeImageView;

  @NonNull
  public final TextView qrCodeTitleTextView;

  /**
   * Same object as rootView, since bind casts the root rather than looking up a child, so
   * binding.getRoot() == binding.rootViewInstallment holds.
   */
  @NonNull
  public final ConstraintLayout rootViewInstallment;

  private FragmentPaymentMethodInstallmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelInstallmentTextView, @NonNull ImageView imageViewArrow,
      @NonNull TextView installmentDetailsHeaderTextView,
      @NonNull RecyclerView installmentDetailsMonthsRecycler,
      @NonNull TextView installmentHintTextView, @NonNull TextView issueInstallmentButtonTextView,
      @NonNull LinearLayout layoutHintInstallment, @NonNull TextView overpaymentTitleTextView,
      @NonNull TextView overpaymentValueTextView, @NonNull TextView paymentTitleTextView,
      @NonNull TextView paymentValueTextView, @NonNull Group qrCodeGroup,
      @NonNull ImageView qrCodeImageView, @NonNull TextView qrCodeTitleTextView,
      @NonNull ConstraintLayout rootViewInstallment) {
    this.rootView = rootView;
    this.cancelInstallmentTextView = cancelInstallmentTextView;
    this.imageViewArrow = imageViewArrow;
    this.installmentDetailsHeaderTextView = installmentDetailsHeaderTextView;
    this.installmentDetailsMonthsRecycler = installmentDetailsMonthsRecycler;
    this.installmentHintTextView = installmentHintTextView;
    this.issueInstallmentButtonTextView = issueInstallmentButtonTextView;
    this.layoutHintInstallment = layoutHintInstallment;
    this.overpaymentTitleTextView = overpaymentTitleTextView;
    this.overpaymentValueTextView = overpaymentValueTextView;
    this.paymentTitleTextView = paymentTitleTextView;
    this.paymentValueTextView = paymentValueTextView;
    this.qrCodeGroup = qrCodeGroup;
    this.qrCodeImageView = qrCodeImageView;
    this.qrCodeTitleTextView = qrCodeTitleTextView;
    this.rootViewInstallment = rootViewInstallment;
  }

  /**
   * Returns the outermost view of the layout, which is the one to attach to or hand to whatever
   * hosts this screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout parameters from a container and is attached nowhere;
   * the caller must add getRoot() itself.
   */
  @NonNull
  public static FragmentPaymentMethodInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The attach flag is always passed as false. With true, inflate would return the parent
    // instead of the layout's own root, and bind needs the layout's root to cast to
    // ConstraintLayout. The parent, when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.fragment_payment_method_installment, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree inflated from this layout, including one inflated elsewhere, and needs
   * no inflater.
   */
  @NonNull
  public static FragmentPaymentMethodInstallmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break skips the constructor call and falls through to the throw below, with id still
    // holding the resource id that failed.
    missingId: {
      // The check order decides which id gets reported. For example, if both qrCodeGroup and
      // qrCodeTitleTextView are absent, only qrCodeGroup is named, because it is checked first.
      id = R.id.cancelInstallmentTextView;
      // If a view exists under this id but has another class, the cast throws ClassCastException
      // here instead of reaching the missing-view message.
      TextView cancelInstallmentTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (cancelInstallmentTextView == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.installmentDetailsHeaderTextView;
      TextView installmentDetailsHeaderTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (installmentDetailsHeaderTextView == null) {
        break missingId;
      }

      id = R.id.installmentDetailsMonthsRecycler;
      RecyclerView installmentDetailsMonthsRecycler = (RecyclerView) ViewLookup.findChildViewById(id, rootView);
      if (installmentDetailsMonthsRecycler == null) {
        break missingId;
      }

      id = R.id.installmentHintTextView;
      TextView installmentHintTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (installmentHintTextView == null) {
        break missingId;
      }

      id = R.id.issueInstallmentButtonTextView;
      TextView issueInstallmentButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (issueInstallmentButtonTextView == null) {
        break missingId;
      }

      id = R.id.layoutHintInstallment;
      LinearLayout layoutHintInstallment = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (layoutHintInstallment == null) {
        break missingId;
      }

      id = R.id.overpaymentTitleTextView;
      TextView overpaymentTitleTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (overpaymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.overpaymentValueTextView;
      TextView overpaymentValueTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (overpaymentValueTextView == null) {
        break missingId;
      }

      id = R.id.paymentTitleTextView;
      TextView paymentTitleTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (paymentTitleTextView == null) {
        break missingId;
      }

      id = R.id.paymentValueTextView;
      TextView paymentValueTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (paymentValueTextView == null) {
        break missingId;
      }

      id = R.id.qrCodeGroup;
      Group qrCodeGroup = (Group) ViewLookup.findChildViewById(id, rootView);
      if (qrCodeGroup == null) {
        break missingId;
      }

      id = R.id.qrCodeImageView;
      ImageView qrCodeImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (qrCodeImageView == null) {
        break missingId;
      }

      id = R.id.qrCodeTitleTextView;
      TextView qrCodeTitleTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (qrCodeTitleTextView == null) {
        break missingId;
      }

      // No lookup is made for this field; the root itself is cast, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      ConstraintLayout rootViewInstallment = (ConstraintLayout) rootView;

      return new FragmentPaymentMethodInstallmentBinding((ConstraintLayout) rootView,
          cancelInstallmentTextView, imageViewArrow, installmentDetailsHeaderTextView,
          installmentDetailsMonthsRecycler, installmentHintTextView, issueInstallmentButtonTextView,
          layoutHintInstallment, overpaymentTitleTextView, overpaymentValueTextView,
          paymentTitleTextView, paymentValueTextView, qrCodeGroup, qrCodeImageView,
          qrCodeTitleTextView, rootViewInstallment);
    }
    // Turns the numeric id into its full resource name in package:type/entry form for the message.
    // An id with no matching resource makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
