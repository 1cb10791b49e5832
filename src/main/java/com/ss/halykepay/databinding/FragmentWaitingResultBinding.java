/*
 * Gives typed access to the twenty-five child views of the waiting-result layout, whose root is a
 * ConstraintLayout. Both inflate overloads inflate the layout unattached, optionally add it to the
 * given parent, and hand the root to bind. bind looks up each child by id in a fixed order and
 * calls the private constructor only when every lookup returned non-null, so each public field of
 * a built instance is a real view. The first absent child ends the search and is reported as a
 * NullPointerException carrying its resource name. Unlike the other layouts here, the root is not
 * exposed a second time as a field; it is reached only through getRoot.
 */
package com.ss.halykepay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import viewlookup.ViewLookup;

import com.ss.halykepay.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentWaitingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView closeButtonTextView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Typed as plain View, so any view class placed under this id is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView imageHeaderIc;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final ImageView imageProgressBar;

  @NonNull
  public final ImageView imageViewArrow;

  /**
   * A ConstraintLayout nested inside the root, found by lookup; it is a different object from the
   * one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final LinearLayout layoutInfoOrder;

  @NonNull
  public final LinearLayout paymentMethodHeaderLayout;

  /**
   * Found under the id progress_bar; it is separate from imageProgressBar, which is an ImageView
   * under image_progress_bar.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textHead;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textProgress;

  @NonNull
  public final TextView textProgressHeader;

  @NonNull
  public final TextView textSubHead;

  @NonNull
  public final TextView textViewCommission;

  @NonNull
  public final TextView textViewCommissionLabel;

  @NonNull
  public final TextView textViewInfo;

  @NonNull
  public final TextView textViewMerchant;

  @NonNull
  public final TextView textViewmerchantLabel;

  @NonNull
  public final TextView toMainButtonTextView;

  /**
   * Called only from bind after all twenty-five lookups succeeded. Most parameters are TextViews
   * or ImageViews, so a reordering here or in the call in bind still compiles but silently wires
   * fields to the wrong views; the two lists must stay in step.
   */
  private FragmentWaitingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView closeButtonTextView, @NonNull TextView descriptionTextView,
      @NonNull View divider, @NonNull ImageView imageHeaderIc, @NonNull ImageView imageLogo,
      @NonNull ImageView imageProgressBar, @NonNull ImageView imageViewArrow,
      @NonNull ConstraintLayout layoutHeader, @NonNull LinearLayout layoutInfo,
      @NonNull LinearLayout layoutInfoOrder, @NonNull LinearLayout paymentMethodHeaderLayout,
      @NonNull ProgressBar progressBar, @NonNull NestedScrollView scrollView,
      @NonNull TextView textAmount, @NonNull TextView textHead, @NonNull TextView textOrderNumber,
      @NonNull TextView textProgress, @NonNull TextView textProgressHeader,
      @NonNull TextView textSubHead, @NonNull TextView textViewCommission,
      @NonNull TextView textViewCommissionLabel, @NonNull TextView textViewInfo,
      @NonNull TextView textViewMerchant, @NonNull TextView textViewmerchantLabel,
      @NonNull TextView toMainButtonTextView) {
    this.rootView = rootView;
    this.closeButtonTextView = closeButtonTextView;
    this.descriptionTextView = descriptionTextView;
    this.divider = divider;
    this.imageHeaderIc = imageHeaderIc;
    this.imageLogo = imageLogo;
    this.imageProgressBar = imageProgressBar;
    this.imageViewArrow = imageViewArrow;
    this.layoutHeader = layoutHeader;
    this.layoutInfo = layoutInfo;
    this.layoutInfoOrder = layoutInfoOrder;
    this.paymentMethodHeaderLayout = paymentMethodHeaderLayout;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.textAmount = textAmount;
    this.textHead = textHead;
    this.textOrderNumber = textOrderNumber;
    this.textProgress = textProgress;
    this.textProgressHeader = textProgressHeader;
    this.textSubHead = textSubHead;
    this.textViewCommission = textViewCommission;
    this.textViewCommissionLabel = textViewCommissionLabel;
    this.textViewInfo = textViewInfo;
    this.textViewMerchant = textViewMerchant;
    this.textViewmerchantLabel = textViewmerchantLabel;
    this.toMainButtonTextView = toMainButtonTextView;
  }

  /**
   * Returns the root that was passed to bind, cast to ConstraintLayout; it is the only way to
   * reach the root from this binding.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaitingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaitingResultBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout's own root rather than the parent, which is what
    // bind expects; any attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_waiting_result, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout. Each lookup is given this binding's own root, so
   * an id reused in another layout, such as imageViewArrow, does not collide.
   */
  @NonNull
  public static FragmentWaitingResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // A break jumps past the constructor call to the throw, leaving id set to the resource that
    // could not be found.
    missingId: {
      // The order of checks decides which id is named. For example, if both divider and
      // text_amount are absent, only divider is reported, because it is checked earlier.
      id = R.id.closeButtonTextView;
      TextView closeButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (closeButtonTextView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      // No cast here, so the only failure for this id is absence; the other lookups can also throw
      // ClassCastException when the found view has a different class.
      View divider = ViewLookup.findChildViewById(id, rootView);
      if (divider == null) {
        break missingId;
      }

      // From here on, several resource ids are in snake_case while their fields are in camelCase,
      // for example image_header_ic for imageHeaderIc. To find the matching view in the layout,
      // search for the resource name, not the field name.
      id = R.id.image_header_ic;
      ImageView imageHeaderIc = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageHeaderIc == null) {
        break missingId;
      }

      id = R.id.image_logo;
      ImageView imageLogo = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.image_progress_bar;
      ImageView imageProgressBar = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.imageViewArrow;
      ImageView imageViewArrow = (ImageView) ViewLookup.findChildViewById(id, rootView);
      if (imageViewArrow == null) {
        break missingId;
      }

      id = R.id.layout_header;
      // Cast to ConstraintLayout, so this view in the layout must be a ConstraintLayout or a
      // subclass of it.
      ConstraintLayout layoutHeader = (ConstraintLayout) ViewLookup.findChildViewById(id, rootView);
      if (layoutHeader == null) {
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

      id = R.id.paymentMethodHeaderLayout;
      LinearLayout paymentMethodHeaderLayout = (LinearLayout) ViewLookup.findChildViewById(id, rootView);
      if (paymentMethodHeaderLayout == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = (ProgressBar) ViewLookup.findChildViewById(id, rootView);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // The cast needs the androidx NestedScrollView class, not the platform ScrollView; a
      // ScrollView under this id throws ClassCastException.
      NestedScrollView scrollView = (NestedScrollView) ViewLookup.findChildViewById(id, rootView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_amount;
      TextView textAmount = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_head;
      TextView textHead = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textHead == null) {
        break missingId;
      }

      id = R.id.text_order_number;
      TextView textOrderNumber = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.text_progress;
      TextView textProgress = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textProgress == null) {
        break missingId;
      }

      id = R.id.text_progress_header;
      TextView textProgressHeader = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textProgressHeader == null) {
        break missingId;
      }

      id = R.id.text_sub_head;
      TextView textSubHead = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textSubHead == null) {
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

      id = R.id.textViewMerchant;
      TextView textViewMerchant = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewMerchant == null) {
        break missingId;
      }

      // The resource id and the field both use a lowercase m after textView, so a search for
      // textViewMerchantLabel will not find it.
      id = R.id.textViewmerchantLabel;
      TextView textViewmerchantLabel = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (textViewmerchantLabel == null) {
        break missingId;
      }

      id = R.id.toMainButtonTextView;
      TextView toMainButtonTextView = (TextView) ViewLookup.findChildViewById(id, rootView);
      if (toMainButtonTextView == null) {
        break missingId;
      }

      // The root cast happens only after every child was found, so a missing child is reported
      // before a wrong root type would throw ClassCastException.
      return new FragmentWaitingResultBinding((ConstraintLayout) rootView, closeButtonTextView,
          descriptionTextView, divider, imageHeaderIc, imageLogo, imageProgressBar, imageViewArrow,
          layoutHeader, layoutInfo, layoutInfoOrder, paymentMethodHeaderLayout, progressBar,
          scrollView, textAmount, textHead, textOrderNumber, textProgress, textProgressHeader,
          textSubHead, textViewCommission, textViewCommissionLabel, textViewInfo, textViewMerchant,
          textViewmerchantLabel, toMainButtonTextView);
    }
    // Resolves the failing id to its full resource name for the message. An id with no resource
    // throws Resources.NotFoundException here instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
