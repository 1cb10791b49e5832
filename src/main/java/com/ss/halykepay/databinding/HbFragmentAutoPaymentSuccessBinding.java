/*
 * Binds a ScrollView-rooted layout to twenty-three public final view references: one
 * ConstraintLayout, three ImageViews, seventeen TextViews and two plain Views. inflate builds the
 * layout and passes its root to bind, and bind can also be called on a view inflated elsewhere.
 * bind searches for each child by id in field order and casts it to its field type. It leaves at
 * the first null, keeping that id for the exception message, so a binding either holds all
 * twenty-three views or is never created.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

public final class HbFragmentAutoPaymentSuccessBinding implements ViewBinding {
  /**
   * Declared as ScrollView, the type getRoot returns; bind casts the root to it only after every
   * child lookup succeeds.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout addedBonusesConstraintLayout;

  @NonNull
  public final ImageView addedBonusesInfoBtnImageView;

  @NonNull
  public final TextView addedBonusesTitleTextView;

  @NonNull
  public final TextView addedBonusesValueTextView;

  @NonNull
  public final TextView autoPaymentLabelTextView;

  @NonNull
  public final TextView closeButtonTextView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView epayLogoImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView invoiceIdTextView;

  @NonNull
  public final TextView merchantLabelTextView;

  @NonNull
  public final TextView merchantValueTextView;

  @NonNull
  public final TextView paymentAmountTextView;

  @NonNull
  public final TextView periodLabelTextView;

  @NonNull
  public final TextView periodValueTextView;

  @NonNull
  public final TextView referenceTextView;

  @NonNull
  public final TextView subscriptionDateLabelTextView;

  @NonNull
  public final TextView subscriptionDateValueTextView;

  @NonNull
  public final TextView subscriptionEndDateLabelTextView;

  @NonNull
  public final TextView subscriptionEndDateValueTextView;

  /**
   * Typed as plain View, like view2, so bind applies no cast and accepts any view class that
   * carries this id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private and called only from bind, so the parameter order must match the argument list there
   * exactly; swapping two adjacent TextView parameters would still compile and would store the
   * wrong views in the fields.
   */
  private HbFragmentAutoPaymentSuccessBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout addedBonusesConstraintLayout,
      @NonNull ImageView addedBonusesInfoBtnImageView, @NonNull TextView addedBonusesTitleTextView,
      @NonNull TextView addedBonusesValueTextView, @NonNull TextView autoPaymentLabelTextView,
      @NonNull TextView closeButtonTextView, @NonNull TextView descriptionTextView,
      @NonNull ImageView epayLogoImageView, @NonNull TextView headerTextView,
      @NonNull ImageView imageView1, @NonNull TextView invoiceIdTextView,
      @NonNull TextView merchantLabelTextView, @NonNull TextView merchantValueTextView,
      @NonNull TextView paymentAmountTextView, @NonNull TextView periodLabelTextView,
      @NonNull TextView periodValueTextView, @NonNull TextView referenceTextView,
      @NonNull TextView subscriptionDateLabelTextView,
      @NonNull TextView subscriptionDateValueTextView,
      @NonNull TextView subscriptionEndDateLabelTextView,
      @NonNull TextView subscriptionEndDateValueTextView, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.addedBonusesConstraintLayout = addedBonusesConstraintLayout;
    this.addedBonusesInfoBtnImageView = addedBonusesInfoBtnImageView;
    this.addedBonusesTitleTextView = addedBonusesTitleTextView;
    this.addedBonusesValueTextView = addedBonusesValueTextView;
    this.autoPaymentLabelTextView = autoPaymentLabelTextView;
    this.closeButtonTextView = closeButtonTextView;
    this.descriptionTextView = descriptionTextView;
    this.epayLogoImageView = epayLogoImageView;
    this.headerTextView = headerTextView;
    this.imageView1 = imageView1;
    this.invoiceIdTextView = invoiceIdTextView;
    this.merchantLabelTextView = merchantLabelTextView;
    this.merchantValueTextView = merchantValueTextView;
    this.paymentAmountTextView = paymentAmountTextView;
    this.periodLabelTextView = periodLabelTextView;
    this.periodValueTextView = periodValueTextView;
    this.referenceTextView = referenceTextView;
    this.subscriptionDateLabelTextView = subscriptionDateLabelTextView;
    this.subscriptionDateValueTextView = subscriptionDateValueTextView;
    this.subscriptionEndDateLabelTextView = subscriptionEndDateLabelTextView;
    this.subscriptionEndDateValueTextView = subscriptionEndDateValueTextView;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Narrows ViewBinding's View return type to ScrollView, so callers can use scroll methods on the
   * root without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HbFragmentAutoPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout attributes on the root are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HbFragmentAutoPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here and only uses parent to create layout params for the root.
    // Attaching is done by addView below, so attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.hb_fragment_auto_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HbFragmentAutoPaymentSuccessBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step assigns id before searching, which keeps id pointing at the view that failed;
      // Java's definite-assignment rule also needs this, since the code after the block reads id.
      id = R.ViewIds.addedBonusesConstraintLayout;
      // The cast runs before the null check, so a view with this id that is not a ConstraintLayout
      // throws ClassCastException here rather than being reported as missing.
      ConstraintLayout addedBonusesConstraintLayout = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (addedBonusesConstraintLayout == null) {
        break missingId;
      }

      id = R.ViewIds.addedBonusesInfoBtnImageView;
      ImageView addedBonusesInfoBtnImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (addedBonusesInfoBtnImageView == null) {
        break missingId;
      }

      id = R.ViewIds.addedBonusesTitleTextView;
      TextView addedBonusesTitleTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (addedBonusesTitleTextView == null) {
        break missingId;
      }

      id = R.ViewIds.addedBonusesValueTextView;
      TextView addedBonusesValueTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (addedBonusesValueTextView == null) {
        break missingId;
      }

      id = R.ViewIds.autoPaymentLabelTextView;
      TextView autoPaymentLabelTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (autoPaymentLabelTextView == null) {
        break missingId;
      }

      id = R.ViewIds.closeButtonTextView;
      TextView closeButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (closeButtonTextView == null) {
        break missingId;
      }

      id = R.ViewIds.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.ViewIds.epayLogoImageView;
      ImageView epayLogoImageView = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (epayLogoImageView == null) {
        break missingId;
      }

      id = R.ViewIds.headerTextView;
      TextView headerTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.ViewIds.imageView1;
      ImageView imageView1 = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageView1 == null) {
        break missingId;
      }

      // The lookups follow the field order, which is alphabetical by id name; a view added to the
      // layout needs a lookup here, a field, and a constructor parameter at the matching position.
      id = R.ViewIds.invoiceIdTextView;
      TextView invoiceIdTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (invoiceIdTextView == null) {
        break missingId;
      }

      id = R.ViewIds.merchantLabelTextView;
      TextView merchantLabelTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (merchantLabelTextView == null) {
        break missingId;
      }

      id = R.ViewIds.merchantValueTextView;
      TextView merchantValueTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (merchantValueTextView == null) {
        break missingId;
      }

      id = R.ViewIds.paymentAmountTextView;
      TextView paymentAmountTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (paymentAmountTextView == null) {
        break missingId;
      }

      id = R.ViewIds.periodLabelTextView;
      TextView periodLabelTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (periodLabelTextView == null) {
        break missingId;
      }

      id = R.ViewIds.periodValueTextView;
      TextView periodValueTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (periodValueTextView == null) {
        break missingId;
      }

      id = R.ViewIds.referenceTextView;
      TextView referenceTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (referenceTextView == null) {
        break missingId;
      }

      id = R.ViewIds.subscriptionDateLabelTextView;
      TextView subscriptionDateLabelTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (subscriptionDateLabelTextView == null) {
        break missingId;
      }

      id = R.ViewIds.subscriptionDateValueTextView;
      TextView subscriptionDateValueTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (subscriptionDateValueTextView == null) {
        break missingId;
      }

      id = R.ViewIds.subscriptionEndDateLabelTextView;
      TextView subscriptionEndDateLabelTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (subscriptionEndDateLabelTextView == null) {
        break missingId;
      }

      id = R.ViewIds.subscriptionEndDateValueTextView;
      TextView subscriptionEndDateValueTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (subscriptionEndDateValueTextView == null) {
        break missingId;
      }

      // The last two lookups, for view1 and view2, work the same way; a missing view2 after all
      // others succeed still aborts the whole bind, with id set to R.ViewIds.view2.
      id = R.ViewIds.view1;
      View view1 = ViewLookup.findChildViewById(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.ViewIds.view2;
      View view2 = ViewLookup.findChildViewById(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      // Reached only if all twenty-three lookups returned non-null; the ScrollView cast runs last,
      // so a root of another class throws ClassCastException instead of the missing-view
      // exception.
      return new HbFragmentAutoPaymentSuccessBinding((ScrollView) rootView,
          addedBonusesConstraintLayout, addedBonusesInfoBtnImageView, addedBonusesTitleTextView,
          addedBonusesValueTextView, autoPaymentLabelTextView, closeButtonTextView,
          descriptionTextView, epayLogoImageView, headerTextView, imageView1, invoiceIdTextView,
          merchantLabelTextView, merchantValueTextView, paymentAmountTextView, periodLabelTextView,
          periodValueTextView, referenceTextView, subscriptionDateLabelTextView,
          subscriptionDateValueTextView, subscriptionEndDateLabelTextView,
          subscriptionEndDateValueTextView, view1, view2);
    }
    // Example: if every lookup up to merchantLabelTextView succeeds and merchantValueTextView
    // returns null, id still holds R.ViewIds.merchantValueTextView. The message is then "Missing
    // required view with ID: " followed by that id's resource name as returned by
    // Resources.getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull return, so callers see the failure
    // when bind runs and not on a later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
